package ads.banner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Класс рекламного баннера. Обеспечивает отображение баннеров по данным {@link AdData}.
 * Предоставляет кнопку закрытия и таймер обратного отсчета.
 * При клике:
 * * показывает полноэкранный диалог, если указана полноэкранная страница,
 * * показывает запрос подтверждения перед переходом непосредственно на внешнюю страницу рекламы,
 * * сразу выполняет переход на целевую страницу.
 */
public final class AdBanner extends ViewGroup
{
	//Баннер
	private final AdConfig settings = new AdConfig();
	/**
	 * Created on the first displayBanner call and kept afterwards; every use checks for null
	 * because measure and layout can run before any ad data arrives.
	 */
	private AdWebView webView = null;
	private ProgressBar progressBar = null;
	//Полноэкранный баннер
	private PromoDialog dialog = null;
	//Панель с автозакрытием
	private RelativeLayout topBar;
	private Button closeButton;
	private TextView timeLine;
	//Реальная кнопка закрытия
	private Button realCloseButton;
	//Диалог подтверждения
	private Dialog confirmationDialog = null;

	//Размеры и данные рекламы
	private int scaledPercent = -1;
	private int scaledWidth = -1;
	private int scaledHeight = -1;
	private AdData adData = null;
	//Загрузка данных
	private UriFetchTask loadTask = null;
	private LoadCallbackAdapter loadCallback = null;
	private Throwable lastException = null;
	//Таймер
	private CountdownTimer countdown = null;

	//Обработчики
	private ErrorFilter loadErrorListener = null;
	private KeyFilter noBannerListener = null;
	private LoadFilter dataLoadedListener = null;
	private ResizeFilter imageLoadedListener = null;
	private FocusFilter imageLoadFailedListener = null;
	private BannerClickHandler bannerClickListener = null;
	private TimerFilter okListener = null;
	private DrawFilter cancelListener = null;
	private ShowFilter dialogClosedListener = null;
	private ReadyFilter dialogCancelledListener = null;
	private BannerShownHandler bannerShownListener = null;
	private BannerHiddenHandler bannerHiddenListener = null;
	private ScrollFilter expandedImageLoadedListener = null;
	private TouchFilter expandedImageFailedListener = null;
	private HideFilter expandedBannerClickedListener = null;
	private ClickFilter expandedBannerClosedListener = null;
	private StateFilter timeOutListener = null;

	//Отладка
	private boolean initialized = false;

	/**
	 * Ссылка на ресурс баннера или изображения с параметрами рекламы.
	 */
	public AdBanner(Context context, String landingUrl, int width, int height)
	{
		super(context);
		// The manager is initialised before any view is built, since initViews may start a banner
		// request at once.
		initSdk(context);
		// Both sizes must be positive; they are the unscaled base for every scaled measurement.
		if (width <= 0 || height <= 0)
		{
			throw new IllegalArgumentException("Illegal banner size: width and height must be positive");
		}
		settings.maxWidth = width;
		settings.minHeight = height;
		// A malformed URL fails here, so the banner never stores a target it cannot parse.
		settings.landingUrl = parseUrl(landingUrl);
		initViews(context);
	}

	/**
	 * Wraps the checked URISyntaxException in an unchecked IllegalArgumentException with the cause
	 * attached, for both the constructor and setBannerUrl.
	 */
	private static URI parseUrl(String landingUrl)
	{
		try
		{
			return new URI(landingUrl);
		}
		catch (URISyntaxException ex)
		{
			//Специфичное для себя исключение
			throw new IllegalArgumentException("Illegal banner url.", ex);
		}
	}

	private static void initSdk(Context context)
	{
		AdManager.init(context);
	}

	/**
	 * Builds the top bar, the visible close button, the timer label and the invisible hit-area
	 * button. It must run on the main thread and throws IllegalStateException otherwise.
	 */
	private void initViews(Context context)
	{
		if (!isMainThread())
		{
			throw new IllegalStateException("Called from wrong thread");
		}
		// Clicks on the banner that no child button consumes go to handleTopBarClick.
		super.setOnClickListener(new TopBarClickListener(this));
		//Компоновка кнопок
		topBar = new RelativeLayout(context);
		// The bar stays hidden until applyVisibility applies the fullscreen mode.
		topBar.setVisibility(GONE);
		topBar.setBackgroundColor(settings.borderLeft);
		topBar.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		addView(topBar);
		//Кнопка "закрыть"
		closeButton = DialogViews.newButton(context, settings.borderTop);
		topBar.addView(closeButton, DialogViews.rightCenterParams);
		//Надпись "ожидание"
		timeLine = DialogViews.newLabel(context);
		topBar.addView(timeLine, DialogViews.centerParams);
		timeLine.setVisibility(GONE);
		//Невидимая кнопка "закрыть"
		realCloseButton = DialogViews.newBlankButton(context);
		// The invisible button takes close clicks over a larger area than the visible one;
		// applyVisibility sets its size.
		this.addView(realCloseButton);
		realCloseButton.setOnClickListener(new HideClickListener(this));
		realCloseButton.setVisibility(GONE);
		//Загрузка
		if (!settings.allowExternal)
		{
			// The banner requests data from the constructor only when external loading is off;
			// otherwise the caller must call requestBanner.
			requestBanner();
		}
		// nullError reports this flag to tell a failure during view setup from one after it.
		initialized = true;
	}

