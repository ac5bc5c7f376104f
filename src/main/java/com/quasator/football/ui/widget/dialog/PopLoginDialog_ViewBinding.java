/*
 * Looks up the WeChat and Weibo rows of PopLoginDialog by id and assigns them to its fields,
 * throwing if either one is missing or is not a LinearLayout. unbind sets both fields to null and
 * may be called only once.
 */
package com.quasator.football.ui.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class PopLoginDialog_ViewBinding implements Unbinder {
  private PopLoginDialog target;

  @UiThread
  public PopLoginDialog_ViewBinding(PopLoginDialog target, View source) {
    this.target = target;

    target.linearWeChat = Utils.findRequiredViewAsType(source, R.id.linearWeChat, "field 'linearWeChat'", LinearLayout.class);
    target.linearWeibo = Utils.findRequiredViewAsType(source, R.id.linearWeibo, "field 'linearWeibo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopLoginDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearWeChat = null;
    target.linearWeibo = null;
  }
}
