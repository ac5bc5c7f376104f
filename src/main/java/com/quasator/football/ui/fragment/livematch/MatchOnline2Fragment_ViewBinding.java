/*
 * Binds the views of a match-online screen into fields of a MatchOnline2Fragment and later clears
 * them. The constructor looks up each view by id in the source view and assigns it to the
 * fragment. For the two checkboxes it also keeps the view and installs a listener that forwards
 * check changes to the fragment's OnCheckedChanged. unbind must run once after the constructor: it
 * nulls the fragment fields, detaches both listeners and drops the kept views, and a second call
 * throws.
 */
package com.quasator.football.ui.fragment.livematch;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.seekbar.RangeSeekBar;

public class MatchOnline2Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MatchOnline2Fragment target;

  /**
   * Kept so unbind can remove the check listener after the fragment's own field has been cleared.
   */
  private View checkboxEventBoundView;

  /**
   * Same role as the event checkbox reference, for the analyze checkbox.
   */
  private View checkboxAnalyzeBoundView;

  @UiThread
  public MatchOnline2Fragment_ViewBinding(final MatchOnline2Fragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_online_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.rsb_1st_half = Utils.findRequiredViewAsType(source, R.id.first_half_seekbar, "field 'rsb_1st_half'", RangeSeekBar.class);
    target.rsb_2nd_half = Utils.findRequiredViewAsType(source, R.id.second_half_seekbar, "field 'rsb_2nd_half'", RangeSeekBar.class);
    target.txtMatchMinite = Utils.findRequiredViewAsType(source, R.id.txt_match_minite, "field 'txtMatchMinite'", TextView.class);
    target.txtAwayCorner = Utils.findRequiredViewAsType(source, R.id.txt_away_corner, "field 'txtAwayCorner'", TextView.class);
    target.txtHomeCorner = Utils.findRequiredViewAsType(source, R.id.txt_home_corner, "field 'txtHomeCorner'", TextView.class);
    target.mStatRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_stat, "field 'mStatRecyclerView'", RecyclerView.class);
    target.mOnlineRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_timeline, "field 'mOnlineRecyclerView'", RecyclerView.class);
    // Looked up as a plain View first because the same view is both cast into the field and wired
    // to a listener; the description names both uses for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.checkboxEvent, "field 'checkboxEvent' and method 'OnCheckedChanged'");
    target.checkboxEvent = Utils.castView(view, R.id.checkboxEvent, "field 'checkboxEvent'", CheckBox.class);
    checkboxEventBoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both checkboxes call the same fragment method, so it must tell them apart by the
        // CompoundButton passed in.
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxAnalyze, "field 'checkboxAnalyze' and method 'OnCheckedChanged'");
    target.checkboxAnalyze = Utils.castView(view, R.id.checkboxAnalyze, "field 'checkboxAnalyze'", CheckBox.class);
    checkboxAnalyzeBoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    target.matchTargetView = Utils.findRequiredViewAsType(source, R.id.match_loading_target_view, "field 'matchTargetView'", NestedScrollView.class);
    target.txtOpen = Utils.findRequiredViewAsType(source, R.id.txtOpen, "field 'txtOpen'", TextView.class);
    target.txtRealTimeOpen = Utils.findRequiredViewAsType(source, R.id.txtRealTimeOpen, "field 'txtRealTimeOpen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchOnline2Fragment target = this.target;
    // target is nulled right after this check, so a second unbind call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rsb_1st_half = null;
    target.rsb_2nd_half = null;
    target.txtMatchMinite = null;
    target.txtAwayCorner = null;
    target.txtHomeCorner = null;
    target.mStatRecyclerView = null;
    target.mOnlineRecyclerView = null;
    target.checkboxEvent = null;
    target.checkboxAnalyze = null;
    target.matchTargetView = null;
    target.txtOpen = null;
    target.txtRealTimeOpen = null;

    ((CompoundButton) checkboxEventBoundView).setOnCheckedChangeListener(null);
    checkboxEventBoundView = null;
    ((CompoundButton) checkboxAnalyzeBoundView).setOnCheckedChangeListener(null);
    checkboxAnalyzeBoundView = null;
  }
}
