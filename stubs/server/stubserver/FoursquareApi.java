package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

/**
 * Stand-in for the Foursquare API (host api.foursquare.com, HTTPS):
 * GET /v2/venues/{id}?client_id=&client_secret=&v= gives the venue with stats.checkinsCount;
 * POST /v2/checkins/add (form venueId, oauth_token) checks the user in there, which adds one to
 * the venue's count, and answers the check-in. Answers are {meta: {code}, response}; an unknown
 * venue is a 400 param_error, a call without the app's keys or the user's token a 401 invalid_auth.
 * Data: venues.json of its folder (id, name, checkinsCount), read once; counts grow in memory.
 */
class FoursquareApi {

    private final Map<String, ObjectNode> venues = new ConcurrentHashMap<>();

    FoursquareApi(Path dir) {
        try {
            for (JsonNode venue : StubServer.MAPPER.readTree(dir.resolve("venues.json").toFile()).path("venues")) {
                venues.put(venue.path("id").asText(), (ObjectNode) venue);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(StubServer server) {
        server.route("/v2/venues/([^/]+)", this::venue);
        server.route("/v2/checkins/add", this::checkin);
    }

    private void venue(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, String> query = StubServer.query(exchange);
        ObjectNode venue = venues.get(path.group(1));
        if (!query.containsKey("client_id") || !query.containsKey("client_secret")) {
            error(exchange, 401, "invalid_auth");
        } else if (venue == null) {
            error(exchange, 400, "param_error");
        } else {
            answer(exchange, "venue", venue(venue));
        }
    }

    private void checkin(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, String> form = PushApi.form(exchange);
        ObjectNode venue = venues.get(String.valueOf(form.get("venueId")));
        if (!exchange.getRequestMethod().equals("POST") || form.getOrDefault("oauth_token", "").isEmpty()) {
            error(exchange, 401, "invalid_auth");
        } else if (venue == null) {
            error(exchange, 400, "param_error");
        } else {
            ObjectNode checkin = StubServer.MAPPER.createObjectNode();
            synchronized (venue) {
                venue.put("checkinsCount", venue.path("checkinsCount").asInt() + 1);
                checkin.put("createdAt", System.currentTimeMillis() / 1000);
                checkin.set("venue", venue(venue));
            }
            answer(exchange, "checkin", checkin);
        }
    }

    private static ObjectNode venue(ObjectNode data) {
        ObjectNode venue = StubServer.MAPPER.createObjectNode();
        venue.put("id", data.path("id").asText());
        venue.put("name", data.path("name").asText());
        venue.putObject("stats").put("checkinsCount", data.path("checkinsCount").asInt());
        return venue;
    }

    private static void answer(HttpExchange exchange, String name, JsonNode body) throws IOException {
        ObjectNode answer = StubServer.MAPPER.createObjectNode();
        answer.putObject("meta").put("code", 200);
        answer.putObject("response").set(name, body);
        StubServer.sendJson(exchange, answer);
    }

    private static void error(HttpExchange exchange, int code, String type) throws IOException {
        ObjectNode answer = StubServer.MAPPER.createObjectNode();
        answer.putObject("meta").put("code", code).put("errorType", type);
        answer.putObject("response");
        StubServer.send(exchange, code, "application/json", StubServer.MAPPER.writeValueAsBytes(answer));
    }
}
