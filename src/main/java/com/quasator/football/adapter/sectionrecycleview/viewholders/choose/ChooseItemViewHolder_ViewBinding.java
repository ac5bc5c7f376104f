/*
 * Wires the three views of ChooseItemViewHolder: the constructor finds the checkbox, logo and name
 * views in the row and assigns them to the holder's fields, and unbind sets them back to null.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.choose;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class ChooseItemViewHolder_ViewBinding implements Unbinder {

    private ChooseItemViewHolder target;

    @UiThread
    public ChooseItemViewHolder_ViewBinding(ChooseItemViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the field in the message.
        target.mStatName = Utils.findRequiredViewAsType(source, R.id.cb_stat_type, "field 'mStatName'", CheckBox.class);
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail at the check above.
        this.target = null;
        target.mStatName = null;
        target.iv_logo = null;
        target.tv_name = null;

    }
}
