/*
 * Looks up each child view of a match row by resource id and stores it in the matching field of a
 * MatchPreItemViewHolder, then nulls those same fields again in unbind. The constructor is marked
 * for the UI thread and throws through ButterKnife's Utils as soon as a required id is absent or
 * has another view type. The target reference is the only state, so construction must come before
 * unbind, and unbind can run only once.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MatchPreItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until the first unbind; null afterwards marks the bindings as cleared.
   */
  private MatchPreItemViewHolder target;

  @UiThread
  public MatchPreItemViewHolder_ViewBinding(MatchPreItemViewHolder target, View source) {
    this.target = target;

    // The quoted field name only feeds the exception message Utils raises when the id is missing,
    // so a layout without ll_mathing fails here rather than later on a null field.
    target.mLLMathing = Utils.findRequiredViewAsType(source, R.id.ll_mathing, "field 'mLLMathing'", LinearLayout.class);
    target.mCompetitionIcon = Utils.findRequiredViewAsType(source, R.id.match_icon, "field 'mCompetitionIcon'", ImageView.class);
    target.txtLegeaueName = Utils.findRequiredViewAsType(source, R.id.txt_legeaue_name, "field 'txtLegeaueName'", TextView.class);
    target.txtHomeName = Utils.findRequiredViewAsType(source, R.id.txt_home_name, "field 'txtHomeName'", TextView.class);
    target.txt_home_ranking = Utils.findRequiredViewAsType(source, R.id.txt_home_ranking, "field 'txt_home_ranking'", TextView.class);
    target.txtMatchScore = Utils.findRequiredViewAsType(source, R.id.txt_match_score, "field 'txtMatchScore'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txtAwayName = Utils.findRequiredViewAsType(source, R.id.txt_away_name, "field 'txtAwayName'", TextView.class);
    target.txt_away_raking = Utils.findRequiredViewAsType(source, R.id.txt_away_raking, "field 'txt_away_raking'", TextView.class);
    target.imageComment = Utils.findRequiredViewAsType(source, R.id.imageComment, "field 'imageComment'", ImageView.class);
    target.txtOpen = Utils.findRequiredViewAsType(source, R.id.txtOpen, "field 'txtOpen'", TextView.class);
    target.txtRealTimeOpen = Utils.findRequiredViewAsType(source, R.id.txtRealTimeOpen, "field 'txtRealTimeOpen'", TextView.class);
    // Looked up without a type argument, so the field receives whatever View sits under
    // divide_view.
    target.mDivide = Utils.findRequiredView(source, R.id.divide_view, "field 'mDivide'");
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
    target.linearComment = Utils.findRequiredViewAsType(source, R.id.linearComment, "field 'linearComment'", LinearLayout.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared first and the views released through the
    // local.
    MatchPreItemViewHolder target = this.target;
    // A second unbind reaches this check and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the sixteen fields filled in the constructor is nulled here, so the holder
    // stops holding the row's views through them.
    target.mLLMathing = null;
    target.mCompetitionIcon = null;
    target.txtLegeaueName = null;
    target.txtHomeName = null;
    target.txt_home_ranking = null;
    target.txtMatchScore = null;
    target.txt_time = null;
    target.txtAwayName = null;
    target.txt_away_raking = null;
    target.imageComment = null;
    target.txtOpen = null;
    target.txtRealTimeOpen = null;
    target.mDivide = null;
    target.textCount = null;
    target.linearComment = null;
    target.textStatus = null;
  }
}
