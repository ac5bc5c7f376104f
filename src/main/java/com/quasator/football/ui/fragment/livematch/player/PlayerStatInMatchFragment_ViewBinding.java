/*
 * Attaches a PlayerStatInMatchFragment to its layout. The constructor finds the swipe layout,
 * player image, name text and stats RecyclerView by id under the root view and stores them in the
 * fragment's fields, and unbind sets the same four fields back to null. Each lookup throws with
 * the quoted field name if the id is missing or the view has another type.
 */
package com.quasator.football.ui.fragment.livematch.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class PlayerStatInMatchFragment_ViewBinding implements Unbinder {
  private PlayerStatInMatchFragment target;

  @UiThread
  public PlayerStatInMatchFragment_ViewBinding(PlayerStatInMatchFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.player_in_match_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mPlayerImage = Utils.findRequiredViewAsType(source, R.id.image_player_avtar, "field 'mPlayerImage'", CircleImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_player_name, "field 'mTxtName'", TextView.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.player_stat_recycleview, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatInMatchFragment target = this.target;
    // Only the first unbind succeeds; a later call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPlayerImage = null;
    target.mTxtName = null;
    target.mSectionRecyclerView = null;
  }
}
