/*
 * Connects PreResultActivity's swipe-refresh layout and recycler view to their views by id, and
 * disconnects them in unbind. The one-argument constructor searches the window's decor view, so
 * the layout must be inflated first. A missing view, or one of the wrong type, fails with the
 * quoted field name. unbind clears the target before the fields, so a second call throws
 * IllegalStateException.
 */
package com.quasator.football.ui.activity.pre;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class PreResultActivity_ViewBinding implements Unbinder {
    private PreResultActivity target;

    @UiThread
    public PreResultActivity_ViewBinding(PreResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreResultActivity_ViewBinding(PreResultActivity target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", XSwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
