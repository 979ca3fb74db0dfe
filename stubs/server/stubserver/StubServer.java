/*
 * Serves every registered API from one routing table on 127.0.0.1. The constructor has each API
 * class add its patterns in a fixed order. For each request, dispatch first logs the method and
 * URI, then tries the patterns in that order against the whole path and lets the first match
 * answer. When no pattern matches it answers 404, and when a route throws a RuntimeException it
 * answers 500 with the exception text; the exchange is closed in every case. The extra servers
 * from startHostPorts share the same table and request log. getPort and stop rely on start having
 * run first.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the guide's servers, for tests and the start command: one HTTP server on
 * 127.0.0.1 that answers from the data files under stubs/server/data. Each API is a class that
 * registers its routes (a pattern matched against the whole request path) in the constructor.
 * Tests call start(port) and stop(); main(port [data folder]) runs it on its own.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 18089;

    /** Answers one request; path holds the groups of the route's pattern. */
    public interface Route {
        void answer(HttpExchange exchange, Matcher path) throws IOException;
    }

    static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<Pattern, Route> routes = new LinkedHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private final List<HttpServer> hostServers = new CopyOnWriteArrayList<>();

    public StubServer() {
        this(Paths.get(System.getProperty("stubserver.data", "stubs/server/data")));
    }

    public StubServer(Path dataDir) {
        new ContentApi(dataDir.resolve("content")).register(this);
        new MediaApi(dataDir.resolve("media")).register(this);
        new WebPages(dataDir.resolve("pages")).register(this);
        new Directions().register(this);
        new PushApi().register(this);
        new FoursquareApi(dataDir.resolve("foursquare")).register(this);
        new AdServer(dataDir.resolve("ads")).register(this);
    }

    public void route(String pattern, Route route) {
        routes.put(Pattern.compile(pattern), route);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        server.start();
    }

    /**
     * Also answers on the ports of the hosts the app names literally (push.guide-app.example,
     * api.foursquare.com, maps.google.com), which a hosts file maps to 127.0.0.1: plain HTTP on
     * httpPort and HTTPS on httpsPort, with the self-signed certificate in stubs/server.
     */
    public void startHostPorts(int httpPort, int httpsPort) throws IOException {
        HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        HttpsServer tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        try {
            char[] password = "stubpass".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("stubserver.keystore", "stubs/server/stub-keystore.p12")))) {
                keys.load(in, password);
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            tls.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (GeneralSecurityException e) {
            plain.stop(0);
            tls.stop(0);
            throw new IOException(e);
        }
        for (HttpServer each : new HttpServer[] { plain, tls }) {
            each.createContext("/", this::dispatch);
            each.start();
            hostServers.add(each);
        }
    }

    public void stop() {
        server.stop(0);
        for (HttpServer each : hostServers) {
            each.stop(0);
        }
        hostServers.clear();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Method and URI of every request so far, oldest first. */
    public List<String> getRequests() {
        return requests;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        try {
            for (Map.Entry<Pattern, Route> entry : routes.entrySet()) {
                Matcher path = entry.getKey().matcher(exchange.getRequestURI().getPath());
                if (path.matches()) {
                    entry.getValue().answer(exchange, path);
                    return;
                }
            }
            send(exchange, 404, "text/plain", "no such resource");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** The decoded parameters of the request's query string. */
    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    public static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void sendJson(HttpExchange exchange, JsonNode body) throws IOException {
        send(exchange, 200, "application/json", MAPPER.writeValueAsBytes(body));
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = args.length > 1 ? new StubServer(Paths.get(args[1])) : new StubServer();
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stub server at http://127.0.0.1:" + stub.getPort() + "/");
    }
}
