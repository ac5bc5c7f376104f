/*
 * Binds the four views CupActivity marks with @BindView to their layout ids, and clears them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument form searches any root it is given. unbind works once, leaving the activity's view
 * fields null.
 */
package com.quasator.football.ui.activity.cup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

public class CupActivity_ViewBinding implements Unbinder {
  private CupActivity target;

  @UiThread
  public CupActivity_ViewBinding(CupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CupActivity_ViewBinding(CupActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class, failing with the quoted
    // field name if the view is missing or of another type.
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_cup_pager, "field 'mViewPager'", XViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cup_tab_smart, "field 'mSmartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopImage = null;
    target.mTopText = null;
    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
