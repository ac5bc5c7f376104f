/*
 * Holds six integer stat-type constants, STAT_A through STAT_F, each with a different value.
 */
package com.quasator.football.constant;

public class StatTypeConstant {

    public static final int STAT_A = 41;

    public static final int STAT_B = 54;

    public static final int STAT_C = 3;

    public static final int STAT_D = 25;

    public static final int STAT_E = 36;

    public static final int STAT_F = 99;

}
