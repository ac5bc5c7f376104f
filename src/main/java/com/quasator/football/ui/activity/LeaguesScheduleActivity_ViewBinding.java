/*
 * Looks up the nine views a LeaguesScheduleActivity needs and stores them in its fields: the
 * header image and title, the turn buttons and label, the match list, the refresh layout, the turn
 * navigation row and the scroll view. unbind nulls each of them. Each lookup is required, so the
 * layout must contain every id with a matching view type, or the constructor throws.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class LeaguesScheduleActivity_ViewBinding implements Unbinder {
  private LeaguesScheduleActivity target;

  @UiThread
  public LeaguesScheduleActivity_ViewBinding(LeaguesScheduleActivity target) {
    // Takes the decor view as the root, so the activity must have set its content view before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaguesScheduleActivity_ViewBinding(LeaguesScheduleActivity target, View source) {
    // The target is stored first so that unbind can later clear the same instance that these
    // lookups fill.
    this.target = target;

    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
    target.mBtnPreTurn = Utils.findRequiredViewAsType(source, R.id.btn_pre_turn, "field 'mBtnPreTurn'", ImageButton.class);
    target.mBtnNextTurn = Utils.findRequiredViewAsType(source, R.id.btn_next_turn, "field 'mBtnNextTurn'", ImageButton.class);
    target.mTextTurn = Utils.findRequiredViewAsType(source, R.id.txt_current_turn, "field 'mTextTurn'", TextView.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mSectionRecyclerView'", RecyclerView.class);
    // The refresh layout is bound as a PullRefreshLayout. The activity's showLoading, hideLoading
    // and refreshListData null-check this field because unbind clears it.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_matchs_schedule_list_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mRlNext2Pre = Utils.findRequiredViewAsType(source, R.id.rl_next_and_pre, "field 'mRlNext2Pre'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaguesScheduleActivity target = this.target;
    // Throws on a second unbind; a null target is the only sign that the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is nulled, so a callback that runs after unbind sees
    // null views instead of views from a torn-down layout.
    target.mTopImage = null;
    target.mTopText = null;
    target.mBtnPreTurn = null;
    target.mBtnNextTurn = null;
    target.mTextTurn = null;
    target.mSectionRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mRlNext2Pre = null;
    target.mScrollView = null;
  }
}
