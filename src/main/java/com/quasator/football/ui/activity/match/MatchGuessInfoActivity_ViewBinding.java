/*
 * Assigns the five views MatchGuessInfoActivity uses to its fields, looking each up by resource id
 * under a root view, and clears them again on unbind. No click listeners are set, so unbind only
 * nulls fields.
 */
package com.quasator.football.ui.activity.match;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MatchGuessInfoActivity_ViewBinding implements Unbinder {
  private MatchGuessInfoActivity target;

  @UiThread
  public MatchGuessInfoActivity_ViewBinding(MatchGuessInfoActivity target) {
    // The default root is the window's decor view, so this needs the content view to be set first,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchGuessInfoActivity_ViewBinding(MatchGuessInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. Field names need not
    // match ids, as with textTitle and toolbar_title.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.nestdScrollView = Utils.findRequiredViewAsType(source, R.id.nestdScrollView, "field 'nestdScrollView'", NestedScrollView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'textTitle'", TextView.class);
    target.textLeft = Utils.findRequiredViewAsType(source, R.id.textLeft, "field 'textLeft'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.textRight, "field 'textRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchGuessInfoActivity target = this.target;
    // unbind runs once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nestdScrollView = null;
    target.textTitle = null;
    target.textLeft = null;
    target.textRight = null;
  }
}
