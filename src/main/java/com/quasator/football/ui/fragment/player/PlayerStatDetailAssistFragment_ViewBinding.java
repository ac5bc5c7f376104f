/*
 * Connects the six @BindView fields of PlayerStatDetailAssistFragment to views in its inflated
 * layout and releases them again. The constructor resolves each id in source with
 * findRequiredViewAsType, which fails on a missing id or a wrong view type and names the field in
 * its message. unbind first clears the stored target and then nulls every field. After that,
 * mFramelayout is null, which is the case refreshListData checks for before touching any label.
 */
package com.quasator.football.ui.fragment.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PlayerStatDetailAssistFragment_ViewBinding implements Unbinder {
    private PlayerStatDetailAssistFragment target;

    @UiThread
    public PlayerStatDetailAssistFragment_ViewBinding(PlayerStatDetailAssistFragment target, View source) {
        this.target = target;

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
        target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'mValue'", TextView.class);
        target.mRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRank'", TextView.class);
        target.mAssistNum = Utils.findRequiredViewAsType(source, R.id.txt_assist_num, "field 'mAssistNum'", TextView.class);
        target.mSecondAssistNum = Utils.findRequiredViewAsType(source, R.id.txt_secondassist_num, "field 'mSecondAssistNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerStatDetailAssistFragment target = this.target;
        // Calling unbind a second time throws IllegalStateException, because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.mFramelayout = null;
        target.mValue = null;
        target.mRank = null;
        target.mAssistNum = null;
        target.mSecondAssistNum = null;
    }
}
