/*
 * Looks up the grid, the select-all check box and the choice label in a
 * CompetitionChooseActivity's view tree and stores them in its fields, then nulls those fields on
 * unbind. Create one binding per inflated layout. unbind may run only once, because a second call
 * throws.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CompetitionChooseActivity_ViewBinding implements Unbinder {
  private CompetitionChooseActivity target;

  @UiThread
  public CompetitionChooseActivity_ViewBinding(CompetitionChooseActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionChooseActivity_ViewBinding(CompetitionChooseActivity target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView.class);
    target.mSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'mSelectAll'", CheckBox.class);
    target.mTextUserChoose = Utils.findRequiredViewAsType(source, R.id.txt_use_choose, "field 'mTextUserChoose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionChooseActivity target = this.target;
    // A null target is the marker that unbind already ran; it is cleared before the fields so that
    // a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mSelectAll = null;
    target.mTextUserChoose = null;
  }
}
