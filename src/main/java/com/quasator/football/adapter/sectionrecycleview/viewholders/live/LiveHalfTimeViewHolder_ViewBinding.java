/*
 * Fills every view field of the half-time holder from the row view by resource id when
 * constructed, and sets each of them back to null on unbind. The constructor and unbind walk the
 * same sixteen fields, so a field added to the holder needs a line in both.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LiveHalfTimeViewHolder_ViewBinding implements Unbinder {
    private LiveHalfTimeViewHolder target;

    @UiThread
    public LiveHalfTimeViewHolder_ViewBinding(LiveHalfTimeViewHolder target, View source) {
        this.target = target;

        // Each typed lookup throws when the id is absent from the layout or the view is not of the
        // given class, and the quoted text names the field in that error.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
        target.mSixRecyclerView = Utils.findRequiredViewAsType(source, R.id.lastest_recyclerview, "field 'mSixRecyclerView'", RecyclerView.class);
        target.mSeasonRecyclerView = Utils.findRequiredViewAsType(source, R.id.season_recyclerview, "field 'mSeasonRecyclerView'", RecyclerView.class);
        // mDivide and mViewConnect are only shown or hidden by the holder, so they are looked up
        // as plain View without a type check.
        target.mDivide = Utils.findRequiredView(source, R.id.divide_view, "field 'mDivide'");
        target.mOnlineWDL = Utils.findRequiredViewAsType(source, R.id.ll_online_wdl, "field 'mOnlineWDL'", LinearLayout.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.txt_home_title, "field 'homeTitle'", TextView.class);
        target.awayTitle = Utils.findRequiredViewAsType(source, R.id.txt_away_title, "field 'awayTitle'", TextView.class);
        // The win, draw and loss lines follow a different order from the holder's fields, which
        // does not matter because each field is assigned by name.
        target.txt_home_d = Utils.findRequiredViewAsType(source, R.id.txt_home_d, "field 'txt_home_d'", TextView.class);
        target.txt_home_w = Utils.findRequiredViewAsType(source, R.id.txt_home_w, "field 'txt_home_w'", TextView.class);
        target.txt_home_l = Utils.findRequiredViewAsType(source, R.id.txt_home_l, "field 'txt_home_l'", TextView.class);
        target.txt_away_l = Utils.findRequiredViewAsType(source, R.id.txt_away_l, "field 'txt_away_l'", TextView.class);
        target.txt_away_w = Utils.findRequiredViewAsType(source, R.id.txt_away_w, "field 'txt_away_w'", TextView.class);
        target.txt_away_d = Utils.findRequiredViewAsType(source, R.id.txt_away_d, "field 'txt_away_d'", TextView.class);
        target.mViewConnect = Utils.findRequiredView(source, R.id.view_connect, "field 'mViewConnect'");
        target.imageLine = Utils.findRequiredViewAsType(source, R.id.imageLine, "field 'imageLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveHalfTimeViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException. target is cleared before the fields, so
        // the binding holds no reference to the holder afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, so a later bindDetail on it would throw a
        // NullPointerException at its first view call.
        target.txtTitle = null;
        target.cbSwitch = null;
        target.mSixRecyclerView = null;
        target.mSeasonRecyclerView = null;
        target.mDivide = null;
        target.mOnlineWDL = null;
        target.homeTitle = null;
        target.awayTitle = null;
        target.txt_home_d = null;
        target.txt_home_w = null;
        target.txt_home_l = null;
        target.txt_away_l = null;
        target.txt_away_w = null;
        target.txt_away_d = null;
        target.mViewConnect = null;
        target.imageLine = null;
    }
}
