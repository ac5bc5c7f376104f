/*
 * Binds PreContainerFragment's tab strip and pager from the inflated layout; unbind nulls both
 * fields, and a second unbind throws.
 */
package com.quasator.football.ui.fragment.navi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

public class PreContainerFragment_ViewBinding implements Unbinder {
  private PreContainerFragment target;

  /**
   * Either lookup throws if its id is missing or has another view type.
   */
  @UiThread
  public PreContainerFragment_ViewBinding(PreContainerFragment target, View source) {
    this.target = target;

    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.smartTabLayout, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.xViewPager = Utils.findRequiredViewAsType(source, R.id.xViewPager, "field 'xViewPager'", XViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartTabLayout = null;
    target.xViewPager = null;
  }
}
