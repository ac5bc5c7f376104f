/*
 * Stand-in for the football app's server: the answers of the account endpoints in the shapes the
 * app's response beans read (responsebean.user.LoginResponse, QueryInviteInfoResponse,
 * ExchangeInvitationCodeResponse, corelibrary QueryInviteRecordResponse, ReceiveInviteRecordResponse).
 * Invitations: a user with "invite" 1 may still enter another user's code once; that makes a row
 * in "invites" and gives the invitee the reward; the inviter receives it from the row later. The
 * reward (free matches, counted in the user's "match_count") and the share texts come from the
 * data's "invite_share" object.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The user objects passed to these methods are changed in place: exchange and receive write
 * "invite", "invited_by" and "match_count" straight into them, and uploadHead writes
 * "profileImage".
 */
final class AccountHandlers {

    private final Handlers handlers;
    /**
     * The root of the data, read only for its "invite_share" object.
     */
    private final JsonObject data;

    AccountHandlers(Handlers handlers, JsonObject data) {
        this.handlers = handlers;
        this.data = data;
    }

    /** LoginResponse: the signed-in user and the notice to show (none). */
    static JsonObject loginReply(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("user", user);
        out.addProperty("notice_message", "");
        return out;
    }

    /**
     * Gives null for a null object, a missing key or a JSON null; any other value is read as a
     * string.
     */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * A missing key or a value Gson cannot read as an int gives 0. For example, "abc" gives 0,
     * while the string "3" reads as 3.
     */
    private static int num(JsonObject o, String key) {
        try {
            return o.has(key) ? o.get(key).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * With no "invite_share" object, every share text comes out as "" and the reward as 0.
     */
    private JsonObject share() {
        return data.has("invite_share") ? data.getAsJsonObject("invite_share") : new JsonObject();
    }

    private String text(String key) {
        String v = str(share(), key);
        return v == null ? "" : v;
    }

    /**
     * Gives the first user whose "id" equals id, or null when id is null or no user matches.
     */
    private JsonObject user(String id) {
        for (JsonElement e : handlers.list("users")) {
            if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The parts of a multipart/form-data body: a text part as its value, a file part as its file name. */
    static void putMultipart(Map<String, String> into, String contentType, String body) {
        // Each part is delimited by "--" plus the boundary named in the content type. For
        // "multipart/form-data; boundary=XyZ" the body is split on "--XyZ". The preamble and the
        // closing "--" piece carry no name header, so the loop skips them.
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            // The header runs to the first blank line. With no blank line, an empty string is
            // matched, so the part is skipped before the substring at the next step. The "[; ]"
            // before name keeps "filename=" from matching as the field name.
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            String value = part.substring(head + 4);
            // Drops the CRLF that comes before the next boundary. A file part is stored by its
            // file name, not by its bytes.
            value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
            into.put(name.group(1), file.find() ? file.group(1) : value);
        }
    }

    /** uploadHeadImage: the user with the uploaded picture as profile image. */
    JsonObject uploadHead(JsonObject u, String file, String host) {
        if (file == null || file.isEmpty()) {
            throw new StubServer.ApiError(20015, "请选择图片");
        }
        // The image URL is built from the request's host, the user's id and the file name as sent.
        u.addProperty("profileImage", "http://" + host + "/football/upload/" + str(u, "id") + "/" + file);
        return Handlers.publicUser(u);
    }

    /** QueryInviteInfoResponse: what to share, the dots and the user. */
    JsonObject inviteInfo(JsonObject u) {
        JsonObject out = new JsonObject();
        String code = str(u, "invite_code");
        out.addProperty("match_count", String.valueOf(num(u, "match_count")));
        out.addProperty("exchange_rule", text("exchange_rule"));
        // Stays 1 until the user enters someone's code, because exchange sets "invite" to 0.
        out.addProperty("invite_dot", num(u, "invite") == 1 ? 1 : 0);
        int unreceived = 0;
        for (JsonElement e : handlers.list("invites")) {
            JsonObject row = e.getAsJsonObject();
            // Counts the rows where this user is the inviter and the reward has not yet been
            // taken. Any such row turns receive_dot on.
            if (str(u, "id").equals(str(row, "inviter_id")) && num(row, "received") == 0) {
                unreceived++;
            }
        }
        out.addProperty("receive_dot", unreceived > 0 ? 1 : 0);
        out.addProperty("share_title", text("title"));
        // Each "{code}" in the share texts becomes this user's own code. For example, "Join with
        // {code}" with code AB12 becomes "Join with AB12".
        out.addProperty("share_content", text("content").replace("{code}", code));
        out.addProperty("share_content_wechat", text("content_wechat").replace("{code}", code));
        out.addProperty("share_image", text("image"));
        out.addProperty("share_url", text("url").replace("{code}", code));
        out.addProperty("share_url_wechat", text("url_wechat").replace("{code}", code));
        out.add("user", Handlers.publicUser(u));
        return out;
    }

    /** QueryInviteRecordResponse: the users who entered this user's code. */
    JsonObject inviteRecords(JsonObject u) {
        JsonArray records = new JsonArray();
        for (JsonElement e : handlers.list("invites")) {
            JsonObject row = e.getAsJsonObject();
            if (str(u, "id").equals(str(row, "inviter_id"))) {
                JsonObject invitee = user(str(row, "invitee_id"));
                JsonObject rec = new JsonObject();
                rec.addProperty("id", str(row, "id"));
                rec.addProperty("nickname", str(row, "invitee_nickname"));
                rec.addProperty("head", invitee == null ? "" : str(invitee, "profileImage"));
                rec.addProperty("sub_title", str(row, "create_time"));
                rec.addProperty("receive", String.valueOf(num(row, "received")));
                records.add(rec);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("invite_rule", text("invite_rule"));
        out.addProperty("match_count", String.valueOf(num(u, "match_count")));
        out.add("record", records);
        return out;
    }

    /** ExchangeInvitationCodeResponse: u enters another user's code. */
    JsonObject exchange(JsonObject u, String code) {
        JsonObject inviter = null;
        for (JsonElement e : handlers.list("users")) {
            // The code is compared ignoring case. If several users hold the same code, the last
            // one in the list wins.
            if (code != null && code.equalsIgnoreCase(str(e.getAsJsonObject(), "invite_code"))) {
                inviter = e.getAsJsonObject();
            }
        }
        // A code that matches nobody is rejected, and so is the user's own code (the same object).
        if (inviter == null || inviter == u) {
            throw new StubServer.ApiError(20009, "邀请码无效");
        }
        // A user can redeem a code only once: they need "invite" 1 and no "invited_by". Both are
        // set just below, so a second call fails here.
        if (num(u, "invite") != 1 || u.has("invited_by")) {
            throw new StubServer.ApiError(20010, "已使用过邀请码");
        }
        u.addProperty("invited_by", str(inviter, "id"));
        u.addProperty("invite", 0);
        int reward = num(share(), "reward");
        u.addProperty("match_count", num(u, "match_count") + reward);
        JsonObject row = new JsonObject();
        // The row id is the row count plus one, as a string. For example, with 3 rows the new id
        // is "4". receive looks rows up by this string.
        row.addProperty("id", String.valueOf(handlers.list("invites").size() + 1));
        row.addProperty("inviter_id", str(inviter, "id"));
        row.addProperty("invitee_id", str(u, "id"));
        row.addProperty("invitee_nickname", str(u, "nickname"));
        row.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // The row starts unclaimed. The inviter gets the reward later through receive.
        row.addProperty("received", 0);
        handlers.list("invites").add(row);
        JsonObject out = new JsonObject();
        out.addProperty("info", "兑换成功，获得" + reward + "场免费比赛");
        out.addProperty("exchange_rule", text("exchange_rule"));
        out.addProperty("match_count", String.valueOf(num(u, "match_count")));
        out.add("user", Handlers.publicUser(u));
        return out;
    }

    /** ReceiveInviteRecordResponse: the inviter takes the reward of one row. */
    JsonObject receive(JsonObject u, String id) {
        JsonObject row = null;
        for (JsonElement e : handlers.list("invites")) {
            // Row ids are compared as strings. If several rows share an id, the last one wins.
            if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) {
                row = e.getAsJsonObject();
            }
        }
        // Only the row's inviter may claim it. Anyone else gets the same "not found" error as for
        // a missing id.
        if (row == null || !str(u, "id").equals(str(row, "inviter_id"))) {
            throw new StubServer.ApiError(20011, "记录不存在");
        }
        if (num(row, "received") == 1) {
            throw new StubServer.ApiError(20012, "已领取");
        }
        // Marking the row first ensures a second claim on it hits the 20012 error. The inviter
        // gets the same reward the invitee got.
        row.addProperty("received", 1);
        int reward = num(share(), "reward");
        u.addProperty("match_count", num(u, "match_count") + reward);
        JsonObject out = new JsonObject();
        out.addProperty("info", "领取成功，获得" + reward + "场免费比赛");
        out.addProperty("match_count", String.valueOf(num(u, "match_count")));
        return out;
    }
}
