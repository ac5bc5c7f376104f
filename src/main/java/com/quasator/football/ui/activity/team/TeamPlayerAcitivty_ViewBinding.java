/*
 * Connects four views of the activity's layout to its fields and releases them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup fails at once if the id is absent or the view has another type. unbind
 * drops the activity reference and nulls every field, and it may run only once.
 */
package com.quasator.football.ui.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.github.obsessive.library.widgets.XViewPager;

public class TeamPlayerAcitivty_ViewBinding implements Unbinder {
    private TeamPlayerAcitivty target;

    @UiThread
    public TeamPlayerAcitivty_ViewBinding(TeamPlayerAcitivty target) {
        // Passing the decor view makes the lookups cover the whole window, so the activity's
        // content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamPlayerAcitivty_ViewBinding(TeamPlayerAcitivty target, View source) {
        this.target = target;

        target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
        target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_cup_pager, "field 'mViewPager'", XViewPager.class);
        target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamPlayerAcitivty target = this.target;
        // this.target is cleared before the fields are nulled, so a second unbind call throws here
        // instead of quietly succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopImage = null;
        target.mTopText = null;
        target.mViewPager = null;
        target.mSegmentControl = null;
    }
}
