/*
 * Butter Knife binding for PlayerContainerFragment: the constructor finds the pager and the tab
 * layout in the inflated view by id and assigns them to the fragment's fields, and unbind sets
 * both fields back to null.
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

public class PlayerContainerFragment_ViewBinding implements Unbinder {
  private PlayerContainerFragment target;

  @UiThread
  public PlayerContainerFragment_ViewBinding(PlayerContainerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_player_pager, "field 'mViewPager'", XViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_player_tab_smart, "field 'mSmartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerContainerFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
