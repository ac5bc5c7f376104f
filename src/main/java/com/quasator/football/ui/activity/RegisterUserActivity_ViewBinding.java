/*
 * Assigns RegisterUserActivity's annotated fields from views found by id under a root view and
 * routes register button clicks to register(); unbind reverses both. Each lookup is required, so a
 * missing or wrongly typed view fails while constructing rather than leaving a null field.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class RegisterUserActivity_ViewBinding implements Unbinder {
  private RegisterUserActivity target;

  private View view7f090091;

  @UiThread
  public RegisterUserActivity_ViewBinding(RegisterUserActivity target) {
    // Uses the window's decor view as root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterUserActivity_ViewBinding(final RegisterUserActivity target, View source) {
    this.target = target;

    View view;
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'mUserName'", MaterialEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mPassword'", MaterialEditText.class);
    target.mRePassword = Utils.findRequiredViewAsType(source, R.id.edit_repassword, "field 'mRePassword'", MaterialEditText.class);
    // One lookup serves both the field and the click handler; the description string names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'register'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    // Kept so unbind can detach the click listener later.
    view7f090091 = view;
    // The debouncing listener filters repeated clicks that come too close together before calling
    // register().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterUserActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mPassword = null;
    target.mRePassword = null;
    target.mBtnRegister = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
