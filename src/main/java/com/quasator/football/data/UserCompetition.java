/*
 * Holds, as a single instance, a map from match-list status code ("1", "2", "3", "5") to a list of
 * competition entries, each with a chosen flag. Construction restores the map from the Paper book
 * "1.3.0". If the entry is absent, can't be read, or has fewer than 4 status lists, init rebuilds
 * it from LeaguesInfo with every competition chosen under all four statuses. The selection methods
 * flip flags inside one status list, and getMultiCompetitionId and getMultiSeasonId join the
 * chosen ids with "_". Changes reach storage only through save, which setAllSelected calls;
 * mStatus only picks which per-status hot flag getHot and setHot use.
 */
package com.quasator.football.data;

import android.content.Context;

import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.UserCompetitionEntity;
import com.quasator.football.utils.PrefsUtils;
import com.quasator.football.utils.Logger2;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单例类。存储用户选赛事信息。
 */
public class UserCompetition {
    Logger2 logger = Logger2.getLogger(UserCompetition.class);

    public static final String STATUS_TODAY_MATCH              = "1";
    public static final String STATUS_PRE_MATCH                = "2";
    public static final String STATUS_FINISHED_MATCH           = "3";
    public static final String STATUS_TODAY_RECOMMEND          = "5";

    private static final String STRING_DELIMITER = "_";
    public static final String HOT_GAME = "hotgame";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile UserCompetition instance;
    private Map<String, List<UserCompetitionEntity>> mUserCompetitionList = null;
    private String mStatus = STATUS_TODAY_MATCH ;

    private UserCompetition(){
        mUserCompetitionList = new HashMap<>();
        // init starts true when no stored entry exists.
        boolean init = !Paper.book("1.3.0").contains("UserCompetition");
        try {
            if (!init){
                mUserCompetitionList = Paper.book("1.3.0").read("UserCompetition");
                // A count under 4 means the map lacks a list for at least one of the four
                // statuses, so it is rebuilt.
                init =  (mUserCompetitionList.size() < 4);
                logger.info(" ==========================> "+mUserCompetitionList.size());
            }
        }catch (Exception e){
            // A failed read or size check also sends construction to init.
            init = true;
        }

        if (init) init();
    }

    public static UserCompetition getInstance(){
        if (instance == null){
            synchronized (UserCompetition.class){
                if (instance == null) instance =  new UserCompetition();
            }
        }
        return instance;
    }

    /**
     * 比赛列表设置状态。STATUS_FINISHED_MATCH;STATUS_PRE_MATCH;...
     * @param status
     */
    public void addAll(String status){
        // A status without a list is a no-op here and in the other per-status methods below.
        if (getUserCompetitionList().get(status) != null){
            for (UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                entity.setChoice(true);
            }
        }
    }

    public void addCompetition(String status, LeaguesBaseInfoEntity competition){
        // The list is created on first use, and there is no duplicate check, so adding the same
        // competition twice gives two entries.
        if (getUserCompetitionList().get(status) == null)
            getUserCompetitionList().put(status, new ArrayList<UserCompetitionEntity>());

        UserCompetitionEntity entity = new UserCompetitionEntity(competition);
        entity.setChoice(true);
        getUserCompetitionList().get(status).add(entity);
    }

    public void addCompetitionById(String status,int competitionId){
        if (getUserCompetitionList().get(status) != null){
            for ( UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                // Every entry with that id is marked, not only the first one.
                if (entity.getCompetition_id() == competitionId)
                    entity.setChoice(true);
            }
        }
    }

    /**
     * 比赛列表设置状态。STATUS_FINISHED_MATCH;STATUS_PRE_MATCH;...
     * @param status
     */
    public void clear(String status){
        if (getUserCompetitionList().get(status) != null){
            getUserCompetitionList().get(status).clear();
        }
    }

    public List<UserCompetitionEntity> getCompetitionListByStatus(String status){
        return getUserCompetitionList().get(status);
    }

    /**
     * Gives "chosen/total", e.g. 3 of 5 entries chosen gives "3/5"; a status with no list gives
     * "0/0".
     */
    public String getCompetitionNum(String status){
        StringBuilder builder = new StringBuilder();
        if (getUserCompetitionList().get(status) != null){
            int num = 0;
            for (UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                if (entity.isChoice()) num ++;
            }
            builder.append(num);
            builder.append("/");
            builder.append(getUserCompetitionList().get(status).size());
        }else{
            builder.append(0);
            builder.append("/");
            builder.append(0);
        }
        return builder.toString();
    }

    public int getHot(Context context){
        // The key is "hotgame" plus the current status, e.g. "hotgame1", and the default is 0;
        // setHot stores only 1 or 0.
        return (Integer) PrefsUtils.getValue(context, HOT_GAME+mStatus, 0);
    }

    /**
     * Chosen entries with a non-zero id are joined, e.g. ids 8 and 12 give "8_12_", which becomes
     * "8_12" after the trim below. When nothing qualifies, the result is "0".
     */
    public String getMultiCompetitionId(String status){
        StringBuilder builder = new StringBuilder();
        if (mUserCompetitionList.get(status) != null){
            for (UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                if (entity.isChoice() && entity.getCompetition_id() != 0){
                    builder.append(entity.getCompetition_id()+STRING_DELIMITER);
                }
            }
        }
        // Each appended piece is at least one digit plus "_", so any non-empty builder has at
        // least 2 characters and ends with the delimiter being dropped.
        if (builder.length() > 1) builder.delete(builder.length() - 1, builder.length());
        if (builder.length() < 1) builder.append(0);
        return builder.toString();
    }

