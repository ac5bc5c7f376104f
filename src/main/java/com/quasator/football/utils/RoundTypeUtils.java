/*
 * Turns a knockout-round type code into its Chinese display label through one shared, lazily
 * created instance.
 */
package com.quasator.football.utils;

public class RoundTypeUtils {
    private volatile static RoundTypeUtils instance;
    private RoundTypeUtils() {

    }

    public static RoundTypeUtils getInstance() {
        if (instance == null) {
            synchronized (RoundTypeUtils.class) {
                if (instance == null) {
                    instance = new RoundTypeUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Both this code and MATCH_TYPE_ROUND map to the league label.
     */
    public static final int MATCH_TYPE_NONE = 0;
    /**
     * 决赛
     */
    public static final int MATCH_TYPE_FINAL = 1;
    /**
     * 季军赛
     */
    public static final int MATCH_TYPE_34FINAL = 2;
    /**
     * 半决赛
     */
    public static final int MATCH_TYPE_SEMI_FINAL = 4;
    /**
     * 1/4决赛
     */
    public static final int MATCH_TYPE_QUARTER_FINAL = 8;
    /**
     * 1/8决赛
     */
    public static final int MATCH_TYPE_16_ROUND = 16;
    /**
     * 1/16决赛
     */
    public static final int MATCH_TYPE_32_ROUND = 32;
    /**
     * 联赛
     */
    public static final int MATCH_TYPE_ROUND = 22;

    /**
     * Any code with no case, as well as 0 and 22, returns the league label, so the result is never
     * null; for example 4 gives the semi-final label and 3 gives the league label.
     */
    public String getRoundType(int type ) {
        switch (type) {
            case MATCH_TYPE_NONE:
                return "联赛";
            case MATCH_TYPE_FINAL:
                return "决赛";
            case MATCH_TYPE_34FINAL:
                return "季军赛";
            case MATCH_TYPE_SEMI_FINAL:
                return "半决赛";
            case MATCH_TYPE_QUARTER_FINAL:
                return "1/4决赛";
            case MATCH_TYPE_16_ROUND:
                return "1/8决赛";
            case MATCH_TYPE_ROUND:
                return "联赛";
            case MATCH_TYPE_32_ROUND:
                return "1/16决赛";
        }
        return "联赛";
    }
}
