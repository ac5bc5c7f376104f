/*
 * Holds a team's match statistics, as averages and totals for one team id, and exposes them by
 * numeric index so a comparison list can be built by looping over ids. getValueById maps ids 0 to
 * 11 onto the getters, and getNameById looks up the same id in a string array read from app
 * resources. The array order must line up with the switch cases, or labels and values will not
 * match.
 */
package com.quasator.football.bean;

import com.quasator.football.R;
import com.quasator.football.app.BaseApplication;

public class TeamMatchDataEntity {

    /**
     * Read once in the static initializer and shared by every instance. The application instance
     * must already exist when this class is first loaded.
     */
    private static String[] resultData = BaseApplication.getInstance().getResources().getStringArray(R.array.team_match_compare_list);
    private int averageDanger;
    private int averageGoal;
    private int averageLost;
    private int averagePassByNum;
    private int averagePassBySucRate;
    private int averagePossPercent;
    private int averageShotInPA;
    private String teamId;
    private int totalDanger;
    private int totalGoal;
    private int totalLost;
    private int totalPassByNum;
    private int totalShotInPA;

    public int getAverageDanger() {
        return averageDanger;
    }

    public int getAverageGoal() {
        return averageGoal;
    }

    public int getAverageLost() {
        return averageLost;
    }

    public int getAveragePassByNum() {
        return averagePassByNum;
    }

    public int getAveragePassBySucRate() {
        return averagePassBySucRate;
    }

    public int getAveragePossPercent() {
        return averagePossPercent;
    }

    public int getAverageShotInPA() {
        return averageShotInPA;
    }

    /**
     * Returns the label at index id when 0 <= id < resultData.length. A negative or too-large id
     * returns a fixed fallback string instead of throwing. For example, if the array had 12
     * entries, id 11 gives the last label and id 12 the fallback.
     */
    public String getNameById(int id){
        if(id < resultData.length && id >= 0){
            return resultData[id];
        }
        return "\u6ca1\u6709\u7edf\u8ba1\u9879";
    }

    public String getTeamId() {
        return teamId;
    }

    public int getTotalDanger() {
        return totalDanger;
    }

    public int getTotalGoal() {
        return totalGoal;
    }

    public int getTotalLost() {
        return totalLost;
    }

    public int getTotalPassByNum() {
        return totalPassByNum;
    }

    public int getTotalShotInPA() {
        return totalShotInPA;
    }

    /**
     * Ids 0 to 6 are averages: goal, lost, shot in PA, danger, pass count, pass success rate,
     * possession. Ids 7 to 11 are totals: goal, lost, danger, shot in PA, pass count. Danger and
     * shot in PA swap order between the two groups.
     */
    public int getValueById(int id){
        switch (id){
            case 0:
                return getAverageGoal();
            case 1:
                return getAverageLost();
            case 2:
                return getAverageShotInPA();
            case 3:
                return getAverageDanger();
            case 4:
                return getAveragePassByNum();
            case 5:
                return getAveragePassBySucRate();
            case 6:
                return  getAveragePossPercent();
            case 7:
                return getTotalGoal();
            case 8:
                return getTotalLost();
            case 9:
                return getTotalDanger();
            case 10:
                return getTotalShotInPA();
            case 11:
                return getTotalPassByNum();
                // Any id outside 0 to 11 yields -1, so a caller cannot tell an unknown id from a
                // stored value of -1.
                default:
                    return -1;
        }
    }

    public void setAverageDanger(int averageDanger) {
        this.averageDanger = averageDanger;
    }

    public void setAverageGoal(int averageGoal) {
        this.averageGoal = averageGoal;
    }

    public void setAverageLost(int averageLost) {
        this.averageLost = averageLost;
    }

    public void setAveragePassByNum(int averagePassByNum) {
        this.averagePassByNum = averagePassByNum;
    }

    public void setAveragePassBySucRate(int averagePassBySucRate) {
        this.averagePassBySucRate = averagePassBySucRate;
    }

    public void setAveragePossPercent(int averagePossPercent) {
        this.averagePossPercent = averagePossPercent;
    }

    public void setAverageShotInPA(int averageShotInPA) {
        this.averageShotInPA = averageShotInPA;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTotalDanger(int totalDanger) {
        this.totalDanger = totalDanger;
    }

    public void setTotalGoal(int totalGoal) {
        this.totalGoal = totalGoal;
    }

    public void setTotalLost(int totalLost) {
        this.totalLost = totalLost;
    }

    public void setTotalPassByNum(int totalPassByNum) {
        this.totalPassByNum = totalPassByNum;
    }

    public void setTotalShotInPA(int totalShotInPA) {
        this.totalShotInPA = totalShotInPA;
    }
}
