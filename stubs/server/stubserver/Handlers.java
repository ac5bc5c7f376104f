/*
 * Stand-in for the football app's server: the endpoint logic. Every answer is computed from the
 * data file (competitions, teams, players, matches, users, comments, goods, orders, activities,
 * config and the per-endpoint tables under "endpoints") by the request's parameters; state-changing
 * calls (register, log in, follow, comment, invite, order) change that data in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Handlers {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> LIVE = Set.of("1", "2", "3", "4", "5");
    private static final String FINISHED = "6";
    private static final String NOT_STARTED = "0";
    /** Params that say who asks or how much, never which rows. */
    private static final Set<String> NOT_FILTERS = Set.of("validate_userId", "validate_token", "userId", "token",
            "page", "pageNo", "pageIndex", "pageSize", "size", "offset", "limit", "sort", "hot", "type",
            "push", "deviceToken", "device", "system", "version", "channel");

    final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;

    Handlers(JsonObject data) {
        this.data = data;
        // matches may give their day relative to today: "day_offset" and "time" make game_date
        for (JsonElement e : list("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("day_offset") && !m.has("game_date")) {
                LocalDate day = LocalDate.now().plusDays(m.get("day_offset").getAsLong());
                String time = m.has("time") ? m.get("time").getAsString() : "20:00:00";
                m.addProperty("game_date", day + " " + time);
            }
        }
    }

    JsonElement answer(StubServer.Req r) {
        JsonElement vip = VipHandlers.answer(this, r);
        if (vip != null) {
            return vip;
        }
        if ("queryRoundMatch".equals(r.action)) {
            return DataHandlers.roundMatch(r, this::matchList);
        }
        if ("EURO".equals(r.family) && "queryIntegral".equals(r.action)) {
            return CupHandlers.groupIntegral(r, data);
        }
        if ("CWCQ".equals(r.family) && "querySchedule".equals(r.action)) {
            return DataHandlers.qualifierSchedule(r, this::matchList);
        }
        switch (r.action) {
            // ---- start: configuration and competitions
            case "queryConfig":
                return config();
            case "queryAll":
                return competitions(r);
            case "queryMatchNumByCompetition":
                return matchNumByCompetition(r);
            // ---- match lists
            case "queryMatchNow":
            case "queryMatching":
            case "queryMatchToday":
            case "queryMatchFinish":
            case "queryMatchFinished":
            case "queryMatchPre":
            case "queryMatchAttention":
            case "queryMatchHistory":
            case "queryMatchByTeam":
            case "queryByTeamId":
            case "queryByCompetitionId":
            case "queryByMatchDay":
            case "queryRoundMatch":
            case "querySchedule":
                JsonElement picker = TeamHandlers.answer(r, data);
                if (picker != null) {
                    return picker;
                }
                if ("match".equals(r.family) || r.action.startsWith("queryMatch") || r.action.startsWith("queryBy")
                        || "queryRoundMatch".equals(r.action) || "querySchedule".equals(r.action)) {
                    return matchList(r);
                }
                break;
            // ---- one match
            case "queryMatchStatus":
            case "getMatchDetailData":
                return match(r);
            case "queryMatchDetailAndRTA":
                return LiveHandlers.detailAndRta(match(r), data);
            case "queryMatchMessage":
                return r.versioned || r.enc ? LiveHandlers.matchMessages(r, data, m -> enrich(m, userOrNull(r))) : table(r);
            // ---- teams and players
            case "teamCompare":
            case "playerCompare":
            case "goalkeeperCompare":
                return TeamHandlers.compare(r, data);
            case "queryTeamInfoById":
                return team(r);
            case "queryPlayerInfoById":
                return player(r);
            case "queryTeamAttention":
                return followed(r, "attention_teams", "teams", "team_id");
            case "queryPlayerAttention":
                return followed(r, "attention_players", "players", "player_id");
            // ---- users
            case "login":
            case "identifierLogin":
                return login(r);
            case "sendMobileCode4Login":
            case "sendMobileCode4Bind":
            case "sendMobileCode4Refund":
            case "sendEmailCode4Bind":
                return sendCode(r);
            case "mobileLogin":
                return mobileLogin(r);
            case "thirdLogin":
                return thirdLogin(r);
            case "setPassword":
                return setPassword(r);
            case "updateUserInfo":
                return updateUser(r);
            case "uploadHeadImage":
                return new AccountHandlers(this, data).uploadHead(currentUser(r), r.param("file"), r.host);
            case "bindMobile":
            case "bindMobile4Refund":
                return bind(r, "mobile");
            case "bindEmail":
                return bind(r, "email");
            case "bindWechat":
                return bindThird(r, "wechat");
            case "bindWeibo":
                return bindThird(r, "weibo");
            case "bindValidate":
                return bindValidate(r);
            case "unbindAccount":
                return unbind(r);
            case "cancelled":
                return cancel(r);
            case "matchAttentionOperation":
                return follow(r, "attention_matches", "gameId", "game_id");
            case "teamAttentionOperation":
                return follow(r, "attention_teams", "teamId", "team_id");
            case "playerAttentionOperation":
                return follow(r, "attention_players", "playerId", "player_id");
            // ---- invites
            case "queryInviteInfo":
                return new AccountHandlers(this, data).inviteInfo(currentUser(r));
            case "queryInviteRecord":
                return new AccountHandlers(this, data).inviteRecords(currentUser(r));
            case "exchangeShareCode":
                return new AccountHandlers(this, data).exchange(currentUser(r), r.param("code", "shareCode", "invite_code"));
            case "receiveInviteRecord":
                return new AccountHandlers(this, data).receive(currentUser(r), r.param("id", "recordId", "inviteId"));
            // ---- comments
            case "queryMatchAndComment":
                return LiveHandlers.matchAndComment(comments(r), match(r), userOrNull(r) == null ? null : publicUser(userOrNull(r)), VipHandlers.goods(this));
            case "queryComment":
                return r.enc ? LiveHandlers.commentPage(comments(r), r, userOrNull(r) == null ? null : publicUser(userOrNull(r)), VipHandlers.goods(this)) : comments(r);
            case "saveComment":
                return r.enc ? LiveHandlers.savedId(saveComment(r)) : saveComment(r);
            case "getNewCommentCount":
                return r.enc ? LiveHandlers.newCommentCount(comments(r), r, match(r)) : newCommentCount(r);
            // ---- goods and orders
            case "renew":
                return VipHandlers.renewed(order(r));
            case "renewAfter":
                return VipHandlers.order(this, r).deepCopy();
            // ---- activities
            case "queryActivityListEx":
                return VipHandlers.activityList(r, page(r, filter(list("activities"), r)));
            case "shareActivity":
                return shareActivity(r);
            // ---- app services
            case "checkVersion":
                return ServiceHandlers.checkVersion(list("app_versions"), r);
            // ---- a team's or player's page: followed or not by the user who asks
            case "querySeasonTeam":
            case "querySeasonPlayer":
                return TeamHandlers.withAttention(table(r), find("users", "id", r.param("userId")));
            default:
                break;
        }
        return table(r);
    }

    // ------------------------------------------------------------------ data helpers

    JsonArray list(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private JsonObject find(String collection, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(collection)) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String snake(String camel) {
        return camel.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    /** Rows whose fields equal the request's params of the same name (camelCase or snake_case). */
    private static JsonArray filter(JsonArray rows, StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (matches(e.getAsJsonObject(), r.params)) {
                out.add(e);
            }
        }
        return out;
    }

    private static boolean matches(JsonObject row, Map<String, String> params) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            String v = p.getValue();
            if (v == null || v.isEmpty() || NOT_FILTERS.contains(p.getKey())) {
                continue;
            }
            String key = row.has(p.getKey()) ? p.getKey() : snake(p.getKey());
            if (!row.has(key)) {
                continue;
            }
            String have = str(row, key);
            boolean any = false;
            for (String want : v.split(",")) {
                any |= want.trim().equals(have);
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private static int intParam(StubServer.Req r, int def, String... names) {
        String v = r.param(names);
        try {
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** page (1-based) + pageSize (20 if not given), or offset + limit; all rows when neither is given. */
    private static JsonArray page(StubServer.Req r, JsonArray rows) {
        int size = intParam(r, -1, "pageSize", "size", "limit");
        int from;
        if (r.param("offset") != null) {
            from = intParam(r, 0, "offset");
        } else {
            int page = intParam(r, 1, "page", "pageNo", "pageIndex");
            if (size <= 0 && r.param("page", "pageNo", "pageIndex") != null) {
                size = 20;
            }
            from = size > 0 ? Math.max(0, page - 1) * size : 0;
        }
        if (size <= 0 && from == 0) {
            return rows;
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && (size <= 0 || out.size() < size); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static StubServer.ApiError error(int code, String message) {
        return new StubServer.ApiError(code, message);
    }

    // ------------------------------------------------------------------ configuration

    private JsonElement config() {
        JsonObject out = new JsonObject();
        JsonArray competitions = new JsonArray();
        for (JsonElement e : list("competitions")) {
            competitions.add(competitionWithTeams(e.getAsJsonObject()));
        }
        out.add("competition", competitions);
        out.add("config", list("config").deepCopy());
        return out;
    }

    private JsonObject competitionWithTeams(JsonObject c) {
        JsonObject copy = c.deepCopy();
        JsonArray teams = new JsonArray();
        for (JsonElement t : list("teams")) {
            if (str(c, "competition_id").equals(str(t.getAsJsonObject(), "competition_id"))) {
                teams.add(t.deepCopy());
            }
        }
        copy.add("teams", teams);
        return copy;
    }

    private JsonElement competitions(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter(list("competitions"), r)) {
            out.add(competitionWithTeams(e.getAsJsonObject()));
        }
        return out;
    }

    /** competition_id -> number of matches of the kind "type" names (a status group or a day). */
    private JsonElement matchNumByCompetition(StubServer.Req r) {
        String type = r.param("type", "date");
        // the competition filter sends the live tab's page: 1 today's, 2 not started, 3 finished
        type = type == null ? null : Map.of("1", "0", "2", "2", "3", "1").getOrDefault(type, type);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : list("competitions")) {
            counts.put(str(e.getAsJsonObject(), "competition_id"), 0);
        }
        for (JsonElement e : list("matches")) {
            JsonObject m = e.getAsJsonObject();
            boolean take;
            if (type == null) {
                take = true;
            } else if (type.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                take = str(m, "game_date").startsWith(type.substring(0, 10));
            } else {
                take = inGroup(m, type);
            }
            if (take) {
                counts.merge(str(m, "competition_id"), 1, Integer::sum);
            }
        }
        JsonObject out = new JsonObject();
        counts.forEach((k, v) -> out.addProperty(k, String.valueOf(v)));
        return out;
    }

    /** 0 running and today's, 1 finished, 2 not started, 4 followed (as the url classes number them). */
    private boolean inGroup(JsonObject m, String group) {
        String status = str(m, "game_status");
        switch (group) {
            case "0":
                return LIVE.contains(status) || str(m, "game_date").startsWith(LocalDate.now().toString());
            case "1":
                return FINISHED.equals(status);
            case "2":
                return NOT_STARTED.equals(status);
            default:
                return true;
        }
    }

    // ------------------------------------------------------------------ matches

    private JsonObject enrich(JsonObject m, JsonObject user) {
        JsonObject out = m.deepCopy();
        out.remove("day_offset");
        out.remove("time");
        JsonObject c = find("competitions", "competition_id", str(m, "competition_id"));
        if (c != null) {
            for (String k : new String[]{"competition_name_zh", "competition_logo", "season_id"}) {
                if (!out.has(k) && c.has(k)) {
                    out.add(k, c.get(k));
                }
            }
        }
        for (String side : new String[]{"home", "away"}) {
            JsonObject t = find("teams", "team_id", str(m, side + "_team_id"));
            if (t != null) {
                copyIfAbsent(t, "team_name_zh", out, side + "_team_name_zh");
                copyIfAbsent(t, "team_name_en", out, side + "_team_name_en");
                copyIfAbsent(t, "team_logo", out, side + "_team_logo");
            }
        }
        String status = str(m, "game_status");
        if (!out.has("home_score_show")) {
            out.addProperty("home_score_show", NOT_STARTED.equals(status) ? "" : nz(str(m, "home_score")));
            out.addProperty("away_score_show", NOT_STARTED.equals(status) ? "" : nz(str(m, "away_score")));
        }
        if (!out.has("status_show")) {
            out.addProperty("status_show", NOT_STARTED.equals(status) ? "未开始"
                    : FINISHED.equals(status) ? "完场" : (out.has("minute") ? str(out, "minute") + "'" : "进行中"));
        }
        // the row's minute or state in a colour of its own (ColorUtils: none is transparent), its league line
        if (!out.has("status_color")) {
            out.addProperty("status_color", LIVE.contains(status) ? "#2DBE60" : FINISHED.equals(status) ? "#333333" : "#999999");
        }
        if (!out.has("match_title") && out.has("competition_name_zh")) {
            out.addProperty("match_title", str(out, "competition_name_zh") + (m.has("matchday") ? " 第" + str(m, "matchday") + "轮" : ""));
        }
        String date = str(m, "game_date");
        if (date != null && !out.has("match_date_show") && date.length() >= 16) {
            out.addProperty("match_date_show", date.substring(5, 16));
        }
        out.addProperty("comment_count", countComments(str(m, "game_id")));
        out.addProperty("attention", user != null && contains(user, "attention_matches", str(m, "game_id")) ? 1 : 0);
        return out;
    }

    private static String nz(String s) {
        return s == null ? "0" : s;
    }

    private static void copyIfAbsent(JsonObject from, String key, JsonObject to, String as) {
        if (!to.has(as) && from.has(key)) {
            to.add(as, from.get(key));
        }
    }

    private JsonElement matchList(StubServer.Req r) {
        JsonObject user = userOrNull(r);
        String a = r.action;
        List<JsonObject> rows = new ArrayList<>();
        String competitions = r.param("competitionIds", "competitionId", "competition_id", "leagueId");
        String seasons = r.param("seasonIds", "seasonId", "season_id");
        String team = r.param("teamId", "team_id");
        String other = null;
        String date = r.param("date", "day", "matchDate", "game_date", "startDate");
        String matchday = r.param("matchday", "round", "roundNum");
        // positional values of the unversioned paths
        if ("queryMatchNow".equals(a) || "queryByCompetitionId".equals(a) || "queryRoundMatch".equals(a)) {
            if (competitions == null && r.arg(0) != null && r.arg(0).matches("\\d+")) {
                competitions = r.arg(0);
            }
            if (seasons == null && r.arg(1) != null && r.arg(1).matches("\\d+")) {
                seasons = r.arg(1);
            }
            if ("queryRoundMatch".equals(a) && matchday == null && r.arg(2) != null) {
                matchday = r.arg(2);
            }
        }
        if ("queryMatchHistory".equals(a) || "queryMatchByTeam".equals(a) || "queryByTeamId".equals(a)) {
            if (team == null) {
                team = r.arg(0);
            }
            if ("queryMatchHistory".equals(a) && r.arg(1) != null && find("teams", "team_id", r.arg(1)) != null) {
                other = r.arg(1);
            }
            // /match/queryMatchByTeam/{team}/{competition}/{season}
            if ("queryMatchByTeam".equals(a) && competitions == null && seasons == null) {
                competitions = "0".equals(r.arg(1)) ? null : r.arg(1);
                seasons = "0".equals(r.arg(2)) ? null : r.arg(2);
            }
        }
        for (String arg : r.args) {
            if (date == null && arg.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                date = arg;
            }
        }
        boolean hot = "1".equals(r.param("hot"));
        for (JsonElement e : list("matches")) {
            JsonObject m = e.getAsJsonObject();
            String status = str(m, "game_status");
            boolean take;
            switch (a) {
                case "queryMatchNow":
                case "queryMatching":
                case "queryMatchToday":
                    take = inGroup(m, "0");
                    break;
                case "queryMatchFinish":
                case "queryMatchFinished":
                case "queryMatchHistory":
                    take = FINISHED.equals(status);
                    break;
                case "queryMatchPre":
                    take = NOT_STARTED.equals(status);
                    break;
                case "queryMatchAttention":
                    take = user != null && contains(user, "attention_matches", str(m, "game_id"));
                    break;
                default:
                    take = true;
            }
            take &= oneOf(competitions, str(m, "competition_id"));
            take &= oneOf(seasons, str(m, "season_id"));
            take &= oneOf(r.param("gameIds"), str(m, "game_id"));
            take &= team == null || team.equals(str(m, "home_team_id")) || team.equals(str(m, "away_team_id"));
            take &= other == null || other.equals(str(m, "home_team_id")) || other.equals(str(m, "away_team_id"));
            take &= date == null || str(m, "game_date").startsWith(date.substring(0, 10));
            take &= matchday == null || matchday.equals(str(m, "matchday"));
            take &= !hot || "1".equals(str(m, "team_hot"));
            if (take) {
                rows.add(m);
            }
        }
        boolean newestFirst = a.contains("Finish") || "queryMatchHistory".equals(a);
        Comparator<JsonObject> byDate = Comparator.comparing(m -> str(m, "game_date"));
        rows.sort(newestFirst ? byDate.reversed() : byDate);
        if ("queryMatchNow".equals(a) || "queryMatching".equals(a) || "queryMatchToday".equals(a)) {
            // running matches lead the list
            rows.sort(Comparator.comparing(m -> LIVE.contains(str(m, "game_status")) ? 0 : 1));
        }
        JsonArray flat = new JsonArray();
        for (JsonObject m : rows) {
            flat.add(enrich(m, user));
        }
        flat = page(r, flat);
        boolean flatShape = Set.of("queryMatchNow", "queryMatching", "queryMatchToday",
                "queryRoundMatch", "queryByMatchDay", "queryByTeamId").contains(a);
        JsonElement list = flatShape ? flat : byDay(flat);
        if ("queryMatchHistory".equals(a)) {
            // a team's past matches (TeamMatchAdapter) read each day's matches as historyMatch
            list.getAsJsonArray().forEach(vo -> vo.getAsJsonObject().add("historyMatch", vo.getAsJsonObject().get("matchList")));
        }
        if ("queryMatchByTeam".equals(a)) {
            // a team's schedule (DateMatchFetcher, ScheduleAdapter) reads each day's matches as scheduleMatch,
            // under the day's first kick-off (yyyy-MM-dd HH:mm:ss, CupScheduleSubHeaderViewHolder)
            for (JsonElement vo : list.getAsJsonArray()) {
                JsonArray day = vo.getAsJsonObject().getAsJsonArray("matchList");
                vo.getAsJsonObject().add("scheduleMatch", day);
                vo.getAsJsonObject().add("game_date", day.get(0).getAsJsonObject().get("game_date"));
            }
        }
        if (!r.versioned && !r.enc) {
            return list;
        }
        JsonObject out = new JsonObject();
        if (!"queryMatchHistory".equals(a)) {
            out.add("activity", list("activities").deepCopy());
        }
        out.add("match", list);
        return out;
    }

    private static boolean oneOf(String wanted, String have) {
        if (wanted == null) {
            return true;
        }
        for (String w : wanted.split("[,_]")) {
            if (w.trim().equals(have)) {
                return true;
            }
        }
        return false;
    }

    /** Groups matches into day entries (DateMatchVo): game_date, game_date_show, matchList. */
    private static JsonArray byDay(JsonArray matches) {
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonElement e : matches) {
            JsonObject m = e.getAsJsonObject();
            String day = str(m, "game_date").substring(0, 10);
            JsonObject vo = days.get(day);
            if (vo == null) {
                vo = new JsonObject();
                vo.addProperty("game_date", day);
                vo.addProperty("game_date_show", day.substring(5));
                if (m.has("competition_id")) {
                    vo.add("competition_id", m.get("competition_id"));
                }
                if (m.has("season_id")) {
                    vo.add("season_id", m.get("season_id"));
                }
                if (m.has("competition_name_zh")) {
                    vo.add("competition_name_zh", m.get("competition_name_zh"));
                }
                if (m.has("competition_logo")) {
                    vo.add("competition_logo", m.get("competition_logo"));
                }
                vo.add("matchList", new JsonArray());
                days.put(day, vo);
            }
            vo.getAsJsonArray("matchList").add(m);
        }
        JsonArray out = new JsonArray();
        // the live tab's day lists (MatchDateAdapter) read the day's matches as indexMatch
        days.values().forEach(vo -> vo.add("indexMatch", vo.get("matchList")));
        days.values().forEach(out::add);
        return out;
    }

    private JsonElement match(StubServer.Req r) {
        String id = r.param("gameId", "game_id");
        if (id == null) {
            id = r.arg(0);
        }
        JsonObject m = find("matches", "game_id", id);
        if (m == null) {
            throw error(404, "比赛不存在");
        }
        return enrich(m, userOrNull(r));
    }

    // ------------------------------------------------------------------ teams and players

    private JsonElement team(StubServer.Req r) {
        String id = r.param("teamId", "team_id");
        if (id == null) {
            id = r.arg(0);
        }
        JsonObject t = find("teams", "team_id", id);
        if (t == null) {
            throw error(404, "球队不存在");
        }
        JsonObject out = t.deepCopy();
        JsonArray players = new JsonArray();
        for (JsonElement p : list("players")) {
            if (id.equals(str(p.getAsJsonObject(), "team_id"))) {
                players.add(p.deepCopy());
            }
        }
        out.add("players", players);
        return out;
    }

    private JsonElement player(StubServer.Req r) {
        String id = r.param("playerId", "player_id");
        for (int i = r.args.size() - 1; id == null && i >= 0; i--) {
            if (find("players", "player_id", r.arg(i)) != null) {
                id = r.arg(i);
            }
        }
        JsonObject p = find("players", "player_id", id);
        if (p == null) {
            throw error(404, "球员不存在");
        }
        return p.deepCopy();
    }

    private JsonElement followed(StubServer.Req r, String field, String collection, String key) {
        // the app asks for these lists by userId alone (AttentionTeamFetcher sends no token)
        JsonObject user = r.param("validate_token", "token") == null && find("users", "id", r.param("userId")) != null
                ? find("users", "id", r.param("userId")) : currentUser(r);
        JsonArray out = new JsonArray();
        for (JsonElement id : array(user, field)) {
            JsonObject row = find(collection, key, id.getAsString());
            if (row != null) {
                out.add(row.deepCopy());
            }
        }
        // the page, 1-based, comes in the path (/queryTeamAttention/{page}), 20 rows to a page
        int pageNo = r.arg(0) == null ? 0 : Integer.parseInt(r.arg(0));
        JsonArray onPage = new JsonArray();
        for (int i = Math.max(0, pageNo - 1) * 20; pageNo > 0 && i < out.size() && onPage.size() < 20; i++) {
            onPage.add(out.get(i));
        }
        return pageNo > 0 ? onPage : page(r, out);
    }

    // ------------------------------------------------------------------ users

    private static JsonArray array(JsonObject o, String field) {
        if (!o.has(field) || !o.get(field).isJsonArray()) {
            o.add(field, new JsonArray());
        }
        return o.getAsJsonArray(field);
    }

    private static boolean contains(JsonObject o, String field, String value) {
        for (JsonElement e : array(o, field)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The user the request's validate_userId / validate_token (or userId / token) name, if valid. */
    private JsonObject userOrNull(StubServer.Req r) {
        String id = r.param("validate_userId", "userId");
        String token = r.param("validate_token", "token");
        JsonObject u = find("users", "id", id);
        if (u == null && token != null) {
            u = find("users", "token", token);
        }
        if (u == null || token == null || !token.equals(str(u, "token")) || "-1".equals(str(u, "status"))) {
            return null;
        }
        return u;
    }

    private JsonObject currentUser(StubServer.Req r) {
        JsonObject u = userOrNull(r);
        if (u == null) {
            throw error(StubServer.LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The user as the app's UserEntity reads it: no password, no attention lists. */
    static JsonObject publicUser(JsonObject u) {
        JsonObject out = u.deepCopy();
        out.add("share_code", u.get("invite_code"));
        out.remove("password");
        out.remove("attention_matches");
        out.remove("attention_teams");
        out.remove("attention_players");
        out.remove("invited_by");
        return out;
    }

    private JsonObject signIn(JsonObject u, int loginType) {
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("loginType", loginType);
        u.addProperty("lastLogin", LocalDateTime.now().format(DATE_TIME));
        return publicUser(u);
    }

    private JsonObject register(String field, String value) {
        JsonObject u = new JsonObject();
        int next = 10001;
        for (JsonElement e : list("users")) {
            try {
                next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), "id")) + 1);
            } catch (NumberFormatException ignored) {
                // ids that are not numbers don't take part in numbering
            }
        }
        u.addProperty("id", String.valueOf(next));
        u.addProperty(field, value);
        u.addProperty("nickname", "用户" + next);
        // the profile reads a sex: "1" (男) until the user picks one
        u.addProperty("sex", "1");
        u.addProperty("status", 1);
        u.addProperty("vip", 0);
        u.addProperty("trial", 0);
        u.addProperty("need_buy", 1);
        // 1: a new user may still enter an invitation code
        u.addProperty("invite", 1);
        u.addProperty("invite_code", Integer.toString(next, 36).toUpperCase() + (100 + random.nextInt(900)));
        list("users").add(u);
        return u;
    }

    private JsonElement login(StubServer.Req r) {
        String account = r.param("account", "mobile", "email");
        String password = r.param("password");
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            boolean named = account != null && (account.equals(str(u, "account")) || account.equals(str(u, "mobile"))
                    || account.equals(str(u, "email")));
            if (named && password != null && password.equals(str(u, "password")) && !"-1".equals(str(u, "status"))) {
                if (r.param("identifier") != null) {
                    u.addProperty("identifier", r.param("identifier"));
                }
                return signIn(u, 1);
            }
        }
        throw error(20001, "账号或密码错误");
    }

    private JsonElement sendCode(StubServer.Req r) {
        String target = r.param("mobile", "email", "account");
        if (target == null) {
            throw error(20002, "请输入手机号或邮箱");
        }
        // the login screen takes the code in four boxes, the refund phone screen four characters
        String code = "sendMobileCode4Login".equals(r.action) || "sendMobileCode4Refund".equals(r.action)
                ? String.format("%04d", random.nextInt(10000))
                : String.format("%06d", random.nextInt(1000000));
        // Nothing reaches the phone or mailbox here: the code is only kept in codes under the
        // target, for checkCode to compare and then remove, and printed to standard output, so it
        // can be read from the server's console.
        codes.put(target, code);
        System.out.println("verification code for " + target + ": " + code);
        return JsonNull.INSTANCE;
    }

    private void checkCode(StubServer.Req r, String target) {
        String code = r.param("code", "verifyCode", "validateCode");
        if (target == null || code == null || !code.equals(codes.get(target))) {
            throw error(20003, "验证码错误");
        }
        codes.remove(target);
    }

    private JsonElement mobileLogin(StubServer.Req r) {
        String mobile = r.param("mobile", "account");
        checkCode(r, mobile);
        JsonObject u = find("users", "mobile", mobile);
        if (u == null || "-1".equals(str(u, "status"))) {
            u = register("mobile", mobile);
            u.addProperty("account", mobile);
        }
        return AccountHandlers.loginReply(signIn(u, 2));
    }

    private JsonElement thirdLogin(StubServer.Req r) {
        String identifier = r.param("identifier");
        if (identifier == null) {
            throw error(20004, "授权失败");
        }
        JsonObject u = find("users", "identifier", identifier);
        if (u == null) {
            u = register("identifier", identifier);
            for (String k : new String[]{"nickname", "sex", "source"}) {
                if (r.param(k) != null) {
                    u.addProperty(k, r.param(k));
                }
            }
            if (r.param("head") != null) {
                u.addProperty("profileImage", r.param("head"));
            }
        }
        return AccountHandlers.loginReply(signIn(u, 3));
    }

    private JsonElement setPassword(StubServer.Req r) {
        String account = r.param("account", "mobile");
        String password = r.param("password");
        JsonObject u = userOrNull(r);
        if (u == null) {
            u = find("users", "identifier", r.param("identifier"));
        }
        if (u == null || password == null) {
            throw error(20005, "用户不存在");
        }
        if (account != null) {
            u.addProperty("account", account);
        }
        u.addProperty("password", password);
        return publicUser(u);
    }

    private JsonElement updateUser(StubServer.Req r) {
        JsonObject u = currentUser(r);
        for (String k : new String[]{"nickname", "sex", "profileImage"}) {
            if (r.param(k) != null) {
                u.addProperty(k, r.param(k));
            }
        }
        return publicUser(u);
    }

    private JsonElement bind(StubServer.Req r, String field) {
        JsonObject u = currentUser(r);
        String value = r.param(field);
        checkCode(r, value);
        JsonObject other = find("users", field, value);
        if (other != null && other != u) {
            throw error(20006, "已被其他账号绑定");
        }
        u.addProperty(field, value);
        return publicUser(u);
    }

    private JsonElement bindThird(StubServer.Req r, String field) {
        JsonObject u = currentUser(r);
        String value = r.param(field, "identifier", "openid");
        if (value == null) {
            throw error(20004, "授权失败");
        }
        u.addProperty(field, value);
        return publicUser(u);
    }

    private JsonElement bindValidate(StubServer.Req r) {
        String target = r.param("mobile", "email");
        checkCode(r, target);
        codes.put(target, r.param("code", "verifyCode", "validateCode"));
        return JsonNull.INSTANCE;
    }

    private JsonElement unbind(StubServer.Req r) {
        JsonObject u = currentUser(r);
        String type = r.param("type", "source");
        // the app names the account by its login source: 2 Weibo, 3 WeChat
        type = "2".equals(type) ? "weibo" : "3".equals(type) ? "wechat" : type;
        for (String field : new String[]{"wechat", "weibo", "mobile", "email"}) {
            if (field.equals(type)) {
                u.remove(field);
            }
        }
        return publicUser(u);
    }


    private JsonElement cancel(StubServer.Req r) {
        JsonObject u = currentUser(r);
        u.addProperty("status", -1);
        u.remove("token");
        return JsonNull.INSTANCE;
    }


    private JsonElement follow(StubServer.Req r, String field, String param, String key) {
        JsonObject u = currentUser(r);
        String id = r.param(param, key);
        if (id == null) {
            throw error(20008, "参数错误");
        }
        String op = r.param("operation", "operate", "status", "attention");
        // the app's operation: "1" follows, "2" unfollows (older callers send 1/0)
        boolean on = op == null ? !contains(u, field, id) : !"0".equals(op) && !"2".equals(op);
        JsonArray list = array(u, field);
        JsonArray kept = new JsonArray();
        for (JsonElement e : list) {
            if (!e.getAsString().equals(id)) {
                kept.add(e);
            }
        }
        if (on) {
            kept.add(id);
        }
        u.add(field, kept);
        return new com.google.gson.JsonPrimitive(on ? "1" : "0");
    }

    // ------------------------------------------------------------------ invites

    private static int intOf(JsonObject o, String key) {
        try {
            return o.has(key) ? o.get(key).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ comments

    private int countComments(String gameId) {
        int n = 0;
        for (JsonElement e : list("comments")) {
            if (gameId != null && gameId.equals(str(e.getAsJsonObject(), "game_id"))) {
                n++;
            }
        }
        return n;
    }

    private JsonElement comments(StubServer.Req r) {
        String gameId = r.param("gameId", "game_id");
        if (gameId == null) {
            gameId = r.arg(0);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list("comments")) {
            if (gameId == null || gameId.equals(str(e.getAsJsonObject(), "game_id"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparing((JsonObject c) -> str(c, "create_time")).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(c -> out.add(c.deepCopy()));
        return page(r, out);
    }

    private JsonElement saveComment(StubServer.Req r) {
        JsonObject u = currentUser(r);
        String gameId = r.param("gameId", "game_id");
        String content = r.param("content", "comment");
        if (gameId == null || content == null || content.trim().isEmpty()) {
            throw error(20008, "参数错误");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(list("comments").size() + 1));
        c.addProperty("game_id", gameId);
        c.addProperty("user_id", str(u, "id"));
        c.addProperty("nickname", str(u, "nickname"));
        c.addProperty("profileImage", str(u, "profileImage"));
        c.addProperty("content", content);
        // the comment row shows the game's state when it was written (Comment.match_info)
        JsonObject game = find("matches", "game_id", gameId);
        c.add("match_info", game == null ? JsonNull.INSTANCE : enrich(game, u).get("status_show"));
        c.addProperty("create_time", LocalDateTime.now().format(DATE_TIME));
        list("comments").add(c);
        return c.deepCopy();
    }

    private JsonElement newCommentCount(StubServer.Req r) {
        String gameId = r.param("gameId", "game_id");
        String since = r.param("time", "lastTime", "create_time");
        int n = 0;
        for (JsonElement e : list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if ((gameId == null || gameId.equals(str(c, "game_id")))
                    && (since == null || str(c, "create_time").compareTo(since) > 0)) {
                n++;
            }
        }
        return new com.google.gson.JsonPrimitive(n);
    }

    // ------------------------------------------------------------------ goods and orders

    /** Makes an unpaid order for a goods row; payment itself goes through the payment stand-in. */
    private JsonElement order(StubServer.Req r) {
        JsonObject u = currentUser(r);
        JsonObject goods = find("goods", "id", r.param("goodsId", "goods_id", "id"));
        if (goods == null) {
            throw error(20014, "商品不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("order_id", "SO" + System.currentTimeMillis() + (list("orders").size() + 1));
        o.addProperty("user_id", str(u, "id"));
        o.add("goods_id", goods.get("id"));
        o.add("goods_name", goods.get("name"));
        o.add("price", goods.get("price"));
        o.addProperty("pay_type", r.param("payType", "pay_type"));
        o.addProperty("status", 0);
        o.addProperty("create_time", LocalDateTime.now().format(DATE_TIME));
        list("orders").add(o);
        return o.deepCopy();
    }

    private JsonElement shareActivity(StubServer.Req r) {
        JsonObject a = find("activities", "activity_id", r.param("activityId", "activity_id", "id"));
        if (a == null) {
            throw error(20017, "活动不存在");
        }
        a.addProperty("share_count", intOf(a, "share_count") + 1);
        return a.deepCopy();
    }

    // ------------------------------------------------------------------ per-endpoint tables

    /**
     * The data file's "endpoints" section names, per action, a table: {"by": [fields of the path's
     * positional values], "object": true|false, "rows": [...]}. Rows are those whose fields equal the
     * positional values and the params of the same name; "object" answers the first row alone.
     */
    private JsonElement table(StubServer.Req r) {
        JsonObject endpoints = data.has("endpoints") ? data.getAsJsonObject("endpoints") : new JsonObject();
        String key = endpoints.has(r.family + "/" + r.action) ? r.family + "/" + r.action : r.action;
        if (!endpoints.has(key)) {
            throw error(404, "no such endpoint: " + r.path);
        }
        JsonObject t = endpoints.getAsJsonObject(key);
        JsonArray rows = t.has("rows") ? t.getAsJsonArray("rows") : new JsonArray();
        List<String> by = new ArrayList<>();
        if (t.has("by")) {
            t.getAsJsonArray("by").forEach(e -> by.add(e.getAsString()));
        }
        Map<String, String> wanted = new LinkedHashMap<>(r.params);
        List<String> positional = new ArrayList<>(r.middle);
        positional.addAll(r.args);
        for (int i = 0; i < by.size() && i < positional.size(); i++) {
            if (!positional.get(i).isEmpty()) {
                wanted.put(by.get(i), positional.get(i));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (matches(e.getAsJsonObject(), wanted)) {
                out.add(e.deepCopy());
            }
        }
        if (t.has("object") && t.get("object").getAsBoolean()) {
            if (out.size() == 0) {
                throw error(404, "not found: " + r.path);
            }
            return out.get(0);
        }
        return page(r, out);
    }
}
