/*
 * Keeps the current league as a process-wide singleton that is mirrored as JSON in preferences
 * under "currentcompetition". getInstance builds it once and restores the saved league. Each
 * setCurrentLeaguesInfo call serializes the whole object again, so the stored copy follows what is
 * in memory.
 */
package com.quasator.football.data;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.utils.PrefUtil;
import com.google.gson.Gson;

public class CurrentCompetition {


    private static volatile CurrentCompetition instance;

    public static CurrentCompetition getInstance() {
        if (instance == null) {
            synchronized (CurrentCompetition.class) {
                if (instance == null) {
                    instance = new CurrentCompetition();
                    // load must run after the assignment, because the setter it calls ends in
                    // write, which serializes the static instance field.
                    instance.load();
                }
            }
        }
        return instance;
    }

    private CurrentCompetition() {
    }

    private void load() {
        String json = PrefUtil.getString2(BaseApplication.getInstance(), "currentcompetition", "");
        // Gson fills the object's fields from the stored JSON; when the result is null, nothing is
        // restored and the league stays null.
        CurrentCompetition data = new Gson().fromJson(json, CurrentCompetition.class);
        if (data != null) {
            setCurrentLeaguesInfo(data.getCurrentLeaguesInfo());
        }
    }

    private synchronized void write() {
        String json = new Gson().toJson(instance);
        write2local(json);
    }

    private void write2local(String json) {
        PrefUtil.putString(BaseApplication.getInstance(), "currentcompetition", json);
    }

    /**
     * Only the stored JSON is blanked; currentLeaguesInfo in memory keeps its value, and the next
     * setter call writes it back.
     */
    public void clean() {
        write2local("");
    }

    private LeaguesBaseInfoEntity currentLeaguesInfo;


    public LeaguesBaseInfoEntity getCurrentLeaguesInfo() {
        return currentLeaguesInfo;
    }

    public void setCurrentLeaguesInfo(LeaguesBaseInfoEntity currentLeaguesInfo) {
        this.currentLeaguesInfo = currentLeaguesInfo;
        write();
    }
}
