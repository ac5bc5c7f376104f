/*
 * Links the four public view fields of RecommendStateView to views found by id, and clears them
 * again on unbind. ButterKnife.bind(this, view) in RecommendStateView reaches the two-argument
 * constructor, with the inflated layout as the source.
 */
package com.quasator.football.ui.widget.recommend;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

/**
 * RecommendStateView 的 ButterKnife 视图绑定
 */
public class RecommendStateView_ViewBinding implements Unbinder {
  private RecommendStateView target;

  @UiThread
  public RecommendStateView_ViewBinding(RecommendStateView target) {
    // With no separate source, the views are looked up inside the target itself.
    this(target, target);
  }

  @UiThread
  public RecommendStateView_ViewBinding(RecommendStateView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.textState = Utils.findRequiredViewAsType(source, R.id.textState, "field 'textState'", TextView.class);
    target.buttonAction = Utils.findRequiredViewAsType(source, R.id.buttonAction, "field 'buttonAction'", Button.class);
    target.buttonInvitation = Utils.findRequiredViewAsType(source, R.id.buttonInvitation, "field 'buttonInvitation'", Button.class);
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.textMsg, "field 'textMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendStateView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textState = null;
    target.buttonAction = null;
    target.buttonInvitation = null;
    target.textMsg = null;
  }
}
