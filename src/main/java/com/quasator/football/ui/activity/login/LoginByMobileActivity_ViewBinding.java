/*
 * Wires LoginByMobileActivity's view fields and click methods to views found under a root view,
 * and undoes that wiring. The one-argument constructor uses the window's decor view as the root.
 * The two-argument one fills each field with a required view of the expected type and sets
 * debounced click listeners on btnSendCode and buttonNext that call getValidateCode and goLogin.
 * Both buttons are also kept in view7f090083 and view7f0900a8, so unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.quasator.football.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.code.CodeView;

public class LoginByMobileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to detect a second unbind call.
   */
  private LoginByMobileActivity target;

  private View view7f090083;

  private View view7f0900a8;

  @UiThread
  public LoginByMobileActivity_ViewBinding(LoginByMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByMobileActivity_ViewBinding(final LoginByMobileActivity target, View source) {
    this.target = target;

    View view;
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    // The description string is used in the exception message thrown when the view is missing from
    // the root.
    view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'getValidateCode'");
    target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", Button.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getValidateCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'buttonNext' and method 'goLogin'");
    target.buttonNext = Utils.castView(view, R.id.buttonNext, "field 'buttonNext'", Button.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogin();
      }
    });
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.textMsg, "field 'textMsg'", TextView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.codeView, "field 'codeView'", CodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByMobileActivity target = this.target;
    // unbind works only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPhone = null;
    target.btnSendCode = null;
    target.buttonNext = null;
    target.textMsg = null;
    target.codeView = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
