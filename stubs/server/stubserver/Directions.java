package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Stand-in for the Google Directions API the guide asks through maps.google.com:
 * GET /maps/api/directions/json?origin=lat,lng&destination=lat,lng&mode=driving|walking|transit
 * gives one route with one leg made from the request: along the meridian of the origin to the
 * latitude of the destination, then along that parallel to it. Driving and walking give those two
 * streets as steps, at 40 and 5 km/h; transit walks the first tenth of the way (a step with two
 * sub-steps, as the real service nests them) and rides the rest at 25 km/h after a 5-minute wait.
 * Steps carry html_instructions, distance, duration and an encoded polyline. A request without
 * both points answers status INVALID_REQUEST with no routes.
 */
class Directions {

    void register(StubServer server) {
        server.route("/maps/api/directions/json", this::route);
    }

    private void route(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, String> query = StubServer.query(exchange);
        double[] from = point(query.get("origin"));
        double[] to = point(query.get("destination"));
        ObjectNode answer = StubServer.MAPPER.createObjectNode();
        ArrayNode routes = answer.putArray("routes");
        if (from == null || to == null) {
            answer.put("status", "INVALID_REQUEST");
            StubServer.sendJson(exchange, answer);
            return;
        }
        String mode = query.getOrDefault("mode", "driving");
        double[] corner = { to[0], from[1] };
        ArrayNode steps = StubServer.MAPPER.createArrayNode();
        if (mode.equals("transit")) {
            double[] stop = { from[0] + (to[0] - from[0]) / 10, from[1] + (to[1] - from[1]) / 10 };
            double[] bend = { stop[0], from[1] };
            ObjectNode walk = step("Walk to the stop", 5, "WALKING", from, bend, stop);
            ArrayNode sub = walk.putArray("steps");
            sub.add(step(heading(from, bend), 5, "WALKING", from, bend));
            sub.add(step(turn(from, bend, stop), 5, "WALKING", bend, stop));
            steps.add(walk);
            ObjectNode ride = step("Bus towards " + format(to), 25, "TRANSIT", stop, new double[] { to[0], stop[1] }, to);
            int rideSeconds = ride.path("duration").path("value").asInt() + 300;
            ride.set("duration", value(rideSeconds, rideSeconds / 60 + " min"));
            steps.add(ride);
        } else {
            int speed = mode.equals("walking") ? 5 : 40;
            String kind = mode.equals("walking") ? "WALKING" : "DRIVING";
            steps.add(step(heading(from, corner), speed, kind, from, corner));
            steps.add(step(turn(from, corner, to), speed, kind, corner, to));
        }
        int meters = 0;
        int seconds = 0;
        for (JsonNode step : steps) {
            meters += step.path("distance").path("value").asInt();
            seconds += step.path("duration").path("value").asInt();
        }
        ObjectNode leg = routes.addObject().putArray("legs").addObject();
        leg.set("distance", value(meters, distanceText(meters)));
        leg.set("duration", value(seconds, seconds / 60 + " min"));
        leg.set("start_location", location(from));
        leg.set("end_location", location(to));
        leg.set("steps", steps);
        answer.put("status", "OK");
        StubServer.sendJson(exchange, answer);
    }

    /** A step along the points at speed km/h. */
    private static ObjectNode step(String instructions, int speed, String kind, double[]... points) {
        int meters = 0;
        for (int i = 1; i < points.length; i++) {
            meters += (int) Math.round(distance(points[i - 1], points[i]));
        }
        ObjectNode step = StubServer.MAPPER.createObjectNode();
        step.put("travel_mode", kind);
        step.put("html_instructions", instructions);
        step.set("distance", value(meters, distanceText(meters)));
        int seconds = meters * 36 / (speed * 10);
        step.set("duration", value(seconds, seconds / 60 + " min"));
        step.set("start_location", location(points[0]));
        step.set("end_location", location(points[points.length - 1]));
        step.putObject("polyline").put("points", encode(points));
        return step;
    }

    private static String heading(double[] from, double[] to) {
        return "Head <b>" + (to[0] >= from[0] ? "north" : "south") + "</b>";
    }

    /** Going north then east, or south then west, is a right turn. */
    private static String turn(double[] from, double[] corner, double[] to) {
        boolean north = corner[0] >= from[0];
        boolean east = to[1] >= corner[1];
        return "Turn <b>" + (north == east ? "right" : "left") + "</b> to " + format(to);
    }

    private static double[] point(String text) {
        if (text == null || !text.matches("-?[\\d.]+,-?[\\d.]+")) {
            return null;
        }
        String[] parts = text.split(",");
        return new double[] { Double.parseDouble(parts[0]), Double.parseDouble(parts[1]) };
    }

    private static String format(double[] point) {
        return String.format(Locale.ROOT, "%.4f,%.4f", point[0], point[1]);
    }

    /** Metres between two points on a sphere of the Earth's mean radius. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static String distanceText(int meters) {
        return meters < 1000 ? meters + " m" : String.format(Locale.ROOT, "%.1f km", meters / 1000.0);
    }

    private static ObjectNode value(int value, String text) {
        ObjectNode node = StubServer.MAPPER.createObjectNode();
        node.put("text", text);
        node.put("value", value);
        return node;
    }

    private static ObjectNode location(double[] point) {
        ObjectNode node = StubServer.MAPPER.createObjectNode();
        node.put("lat", point[0]);
        node.put("lng", point[1]);
        return node;
    }

    /** The encoded polyline format: each coordinate in 1e-5 degrees, as a difference from the last. */
    private static String encode(double[]... points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, sb);
            encodeValue(lng - lastLng, sb);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(long value, StringBuilder sb) {
        long shifted = value < 0 ? ~(value << 1) : value << 1;
        while (shifted >= 0x20) {
            sb.append((char) ((0x20 | (shifted & 0x1f)) + 63));
            shifted >>= 5;
        }
        sb.append((char) (shifted + 63));
    }
}
