/*
 * Finds the squad row's number and name views by id for the holder and clears both on unbind. The
 * layout id tv_name feeds the field tv_nanme, and a missing view throws with that field named.
 */
package com.quasator.football.adapter.coredata.viewholder.match;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CoreDataMatchSquadViewHolder_ViewBinding implements Unbinder {
  private CoreDataMatchSquadViewHolder target;

  @UiThread
  public CoreDataMatchSquadViewHolder_ViewBinding(CoreDataMatchSquadViewHolder target,
      View source) {
    this.target = target;

    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_nanme = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_nanme'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreDataMatchSquadViewHolder target = this.target;
    // A repeat unbind throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_nanme = null;
  }
}
