/*
 * Fills the six view fields of the one-word holder from the row view by resource id, and clears
 * them on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LiveOnewordHolder_ViewBinding implements Unbinder {
    private LiveOnewordHolder target;

    @UiThread
    public LiveOnewordHolder_ViewBinding(LiveOnewordHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another class, so the layout
        // must contain all six views.
        target.moreHomeImage = Utils.findRequiredViewAsType(source, R.id.image_home_more, "field 'moreHomeImage'", ImageView.class);
        target.moreAwayImage = Utils.findRequiredViewAsType(source, R.id.image_away_more, "field 'moreAwayImage'", ImageView.class);
        target.txtHomeDesc = Utils.findRequiredViewAsType(source, R.id.txt_homedesc, "field 'txtHomeDesc'", TextView.class);
        target.txtAwayDesc = Utils.findRequiredViewAsType(source, R.id.txt_awaydesc, "field 'txtAwayDesc'", TextView.class);
        target.rlAway = Utils.findRequiredViewAsType(source, R.id.rl_away, "field 'rlAway'", RelativeLayout.class);
        target.rlHome = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveOnewordHolder target = this.target;
        // A second unbind throws; clearing target first leaves this binding without a reference to
        // the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moreHomeImage = null;
        target.moreAwayImage = null;
        target.txtHomeDesc = null;
        target.txtAwayDesc = null;
        // Once these are null, a later bindDesc on the holder would fail on these fields.
        target.rlAway = null;
        target.rlHome = null;
    }
}
