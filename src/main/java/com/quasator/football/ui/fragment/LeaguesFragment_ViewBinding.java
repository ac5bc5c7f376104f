/*
 * Binds LeaguesFragment's two annotated view fields: it looks each view up by id in the inflated
 * layout, casts it to the field's type and assigns it to the fragment, and unbind sets both fields
 * back to null.
 */
package com.quasator.football.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class LeaguesFragment_ViewBinding implements Unbinder {
  private LeaguesFragment target;

  @UiThread
  public LeaguesFragment_ViewBinding(LeaguesFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_list_swipe_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesFragment target = this.target;
    // Calling unbind a second time throws, because the target reference is cleared on the first
    // call, before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
  }
}
