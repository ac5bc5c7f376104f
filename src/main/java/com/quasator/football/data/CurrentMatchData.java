/*
 * Holds a match, its extended form, a match list, a status and a player as a singleton, persisted
 * as JSON in preferences under "matchdata". getInstance restores them once. Every setter except
 * setMatchStatus serializes the whole object again, so the stored copy tracks memory. getGameIds
 * turns a match list into one underscore-joined id string.
 */
package com.quasator.football.data;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.match.MatchStatus;
import com.quasator.football.utils.PrefUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CurrentMatchData {

    private static volatile CurrentMatchData instance;

    public static CurrentMatchData getInstance() {
        if (instance == null) {
            synchronized (CurrentMatchData.class) {
                if (instance == null) {
                    instance = new CurrentMatchData();
                    // load follows the assignment because the setters it calls serialize through
                    // the static instance field.
                    instance.load();
                }
            }
        }
        return instance;
    }

    private CurrentMatchData() {
    }

    private void load() {
        String json = PrefUtil.getString2(BaseApplication.getInstance(), "matchdata", "");
        CurrentMatchData data = new Gson().fromJson(json, CurrentMatchData.class);
        if (data != null) {
            // Each restored field triggers its own write, so the JSON is rewritten several times
            // during loading; a null parse result leaves every field null.
            setMatchExEntity(data.getMatchExEntity());
            setMatchEntity(data.getMatchEntity());
            setMatchExEntityList(data.getMatchExEntityList());
            setMatchStatus(data.getMatchStatus());
            setMatchPlayer(data.matchPlayer);
        }
    }

    private synchronized void write() {
        String json = new Gson().toJson(instance);
        write2local(json);
    }

    private void write2local(String json) {
        PrefUtil.putString(BaseApplication.getInstance(), "matchdata", json);
    }

    /**
     * Only the stored JSON is blanked; the fields in memory are kept and come back on the next
     * write.
     */
    public void clean() {
        write2local("");
    }


    private MatchExEntity matchExEntity;

    private MatchEntity matchEntity;

    private MatchStatus matchStatus;

    private PlayerInfoEntity matchPlayer;

    private List<MatchExEntity> matchExEntityList;

    /**
     * Reads the field directly rather than through getMatchExEntityList, so an unset list yields
     * "" without creating a list.
     */
    public String getGameIds() {
        return getGameIds(matchExEntityList);
    }

    public MatchEntity getMatchEntity() {
        return matchEntity;
    }

    public MatchExEntity getMatchExEntity() {
        return matchExEntity;
    }

    public List<MatchExEntity> getMatchExEntityList() {
        // The empty list created here reaches storage only when some later setter calls write.
        if (null == matchExEntityList) {
            matchExEntityList = new ArrayList<>();
        }
        return matchExEntityList;
    }

    public PlayerInfoEntity getMatchPlayer() {
        return matchPlayer;
    }

    public MatchStatus getMatchStatus() {
        return matchStatus;
    }

    public void setMatchEntity(MatchEntity matchEntity) {
        this.matchEntity = matchEntity;
        write();
    }

    public void setMatchExEntity(MatchExEntity matchExEntity) {
        this.matchExEntity = matchExEntity;
        write();
    }


    /**
     * Builds a fresh MatchExEntity from a plain MatchEntity by copying only the competition,
     * season, game id and the home and away team, ranking, score and penalty fields listed;
     * anything else keeps the new object's defaults. A null argument leaves both the current value
     * and the stored JSON untouched.
     */
    public void setMatchExEntityBySuper(MatchEntity matchEntity) {
        if (matchEntity == null) {
            return;
        }
        MatchExEntity ex = new MatchExEntity();
        ex.setCompetition_logo(matchEntity.getCompetition_logo());
        ex.setCompetition_name_zh(matchEntity.getCompetition_name_zh());
        ex.setCompetition_id(matchEntity.getCompetition_id());
        ex.setSeason_id(matchEntity.getSeason_id());
        ex.setGameId(matchEntity.getGameId());
        ex.setHomeTeamIcon(matchEntity.getHomeTeamIcon());
        ex.setHomeTeamId(matchEntity.getHomeTeamId());
        ex.setHomeTeamName(matchEntity.getHomeTeamName());
        ex.setHomeTeamNameZh(matchEntity.getHomeTeamNameZh());
        ex.setHome_ranking(matchEntity.getHome_ranking());
        ex.setHomeScore(matchEntity.getHomeScore());
        ex.setHome_score_penalty(matchEntity.getHome_score_penalty());

        ex.setAwayTeamId(matchEntity.getAwayTeamId());
        ex.setAwayTeamIcon(matchEntity.getAwayTeamIcon());
        ex.setAwayTeamName(matchEntity.getAwayTeamName());
        ex.setAwayTeamNameZh(matchEntity.getAwayTeamNameZh());
        ex.setAway_ranking(matchEntity.getAway_ranking());
        ex.setAwayScore(matchEntity.getAwayScore());
        ex.setAway_score_penalty(matchEntity.getAway_score_penalty());
        this.matchExEntity = ex;
        write();
    }

    public void setMatchExEntityList(List<MatchExEntity> matchExEntityList) {
        this.matchExEntityList = matchExEntityList;
        write();
    }

    public void setMatchPlayer(PlayerInfoEntity matchPlayer) {
        this.matchPlayer = matchPlayer;
        write();
    }

    /**
     * Unlike the other setters this one does not call write, so the status is stored only when
     * another setter writes.
     */
    public void setMatchStatus(MatchStatus matchStatus) {
        this.matchStatus = matchStatus;
    }


    /**
     * 获取比赛的GameID, 以"_"连接, 跳过状态为6的比赛
     */
    public String getGameIds(List<MatchExEntity> exEntityList) {
        if (null == exEntityList) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        ids.setLength(0);
        // Elements are read as MatchEntity, which MatchExEntity extends; only the status and the
        // game id are used.
        for (MatchEntity en : exEntityList) {
            if (en.getMatchStatus() != 6) {
                ids.append(en.getGameId()).append("_");
            }
        }
        // Each kept id leaves a trailing "_", which is removed here. For example, ids 101, 102
        // (status 6) and 103 build "101_103_", which becomes "101_103". If every match is skipped,
        // the builder is empty and "" is returned.
        if (ids.length() > 1) {
            ids.delete(ids.length() - 1, ids.length());
        }
        return ids.toString();
    }


}
