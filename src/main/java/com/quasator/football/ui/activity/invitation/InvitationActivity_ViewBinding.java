/*
 * Connects InvitationActivity's four view fields to the views in its layout and routes taps on the
 * complete button to the activity's OnClick(). unbind() nulls those fields, detaches the listener
 * and drops the activity reference, so it may be called only once.
 */
package com.quasator.football.ui.activity.invitation;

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

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View buttonCompleteView;

  /**
   * Looks up views under the window's decor view, which requires the content view to be set
   * already.
   */
  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.textMsg, "field 'textMsg'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", ClearEditText.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.textError, "field 'textError'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.buttonComplete, "field 'buttonComplete' and method 'OnClick'");
    target.buttonComplete = Utils.castView(view, R.id.buttonComplete, "field 'buttonComplete'", Button.class);
    buttonCompleteView = view;
    // Debouncing ignores rapid repeat taps, which keeps a double tap from sending two exchange
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    // Fails on a second call because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMsg = null;
    target.editCode = null;
    target.textError = null;
    target.buttonComplete = null;

    // Detaching the listener stops the button from keeping the released activity reachable.
    buttonCompleteView.setOnClickListener(null);
    buttonCompleteView = null;
  }
}
