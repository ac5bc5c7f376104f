/*
 * ButterKnife binding for TeamMatchingItemViewHolder. Its constructor runs from ButterKnife.bind
 * in the holder's constructor, looks up each annotated view by id and writes it into the holder's
 * fields, and unbind releases them. The lookups here must match the @BindView declarations in the
 * holder, so a new field there needs a line in both methods.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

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

public class TeamMatchingItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null on unbind to mark the bindings as cleared.
   */
  private TeamMatchingItemViewHolder target;

  @UiThread
  public TeamMatchingItemViewHolder_ViewBinding(TeamMatchingItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name goes into that error message.
    target.mLLMathing = Utils.findRequiredViewAsType(source, R.id.ll_mathing, "field 'mLLMathing'", LinearLayout.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.iv_champion = Utils.findRequiredViewAsType(source, R.id.iv_champion, "field 'iv_champion'", ImageView.class);
    target.txt_champion_name = Utils.findRequiredViewAsType(source, R.id.txt_champion_name, "field 'txt_champion_name'", TextView.class);
    target.txtHomeName = Utils.findRequiredViewAsType(source, R.id.txt_home_name, "field 'txtHomeName'", TextView.class);
    target.txtMatchScore = Utils.findRequiredViewAsType(source, R.id.txt_match_score, "field 'txtMatchScore'", TextView.class);
    target.txtMatchMinite = Utils.findRequiredViewAsType(source, R.id.txt_match_minite, "field 'txtMatchMinite'", TextView.class);
    target.txtAwayName = Utils.findRequiredViewAsType(source, R.id.txt_away_name, "field 'txtAwayName'", TextView.class);
    target.imageAttention = Utils.findRequiredViewAsType(source, R.id.image_attention, "field 'imageAttention'", ImageView.class);
    target.txtCornerHome = Utils.findRequiredViewAsType(source, R.id.txtCornerHome, "field 'txtCornerHome'", TextView.class);
    target.txtCornerAway = Utils.findRequiredViewAsType(source, R.id.txtCornerAway, "field 'txtCornerAway'", TextView.class);
    target.rsb_1st_half = Utils.findRequiredViewAsType(source, R.id.first_half_seekbar, "field 'rsb_1st_half'", RangeSeekBar.class);
    target.rsb_2nd_half = Utils.findRequiredViewAsType(source, R.id.second_half_seekbar, "field 'rsb_2nd_half'", RangeSeekBar.class);
    // mDivide is a plain View, so the untyped lookup is enough.
    target.mDivide = Utils.findRequiredView(source, R.id.divide_view, "field 'mDivide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMatchingItemViewHolder target = this.target;
    // A second unbind fails with IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.mLLMathing = null;
    target.txt_time = null;
    target.iv_champion = null;
    target.txt_champion_name = null;
    target.txtHomeName = null;
    target.txtMatchScore = null;
    target.txtMatchMinite = null;
    target.txtAwayName = null;
    target.imageAttention = null;
    target.txtCornerHome = null;
    target.txtCornerAway = null;
    target.rsb_1st_half = null;
    target.rsb_2nd_half = null;
    target.mDivide = null;
  }
}
