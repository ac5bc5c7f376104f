/*
 * Fills PlayerRankFragment's recycler view and content frame fields from a view, looking each one
 * up by id and checking its type, and unbind sets them back to null. unbind drops the stored
 * target first, so a second call throws IllegalStateException.
 */
package com.quasator.football.ui.fragment.player;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PlayerRankFragment_ViewBinding implements Unbinder {
  private PlayerRankFragment target;

  @UiThread
  public PlayerRankFragment_ViewBinding(PlayerRankFragment target, View source) {
    this.target = target;

    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mSectionRecyclerView'", RecyclerView.class);
    target.rl_frame_content = Utils.findRequiredViewAsType(source, R.id.rl_frame_content, "field 'rl_frame_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionRecyclerView = null;
    target.rl_frame_content = null;
  }
}
