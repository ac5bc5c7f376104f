/*
 * Fills the tab layout and pager fields of RecommendContainerFragment from an inflated view,
 * looking each one up by id and checking its type, and clears them again on unbind. unbind nulls
 * the stored target before the fields. A second call therefore finds the target null and throws
 * IllegalStateException.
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

public class RecommendContainerFragment_ViewBinding implements Unbinder {
  private RecommendContainerFragment target;

  @UiThread
  public RecommendContainerFragment_ViewBinding(RecommendContainerFragment target, View source) {
    this.target = target;

    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.smartTabLayout, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.xViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_pager, "field 'xViewPager'", XViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartTabLayout = null;
    target.xViewPager = null;
  }
}
