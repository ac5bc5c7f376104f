/*
 * Supplies the list of all leagues and lookups over it. The list loads lazily on first use: from a
 * Paper cache when one is present, otherwise from the bundled competition.json asset, in which
 * case the user's saved competition lists are reconciled against it. setLeaguesList swaps in a new
 * list and reconciles the same way. isCup, isEnd and isQualifier each scan for the first entry
 * with the given competition id and test one of its fields.
 */
package com.quasator.football.data;

import android.content.res.AssetManager;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.UserCompetitionEntity;
import com.quasator.football.constant.LeaguesTypeEnum;
import com.quasator.football.ui.activity.util.EqualsUtils;
import com.quasator.football.utils.Logger2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.paperdb.Paper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取到的所有联赛的基本信息
 */
public class LeaguesInfo {

    String TAG = LeaguesInfo.class.getName();

    private static volatile LeaguesInfo instance;


    Logger2 logger = Logger2.getLogger(LeaguesInfo.class);

    /**
     * Lazy double-checked creation; the constructor loads nothing, and loading is left to
     * getLeaguesList.
     */
    public static LeaguesInfo getInstance() {
        if (instance == null) {
            synchronized (LeaguesConfig.class) {
                if (instance == null) {
                    instance = new LeaguesInfo();
                }
            }
        }
        return instance;
    }


    private List<LeaguesBaseInfoEntity> mLeaguesList;

    /**
     * Linear scan that returns the first entry whose competition id matches, or null; later
     * entries with the same id but another season are never reached.
     */
    public LeaguesBaseInfoEntity getLeaguesInfoById(int leaguesId) {
        List<LeaguesBaseInfoEntity> infoEntities = getLeaguesList();
        LeaguesBaseInfoEntity baseInfoEntity = null;
        for (LeaguesBaseInfoEntity baseInfoEntity1 : infoEntities) {
            if (baseInfoEntity1.getCompetition_id() == leaguesId) {
                baseInfoEntity = baseInfoEntity1;
                break;
            }
        }
        return baseInfoEntity;
    }

    public List<LeaguesBaseInfoEntity> getLeaguesList() {
        // An empty list also counts as unloaded, so every call made while the list is empty goes
        // back to storage.
        if (mLeaguesList == null || mLeaguesList.isEmpty()) {
            loadLeaguesInfo();
        }
        return mLeaguesList;
    }

