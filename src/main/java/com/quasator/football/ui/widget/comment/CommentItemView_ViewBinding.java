/*
 * Assigns the nine view fields of CommentItemView from a source view by their layout ids and
 * clears them again on unbind. The one-argument constructor searches the CommentItemView itself.
 */
package com.quasator.football.ui.widget.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CommentItemView_ViewBinding implements Unbinder {
  private CommentItemView target;

  @UiThread
  public CommentItemView_ViewBinding(CommentItemView target) {
    this(target, target);
  }

  @UiThread
  public CommentItemView_ViewBinding(CommentItemView target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids, or holding another view type
    // under it, makes binding fail instead of leaving a null field.
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", ImageView.class);
    target.textNick = Utils.findRequiredViewAsType(source, R.id.textNick, "field 'textNick'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textGameState = Utils.findRequiredViewAsType(source, R.id.textGameState, "field 'textGameState'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.txtRecommendResult = Utils.findRequiredViewAsType(source, R.id.txt_recommend_result, "field 'txtRecommendResult'", TextView.class);
    target.textAction = Utils.findRequiredViewAsType(source, R.id.textAction, "field 'textAction'", TextView.class);
    target.linearAction = Utils.findRequiredViewAsType(source, R.id.linearAction, "field 'linearAction'", LinearLayout.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentItemView target = this.target;
    // Guards against a second unbind. target is nulled before the fields, so the binder no longer
    // references the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so code that runs on the item view after unbind must not
    // touch these views.
    target.imageProfile = null;
    target.textNick = null;
    target.textTime = null;
    target.textGameState = null;
    target.textContent = null;
    target.txtRecommendResult = null;
    target.textAction = null;
    target.linearAction = null;
    target.textTips = null;
  }
}
