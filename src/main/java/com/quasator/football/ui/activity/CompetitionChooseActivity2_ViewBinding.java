/*
 * Binds CompetitionChooseActivity2's recycler, its two checkboxes and the count label from a root
 * view into the activity's fields, and nulls them again on unbind. Each lookup is required, so a
 * layout lacking one of these ids fails at bind time rather than later.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CompetitionChooseActivity2_ViewBinding implements Unbinder {
  private CompetitionChooseActivity2 target;

  @UiThread
  public CompetitionChooseActivity2_ViewBinding(CompetitionChooseActivity2 target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionChooseActivity2_ViewBinding(CompetitionChooseActivity2 target, View source) {
    this.target = target;

    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.section_recycler, "field 'mSectionRecyclerView'", RecyclerView.class);
    target.mSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'mSelectAll'", CheckBox.class);
    target.mTextUserChoose = Utils.findRequiredViewAsType(source, R.id.txt_use_choose, "field 'mTextUserChoose'", TextView.class);
    target.cb_hot_game = Utils.findRequiredViewAsType(source,R.id.cb_hot_game,"field 'cb_hot_game'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionChooseActivity2 target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionRecyclerView = null;
    target.mSelectAll = null;
    target.mTextUserChoose = null;
    target.cb_hot_game = null;
  }
}
