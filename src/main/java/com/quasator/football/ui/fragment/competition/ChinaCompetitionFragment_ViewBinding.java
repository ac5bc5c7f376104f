/*
 * Binds ChinaCompetitionFragment's two view fields. The constructor finds each required view in
 * the source view and assigns it. unbind clears both fields and drops the target, so a second call
 * throws.
 */
package com.quasator.football.ui.fragment.competition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class ChinaCompetitionFragment_ViewBinding implements Unbinder {
    private ChinaCompetitionFragment target;

    @UiThread
    public ChinaCompetitionFragment_ViewBinding(ChinaCompetitionFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id
                .fragment_leagues_list_swipe_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
        target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id
                .recycler_view, "field 'mSectionRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChinaCompetitionFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails at once rather than
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mSectionRecyclerView = null;
    }
}
