/*
 * Holds one team the user follows as a plain bean of four string fields (team id, logo, Chinese
 * name and an attention description), each with a getter and setter and no other logic.
 */
package com.quasator.football.bean.team;

/**
 * 我关注的球队
 */
public class AttentionTeamEntity {
    private String team_attention_desc;
    /**
     * Kept as a String here, while TeamRankDetailEntity stores team_id as an int.
     */
    private String team_id;
    private String team_logo;
    private String team_name_zh;
    public String getTeam_attention_desc() {
        return this.team_attention_desc;
    }
    public String getTeam_id() {
        return this.team_id;
    }
    public String getTeam_logo() {
        return this.team_logo;
    }
    public String getTeam_name_zh() {
        return this.team_name_zh;
    }
    public void setTeam_attention_desc(String team_attention_desc) {
        this.team_attention_desc = team_attention_desc;
    }
    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }
    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }
    public void setTeam_name_zh(String team_name_zh) {
        this.team_name_zh = team_name_zh;
    }
}
