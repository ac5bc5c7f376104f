/*
 * Connects TeamInfoActivity's annotated fields to views found under a root view. It also routes
 * clicks on the schedule and players buttons to goToTeamSchedule and goToTeamPlayer. unbind clears
 * the fields and detaches the listeners.
 */
package com.quasator.football.ui.activity.team;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class TeamInfoActivity_ViewBinding implements Unbinder {
  private TeamInfoActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View view7f090095;

  private View view7f090096;

  @UiThread
  public TeamInfoActivity_ViewBinding(TeamInfoActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamInfoActivity_ViewBinding(final TeamInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, naming the
    // field in its message.
    target.mBtnRank = Utils.findRequiredViewAsType(source, R.id.btn_rank, "field 'mBtnRank'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_team_schedule, "field 'mBtnTeamSchedule' and method 'goToTeamSchedule'");
    target.mBtnTeamSchedule = Utils.castView(view, R.id.btn_team_schedule, "field 'mBtnTeamSchedule'", Button.class);
    view7f090095 = view;
    // The debouncing listener drops a click that arrives before its reset from the previous click
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTeamSchedule();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_teamplayers, "field 'mBtnTeamPlayer' and method 'goToTeamPlayer'");
    target.mBtnTeamPlayer = Utils.castView(view, R.id.btn_teamplayers, "field 'mBtnTeamPlayer'", Button.class);
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTeamPlayer();
      }
    });
    target.mTeamIcon = Utils.findRequiredViewAsType(source, R.id.image_team_avtar, "field 'mTeamIcon'", ImageView.class);
    target.mLeagueaIcon = Utils.findRequiredViewAsType(source, R.id.img_team_icon, "field 'mLeagueaIcon'", ImageView.class);
    target.mTeamNameZh = Utils.findRequiredViewAsType(source, R.id.txt_name_zh, "field 'mTeamNameZh'", TextView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTeamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRank = null;
    target.mBtnTeamSchedule = null;
    target.mBtnTeamPlayer = null;
    target.mTeamIcon = null;
    target.mLeagueaIcon = null;
    target.mTeamNameZh = null;
    target.mTeamName = null;

    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
