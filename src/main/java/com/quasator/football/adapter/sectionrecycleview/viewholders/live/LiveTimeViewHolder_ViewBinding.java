/*
 * Looks up the title, checkbox, connector and nested RecyclerView of LiveTimeViewHolder by id, and
 * releases them on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LiveTimeViewHolder_ViewBinding implements Unbinder {
    private LiveTimeViewHolder target;

    @UiThread
    public LiveTimeViewHolder_ViewBinding(LiveTimeViewHolder target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
        target.mViewConnect = Utils.findRequiredView(source, R.id.view_connect, "field 'mViewConnect'");
        target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mSectionRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before the fields are cleared, so calling unbind a second time throws
        // IllegalStateException.
        LiveTimeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.cbSwitch = null;
        target.mViewConnect = null;
        target.mSectionRecyclerView = null;
    }
}
