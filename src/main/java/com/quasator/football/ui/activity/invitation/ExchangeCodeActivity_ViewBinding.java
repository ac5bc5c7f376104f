/*
 * Connects ExchangeCodeActivity's view fields to the views in its layout and routes taps on the
 * exchange button to the activity's click() method. The constructor looks up six views under a
 * root view and stores each in the matching activity field. unbind() reverses this. It nulls every
 * field, detaches the click listener and drops its own reference to the activity, so it can run
 * only once.
 */
package com.quasator.football.ui.activity.invitation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.ClearEditText;

public class ExchangeCodeActivity_ViewBinding implements Unbinder {
  private ExchangeCodeActivity target;

  private View buttonExchangeView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public ExchangeCodeActivity_ViewBinding(ExchangeCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCodeActivity_ViewBinding(final ExchangeCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain all of these views.
    target.linearCode = Utils.findRequiredViewAsType(source, R.id.linearCode, "field 'linearCode'", LinearLayout.class);
    target.linearResult = Utils.findRequiredViewAsType(source, R.id.linearResult, "field 'linearResult'", LinearLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", ClearEditText.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.textError, "field 'textError'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.buttonExchange, "field 'buttonExchange' and method 'click'");
    target.buttonExchange = Utils.castView(view, R.id.buttonExchange, "field 'buttonExchange'", Button.class);
    // Kept so that unbind() can remove the listener from this view later.
    buttonExchangeView = view;
    // The debouncing listener ignores taps that follow another one too closely, which limits
    // duplicate exchange requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.textResult = Utils.findRequiredViewAsType(source, R.id.textResult, "field 'textResult'", TextView.class);
    target.textRule = Utils.findRequiredViewAsType(source, R.id.textRule, "field 'textRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCodeActivity target = this.target;
    // A second call fails here because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCode = null;
    target.linearResult = null;
    target.editCode = null;
    target.textError = null;
    target.buttonExchange = null;
    target.textResult = null;
    target.textRule = null;

    // Removing the listener stops the button from holding a reference to the released activity.
    buttonExchangeView.setOnClickListener(null);
    buttonExchangeView = null;
  }
}
