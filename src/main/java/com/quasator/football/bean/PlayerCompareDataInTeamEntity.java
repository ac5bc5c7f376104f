/*
 * Holds one statistic compared across two sides, filled through setters only; the numbered fields
 * pair up, name1 with value1 and name2 with value2.
 */
package com.quasator.football.bean;

/**
 * 两队球员某项数据的对比：typeId 为统计类型，1、2 分别为两边的球员名和数值
 */
public class PlayerCompareDataInTeamEntity {

    private int typeId;
    private String name1;
    /**
     * The values are ints, so a side that is never set reads 0.
     */
    private int value1;
    private String name2;
    private int value2;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }
}
