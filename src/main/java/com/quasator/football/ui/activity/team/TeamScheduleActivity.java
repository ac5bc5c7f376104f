package com.quasator.football.ui.activity.team;

import com.quasator.football.R;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.fragment.team.TeamScheduleFragment;

/**
 * A team's schedule: the team (a BaseInfoEntity in the "TeamScheduleInfo" extra) heads the
 * screen and a TeamScheduleFragment lists its matches.
 */
public class TeamScheduleActivity extends TeamContentActivity {

    @Override
    protected String getTeamExtraKey() {
        return "TeamScheduleInfo";
    }

    @Override
    protected TeamBaseFragment newContentFragment() {
        return new TeamScheduleFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_team_schedule;
    }
}
