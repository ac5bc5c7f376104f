/*
 * Fills CupIntegralRankActivity's pager and tab strip from the fragment_match_pager and
 * fragment_team_integralrank_smart ids, and nulls both fields on unbind. Without a given root, the
 * search starts at the activity window's decor view.
 */
package com.quasator.football.ui.activity.cup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

public class CupIntegralRankActivity_ViewBinding implements Unbinder {
  private CupIntegralRankActivity target;

  @UiThread
  public CupIntegralRankActivity_ViewBinding(CupIntegralRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CupIntegralRankActivity_ViewBinding(CupIntegralRankActivity target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of the wrong type makes binding fail, naming
    // the field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_match_pager, "field 'mViewPager'", XViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_team_integralrank_smart, "field 'mSmartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupIntegralRankActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
