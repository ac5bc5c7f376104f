/*
 * Connects PreContentDoubleViewHolder to its layout. The constructor finds the three TextViews by
 * id in source and stores them on the holder, and unbind clears them again. The stored target
 * shows whether the bindings are still live, so a binding can be released only once.
 */
package com.quasator.football.adapter.matchdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PreContentDoubleViewHolder_ViewBinding implements Unbinder {
    private PreContentDoubleViewHolder target;

    @UiThread
    public PreContentDoubleViewHolder_ViewBinding(PreContentDoubleViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
        // quoted field name appears in the message; a layout missing one of these ids therefore
        // fails here rather than later in bindData.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.textLeft = Utils.findRequiredViewAsType(source, R.id.textLeft, "field 'textLeft'", TextView.class);
        target.textRight = Utils.findRequiredViewAsType(source, R.id.textRight, "field 'textRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreContentDoubleViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textLeft = null;
        target.textRight = null;
    }
}
