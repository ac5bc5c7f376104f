/*
 * Looks up the header image, the title text and the fragment container in a
 * LeaguesSchedule2Activity's view tree and stores them in its fields. unbind later nulls those
 * fields and may run only once.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LeaguesSchedule2Activity_ViewBinding implements Unbinder {
  private LeaguesSchedule2Activity target;

  @UiThread
  public LeaguesSchedule2Activity_ViewBinding(LeaguesSchedule2Activity target) {
    // Uses the decor view as the lookup root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaguesSchedule2Activity_ViewBinding(LeaguesSchedule2Activity target, View source) {
    this.target = target;

    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesSchedule2Activity target = this.target;
    // A null target means the bindings were already cleared, and a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopImage = null;
    target.mTopText = null;
    target.framelayout = null;
  }
}
