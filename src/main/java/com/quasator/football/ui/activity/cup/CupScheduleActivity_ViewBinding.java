/*
 * Binds CupScheduleActivity's pager and tab strip to fragment_cup_pager and
 * fragment_cup_tab_smart, the same ids CupActivity binds, and releases both on unbind. The
 * single-argument constructor uses the activity window's decor view as the search root.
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

public class CupScheduleActivity_ViewBinding implements Unbinder {
  private CupScheduleActivity target;

  @UiThread
  public CupScheduleActivity_ViewBinding(CupScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CupScheduleActivity_ViewBinding(CupScheduleActivity target, View source) {
    this.target = target;

    // The lookup fails, naming the field, if either view is missing or is not of the declared
    // type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_cup_pager, "field 'mViewPager'", XViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cup_tab_smart, "field 'mSmartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupScheduleActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
