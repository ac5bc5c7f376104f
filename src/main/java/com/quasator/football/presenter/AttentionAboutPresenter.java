/*
 * Queries a user's followed players, teams or mixed items, each paged from start and sent to a
 * CommonView typed by its list; the mixed query takes no count.
 */
package com.quasator.football.presenter;

import com.quasator.football.bean.player.AttentionPlayerInfo;
import com.quasator.football.bean.team.AttentionTeamEntity;
import com.quasator.football.view.CommonView;

import java.util.List;

public interface AttentionAboutPresenter {

    void queryPlayerAttention(String phone, int clickTag, int start, int count, CommonView<List<AttentionPlayerInfo>> commetView);

    void queryTeamAttention(String phone, int clickTag, int start, int count, CommonView<List<AttentionTeamEntity>> commetView);

    void queryUserAttention(String phone, int clickTag, int start, CommonView<List<Object>> commetView);
}
