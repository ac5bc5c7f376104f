package com.quasator.football.bean.competition;

import com.quasator.football.bean.LeaguesBaseInfoEntity;

import java.util.List;

/**
 * 启动配置: the competitions the app shows and the code/value settings that go with them.
 */
public class CompetitionConfigEntity {

    private List<LeaguesBaseInfoEntity> competition;
    private List<ConfigEntity> config;

    public List<LeaguesBaseInfoEntity> getCompetition() {
        return competition;
    }

    public List<ConfigEntity> getConfig() {
        return config;
    }
}
