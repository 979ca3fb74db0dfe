package ads.banner;

/**
 * Called after visibility has already changed; returning true skips close tracking.
 */
public interface BannerHiddenHandler
{

	/**
	 * Уведомление о скрытии баннера.
	 *
	 * @param banner экземпляр отображаемого баннера
	 * @return true, если дальнейшее распространение событий не требуется
	 */
	boolean onBannerHidden(AdBanner banner);
}
