/*
 * Pairs a tab's id with its display label; both are fixed at construction because the class has no
 * setters.
 */
package com.quasator.football.bean;

/**
 * 分类（标签页）实体：id 与显示名称
 */
public class BaseEntity {

    private String id;
    private String name;

    public BaseEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
