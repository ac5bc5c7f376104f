/*
 * Connects ChooseHeaderViewHolder to its view: the constructor finds the group_name view in the
 * row and assigns it to the holder, and unbind later drops that reference.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.choose;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.font.FontTextView;

public class ChooseHeaderViewHolder_ViewBinding implements Unbinder {

    private ChooseHeaderViewHolder target;

    @UiThread
    public ChooseHeaderViewHolder_ViewBinding(ChooseHeaderViewHolder target, View source) {
        this.target = target;
        // Throws if the row has no view with this id or it is not a FontTextView, so a layout
        // mismatch fails when the holder is built.
        target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", FontTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes a second unbind call fail at the check above.
        this.target = null;
        target.group_name = null;
    }
}
