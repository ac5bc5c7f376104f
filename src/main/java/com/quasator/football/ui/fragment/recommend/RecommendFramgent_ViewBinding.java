/*
 * Connects RecommendFramgent's view fields to the views with matching ids inside the given source
 * view, and routes clicks on the counter label to target.OnClick through a debouncing listener.
 * unbind nulls those fields and removes the click listener. It may run only once per binding: a
 * second call throws IllegalStateException.
 */
package com.quasator.football.ui.fragment.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class RecommendFramgent_ViewBinding implements Unbinder {
  private RecommendFramgent target;

  private View textNumberView;

  @UiThread
  public RecommendFramgent_ViewBinding(RecommendFramgent target, View source) {
    this.target = target;

    target.pull2Refresh = Utils.findRequiredViewAsType(source, R.id.pull2Refresh, "field 'pull2Refresh'", XSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // textNumber is both a field and a click target, so the view is kept in textNumberView for
    // unbind to detach its listener.
    View view = Utils.findRequiredView(source, R.id.textNumber, "field 'textNumber' and method 'OnClick'");
    target.textNumber = Utils.castView(view, R.id.textNumber, "field 'textNumber'", TextView.class);
    textNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFramgent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull2Refresh = null;
    target.recyclerView = null;
    target.textNumber = null;

    textNumberView.setOnClickListener(null);
    textNumberView = null;
  }
}
