/*
 * Connects the five @BindView fields of LiveRecommendViewHolder to the views found by id in an
 * inflated row, and clears them again on unbind. The constructor does every lookup at once, so the
 * holder's fields are ready as soon as it returns.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.font.FontTextView;

public class LiveRecommendViewHolder_ViewBinding implements Unbinder {
    private LiveRecommendViewHolder target;

    @UiThread
    public LiveRecommendViewHolder_ViewBinding(LiveRecommendViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view is not of the given
        // class. The description string names the field in that message, so a layout missing any
        // of these ids fails here rather than at first use.
        target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", FontTextView.class);
        target.textScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field 'textScore'", TextView.class);
        target.imageRecommend = Utils.findRequiredViewAsType(source, R.id.imageRecommend, "field 'imageRecommend'", ImageView.class);
        target.imageLine = Utils.findRequiredViewAsType(source, R.id.imageLine, "field 'imageLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once. target is nulled first, so a second call finds null and
        // throws. Clearing each field drops the holder's references to the row's views.
        LiveRecommendViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textContent = null;
        target.textTime = null;
        target.textScore = null;
        target.imageRecommend = null;
        target.imageLine = null;
    }
}
