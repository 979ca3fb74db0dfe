package ads.banner;

/**
 * Returning true skips the default click handling, both the dialog and the browser.
 */
public interface BannerClickHandler
{

	/**
	 * Уведомление о нажатии на баннер рекламы (исключая кнопку),
	 * еще не переданное во внешнюю активность для перехода по ссылке.
	 *
	 * @param banner экземпляр отображаемого баннера
	 * @return true, если дальнейшее распространение событий не требуется
	 */
	boolean onBannerClick(AdBanner banner);
}
