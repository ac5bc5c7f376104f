/*
 * Puts StatItemChooseActivity's grid view and title text view into its fields from a root view,
 * and nulls both fields on unbind. The one-argument constructor uses the window's decor view as
 * that root, so the activity's content must already be set when it runs.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class StatItemChooseActivity_ViewBinding implements Unbinder {
  private StatItemChooseActivity target;

  @UiThread
  public StatItemChooseActivity_ViewBinding(StatItemChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatItemChooseActivity_ViewBinding(StatItemChooseActivity target, View source) {
    this.target = target;

    target.mStatGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mStatGridView'", GridView.class);
    target.mCompareTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mCompareTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatItemChooseActivity target = this.target;
    // Unbind works once: it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatGridView = null;
    target.mCompareTitle = null;
  }
}
