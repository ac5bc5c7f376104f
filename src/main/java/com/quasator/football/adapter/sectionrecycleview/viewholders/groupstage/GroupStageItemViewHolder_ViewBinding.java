/*
 * Wires GroupStageItemViewHolder's ViewPager and two tab buttons from the row view, and unbind
 * releases them. ButterKnife.bind in the holder's constructor fills these fields before the holder
 * attaches its listeners.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.groupstage;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class GroupStageItemViewHolder_ViewBinding implements Unbinder {

    private GroupStageItemViewHolder target;

    @UiThread
    public GroupStageItemViewHolder_ViewBinding(GroupStageItemViewHolder target, View source) {
        this.target = target;
        // Throws naming the field if the view is missing or is not a ViewPager, before the holder
        // can attach any listener.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", Button.class);
        target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupStageItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws at the check above because target is already null.
        this.target = null;
        target.viewpager = null;
        target.btn_left = null;
        target.btn_right = null;
    }
}
