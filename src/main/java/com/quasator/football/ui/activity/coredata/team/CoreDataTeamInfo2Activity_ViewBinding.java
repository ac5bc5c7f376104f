/*
 * Binds the team info activity's header views by id from a root view and wires the points row to
 * doIntegralClick; unbind undoes both. The one-argument constructor uses the window's decor view
 * as root, so the content view must already be set. Each lookup is required: a missing id or a
 * wrong view type fails at bind time, with the field or method named in the message.
 */
package com.quasator.football.ui.activity.coredata.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CoreDataTeamInfo2Activity_ViewBinding implements Unbinder {
  private CoreDataTeamInfo2Activity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View integralClickView;

  @UiThread
  public CoreDataTeamInfo2Activity_ViewBinding(CoreDataTeamInfo2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoreDataTeamInfo2Activity_ViewBinding(final CoreDataTeamInfo2Activity target,
      View source) {
    this.target = target;

    View view;
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
    target.mTeamIcon = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'mTeamIcon'", ImageView.class);
    target.mTeamNameZh = Utils.findRequiredViewAsType(source, R.id.txt_team_zh, "field 'mTeamNameZh'", TextView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_en, "field 'mTeamName'", TextView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.txt_integral, "field 'mIntegral'", TextView.class);
    target.mIntegralRank = Utils.findRequiredViewAsType(source, R.id.txt_integral_rank, "field 'mIntegralRank'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'mRating'", TextView.class);
    target.mRatingRank = Utils.findRequiredViewAsType(source, R.id.txt_rating_rank, "field 'mRatingRank'", TextView.class);
    target.txtCoach = Utils.findRequiredViewAsType(source, R.id.txt_coach, "field 'txtCoach'", TextView.class);
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.textCountry, "field 'textCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'doIntegralClick'");
    integralClickView = view;
    // Butter Knife's debouncing listener drops further clicks until its reset is handled on the
    // main thread, so rapid taps call doIntegralClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doIntegralClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreDataTeamInfo2Activity target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, and the listener is removed, so the activity
    // no longer references these views.
    target.mTopImage = null;
    target.mTopText = null;
    target.mTeamIcon = null;
    target.mTeamNameZh = null;
    target.mTeamName = null;
    target.mIntegral = null;
    target.mIntegralRank = null;
    target.mRating = null;
    target.mRatingRank = null;
    target.txtCoach = null;
    target.textCountry = null;

    integralClickView.setOnClickListener(null);
    integralClickView = null;
  }
}
