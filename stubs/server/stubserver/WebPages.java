package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;

/**
 * Stand-in for the web pages the guide opens in its browser screens (tickets, guide, shop, ...):
 * GET /pages/{name} answers the HTML file {name}.html of its folder, or 404 when there is none.
 * Any host name reaching this server gets the same pages, so a link to another host (such as
 * localhost) still loads here.
 */
class WebPages {

    private final Path dir;

    WebPages(Path dir) {
        this.dir = dir;
    }

    void register(StubServer server) {
        server.route("/pages/([\\w-]+(?:/[\\w-]+)*)", this::page);
    }

    private void page(HttpExchange exchange, Matcher path) throws IOException {
        Path file = dir.resolve(path.group(1) + ".html");
        if (Files.isRegularFile(file)) {
            StubServer.send(exchange, 200, "text/html", Files.readAllBytes(file));
        } else {
            StubServer.send(exchange, 404, "text/plain", "no such page");
        }
    }
}
