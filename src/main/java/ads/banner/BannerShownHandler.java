package ads.banner;

/**
 * Called once per ad data on the first draw; returning true skips impression tracking.
 */
public interface BannerShownHandler
{

	/**
	 * Уведомление об отрисовке баннера.
	 *
	 * @param banner    экземпляр отображаемого баннера
	 * @return true, если дальнейшее распространение событий не требуется
	 */
	boolean onBannerShown(AdBanner banner);
}
