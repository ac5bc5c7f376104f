/*
 * Fills MyViewHolder's six view fields by id from a row view and clears them again on unbind. The
 * constructor looks up each id and casts the view to the field's type, throwing with the field
 * named if a view is absent. unbind nulls every field and the stored target, so a second call
 * throws.
 */
package com.quasator.football.adapter.aty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MyViewHolder_ViewBinding implements Unbinder {
  private MyViewHolder target;

  @UiThread
  public MyViewHolder_ViewBinding(MyViewHolder target, View source) {
    this.target = target;

    target.imageAty = Utils.findRequiredViewAsType(source, R.id.imageAty, "field 'imageAty'", ImageView.class);
    target.imageState = Utils.findRequiredViewAsType(source, R.id.imageState, "field 'imageState'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textJoin = Utils.findRequiredViewAsType(source, R.id.textJoin, "field 'textJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so this binding no longer holds the holder once unbind
    // returns.
    this.target = null;

    target.imageAty = null;
    target.imageState = null;
    target.textTitle = null;
    target.textDesc = null;
    target.textTime = null;
    target.textJoin = null;
  }
}
