/*
 * Binds the four views of ChooseCompareActivity, three ListViews and one LinearLayout, from a root
 * view into the activity's fields, and clears those fields on unbind. The binding holds the
 * activity until unbind, which may run only once.
 */
package com.quasator.football.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class ChooseCompareActivity_ViewBinding implements Unbinder {
  private ChooseCompareActivity target;

  @UiThread
  public ChooseCompareActivity_ViewBinding(ChooseCompareActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCompareActivity_ViewBinding(ChooseCompareActivity target, View source) {
    this.target = target;

    target.mOneList = Utils.findRequiredViewAsType(source, R.id.OneList, "field 'mOneList'", ListView.class);
    target.mMainList = Utils.findRequiredViewAsType(source, R.id.mainList, "field 'mMainList'", ListView.class);
    target.mSubList = Utils.findRequiredViewAsType(source, R.id.subList, "field 'mSubList'", ListView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'mLoadingLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCompareActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOneList = null;
    target.mMainList = null;
    target.mSubList = null;
    target.mLoadingLayout = null;
  }
}
