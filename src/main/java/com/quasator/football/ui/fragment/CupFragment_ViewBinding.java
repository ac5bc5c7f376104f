/*
 * Binds the pager and tab strip of CupFragment by view id and clears them again on unbind.
 */
package com.quasator.football.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

public class CupFragment_ViewBinding implements Unbinder {
  private CupFragment target;

  @UiThread
  public CupFragment_ViewBinding(CupFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, naming the field in the
    // error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_match_pager, "field 'mViewPager'", XViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_team_integralrank_smart, "field 'mSmartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
