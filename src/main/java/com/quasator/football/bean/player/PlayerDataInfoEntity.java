/*
 * Holds one leading player per statistic. setType_name and setOther are the only mutators, so a
 * caller can relabel a row and attach the red-card entry to the yellow-card one.
 */
package com.quasator.football.bean.player;

/**
 * 比赛中某项统计的领先球员（人员统计）。type_id 为统计类型的字符串形式（15 黄牌、25 红牌），
 * total 为该项数值。黄牌和红牌合为一行显示时，红牌一项挂在 other 上。
 */
public class PlayerDataInfoEntity {

    private int player_id;              //球员id，小于 1 表示没有球员
    private String player_name_zh;      //球员中文名
    private String player_name_en;      //球员英文名
    private String head_image;          //头像
    private String position;            //位置
    private String type_id;             //统计类型
    private String type_name;           //统计名称
    /**
     * A float, so a count such as 3 reads back as 3.0 unless the caller formats it as a whole
     * number.
     */
    private float total;                //数值
    private PlayerDataInfoEntity other; //合并显示的另一项（红牌）

    public int getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name_zh() {
        return player_name_zh;
    }

    public String getPlayer_name_en() {
        return player_name_en;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getPosition() {
        return position;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public float getTotal() {
        return total;
    }

    public PlayerDataInfoEntity getOther() {
        return other;
    }

    /**
     * Replaces any entry already attached. Passing null detaches it.
     */
    public void setOther(PlayerDataInfoEntity other) {
        this.other = other;
    }
}
