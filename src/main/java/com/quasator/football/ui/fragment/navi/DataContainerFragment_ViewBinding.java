/*
 * Connects DataContainerFragment's pager and tab-layout fields to views found by id in the
 * inflated layout, and clears them again on unbind. Utils.findRequiredViewAsType fails when the
 * view is absent or of another type, so the fragment never sees a null or mistyped field after
 * binding.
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

public class DataContainerFragment_ViewBinding implements Unbinder {
  private DataContainerFragment target;

  @UiThread
  public DataContainerFragment_ViewBinding(DataContainerFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_data_pager, "field 'mViewPager'", XViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_data_tab_smart, "field 'mSmartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataContainerFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
