/*
 * Connects the possession fragment's fields to views in its inflated layout and later lets go of
 * them. The constructor finds six views by id under the given root and stores each one on the
 * fragment. unbind detaches the fragment and nulls the same six fields. Each binding can be
 * unbound only once.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.SquadLayout;

public class TeamStatInMatchPossessionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only while bound; unbind sets it to null, and a null value is how a
   * repeated unbind is detected.
   */
  private TeamStatInMatchPossessionFragment target;

  @UiThread
  public TeamStatInMatchPossessionFragment_ViewBinding(TeamStatInMatchPossessionFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view found is not of the given class. The layout ids and the field types must therefore stay
    // in step.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_in_match_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mTeamImage = Utils.findRequiredViewAsType(source, R.id.image_team_avtar, "field 'mTeamImage'", ImageView.class);
    target.mStationLayout = Utils.findRequiredViewAsType(source, R.id.formationstation, "field 'mStationLayout'", SquadLayout.class);
    target.mHomeSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_home, "field 'mHomeSwitchButton'", CheckedTextView.class);
    target.mAwaySwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_away, "field 'mAwaySwitchButton'", CheckedTextView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.txt_teamname, "field 'mTextName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatInMatchPossessionFragment target = this.target;
    // Reading target and nulling it before touching the fields makes a second unbind throw instead
    // of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's hold on views that are no longer shown.
    target.mSwipeRefreshLayout = null;
    target.mTeamImage = null;
    target.mStationLayout = null;
    target.mHomeSwitchButton = null;
    target.mAwaySwitchButton = null;
    target.mTextName = null;
  }
}
