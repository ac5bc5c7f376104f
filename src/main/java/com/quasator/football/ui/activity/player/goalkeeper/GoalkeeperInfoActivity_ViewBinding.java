/*
 * Connects the activity's annotated fields and its title click to views in the layout. The
 * constructor looks up each id in the given root view, casts it to the field's type and assigns
 * it. The one-argument form uses the window's decor view as that root. The findRequired lookups
 * throw when an id is missing, so every listed view must exist in the layout. unbind undoes all of
 * this by nulling the fields and removing the title listener, and it may be called only once.
 */
package com.quasator.football.ui.activity.player.goalkeeper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class GoalkeeperInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GoalkeeperInfoActivity target;

  /**
   * Title view kept so that unbind can remove the click listener set on it.
   */
  private View linearTitleView;

  @UiThread
  public GoalkeeperInfoActivity_ViewBinding(GoalkeeperInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoalkeeperInfoActivity_ViewBinding(final GoalkeeperInfoActivity target, View source) {
    this.target = target;

    View view;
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
    target.txtSetup = Utils.findRequiredViewAsType(source, R.id.txt_setup, "field 'txtSetup'", TextView.class);
    target.txtBackup = Utils.findRequiredViewAsType(source, R.id.txt_backup, "field 'txtBackup'", TextView.class);
    target.txtSetupRank = Utils.findRequiredViewAsType(source, R.id.txt_setup_rank, "field 'txtSetupRank'", TextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
    target.txtRatingRank = Utils.findRequiredViewAsType(source, R.id.txt_rating_rank, "field 'txtRatingRank'", TextView.class);
    target.txtPlayerHight = Utils.findRequiredViewAsType(source, R.id.txt_player_height, "field 'txtPlayerHight'", TextView.class);
    target.txtPlayerWeight = Utils.findRequiredViewAsType(source, R.id.txt_player_weight, "field 'txtPlayerWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearTitle, "method 'showPop'");
    linearTitleView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap calls showPop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalkeeperInfoActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.txtSetup = null;
    target.txtBackup = null;
    target.txtSetupRank = null;
    target.txtRating = null;
    target.txtRatingRank = null;
    target.txtPlayerHight = null;
    target.txtPlayerWeight = null;

    // Removing the listener drops its reference to the activity, which it holds through the
    // captured final target.
    linearTitleView.setOnClickListener(null);
    linearTitleView = null;
  }
}
