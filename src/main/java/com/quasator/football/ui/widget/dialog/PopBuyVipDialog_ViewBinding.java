/*
 * Connects the four view fields of PopBuyVipDialog to views found by id in the inflated layout,
 * and clears them again on unbind. Each lookup throws when the id is missing or the view has
 * another type, so the layout must contain all four.
 */
package com.quasator.football.ui.widget.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.noscroll.NoScrollListView;

public class PopBuyVipDialog_ViewBinding implements Unbinder {
  private PopBuyVipDialog target;

  @UiThread
  public PopBuyVipDialog_ViewBinding(PopBuyVipDialog target, View source) {
    this.target = target;

    target.textRefundDesc = Utils.findRequiredViewAsType(source, R.id.textRefundDesc, "field 'textRefundDesc'", TextView.class);
    target.listVipFee = Utils.findRequiredViewAsType(source, R.id.listVipFee, "field 'listVipFee'", NoScrollListView.class);
    target.viewRefundDesc = Utils.findRequiredViewAsType(source, R.id.viewRefundDesc, "field 'viewRefundDesc'", LinearLayout.class);
    target.imageClose = Utils.findRequiredViewAsType(source, R.id.imageClose, "field 'imageClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopBuyVipDialog target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRefundDesc = null;
    target.listVipFee = null;
    target.viewRefundDesc = null;
    target.imageClose = null;
  }
}
