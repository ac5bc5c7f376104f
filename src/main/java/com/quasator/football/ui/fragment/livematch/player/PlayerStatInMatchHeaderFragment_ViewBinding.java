/*
 * Connects the headers fragment's six annotated fields, including the second count view, to views
 * found by id, and releases them again. The constructor requires each view to exist and to match
 * the stated class. unbind clears the target reference and then sets every field to null. The
 * fragment checks that null to drop responses that come in after the views are gone.
 */
package com.quasator.football.ui.fragment.livematch.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

/**
 * 头球视图绑定
 */
public class PlayerStatInMatchHeaderFragment_ViewBinding implements Unbinder {
    private PlayerStatInMatchHeaderFragment target;

    @UiThread
    public PlayerStatInMatchHeaderFragment_ViewBinding(PlayerStatInMatchHeaderFragment target, View source) {
        this.target = target;

        // The quoted field name is used to report a view that is missing or of the wrong class.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_in_match_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
        target.mPlayerImage = Utils.findRequiredViewAsType(source, R.id.image_player_avtar, "field 'mPlayerImage'", CircleImageView.class);
        target.mLineUp = Utils.findRequiredViewAsType(source, R.id.lineup_goal, "field 'mLineUp'", LineupView.class);
        target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.txt_player_name, "field 'mTextPlayerName'", TextView.class);
        target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_stat_value, "field 'mValue'", TextView.class);
        // Compared with the goals binding, this is the additional lookup for the second count.
        target.mValue2 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value2, "field 'mValue2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerStatInMatchHeaderFragment target = this.target;
        // Calling unbind twice throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding stops holding the
        // fragment.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mPlayerImage = null;
        target.mLineUp = null;
        target.mTextPlayerName = null;
        target.mValue = null;
        target.mValue2 = null;
    }
}
