/*
 * Binds the two views that PlayerStat2Fragment declares with @BindView and releases them again.
 * The constructor looks up each id in the inflated source view and writes it into the fragment's
 * field, and unbind writes null back. findRequiredViewAsType fails when an id is missing or has
 * another type, and names the field in its message.
 */
package com.quasator.football.ui.fragment.player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class PlayerStat2Fragment_ViewBinding implements Unbinder {
    private PlayerStat2Fragment target;

    @UiThread
    public PlayerStat2Fragment_ViewBinding(PlayerStat2Fragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_stat_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
        target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.player_stat_recycleview, "field 'mSectionRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerStat2Fragment target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mSectionRecyclerView = null;
    }
}
