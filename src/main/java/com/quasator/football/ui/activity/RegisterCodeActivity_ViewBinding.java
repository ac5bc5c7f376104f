/*
 * Attaches RegisterCodeActivity's two input fields, two buttons and protocol text to views under a
 * source view. The code button is wired to getValidateCode and the next-step button to goNextSteps
 * through debouncing listeners. The two clickable views are kept so unbind can clear their
 * listeners after nulling the activity's fields, and a second unbind throws IllegalStateException.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class RegisterCodeActivity_ViewBinding implements Unbinder {
  private RegisterCodeActivity target;

  /**
   * Held so unbind can detach the code button's listener.
   */
  private View view7f090098;

  /**
   * Held so unbind can detach the next-step button's listener.
   */
  private View view7f090092;

  @UiThread
  public RegisterCodeActivity_ViewBinding(RegisterCodeActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCodeActivity_ViewBinding(final RegisterCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'mTxtMobile'", EditText.class);
    // The message names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.btn_validate, "field 'mBtnGetCode' and method 'getValidateCode'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_validate, "field 'mBtnGetCode'", Button.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getValidateCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_next_step, "field 'mBtnNextStep' and method 'goNextSteps'");
    target.mBtnNextStep = Utils.castView(view, R.id.btn_register_next_step, "field 'mBtnNextStep'", Button.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNextSteps();
      }
    });
    target.mTxtProtocol = Utils.findRequiredViewAsType(source, R.id.txt_protocol, "field 'mTxtProtocol'", TextView.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'mEditCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.mTxtMobile = null;
    target.mBtnGetCode = null;
    target.mBtnNextStep = null;
    target.mTxtProtocol = null;
    target.mEditCode = null;

    // Removing the listeners keeps the buttons from referencing the activity after unbinding.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
