package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the guide's content API:
 * GET /{ru|en|fr}/{olympic|paralympic}/sport gives the mode's sports as {totalCount, message, items};
 * GET /{ru|en|fr}/{olympic|paralympic}/update?date=yyyy-MM-dd gives what changed on or after that
 * date, with the dataId of the data set.
 * Data: every *.json file of its folder, read on each request, their top-level fields merged. An
 * object whose keys are languages and include "en" is a text, answered in the language asked for.
 * An item may name "modes" (both when absent) and "modified" (yyyy-MM-dd, or "today" for an edit
 * made on the day the server runs); neither is answered. A list inside an item whose elements are
 * dated is picked the same way, and its item counts as changed when one of them did.
 */
class ContentApi {

    private static final List<String> LISTS = Arrays.asList("placeGroups", "places", "publicEventGroups",
            "publicEvents", "eventUnits", "bearers", "cities", "routes");
    private static final List<String> LANGUAGES = Arrays.asList("ru", "en", "fr");
    private static final Pattern TODAY = Pattern.compile("today\\+(\\d+)(T.*)");

    private final Path dir;

    ContentApi(Path dir) {
        this.dir = dir;
    }

    void register(StubServer server) {
        server.route("/(ru|en|fr)/(olympic|paralympic)/sport", this::sports);
        server.route("/(ru|en|fr)/(olympic|paralympic)/update", this::update);
    }

    private void sports(HttpExchange exchange, Matcher path) throws IOException {
        ArrayNode items = pick(load().path("sports"), path.group(1), path.group(2), null);
        ObjectNode answer = StubServer.MAPPER.createObjectNode();
        answer.put("totalCount", items.size());
        answer.putNull("message");
        answer.set("items", items);
        StubServer.sendJson(exchange, answer);
    }

    private void update(HttpExchange exchange, Matcher path) throws IOException {
        String date = StubServer.query(exchange).get("date");
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            StubServer.send(exchange, 400, "text/plain", "date must be yyyy-MM-dd");
            return;
        }
        JsonNode data = load();
        ObjectNode answer = StubServer.MAPPER.createObjectNode();
        answer.put("dataId", data.path("dataId").asText());
        for (String list : LISTS) {
            answer.set(list, pick(data.path(list), path.group(1), path.group(2), date));
        }
        StubServer.sendJson(exchange, answer);
    }

    private JsonNode load() throws IOException {
        ObjectNode data = StubServer.MAPPER.createObjectNode();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : files) {
                data.setAll((ObjectNode) StubServer.MAPPER.readTree(file.toFile()));
            }
        }
        return data;
    }

    /** The items of the mode changed on or after since (every one when since is null), in lang. */
    private ArrayNode pick(JsonNode items, String lang, String mode, String since) {
        ArrayNode picked = StubServer.MAPPER.createArrayNode();
        for (JsonNode item : items) {
            JsonNode modes = item.get("modes");
            if (modes != null && !modes.toString().contains("\"" + mode + "\"")) {
                continue;
            }
            boolean changed = since == null || since.compareTo(modified(item)) <= 0;
            ObjectNode answer = StubServer.MAPPER.createObjectNode();
            for (Iterator<Map.Entry<String, JsonNode>> fields = item.fields(); fields.hasNext();) {
                Map.Entry<String, JsonNode> field = fields.next();
                if (field.getKey().equals("modes") || field.getKey().equals("modified")) {
                    continue;
                }
                if (field.getValue().isArray() && field.getValue().findValue("modified") != null) {
                    ArrayNode inner = pick(field.getValue(), lang, mode, since);
                    changed |= inner.size() > 0;
                    answer.set(field.getKey(), inner);
                } else {
                    answer.set(field.getKey(), dated(localize(field.getValue(), lang)));
                }
            }
            if (changed) {
                picked.add(answer);
            }
        }
        return picked;
    }

    private static String modified(JsonNode item) {
        String modified = item.path("modified").asText("");
        return modified.equals("today") ? LocalDate.now().toString() : modified;
    }

    private static JsonNode dated(JsonNode value) {
        Matcher today = TODAY.matcher(value.asText());
        return value.isTextual() && today.matches()
                ? new TextNode(LocalDate.now().plusDays(Integer.parseInt(today.group(1))) + today.group(2)) : value;
    }

    static JsonNode localize(JsonNode value, String lang) {
        if (value.isObject() && value.has("en") && LANGUAGES.containsAll(fieldNames(value))) {
            return value.has(lang) ? value.get(lang) : value.get("en");
        }
        if (value.isContainerNode()) {
            JsonNode copy = value.deepCopy();
            if (copy.isObject()) {
                for (String name : fieldNames(value)) {
                    ((ObjectNode) copy).set(name, localize(value.get(name), lang));
                }
            } else {
                for (int i = 0; i < value.size(); i++) {
                    ((ArrayNode) copy).set(i, localize(value.get(i), lang));
                }
            }
            return copy;
        }
        return value;
    }

    private static List<String> fieldNames(JsonNode value) {
        List<String> names = new ArrayList<>();
        value.fieldNames().forEachRemaining(names::add);
        return names;
    }
}
