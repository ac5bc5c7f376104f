/*
 * A mutable statistic item. Every field has a getter and setter and nothing links the values, so
 * changing statType leaves statName and statValue as they were.
 */
package com.quasator.football.bean.player;

/**
 * One statistic item: type, name, value and a further figure.
 */
public class StatItemBase {

    private String statName;
    private String statPara1;
    /**
     * statType is an int while the value fields are Strings, so a numeric value must be parsed by
     * the caller.
     */
    private int statType;
    private String statValue;

    public String getStatName() {
        return statName;
    }

    public void setStatName(String statName) {
        this.statName = statName;
    }

    public String getStatPara1() {
        return statPara1;
    }

    public void setStatPara1(String statPara1) {
        this.statPara1 = statPara1;
    }

    public int getStatType() {
        return statType;
    }

    public void setStatType(int statType) {
        this.statType = statType;
    }

    public String getStatValue() {
        return statValue;
    }

    public void setStatValue(String statValue) {
        this.statValue = statValue;
    }
}
