/*
 * Binds TeamStatInMatchGoalsFragment's refresh layout, image, lineup view, goal list, team name
 * and count text to views in its layout. unbind() nulls them all. Every lookup is required and
 * type-checked. unbind() may run only once.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.LineupView;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class TeamStatInMatchGoalsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind(); the null check in unbind() relies on this.
     */
    private TeamStatInMatchGoalsFragment target;

    @UiThread
    public TeamStatInMatchGoalsFragment_ViewBinding(TeamStatInMatchGoalsFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class fails during binding, and the quoted field
        // name appears in the error.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_in_match_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
        // mTeamImage is bound to the image_player_avtar id, so the layout must contain a view with
        // that id.
        target.mTeamImage = Utils.findRequiredViewAsType(source, R.id.image_player_avtar, "field 'mTeamImage'", ImageView.class);
        target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_goal, "field 'mLineUp'", LineupView.class);
        target.mGoalListView = Utils.findRequiredViewAsType(source, R.id.goal_list, "field 'mGoalListView'", ListView.class);
        target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.txt_teamname, "field 'mTextTeamName'", TextView.class);
        target.mTextNum = Utils.findRequiredViewAsType(source, R.id.txt_stat_value, "field 'mTextNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamStatInMatchGoalsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, so any later unbind() call throws.
        this.target = null;

        // The fields are nulled in the same order they were bound, and all six are released.
        target.mSwipeRefreshLayout = null;
        target.mTeamImage = null;
        target.mLineUp = null;
        target.mGoalListView = null;
        target.mTextTeamName = null;
        target.mTextNum = null;
    }
}
