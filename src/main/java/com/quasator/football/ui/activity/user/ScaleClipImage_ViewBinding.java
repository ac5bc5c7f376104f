/*
 * Finds the crop screen's root layout, clip layout and two text buttons by id and stores them in
 * the activity. It also wires both buttons to the activity's OnClick(View). unbind clears the
 * fields, removes the listeners and forgets the views.
 */
package com.quasator.football.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.ClipImageLayout;

public class ScaleClipImage_ViewBinding implements Unbinder {
  private ScaleClipImage target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewTextComplete;

  private View viewTextCancel;

  @UiThread
  public ScaleClipImage_ViewBinding(ScaleClipImage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaleClipImage_ViewBinding(final ScaleClipImage target, View source) {
    this.target = target;

    View view;
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linearRoot, "field 'linearRoot'", LinearLayout.class);
    target.clipImageLayout = Utils.findRequiredViewAsType(source, R.id.id_clipImageLayout, "field 'clipImageLayout'", ClipImageLayout.class);
    // The description names both the field and the method, so a missing view reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'OnClick'");
    target.textComplete = Utils.castView(view, R.id.textComplete, "field 'textComplete'", TextView.class);
    viewTextComplete = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so save cannot run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textCancel, "field 'textCancel' and method 'OnClick'");
    target.textCancel = Utils.castView(view, R.id.textCancel, "field 'textCancel'", TextView.class);
    viewTextCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleClipImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearRoot = null;
    target.clipImageLayout = null;
    target.textComplete = null;
    target.textCancel = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    viewTextComplete.setOnClickListener(null);
    viewTextComplete = null;
    viewTextCancel.setOnClickListener(null);
    viewTextCancel = null;
  }
}
