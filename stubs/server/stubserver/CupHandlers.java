/*
 * Stand-in for the football app's server: the cup screen's standings tab, whose answer is a map
 * from group letter to that group's rows rather than a list.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CupHandlers {

    private CupHandlers() {
    }

    /**
     * /EURO/queryIntegral/{competition}/{season}: the rows of the data's "EURO/queryIntegral" table
     * for that competition and season, keyed by the first letter of their group_name ("A组" -> "A").
     */
    static JsonElement groupIntegral(StubServer.Req r, JsonObject data) {
        JsonObject out = new JsonObject();
        JsonObject endpoints = data.has("endpoints") ? data.getAsJsonObject("endpoints") : new JsonObject();
        JsonObject table = endpoints.has("EURO/queryIntegral") ? endpoints.getAsJsonObject("EURO/queryIntegral") : new JsonObject();
        JsonArray rows = table.has("rows") ? table.getAsJsonArray("rows") : new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (!same(row, "competition_id", r.arg(0)) || !same(row, "season_id", r.arg(1)) || !row.has("group_name")) {
                continue;
            }
            String group = row.get("group_name").getAsString().substring(0, 1);
            if (!out.has(group)) {
                out.add(group, new JsonArray());
            }
            out.getAsJsonArray(group).add(row.deepCopy());
        }
        return out;
    }

    private static boolean same(JsonObject row, String key, String want) {
        return want == null || want.isEmpty() || !row.has(key) || want.equals(row.get(key).getAsString());
    }
}
