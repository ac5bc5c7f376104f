/*
 * Finds the four views that AttentionFragment marks with @BindView by id in the given root view,
 * assigns them to its fields, and sets those fields back to null on unbind. Each lookup needs the
 * id to exist and to have the stated type, or binding fails.
 */
package com.quasator.football.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  @UiThread
  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_matchs_list_swipe_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.matching_recycler_view, "field 'mSectionRecyclerView'", RecyclerView.class);
    target.mLoadError = Utils.findRequiredViewAsType(source, R.id.fb_load_error, "field 'mLoadError'", TextView.class);
    target.mLoadEmpty = Utils.findRequiredViewAsType(source, R.id.fb_load_empty, "field 'mLoadEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionFragment target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
    target.mLoadError = null;
    target.mLoadEmpty = null;
  }
}
