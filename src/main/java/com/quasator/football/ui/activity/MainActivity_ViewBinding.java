/*
 * Assigns MainActivity's annotated view fields from a source view and wires the title image's
 * click to MainActivity.OnClick. The one-argument constructor uses the window's decor view as the
 * source. Each lookup is required, so a missing or mistyped view throws. unbind clears the fields
 * and the click listener and works only once; a second call throws IllegalStateException.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target fields are cleared.
   */
  private View toolbarTitleView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.radioGroupNavi = Utils.findRequiredViewAsType(source, R.id.radioGroupNavi, "field 'radioGroupNavi'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title' and method 'OnClick'");
    target.toolbar_title = Utils.castView(view, R.id.toolbar_title, "field 'toolbar_title'", ImageView.class);
    toolbarTitleView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together before calling
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick();
      }
    });
    target.radioMatch = Utils.findRequiredViewAsType(source, R.id.radioMatch, "field 'radioMatch'", RadioButton.class);
    target.imageDot = Utils.findRequiredViewAsType(source, R.id.imageDot, "field 'imageDot'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroupNavi = null;
    target.toolbar_title = null;
    target.radioMatch = null;
    target.imageDot = null;

    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
  }
}
