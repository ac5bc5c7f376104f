package com.quasator.football.ui.activity.team;

import com.quasator.football.R;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.fragment.team.TeamMemberFragment;

/**
 * A team's squad: the team (a BaseInfoEntity in the "teammember" extra) heads the screen and a
 * TeamMemberFragment lists its players.
 */
public class TeamMemberActivity extends TeamContentActivity {

    @Override
    protected String getTeamExtraKey() {
        return "teammember";
    }

    @Override
    protected TeamBaseFragment newContentFragment() {
        return new TeamMemberFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_team_member;
    }
}
