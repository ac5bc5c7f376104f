/*
 * Requests followed players, matches or teams one page at a time; results go to the given
 * ListDataView instead of a return value, and only the match request omits a league id.
 */
package com.quasator.football.listener2;

import com.quasator.football.bean.player.AttentionPlayerInfo;
import com.quasator.football.bean.team.AttentionTeamEntity;
import com.quasator.football.view.ListDataView;

import java.util.List;

public interface AttentionApi {

    void requestAttentionPlayers(String token, int uid, int leaguesId, int page, ListDataView<List<AttentionPlayerInfo>> view);

    void requestAttentionMatches(String token, int uid, int page, ListDataView<List<Object>> view);

    void requestAttentionTeams(String token, int uid, int leaguesId, int page, ListDataView<List<AttentionTeamEntity>> view);
}
