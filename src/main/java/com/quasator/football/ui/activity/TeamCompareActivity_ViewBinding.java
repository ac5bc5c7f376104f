/*
 * Puts TeamCompareActivity's nine views into its fields from a root view and attaches click
 * listeners: the choose prompt and the second team image both call chooseComparePlayer, and the
 * load-more row calls compareMore. The three clickable views are kept in fields so that unbind can
 * detach their listeners after it nulls the activity's fields. The one-argument constructor uses
 * the window's decor view, so the content must already be set.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.ui.widget.segment.SegmentControl;

public class TeamCompareActivity_ViewBinding implements Unbinder {
  private TeamCompareActivity target;

  /**
   * These hold the clickable views only so that unbind can remove their listeners.
   */
  private View textChooseView;
  private View team2ImageView;
  private View rlLoadMoreView;

  @UiThread
  public TeamCompareActivity_ViewBinding(TeamCompareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamCompareActivity_ViewBinding(final TeamCompareActivity target, View source) {
    this.target = target;

    target.linearInfo = Utils.findRequiredViewAsType(source, R.id.linearInfo, "field 'linearInfo'", LinearLayout.class);
    View view;
    // The view is looked up once and then cast, so the same object is stored in the field and
    // given the listener; the message names the field and the method for the error raised when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.textChoose, "field 'textChoose' and method 'chooseComparePlayer'");
    target.textChoose = Utils.castView(view, R.id.textChoose, "field 'textChoose'", TextView.class);
    textChooseView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap should not open the
    // choose screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseComparePlayer();
      }
    });
    target.mCompareListView = Utils.findRequiredViewAsType(source, R.id.compare_list_view, "field 'mCompareListView'", LoadMoreListView.class);
    target.mTeam1Image = Utils.findRequiredViewAsType(source, R.id.team1_image, "field 'mTeam1Image'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.team2_image, "field 'mTeam2Image' and method 'chooseComparePlayer'");
    target.mTeam2Image = Utils.castView(view, R.id.team2_image, "field 'mTeam2Image'", CircleImageView.class);
    team2ImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseComparePlayer();
      }
    });
    target.mTeam1Name = Utils.findRequiredViewAsType(source, R.id.team1_name, "field 'mTeam1Name'", TextView.class);
    target.mTeam2Name = Utils.findRequiredViewAsType(source, R.id.team2_name, "field 'mTeam2Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_loadmore, "field 'rlLoadMore' and method 'compareMore'");
    target.rlLoadMore = Utils.castView(view, R.id.rl_loadmore, "field 'rlLoadMore'", RelativeLayout.class);
    rlLoadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.compareMore();
      }
    });
    target.mSegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'mSegmentControl'", SegmentControl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamCompareActivity target = this.target;
    // Unbind works once: it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearInfo = null;
    target.textChoose = null;
    target.mCompareListView = null;
    target.mTeam1Image = null;
    target.mTeam2Image = null;
    target.mTeam1Name = null;
    target.mTeam2Name = null;
    target.rlLoadMore = null;
    target.mSegmentControl = null;

    // The anonymous listeners capture the activity, so they are removed here to keep the views
    // from holding on to it.
    textChooseView.setOnClickListener(null);
    textChooseView = null;
    team2ImageView.setOnClickListener(null);
    team2ImageView = null;
    rlLoadMoreView.setOnClickListener(null);
    rlLoadMoreView = null;
  }
}
