/*
 * Checks three library parts against a local HttpServer on a free port: the image loader's memory
 * and disk caches and its error image, HttpApiClient's mapping of gzip bodies and HTTP statuses to
 * exceptions, and SochiCalendarHelper's slot times, range clamping and day checks. serve starts
 * the server, and the After method stops it. hits counts how many times the image was fetched, so
 * a test can tell a cache hit from a network fetch.
 */
package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lantemex.ImageLoader;
import com.lantemex.ImageLoaderBuilder;
import com.lantemex.display.DisplayBuilder;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.DataParseException;
import com.sellelin.olympiadlibrary.errors.StorageException;
import com.sellelin.olympiadlibrary.foursquare.CompetitionDates;
import com.sellelin.olympiadlibrary.net.HttpApiClient;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;
import com.sellelin.resources.DrawableIds;
import com.sun.net.httpserver.HttpServer;

/** The image loader, HttpApiClient's status mapping, SochiCalendarHelper's slot and range rules. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Counts only /a.png requests. A count of 1 after a reload proves the disk cache served it.
	 */
	private final AtomicInteger hits = new AtomicInteger();
	private HttpServer http;

	/** A local server: /STATUS answers with that status, /a.png with a 40x30 PNG, /text with gzip when asked. */
	private String serve() throws Exception {
		// A blank 40 x 30 image; only its size is checked later.
		BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		// Port 0 lets the system choose a free port, which the returned base URL carries.
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			byte[] body = "x".getBytes();
			// A path of only digits, such as "/404", answers with that number as its status. Any
			// other path gets 200.
			int status = path.matches("/\\d+") ? Integer.parseInt(path.substring(1)) : 200;
			if (path.equals("/a.png")) {
				hits.incrementAndGet();
				body = png.toByteArray();
			} else if (path.equals("/text") && String.valueOf(ex.getRequestHeaders().getFirst("Accept-Encoding")).contains("gzip")) {
				ByteArrayOutputStream zipped = new ByteArrayOutputStream();
				try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
					out.write("first line\nsecond line".getBytes("UTF-8"));
				}
				body = zipped.toByteArray();
				ex.getResponseHeaders().add("Content-Encoding", "gzip");
			}
			// For 204 the length is -1, which tells HttpServer there is no body. Writing one then
			// would fail.
			ex.sendResponseHeaders(status, status == 204 ? -1 : body.length);
			if (status != 204) {
				ex.getResponseBody().write(body);
			}
			ex.close();
		});
		http.start();
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	@After
	public void stop() {
		if (http != null) {
			// Stopping with delay 0 frees the port at once for the next test's server.
			http.stop(0);
		}
	}

	@Test
	public void imageLoaderFetchesCachesInMemoryAndOnDiskAndShowsTheErrorImage() throws Exception {
		String url = serve() + "/a.png";
		Application app = RuntimeEnvironment.getApplication();
		File dir = tmp.newFolder("images");
		// The loader is built with a fresh folder, so the disk cache starts empty on each run.
		ImageLoader loader = new ImageLoaderBuilder(app).setMemoryCacheSize(4096).setDiskCache(dir, 1).build();

		ImageView first = show(loader, url);
		assertEquals(40, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());
		assertEquals(2, dir.list().length); // the image and the version file
		// From memory the image is set at once, before the main looper runs.
		ImageView again = new ImageView(app);
		new DisplayBuilder(app, loader).loadInto(again, url);
		// No waitFor here: the drawable is present right after loadInto, before the main looper
		// runs.
		assertNotNull(again.getDrawable());

		loader.getMemoryCache().evictAll();
		// With memory emptied, the image comes from disk; the height check shows it was decoded
		// again.
		assertEquals(30, ((BitmapDrawable) show(loader, url).getDrawable()).getBitmap().getHeight());
		// Only one server hit overall: the first show fetched the image, and the later loads came
		// from caches.
		assertEquals(1, hits.get());

		ImageView missing = new ImageView(app);
		// The "/404" path answers with status 404, so the loader shows the error drawable set
		// here.
		new DisplayBuilder(app, loader).setError(DrawableIds.bg_image_loading_small).loadInto(missing, url.replace("a.png", "404"));
		waitFor(missing);
		assertEquals(DrawableIds.bg_image_loading_small, shadowOf(missing.getDrawable()).getCreatedFromResId());
	}

	private static ImageView show(ImageLoader loader, String url) throws Exception {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		new DisplayBuilder(RuntimeEnvironment.getApplication(), loader).loadInto(view, url);
		return waitFor(view);
	}

	private static ImageView waitFor(ImageView view) throws Exception {
		// Polls up to 2000 times at 10 ms (about 20 s), idling the main looper so the loader's
		// posted results are delivered.
		for (int i = 0; i < 2000 && view.getDrawable() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(view.getDrawable());
		return view;
	}

	@Test
	public void httpClientDecodesGzipAndMapsStatusesToExceptions() throws Exception {
		String base = serve();
		HttpApiClient client = HttpApiClient.INSTANCE;
		// The two lines come back joined with no newline, which shows the reader both unzipped the
		// body and dropped line breaks.
		assertEquals("first linesecond line", client.fetchText(base + "/text"));
		List<NameValuePair> form = Collections.<NameValuePair>singletonList(new BasicNameValuePair("id", "1"));
		// 204 is a DataParseException, which every reader but deleteText turns into a ConnectionException.
		assertThrows(DataParseException.class, () -> client.deleteText(base + "/204", form, "sid"));
		assertThrows(ConnectionException.class, () -> client.fetchText(base + "/204"));
		// 404 and 500 both map to ConnectionException.
		for (String status : new String[] { "404", "500" }) {
			assertThrows(ConnectionException.class, () -> client.fetchText(base + "/" + status));
		}
		// 502 and 505 map to StorageException instead.
		for (String status : new String[] { "502", "505" }) {
			assertThrows(StorageException.class, () -> client.fetchText(base + "/" + status));
		}
		int closed;
		// Binding to port 0 and closing the socket at once leaves a port that nothing listens on,
		// so the connection is refused.
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			closed = socket.getLocalPort();
		}
		// A refused connection also ends as StorageException.
		assertThrows(StorageException.class, () -> client.fetchText("http://127.0.0.1:" + closed + "/text"));
	}

	@Test
	public void calendarHelperSlotsClampAndDayRanges() {
		Application app = RuntimeEnvironment.getApplication();
		SochiCalendarHelper helper = new SochiCalendarHelper();
		Calendar day = helper.getLocalCalendar(app);
		day.set(2014, Calendar.FEBRUARY, 8, 18, 40);
		helper.setStartMillis(day, app);
		// Slot 37 is 37 x 15 = 555 minutes after midnight, which is 9:15.
		helper.setStartSlot(app, 37);
		// Slot 96 would be 1440 minutes, the next midnight. The end is held to 23:59:59.999 of the
		// same day, as the assertion below shows.
		helper.setEndSlot(app, 96);
		Calendar at = helper.getLocalCalendar(app);
		at.setTimeInMillis(helper.getStartSlotMillis(app));
		assertEquals("8 9:15:0.0", at.get(Calendar.DAY_OF_MONTH) + " " + at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE)
				+ ":" + at.get(Calendar.SECOND) + "." + at.get(Calendar.MILLISECOND));
		at.setTimeInMillis(helper.getEndSlotMillis(app));
		assertEquals("8 23:59:59.999", at.get(Calendar.DAY_OF_MONTH) + " " + at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE)
				+ ":" + at.get(Calendar.SECOND) + "." + at.get(Calendar.MILLISECOND));

		Calendar early = Calendar.getInstance();
		early.setTimeInMillis(0);
		// An end at epoch 0 is raised to CompetitionDates.getPreviewStart().
		helper.setEndMillis(early, app);
		assertEquals(CompetitionDates.getPreviewStart(), helper.getEndCalendar(app).getTimeInMillis());
		// A date within range is stored as given.
		helper.setEndMillis(day, app);
		assertEquals(day.getTimeInMillis(), helper.getEndCalendar(app).getTimeInMillis());

		// 00:30 on 8 Feb at +4h is 20:30 UTC on 7 Feb; the range is 23:00 on 8 Feb at +4h.
		long from = day.getTimeInMillis() + (23 * 60 - 18 * 60 - 40) * 60000L;
		Calendar sochi = Calendar.getInstance(TimeZone.getTimeZone("GMT+04:00"));
		// 22 h 30 min before from gives the 00:30 instant of the existing note.
		sochi.setTimeInMillis(from - (22 * 60 + 30) * 60000L);
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		utc.setTimeInMillis(sochi.getTimeInMillis());
		// The same instant counts as in range only when read in the +4 zone. In GMT it falls on
		// the day before.
		assertTrue(helper.isDayInRangeMillis(from, sochi, from));
		assertFalse(helper.isDayInRangeMillis(from, utc, from));

		List<Long> other = Arrays.asList(0L, from);
		// The same list is passed as both first and third argument, so the pair at index 1, from
		// and from, is the one that can match the +4 calendar.
		assertTrue(helper.isInAnyRange(other, sochi, other));
		assertFalse(helper.isInAnyRange(other, utc, other));
		// A null list, empty lists, and lists of different sizes all give false.
		assertFalse(helper.isInAnyRange(null, sochi, other));
		assertFalse(helper.isInAnyRange(Collections.<Long>emptyList(), sochi, Collections.<Long>emptyList()));
		assertFalse(helper.isInAnyRange(other, sochi, Arrays.asList(from)));
	}
}
