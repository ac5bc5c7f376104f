/*
 * Connects MatchSquadFragment's view fields to the views in its inflated layout, and later clears
 * them again. The constructor looks up each view by resource id inside source and stores it in the
 * matching field of target. unbind nulls those same fields, so the fragment stops holding views
 * once its layout is gone. Each binding may be unbound only once; a second call throws.
 */
package com.quasator.football.ui.fragment.livematch;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.SquadLayout;
import com.quasator.football.ui.widget.VerticalBarView;
import com.quasator.football.ui.widget.segment.SegmentControl;

public class MatchSquadFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MatchSquadFragment target;

  /**
   * Must run on the UI thread, after the layout holding every id below has been inflated into
   * source.
   */
  @UiThread
  public MatchSquadFragment_ViewBinding(MatchSquadFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view is not of the given
    // class, ButterKnife throws and names the field in its message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_squad_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.match_loading_target_view, "field 'mScrollView'", NestedScrollView.class);
    target.mAverageDesc = Utils.findRequiredViewAsType(source, R.id.txt_average_desc, "field 'mAverageDesc'", TextView.class);
    target.mFormationLayout = Utils.findRequiredViewAsType(source, R.id.formation_home, "field 'mFormationLayout'", SquadLayout.class);
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
    target.mSegmentLine2Average = Utils.findRequiredViewAsType(source, R.id.segment_line2average, "field 'mSegmentLine2Average'", SegmentControl.class);
    target.mTextBackOnOff = Utils.findRequiredViewAsType(source, R.id.txt_back_onoff, "field 'mTextBackOnOff'", TextView.class);
    target.mBackupOnList = Utils.findRequiredViewAsType(source, R.id.backupon_list, "field 'mBackupOnList'", ListView.class);
    target.mBackupPlayerList = Utils.findRequiredViewAsType(source, R.id.backup_players, "field 'mBackupPlayerList'", ListView.class);
    target.verticalBarView = Utils.findRequiredViewAsType(source, R.id.verticalBarView, "field 'verticalBarView'", VerticalBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSquadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line here.
    target.mSwipeRefreshLayout = null;
    target.mScrollView = null;
    target.mAverageDesc = null;
    target.mFormationLayout = null;
    target.mSegmentControl = null;
    target.mSegmentLine2Average = null;
    target.mTextBackOnOff = null;
    target.mBackupOnList = null;
    target.mBackupPlayerList = null;
    target.verticalBarView = null;
  }
}
