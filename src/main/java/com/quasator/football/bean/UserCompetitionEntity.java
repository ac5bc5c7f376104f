/*
 * Adds a boolean selection flag to a competition record. The flag starts false and changes only
 * through setChoice.
 */
package com.quasator.football.bean;

/**
 * <li>说明：赛事实体类，其中多出一个标识字段，表明是否选中</li>
 */
public class UserCompetitionEntity extends LeaguesBaseInfoEntity {
    private boolean choice = false;

    public UserCompetitionEntity(){
    }

    /**
     * Copies ten values from the given record, through its getters, into the inherited fields. The
     * new wrapper starts unselected, and entity must be non-null.
     */
    public UserCompetitionEntity(LeaguesBaseInfoEntity entity){
        this.competition_id = entity.getCompetition_id();
        this.competition_logo = entity.getCompetition_logo();
        this.season_id = entity.getSeason_id();
        this.competition_name_zh = entity.getCompetition_name_zh();
        this.end_of_season = entity.getEnd_of_season();
        this.type = entity.getType();
        this.continent_id = entity.getContinent_id();
        this.continent_name = entity.getContinent_name();
        this.round_num = entity.getRound_num();
        this.data_source = entity.getData_source();
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
