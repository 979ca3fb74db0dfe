package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the guide's push registration server (host push.guide-app.example), which keeps
 * the push channels of devices and the tags they subscribed to:
 * POST /api/registration (form channelUri, tags, template) stores a registration and answers its
 * id as plain text (one id per channel and tags);
 * DELETE /api/registration (form rid) removes that registration, 204, or 404 when there is none;
 * DELETE /api/remove (form channelUri) removes every registration of the channel, 204.
 * Every call must carry an OAuth 1.0 header signed with HMAC-SHA1 over the method, the URL and the
 * sorted form and oauth_ parameters, keyed with the consumer's secret; otherwise 401.
 */
class PushApi {

    /** Consumer keys and secrets: the ones the app is built with. */
    private static final Map<String, String> CONSUMERS = Map.of("YOUR_OAUTH_CONSUMER_KEY", "YOUR_OAUTH_CONSUMER_SECRET");
    private static final Pattern HEADER_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    /** Registration id -> channel, tags and template. */
    private final Map<String, Map<String, String>> registrations = new ConcurrentHashMap<>();

    void register(StubServer server) {
        server.route("/api/registration", this::registration);
        server.route("/api/remove", this::remove);
    }

    private void registration(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, String> form = form(exchange);
        if (!signed(exchange, form)) {
            StubServer.send(exchange, 401, "text/plain", "invalid OAuth signature");
        } else if (exchange.getRequestMethod().equals("POST") && form.containsKey("channelUri") && form.containsKey("tags")) {
            String id = UUID.nameUUIDFromBytes((form.get("channelUri") + "|" + form.get("tags"))
                    .getBytes(StandardCharsets.UTF_8)).toString();
            registrations.put(id, form);
            StubServer.send(exchange, 200, "text/plain", id);
        } else if (exchange.getRequestMethod().equals("DELETE") && form.containsKey("rid")) {
            boolean removed = registrations.remove(form.get("rid")) != null;
            StubServer.send(exchange, removed ? 204 : 404, "text/plain", removed ? "" : "no such registration");
        } else {
            StubServer.send(exchange, 400, "text/plain", "bad request");
        }
    }

    private void remove(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, String> form = form(exchange);
        if (!signed(exchange, form)) {
            StubServer.send(exchange, 401, "text/plain", "invalid OAuth signature");
        } else if (exchange.getRequestMethod().equals("DELETE") && form.containsKey("channelUri")) {
            registrations.values().removeIf(each -> each.get("channelUri").equals(form.get("channelUri")));
            StubServer.send(exchange, 204, "text/plain", "");
        } else {
            StubServer.send(exchange, 400, "text/plain", "bad request");
        }
    }

    /** Whether the Authorization header's signature is the one the request's consumer makes. */
    private static boolean signed(HttpExchange exchange, Map<String, String> form) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("OAuth ")) {
            return false;
        }
        Map<String, String> params = new HashMap<>(form);
        Matcher matcher = HEADER_PARAM.matcher(header);
        while (matcher.find()) {
            params.put(matcher.group(1), URLDecoder.decode(matcher.group(2), StandardCharsets.UTF_8));
        }
        String secret = CONSUMERS.get(params.get("oauth_consumer_key"));
        String signature = params.remove("oauth_signature");
        params.remove("realm");
        if (secret == null || signature == null) {
            return false;
        }
        List<String> pairs = new ArrayList<>();
        params.forEach((name, value) -> pairs.add(encode(name) + "=" + encode(value)));
        pairs.sort(null);
        String scheme = exchange instanceof HttpsExchange ? "https://" : "http://";
        String url = scheme + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath();
        String base = exchange.getRequestMethod() + "&" + encode(url) + "&" + encode(String.join("&", pairs));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8))).equals(signature);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Percent-encoding as OAuth 1.0 asks for (RFC 3986 unreserved characters stay). */
    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /** The decoded fields of a form-encoded request body. */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
