/*
 * A single cache of match lists keyed by integer id, kept in a Paper book named from fixed season,
 * competition and data constants. Creating the instance restores the map and its timestamp from
 * that book. addList and setMap change only memory and stamp mLastUpdate with the current time.
 * save writes both values back, clear wipes memory and the book, and isExpire decides staleness
 * from the stored timestamp.
 */
package com.quasator.football.data;

import com.quasator.football.bean.MatchEntity;
import com.quasator.football.utils.DateUtils;

import io.paperdb.Paper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchSchedule {
    private final String SEASON_ID       = "2015";
    private final String COMPETITION_ID  = "8";
    private final String MATCHSCHEDULE_DATA = "MatchSchedule";
    private final String DATA_LAST_UPDATE = "LastUpdate";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static MatchSchedule instance;

    private Map<Integer,List<MatchEntity>> mMatchSchedule = null;

    private Date mLastUpdate = null;

    public static MatchSchedule getInstance(){
        if (instance == null){
            synchronized (MatchSchedule.class){
                if (instance == null) instance = new MatchSchedule();
            }
        }
        return instance;
    }

    private MatchSchedule(){
        this.mMatchSchedule = new HashMap<>();
        this.mLastUpdate = null;
        // Runs last, so a stored map and timestamp replace the empty defaults set just above.
        recovery();
    }

    public void addList(Integer id, List<MatchEntity> list){
        // An id already present keeps its first list, and the timestamp is not refreshed.
        if (mMatchSchedule.containsKey(id)) return;
        mMatchSchedule.put(id, list);
        mLastUpdate = new Date();
    }

    public void clear(){
        mMatchSchedule .clear();
        // The whole book is destroyed, e.g. the one named "2015_8_MatchSchedule", which removes
        // both the stored map and the timestamp.
        Paper.book(SEASON_ID+"_"+COMPETITION_ID+"_"+MATCHSCHEDULE_DATA).destroy();
        mLastUpdate = null;
    }

    public Date getLastUpdateTime(){
        return mLastUpdate;
    }

    public List<MatchEntity> getList(Integer id) {
        if (mMatchSchedule.containsKey(id)){
            return mMatchSchedule.get(id);
        }else{
            return null;
        }
    }

    public boolean isExpire(){
        // The result is true once more than 2 * 24 = 48 hours have passed between now and
        // mLastUpdate.
        return mMatchSchedule.size() < 0 || DateUtils.hoursBetween(new Date(),mLastUpdate) > 2 * 24;
    }

    public void recovery() {
        mMatchSchedule = Paper.book(SEASON_ID+"_"+COMPETITION_ID+"_"+MATCHSCHEDULE_DATA).read(MATCHSCHEDULE_DATA);
        // nothing stored yet: keep an empty schedule
        if (mMatchSchedule == null) mMatchSchedule = new HashMap<>();
        // The timestamp is read under its own key and stays null when nothing was saved before.
        mLastUpdate = Paper.book(SEASON_ID+"_"+COMPETITION_ID+"_"+MATCHSCHEDULE_DATA).read(DATA_LAST_UPDATE);
    }

    public void save() {
        // An empty or null map is not written, so the stored copy from an earlier save stays in
        // place.
        if (mMatchSchedule != null && mMatchSchedule.size() > 0 ){
            Paper.book(SEASON_ID+"_"+COMPETITION_ID+"_"+MATCHSCHEDULE_DATA).write(MATCHSCHEDULE_DATA, mMatchSchedule);
            Paper.book(SEASON_ID+"_"+COMPETITION_ID+"_"+MATCHSCHEDULE_DATA).write(DATA_LAST_UPDATE, mLastUpdate);
        }
    }

    public void setMap(Map<Integer, List<MatchEntity>> map) {
        // The old map is emptied before the new one is taken by reference, so any caller still
        // holding the old map sees it empty.
        if (mMatchSchedule != null && mMatchSchedule.size() > 0 ){
            mMatchSchedule.clear();
        }
        this.mMatchSchedule = map;
        mLastUpdate = new Date();
    }
}
