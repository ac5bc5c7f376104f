/*
 * Connects PlayerRankActivity's three @BindView fields to their views by id, and disconnects them
 * again in unbind. The one-argument constructor searches the window's decor view, so the content
 * view must be set first. findRequiredViewAsType fails with the quoted field name if a view is
 * missing or has another type. unbind nulls the fields and throws if it is called a second time.
 */
package com.quasator.football.ui.activity.player.rank;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

public class PlayerRankActivity_ViewBinding implements Unbinder {
    private PlayerRankActivity target;

    @UiThread
    public PlayerRankActivity_ViewBinding(PlayerRankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayerRankActivity_ViewBinding(PlayerRankActivity target, View source) {
        this.target = target;

        target.rl_frame_content = Utils.findRequiredViewAsType(source, R.id.rl_frame_content, "field 'rl_frame_content'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_match_pager, "field 'mViewPager'", XViewPager.class);
        target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_team_integralrank_smart, "field 'mSmartTabLayout'", SmartTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target and then clearing it is what makes a repeated unbind detectable.
        PlayerRankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_frame_content = null;
        target.mViewPager = null;
        target.mSmartTabLayout = null;
    }
}
