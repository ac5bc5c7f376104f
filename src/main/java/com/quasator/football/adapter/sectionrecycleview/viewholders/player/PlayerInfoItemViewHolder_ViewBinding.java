/*
 * Connects a PlayerInfoItemViewHolder's title text and nested list fields to the views with ids
 * txt_title and recycler_view inside a root view, and clears them again on unbind. unbind works
 * once only: it nulls its target before clearing the fields, so a repeat call throws
 * IllegalStateException.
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

public class PlayerInfoItemViewHolder_ViewBinding implements Unbinder {
    private PlayerInfoItemViewHolder target;

    @UiThread
    public PlayerInfoItemViewHolder_ViewBinding(PlayerInfoItemViewHolder target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerInfoItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.mRecyclerView = null;
    }
}
