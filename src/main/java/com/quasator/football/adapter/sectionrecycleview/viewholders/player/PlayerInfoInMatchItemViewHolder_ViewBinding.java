/*
 * Connects a PlayerInfoInMatchItemViewHolder's title text and nested list fields to the views with
 * ids txt_title and recycler_view inside a given root view, and clears them again on unbind. The
 * constructor fills both fields at once. unbind may run only once, because it nulls the held
 * target first and a second call then finds null and throws.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PlayerInfoInMatchItemViewHolder_ViewBinding implements Unbinder {
    private PlayerInfoInMatchItemViewHolder target;

    @UiThread
    public PlayerInfoInMatchItemViewHolder_ViewBinding(PlayerInfoInMatchItemViewHolder target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerInfoInMatchItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.mRecyclerView = null;
    }
}
