/*
 * Connects each of the activity's ten annotated view fields to the layout view with the matching
 * id, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as the search root and delegates to the two-argument one. Each lookup fails with an exception
 * naming the field if the view is missing or has the wrong type. unbind nulls the stored target
 * first, so a second call throws instead of clearing fields twice.
 */
package com.quasator.football.ui.activity.vip;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class VipRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; null after unbind, which marks the bindings as cleared.
   */
  private VipRecordDetailActivity target;

  @UiThread
  public VipRecordDetailActivity_ViewBinding(VipRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipRecordDetailActivity_ViewBinding(VipRecordDetailActivity target, View source) {
    this.target = target;

    // Every field here must exist in the layout with this exact type, or construction fails before
    // any later field is bound.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textAll = Utils.findRequiredViewAsType(source, R.id.textAll, "field 'textAll'", TextView.class);
    target.textHit = Utils.findRequiredViewAsType(source, R.id.textHit, "field 'textHit'", TextView.class);
    target.textAccuracy = Utils.findRequiredViewAsType(source, R.id.textAccuracy, "field 'textAccuracy'", TextView.class);
    target.textPercentSign = Utils.findRequiredViewAsType(source, R.id.textPercentSign, "field 'textPercentSign'", TextView.class);
    target.textTimeRange = Utils.findRequiredViewAsType(source, R.id.textTimeRange, "field 'textTimeRange'", TextView.class);
    target.relaRefund = Utils.findRequiredViewAsType(source, R.id.relaRefund, "field 'relaRefund'", RelativeLayout.class);
    target.buttonOp = Utils.findRequiredViewAsType(source, R.id.buttonOp, "field 'buttonOp'", Button.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRecordDetailActivity target = this.target;
    // Reaching here with a null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.textAll = null;
    target.textHit = null;
    target.textAccuracy = null;
    target.textPercentSign = null;
    target.textTimeRange = null;
    target.relaRefund = null;
    target.buttonOp = null;
    target.toolbar_title = null;
  }
}
