package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;

import javax.imageio.ImageIO;

/**
 * Stand-in for the guide's media lists in the content API:
 * GET /{ru|en|fr}/{olympic|paralympic}/{news|video|gallerygroup|gallery|photo}?id=&page=&torch=
 * gives one page of PAGE_SIZE items as {totalCount, message, items}, totalCount counting every item
 * that matches. An item matches when id is absent or "-1" or among the ids in its "for" list (a
 * city, place, sport, gallery group or gallery), and, with torch=true, when it is a torch relay
 * item. Data: media.json of its folder, read on each request; texts as in ContentApi.
 * GET /media/images/{name}.png gives a small picture of one colour made from the name.
 */
class MediaApi {

    static final int PAGE_SIZE = 5;

    private final Path file;

    MediaApi(Path dir) {
        this.file = dir.resolve("media.json");
    }

    void register(StubServer server) {
        server.route("/(ru|en|fr)/(?:olympic|paralympic)/(news|video|gallerygroup|gallery|photo)", this::page);
        server.route("/media/images/([\\w-]+)\\.png", this::image);
    }

    private void image(HttpExchange exchange, Matcher path) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, path.group(1).hashCode() & 0xffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        StubServer.send(exchange, 200, "image/png", png.toByteArray());
    }

    private void page(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, String> query = StubServer.query(exchange);
        String id = query.getOrDefault("id", "-1");
        boolean torch = Boolean.parseBoolean(query.get("torch"));
        int first = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * PAGE_SIZE;
        ArrayNode items = StubServer.MAPPER.createArrayNode();
        int total = 0;
        for (JsonNode item : StubServer.MAPPER.readTree(file.toFile()).path(path.group(2))) {
            if ((id.equals("-1") || item.path("for").toString().contains("\"" + id + "\""))
                    && (!torch || item.path("torch").asBoolean())) {
                if (total >= first && total < first + PAGE_SIZE) {
                    ObjectNode answer = (ObjectNode) ContentApi.localize(item, path.group(1));
                    answer.remove("for");
                    items.add(answer);
                }
                total++;
            }
        }
        ObjectNode answer = StubServer.MAPPER.createObjectNode();
        answer.put("totalCount", total);
        answer.putNull("message");
        answer.set("items", items);
        StubServer.sendJson(exchange, answer);
    }
}
