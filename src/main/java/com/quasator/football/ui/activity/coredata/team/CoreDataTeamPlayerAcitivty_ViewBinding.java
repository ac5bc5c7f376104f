/*
 * Binds the player activity's title image, title text and frame container from a root view (by
 * default the window's decor view) and clears them on unbind. Each lookup is required, so a
 * missing id or a wrong type fails at bind time, naming the field.
 */
package com.quasator.football.ui.activity.coredata.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CoreDataTeamPlayerAcitivty_ViewBinding implements Unbinder {
  private CoreDataTeamPlayerAcitivty target;

  @UiThread
  public CoreDataTeamPlayerAcitivty_ViewBinding(CoreDataTeamPlayerAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoreDataTeamPlayerAcitivty_ViewBinding(CoreDataTeamPlayerAcitivty target, View source) {
    this.target = target;

    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreDataTeamPlayerAcitivty target = this.target;
    // One-shot: clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopImage = null;
    target.mTopText = null;
    target.framelayout = null;
  }
}
