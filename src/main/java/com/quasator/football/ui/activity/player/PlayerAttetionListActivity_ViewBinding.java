/*
 * Binds the activity's four annotated view fields to the views found by id, and clears them again
 * on unbind. The single-argument constructor searches the activity window's decor view. unbind
 * nulls the fields and may run only once.
 */
package com.quasator.football.ui.activity.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class PlayerAttetionListActivity_ViewBinding implements Unbinder {
  private PlayerAttetionListActivity target;

  @UiThread
  public PlayerAttetionListActivity_ViewBinding(PlayerAttetionListActivity target) {
    // The decor view is the search root, so a view with a matching id anywhere in the window is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerAttetionListActivity_ViewBinding(PlayerAttetionListActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type; the quoted text names the field in that
    // error.
    target.recycleViewPlayer = Utils.findRequiredViewAsType(source, R.id.recycleViewPlayer, "field 'recycleViewPlayer'", RecyclerView.class);
    target.pull2Refresh = Utils.findRequiredViewAsType(source, R.id.pull2Refresh, "field 'pull2Refresh'", PullRefreshLayout.class);
    target.fbLoadError = Utils.findRequiredViewAsType(source, R.id.fb_load_error, "field 'fbLoadError'", TextView.class);
    target.fbLoadEmpty = Utils.findRequiredViewAsType(source, R.id.fb_load_empty, "field 'fbLoadEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerAttetionListActivity target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewPlayer = null;
    target.pull2Refresh = null;
    target.fbLoadError = null;
    target.fbLoadEmpty = null;
  }
}
