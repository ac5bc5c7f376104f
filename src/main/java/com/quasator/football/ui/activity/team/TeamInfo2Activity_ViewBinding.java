/*
 * Wires TeamInfo2Activity's annotated view fields and two click handlers to views found under a
 * source view, and clears them again in unbind. The one-argument constructor uses the window's
 * decor view as that source. Both clicks go through DebouncingOnClickListener: the title row calls
 * showPop and the integral row calls doIntegralClick. unbind works only once, because it nulls
 * target before doing anything else.
 */
package com.quasator.football.ui.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class TeamInfo2Activity_ViewBinding implements Unbinder {
  private TeamInfo2Activity target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View linearTitleView;

  private View llIntegralView;

  @UiThread
  public TeamInfo2Activity_ViewBinding(TeamInfo2Activity target) {
    // The whole window hierarchy is searched, so every bound id must appear somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamInfo2Activity_ViewBinding(final TeamInfo2Activity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, and the description string names the affected field and
    // method in that failure.
    view = Utils.findRequiredView(source, R.id.linearTitle, "field 'mLinearTitle' and method 'showPop'");
    target.mLinearTitle = Utils.castView(view, R.id.linearTitle, "field 'mLinearTitle'", LinearLayout.class);
    linearTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showPop();
      }
    });
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
    target.mTeamIcon = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'mTeamIcon'", ImageView.class);
    target.mTeamNameZh = Utils.findRequiredViewAsType(source, R.id.txt_team_zh, "field 'mTeamNameZh'", TextView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_en, "field 'mTeamName'", TextView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.txt_integral, "field 'mIntegral'", TextView.class);
    target.mIntegralRank = Utils.findRequiredViewAsType(source, R.id.txt_integral_rank, "field 'mIntegralRank'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'mRating'", TextView.class);
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.textCountry, "field 'textCountry'", TextView.class);
    target.mRatingRank = Utils.findRequiredViewAsType(source, R.id.txt_rating_rank, "field 'mRatingRank'", TextView.class);
    target.txtCoach = Utils.findRequiredViewAsType(source, R.id.txt_coach, "field 'txtCoach'", TextView.class);
    target.imageArrow = Utils.findRequiredViewAsType(source, R.id.imageArrow, "field 'imageArrow'", ImageView.class);
    // ll_integral has no field on the activity, only a click method, so this reference is the only
    // place it is held.
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'doIntegralClick'");
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doIntegralClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfo2Activity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearTitle = null;
    target.mTopImage = null;
    target.mTopText = null;
    target.mTeamIcon = null;
    target.mTeamNameZh = null;
    target.mTeamName = null;
    target.mIntegral = null;
    target.mIntegralRank = null;
    target.mRating = null;
    target.textCountry = null;
    target.mRatingRank = null;
    target.txtCoach = null;
    target.imageArrow = null;

    // Listeners are detached after the fields are cleared, so the views no longer call back into
    // the activity.
    linearTitleView.setOnClickListener(null);
    linearTitleView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
  }
}
