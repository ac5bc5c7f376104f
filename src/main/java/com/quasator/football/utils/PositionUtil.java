/*
 * Maps English position labels to Chinese display names, ignoring case, and tests for goalkeeper
 * in either language.
 */
package com.quasator.football.utils;

public class PositionUtil {
    public static String getPositionName(String positionName) {
        // This default is returned for null or unrecognised labels; null is also logged at debug
        // level.
        String position = "未知";
        if (positionName == null) {
            Logger2.getLogger(PositionUtil.class).debug("getPlayerPosition === positionName ="+ positionName);
        } else {
            if (positionName.compareToIgnoreCase("Midfielder") == 0) {
                position = "中场";
            } else if (positionName.compareToIgnoreCase("Defender") == 0) {
                position = "后卫";
            } else if (positionName.compareToIgnoreCase("Forward") == 0 || positionName.compareToIgnoreCase("Attacker") == 0) {
                position = "前锋";
            } else if (positionName.compareToIgnoreCase("Goalkeeper") == 0) {
                position = "门将";
            }
        }
        return position;
    }

    public static boolean isGoalkeeper(String position) {
        if (position == null) return false;
        if (position.compareToIgnoreCase("Goalkeeper") == 0 || "门将".equals(position)) {
            return true;
        }
        return false;
    }
}