	private boolean isMainThread()
	{
		// True only on the thread that owns the main looper.
		return Looper.getMainLooper() == Looper.myLooper();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Sizes are recomputed first, because the child measurements and the final dimensions
		// depend on scaledWidth and scaledHeight.
		updateSize(widthMeasureSpec, heightMeasureSpec);
		if (progressBar != null)
		{
			measureChild(progressBar, widthMeasureSpec, heightMeasureSpec);
		}
		if (webView != null)
		{
			measureChild(webView, widthMeasureSpec, heightMeasureSpec);
		}
		if (topBar != null)
		{
			measureChild(topBar, widthMeasureSpec, heightMeasureSpec);
		}
		// The hit-area button is measured and laid out only in fullscreen mode.
		if (realCloseButton != null && settings.closeOnClick)
		{
			measureChild(realCloseButton, widthMeasureSpec, heightMeasureSpec);
		}
		// resolveSize lets an EXACTLY or AT_MOST spec override the scaled size.
		setMeasuredDimension(
			resolveSize(scaledWidth, widthMeasureSpec),
			resolveSize(scaledHeight, heightMeasureSpec));
	}

	/**
	 * In fullscreen mode the scale is fitted to the space left after the top bar; otherwise
	 * settings.scale is used unchanged. For example, a fitted scale of 0.756 gives scaledPercent
	 * 75 and, with maxWidth 320, scaledWidth 240.
	 */
	private void updateSize(int widthMeasureSpec, int heightMeasureSpec)
	{
		float scale = settings.scale / 100f;
		if (settings.closeOnClick)
		{
			final int topBarHeight = getTopBarHeight();
			//При этом используется масштаб, указанный извне
			scale = DialogViews.computeScale(widthMeasureSpec, heightMeasureSpec,
				settings.maxWidth, settings.minHeight, topBarHeight, settings.scale);
		}
		//Собственный масштаб для WebView с точностью до процентов
		scaledPercent = (int) (scale * 100);
		//Масштаб, округлённый до процентов
		scale = scaledPercent / 100f;
		// The width and height use the truncated scale, so they match the integer initial scale
		// given to the WebView.
		scaledWidth = (int) (scale * settings.maxWidth);
		scaledHeight = (int) (scale * settings.minHeight);
		//WebView может быть ещё не создан
		if (webView != null)
		{
			webView.setLayoutParams(new LinearLayout.LayoutParams(scaledWidth, scaledHeight));
			webView.setInitialScale(scaledPercent);
		}
	}

	/**
	 * This is the bar height plus a 1 px gap, counted only while the bar is visible, and it
	 * offsets the WebView.
	 */
	private int getCurrentTopBarHeight()
	{
		return (topBar != null && topBar.getVisibility() == VISIBLE) ?
			topBar.getHeight() + 1 : 0;
	}

	/**
	 * This one ignores visibility, so the fitted scale leaves room for the bar even before the bar
	 * is shown.
	 */
	private int getTopBarHeight()
	{
		return topBar != null ? topBar.getHeight() + 1 : 0;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		//Центр
		final int width = r - l;
		final int hc = width / 2;
		final int height = b - t;
		final int vc = height / 2;
		//Индикатор загрузки
		if (settings.showExpandIndicator)
		{
			// On the first pass the progress bar is only created; addView requests another layout,
			// and that pass centres it.
			if (progressBar == null)
			{
				createProgress();
			}
			else
			{
				DialogViews.centerView(progressBar, hc, vc);
			}
		}
		//Сдвиги вверх на полоску
		if (webView != null)
		{
			// The image is offset vertically by half of the visible bar height, so the bar and the
			// image are centred together.
			DialogViews.centerWithOffset(webView,
				hc, vc, 0, getCurrentTopBarHeight() / 2);
		}
		//Левый верхний угол
		if (topBar != null)
		{
			DialogViews.placeTopLeft(topBar, 0, 0);
		}
		//Кнопка
		if (realCloseButton != null && settings.closeOnClick)
		{
			DialogViews.alignToCorner(realCloseButton, width, 0);
		}
		// The background is reapplied on every layout, so an ad's own color takes effect once the
		// data arrives.
		applyBackground();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// stopCountdown also drops the timer; a reattached banner has no countdown until new ad
		// data arrives.
		stopCountdown();
		super.onDetachedFromWindow();
	}

