/*
 * Binds the four annotated view fields of TeamStatFragment and clears them again. The constructor
 * looks up each view by id in the source view and casts it to the field's type. Butter Knife
 * throws an IllegalStateException if a required id is missing or has the wrong type.
 */
package com.quasator.football.ui.fragment.team;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.PLALoadMoreListView;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class TeamStatFragment_ViewBinding implements Unbinder {
  private TeamStatFragment target;

  @UiThread
  public TeamStatFragment_ViewBinding(TeamStatFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_stat_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mCompare = Utils.findRequiredViewAsType(source, R.id.txt_compare, "field 'mCompare'", TextView.class);
    target.mAttention = Utils.findRequiredViewAsType(source, R.id.txt_attention, "field 'mAttention'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.team_statlist, "field 'mListView'", PLALoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field bound in the constructor, so the fragment no longer holds these views after
    // unbinding.
    target.mSwipeRefreshLayout = null;
    target.mCompare = null;
    target.mAttention = null;
    target.mListView = null;
  }
}
