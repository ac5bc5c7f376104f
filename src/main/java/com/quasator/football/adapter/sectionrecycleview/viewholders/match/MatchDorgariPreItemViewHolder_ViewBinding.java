/*
 * Links each view field of MatchDorgariPreItemViewHolder to its view in the row layout, and clears
 * those links again. ButterKnife.bind in the holder's constructor creates this class, whose
 * constructor looks up every id in source; unbind may then run once to null the fields.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.match;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.circleImage.CircleImageView;

public class MatchDorgariPreItemViewHolder_ViewBinding implements Unbinder {
  private MatchDorgariPreItemViewHolder target;

  /**
   * findRequiredViewAsType throws IllegalStateException, quoting the field name given here, when
   * an id is absent from source or its view is not the requested type. Each field is set
   * independently, so lookup order does not matter.
   */
  @UiThread
  public MatchDorgariPreItemViewHolder_ViewBinding(MatchDorgariPreItemViewHolder target,
      View source) {
    this.target = target;

    target.mLLMathing = Utils.findRequiredViewAsType(source, R.id.ll_mathing, "field 'mLLMathing'", LinearLayout.class);
    target.txtLegeaueName = Utils.findRequiredViewAsType(source, R.id.txt_legeaue_name, "field 'txtLegeaueName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.homeLogo = Utils.findRequiredViewAsType(source, R.id.image_home_logo, "field 'homeLogo'", CircleImageView.class);
    target.txtHomeName = Utils.findRequiredViewAsType(source, R.id.txt_home_name, "field 'txtHomeName'", TextView.class);
    target.txtHomeRanking = Utils.findRequiredViewAsType(source, R.id.txt_home_ranking, "field 'txtHomeRanking'", TextView.class);
    target.txtHomeScore = Utils.findRequiredViewAsType(source, R.id.txt_home_score, "field 'txtHomeScore'", TextView.class);
    target.txtAwayScore = Utils.findRequiredViewAsType(source, R.id.txt_away_score, "field 'txtAwayScore'", TextView.class);
    target.awayLogo = Utils.findRequiredViewAsType(source, R.id.image_away_logo, "field 'awayLogo'", CircleImageView.class);
    target.txtAwayName = Utils.findRequiredViewAsType(source, R.id.txt_away_name, "field 'txtAwayName'", TextView.class);
    target.txtAwayRaking = Utils.findRequiredViewAsType(source, R.id.txt_away_raking, "field 'txtAwayRaking'", TextView.class);
    target.btnRealTime = Utils.findRequiredViewAsType(source, R.id.btn_realtime, "field 'btnRealTime'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first marks the binding as spent, so a second unbind throws instead of
    // running again; afterwards the holder's view fields are null and bindData would throw
    // NullPointerException.
    MatchDorgariPreItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLMathing = null;
    target.txtLegeaueName = null;
    target.txtTime = null;
    target.homeLogo = null;
    target.txtHomeName = null;
    target.txtHomeRanking = null;
    target.txtHomeScore = null;
    target.txtAwayScore = null;
    target.awayLogo = null;
    target.txtAwayName = null;
    target.txtAwayRaking = null;
    target.btnRealTime = null;
  }
}
