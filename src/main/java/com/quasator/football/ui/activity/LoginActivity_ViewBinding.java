/*
 * Connects LoginActivity's annotated fields and click methods to views found under a source view.
 * For each of the four buttons it looks up the required view and casts it into the field. It then
 * keeps the view and attaches a debouncing click listener that calls the matching method, and it
 * fills the two text fields last. unbind reverses this by clearing the target's fields and the
 * kept views' listeners, and it can succeed only once.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each kept view lets unbind remove its click listener. In declaration order they hold
   * btn_login, btn_register, btn_xinlang_login and btn_weixin_login.
   */
  private View view7f090089;

  private View view7f090091;

  private View view7f09009a;

  private View view7f090099;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout missing any
    // of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'login'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view7f090089 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls login()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'register'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xinlang_login, "field 'mBtnWeiBoLogin' and method 'weiBoLogin'");
    target.mBtnWeiBoLogin = Utils.castView(view, R.id.btn_xinlang_login, "field 'mBtnWeiBoLogin'", ImageButton.class);
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiBoLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin_login, "field 'mBtnWeiXinLogin' and method 'weiXinLogin'");
    target.mBtnWeiXinLogin = Utils.castView(view, R.id.btn_weixin_login, "field 'mBtnWeiXinLogin'", ImageButton.class);
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiXinLogin();
      }
    });
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.txtuser, "field 'mTextUserName'", EditText.class);
    target.mTextPasswrod = Utils.findRequiredViewAsType(source, R.id.txtpass, "field 'mTextPasswrod'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnLogin = null;
    target.mBtnRegister = null;
    target.mBtnWeiBoLogin = null;
    target.mBtnWeiXinLogin = null;
    target.mTextUserName = null;
    target.mTextPasswrod = null;

    // Removing the listeners drops their references to the activity before the kept views are
    // released.
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
  }
}
