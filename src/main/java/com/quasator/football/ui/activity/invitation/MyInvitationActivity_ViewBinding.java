/*
 * Connects MyInvitationActivity's four view fields to the views in its layout and clears them
 * again in unbind(). No click listener is attached here; this class only assigns and clears
 * fields.
 */
package com.quasator.football.ui.activity.invitation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.noscroll.NoScrollListView;

public class MyInvitationActivity_ViewBinding implements Unbinder {
  private MyInvitationActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this
   * constructor runs.
   */
  @UiThread
  public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitationActivity_ViewBinding(MyInvitationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // provide all four views.
    target.textResult = Utils.findRequiredViewAsType(source, R.id.textResult, "field 'textResult'", TextView.class);
    target.textRule = Utils.findRequiredViewAsType(source, R.id.textRule, "field 'textRule'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linearContent, "field 'linearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitationActivity target = this.target;
    // A second unbind() throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textResult = null;
    target.textRule = null;
    target.listView = null;
    target.linearContent = null;
  }
}