    /**
     * Entries are filtered by the same test as getMultiCompetitionId, non-zero competition id and
     * chosen, so both strings list matching entries in the same order.
     */
    public String getMultiSeasonId(String status){
        StringBuilder builder = new StringBuilder();
        if (mUserCompetitionList.get(status) != null){
            for  (UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                if (entity.isChoice() && entity.getCompetition_id() != 0){
                    builder.append(entity.getSeason_id()+STRING_DELIMITER);
                }
            }
        }
        if (builder.length() > 1) builder.delete(builder.length() - 1, builder.length());
        if (builder.length() < 1) builder.append(0);
        return builder.toString();
    }

    public String getStatus() {
        return mStatus;
    }

    public Map<String, List<UserCompetitionEntity>> getUserCompetitionList() {
        return mUserCompetitionList;
    }

    /**
     * Every league gets its own entity in each of the four status lists, all chosen. The result
     * isn't saved until save is called, and this is returned for chaining.
     */
    public UserCompetition init(){
        Logger2.getLogger(getClass()).info("UserCompetition ==============> init");
        getUserCompetitionList().clear();
        List<LeaguesBaseInfoEntity> list = LeaguesInfo.getInstance().getLeaguesList();
        for (LeaguesBaseInfoEntity entity : list){
            addCompetition(STATUS_PRE_MATCH, entity);
            addCompetition(STATUS_TODAY_MATCH, entity);
            addCompetition(STATUS_FINISHED_MATCH, entity);
            addCompetition(STATUS_TODAY_RECOMMEND, entity);
        }
        return this;
    }

    /**
     * True as well when the status has no list or the list is empty.
     */
    public boolean isCompetitionCancelAll(String status){
        if (getUserCompetitionList().get(status) != null){
            for (UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                if (entity.isChoice()) return false;
            }
        }
        return true;
    }

    /**
     * A missing list gives false, but an empty list gives true.
     */
    public boolean isSelectAll(String status){
        if (getUserCompetitionList().get(status) != null){
            for (UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                if (!entity.isChoice()) return false;
            }
            return true;
        }
        return false;
    }

    /**
     * True only when the chosen set is exactly the continent-1 entries; a missing list gives
     * false.
     */
    public boolean isSelectHot(String status){
        if (getUserCompetitionList().get(status) != null){
            for (UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                // hot selection means exactly the continent-1 competitions are chosen
                if (entity.getContinent_id() == 1 && !entity.isChoice()) return false;
                if (entity.getContinent_id() != 1 && entity.isChoice()) return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 比赛列表设置状态。STATUS_FINISHED_MATCH;STATUS_PRE_MATCH;...
     * @param status
     */
    public void removeAll(String status){
        if (getUserCompetitionList().get(status) != null){
            for (UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                entity.setChoice(false);
            }
        }
    }

    public void removeCompetition(String status, LeaguesBaseInfoEntity competition){
        if (getUserCompetitionList().get(status) != null){
            for ( UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                // Matching is by competition id only, so every entry with that id is cleared.
                if (entity.getCompetition_id() == competition.getCompetition_id())
                    entity.setChoice(false);
            }
        }
    }

    public void removeCompetitionById(String status,int competitionId){
        if (getUserCompetitionList().get(status) != null){
            for (UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                if (entity.getCompetition_id() == competitionId)
                    entity.setChoice(false);
            }
        }
    }

    public void save(){
        Logger2.getLogger(getClass()).info("save ==============> mUserCompetitionList");
        // The book and key are the same ones the constructor reads, so the next process start
        // restores this map.
        Paper.book("1.3.0").write("UserCompetition", mUserCompetitionList);
    }

    public void selectHot(String status){
        // After this runs, isSelectHot for the same status returns true.
        if (getUserCompetitionList().get(status) != null){
            for (UserCompetitionEntity entity : getUserCompetitionList().get(status)){
                if (entity.getContinent_id() == 1){
                    entity.setChoice(true);
                }else{
                    entity.setChoice(false);
                }
            }
        }
    }

    /**
     * Marks every entry in all four lists as chosen and stores the result at once.
     */
    public void setAllSelected(){
        addAll(STATUS_TODAY_MATCH);
        addAll(STATUS_PRE_MATCH);
        addAll(STATUS_FINISHED_MATCH);
        addAll(STATUS_TODAY_RECOMMEND);
        save();
    }

    public void setHot(Context context,boolean hot){
        // The flag is stored under the current mStatus, so setStatus must come first to target a
        // given status.
        if (hot) {
            PrefsUtils.putValue(context, HOT_GAME + mStatus, 1);
        }else{
            PrefsUtils.putValue(context, HOT_GAME + mStatus, 0);
        }
    }

    public void setStatus(String status) {
        Logger2.getLogger(getClass()).info("setStatus ==============> mStatus  " + status);
        // Only changes which hot key getHot and setHot use; the map is not touched.
        this.mStatus = status;
    }

    /**
     * The map is replaced by reference, and an old map other than the new one is cleared first, so
     * any caller still holding it sees it empty.
     */
    public void setUserCompetitionList(Map<String, List<UserCompetitionEntity>> userCompetitionList) {
        Logger2.getLogger(getClass()).info(" ==============> setUserCompetitionList");
        if (mUserCompetitionList != userCompetitionList) mUserCompetitionList.clear();
        mUserCompetitionList = null;
        mUserCompetitionList = userCompetitionList;
    }
}
