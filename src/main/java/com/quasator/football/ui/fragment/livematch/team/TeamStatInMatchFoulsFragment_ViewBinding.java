/*
 * Binds the fragment's view fields to views in an inflated layout and releases them again. The
 * constructor looks up each view by id, and each lookup must succeed with the stated class.
 * unbind() nulls the stored target and every bound field. A second unbind() call throws instead of
 * passing silently.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.LineupView;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class TeamStatInMatchFoulsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between construction and unbind(); null means the bindings are already
     * cleared.
     */
    private TeamStatInMatchFoulsFragment target;

    @UiThread
    public TeamStatInMatchFoulsFragment_ViewBinding(TeamStatInMatchFoulsFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class fails here, and the quoted field name appears in
        // the error message.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_in_match_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
        target.mTeamImage = Utils.findRequiredViewAsType(source, R.id.image_team_avtar, "field 'mTeamImage'", ImageView.class);
        target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_goal, "field 'mLineUp'", LineupView.class);
        target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.txt_teamname, "field 'mTextTeamName'", TextView.class);
        target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_stat_value, "field 'mValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamStatInMatchFoulsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind() call reaches the
        // exception above.
        this.target = null;

        // Nulling the fields drops the fragment's references to the views of this layout.
        target.mSwipeRefreshLayout = null;
        target.mTeamImage = null;
        target.mLineUp = null;
        target.mTextTeamName = null;
        target.mValue = null;
    }
}
