/*
 * Wires the views of DorgariMatchIndexInfoActivity to its fields by view id and clears those
 * fields again when unbind is called. Each lookup is required: a missing view or a view of the
 * wrong type makes the constructor throw with the field name in the message.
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
import com.dld.view.SegmentedControlView;

public class DorgariMatchIndexInfoActivity_ViewBinding implements Unbinder {
  private DorgariMatchIndexInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view has been set.
   */
  @UiThread
  public DorgariMatchIndexInfoActivity_ViewBinding(DorgariMatchIndexInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DorgariMatchIndexInfoActivity_ViewBinding(DorgariMatchIndexInfoActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.segmentCV = Utils.findRequiredViewAsType(source, R.id.scv, "field 'segmentCV'", SegmentedControlView.class);
    target.nestdScrollView = Utils.findRequiredViewAsType(source, R.id.nestdScrollView, "field 'nestdScrollView'", NestedScrollView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'textTitle'", TextView.class);
    target.textLeft = Utils.findRequiredViewAsType(source, R.id.textLeft, "field 'textLeft'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.textRight, "field 'textRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DorgariMatchIndexInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, since target has already been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.segmentCV = null;
    target.nestdScrollView = null;
    target.textTitle = null;
    target.textLeft = null;
    target.textRight = null;
  }
}
