package com.galrifen.corelibrary.entity.vip;

/**
 * One VIP service description: icon, title and text.
 */
public class VipDesc {

    private String icon;
    private String title;
    private String desc;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
