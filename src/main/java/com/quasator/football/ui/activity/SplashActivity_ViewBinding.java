/*
 * ButterKnife binding: the constructors find image_view under the given root view and store it in
 * the activity's splashImage field. unbind clears that field and drops the target.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

/**
 * Binds SplashActivity's splash image.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'splashImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashImage = null;
  }
}
