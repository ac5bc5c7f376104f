/*
 * Part of the stand-in for the football app's server: the recommend endpoints (today's list, the
 * daily results and their statistics, the new-recommendation count), the Me summary
 * (queryMineInfo), the VIP goods list and the renew answer, in the shapes the app's beans read
 * (RecommendTodayResponse, RecommendStatisResponse, RecommendWithStatis, ResponseCount,
 * ResponseUserAttention, VipGoodsResponse, RenewResponse). Recommend rows come from the data's
 * "recommends" (competition_id, day_offset: 0 today, -1 yesterday..., statis_id, version), daily
 * results from "recommend_statis" (id, statis_date), VIP descriptions from "vip_descs".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

final class VipHandlers {

    private VipHandlers() {
    }

    /** The answer for the actions handled here, or null for the others. */
    static JsonElement answer(Handlers h, StubServer.Req r) {
        switch (r.action) {
            case "queryMineInfo":
                return mineInfo(h, r);
            case "queryRecommendToday":
                return recommendToday(h, r);
            case "getNewRecommendCount":
                return newRecommendCount(h, r);
            case "queryRecommendStatis":
                return recommendStatis(h, r);
            case "queryRecommendWithStatis":
                return recommendWithStatis(h, r);
            case "queryGoods4VIP":
                return goods4Vip(h, r);
            default:
                return null;
        }
    }

    /** renew's order in RenewResponse's shape: the unpaid order and the pay strings for it. */
    static JsonElement renewed(JsonElement order) {
        JsonObject o = order.getAsJsonObject();
        JsonObject out = new JsonObject();
        out.add("order", o);
        out.addProperty("ali", "out_trade_no=" + o.get("order_id").getAsString() + "&total_fee=" + o.get("price").getAsString());
        JsonObject wechat = new JsonObject();
        wechat.addProperty("prepayid", "wx" + o.get("order_id").getAsString());
        wechat.addProperty("noncestr", o.get("order_id").getAsString());
        out.add("wechat", wechat);
        out.addProperty("wechatAvalible", true);
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The user the request's validate_userId and validate_token name, or null. */
    private static JsonObject user(Handlers h, StubServer.Req r) {
        String id = r.param("validate_userId");
        String token = r.param("validate_token");
        for (JsonElement e : h.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (id != null && id.equals(str(u, "id")) && token != null && token.equals(str(u, "token"))
                    && !"-1".equals(str(u, "status"))) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject out = u.deepCopy();
        for (String k : new String[]{"password", "attention_matches", "attention_teams", "attention_players", "invited_by"}) {
            out.remove(k);
        }
        return out;
    }

    private static int size(JsonObject u, String field) {
        return u != null && u.has(field) && u.get(field).isJsonArray() ? u.getAsJsonArray(field).size() : 0;
    }

    /** The user (null for id "0" or a stale token), what they follow and the newest activity. */
    private static JsonElement mineInfo(Handlers h, StubServer.Req r) {
        JsonObject u = "0".equals(r.param("userId")) ? null : user(h, r);
        JsonObject out = new JsonObject();
        out.add("user", u == null ? JsonNull.INSTANCE : publicUser(u));
        out.addProperty("match", u == null ? "" : size(u, "attention_matches") + "场");
        out.addProperty("team", u == null ? "" : size(u, "attention_teams") + "支");
        out.addProperty("player", u == null ? "" : size(u, "attention_players") + "位");
        String activity = "";
        for (JsonElement e : h.list("activities")) {
            if ("1".equals(str(e.getAsJsonObject(), "status"))) {
                activity = str(e.getAsJsonObject(), "activity_name");
                break;
            }
        }
        out.addProperty("activity", activity);
        boolean invited = false;
        for (JsonElement e : h.list("invites")) {
            invited |= u != null && str(u, "id").equals(str(e.getAsJsonObject(), "inviter_id"))
                    && !"1".equals(str(e.getAsJsonObject(), "received"));
        }
        out.addProperty("invitation_dot", invited ? 1 : 0);
        return out;
    }

    private static List<String> ids(String csv) {
        return csv == null ? null : Arrays.asList(csv.replace(" ", "").split(","));
    }

    /** Recommend rows of the day (offset from today) in the chosen competitions (all if none). */
    private static JsonArray recommends(Handlers h, int dayOffset, String competitionIds) {
        List<String> wanted = ids(competitionIds);
        JsonArray out = new JsonArray();
        for (JsonElement e : h.list("recommends")) {
            JsonObject o = e.getAsJsonObject();
            boolean day = !o.has("day_offset") || o.get("day_offset").getAsInt() == dayOffset;
            if (day && (wanted == null || wanted.contains(str(o, "competition_id")))) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    private static JsonArray goods(Handlers h) {
        JsonArray out = new JsonArray();
        for (JsonElement e : h.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject f = new JsonObject();
            f.add("goods_id", g.get("id"));
            f.add("goods_name", g.get("name"));
            f.add("price", g.get("price"));
            for (String k : new String[]{"sub_title", "old_price", "refund", "is_try"}) {
                if (g.has(k)) {
                    f.add(k, g.get(k));
                }
            }
            out.add(f);
        }
        return out;
    }

    /** Today's list; the rows themselves go only to a VIP user, the count to everyone. */
    private static JsonElement recommendToday(Handlers h, StubServer.Req r) {
        JsonObject u = user(h, r);
        JsonArray today = recommends(h, 0, r.param("competitionIds"));
        JsonObject out = new JsonObject();
        out.add("recommend", u != null && "1".equals(str(u, "vip")) ? today : new JsonArray());
        out.addProperty("recommend_count", String.valueOf(today.size()));
        out.add("goods", goods(h));
        out.add("user", u == null ? JsonNull.INSTANCE : publicUser(u));
        out.addProperty("notice", h.list("recommend_notice").size() > 0 ? h.list("recommend_notice").get(0).getAsString() : "");
        out.addProperty("show_invite", u != null && "0".equals(str(u, "invite")) ? 1 : 0);
        return out;
    }

    /** Today's rows in the competitions whose version is newer than the one the app has seen. */
    private static JsonElement newRecommendCount(Handlers h, StubServer.Req r) {
        JsonObject u = user(h, r);
        int count = 0;
        String seen = r.param("version");
        if (u != null && "1".equals(str(u, "vip"))) {
            for (JsonElement e : recommends(h, 0, r.param("competitionIds"))) {
                String v = str(e.getAsJsonObject(), "version");
                if (v != null && (seen == null || v.compareTo(seen) > 0)) {
                    count++;
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", String.valueOf(count));
        return out;
    }

    /** Daily results, newest first, 20 before the statisDate cursor (from the newest without one). */
    private static JsonElement recommendStatis(Handlers h, StubServer.Req r) {
        String before = r.param("statisDate");
        if (before == null || "0".equals(before)) {
            before = LocalDate.now().plusDays(1).toString();
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : h.list("recommend_statis")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (o.has("day_offset") && !o.has("statis_date")) {
                o.addProperty("statis_date", LocalDate.now().plusDays(o.get("day_offset").getAsLong()).toString());
            }
            if (str(o, "statis_date").compareTo(before) < 0) {
                rows.add(o);
            }
        }
        List<JsonElement> sorted = new java.util.ArrayList<>();
        rows.forEach(sorted::add);
        sorted.sort((a, b) -> str(b.getAsJsonObject(), "statis_date").compareTo(str(a.getAsJsonObject(), "statis_date")));
        JsonArray out = new JsonArray();
        for (int i = 0; i < sorted.size() && i < 20; i++) {
            out.add(sorted.get(i));
        }
        JsonObject res = new JsonObject();
        res.add("recommend_statis", out);
        return res;
    }

    /** One day's results with its recommend rows (those whose statis_id is the id). */
    private static JsonElement recommendWithStatis(Handlers h, StubServer.Req r) {
        String id = r.param("id");
        for (JsonElement e : h.list("recommend_statis")) {
            JsonObject s = e.getAsJsonObject();
            if (id != null && id.equals(str(s, "id"))) {
                JsonObject out = new JsonObject();
                out.add("recom_count", s.get("recom_count"));
                out.add("recom_rate_show", s.get("recom_rate_show"));
                JsonArray rows = new JsonArray();
                for (JsonElement x : h.list("recommends")) {
                    if (id.equals(str(x.getAsJsonObject(), "statis_id"))) {
                        rows.add(x.deepCopy());
                    }
                }
                out.add("recommend", rows);
                return out;
            }
        }
        throw new StubServer.ApiError(20018, "推荐不存在");
    }

    private static JsonElement goods4Vip(Handlers h, StubServer.Req r) {
        JsonObject u = user(h, r);
        JsonObject out = new JsonObject();
        out.add("goods", goods(h));
        out.add("descs", h.list("vip_descs").deepCopy());
        out.add("user", u == null ? JsonNull.INSTANCE : publicUser(u));
        return out;
    }
}
