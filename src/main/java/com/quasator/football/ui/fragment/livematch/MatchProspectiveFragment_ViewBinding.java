/*
 * Connects a MatchProspectiveFragment to views in its inflated layout and disconnects them. The
 * constructor finds each id under source, checks the view's type and assigns it to a fragment
 * field, and unbind nulls those same fields. No listeners are attached, so the fragment reference
 * is the only state this object keeps. It must be unbound exactly once after construction.
 */
package com.quasator.football.ui.fragment.livematch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.github.mikephil.charting.charts.LineChart;

public class MatchProspectiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it so a second call can be detected.
   */
  private MatchProspectiveFragment target;

  /**
   * Must run on the main thread. A missing id or a wrong view type throws IllegalStateException
   * with the quoted field description, and fields assigned before that point stay in place.
   */
  @UiThread
  public MatchProspectiveFragment_ViewBinding(MatchProspectiveFragment target, View source) {
    this.target = target;

    // Each lookup is independent, so their order only decides which missing id is reported first.
    target.mMatchTeamList = Utils.findRequiredViewAsType(source, R.id.match_team_current_data, "field 'mMatchTeamList'", ListView.class);
    target.mTeamCompareList = Utils.findRequiredViewAsType(source, R.id.match_team_compare, "field 'mTeamCompareList'", ListView.class);
    target.mPlayerCompareList = Utils.findRequiredViewAsType(source, R.id.match_player_compare, "field 'mPlayerCompareList'", ListView.class);
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.txt_home_name, "field 'mHomeName'", TextView.class);
    target.mAwayName = Utils.findRequiredViewAsType(source, R.id.txt_away_name, "field 'mAwayName'", TextView.class);
    target.mChartTeam2 = Utils.findRequiredViewAsType(source, R.id.chart_team2, "field 'mChartTeam2'", LineChart.class);
    target.mChartTeam1 = Utils.findRequiredViewAsType(source, R.id.chart_team1, "field 'mChartTeam1'", LineChart.class);
    target.mLast5Match = Utils.findRequiredViewAsType(source, R.id.ll_last5match, "field 'mLast5Match'", LinearLayout.class);
    target.mLLTeamCompare = Utils.findRequiredViewAsType(source, R.id.ll_team_compare, "field 'mLLTeamCompare'", LinearLayout.class);
    target.mLLPlayerCompare = Utils.findRequiredViewAsType(source, R.id.ll_player_compare, "field 'mLLPlayerCompare'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_prospective_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mTeam1Name = Utils.findRequiredViewAsType(source, R.id.txt_team1_name, "field 'mTeam1Name'", TextView.class);
    target.mTeam2Name = Utils.findRequiredViewAsType(source, R.id.txt_team2_name, "field 'mTeam2Name'", TextView.class);
    target.mLLPrediction = Utils.findRequiredViewAsType(source, R.id.ll_prediction, "field 'mLLPrediction'", LinearLayout.class);
    target.mTextPrediction = Utils.findRequiredViewAsType(source, R.id.rv_prediction, "field 'mTextPrediction'", TextView.class);
    target.mTextPreview = Utils.findRequiredViewAsType(source, R.id.rv_preview, "field 'mTextPreview'", TextView.class);
    // mScrollView is resolved from the loading-target id, and the view found there must be a
    // ScrollView or the type check throws.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.match_loading_target_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchProspectiveFragment target = this.target;
    // Fails on a repeated call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the fragment stops holding the views once
    // its layout is discarded.
    target.mMatchTeamList = null;
    target.mTeamCompareList = null;
    target.mPlayerCompareList = null;
    target.mHomeName = null;
    target.mAwayName = null;
    target.mChartTeam2 = null;
    target.mChartTeam1 = null;
    target.mLast5Match = null;
    target.mLLTeamCompare = null;
    target.mLLPlayerCompare = null;
    target.mSwipeRefreshLayout = null;
    target.mTeam1Name = null;
    target.mTeam2Name = null;
    target.mLLPrediction = null;
    target.mTextPrediction = null;
    target.mTextPreview = null;
    target.mScrollView = null;
  }
}
