/*
 * Butter Knife binding for LiveViewHolder: the constructor looks up the pager, floating button and
 * divider by resource id and assigns them to the holder, and unbind sets all three back to null.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.WrapContentHeightViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LiveViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it becomes null after unbind, which marks the bindings as cleared.
     */
    private LiveViewHolder target;

    @UiThread
    public LiveViewHolder_ViewBinding(LiveViewHolder target, View source) {
        this.target = target;

        // Each lookup is a required one, so a layout that lacks the id or has another view type
        // fails here.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_default, "field 'mViewPager'", WrapContentHeightViewPager.class);
        target.btnFab = Utils.findRequiredViewAsType(source, R.id.floatingbutton, "field 'btnFab'", FloatingActionButton.class);
        target.imageLine = Utils.findRequiredViewAsType(source, R.id.imageLine, "field 'imageLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveViewHolder target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.btnFab = null;
        target.imageLine = null;
    }
}
