/*
 * Turns a directions JSON response into a RouteResult. Only the first leg of the first route is
 * read, giving the duration in seconds, one instruction line per step, and a point path joined
 * from each step's encoded polyline. decodePolyline reverses the encoded polyline format, in which
 * each coordinate is a zigzag-encoded delta split into 5-bit chunks.
 */
package com.sellelin.guidelibrary.route;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteParser {

    public RouteResult parseRoute(JsonNode node) {
        RouteResult routeResult = new RouteResult();

        List<LatLng> path = new ArrayList<LatLng>();
        List<CharSequence> instructions = new ArrayList<CharSequence>();

        // Jackson's path() returns a missing node instead of null for absent keys. A response
        // without routes therefore leaves the duration at 0 and gives an empty steps loop and an
        // empty path.
        JsonNode leg = node.path("routes").path(0).path("legs").path(0);
        JsonNode duration = leg.path("duration").path("value");
        if (!duration.isMissingNode()) {
            routeResult.setDurationSeconds(duration.asInt());
        }
        JsonNode steps = leg.path("steps");

        for (JsonNode step : steps) {
            Spanned fromHtml = Html.fromHtml(step.path("html_instructions").asText());
            // Each line is the HTML instruction rendered to styled text, then two spaces, then the
            // distance text.
            instructions.add(TextUtils.concat(fromHtml, "  ", step.path("distance").path("text").asText()));
            JsonNode substeps = step.path("steps");
            // A step with nested steps contributes their polylines instead of its own; an absent
            // points value reads as "" and decodes to no points.
            if (substeps.isMissingNode()) {
                JsonNode polyline = step.path("polyline");
                List<LatLng> pathFromPolyline = decodePolylineNode(polyline);
                path.addAll(pathFromPolyline);
            } else {
                for (JsonNode substep : substeps) {
                    path.addAll(decodePolylineNode(substep.path("polyline")));
                }
            }
        }

        routeResult.setPath(path);
        routeResult.setInstructions(instructions);

        return routeResult;
    }

    private List<LatLng> decodePolylineNode(JsonNode polyline) {
        String encoded = polyline.path("points").asText();
        return decodePolyline(encoded);
    }

    // Decodes an encoded polyline string into a list of coordinates
    private List<LatLng> decodePolyline(String encoded) {
        List<LatLng> path = new ArrayList<>();
        int indexPosition = 0;
        int latFromPreviousPoint = 0;
        int lngFromPreviousPoint = 0;

        while (indexPosition < encoded.length()) {
            int iterations;
            int computedValue;
            // Each character minus 63 holds 5 data bits plus a continuation flag (32), and chunks
            // are combined low bits first. For example, 40 then 1 give 8 | (1 << 5) = 40. If the
            // input ends inside a value, the points decoded so far are returned and the partial
            // point is dropped.
            for (iterations = 0, computedValue = 0; true; iterations += 5) {
                if (indexPosition >= encoded.length()) {
                    return path;
                }
                int charAt = encoded.charAt(indexPosition++) - 63;
                computedValue |= (charAt & 31) << iterations;
                if (charAt < 32) {
                    break;
                }
            }

            // A set low bit marks a negative delta: 4 adds 2, while 3 adds ~1 = -2.
            if ((computedValue & 1) != 0) {
                latFromPreviousPoint += ~(computedValue >> 1);
            } else {
                latFromPreviousPoint += computedValue >> 1;
            }

            for (iterations = 0, computedValue = 0; true; iterations += 5) {
                if (indexPosition >= encoded.length()) {
                    return path;
                }
                int charAt = encoded.charAt(indexPosition++) - 63;
                computedValue |= (charAt & 31) << iterations;
                if (charAt < 32) {
                    break;
                }
            }

            if ((computedValue & 1) != 0) {
                lngFromPreviousPoint += ~(computedValue >> 1);
            } else {
                lngFromPreviousPoint += computedValue >> 1;
            }

            // The running totals are in units of 1e-5 degrees, so 3850000 becomes 38.5.
            path.add(new LatLng(latFromPreviousPoint / 100000d, lngFromPreviousPoint / 100000d));
        }
        return path;
    }

}
