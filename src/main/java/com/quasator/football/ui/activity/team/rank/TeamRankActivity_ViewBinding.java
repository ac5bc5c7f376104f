/*
 * Looks up the activity's three ButterKnife-bound views by id and assigns them to its fields, then
 * nulls them again on unbind.
 */
package com.quasator.football.ui.activity.team.rank;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

public class TeamRankActivity_ViewBinding implements Unbinder {
  private TeamRankActivity target;

  @UiThread
  public TeamRankActivity_ViewBinding(TeamRankActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamRankActivity_ViewBinding(TeamRankActivity target, View source) {
    this.target = target;

    target.rl_frame_content = Utils.findRequiredViewAsType(source, R.id.rl_frame_content, "field 'rl_frame_content'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_match_pager, "field 'mViewPager'", XViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_team_integralrank_smart, "field 'mSmartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRankActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_frame_content = null;
    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
