/*
 * Builds display text for a match: a running-minute label from a status code and a minute, and a
 * round label from the entity's round type, group name and matchday. Round types are compared
 * against RoundTypeUtils constants.
 */
package com.quasator.football.utils;

import com.quasator.football.bean.MatchExEntity;

public class MatchUtils {

    public static String getMatchMin(int matchStatus, int minute) {
        StringBuilder minTv = new StringBuilder();
        // Statuses 1 to 4 cap the minute at 45, 90, 105 or 120 and show any excess as extra time.
        // Status 2 with minute 93 gives "90+3'", while exactly 90 gives "90'".
        if (matchStatus == 1) {
            if (minute > 45) {
                minTv.append("45+")
                        .append(minute - 45)
                        .append("'");
            } else {
                minTv.append(minute + "'");
            }
        } else if (matchStatus == 2) {
            if (minute > 90) {
                minTv.append("90+").append(minute - 90).append("'");
            } else {
                minTv.append(minute + "'");
            }
        } else if (matchStatus == 3) {
            if (minute > 105) {
                minTv.append("105+").append(minute - 105).append("'");
            } else {
                minTv.append(minute + "'");
            }
        } else if (matchStatus == 4) {
            if (minute > 120) {
                minTv.append("120+").append(minute - 120).append("'");
            } else {
                minTv.append(minute + "'");
            }
        } else if (matchStatus == 5) {
            // Status 5 shows a penalty-shootout label and ignores the minute.
            minTv.append("点球大战");
        } else {
            // Any other status, including 0 or a negative one, shows the raw minute.
            minTv.append(minute + "'");
        }
        return minTv.toString();
    }

    public static String getMatchRoundString(MatchExEntity match) {
        StringBuilder roundBuilder = new StringBuilder();

        if (RoundTypeUtils.MATCH_TYPE_ROUND == match.getRound_type()) {
            // A group round reads "A组第2轮 " for group A, matchday 2. A null group name is appended
            // as the text "null".
            roundBuilder.append(match.getGroup_name()).append("组第").append(match.getMatchday()).append("轮").append(" ");
        } else {
            if (RoundTypeUtils.MATCH_TYPE_SEMI_FINAL == match.getRound_type()) {
                roundBuilder.append("半决赛");
            } else if (RoundTypeUtils.MATCH_TYPE_FINAL == match.getRound_type()) {
                roundBuilder.append("决赛");
            } else if (RoundTypeUtils.MATCH_TYPE_34FINAL == match.getRound_type()) {
                roundBuilder.append("三四名决赛");
            } else if (RoundTypeUtils.MATCH_TYPE_QUARTER_FINAL == match.getRound_type()) {
                roundBuilder.append("1/4决赛");
            } else if (RoundTypeUtils.MATCH_TYPE_16_ROUND == match.getRound_type()) {
                roundBuilder.append("1/8决赛");
            } else if (RoundTypeUtils.MATCH_TYPE_32_ROUND == match.getRound_type()) {
                roundBuilder.append("1/16决赛");
            } else {
                // Unlisted round types fall back to the matchday label, which, like the group
                // label, ends with a space that the knockout labels lack.
                roundBuilder.append("第").append(match.getMatchday()).append("轮").append(" ");
            }
        }
        return roundBuilder.toString();
    }
}