    /**
     * 判断杯赛
     */
    public boolean isCup(int competitionId) {
        List<LeaguesBaseInfoEntity> infoEntities = getLeaguesList();
        LeaguesBaseInfoEntity baseInfoEntity = null;
        for (LeaguesBaseInfoEntity baseInfoEntity1 : infoEntities) {
            if (baseInfoEntity1.getCompetition_id() == competitionId) {
                baseInfoEntity = baseInfoEntity1;
                break;
            }
        }
        // Unknown ids give false, as do all types other than CUP and STAGE_GROUP_INTEGRAL.
        if (baseInfoEntity != null && (baseInfoEntity.getType() == LeaguesTypeEnum.CUP.toInt() || baseInfoEntity.getType() == LeaguesTypeEnum.STAGE_GROUP_INTEGRAL.toInt())) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前赛事是否结束
     */
    public boolean isEnd(int competitionId) {
        List<LeaguesBaseInfoEntity> infoEntities = getLeaguesList();
        LeaguesBaseInfoEntity baseInfoEntity = null;
        for (LeaguesBaseInfoEntity baseInfoEntity1 : infoEntities) {
            if (baseInfoEntity1.getCompetition_id() == competitionId) {
                baseInfoEntity = baseInfoEntity1;
                break;
            }
        }
        // True only when the matched entry's end_of_season is exactly 1; unknown ids give false.
        if (baseInfoEntity != null && baseInfoEntity.getEnd_of_season() == 1) {
            return true;
        }
        return false;
    }

    /**
     * 判断预选赛
     */
    public boolean isQualifier(int competitionId) {
        List<LeaguesBaseInfoEntity> infoEntities = getLeaguesList();
        LeaguesBaseInfoEntity baseInfoEntity = null;
        for (LeaguesBaseInfoEntity baseInfoEntity1 : infoEntities) {
            if (baseInfoEntity1.getCompetition_id() == competitionId) {
                baseInfoEntity = baseInfoEntity1;
                break;
            }
        }
        // Unknown ids give false; otherwise the entry's type must equal 99.
        if (baseInfoEntity != null && baseInfoEntity.getType() == 99) {
            return true;
        }
        return false;
    }


    public void loadLeaguesInfo() {

        // The cached branch takes the stored list as it is and skips recoveryCompetition; only the
        // asset fallback reconciles the user lists.
        if (Paper.book("Competition").contains("CompetitionInfo")) {
            ResponseListEntity infoEntity = Paper.book("Competition").read("CompetitionInfo");
            mLeaguesList = infoEntity.getList();
            logger.log(TAG + "   " + mLeaguesList.size());
        } else {
            mLeaguesList = getCompetitionInfoFromFile();
            recoveryCompetition(mLeaguesList);
            logger.log(TAG + "  recoveryCompetition  " + mLeaguesList.size());
        }
    }


    /**
     * Reads the whole asset into a buffer sized by available(), decodes it as UTF-8 and parses it
     * as a JSON array of league entries; on IOException the trace is printed and null is returned.
     */
    private List<LeaguesBaseInfoEntity> getCompetitionInfoFromFile() {
        List<LeaguesBaseInfoEntity> infoEntities = null;
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        try {
            AssetManager asset = BaseApplication.getInstance().getAssets();
            InputStream input = asset.open("competition.json");
            byte[] size = new byte[input.available()];
            input.read(size);
            String result = new String(size, "utf-8");
            input.close();

            // 通过Gson将Json字符串转换为对象列表
            Type listType = new TypeToken<List<LeaguesBaseInfoEntity>>() {
            }.getType();
            infoEntities = gson.fromJson(result, listType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return infoEntities;
    }

    public void setLeaguesList(List<LeaguesBaseInfoEntity> mLeaguesList) {
        // The previous list object is emptied in place before the new one is stored, so any
        // reference taken earlier from getLeaguesList becomes empty.
        if (this.mLeaguesList != null) {
            this.mLeaguesList.clear();
        }
        this.mLeaguesList = mLeaguesList;
        // The new list is not written to the Paper cache here; it is only reconciled against the
        // user's saved lists.
        recoveryCompetition(mLeaguesList);
    }

    // 将用户保存的赛事列表与最新的联赛列表同步: 补充缺少的, 移除多余的, 更新已有的
    private void recoveryCompetition(List<LeaguesBaseInfoEntity> mLeaguesList) {
        // A null or empty league list does nothing, so the user's saved competitions are never
        // stripped against an empty list.
        if (mLeaguesList == null || mLeaguesList.size() == 0) {
            return;
        }
        // The saved data is a map from string keys to competition lists, kept in the Paper book
        // "1.3.0"; without it there is nothing to reconcile.
        if (Paper.book("1.3.0").exist("UserCompetition")) {
            Map<String, List<UserCompetitionEntity>> map = Paper.book("1.3.0").read("UserCompetition");
            boolean contain = false;
            logger.log("  ====================  recoveryCompetition");
            // Each list in the map is reconciled on its own against the same league list and is
            // changed in place.
            for (Map.Entry<String, List<UserCompetitionEntity>> userCompetition : map.entrySet()) {
                String key = userCompetition.getKey();
                List<UserCompetitionEntity> userComp = userCompetition.getValue();

                // The user list is updated, the missing leagues are appended, and then entries
                // no longer in the league list are removed, whatever the two sizes are. Entries
                // match on competition id and season id together.
                if (!mLeaguesList.isEmpty()) {
                    // Leagues with no entry matching both competition id and season id are
                    // collected and appended at the end of the list as new UserCompetitionEntity
                    // objects.
                    List<LeaguesBaseInfoEntity> add = new ArrayList<>();
                    for (LeaguesBaseInfoEntity leaguesBaseInfoEntity : mLeaguesList) {
                        contain = false;
                        for (UserCompetitionEntity userCompetitionEntity : userComp) {
                            if (leaguesBaseInfoEntity.getCompetition_id() == userCompetitionEntity.getCompetition_id()
                                    && leaguesBaseInfoEntity.getSeason_id() == userCompetitionEntity.getSeason_id()) {
                                contain = true;
                                // A matched entry is overwritten from the league entry only when
                                // EqualsUtils reports a difference.
                                if (!EqualsUtils.isEquals(userCompetitionEntity, leaguesBaseInfoEntity)) {
                                    EqualsUtils.setValue(userCompetitionEntity, leaguesBaseInfoEntity);
                                }
                                break;
                            }
                        }
                        if (!contain) {
                            add.add(leaguesBaseInfoEntity);
                        }
                    }
                    // Example: leagues (1, season 10) and (2, season 10) against a user list of
                    // (1, 10) and (3, 9). The first pass appends (2, 10), the second removes (3,
                    // 9), and the list ends as (1, 10), (2, 10).
                    for (LeaguesBaseInfoEntity baseInfoEntity : add) {
                        userComp.add(new UserCompetitionEntity(baseInfoEntity));
                    }
                }
                if (!userComp.isEmpty()) {
                    // Entries to drop are collected and removed after the loop, because removing
                    // from userComp inside its own for-each would throw
                    // ConcurrentModificationException.
                    List<UserCompetitionEntity> clear = new ArrayList<>();
                    for (UserCompetitionEntity userCompetitionEntity : userComp) {
                        contain = false;
                        for (LeaguesBaseInfoEntity leaguesBaseInfoEntity : mLeaguesList) {
                            if (leaguesBaseInfoEntity.getCompetition_id() == userCompetitionEntity.getCompetition_id()
                                    && leaguesBaseInfoEntity.getSeason_id() == userCompetitionEntity.getSeason_id()) {
                                contain = true;
                                if (!EqualsUtils.isEquals(userCompetitionEntity, leaguesBaseInfoEntity)) {
                                    EqualsUtils.setValue(userCompetitionEntity, leaguesBaseInfoEntity);
                                }
                                break;
                            }
                        }
                        if (!contain) {
                            clear.add(userCompetitionEntity);
                        }
                    }
                    for (UserCompetitionEntity userCompetitionEntity : clear) {
                        userComp.remove(userCompetitionEntity);
                    }
                }
            }

            // The whole map, with each list changed in place, is handed to the UserCompetition
            // singleton after every key has been processed.
            UserCompetition.getInstance().setUserCompetitionList(map);
        }
    }
}
