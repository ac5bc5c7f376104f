/*
 * Keeps one chosen league id and a map from league id to its season index, and pushes them into
 * the ApiUrls singleton: the single id as competition and season ids, the map as two parallel
 * filter lists. Both start out holding league 3. addLeagues and removeLeagues edit the map and
 * resend the filters right away, setSingleLeaguesId and a matching checkSingleLeaguesId resend the
 * single id, and synChoose sends both.
 */
package com.quasator.football.data;

import com.quasator.football.api.ApiUrls;
import com.quasator.football.utils.SeasonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class LeaguesShow {
    /** 单一联赛 */
    private int mSingleLeaguesId = 3;
    /** 多联赛 */
    private Map<Integer, Integer> mMultiLeagues = new HashMap<>();

    public LeaguesShow() {
        mSingleLeaguesId = 3;
        // The map starts with league 3 and its season index, so the filters are not empty before
        // any league is added.
        mMultiLeagues.put(3, SeasonUtils.getSeasonIndex(3));
    }

    private void synCompetitionId(){
        ApiUrls.getInstance().setCompetitionId(mSingleLeaguesId);
        ApiUrls.getInstance().setSeasonId(SeasonUtils.getSeasonIndex(mSingleLeaguesId));
    }

    /**
     * Keys and values go into the two lists in the same loop, so position i in the competition
     * list lines up with position i in the season list. When the map is empty, for example after
     * setMultiLeagues was given an empty map, league 3 is put back and sent alone.
     */
    private void synMultiCompetitionId(){
        List<String> competitionList = new ArrayList<>();
        List<String> seasonList = new ArrayList<>();
        if (mMultiLeagues.size() < 1){
            competitionList.add("3");
            seasonList.add(""+SeasonUtils.getSeasonIndex(3));
            mMultiLeagues.put(3, SeasonUtils.getSeasonIndex(3));
        }else{
            for (Map.Entry<Integer, Integer> entry : mMultiLeagues.entrySet()) {
                competitionList.add(""+entry.getKey());
                seasonList.add(""+entry.getValue());
            }
        }

        ApiUrls.getInstance().setPrimaryFilter(competitionList);
        ApiUrls.getInstance().setSecondaryFilter(seasonList);
    }

    /**
     * 增加联赛
     * @param leagues
     * @return 成功:返回true;失败:false
     */
    public boolean addLeagues(int leagues){
        // A league already in the map is left alone and nothing is resent, so the caller gets
        // false.
        if (!mMultiLeagues.containsKey(leagues)){
            mMultiLeagues.put(leagues, SeasonUtils.getSeasonIndex(leagues));
            synMultiCompetitionId();
            return true;
        }
        return false;
    }

    /**
     * 判断这个联赛是否是当前选择的单一联赛
     * @param leagues
     * @return true 相同, false 不同。
     */
    public boolean checkSingleLeaguesId(int leagues){
        // A match also resends the single competition and season ids to ApiUrls as a side effect.
        if (mSingleLeaguesId == leagues) {
            synCompetitionId();
            return true;
        }
        return false;
    }

    /**
     * Returns the live map, so edits made through it reach ApiUrls only at the next add, remove or
     * synChoose.
     */
    public Map<Integer,Integer> getMultiLeagues() {
        return mMultiLeagues;
    }

    public int getSingleLeaguesId() {
        return mSingleLeaguesId;
    }

    /**
     * 删除联赛
     * @param leagues
     * @return 成功:返回true;失败:false
     */
    public boolean removeLeagues(int leagues){
        if (mMultiLeagues.containsKey(leagues)){
            // The last remaining league can't be removed this way, so removeLeagues never leaves
            // the map empty.
            if (mMultiLeagues.size() == 1) return false;
            mMultiLeagues.remove(leagues);
            synMultiCompetitionId();
            return true;
        }
        return false;
    }

    public void setMultiLeagues(Map<Integer, Integer> multiLeagues) {
        // The map is replaced by reference and nothing is resent until synChoose, addLeagues or
        // removeLeagues runs.
        mMultiLeagues = multiLeagues;
    }

    public void setSingleLeaguesId(int singleLeaguesId) {
        mSingleLeaguesId = singleLeaguesId;
        synCompetitionId();
    }

    public void synChoose(){
        synCompetitionId();
        synMultiCompetitionId();
    }
}