	/**
	 * Always throws; the return type only lets callers write "throw nullError(...)". The message
	 * carries the init, thread and allowExternal state.
	 */
	private RuntimeException nullError(String field)
	{
		throw new NullPointerException(field + "==null." +
			" isC=" + initialized + ", isUIT=" + isMainThread() + ", isML=" + settings.allowExternal);
	}

	/**
	 * Syncs the bar, the close buttons and the timer label with fullscreen mode, loading state and
	 * the ad timeout, on the main thread only. While loading they are INVISIBLE, keeping their
	 * space, not GONE.
	 */
	void applyVisibility()
	{
		if (!isMainThread())
		{
			throw new IllegalStateException("Called from wrong thread");
		}
		if (topBar == null)
		{
			throw nullError("mTopBar");
		}
		if (closeButton == null)
		{
			throw nullError("mBtnClose");
		}
		if (realCloseButton == null)
		{
			throw nullError("mRealCloseBtn");
		}
		if (!settings.closeOnClick)
		{
			topBar.setVisibility(GONE);
			closeButton.setVisibility(GONE);
			realCloseButton.setVisibility(GONE);
		}
		else
		{
			final int visibility = loading ? INVISIBLE : VISIBLE;
			topBar.setVisibility(visibility);
			closeButton.setVisibility(visibility);
			// The hit area is 16 px larger than the measured close button in each dimension, e.g.
			// 48x48 becomes 64x64. An unmeasured button gives 16x16.
			final int buttonWidth = closeButton.getMeasuredWidth() + 16;
			final int buttonHeight = closeButton.getMeasuredHeight() + 16;
			realCloseButton.setLayoutParams(new LayoutParams(buttonWidth, buttonHeight));
			realCloseButton.setVisibility(visibility);
			final boolean timeOut;
			try
			{
				// Missing ad data means no timeout.
				timeOut = adData != null && adData.hasTimeOut();
			}
			catch (NullPointerException ex)
			{
				//Отладочная ошибка
				throw nullError("mAdsData");
			}
			if (timeOut)
			{
				if (timeLine != null)
				{
					timeLine.setVisibility(visibility);
				}
				else
				{
					throw nullError("mTimeLine");
				}
				// With a timeout the bar takes the configured color; without one it gets 0, a
				// transparent background.
				topBar.setBackgroundColor(settings.borderLeft);
				if (countdown != null)
				{
					// The label shows the timer text, "...", and then the remaining count.
					timeLine.setText(adData.getTimerText() + "..." + countdown.getRemaining());
					timeLine.setTextColor(adData.getTextColor());
				}
			}
			else
			{
				if (timeLine != null)
				{
					timeLine.setVisibility(GONE);
				}
				else
				{
					throw nullError("mTimeLine");
				}
				topBar.setBackgroundColor(0);
			}
		}
	}

	/**
	 * Priority: a non-zero color from the ad, then the stored resource, then the stored color. It
	 * calls super so the stored settings are not overwritten.
	 */
	private void applyBackground()
	{
		//Использовать цвет из разметки,
		if ((adData != null) && (adData.getBackgroundColor() != 0))
		{
			super.setBackgroundColor(adData.getBackgroundColor());
		}
		//иначе картинку или цвет, заданные для баннера
		else if (settings.offsetY != 0)
		{
			super.setBackgroundResource(settings.offsetY);
		}
		else
		{
			super.setBackgroundColor(settings.offsetX);
		}
	}

	/**
	 * Ads without a timeout get no timer, so start, pause and resume do nothing for them.
	 */
	private void createCountdown()
	{
		if (adData != null && adData.hasTimeOut())
		{
			countdown = new CountdownTimer(this, adData);
		}
	}

	private void startCountdown()
	{
		if (countdown != null)
		{
			countdown.start();
		}
	}

	private void stopCountdown()
	{
		if (countdown != null)
		{
			countdown.stop();
			// Clearing the reference makes later start, pause and resume calls no-ops until
			// handleAdData creates a new timer.
			countdown = null;
		}
	}

	private void pauseCountdown()
	{
		if (countdown != null)
		{
			countdown.setPaused(true);
		}
	}

	private void resumeCountdown()
	{
		if (countdown != null)
		{
			countdown.setPaused(false);
		}
	}

