/*
 * Collects a followed entry's kind, names and image through setters only; nothing here reads the
 * fields back.
 */
package com.quasator.football.bean;

/**
 * 关注列表的一项（球员或球队）
 */
public class AttentionEntity {

    /**
     * An unset type stays 0, which is neither of the two kinds listed.
     */
    private int type;           //类型 1、2
    private String name;        //英文名
    private String name_zh;     //中文名
    private String iconUrl;     //头像/队徽

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
