/*
 * Binds Login2Activity's views and click handlers to their layout ids, and releases them again in
 * unbind. Three views are stored in the activity's fields, while the back image and the two
 * protocol links only get click listeners. Every listener is a DebouncingOnClickListener that
 * calls the matching activity method, and the five clickable views are kept here so unbind can
 * detach their listeners.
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
import com.quasator.football.ui.widget.phone.PhoneEditTextView;

public class Login2Activity_ViewBinding implements Unbinder {
  private Login2Activity target;

  private View buttonNextView;

  private View textSocialLoginView;

  private View imageBackView;

  private View txtPrivacyPolicyView;

  private View txtServiceProtocolView;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole activity
   * layout.
   */
  @UiThread
  public Login2Activity_ViewBinding(Login2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call fails if its id is missing from source. The message strings name
   * the field and method involved, for use in that failure.
   */
  @UiThread
  public Login2Activity_ViewBinding(final Login2Activity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the buttonNext field and the next() listener.
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'buttonNext' and method 'next'");
    target.buttonNext = Utils.castView(view, R.id.buttonNext, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // editPhone is typed as PhoneEditTextView and gets no listener here; its text listener is set
    // in initViewsAndEvents.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", PhoneEditTextView.class);
    view = Utils.findRequiredView(source, R.id.textSocialLogin, "field 'textSocialLogin' and method 'socialLoginClick'");
    target.textSocialLogin = Utils.castView(view, R.id.textSocialLogin, "field 'textSocialLogin'", TextView.class);
    textSocialLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.socialLoginClick();
      }
    });
    // image_back, txt_privacy_policy and txt_service_protocol have no activity fields, so each
    // view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'back'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy_policy, "method 'goPrivacyPolicy'");
    txtPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_service_protocol, "method 'goServiceProtocol'");
    txtServiceProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goServiceProtocol();
      }
    });
  }

  /**
   * Clears the activity's fields and removes every click listener, so a second call fails the
   * target check instead of touching views that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    Login2Activity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonNext = null;
    target.editPhone = null;
    target.textSocialLogin = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    textSocialLoginView.setOnClickListener(null);
    textSocialLoginView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    txtPrivacyPolicyView.setOnClickListener(null);
    txtPrivacyPolicyView = null;
    txtServiceProtocolView.setOnClickListener(null);
    txtServiceProtocolView = null;
  }
}
