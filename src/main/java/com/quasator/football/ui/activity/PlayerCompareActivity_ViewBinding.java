/*
 * Attaches PlayerCompareActivity's annotated fields to views found under a source view and routes
 * clicks to its handlers, using Butter Knife helpers. Both the textChoose prompt and the second
 * player's image call chooseComparePlayer, and the load-more row calls compareMore; each listener
 * is a DebouncingOnClickListener. The three clickable views are kept in fields so unbind can
 * detach their listeners after nulling the activity's fields. unbind may run once only.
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

public class PlayerCompareActivity_ViewBinding implements Unbinder {
  private PlayerCompareActivity target;

  /**
   * Kept only so unbind can remove the listener from the textChoose prompt.
   */
  private View view7f0903f8;

  /**
   * Kept only so unbind can remove the listener from the second player's image.
   */
  private View view7f09030b;

  /**
   * Kept only so unbind can remove the listener from the load-more row.
   */
  private View view7f090364;

  @UiThread
  public PlayerCompareActivity_ViewBinding(PlayerCompareActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerCompareActivity_ViewBinding(final PlayerCompareActivity target, View source) {
    this.target = target;

    View view;
    // The required-view helpers throw if an id is missing or the view has the wrong type, and the
    // message names the field.
    target.linearInfo = Utils.findRequiredViewAsType(source, R.id.linearInfo, "field 'linearInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textChoose, "field 'textChoose' and method 'chooseComparePlayer'");
    target.textChoose = Utils.castView(view, R.id.textChoose, "field 'textChoose'", TextView.class);
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseComparePlayer();
      }
    });
    target.mCompareListView = Utils.findRequiredViewAsType(source, R.id.compare_list_view, "field 'mCompareListView'", LoadMoreListView.class);
    target.mPlayer1Image = Utils.findRequiredViewAsType(source, R.id.player1_image, "field 'mPlayer1Image'", CircleImageView.class);
    // The same handler is wired here as for textChoose, so either view starts the player chooser.
    view = Utils.findRequiredView(source, R.id.player2_image, "field 'mPlayer2Image' and method 'chooseComparePlayer'");
    target.mPlayer2Image = Utils.castView(view, R.id.player2_image, "field 'mPlayer2Image'", CircleImageView.class);
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseComparePlayer();
      }
    });
    target.mPlayer1Name = Utils.findRequiredViewAsType(source, R.id.player1_name, "field 'mPlayer1Name'", TextView.class);
    target.mPlayer2Name = Utils.findRequiredViewAsType(source, R.id.player2_name, "field 'mPlayer2Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_loadmore, "field 'rlLoadMore' and method 'compareMore'");
    target.rlLoadMore = Utils.castView(view, R.id.rl_loadmore, "field 'rlLoadMore'", RelativeLayout.class);
    view7f090364 = view;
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
    PlayerCompareActivity target = this.target;
    // A second unbind fails immediately instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so this binding no longer holds the activity.
    this.target = null;

    target.linearInfo = null;
    target.textChoose = null;
    target.mCompareListView = null;
    target.mPlayer1Image = null;
    target.mPlayer2Image = null;
    target.mPlayer1Name = null;
    target.mPlayer2Name = null;
    target.rlLoadMore = null;
    target.mSegmentControl = null;

    // Clearing listeners stops the views from keeping the activity reachable through the click
    // handlers.
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
  }
}
