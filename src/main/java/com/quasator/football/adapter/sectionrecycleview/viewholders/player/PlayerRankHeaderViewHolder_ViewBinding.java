/*
 * Connects a PlayerRankHeaderViewHolder's grid and its two column-title text fields to views
 * inside a root view, and releases them on unbind. Each lookup fails at once if the id is absent
 * or the view has another class. unbind nulls its own target first, so calling it twice throws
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

public class PlayerRankHeaderViewHolder_ViewBinding implements Unbinder {
    private PlayerRankHeaderViewHolder target;

    @UiThread
    public PlayerRankHeaderViewHolder_ViewBinding(PlayerRankHeaderViewHolder target, View source) {
        this.target = target;

        target.horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_recyclerView, "field 'horizontal_recyclerView'", RecyclerView.class);
        target.tv_rakeing = Utils.findRequiredViewAsType(source, R.id.tv_rakeing, "field 'tv_rakeing'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerRankHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.horizontal_recyclerView = null;
        target.tv_rakeing = null;
        target.tv_name = null;
    }
}