	private void updateProgress()
	{
		if (loading && settings.showExpandIndicator)
		{
			showProgress();
		}
		else
		{
			hideProgress();
		}
	}

	private void showProgress()
	{
		if (settings.showExpandIndicator)
		{
			if (progressBar == null)
			{
				createProgress();
			}
			progressBar.setVisibility(VISIBLE);
		}
	}

	private void hideProgress()
	{
		if (progressBar != null)
		{
			progressBar.setVisibility(GONE);
		}
	}

	private void createProgress()
	{
		Context context = getContext();
		progressBar = new ProgressBar(context);
		progressBar.setIndeterminate(true);
		addView(progressBar);
	}

	//Ожидание готовности менеджера

	private boolean loadPending;

	/**
	 * Called once the manager finishes its flash check. The flag ensures one display per deferral
	 * made by showWhenReady.
	 */
	void resumeLoad()
	{
		//Если задержка для загрузки,
		//то сейчас ожидание пройдено,
		//так что можно загрузить изображение
		if (loadPending)
		{
			loadPending = false;
			displayBanner();
		}
	}

	void handleAdData(AdData ad)
	{
		// New data resets ready and drawn, so the next visible draw reports a fresh impression for
		// this ad.
		adData = ad;
		ready = false;
		drawn = false;
		//След
		impressionPending = true;
		createCountdown();
		//Уведомление клиента
		if (!notifyDataLoaded())
		{
			//Загрузка картинки
			showWhenReady();
		}
	}

	void handleLoadError(Throwable error)
	{
		//Уведомление клиента
		if (!notifyLoadFailed(error))
		{
			hide();
		}
	}

	void handleNoBanner()
	{
		//Уведомление клиента
		if (!notifyNoBanner())
		{
			hide();
		}
	}

	//Баннер

