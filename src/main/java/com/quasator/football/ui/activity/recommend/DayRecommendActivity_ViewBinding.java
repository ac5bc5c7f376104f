/*
 * Connects DayRecommendActivity's three annotated view fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view. unbind
 * can succeed once; a second call throws because the target has already been cleared.
 */
package com.quasator.football.ui.activity.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class DayRecommendActivity_ViewBinding implements Unbinder {
  private DayRecommendActivity target;

  @UiThread
  public DayRecommendActivity_ViewBinding(DayRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayRecommendActivity_ViewBinding(DayRecommendActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has another
    // type.
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContent = null;
    target.toolbar_title = null;
    target.recyclerView = null;
  }
}
