/*
 * Wires LeaguesPassRankFragment's two @BindView fields: the constructor finds each view in source
 * by id, and Butter Knife's findRequiredViewAsType throws if a view is missing or of the wrong
 * type. unbind nulls both fields and forgets the target, so calling it again throws
 * IllegalStateException.
 */
package com.quasator.football.ui.fragment.leagues;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class LeaguesPassRankFragment_ViewBinding implements Unbinder {
    private LeaguesPassRankFragment target;

    @UiThread
    public LeaguesPassRankFragment_ViewBinding(LeaguesPassRankFragment target, View
            source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id
                .fragment_leagues_integral_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_leagues_integral_list_view,
                "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaguesPassRankFragment target = this.target;
        // The target is cleared first, so this check rejects a second unbind before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mListView = null;
    }
}
