/*
 * Fills the holder's pager and connector fields from the row view by resource id, and sets them
 * back to null on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.WrapContentHeightViewPager;

public class LiveGoalViewHolder_ViewBinding implements Unbinder {
    private LiveGoalViewHolder target;

    @UiThread
    public LiveGoalViewHolder_ViewBinding(LiveGoalViewHolder target, View source) {
        this.target = target;

        // A view missing from the layout, or of another type, makes these lookups throw, and the
        // quoted text names the field in the error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_default, "field 'mViewPager'", WrapContentHeightViewPager.class);
        target.mViewConnect = Utils.findRequiredView(source, R.id.view_connect, "field 'mViewConnect'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGoalViewHolder target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mViewConnect = null;
    }
}
