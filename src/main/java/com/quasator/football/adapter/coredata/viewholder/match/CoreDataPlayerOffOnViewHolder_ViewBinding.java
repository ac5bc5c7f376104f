/*
 * Finds the four substitution-row text views by id for the holder and releases them on unbind.
 * Lookups run in a different order from the fields, which is harmless because each id feeds its
 * own field. A missing view throws with the field named, and a repeat unbind throws because the
 * target is already null.
 */
package com.quasator.football.adapter.coredata.viewholder.match;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CoreDataPlayerOffOnViewHolder_ViewBinding implements Unbinder {
  private CoreDataPlayerOffOnViewHolder target;

  @UiThread
  public CoreDataPlayerOffOnViewHolder_ViewBinding(CoreDataPlayerOffOnViewHolder target,
      View source) {
    this.target = target;

    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_nanme = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_nanme'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_other_name = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tv_other_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreDataPlayerOffOnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means this binding no longer holds the holder after the call.
    this.target = null;

    target.tv_num = null;
    target.tv_nanme = null;
    target.tv_time = null;
    target.tv_other_name = null;
  }
}
