/*
 * Finds each child view of a match row by resource id and stores it in the matching @BindView
 * field of MatchingItemViewHolder. ButterKnife.bind in that holder's constructor reaches this
 * class by its name. The constructor throws through Utils as soon as a required id is missing from
 * the layout or has another view type, so the holder never sees a half-filled set of fields.
 * unbind nulls the same fields and drops the target, and a second call throws.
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
import com.quasator.football.ui.widget.seekbar.RangeSeekBar;

public class MatchingItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the bindings as cleared.
   */
  private MatchingItemViewHolder target;

  @UiThread
  public MatchingItemViewHolder_ViewBinding(MatchingItemViewHolder target, View source) {
    this.target = target;

    // The quoted name only labels the exception Utils raises when the id is missing, so a layout
    // without ll_mathing fails at bind time rather than on a later null field.
    target.mLLMathing = Utils.findRequiredViewAsType(source, R.id.ll_mathing, "field 'mLLMathing'", LinearLayout.class);
    target.txtHomeName = Utils.findRequiredViewAsType(source, R.id.txt_home_name, "field 'txtHomeName'", TextView.class);
    target.txt_home_ranking = Utils.findRequiredViewAsType(source, R.id.txt_home_ranking, "field 'txt_home_ranking'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.iv_champion = Utils.findRequiredViewAsType(source, R.id.iv_champion, "field 'iv_champion'", ImageView.class);
    target.txt_champion_name = Utils.findRequiredViewAsType(source, R.id.txt_champion_name, "field 'txt_champion_name'", TextView.class);
    target.txtMatchScore = Utils.findRequiredViewAsType(source, R.id.txt_match_score, "field 'txtMatchScore'", TextView.class);
    target.txtMatchMinite = Utils.findRequiredViewAsType(source, R.id.txt_match_minite, "field 'txtMatchMinite'", TextView.class);
    target.txtAwayName = Utils.findRequiredViewAsType(source, R.id.txt_away_name, "field 'txtAwayName'", TextView.class);
    target.txt_away_raking = Utils.findRequiredViewAsType(source, R.id.txt_away_raking, "field 'txt_away_raking'", TextView.class);
    target.txtCorner = Utils.findRequiredViewAsType(source, R.id.txtCorner, "field 'txtCorner'", TextView.class);
    target.txtOpen = Utils.findRequiredViewAsType(source, R.id.txtOpen, "field 'txtOpen'", TextView.class);
    target.txtRealTimeOpen = Utils.findRequiredViewAsType(source, R.id.txtRealTimeOpen, "field 'txtRealTimeOpen'", TextView.class);
    // Both seek bars must be found here, since the holder's constructor disables and configures
    // them right after ButterKnife.bind returns.
    target.rsb_1st_half = Utils.findRequiredViewAsType(source, R.id.first_half_seekbar, "field 'rsb_1st_half'", RangeSeekBar.class);
    target.rsb_2nd_half = Utils.findRequiredViewAsType(source, R.id.second_half_seekbar, "field 'rsb_2nd_half'", RangeSeekBar.class);
    target.imageComment = Utils.findRequiredViewAsType(source, R.id.imageComment, "field 'imageComment'", ImageView.class);
    // No type argument is given, so the field takes whatever View sits under divide_view.
    target.mDivide = Utils.findRequiredView(source, R.id.divide_view, "field 'mDivide'");
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
    target.linearComment = Utils.findRequiredViewAsType(source, R.id.linearComment, "field 'linearComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchingItemViewHolder target = this.target;
    // A second unbind reaches this check and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the nineteen fields filled in the constructor is nulled, so the holder no
    // longer keeps the row's views reachable through them.
    target.mLLMathing = null;
    target.txtHomeName = null;
    target.txt_home_ranking = null;
    target.txt_time = null;
    target.iv_champion = null;
    target.txt_champion_name = null;
    target.txtMatchScore = null;
    target.txtMatchMinite = null;
    target.txtAwayName = null;
    target.txt_away_raking = null;
    target.txtCorner = null;
    target.txtOpen = null;
    target.txtRealTimeOpen = null;
    target.rsb_1st_half = null;
    target.rsb_2nd_half = null;
    target.imageComment = null;
    target.mDivide = null;
    target.textCount = null;
    target.linearComment = null;
  }
}
