package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import javax.imageio.ImageIO;

/**
 * Stand-in for the ad server the banners ask (strings ad_fox, ad_fox_fullscreen):
 * GET /ads/banner?p={place} answers the ad booked for the place as ad XML whose links lead back to
 * this server (the request's Host). An image ad gives AdImageStatic, AdClickURL (its landing page),
 * LoadControl and CloseControl; with an expanded image also ExpandedAdImageStatic and ExpandControl;
 * TimeOut, TimerText, BackgroundColor and TextColor where the ad sets them. An HTML ad gives
 * HTMLResource (its image in a link to its landing page) and AdClickURL; a no-banner ad gives
 * nobanner. A place or ad that isn't there fails (500). GET /ads/img/{ad}.png and {ad}-expanded.png
 * draw the ad's images at its sizes, /ads/landing/{ad} is its landing page, and
 * /ads/track/{load|expand|close}/{ad} answers 204 and counts the call.
 * Data: ads.json of its folder (the ads, and the ad each place has), read on each request; book()
 * gives a place another ad.
 */
public class AdServer {

    private static final Map<String, String> BOOKED = new ConcurrentHashMap<>();
    private static final Map<String, AtomicInteger> TRACKED = new ConcurrentHashMap<>();

    private final Path file;

    AdServer(Path dir) {
        this.file = dir.resolve("ads.json");
    }

    void register(StubServer server) {
        server.route("/ads/banner", this::banner);
        server.route("/ads/img/([\\w-]+?)(-expanded)?\\.png", this::image);
        server.route("/ads/landing/([\\w-]+)", this::landing);
        server.route("/ads/track/(load|expand|close)/([\\w-]+)", this::track);
    }

    /** Gives place the ad (null: the one of ads.json again); answers the ad it had booked. */
    public static String book(String place, String ad) {
        return ad == null ? BOOKED.remove(place) : BOOKED.put(place, ad);
    }

    /** How often a call such as "load/olympic-park" was tracked so far. */
    public static int tracked(String call) {
        AtomicInteger count = TRACKED.get(call);
        return count == null ? 0 : count.get();
    }

    private JsonNode ad(String name) throws IOException {
        JsonNode ad = StubServer.MAPPER.readTree(file.toFile()).path("ads").path(name);
        if (ad.isMissingNode()) {
            throw new IllegalArgumentException("no ad " + name);
        }
        return ad;
    }

    private void banner(HttpExchange exchange, Matcher path) throws IOException {
        String place = StubServer.query(exchange).get("p");
        String name = BOOKED.getOrDefault(String.valueOf(place),
                StubServer.MAPPER.readTree(file.toFile()).path("places").path(String.valueOf(place)).asText());
        JsonNode ad = ad(name);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/ads/";
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<root>\n");
        if (ad.path("nobanner").asBoolean()) {
            element(xml, "nobanner", "1");
        } else {
            String image = base + "img/" + name + ".png";
            if (ad.path("html").asBoolean()) {
                element(xml, "HTMLResource", "<![CDATA[<a href=\"" + base + "landing/" + name + "\"><img src=\"" + image
                        + "\" width=\"" + ad.path("size").path(0).asInt() + "\"/></a>]]>");
            } else {
                element(xml, "AdImageStatic", image);
                element(xml, "LoadControl", base + "track/load/" + name);
                element(xml, "CloseControl", base + "track/close/" + name);
            }
            element(xml, "AdClickURL", base + "landing/" + name);
            if (ad.has("expanded")) {
                element(xml, "ExpandedAdImageStatic", base + "img/" + name + "-expanded.png");
                element(xml, "ExpandControl", base + "track/expand/" + name);
            }
            element(xml, "TimeOut", ad.path("timeOut").asText(null));
            element(xml, "TimerText", ad.path("timerText").asText(null));
            element(xml, "BackgroundColor", ad.path("background").asText(null));
            element(xml, "TextColor", ad.path("textColor").asText(null));
        }
        StubServer.send(exchange, 200, "text/xml", xml.append("</root>\n").toString());
    }

    private static void element(StringBuilder xml, String name, String value) {
        if (value != null) {
            xml.append("  <").append(name).append('>').append(value).append("</").append(name).append(">\n");
        }
    }

    private void image(HttpExchange exchange, Matcher path) throws IOException {
        JsonNode ad = ad(path.group(1));
        JsonNode size = ad.path(path.group(2) == null ? "size" : "expanded");
        BufferedImage image = new BufferedImage(size.path(0).asInt(), size.path(1).asInt(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(ad.path("background").asText("#336699")));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.decode(ad.path("textColor").asText("#FFFFFF")));
        g.drawString(ad.path("title").asText(), 8, image.getHeight() / 2 + 5);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        png.writeTo(exchange.getResponseBody());
    }

    private void landing(HttpExchange exchange, Matcher path) throws IOException {
        String title = ad(path.group(1)).path("title").asText();
        StubServer.send(exchange, 200, "text/html", "<html><head><title>" + title + "</title></head><body><h1>" + title
                + "</h1></body></html>");
    }

    private void track(HttpExchange exchange, Matcher path) throws IOException {
        ad(path.group(2));
        TRACKED.computeIfAbsent(path.group(1) + "/" + path.group(2), call -> new AtomicInteger()).incrementAndGet();
        exchange.sendResponseHeaders(204, -1);
    }
}
