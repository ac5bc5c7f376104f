/*
 * Looks up RecommendTodayFragment's views in a root view, assigns them to its fields and attaches
 * debounced click listeners that forward taps on the counter label and the notice bar to the
 * fragment's handlers. unbind reverses this by clearing the fields and detaching the listeners,
 * and it can run only once; a second call throws IllegalStateException.
 */
package com.quasator.football.ui.fragment.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class RecommendTodayFragment_ViewBinding implements Unbinder {
  private RecommendTodayFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * fields have been nulled.
   */
  private View textNumberView;
  private View linearBarView;

  @UiThread
  public RecommendTodayFragment_ViewBinding(RecommendTodayFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.pull2Refresh = Utils.findRequiredViewAsType(source, R.id.pull2Refresh, "field 'pull2Refresh'", XSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textNumber, "field 'textNumber' and method 'OnClick'");
    target.textNumber = Utils.castView(view, R.id.textNumber, "field 'textNumber'", TextView.class);
    textNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    target.textNotice = Utils.findRequiredViewAsType(source, R.id.textNotice, "field 'textNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearBar, "field 'linearBar' and method 'linearBarClicked'");
    target.linearBar = Utils.castView(view, R.id.linearBar, "field 'linearBar'", LinearLayout.class);
    linearBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearBarClicked();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTodayFragment target = this.target;
    // Nulling target first marks the binding as cleared, which is why a repeat call fails on the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull2Refresh = null;
    target.recyclerView = null;
    target.textNumber = null;
    target.textNotice = null;
    target.linearBar = null;
    target.container = null;

    textNumberView.setOnClickListener(null);
    textNumberView = null;
    linearBarView.setOnClickListener(null);
    linearBarView = null;
  }
}
