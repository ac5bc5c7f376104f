/*
 * Assigns the activity's five bound views and routes clicks on both buttons to the activity's
 * OnClick through ButterKnife's debouncing listener. unbind nulls the fields and detaches both
 * listeners.
 */
package com.quasator.football.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.ClearEditText;

public class BindEmailActivity_ViewBinding implements Unbinder {
  private BindEmailActivity target;

  /**
   * The button views are kept here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View sendCodeClickView;
  private View saveClickView;

  @UiThread
  public BindEmailActivity_ViewBinding(BindEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
    this.target = target;

    View view;
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", ClearEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", ClearEditText.class);
    // findRequiredView is followed by castView so the same view can serve both as the field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'OnClick'");
    target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", Button.class);
    sendCodeClickView = view;
    // Both buttons share one OnClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'OnClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindEmailActivity target = this.target;
    // Calling unbind twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmail = null;
    target.editCode = null;
    target.btnSendCode = null;
    target.btnSave = null;
    target.textTitle = null;

    // Detaching the listeners drops their references to the activity.
    sendCodeClickView.setOnClickListener(null);
    sendCodeClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
