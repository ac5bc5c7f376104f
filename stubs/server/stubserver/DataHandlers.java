/*
 * Stand-in for the football app's server: the Data tab's endpoints whose answers need more than a
 * table (the round schedule steps from the shown round to the one asked for).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

final class DataHandlers {

    private DataHandlers() {
    }

    /**
     * /match/queryRoundMatch/{competition}/{season}/{round}/{rounds}/{step}: step 0 answers the
     * round itself, 1 the one before, 2 the one after (kept within 1..rounds when rounds is known),
     * as a CupDateMatchVo: title, matchday, round_number and the round's matches grouped by day
     * (scheduleMatch, as the schedule list reads them).
     */
    static JsonElement roundMatch(StubServer.Req r, Function<StubServer.Req, JsonElement> matchList) {
        int round = num(r.arg(2), 1);
        int rounds = num(r.arg(3), 0);
        int step = num(r.arg(4), 0);
        round += step == 1 ? -1 : step == 2 ? 1 : 0;
        round = Math.max(1, rounds > 0 ? Math.min(round, rounds) : round);
        while (r.args.size() < 3) {
            r.args.add("");
        }
        r.args.set(2, String.valueOf(round));
        JsonElement flat = matchList.apply(r);
        Map<String, JsonObject> days = new LinkedHashMap<>();
        JsonArray matches = flat.isJsonArray() ? flat.getAsJsonArray() : flat.getAsJsonObject().getAsJsonArray("match");
        for (JsonElement e : matches) {
            JsonObject m = e.getAsJsonObject();
            String day = m.get("game_date").getAsString().substring(0, 10);
            JsonObject vo = days.computeIfAbsent(day, d -> {
                JsonObject o = new JsonObject();
                o.addProperty("game_date", d);
                o.addProperty("game_date_show", d.substring(5));
                o.add("competition_id", m.get("competition_id"));
                o.add("competition_name_zh", m.get("competition_name_zh"));
                o.add("season_id", m.get("season_id"));
                o.add("scheduleMatch", new JsonArray());
                return o;
            });
            vo.getAsJsonArray("scheduleMatch").add(m);
        }
        JsonObject out = new JsonObject();
        out.addProperty("title", "第" + round + "轮");
        out.addProperty("matchday", round);
        out.addProperty("round_number", rounds);
        JsonArray data = new JsonArray();
        days.values().forEach(data::add);
        out.add("data", data);
        return out;
    }

    /**
     * /CWCQ/querySchedule/{competition}/{season}: the qualifier's matches by day, each day's
     * matches also under scheduleMatch, which the qualifier schedule list reads.
     */
    static JsonElement qualifierSchedule(StubServer.Req r, Function<StubServer.Req, JsonElement> matchList) {
        if (r.arg(0) != null) {
            r.params.put("competitionId", r.arg(0));
        }
        if (r.arg(1) != null) {
            r.params.put("seasonId", r.arg(1));
        }
        JsonElement days = matchList.apply(r);
        if (days.isJsonArray()) {
            for (JsonElement day : days.getAsJsonArray()) {
                JsonObject vo = day.getAsJsonObject();
                if (vo.has("matchList")) {
                    vo.add("scheduleMatch", vo.get("matchList").deepCopy());
                }
            }
        }
        return days;
    }

    private static int num(String s, int otherwise) {
        return s != null && s.matches("-?\\d+") ? Integer.parseInt(s) : otherwise;
    }
}
