/*
 * Finds the unbind screen's icon, tips text, action button and toolbar title by id and stores them
 * in the activity. The button is wired to the activity's no-argument OnClick. unbind clears the
 * fields and the listener.
 */
package com.quasator.football.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class UnBindActivity_ViewBinding implements Unbinder {
  private UnBindActivity target;

  /**
   * The button view is kept so unbind can remove its listener even after the activity's field is
   * nulled.
   */
  private View viewButton;

  @UiThread
  public UnBindActivity_ViewBinding(UnBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnBindActivity_ViewBinding(final UnBindActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    viewButton = view;
    // The debouncing listener ignores a repeated click before the first is handled, so the
    // confirmation dialog is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick();
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnBindActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textTips = null;
    target.button = null;
    target.toolbar_title = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
