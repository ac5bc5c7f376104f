/*
 * Turns a half code and an absolute match minute into a display string, showing stoppage time as
 * an offset from the period's end. It also builds a round label from a match's round type, group
 * name and matchday.
 */
package com.quasator.football.utils;

import com.quasator.football.bean.MatchExEntity;

public class MatchTimeUtils {

    /**
     * Half codes: the first four periods end at minutes 45, 90, 105 and 120, and code 5 is the
     * penalty shootout.
     */
    private static final int HALF_FIRST = 1;
    private static final int HALF_SECOND = 2;
    private static final int HALF_FIRST_EXTRA = 3;
    private static final int HALF_SECOND_EXTRA = 4;
    private static final int HALF_FULL_PENALTY = 5;

    /**
     * Minutes past the period's end become "end+extra": half 1 at minute 47 gives 45+2', while
     * half 2 at minute 90 stays 90'. Any unrecognized half code just prints the minute with an
     * apostrophe.
     */
    public static String formatMinute(int half, int minute) {
        StringBuilder builder = new StringBuilder();
        if (half == HALF_FIRST) {
            if (minute > 45) {
                builder.append("45+");
                builder.append(minute - 45);
                builder.append("'");
            } else {
                builder.append(minute + "'");
            }
        } else if (half == HALF_SECOND) {
            if (minute > 90) {
                builder.append("90+");
                builder.append(minute - 90);
                builder.append("'");
            } else {
                builder.append(minute + "'");
            }
        } else if (half == HALF_FIRST_EXTRA) {
            if (minute > 105) {
                builder.append("105+");
                builder.append(minute - 105);
                builder.append("'");
            } else {
                builder.append(minute + "'");
            }
        } else if (half == HALF_SECOND_EXTRA) {
            if (minute > 120) {
                builder.append("120+");
                builder.append(minute - 120);
                builder.append("'");
            } else {
                builder.append(minute + "'");
            }
        } else if (half == HALF_FULL_PENALTY) {
            // The minute is ignored for a shootout; only the 点球大战 label is returned.
            builder.append("点球大战");
        } else {
            builder.append(minute + "'");
        }
        return builder.toString();
    }

    /**
     * Compares the round type against the RoundTypeUtils constants in order. The group-stage
     * branch joins group name, 组第, matchday and 轮, so group A on day 2 gives A组第2轮; unmatched
     * types fall back to 第, matchday, 轮.
     */
    public static String formatRoundName(MatchExEntity exEntity) {
        StringBuilder builder = new StringBuilder();
        if (RoundTypeUtils.MATCH_TYPE_ROUND == exEntity.getRound_type()) {
            // The trailing space is added only for the group and default labels, not for knockout
            // names.
            builder.append(exEntity.getGroup_name()).append("组第").append((exEntity.getMatchday()))
                .append("轮").append(" ");
        } else if (RoundTypeUtils.MATCH_TYPE_SEMI_FINAL == exEntity.getRound_type()) {
            builder.append("半决赛");
        } else if (RoundTypeUtils.MATCH_TYPE_FINAL == exEntity.getRound_type()) {
            builder.append("决赛");
        } else if (RoundTypeUtils.MATCH_TYPE_34FINAL == exEntity.getRound_type()) {
            builder.append("三四名决赛");
        } else if (RoundTypeUtils.MATCH_TYPE_QUARTER_FINAL == exEntity.getRound_type()) {
            builder.append("1/4决赛");
        } else if (RoundTypeUtils.MATCH_TYPE_16_ROUND == exEntity.getRound_type()) {
            builder.append("1/8决赛");
        } else if (RoundTypeUtils.MATCH_TYPE_32_ROUND == exEntity.getRound_type()) {
            builder.append("1/16决赛");
        } else {
            builder.append("第").append(exEntity.getMatchday()).append("轮").append(" ");
        }
        return builder.toString();
    }
}
