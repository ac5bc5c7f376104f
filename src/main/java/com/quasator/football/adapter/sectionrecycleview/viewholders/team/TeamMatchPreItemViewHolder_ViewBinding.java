/*
 * Assigns the eight bound fields of the upcoming match row holder from the item view and clears
 * them on unbind. ButterKnife.bind in the holder's constructor creates this class, and the
 * constructor then registers a click listener on imageAttention, so that field must already be set
 * when bind returns.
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

public class TeamMatchPreItemViewHolder_ViewBinding implements Unbinder {
  private TeamMatchPreItemViewHolder target;

  @UiThread
  public TeamMatchPreItemViewHolder_ViewBinding(TeamMatchPreItemViewHolder target, View source) {
    this.target = target;

    target.mLLMathing = Utils.findRequiredViewAsType(source, R.id.ll_mathing, "field 'mLLMathing'", LinearLayout.class);
    target.mCompetitionIcon = Utils.findRequiredViewAsType(source, R.id.match_icon, "field 'mCompetitionIcon'", ImageView.class);
    target.txtLegeaueName = Utils.findRequiredViewAsType(source, R.id.txt_legeaue_name, "field 'txtLegeaueName'", TextView.class);
    target.txtHomeName = Utils.findRequiredViewAsType(source, R.id.txt_home_name, "field 'txtHomeName'", TextView.class);
    target.txtMatchScore = Utils.findRequiredViewAsType(source, R.id.txt_match_score, "field 'txtMatchScore'", TextView.class);
    target.txtAwayName = Utils.findRequiredViewAsType(source, R.id.txt_away_name, "field 'txtAwayName'", TextView.class);
    target.imageAttention = Utils.findRequiredViewAsType(source, R.id.image_attention, "field 'imageAttention'", ImageView.class);
    // divide_view is looked up as a plain View with no type check, matching the field's declared
    // View type.
    target.mDivide = Utils.findRequiredView(source, R.id.divide_view, "field 'mDivide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting target to null before clearing the fields makes a second unbind throw "Bindings
    // already cleared." rather than run again.
    TeamMatchPreItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLMathing = null;
    target.mCompetitionIcon = null;
    target.txtLegeaueName = null;
    target.txtHomeName = null;
    target.txtMatchScore = null;
    target.txtAwayName = null;
    target.imageAttention = null;
    target.mDivide = null;
  }
}
