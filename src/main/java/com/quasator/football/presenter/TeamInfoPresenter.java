package com.quasator.football.presenter;

/**
 * teamId is a string, while matchId is an int.
 */
public interface TeamInfoPresenter {
    /**
     * @param param    总的参数 该参数将会根据resquestType来划分所需要的数据
     */
    void loadData(String clientID, int clickTag, String teamId, int type, int matchId, String param);
}
