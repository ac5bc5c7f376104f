/*
 * Connects PlayerRatingRankFragment's refresh layout and list fields to views found in a root
 * view, and releases them again. The constructor looks up each id in source and writes the result
 * straight into the fragment's package-visible fields. unbind nulls those fields and the stored
 * fragment, so a second call throws.
 */
package com.quasator.football.ui.fragment.player.rank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.LoadMoreListView;

public class PlayerRatingRankFragment_ViewBinding implements Unbinder {
    private PlayerRatingRankFragment target;

    @UiThread
    public PlayerRatingRankFragment_ViewBinding(PlayerRatingRankFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different class;
        // the quoted field name is used in that message.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_player_scorerank_list_view, "field 'mListView'", LoadMoreListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerRatingRankFragment target = this.target;
        // The first unbind cleared target, so calling unbind again ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mListView = null;
    }
}
