/*
 * Supplies the view lookup for GroupStageHeaderViewHolder: it assigns the row's group_name
 * TextView to the holder and clears that field on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.groupstage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class GroupStageHeaderViewHolder_ViewBinding implements Unbinder {

    private GroupStageHeaderViewHolder target;

    @UiThread
    public GroupStageHeaderViewHolder_ViewBinding(GroupStageHeaderViewHolder target, View source) {
        this.target = target;
        // Fails with an exception naming the field if the row has no such id or the view is not a
        // TextView.
        target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupStageHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.group_name = null;
    }
}
