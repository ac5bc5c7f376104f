/*
 * Stand-in for the football app's server: the team and player lists of the compare picker
 * (ChooseCompareActivity): a competition's teams and a team's players, from the data's "teams" and
 * "players" collections; the comparisons, from the season stats in "team_stats" and "player_stats";
 * and on a team's or player's page whether the asking user follows it, from the user's data.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TeamHandlers {

    private TeamHandlers() {
    }

    /** The answer for /teamInfo/queryByCompetitionId and /playerInfo/queryByTeamId, or null for other paths. */
    static JsonElement answer(StubServer.Req r, JsonObject data) {
        if ("teamInfo".equals(r.family) && "queryByCompetitionId".equals(r.action)) {
            // /teamInfo/queryByCompetitionId/{competition}[/{season}]
            return rows(data, "teams", new String[] {"competition_id", "season_id"}, r);
        }
        if ("playerInfo".equals(r.family) && "queryByTeamId".equals(r.action)) {
            // /playerInfo/queryByTeamId/{team}[/{competition}][/{season}]: the app leaves out a competition
            // of 0 and a season up to 2000; each player comes with the competition and season asked for
            String season = r.args.size() > 1 && r.args.get(r.args.size() - 1).matches("\\d+")
                    && Integer.parseInt(r.args.get(r.args.size() - 1)) > 2000 ? r.args.remove(r.args.size() - 1) : null;
            JsonArray players = rows(data, "players", new String[] {"team_id", "competition_id"}, r);
            for (JsonElement p : players) {
                if (r.arg(1) != null) {
                    p.getAsJsonObject().addProperty("competition_id", Integer.parseInt(r.arg(1)));
                }
                if (season != null) {
                    p.getAsJsonObject().addProperty("season_id", Integer.parseInt(season));
                }
            }
            return players;
        }
        return null;
    }

    /** Rows of the collection whose fields equal the path's values in order (fields a row lacks pass). */
    private static JsonArray rows(JsonObject data, String collection, String[] fields, StubServer.Req r) {
        JsonArray out = new JsonArray();
        if (!data.has(collection)) {
            return out;
        }
        for (JsonElement e : data.getAsJsonArray(collection)) {
            JsonObject row = e.getAsJsonObject();
            boolean keep = true;
            for (int i = 0; i < fields.length; i++) {
                String want = r.arg(i);
                if (want != null && row.has(fields[i]) && !row.get(fields[i]).getAsString().equals(want)) {
                    keep = false;
                }
            }
            if (keep) {
                out.add(row.deepCopy());
            }
        }
        return out;
    }

    /**
     * /compare/{teamCompare|playerCompare|goalkeeperCompare}/{id1}/{id2}/{comp1}/{comp2}/{season1}/{season2}:
     * per stat type that either side has, both sides' total and average (CompareCommonEntity), in
     * the order of the first side's rows.
     */
    static JsonElement compare(StubServer.Req r, JsonObject data) {
        boolean team = "teamCompare".equals(r.action);
        String collection = team ? "team_stats" : "player_stats";
        String key = team ? "team_id" : "player_id";
        JsonArray left = stats(data, collection, key, r.arg(0), r.arg(2), r.arg(4));
        JsonArray right = stats(data, collection, key, r.arg(1), r.arg(3), r.arg(5));
        JsonArray out = new JsonArray();
        java.util.Set<String> types = new java.util.LinkedHashSet<>();
        for (JsonElement e : left) {
            types.add(e.getAsJsonObject().get("type_id").getAsString());
        }
        for (JsonElement e : right) {
            types.add(e.getAsJsonObject().get("type_id").getAsString());
        }
        for (String type : types) {
            JsonObject l = byType(left, type);
            JsonObject rt = byType(right, type);
            JsonObject row = new JsonObject();
            row.addProperty("type_id", type);
            row.add("type_name", (l != null ? l : rt).get("type_name"));
            put(row, "left", l);
            put(row, "right", rt);
            out.add(row);
        }
        return out;
    }

    private static void put(JsonObject row, String side, JsonObject stat) {
        double total = stat == null || !stat.has("total") ? 0 : stat.get("total").getAsDouble();
        double avg = stat == null || !stat.has("avg") ? 0 : stat.get("avg").getAsDouble();
        row.addProperty("total_value_" + side, total);
        row.addProperty("avg_value_" + side, avg);
        row.addProperty("total_show_" + side, stat == null ? "-" : stat.get("total").getAsString());
        row.addProperty("avg_show_" + side, stat == null || !stat.has("avg") ? "-" : stat.get("avg").getAsString());
    }

    private static JsonArray stats(JsonObject data, String collection, String key, String id, String comp, String season) {
        JsonArray out = new JsonArray();
        if (!data.has(collection)) {
            return out;
        }
        for (JsonElement e : data.getAsJsonArray(collection)) {
            JsonObject s = e.getAsJsonObject();
            if (s.get(key).getAsString().equals(id) && (comp == null || s.get("competition_id").getAsString().equals(comp))
                    && (season == null || !s.has("season_id") || s.get("season_id").getAsString().equals(season))) {
                out.add(s);
            }
        }
        return out;
    }

    /** The page's info with attention 1 when the user (null: nobody) follows its team or player. */
    static JsonElement withAttention(JsonElement page, JsonObject user) {
        JsonObject info = page.isJsonObject() ? page.getAsJsonObject().getAsJsonObject("info") : null;
        boolean team = info == null || !info.has("player_id");
        if (info != null && info.has(team ? "team_id" : "player_id")) {
            String id = info.get(team ? "team_id" : "player_id").getAsString();
            JsonArray followed = user == null ? null : user.getAsJsonArray(team ? "attention_teams" : "attention_players");
            info.addProperty("attention", followed != null && followed.contains(new com.google.gson.JsonPrimitive(id)) ? 1 : 0);
        }
        return page;
    }

    private static JsonObject byType(JsonArray stats, String type) {
        for (JsonElement e : stats) {
            if (e.getAsJsonObject().get("type_id").getAsString().equals(type)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
