package com.quasator.football.bean.match;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quasator.football.bean.match.live.TriggerScreenDescVo;
import com.quasator.football.bean.matchdetail.pre.DorgariIndexShow;
import com.quasator.football.utils.StringUtils;

import java.util.List;

/**
 * One row of the live feed of a match. data_type "1" is a match event, told apart by type_id (the
 * LIVE_* constants); data_type "2" is a recommendation. The *_content fields hold JSON text: the
 * views parse single_content and double_content themselves, new_content and the in-play Dorgari
 * index are parsed here by parseNewContent and parseDorgariContent.
 */
public class MatchLiveDetail {

    public static final int LIVE_GOAL_TYPE = 1;
    public static final int LIVE_REDCARD_TYPE = 2;
    public static final int LIVE_YCARD_TYPE = 3;
    public static final int LIVE_CHANGE_TYPE = 4;
    /** 上半场结束 */
    public static final int LIVE_FIRST_TIME = 5;
    /** 获得点球 */
    public static final int LIVE_GET_PENTLY = 6;
    public static final int LIVE_SHOT = 7;
    /** 点球大战 */
    public static final int LIVE_PENTLY_ALL = 8;
    /** 多加里滚球推荐 */
    public static final int DORGARI_INPLAY_RECOMMEND = 9;
    /** 中场 */
    public static final int LIVE_HALF_TIME = 51;
    /** 全场结束 */
    public static final int LIVE_LAST_TIME = 52;

    private int id;
    private int type_id;
    private String data_type;
    private String type_name;
    private String name;
    private String team_name;
    private String team_logo;
    private int period_id;
    private int min;
    private String show_min;
    /** 1 for the home side, 2 for the away side */
    private int home_away;
    private int home_score;
    private int away_score;
    private String assist_player_name;
    private String player_on_name;
    private String player_off_name;
    private String right_top;
    private String right_bottom;
    private String single_content;
    private String double_content;
    private String new_content;
    /** Text of a recommendation row */
    private String content;
    private String hit;

    /** Filled by parseNewContent; not part of the JSON */
    private transient List<TriggerScreenDescVo> triggerList;
    /** Filled by parseDorgariContent; not part of the JSON */
    private transient DorgariIndexShow dorgariIndexShow;

    /**
     * Parses new_content into the trigger list. Empty text, "null" in any letter case and text that
     * fails to parse leave the list null.
     */
    public void parseNewContent() {
        triggerList = null;
        String json = cleanJson(new_content);
        if (json == null) {
            return;
        }
        try {
            triggerList = gson().fromJson(json, new TypeToken<List<TriggerScreenDescVo>>() {
            }.getType());
        } catch (Exception e) {
            triggerList = null;
        }
    }

    /**
     * Parses single_content into the in-play Dorgari index. Missing or unreadable content gives an
     * empty DorgariIndexShow, so the row shows its "-" placeholders instead of failing.
     */
    public void parseDorgariContent() {
        DorgariIndexShow show = null;
        String json = cleanJson(single_content);
        if (json != null) {
            try {
                show = gson().fromJson(json, DorgariIndexShow.class);
            } catch (Exception e) {
                show = null;
            }
        }
        dorgariIndexShow = show != null ? show : new DorgariIndexShow();
    }

    /**
     * Same rule as the views use for the content fields: null for empty or "null" text, otherwise
     * the text with every backslash removed, so escaped quotes parse as JSON.
     */
    private static String cleanJson(String content) {
        if (StringUtils.isEmpty(content) || content.compareToIgnoreCase("null") == 0) {
            return null;
        }
        return content.replace("\\", "");
    }

    private static Gson gson() {
        return new GsonBuilder().serializeNulls().create();
    }

    public int getId() {
        return id;
    }

    public int getType_id() {
        return type_id;
    }

    public String getData_type() {
        return data_type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getName() {
        return name;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public int getMin() {
        return min;
    }

    public String getShow_min() {
        return show_min;
    }

    public int getHome_away() {
        return home_away;
    }

    public int getHome_score() {
        return home_score;
    }

    public int getAway_score() {
        return away_score;
    }

    public String getAssist_player_name() {
        return assist_player_name;
    }

    public String getPlayer_on_name() {
        return player_on_name;
    }

    public String getPlayer_off_name() {
        return player_off_name;
    }

    public String getRight_top() {
        return right_top;
    }

    public String getRight_bottom() {
        return right_bottom;
    }

    public String getSingle_content() {
        return single_content;
    }

    public String getDouble_content() {
        return double_content;
    }

    public String getNew_content() {
        return new_content;
    }

    public String getContent() {
        return content;
    }

    public String getHit() {
        return hit;
    }

    public List<TriggerScreenDescVo> getTriggerList() {
        return triggerList;
    }

    public DorgariIndexShow getDorgariIndexShow() {
        return dorgariIndexShow;
    }
}
