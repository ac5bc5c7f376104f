/*
 * Assigns MatchAttentionActivity's framelayout field from the required FrameLayout with that id,
 * using the window's decor view when no source is given. unbind sets the field to null and throws
 * IllegalStateException if it is called a second time.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MatchAttentionActivity_ViewBinding implements Unbinder {
  private MatchAttentionActivity target;

  @UiThread
  public MatchAttentionActivity_ViewBinding(MatchAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchAttentionActivity_ViewBinding(MatchAttentionActivity target, View source) {
    this.target = target;

    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MatchAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;
  }
}
