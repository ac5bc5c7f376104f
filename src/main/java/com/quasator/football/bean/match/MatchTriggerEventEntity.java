package com.quasator.football.bean.match;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quasator.football.utils.StringUtils;

import java.util.List;

/**
 * One entry of the match's trigger event timeline. type_id is a text code whose last two digits
 * name the event (for example "0135", where 35 is a substitution). event_id tells the scope of the
 * figures: 1 this match, 2 this season, 3 this match as a total. content holds the events that
 * triggered it as JSON text; parseContent turns it into the trigger event list.
 */
public class MatchTriggerEventEntity {

    private String type_id;
    private String type_name;
    private int event_id;
    private int period_id;
    private int min;
    private String team_logo;
    private String player_name;
    private String player_on_name;
    private String player_off_name;
    private String score;
    private int total;
    /** 1 for a scored penalty in a shoot-out (period 5) */
    private int outcome;
    private String content;

    /** Filled by parseContent; not part of the JSON */
    private transient List<TriggerEvent> triggerEventList;

    /**
     * Parses content into the trigger event list. Empty text, "null" in any letter case and text
     * that fails to parse leave the list null.
     */
    public void parseContent() {
        triggerEventList = null;
        if (StringUtils.isEmpty(content) || content.compareToIgnoreCase("null") == 0) {
            return;
        }
        // Backslashes are removed so escaped quotes parse as JSON, as for the other content texts.
        String json = content.replace("\\", "");
        try {
            triggerEventList = new GsonBuilder().serializeNulls().create().fromJson(json,
                    new TypeToken<List<TriggerEvent>>() {
                    }.getType());
        } catch (Exception e) {
            triggerEventList = null;
        }
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public int getEvent_id() {
        return event_id;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public int getMin() {
        return min;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getPlayer_on_name() {
        return player_on_name;
    }

    public String getPlayer_off_name() {
        return player_off_name;
    }

    public String getScore() {
        return score;
    }

    public int getTotal() {
        return total;
    }

    public int getOutcome() {
        return outcome;
    }

    public List<TriggerEvent> getTriggerEventList() {
        return triggerEventList;
    }
}
