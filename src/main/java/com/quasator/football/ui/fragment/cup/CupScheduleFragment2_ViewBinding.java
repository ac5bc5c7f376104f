/*
 * Generated ButterKnife binder that fills the seven view fields of CupScheduleFragment2 from the
 * inflated layout and sets them back to null on unbind.
 */
package com.quasator.football.ui.fragment.cup;

import android.view.View;
import android.widget.ImageButton;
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

public class CupScheduleFragment2_ViewBinding implements Unbinder {
  private CupScheduleFragment2 target;

  @UiThread
  public CupScheduleFragment2_ViewBinding(CupScheduleFragment2 target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must hold all seven ids with these types.
    target.mBtnPreTurn = Utils.findRequiredViewAsType(source, R.id.btn_pre_turn, "field 'mBtnPreTurn'", ImageButton.class);
    target.mBtnNextTurn = Utils.findRequiredViewAsType(source, R.id.btn_next_turn, "field 'mBtnNextTurn'", ImageButton.class);
    target.mTextTurn = Utils.findRequiredViewAsType(source, R.id.txt_current_turn, "field 'mTextTurn'", TextView.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mSectionRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_matchs_schedule_list_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mRlNext2Pre = Utils.findRequiredViewAsType(source, R.id.rl_next_and_pre, "field 'mRlNext2Pre'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CupScheduleFragment2 target = this.target;
    // Setting target to null before clearing the fields makes a second unbind throw rather than
    // run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because the fields become null here, the fragment checks views such as mScrollView and
    // mSwipeRefreshLayout for null in callbacks that can run after unbinding.
    target.mBtnPreTurn = null;
    target.mBtnNextTurn = null;
    target.mTextTurn = null;
    target.mSectionRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mRlNext2Pre = null;
    target.mScrollView = null;
  }
}
