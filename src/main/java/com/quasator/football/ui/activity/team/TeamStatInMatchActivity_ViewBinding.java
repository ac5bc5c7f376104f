/*
 * Binds eleven scoreboard views of TeamStatInMatchActivity's layout to its package-private fields
 * and clears them on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set; the two-argument form searches any supplied root. Each lookup
 * fails at once when an id is missing or the view has another type, leaving earlier fields already
 * assigned. unbind may run only once, because it drops the target first and a second call then
 * throws IllegalStateException.
 */
package com.quasator.football.ui.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class TeamStatInMatchActivity_ViewBinding implements Unbinder {
    private TeamStatInMatchActivity target;

    @UiThread
    public TeamStatInMatchActivity_ViewBinding(TeamStatInMatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamStatInMatchActivity_ViewBinding(TeamStatInMatchActivity target, View source) {
        this.target = target;

        // This order differs from the field order in the activity but has no effect, since each
        // lookup is independent.
        target.mTxtScoreTeam1 = Utils.findRequiredViewAsType(source, R.id.txt_home_score, "field 'mTxtScoreTeam1'", TextView.class);
        target.mTxtScoreTeam2 = Utils.findRequiredViewAsType(source, R.id.txt_away_score, "field 'mTxtScoreTeam2'", TextView.class);
        target.mTeam1Name = Utils.findRequiredViewAsType(source, R.id.txt_home_teamname, "field 'mTeam1Name'", TextView.class);
        target.mTeam2Name = Utils.findRequiredViewAsType(source, R.id.txt_away_teamname, "field 'mTeam2Name'", TextView.class);
        target.mImageTeam1 = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'mImageTeam1'", ImageView.class);
        target.mImageTeam2 = Utils.findRequiredViewAsType(source, R.id.away_image, "field 'mImageTeam2'", ImageView.class);
        target.mMatchTitle = Utils.findRequiredViewAsType(source, R.id.txt_match_title, "field 'mMatchTitle'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_match_status, "field 'txtStatus'", TextView.class);
        target.txtHTScore = Utils.findRequiredViewAsType(source, R.id.txt_match_ht_score, "field 'txtHTScore'", TextView.class);
        target.txtHomeGoalList = Utils.findRequiredViewAsType(source, R.id.txt_homegoal_list, "field 'txtHomeGoalList'", TextView.class);
        target.txtAwayGoalList = Utils.findRequiredViewAsType(source, R.id.txt_awaygoal_list, "field 'txtAwayGoalList'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamStatInMatchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target before the fields is what makes the guard above fire on a
        // repeated call.
        this.target = null;

        // Every field bound in the constructor is nulled here too, so adding a binding means
        // adding its matching line in both places.
        target.mTxtScoreTeam1 = null;
        target.mTxtScoreTeam2 = null;
        target.mTeam1Name = null;
        target.mTeam2Name = null;
        target.mImageTeam1 = null;
        target.mImageTeam2 = null;
        target.mMatchTitle = null;
        target.txtStatus = null;
        target.txtHTScore = null;
        target.txtHomeGoalList = null;
        target.txtAwayGoalList = null;
    }
}
