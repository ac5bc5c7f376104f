/*
 * Binds the header image, header text and content container of TeamScheduleActivity's layout to
 * its fields, searching either the window's decor view or a supplied root, and clears them on
 * unbind. A missing or wrongly typed view makes construction fail, and calling unbind twice throws
 * IllegalStateException because the first call drops the target.
 */
package com.quasator.football.ui.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class TeamScheduleActivity_ViewBinding implements Unbinder {
    private TeamScheduleActivity target;

    @UiThread
    public TeamScheduleActivity_ViewBinding(TeamScheduleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamScheduleActivity_ViewBinding(TeamScheduleActivity target, View source) {
        this.target = target;

        target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
        target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
        // ll_content is looked up by an id with the same name as the field, unlike the two header
        // views.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamScheduleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopImage = null;
        target.mTopText = null;
        // Every field set in the constructor is nulled here as well, so a new binding needs a
        // matching line in both places.
        target.ll_content = null;
    }
}
