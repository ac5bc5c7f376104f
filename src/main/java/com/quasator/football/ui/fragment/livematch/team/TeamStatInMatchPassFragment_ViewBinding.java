/*
 * Looks up the eleven views that the pass fragment declares with @BindView and stores them in its
 * fields. unbind nulls all of them, so the fragment's checks on mSwipeRefreshLayout can tell that
 * the views are gone.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import me.grantland.widget.AutofitTextView;

public class TeamStatInMatchPassFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings have already been cleared.
   */
  private TeamStatInMatchPassFragment target;

  @UiThread
  public TeamStatInMatchPassFragment_ViewBinding(TeamStatInMatchPassFragment target,
      View source) {
    this.target = target;

    // Each call throws an exception naming the quoted field if the id is missing or the view has
    // another class; the six pass and rate views must be AutofitTextView.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.team_in_match_swip_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mTeamImage = Utils.findRequiredViewAsType(source, R.id.image_team_avtar, "field 'mTeamImage'", ImageView.class);
    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.txt_teamname, "field 'mTextTeamName'", TextView.class);
    target.mPassTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'mPassTotal'", TextView.class);
    target.mSucessRate = Utils.findRequiredViewAsType(source, R.id.txt_sucess_rate, "field 'mSucessRate'", TextView.class);
    target.mAttackPass = Utils.findRequiredViewAsType(source, R.id.txt_attack_pass, "field 'mAttackPass'", AutofitTextView.class);
    target.mAttackPassRate = Utils.findRequiredViewAsType(source, R.id.txt_attack_pass_sucessrate, "field 'mAttackPassRate'", AutofitTextView.class);
    target.mKeyPass = Utils.findRequiredViewAsType(source, R.id.txt_key_pass, "field 'mKeyPass'", AutofitTextView.class);
    target.mKeyPassLength = Utils.findRequiredViewAsType(source, R.id.txt_key_pass_length, "field 'mKeyPassLength'", AutofitTextView.class);
    target.mLongPass = Utils.findRequiredViewAsType(source, R.id.txt_long_pass, "field 'mLongPass'", AutofitTextView.class);
    target.mLongPassRate = Utils.findRequiredViewAsType(source, R.id.txt_long_pass_sucessrate, "field 'mLongPassRate'", AutofitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatInMatchPassFragment target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing mSwipeRefreshLayout is what stops the fragment's refreshListData and loading
    // callbacks; the other fields are cleared so the fragment holds no released views.
    target.mSwipeRefreshLayout = null;
    target.mTeamImage = null;
    target.mTextTeamName = null;
    target.mPassTotal = null;
    target.mSucessRate = null;
    target.mAttackPass = null;
    target.mAttackPassRate = null;
    target.mKeyPass = null;
    target.mKeyPassLength = null;
    target.mLongPass = null;
    target.mLongPassRate = null;
  }
}
