/*
 * Binds and releases the two TextViews of PreContentSingleViewHolder. The constructor looks them
 * up by id and writes them into the holder, and unbind sets them back to null and drops its
 * reference to the holder.
 */
package com.quasator.football.adapter.matchdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PreContentSingleViewHolder_ViewBinding implements Unbinder {
    private PreContentSingleViewHolder target;

    @UiThread
    public PreContentSingleViewHolder_ViewBinding(PreContentSingleViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is not a
        // TextView.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreContentSingleViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException, since the first call has already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textContent = null;
    }
}
