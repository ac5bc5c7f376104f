/*
 * Links six fields of the saves fragment to views found by id in its layout, and unbind releases
 * them once. The fragment checks mSwipeRefreshLayout for null to tell whether these bindings are
 * still live.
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
import com.quasator.football.ui.widget.HalfLineupView;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class TeamStatInMatchSavesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; a null value means unbind has already run.
   */
  private TeamStatInMatchSavesFragment target;

  @UiThread
  public TeamStatInMatchSavesFragment_ViewBinding(TeamStatInMatchSavesFragment target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_in_match_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mTeamImage = Utils.findRequiredViewAsType(source, R.id.image_team_avtar, "field 'mTeamImage'", ImageView.class);
    // lineup_save must be a HalfLineupView in the layout; a view of another class under that id
    // makes this lookup throw.
    target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_save, "field 'mLineUp'", HalfLineupView.class);
    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.txt_teamname, "field 'mTextTeamName'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_stat_value, "field 'mValue'", TextView.class);
    // The percentage text view is bound like the rest, so a layout without txt_stat_value2 fails
    // here.
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value2, "field 'mValue2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatInMatchSavesFragment target = this.target;
    // Calling unbind a second time throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mTeamImage = null;
    target.mLineUp = null;
    target.mTextTeamName = null;
    target.mValue = null;
    target.mValue2 = null;
  }
}
