/*
 * Connects TeamAttentionListActivity's four annotated fields, found by id, to the list, the
 * pull-to-refresh layout and the error and empty message views. The one-argument constructor
 * searches the activity's decor view. unbind nulls the fields and the target, so it can succeed
 * once; a second call throws IllegalStateException.
 */
package com.quasator.football.ui.activity.team;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;

public class TeamAttentionListActivity_ViewBinding implements Unbinder {
  private TeamAttentionListActivity target;

  @UiThread
  public TeamAttentionListActivity_ViewBinding(TeamAttentionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAttentionListActivity_ViewBinding(TeamAttentionListActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent or the view's type
    // does not match.
    target.recycleViewTeam = Utils.findRequiredViewAsType(source, R.id.recycleViewTeam, "field 'recycleViewTeam'", RecyclerView.class);
    target.pull2Refresh = Utils.findRequiredViewAsType(source, R.id.pull2Refresh, "field 'pull2Refresh'", PullRefreshLayout.class);
    target.fbLoadError = Utils.findRequiredViewAsType(source, R.id.fb_load_error, "field 'fbLoadError'", TextView.class);
    target.fbLoadEmpty = Utils.findRequiredViewAsType(source, R.id.fb_load_empty, "field 'fbLoadEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAttentionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected by the null
    // check above.
    this.target = null;

    target.recycleViewTeam = null;
    target.pull2Refresh = null;
    target.fbLoadError = null;
    target.fbLoadEmpty = null;
  }
}
