/*
 * Connects a PlayerRankItemViewHolder's six view fields, namely the value grid, rank text, team
 * logo, player and team names, and the clickable rl_ll layout, to views inside a root view, and
 * releases them on unbind. Each lookup checks both that the id exists and that the view has the
 * expected class.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PlayerRankItemViewHolder_ViewBinding implements Unbinder {
    private PlayerRankItemViewHolder target;

    @UiThread
    public PlayerRankItemViewHolder_ViewBinding(PlayerRankItemViewHolder target, View source) {
        this.target = target;

        target.horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_recyclerView, "field 'horizontal_recyclerView'", RecyclerView.class);
        target.tv_rakeing = Utils.findRequiredViewAsType(source, R.id.tv_rakeing, "field 'tv_rakeing'", TextView.class);
        target.image_team_logo = Utils.findRequiredViewAsType(source, R.id.image_team_logo, "field 'image_team_logo'", ImageView.class);
        target.txt_player_name = Utils.findRequiredViewAsType(source, R.id.txt_player_name, "field 'txt_player_name'", TextView.class);
        target.txt_team_name = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'txt_team_name'", TextView.class);
        target.rl_ll = Utils.findRequiredViewAsType(source, R.id.rl_ll, "field 'rl_ll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerRankItemViewHolder target = this.target;
        // The target is cleared before the fields are nulled, so a second unbind finds null here
        // and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.horizontal_recyclerView = null;
        target.tv_rakeing = null;
        target.image_team_logo = null;
        target.txt_player_name = null;
        target.txt_team_name = null;
        target.rl_ll = null;
    }
}
