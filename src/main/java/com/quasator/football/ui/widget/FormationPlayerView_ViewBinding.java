/*
 * Generated-style ButterKnife binder that looks up the name and number TextViews by id and assigns
 * them to the view's package-private fields. unbind nulls those fields and allows only one call.
 */
package com.quasator.football.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class FormationPlayerView_ViewBinding implements Unbinder {
  private FormationPlayerView target;

  @UiThread
  public FormationPlayerView_ViewBinding(FormationPlayerView target) {
    // Uses the view itself as the root for the view lookups.
    this(target, target);
  }

  @UiThread
  public FormationPlayerView_ViewBinding(FormationPlayerView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type, and the quoted
    // field name appears in that error.
    target.mPlayerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'mPlayerName'", TextView.class);
    target.mPlayerNumber = Utils.findRequiredViewAsType(source, R.id.player_number, "field 'mPlayerNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationPlayerView target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerName = null;
    target.mPlayerNumber = null;
  }
}
