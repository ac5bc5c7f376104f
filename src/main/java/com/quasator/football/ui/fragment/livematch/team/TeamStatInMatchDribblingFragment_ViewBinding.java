/*
 * Connects the dribbling fragment's annotated view fields to views in its layout by id and
 * casting, and later releases them. Lookup fails with a message naming the field if a view is
 * missing or of another type. unbind nulls every field and the stored target.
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

public class TeamStatInMatchDribblingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind.
   */
  private TeamStatInMatchDribblingFragment target;

  @UiThread
  public TeamStatInMatchDribblingFragment_ViewBinding(TeamStatInMatchDribblingFragment target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_in_match_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mTeamImage = Utils.findRequiredViewAsType(source, R.id.image_team_avtar, "field 'mTeamImage'", ImageView.class);
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_goal, "field 'mLineUp'", LineupView.class);
    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.txt_teamname, "field 'mTextTeamName'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_stat_value, "field 'mValue'", TextView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value2, "field 'mValue2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatInMatchDribblingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind throw. The nulled
    // mSwipeRefreshLayout lets the fragment ignore responses that arrive after teardown.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mTeamImage = null;
    target.mLineUp = null;
    target.mTextTeamName = null;
    target.mValue = null;
    target.mValue2 = null;
  }
}
