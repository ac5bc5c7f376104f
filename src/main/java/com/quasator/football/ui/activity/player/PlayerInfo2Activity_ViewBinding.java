/*
 * Binds PlayerInfo2Activity's annotated fields to views found under a source view and wires clicks
 * on linearTitle to showPop; unbind undoes both. The one-argument constructor uses the window's
 * decor view as the source, so the content view must already be set. Every lookup is required: a
 * missing id or a wrong view type throws while binding, and the quoted text in each call names the
 * field or method for that error.
 */
package com.quasator.football.ui.activity.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PlayerInfo2Activity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are already released.
     */
    private PlayerInfo2Activity target;

    /**
     * Kept so unbind can remove its click listener.
     */
    private View linearTitleView;

    @UiThread
    public PlayerInfo2Activity_ViewBinding(PlayerInfo2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayerInfo2Activity_ViewBinding(final PlayerInfo2Activity target, View source) {
        this.target = target;

        // Each call checks that the view exists and has the expected type.
        target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
        target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
        target.imagePlayer = Utils.findRequiredViewAsType(source, R.id.image_player, "field 'imagePlayer'", ImageView.class);
        target.imageTeam = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'imageTeam'", ImageView.class);
        target.txtPlayeNameZh = Utils.findRequiredViewAsType(source, R.id.txt_player_zh, "field 'txtPlayeNameZh'", TextView.class);
        target.txtPlayeName = Utils.findRequiredViewAsType(source, R.id.txt_player_en, "field 'txtPlayeName'", TextView.class);
        target.txtPlayerNumber = Utils.findRequiredViewAsType(source, R.id.txt_player_number, "field 'txtPlayerNumber'", TextView.class);
        target.txtPlayerPosition = Utils.findRequiredViewAsType(source, R.id.txt_player_position, "field 'txtPlayerPosition'", TextView.class);
        target.txtPlayerAge = Utils.findRequiredViewAsType(source, R.id.txt_player_age, "field 'txtPlayerAge'", TextView.class);
        target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_player_country, "field 'txtCountry'", TextView.class);
        target.txtSetup = Utils.findRequiredViewAsType(source, R.id.txt_setup, "field 'txtSetup'", TextView.class);
        target.txtBackup = Utils.findRequiredViewAsType(source, R.id.txt_backup, "field 'txtBackup'", TextView.class);
        target.txtSetupRank = Utils.findRequiredViewAsType(source, R.id.txt_setup_rank, "field 'txtSetupRank'", TextView.class);
        target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
        target.txtRatingRank = Utils.findRequiredViewAsType(source, R.id.txt_rating_rank, "field 'txtRatingRank'", TextView.class);
        target.txtPlayerHight = Utils.findRequiredViewAsType(source, R.id.txt_player_height, "field 'txtPlayerHight'", TextView.class);
        target.txtPlayerWeight = Utils.findRequiredViewAsType(source, R.id.txt_player_weight, "field 'txtPlayerWeight'", TextView.class);
        target.imageArrow = Utils.findRequiredViewAsType(source, R.id.imageArrow, "field 'imageArrow'", ImageView.class);
        // Only existence is checked here, since only the click is used.
        linearTitleView = Utils.findRequiredView(source, R.id.linearTitle, "method 'showPop'");
        // The debouncing listener ignores a click that arrives too soon after the previous one, so
        // a double tap opens the popup once.
        linearTitleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showPop();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second unbind hits
        // the guard and throws IllegalStateException.
        PlayerInfo2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity must not touch these view fields after unbind.
        target.mTopImage = null;
        target.mTopText = null;
        target.imagePlayer = null;
        target.imageTeam = null;
        target.txtPlayeNameZh = null;
        target.txtPlayeName = null;
        target.txtPlayerNumber = null;
        target.txtPlayerPosition = null;
        target.txtPlayerAge = null;
        target.txtCountry = null;
        target.txtSetup = null;
        target.txtBackup = null;
        target.txtSetupRank = null;
        target.txtRating = null;
        target.txtRatingRank = null;
        target.txtPlayerHight = null;
        target.txtPlayerWeight = null;
        target.imageArrow = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // showPop.
        linearTitleView.setOnClickListener(null);
        linearTitleView = null;
    }
}
