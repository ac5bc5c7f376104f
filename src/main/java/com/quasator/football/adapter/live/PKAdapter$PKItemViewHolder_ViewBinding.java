/*
 * Binds and clears the two view fields of PKAdapter.PKItemViewHolder for ButterKnife. The
 * constructor looks them up by id in the row view, and unbind sets them back to null.
 */
package com.quasator.football.adapter.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PKAdapter$PKItemViewHolder_ViewBinding implements Unbinder {
    private PKAdapter.PKItemViewHolder target;

    @UiThread
    public PKAdapter$PKItemViewHolder_ViewBinding(PKAdapter.PKItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found in the row or the view has another
        // type.
        target.imageState = Utils.findRequiredViewAsType(source, R.id.imageState, "field 'imageState'", ImageView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PKAdapter.PKItemViewHolder target = this.target;
        // Because target is nulled on the first unbind, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageState = null;
        target.textName = null;
    }
}
