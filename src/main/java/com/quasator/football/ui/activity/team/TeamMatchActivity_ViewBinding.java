/*
 * Binds TeamMatchActivity's rl_frame_content field to its FrameLayout, searching the window's
 * decor view unless a root is given, and unbind clears it again.
 */
package com.quasator.football.ui.activity.team;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class TeamMatchActivity_ViewBinding implements Unbinder {
  private TeamMatchActivity target;

  @UiThread
  public TeamMatchActivity_ViewBinding(TeamMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMatchActivity_ViewBinding(TeamMatchActivity target, View source) {
    this.target = target;

    target.rl_frame_content = Utils.findRequiredViewAsType(source, R.id.rl_frame_content, "field 'rl_frame_content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMatchActivity target = this.target;
    // target is cleared first, so any later unbind call throws instead of writing to the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_frame_content = null;
  }
}
