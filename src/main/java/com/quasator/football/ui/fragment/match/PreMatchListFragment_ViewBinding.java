/*
 * Binds the fragment's swipe layout and recycler view from the inflated layout by id, failing at
 * once if either view is missing or of the wrong type, and nulls both fields on unbind.
 */
package com.quasator.football.ui.fragment.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class PreMatchListFragment_ViewBinding implements Unbinder {
    private PreMatchListFragment target;

    @UiThread
    public PreMatchListFragment_ViewBinding(PreMatchListFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_matchs_list_swipe_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
        target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.matching_recycler_view, "field 'mSectionRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreMatchListFragment target = this.target;
        // Unbinding works once: target is set to null here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mSectionRecyclerView = null;
    }
}
