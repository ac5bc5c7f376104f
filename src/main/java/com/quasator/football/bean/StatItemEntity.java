package com.quasator.football.bean;

/**
 * 对比统计项：类型id、名称和是否选中。The id/name pairs come from the compare string arrays; the
 * chosen list is saved with Paper, so the choice travels with each item.
 */
public class StatItemEntity {

    private String id;          //统计类型id
    private String name;        //统计名称
    private boolean choice;     //是否选中

    public StatItemEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
