/*
 * Assigns the holder's mRecyclerView field from the recycler_view view under the source view,
 * which must exist and be a RecyclerView. unbind drops that reference.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.china;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class ChinaIntegralItemViewHolder_ViewBinding implements Unbinder {
    private ChinaIntegralItemViewHolder target;

    @UiThread
    public ChinaIntegralItemViewHolder_ViewBinding(ChinaIntegralItemViewHolder target, View source) {
        this.target = target;

        // A missing recycler_view id, or a view of another class, makes this lookup throw, so the
        // holder's setup never sees a null list.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * Overrides in subclasses must call this version so that mRecyclerView is cleared as well.
     */
    @CallSuper
    @Override
    public void unbind() {
        ChinaIntegralItemViewHolder target = this.target;
        // The target is nulled right after this check, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
