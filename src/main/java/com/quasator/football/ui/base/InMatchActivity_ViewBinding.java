/*
 * Connects the twelve view fields of InMatchActivity to views looked up by id, and clears them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root and assigns each field in turn. unbind may be called
 * only once: it drops the activity reference first, so a second call throws IllegalStateException,
 * and then nulls every field so the activity no longer holds the views.
 */
package com.quasator.football.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class InMatchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private InMatchActivity target;

  @UiThread
  public InMatchActivity_ViewBinding(InMatchActivity target) {
    // Uses the decor view as the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InMatchActivity_ViewBinding(InMatchActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type; the quoted string names the
    // field in the error raised when it does not.
    target.txtVs = Utils.findRequiredViewAsType(source, R.id.txt_vs, "field 'txtVs'", TextView.class);
    target.mTxtScoreTeam1 = Utils.findRequiredViewAsType(source, R.id.txt_home_score, "field 'mTxtScoreTeam1'", TextView.class);
    target.mTxtScoreTeam2 = Utils.findRequiredViewAsType(source, R.id.txt_away_score, "field 'mTxtScoreTeam2'", TextView.class);
    target.mTeam1Name = Utils.findRequiredViewAsType(source, R.id.txt_home_teamname, "field 'mTeam1Name'", TextView.class);
    target.mTeam2Name = Utils.findRequiredViewAsType(source, R.id.txt_away_teamname, "field 'mTeam2Name'", TextView.class);
    target.mImageTeam1 = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'mImageTeam1'", ImageView.class);
    target.mImageTeam2 = Utils.findRequiredViewAsType(source, R.id.away_image, "field 'mImageTeam2'", ImageView.class);
    target.mMatchTitle = Utils.findRequiredViewAsType(source, R.id.txt_match_title, "field 'mMatchTitle'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_match_status, "field 'txtStatus'", TextView.class);
    target.txtHTScore = Utils.findRequiredViewAsType(source, R.id.txt_match_ht_score, "field 'txtHTScore'", TextView.class);
    target.txtHomeGoalList = Utils.findRequiredViewAsType(source, R.id.txt_homegoal_list, "field 'txtHomeGoalList'", TextView.class);
    target.txtAwayGoalList = Utils.findRequiredViewAsType(source, R.id.txt_awaygoal_list, "field 'txtAwayGoalList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InMatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the guard above trips on every later call.
    this.target = null;

    target.txtVs = null;
    target.mTxtScoreTeam1 = null;
    target.mTxtScoreTeam2 = null;
    target.mTeam1Name = null;
    target.mTeam2Name = null;
    target.mImageTeam1 = null;
    target.mImageTeam2 = null;
    target.mMatchTitle = null;
    target.txtStatus = null;
    target.txtHTScore = null;
    target.txtHomeGoalList = null;
    target.txtAwayGoalList = null;
  }
}
