/*
 * Connects the activity's seventeen view fields to views in its layout and later releases them.
 * Each constructor looks every view up by id under a root view and assigns it to the matching
 * field on the activity. unbind clears the same fields once and rejects a second call, so binding
 * and unbinding must come in pairs.
 */
package com.quasator.football.ui.activity.coredata.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CoreDataPlayerInfo2Activity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it becomes null after unbind, which marks the binding as cleared.
   */
  private CoreDataPlayerInfo2Activity target;

  @UiThread
  public CoreDataPlayerInfo2Activity_ViewBinding(CoreDataPlayerInfo2Activity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoreDataPlayerInfo2Activity_ViewBinding(CoreDataPlayerInfo2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message, so a layout must contain all seventeen ids.
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
    target.imagePlayer = Utils.findRequiredViewAsType(source, R.id.image_player, "field 'imagePlayer'", ImageView.class);
    target.imageTeam = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'imageTeam'", ImageView.class);
    target.txtPlayeNameZh = Utils.findRequiredViewAsType(source, R.id.txt_player_zh, "field 'txtPlayeNameZh'", TextView.class);
    target.txtPlayeName = Utils.findRequiredViewAsType(source, R.id.txt_player_en, "field 'txtPlayeName'", TextView.class);
    target.txtPlayerNumber = Utils.findRequiredViewAsType(source, R.id.txt_player_number, "field 'txtPlayerNumber'", TextView.class);
    target.txtPlayerPosition = Utils.findRequiredViewAsType(source, R.id.txt_player_position, "field 'txtPlayerPosition'", TextView.class);
    target.txtPlayerAge = Utils.findRequiredViewAsType(source, R.id.txt_player_age, "field 'txtPlayerAge'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_player_country, "field 'txtCountry'", TextView.class);
    target.txtHeight = Utils.findRequiredViewAsType(source, R.id.txt_player_height, "field 'txtHeight'", TextView.class);
    target.txtWeight = Utils.findRequiredViewAsType(source, R.id.txt_player_weight, "field 'txtWeight'", TextView.class);
    target.txtSetup = Utils.findRequiredViewAsType(source, R.id.txt_setup, "field 'txtSetup'", TextView.class);
    target.txtBackup = Utils.findRequiredViewAsType(source, R.id.txt_backup, "field 'txtBackup'", TextView.class);
    target.txtSetupRank = Utils.findRequiredViewAsType(source, R.id.txt_setup_rank, "field 'txtSetupRank'", TextView.class);
    // These two ranking fields are bound like the others even though the activity's code shown
    // here never writes them.
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
    target.txtRatingRank = Utils.findRequiredViewAsType(source, R.id.txt_rating_rank, "field 'txtRatingRank'", TextView.class);
  }

  /**
   * Drops the view references so the activity stops holding its views; subclasses overriding it
   * must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    CoreDataPlayerInfo2Activity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked cleared once the guard
    // passes.
    this.target = null;

    target.mTopImage = null;
    target.mTopText = null;
    target.imagePlayer = null;
    target.imageTeam = null;
    target.txtPlayeNameZh = null;
    target.txtPlayeName = null;
    target.txtPlayerNumber = null;
    target.txtPlayerPosition = null;
    target.txtPlayerAge = null;
    target.txtCountry = null;
    target.txtHeight = null;
    target.txtWeight = null;
    target.txtSetup = null;
    target.txtBackup = null;
    target.txtSetupRank = null;
    target.txtRating = null;
    target.txtRatingRank = null;
  }
}
