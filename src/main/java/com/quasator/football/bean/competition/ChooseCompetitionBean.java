/*
 * Groups a title with a list of UserCompetitionEntity items for one section of a selection screen,
 * storing both exactly as given.
 */
package com.quasator.football.bean.competition;

import com.quasator.football.bean.UserCompetitionEntity;

import java.util.List;

//选择赛事实体类
public class ChooseCompetitionBean {
    private String title;
    /**
     * Package-private rather than private, so other classes in this package can read or replace
     * the list without the accessors.
     */
    List<UserCompetitionEntity> userCompetitionEntityList;

    public String getTitle() {
        return title;
    }

    public List<UserCompetitionEntity> getUserCompetitionEntityList() {
        return userCompetitionEntityList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserCompetitionEntityList(List<UserCompetitionEntity> userCompetitionEntityList) {
        this.userCompetitionEntityList = userCompetitionEntityList;
    }
}
