/*
 * Links a PlayerItemViewHolder's seven view fields to the views with matching ids inside a root
 * view, and clears them on unbind. Each lookup checks both that the id exists and that the view
 * has the expected class. A layout change that drops or retypes one of these views therefore fails
 * at bind time, not later when the field is used.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PlayerItemViewHolder_ViewBinding implements Unbinder {
    private PlayerItemViewHolder target;

    @UiThread
    public PlayerItemViewHolder_ViewBinding(PlayerItemViewHolder target, View source) {
        this.target = target;

        target.textValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'textValue'", TextView.class);
        target.textType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'textType'", TextView.class);
        target.imageTeam = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'imageTeam'", ImageView.class);
        target.textTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'textTeamName'", TextView.class);
        target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
        target.textPlayerName = Utils.findRequiredViewAsType(source, R.id.txt_player_name, "field 'textPlayerName'", TextView.class);
        target.mFrameTitle = Utils.findRequiredViewAsType(source, R.id.frame_title, "field 'mFrameTitle'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerItemViewHolder target = this.target;
        // Clearing the target before nulling the fields makes any second unbind call hit this
        // check and throw, instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textValue = null;
        target.textType = null;
        target.imageTeam = null;
        target.textTeamName = null;
        target.llTeam = null;
        target.textPlayerName = null;
        target.mFrameTitle = null;
    }
}