	//След
	private boolean impressionPending;
	private boolean drawn;
	boolean ready;

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// The show is reported once per ad data: on the first draw after the image loaded and
		// while the WebView is visible.
		if (ready && !drawn && webView != null && webView.getVisibility() == VISIBLE)
		{
			drawn = true;
			handleBannerShown();
		}
	}

	void handleBannerShown()
	{
		// The countdown starts at the first visible draw, not when the data arrives.
		startCountdown();
		//Уведомление клиента
		if (!notifyBannerShown())
		{
			trackImpression();
		}
	}

	void handleBannerHidden()
	{
		//Уведомление клиента
		if (!notifyBannerHidden())
		{
			//Закрытие учитывается, только если изображение загружено
			if (ready)
			{
				trackClose();
			}
		}
	}

	//Переход по кликам

	void handleTopBarClick()
	{
		if (!notifyBannerClick())
		{
			handleClick();
		}
	}

	void handleOkPressed()
	{
		//Уведомление клиента
		if (!notifyOkPressed())
		{
			openInBrowser();
		}
	}

	void handleCancelPressed()
	{
		//Уведомление клиента
		if (notifyCancelPressed())
		{
			//Ничего
		}
	}

	/**
	 * Resumes the timer paused by handleClick; in fullscreen mode closing the confirmation also
	 * hides the banner.
	 */
	void handleDialogClosed()
	{
		resumeCountdown();
		//Уведомление клиента
		if (!notifyDialogClosed())
		{
			if (settings.closeOnClick)
			{
				hide();
			}
		}
	}

	void handleDialogCancelled()
	{
		resumeCountdown();
		//Уведомление клиента
		if (notifyDialogCancelled())
		{
			//Ничего
		}
	}

	void handleExpandedImageLoaded()
	{
		// Set before notifying; trackClick sends the click only once, and only after the banner
		// was drawn.
		clickPending = true;
		//Уведомление клиента
		if (!notifyExpandedImageLoaded())
		{
			trackClick();
		}
	}

	void handleExpandedImageFailed()
	{
		//Уведомление клиента
		if (!notifyExpandedImageFailed())
		{
			collapse();
		}
	}

	//Отметка загрузки полноэкранного изображения
	private boolean clickPending;

	void handleExpandedBannerClick()
	{
		//Уведомление клиента
		if (!notifyExpandedBannerClick())
		{
			handleClick();
		}
	}

	void handleExpandedBannerClosed()
	{
		// Cleared first so isExpanded is false even when a listener consumes the event.
		dialog = null;
		//Уведомление клиента
		if (!notifyExpandedBannerClosed())
		{
			trackClose();
		}
	}

	//Таймер

	void handleTimeOut()
	{
		if (!notifyTimeOut())
		{
			hide();
		}
	}

	/**
	 * A positive setting is used as a string resource id for the message or a button label;
	 * otherwise the default text from settings applies.
	 */
	private void showSkipDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		//То, что появится в диалоговом окне
		if (settings.retryCount > 0)
		{
			builder.setMessage(settings.retryCount); //текст
		}
		else
		{
			builder.setMessage(settings.dialogMessage); //текст по умолчанию
		}
		//Клик по кнопке "Да"
		ConfirmClickListener confirm = new ConfirmClickListener(this);
		if (settings.retryDelay > 0)
		{
			builder.setPositiveButton(settings.retryDelay, confirm); //текст
		}
		else
		{
			builder.setPositiveButton(settings.dialogYes, confirm); //текст по умолчанию
		}
		//Клик по кнопке "Нет"
		DeclineClickListener decline = new DeclineClickListener(this);
		if (settings.maxRetries > 0)
		{
			builder.setNegativeButton(settings.maxRetries, decline); //текст
		}
		else
		{
			builder.setNegativeButton(settings.dialogNo, decline); //текст по умолчанию
		}
		//Клики вне кнопок
		builder.setOnCancelListener(new DialogCancelListener(this));
		//Отображение диалога
		AlertDialog alert = builder.create();
		alert.show();
	}

	//Загрузка рекламы

	private void displayBanner()
	{
		// Nothing happens without ad data. The WebView is inserted at index 0 so the bar and
		// buttons draw above it, and it stays invisible until the image load succeeds.
		if (adData != null)
		{
			if (webView == null)
			{
				webView = DialogViews.newImageView(getContext(), new BannerEventAdapter(this),
					scaledWidth, scaledHeight, scaledPercent);
				//Позади всего
				addView(webView, 0);
			}
			webView.setVisibility(INVISIBLE);
			//Изображение
			loading = true;
			applyVisibility();
			updateProgress();
			// The markup version decides between loading a URL and loading inline HTML; other
			// versions load nothing.
			final AdVersion version = adData.getVersion();
			switch (version)
			{
				case V1:
				{
					// URL preference is flash, then animation, then the static image.
					String url = chooseUrl(
						adData.getStaticImageUrl(), adData.getImageUrl(), adData.getFlashUrl());
					webView.load(url, settings.showLoadIndicator);
				}
				break;
				case V2:
				{
					String content = adData.getHtml();
					webView.loadHtml(content);
				}
				default:
				{ //игнорировать
				}
				break;
			}
		}
	}

	private String chooseUrl(String statUrl, String animUrl, String flashUrl)
	{
		// Flash needs a URL, the setting and manager support; animation is considered only when
		// flash was not chosen. Otherwise statUrl is returned even if it is null.
		final boolean useFlash = (flashUrl != null) &&
			settings.showTimer && AdManager.isFlashSupported();
		final boolean useAnime = !useFlash && (animUrl != null) &&
			settings.showBanner && AdManager.isFlashPresent();
		if (useFlash)
		{
			return flashUrl;
		}
		if (useAnime)
		{
			return animUrl;
		}
		//Статичное изображение, если ни flash, ни анимация недоступны
		return statUrl;
	}

	//Идёт загрузка

	private boolean loading;

	/**
	 * Готовит загрузку изображения-ссылки и останавливает текущую загрузку, если такая была.
	 *
	 * Расходует сетевой трафик.
	 */
	public void requestBanner()
	{
		// Old data, timer, fetch and WebView load are all dropped before the new fetch, and each
		// request gets its own callback adapter. Main thread only.
		if (!isMainThread())
		{
			throw new IllegalStateException("Called from wrong thread");
		}
		if (settings.landingUrl == null)
		{
			throw new IllegalStateException("Banner URL is not specified.");
		}
		adData = null;
		stopCountdown();
		loading = true;
		updateProgress();
		applyVisibility();
		applyBackground();
		if (loadTask != null)
		{
			loadTask.cancel(true);
		}
		if (webView != null)
		{
			webView.stopLoading();
			webView.setVisibility(INVISIBLE);
		}
		loadCallback = new LoadCallbackAdapter(this);
		// The timeout is in milliseconds, as set by setDataTimeout.
		loadTask = HttpHelper.fetchAsync(settings.landingUrl, loadCallback, settings.timeoutMs);
	}

	/**
	 * Выводит изображение, если проверка flash выполнена.
	 * Иначе подключается к менеджеру и ожидает.
	 */
	public void showWhenReady()
	{
		// Until the manager's flash check is done, the banner registers with the manager and waits
		// for resumeLoad.
		if (AdManager.isFlashCheckDone())
		{
			displayBanner();
		}
		else
		{
			loadPending = true;
			AdManager.addListener(this);
		}
	}

	private void trackImpression()
	{
		// The impression is sent once per ad data, and only after the first draw.
		if (impressionPending && drawn && adData != null)
		{
			impressionPending = false;
			HttpHelper.prefetchAd(adData.getLoadControl());
		}
	}

	/**
	 * Устаналивает видимость и делает все необходимые для этого действия.
	 */
	public void reveal()
	{
		// loading must be cleared before applyVisibility, so the bar and buttons become VISIBLE
		// rather than INVISIBLE.
		loading = false;
		updateProgress();
		applyVisibility();
		applyBackground();
		setVisibility(VISIBLE);
	}

	/**
	 * Скрывает баннер: в полноэкранном режиме полностью, иначе делает невидимым.
	 */
	public void hide()
	{
		// A fullscreen banner releases its space with GONE; otherwise the space is kept. The
		// hidden notification follows in both cases.
		if (settings.closeOnClick)
		{
			setVisibility(GONE);
		}
		else
		{
			setVisibility(INVISIBLE);
		}
		handleBannerHidden();
	}

	/**
	 * Открывает диалог, страницу во внешнем браузере, или ничего не делает.
	 *
	 * @return true, если данные рекламы загружены
	 */
	public boolean handleClick()
	{
		boolean result;
		// Order: no data returns false; an ad with controls opens the fullscreen dialog; with
		// confirmation off it goes to the browser; otherwise it asks first.
		if (adData == null)
		{
			result = false;
		}
		//Полноэкранный диалог с изображением
		else if (adData.hasControls() && !isExpanded())
		{
			result = expand();
		}
		//Переход на внешнюю страницу
		else if (!settings.showCloseIndicator)
		{
			openInBrowser();
			result = true;
		}
		//Переход с диалогом подтверждения
		else
		{
			result = true;
			// The built-in dialog resumes the timer through handleDialogClosed or
			// handleDialogCancelled.
			pauseCountdown();
			if (confirmationDialog != null)
			{
				confirmationDialog.show();
			}
			else
			{
				showSkipDialog();
			}
		}
		return result;
	}

	/**
	 * Открывает страницу рекламы через системный диалог выбора приложения.
	 */
	public void openInBrowser()
	{
		String target;
		// Nothing happens without ad data. The chooser lets the user pick the app that opens the
		// link.
		if (adData != null)
		{
			target = adData.getClickUrl();
			Context context = getContext();
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
			intent = Intent.createChooser(intent, "Open URL with..");
			context.startActivity(intent);
		}
	}

	/**
	 * Вызывается один раз после загрузки полноэкранного изображения.
	 */
	private void trackClick()
	{
		// Requires drawn, so a click counts only for a banner drawn at least once for the current
		// data.
		if (clickPending && drawn && adData != null)
		{
			clickPending = false;
			HttpHelper.prefetchImage(adData.getExpandControl());
		}
	}

	private void trackClose()
	{
		// Unlike impression and click, close is sent on every call.
		if (adData != null)
		{
			HttpHelper.prefetchClick(adData.getCloseControl());
		}
	}

	/**
	 * Отображает изображение рекламы в полноэкранном диалоге.
	 *
	 * @return true, если рекламная страница имеет изображение во весь экран
	 */
	public boolean expand()
	{
		final boolean result;
		// There is at most one dialog: it returns false without data or controls, and true without
		// reopening when already expanded.
		if (adData == null || !adData.hasControls())
		{
			result = false;
		}
		else if (isExpanded())
		{
			result = true;
		}
		else
		{
			final DialogConfig config = new DialogConfig();
			config.url = chooseUrl(adData.getExpandedStaticImageUrl(),
				adData.getExpandedImageUrl(), adData.getExpandedFlashUrl());
			config.setSize(settings.maxHeight, settings.expandedHeight);
			config.showProgress = settings.showExpandIndicator;
			config.cacheable = settings.showLoadIndicator;
			config.buttonStyle = settings.borderTop;
			//Создание и отображение диалога
			dialog = new PromoDialog(getContext(), this, new DialogOpenClickListener(this), config);
			dialog.show();
			result = true;
		}
		return result;
	}

	/**
	 * Скрывает полноэкранный диалог.
	 */
	public void collapse()
	{
		if (isExpanded())
		{
			// Cleared after dismiss so isExpanded turns false.
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * @return true, если полноэкранный диалог открыт
	 */
	public boolean isExpanded()
	{
		return dialog != null;
	}

	//Свойства

	/**
	 * Также применяет видимость к изображению баннера.
	 *
	 * @param visibility видимость View
	 */
	@Override
	public void setVisibility(int visibility)
	{
		super.setVisibility(visibility);
		// Keeps the WebView's visibility in step with the banner.
		if (webView != null)
		{
			webView.setVisibility(visibility);
		}
	}

	/**
	 * Задаёт цвет фона.
	 * Определённый рекламой цвет имеет приоритет.
	 *
	 * @param color цвет фона
	 */
	@Override
	public void setBackgroundColor(int color)
	{
		// Stored so applyBackground can fall back to it when the ad gives no color.
		settings.offsetX = color;
		super.setBackgroundColor(color);
	}

	/**
	 * Устанавливает картинку для фона.
	 *
	 * @param resourceId идентификатор изображения Drawable
	 */
	@Override
	public void setBackgroundResource(int resourceId)
	{
		// Stored; applyBackground prefers it over the stored color when the ad gives none.
		settings.offsetY = resourceId;
		super.setBackgroundResource(resourceId);
	}

	/**
	 * Задаёт цвет полоски сверху 0xAARRGGBB.
	 *
	 * @param color цвет
	 */
	public void setBarColor(int color)
	{
		settings.borderLeft = color;
		// Also stored for applyVisibility, which reapplies it when the ad has a timeout.
		if (topBar != null)
		{
			topBar.setBackgroundColor(color);
		}
	}

	/**
	 * Выставляет иконку кнопки закрытия баннера.
	 *
	 * @param resourceId иконка закрытия
	 */
	public void setCloseBtnResource(int resourceId)
	{
		settings.borderTop = resourceId;
		if (closeButton != null)
		{
			DialogViews.styleButton(closeButton, resourceId);
		}
	}

	/**
	 * Заменяет ссылку на баннер или изображение с параметрами рекламы.
	 *
	 * @param landingUrl ссылка на файл
	 */
	public void setBannerUrl(String landingUrl)
	{
		settings.landingUrl = parseUrl(landingUrl);
	}

	/**
	 * Определяет, используется ли полноэкранный режим с полоской закрытия.
	 *
	 * @param fullscreen true для полноэкранного режима
	 */
	public void setFullscreen(boolean fullscreen)
	{
		// Takes effect on the next measure, layout or applyVisibility; no relayout is requested
		// here.
		settings.closeOnClick = fullscreen;
	}


	/**
	 * Определяет, кешировать баннер или нет.
	 *
	 * @param cache true, если данные следует кешировать
	 */
	public void setCaching(boolean cache)
	{
		settings.showLoadIndicator = cache;
	}

	/**
	 * Устанавливает время ожидания загрузки данных баннера.
	 *
	 * @param milliseconds время ожидания
	 */
	public void setDataTimeout(int milliseconds)
	{
		settings.timeoutMs = milliseconds;
	}

	/**
	 * Определяет, используется ли приоритетная flash-анимация.
	 *
	 * @param flash true, если используется flash
	 */
	public void setUseFlash(boolean flash)
	{
		settings.showTimer = flash;
	}

	/**
	 * Определяет, используется ли анимация gif, вместо статичного изображения,
	 * если ссылка на gif указана отдельно или ссылка на flash не работает.
	 *
	 * @param animGIF true, если следует использовать анимацию
	 */
	public void setUseAnimGif(boolean animGIF)
	{
		settings.showBanner = animGIF;
	}

	/**
	 * Использование или установка видимости индикатора загрузки.
	 *
	 * @param indicator true, если следует отображать индикатор загрузки изображения
	 */
	public void setProgressbar(boolean indicator)
	{
		settings.showExpandIndicator = indicator;
		updateProgress();
	}

	/**
	 * Устанавливает масштаб отображения.
	 *
	 * @param scale процент масштаба, 100 - реальный размер.
	 */
	public void setScale(int scale)
	{
		// Used on the next measure; no relayout is requested here.
		settings.scale = scale;
	}

	/**
	 * @return текущий масштаб изображения
	 */
	public int getScale()
	{
		return settings.scale;
	}

	/**
	 * @return использованный при приведении к размеру экрана масштаб изображения
	 */
	public int getRealScale()
	{
		// Falls back to the configured scale until a measure pass sets a positive scaledPercent.
		return scaledPercent > 0 ? scaledPercent : settings.scale;
	}


	/**
	 * Записывает и использует диалог подтверждения.
	 *
	 * @param confirmDialog диалог подтверждения.
	 */
	public void setConfirmationDialog(Dialog confirmDialog)
	{
		confirmationDialog = confirmDialog;
	}

	/**
	 * Определяет, пропускать ли диалог подтверждения.
	 *
	 * @param skip true, если диалог подтверждения не нужен
	 */
	public void setSkipDialog(boolean skip)
	{
		// Stored inverted: skip=true removes the confirmation step in handleClick.
		settings.showCloseIndicator = !skip;
	}

	//Методы настройки обработчиков событий


	public void setOnLoadingFailedListener(ErrorFilter listener)
	{
		loadErrorListener = listener;
	}

	public void setOnNoBannerListener(KeyFilter listener)
	{
		noBannerListener = listener;
	}

	public void setOnDataLoadedListener(LoadFilter listener)
	{
		dataLoadedListener = listener;
	}

	public void setOnImageLoadedListener(ResizeFilter listener)
	{
		imageLoadedListener = listener;
	}

	public void setOnImageLoadingFailedListener(FocusFilter listener)
	{
		imageLoadFailedListener = listener;
	}

	public void setOnBannerClickListener(BannerClickHandler listener)
	{
		bannerClickListener = listener;
	}

	public void setOnPressedOKListener(TimerFilter listener)
	{
		okListener = listener;
	}

	public void setOnPressedCancelListener(DrawFilter listener)
	{
		cancelListener = listener;
	}

	public void setOnDialogClosedListener(ShowFilter listener)
	{
		dialogClosedListener = listener;
	}

	public void setOnDialogCancelledListener(ReadyFilter listener)
	{
		dialogCancelledListener = listener;
	}

	public void setOnBannerShownListener(BannerShownHandler listener)
	{
		bannerShownListener = listener;
	}

	public void setOnBannerHiddenListener(BannerHiddenHandler listener)
	{
		bannerHiddenListener = listener;
	}

	public void setOnExpandedImageLoadedListener(ScrollFilter listener)
	{
		expandedImageLoadedListener = listener;
	}

	public void setOnExpandedImageFailedListener(TouchFilter listener)
	{
		expandedImageFailedListener = listener;
	}

	public void setOnExpandedBannerClickedListener(HideFilter listener)
	{
		expandedBannerClickedListener = listener;
	}

	public void setOnExpandedBannerClosedListener(ClickFilter listener)
	{
		expandedBannerClosedListener = listener;
	}

	public void setOnTimeOutListener(StateFilter listener)
	{
		timeOutListener = listener;
	}

	//Уведомления об изменениях состояния


	private boolean notifyDataLoaded()
	{
		// Each notify method returns true only when a listener is set and consumes the event; the
		// caller then skips its default action.
		return dataLoadedListener != null && dataLoadedListener.accept(this);
	}

	private boolean notifyLoadFailed(Throwable error)
	{
		//Сохранить причину ошибки для возможных последующих действий
		lastException = error;
		return loadErrorListener != null && loadErrorListener.accept(this, error);
	}

	/**
	 * @return информация о последней неудачной попытке загрузки
	 */
	public Throwable getLastLoadingException()
	{
		return lastException;
	}

	private boolean notifyNoBanner()
	{
		return noBannerListener != null && noBannerListener.accept(this);
	}

	final boolean notifyImageLoaded()
	{
		return imageLoadedListener != null && imageLoadedListener.accept(this);
	}

	final boolean notifyImageLoadFailed()
	{
		return imageLoadFailedListener != null && imageLoadFailedListener.accept(this);
	}

	private boolean notifyBannerClick()
	{
		return bannerClickListener != null && bannerClickListener.onBannerClick(this);
	}

	private boolean notifyOkPressed()
	{
		return okListener != null && okListener.accept(this);
	}

	private boolean notifyCancelPressed()
	{
		return cancelListener != null && cancelListener.accept(this);
	}

	private boolean notifyDialogClosed()
	{
		return dialogClosedListener != null && dialogClosedListener.accept(this);
	}

	private boolean notifyDialogCancelled()
	{
		return dialogCancelledListener != null && dialogCancelledListener.accept(this);
	}

	private boolean notifyBannerShown()
	{
		return bannerShownListener != null && bannerShownListener.onBannerShown(this);
	}

	private boolean notifyBannerHidden()
	{
		return bannerHiddenListener != null && bannerHiddenListener.onBannerHidden(this);
	}

	private boolean notifyExpandedImageLoaded()
	{
		return expandedImageLoadedListener != null && expandedImageLoadedListener.accept(this);
	}

	private boolean notifyExpandedImageFailed()
	{
		return expandedImageFailedListener != null && expandedImageFailedListener.accept(this);
	}

	private boolean notifyExpandedBannerClick()
	{
		return expandedBannerClickedListener != null && expandedBannerClickedListener.accept(this);
	}

	private boolean notifyExpandedBannerClosed()
	{
		return expandedBannerClosedListener != null && expandedBannerClosedListener.accept(this);
	}

	private boolean notifyTimeOut()
	{
		return timeOutListener != null && timeOutListener.accept(this);
	}
}
