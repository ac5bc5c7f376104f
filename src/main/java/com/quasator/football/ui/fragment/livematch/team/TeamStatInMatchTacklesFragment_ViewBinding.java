/*
 * Connects each annotated view field of TeamStatInMatchTacklesFragment to its view in the inflated
 * layout, and unbind later clears those fields again.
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

public class TeamStatInMatchTacklesFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is what marks the binding as cleared.
   */
  private TeamStatInMatchTacklesFragment target;

  @UiThread
  public TeamStatInMatchTacklesFragment_ViewBinding(TeamStatInMatchTacklesFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout and the fields must stay in step.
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
    TeamStatInMatchTacklesFragment target = this.target;
    // Calling unbind a second time is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's refreshListData check detect a late response and skip
    // drawing.
    target.mSwipeRefreshLayout = null;
    target.mTeamImage = null;
    target.mLineUp = null;
    target.mTextTeamName = null;
    target.mValue = null;
    target.mValue2 = null;
  }
}
