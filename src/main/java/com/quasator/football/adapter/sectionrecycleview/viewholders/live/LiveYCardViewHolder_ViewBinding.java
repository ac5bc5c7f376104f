/*
 * Butter Knife binding for LiveYCardViewHolder that assigns the pager and the connector view by
 * resource id and nulls both on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.WrapContentHeightViewPager;

public class LiveYCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, so the holder is released only once.
     */
    private LiveYCardViewHolder target;

    @UiThread
    public LiveYCardViewHolder_ViewBinding(LiveYCardViewHolder target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_default, "field 'mViewPager'", WrapContentHeightViewPager.class);
        // The connector is used as a plain View, so it needs no type cast.
        target.mViewConnect = Utils.findRequiredView(source, R.id.view_connect, "field 'mViewConnect'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveYCardViewHolder target = this.target;
        // Unbinding twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mViewConnect = null;

    }
}
