/*
 * Binds TeamStatInMatchFragment's refresh layout, logo image, name text and stat list view to
 * views in its layout, and nulls them on unbind. Each lookup must find a view of the stated class.
 * A second unbind() throws.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.PLALoadMoreListView;

public class TeamStatInMatchFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); that is how repeated unbinding is detected.
     */
    private TeamStatInMatchFragment target;

    @UiThread
    public TeamStatInMatchFragment_ViewBinding(TeamStatInMatchFragment target, View source) {
        this.target = target;

        // The refresh layout is looked up as PullRefreshLayout, which must match the class used in
        // the layout file, or the binding fails.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_in_match_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
        target.mTeamImage = Utils.findRequiredViewAsType(source, R.id.image_team_avtar, "field 'mTeamImage'", ImageView.class);
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_teamname, "field 'mTxtName'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.team_in_match_statlist, "field 'mListView'", PLALoadMoreListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamStatInMatchFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call reaches the exception above.
        this.target = null;

        // Every field bound in the constructor is released here.
        target.mSwipeRefreshLayout = null;
        target.mTeamImage = null;
        target.mTxtName = null;
        target.mListView = null;
    }
}
