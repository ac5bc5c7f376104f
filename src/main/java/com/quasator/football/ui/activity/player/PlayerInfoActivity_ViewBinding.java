/*
 * ButterKnife view binding for PlayerInfoActivity: the constructors look up the eight header views
 * by id and store them in the activity's fields, and unbind clears those fields. Each lookup must
 * succeed, and unbind works only once per binding.
 */
package com.quasator.football.ui.activity.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.circleImage.CircleImageView;

public class PlayerInfoActivity_ViewBinding implements Unbinder {
  private PlayerInfoActivity target;

  @UiThread
  public PlayerInfoActivity_ViewBinding(PlayerInfoActivity target) {
    // With no source view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerInfoActivity_ViewBinding(PlayerInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails at bind time and
    // names the field in the error.
    target.mPlayerImage = Utils.findRequiredViewAsType(source, R.id.image_player_avtar, "field 'mPlayerImage'", CircleImageView.class);
    target.mPlayerPosition = Utils.findRequiredViewAsType(source, R.id.txt_player_position, "field 'mPlayerPosition'", TextView.class);
    target.mPlayerNumber = Utils.findRequiredViewAsType(source, R.id.txt_player_number, "field 'mPlayerNumber'", TextView.class);
    target.mPlayerNational = Utils.findRequiredViewAsType(source, R.id.txt_national, "field 'mPlayerNational'", TextView.class);
    target.mPlayerAge = Utils.findRequiredViewAsType(source, R.id.txt_player_age, "field 'mPlayerAge'", TextView.class);
    target.mPlayerNameZh = Utils.findRequiredViewAsType(source, R.id.txt_name_zh, "field 'mPlayerNameZh'", TextView.class);
    target.mPlayerName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mPlayerName'", TextView.class);
    target.mTeamIcon = Utils.findRequiredViewAsType(source, R.id.img_team_icon, "field 'mTeamIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerInfoActivity target = this.target;
    // A second unbind finds target already cleared and throws, because the first call set it to
    // null before clearing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerImage = null;
    target.mPlayerPosition = null;
    target.mPlayerNumber = null;
    target.mPlayerNational = null;
    target.mPlayerAge = null;
    target.mPlayerNameZh = null;
    target.mPlayerName = null;
    target.mTeamIcon = null;
  }
}
