/*
 * Looks up the pager and the connector view of LiveRedCardViewHolder by id when constructed, and
 * releases both on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.WrapContentHeightViewPager;

public class LiveRedCardViewHolder_ViewBinding implements Unbinder {
    private LiveRedCardViewHolder target;

    @UiThread
    public LiveRedCardViewHolder_ViewBinding(LiveRedCardViewHolder target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_default, "field 'mViewPager'", WrapContentHeightViewPager.class);
        // The connector is fetched as a plain View. Only its presence is checked, not its class.
        target.mViewConnect = Utils.findRequiredView(source, R.id.view_connect, "field 'mViewConnect'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind finds it null and throws.
        LiveRedCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mViewConnect = null;
    }
}
