/*
 * Sets PreResultFragment's refresh layout and recycler view from its inflated root and clears them
 * on unbind; it uses the same ids as PreFragment, so its layout must also define pull2Refresh and
 * recyclerView.
 */
package com.quasator.football.ui.fragment.pre;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.quasator.football.R;

/**
 * Assigns the bound view fields of the fragment. findRequiredViewAsType throws if a view is absent
 * or of the wrong type.
 */
public class PreResultFragment_ViewBinding implements Unbinder {
  private PreResultFragment target;

  /**
   * The target is kept only so unbind can reach it; a null target later means the binding is
   * spent.
   */
  @UiThread
  public PreResultFragment_ViewBinding(PreResultFragment target, View source) {
    this.target = target;

    target.pull2Refresh = Utils.findRequiredViewAsType(source, R.id.pull2Refresh, "field 'pull2Refresh'", XSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Subclasses overriding this must call it, or pull2Refresh and recyclerView keep their views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PreResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull2Refresh = null;
    target.recyclerView = null;
  }
}
