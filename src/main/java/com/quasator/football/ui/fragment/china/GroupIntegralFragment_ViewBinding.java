/*
 * Binds the fragment's refresh layout and section RecyclerView by id from the inflated layout, and
 * sets both fields back to null on unbind. The target reference is cleared before the fields, so a
 * second unbind throws IllegalStateException.
 */
package com.quasator.football.ui.fragment.china;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class GroupIntegralFragment_ViewBinding implements Unbinder {
  private GroupIntegralFragment target;

  @UiThread
  public GroupIntegralFragment_ViewBinding(GroupIntegralFragment target, View source) {
    this.target = target;

    // Throws if the view is absent or not an XSwipeRefreshLayout. The field name in quotes is used
    // only in that error message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupIntegralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's own null checks on mSwipeRefreshLayout keep late presenter
    // callbacks from touching a released view.
    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
  }
}
