/*
 * Stand-in for the football app's server: the match screen's endpoints, computed from the
 * data file as Handlers computes the rest.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class LiveHandlers {

    private LiveHandlers() {
    }

    /**
     * queryMatchDetailAndRTA: {matchInfo: the match (MatchStatus), liveData: {compare, event}}, the
     * events being the rows of the data's "queryMatchDetailEvent" table for that game, each as a row
     * of the live feed (MatchLiveDetail): its place in the table as id, the side, that side's name
     * and the score after it; the match's "detail" holds them for the half bars (MatchDetailVo). The
     * compare rows are the game's team stats of the "queryMatchDetailData" table.
     */
    static JsonElement detailAndRta(JsonElement match, JsonObject data) {
        JsonObject info = match.getAsJsonObject();
        // MatchStatus reads the scores as numbers: a match not started has none
        for (String k : new String[]{"home_score", "away_score"}) {
            if (info.has(k) && info.get(k).isJsonPrimitive() && info.get(k).getAsString().isEmpty()) {
                info.remove(k);
            }
        }
        // MatchStatus reads the running minute as "min"
        if (info.has("minute") && !info.has("min")) {
            info.add("min", info.get("minute"));
        }
        String home = info.get("home_team_id").getAsString();
        JsonArray events = new JsonArray();
        JsonArray bars = new JsonArray();
        int homeGoals = 0;
        int awayGoals = 0;
        JsonObject endpoints = data.has("endpoints") ? data.getAsJsonObject("endpoints") : new JsonObject();
        if (endpoints.has("queryMatchDetailEvent")) {
            int index = 0;
            for (JsonElement e : endpoints.getAsJsonObject("queryMatchDetailEvent").getAsJsonArray("rows")) {
                index++;
                JsonElement id = e.getAsJsonObject().get("game_id");
                if (id != null && id.getAsString().equals(info.get("game_id").getAsString())) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    boolean homeSide = row.has("team_id") && home.equals(row.get("team_id").getAsString());
                    if (row.has("minute") && !row.has("min")) {
                        row.add("min", row.get("minute"));
                    }
                    if (row.has("type_id") && row.get("type_id").getAsInt() == 1) {
                        if (homeSide) {
                            homeGoals++;
                        } else {
                            awayGoals++;
                        }
                    }
                    JsonObject bar = new JsonObject();
                    for (String k : new String[]{"min", "period_id", "type_id", "team_id"}) {
                        if (row.has(k)) {
                            bar.add(k, row.get(k));
                        }
                    }
                    bars.add(bar);
                    if (!row.has("id")) {
                        row.addProperty("id", index);
                    }
                    if (!row.has("data_type")) {
                        row.addProperty("data_type", "1");
                    }
                    if (row.has("type_name_zh") && !row.has("type_name")) {
                        row.add("type_name", row.get("type_name_zh"));
                    }
                    if (!row.has("right_top") && row.has("player_name_zh")) {
                        row.add("right_top", row.get("player_name_zh"));
                    }
                    row.addProperty("home_away", homeSide ? 1 : 2);
                    JsonElement team = info.get((homeSide ? "home" : "away") + "_team_name_zh");
                    if (!row.has("team_name") && team != null) {
                        row.add("team_name", team);
                    }
                    row.addProperty("home_score", homeGoals);
                    row.addProperty("away_score", awayGoals);
                    events.add(row);
                }
            }
        }
        if (!info.has("detail")) {
            JsonObject detail = new JsonObject();
            detail.add("eventList", bars);
            // the corners the data holds for the match, as the bean names them
            for (String side : new String[]{"home", "away"}) {
                if (info.has(side + "_corner")) {
                    detail.add(side + "Corner", info.get(side + "_corner"));
                }
            }
            info.addProperty("detail", detail.toString());
        }
        // the game's team stats as its data tab shows them first: compare1, then the corners
        JsonArray compare = new JsonArray();
        if (endpoints.has("queryMatchDetailData")) {
            for (JsonElement e : endpoints.getAsJsonObject("queryMatchDetailData").getAsJsonArray("rows")) {
                JsonObject stats = e.getAsJsonObject();
                if (compare.size() == 0 && stats.has("game_id")
                        && stats.get("game_id").getAsString().equals(info.get("game_id").getAsString())) {
                    if (stats.has("compare1") && stats.get("compare1").isJsonArray()) {
                        compare.addAll(stats.getAsJsonArray("compare1").deepCopy());
                    }
                    if (stats.has("corner") && stats.get("corner").isJsonObject()) {
                        compare.add(stats.get("corner").deepCopy());
                    }
                }
            }
        }
        JsonObject live = new JsonObject();
        live.add("compare", compare);
        live.add("event", events);
        JsonObject out = new JsonObject();
        out.add("matchInfo", info);
        out.add("liveData", live);
        return out;
    }

    /** Comments a page of the comment screen holds. */
    private static final int PAGE = 20;

    /**
     * queryMatchAndComment (ResponseMatchAndComment): the match's head, its newest comments (the
     * game's comments come newest first), the game's pinned comment (its comment with "top" 1), the
     * data's goods as the buy row reads them (VipFee), the asker, and no refund.
     */
    static JsonElement matchAndComment(JsonElement comments, JsonElement match, JsonObject user, JsonArray goods) {
        JsonObject out = new JsonObject();
        out.add("match", match);
        out.add("comment", slice(comments.getAsJsonArray(), null, null));
        out.add("top", top(comments.getAsJsonArray()));
        out.add("goods", goods);
        out.add("compare", new JsonArray());
        out.add("user", user == null ? JsonNull.INSTANCE : user);
        return out;
    }

    /**
     * queryComment (ResponseComment): type "1" the comments newer than timestamp, "2" those older
     * (one page), "0" or no timestamp the newest page.
     */
    static JsonElement commentPage(JsonElement comments, StubServer.Req r, JsonObject user, JsonArray goods) {
        String type = r.param("type");
        String ts = r.param("timestamp");
        if (ts == null || "0".equals(ts)) {
            ts = null;
        }
        JsonObject out = new JsonObject();
        out.add("comment", slice(comments.getAsJsonArray(), "1".equals(type) ? ts : null, "2".equals(type) ? ts : null));
        out.add("top", top(comments.getAsJsonArray()));
        out.add("goods", goods);
        out.add("user", user == null ? JsonNull.INSTANCE : user);
        return out;
    }

    /** getNewCommentCount (CommentCount): how many comments are newer than timestamp, and the match. */
    static JsonElement newCommentCount(JsonElement comments, StubServer.Req r, JsonElement match) {
        String ts = r.param("timestamp");
        int n = 0;
        for (JsonElement e : comments.getAsJsonArray()) {
            if (ts == null || "0".equals(ts) || time(e).compareTo(ts) > 0) {
                n++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", String.valueOf(n));
        out.add("match", match);
        out.add("compare", new JsonArray());
        return out;
    }

    /** The game's pinned comment: the first of its comments with "top" 1, or none. */
    private static JsonElement top(JsonArray comments) {
        for (JsonElement e : comments) {
            JsonElement top = e.getAsJsonObject().get("top");
            if (top != null && "1".equals(top.getAsString())) {
                return e;
            }
        }
        return JsonNull.INSTANCE;
    }

    private static String time(JsonElement comment) {
        JsonElement t = comment.getAsJsonObject().get("create_time");
        return t == null ? "" : t.getAsString();
    }

    /** Up to a page of the newest-first comments, newer than after or older than before. */
    private static JsonArray slice(JsonArray newestFirst, String after, String before) {
        JsonArray out = new JsonArray();
        for (JsonElement e : newestFirst) {
            if (out.size() < PAGE && (after == null || time(e).compareTo(after) > 0)
                    && (before == null || time(e).compareTo(before) < 0)) {
                out.add(e);
            }
        }
        return out;
    }

    /** saveComment on the /enc path: the comment screen reads the answer as a String, the new id. */
    static JsonElement savedId(JsonElement saved) {
        return saved.getAsJsonObject().get("id");
    }

    /**
     * queryMatchMessage (MatchMessageEntity): the rows of the data's "queryMatchMessage" table for the
     * games asked (gameIds joined by "_" or ",", or gameId), each with its match's names and score;
     * beside them the asked games in their current state, as rows of the lists (state), whose
     * scoreboards the list refreshes from them.
     */
    static JsonElement matchMessages(StubServer.Req r, JsonObject data, java.util.function.Function<JsonObject, JsonObject> state) {
        String ids = r.param("gameIds", "gameId");
        java.util.Set<String> wanted = new java.util.HashSet<>();
        if (ids != null) {
            wanted.addAll(java.util.Arrays.asList(ids.split("[,_]")));
        }
        JsonObject endpoints = data.has("endpoints") ? data.getAsJsonObject("endpoints") : new JsonObject();
        JsonArray messages = new JsonArray();
        if (endpoints.has("queryMatchMessage")) {
            for (JsonElement e : endpoints.getAsJsonObject("queryMatchMessage").getAsJsonArray("rows")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                String id = row.get("game_id").getAsString();
                if (!wanted.contains(id)) {
                    continue;
                }
                for (JsonElement m : data.getAsJsonArray("matches")) {
                    JsonObject match = m.getAsJsonObject();
                    if (id.equals(match.get("game_id").getAsString())) {
                        for (String side : new String[]{"home", "away"}) {
                            String score = match.has(side + "_score") ? match.get(side + "_score").getAsString() : "";
                            row.addProperty(side + "_score", score.isEmpty() ? 0 : Integer.parseInt(score));
                            String team = match.get(side + "_team_id").getAsString();
                            for (JsonElement t : data.getAsJsonArray("teams")) {
                                if (team.equals(t.getAsJsonObject().get("team_id").getAsString())) {
                                    row.add(side + "_team_name_zh", t.getAsJsonObject().get("team_name_zh"));
                                }
                            }
                        }
                    }
                }
                if (row.has("minute") && !row.has("min")) {
                    row.add("min", row.get("minute"));
                }
                messages.add(row);
            }
        }
        JsonArray matches = new JsonArray();
        for (JsonElement m : data.getAsJsonArray("matches")) {
            if (wanted.contains(m.getAsJsonObject().get("game_id").getAsString())) {
                matches.add(state.apply(m.getAsJsonObject()));
            }
        }
        JsonObject out = new JsonObject();
        out.add("matches", matches);
        out.add("messages", messages);
        return out;
    }
}
