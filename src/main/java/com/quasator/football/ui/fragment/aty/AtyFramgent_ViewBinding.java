/*
 * Binds the fragment's recycler and refresh views by id from the inflated layout, and clears both
 * fields on unbind. The target is nulled first, so a second unbind throws IllegalStateException
 * instead of running twice.
 */
package com.quasator.football.ui.fragment.aty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class AtyFramgent_ViewBinding implements Unbinder {
  private AtyFramgent target;

  @UiThread
  public AtyFramgent_ViewBinding(AtyFramgent target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pull2Refresh = Utils.findRequiredViewAsType(source, R.id.pull2Refresh, "field 'pull2Refresh'", XSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtyFramgent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes any later unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
    target.pull2Refresh = null;
  }
}
