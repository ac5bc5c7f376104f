/*
 * Part of the stand-in for the football app's server: the recommend endpoints (today's list, the
 * daily results and their statistics, the new-recommendation count, the push switch), the Me
 * summary (queryMineInfo), the activity list, the VIP goods, trial, renew answer, the user's orders,
 * order detail and refund, in the shapes the app's beans read (RecommendTodayResponse,
 * RecommendStatisResponse, RecommendWithStatis, ResponseCount, ResponseUserAttention,
 * ResponseAtyListBean, VipGoodsResponse, VipTrialResponse, RenewResponse, OrderResponse,
 * OrderDetailResponse, OrderRefundResponse).
 * Handlers.answer asks here first, so its own cases for these actions no longer answer. Recommend rows come from the data's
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
            case "noticeOperation":
                return noticeOperation(h, r);
            case "queryOrder":
                return orders(h, r);
            case "findOrderDetail":
                return orderDetail(h, r);
            case "refund":
                return refund(h, r);
            case "trial":
                return trial(h, r);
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

    /** The activity rows of the path's type ("0": every type) as ResponseAtyListBean reads them. */
    static JsonElement activityList(StubServer.Req r, JsonArray rows) {
        String type = r.arg(0);
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (type == null || "0".equals(type) || type.equals(str(e.getAsJsonObject(), "activity_type"))) {
                out.add(e.deepCopy());
            }
        }
        JsonObject res = new JsonObject();
        res.add("activity", out);
        return res;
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
        // the app joins the ids with "_"
        return csv == null ? null : Arrays.asList(csv.replace(" ", "").split("[,_]"));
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

    /** The data's goods as VipFee rows: goods_id, goods_name, price and what else the row gives. */
    static JsonArray goods(Handlers h) {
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
        // invite 1: the user may still enter someone's invitation code
        out.addProperty("show_invite", u != null && "1".equals(str(u, "invite")) ? 1 : 0);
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

    /** The recommend push switch: operation "1" turns it on, "2" off; the answer carries no data. */
    private static JsonElement noticeOperation(Handlers h, StubServer.Req r) {
        JsonObject u = user(h, r);
        if (u == null) {
            throw new StubServer.ApiError(StubServer.LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        String op = r.param("operation");
        if (!"1".equals(op) && !"2".equals(op)) {
            throw new StubServer.ApiError(20019, "操作无效");
        }
        u.addProperty("push_recommend", op);
        return JsonNull.INSTANCE;
    }

    /** The user's order named by orderId; an expired login or another user's order is refused. */
    static JsonObject order(Handlers h, StubServer.Req r) {
        JsonObject u = user(h, r);
        if (u == null) {
            throw new StubServer.ApiError(StubServer.LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        String id = r.param("orderId", "order_id");
        for (JsonElement e : h.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (id != null && id.equals(str(o, "order_id")) && str(u, "id").equals(str(o, "user_id"))) {
                return o;
            }
        }
        throw new StubServer.ApiError(20021, "订单不存在");
    }

    /**
     * The asking user's paid orders (any status but 0, unpaid), newest first, as OrderResponse reads
     * them: each a VipRecord of the order and its goods.
     */
    private static JsonElement orders(Handlers h, StubServer.Req r) {
        JsonObject u = user(h, r);
        if (u == null) {
            throw new StubServer.ApiError(StubServer.LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : h.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(u, "id").equals(str(o, "user_id")) || "0".equals(str(o, "status"))) {
                continue;
            }
            JsonObject goods = new JsonObject();
            for (JsonElement g : h.list("goods")) {
                if (str(g.getAsJsonObject(), "id").equals(str(o, "goods_id"))) {
                    goods = g.getAsJsonObject();
                }
            }
            JsonObject rec = new JsonObject();
            rec.add("order_id", o.get("order_id"));
            rec.add("goods_name", o.get("goods_name"));
            rec.add("order_name", o.get("goods_name"));
            rec.add("pay_price", o.get("price"));
            rec.addProperty("pay_time_show", o.has("pay_time") ? str(o, "pay_time") : str(o, "create_time"));
            rec.addProperty("status", str(o, "status"));
            rec.add("sub_title", goods.get("sub_title"));
            rec.addProperty("refund", "true".equals(str(goods, "refund")));
            out.add(rec);
        }
        JsonArray newest = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) {
            newest.add(out.get(i));
        }
        JsonObject res = new JsonObject();
        res.add("orders", newest);
        return res;
    }

    /**
     * An order as OrderDetailResponse reads it: its head (status: 2 confirming, 4 refundable,
     * 5 refunding, 8 refunded) and, 20 a page, the recommends of the games it covers ("games").
     */
    private static JsonElement orderDetail(Handlers h, StubServer.Req r) {
        JsonObject o = order(h, r);
        List<String> games = new java.util.ArrayList<>();
        if (o.has("games")) {
            o.getAsJsonArray("games").forEach(g -> games.add(g.getAsString()));
        }
        JsonArray all = new JsonArray();
        int hit = 0;
        for (JsonElement e : h.list("recommends")) {
            if (games.contains(str(e.getAsJsonObject(), "game_id"))) {
                all.add(e.deepCopy());
                String result = str(e.getAsJsonObject(), "hit");
                hit += "2".equals(result) || "5".equals(result) ? 1 : 0;
            }
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.param("page")));
        } catch (Exception e) {
            // no page or a bad one: the first
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * 20; i < all.size() && rows.size() < 20; i++) {
            rows.add(all.get(i));
        }
        JsonObject head = new JsonObject();
        head.add("order_id", o.get("order_id"));
        head.add("sub_title", o.get("goods_name"));
        head.addProperty("status", str(o, "status"));
        head.addProperty("recom_count", String.valueOf(all.size()));
        head.addProperty("recom_hit_count", String.valueOf(hit));
        head.addProperty("rate_show", all.size() == 0 ? "0" : String.valueOf(hit * 100 / all.size()));
        JsonObject out = new JsonObject();
        out.add("detail", head);
        out.addProperty("page", String.valueOf(page));
        out.add("recommend", rows);
        return out;
    }

    /**
     * A refund of a refundable order (status 4) moves it to refunding (5). The server wants a
     * mobile number to reach the user: without one bound or given it answers 20015.
     */
    private static JsonElement refund(Handlers h, StubServer.Req r) {
        JsonObject o = order(h, r);
        if (!"4".equals(str(o, "status"))) {
            throw new StubServer.ApiError(20016, "该订单不可退款");
        }
        JsonObject u = user(h, r);
        String mobile = r.param("mobile");
        if (mobile == null || !mobile.equals(str(u, "mobile"))) {
            throw new StubServer.ApiError(20015, "请先绑定手机号");
        }
        o.addProperty("status", "5");
        JsonObject out = new JsonObject();
        out.addProperty("info", "退款申请已提交，将退回原支付账户");
        return out;
    }

    /**
     * A trial of a trial goods (is_try), one per user: it records the trial on the user, grants no
     * VIP, and answers VipTrialResponse's info text.
     */
    private static JsonElement trial(Handlers h, StubServer.Req r) {
        JsonObject u = user(h, r);
        if (u == null) {
            throw new StubServer.ApiError(StubServer.LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        JsonObject goods = null;
        for (JsonElement e : h.list("goods")) {
            if (str(e.getAsJsonObject(), "id").equals(r.param("goodsId"))) {
                goods = e.getAsJsonObject();
            }
        }
        if (goods == null || !"true".equals(str(goods, "is_try"))) {
            throw new StubServer.ApiError(20014, "商品不存在");
        }
        if ("1".equals(str(u, "trial"))) {
            throw new StubServer.ApiError(20007, "试用机会已使用");
        }
        u.addProperty("trial", 1);
        JsonObject out = new JsonObject();
        out.addProperty("info", "已领取" + str(goods, "name"));
        return out;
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
