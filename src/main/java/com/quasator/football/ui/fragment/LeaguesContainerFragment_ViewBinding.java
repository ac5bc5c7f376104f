/*
 * Binds the pager and tab strip of LeaguesContainerFragment by view id and clears them on unbind.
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

public class LeaguesContainerFragment_ViewBinding implements Unbinder {
  private LeaguesContainerFragment target;

  @UiThread
  public LeaguesContainerFragment_ViewBinding(LeaguesContainerFragment target, View source) {
    this.target = target;

    // A missing view or one of another type fails the lookup, with the field name in the error
    // message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_pager, "field 'mViewPager'", XViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_tab_smart, "field 'mSmartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesContainerFragment target = this.target;
    // Unbinding twice throws, since the first call sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
