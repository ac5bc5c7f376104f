/*
 * Wires the views of a PlayerStatInMatchPassFragment layout into that fragment's fields and clears
 * them again later. The constructor looks up each view under the given root by resource id and
 * assigns it to the matching field. unbind then nulls the same eleven fields: the swipe layout,
 * the avatar, the name label and eight value labels. The constructor must run before unbind, and
 * unbind may run only once, because it drops the held fragment reference and fails on a second
 * call.
 */
package com.quasator.football.ui.fragment.livematch.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

/**
 * 传球统计
 */

public class PlayerStatInMatchPassFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set by the constructor and reset to null by
   * unbind, and that null is how a repeated unbind is detected.
   */
  private PlayerStatInMatchPassFragment target;

  /**
   * Call this on the UI thread with the inflated root view. Each lookup throws if its id is not
   * found under source or if the view is not of the requested class, and the quoted text names the
   * field in that error. A layout missing any of the eleven ids therefore fails here rather than
   * at first use.
   */
  @UiThread
  public PlayerStatInMatchPassFragment_ViewBinding(PlayerStatInMatchPassFragment target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_in_match_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mPlayerImage = Utils.findRequiredViewAsType(source, R.id.image_player_avtar, "field 'mPlayerImage'", CircleImageView.class);
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.txt_player_name, "field 'mTextPlayerName'", TextView.class);
    // The eight value labels map one to one onto txt_stat_value1 through txt_stat_value8, so the
    // layout must define all eight.
    target.mValue1 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value1, "field 'mValue1'", TextView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value2, "field 'mValue2'", TextView.class);
    target.mValue3 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value3, "field 'mValue3'", TextView.class);
    target.mValue4 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value4, "field 'mValue4'", TextView.class);
    target.mValue5 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value5, "field 'mValue5'", TextView.class);
    target.mValue6 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value6, "field 'mValue6'", TextView.class);
    target.mValue7 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value7, "field 'mValue7'", TextView.class);
    target.mValue8 = Utils.findRequiredViewAsType(source, R.id.txt_stat_value8, "field 'mValue8'", TextView.class);
  }

  /**
   * Overrides must call this implementation. The fragment is copied to a local and the held
   * reference is cleared before the fields are nulled, so a second call reaches the null check and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayerStatInMatchPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPlayerImage = null;
    target.mTextPlayerName = null;
    target.mValue1 = null;
    target.mValue2 = null;
    target.mValue3 = null;
    target.mValue4 = null;
    target.mValue5 = null;
    target.mValue6 = null;
    target.mValue7 = null;
    target.mValue8 = null;
  }
}
