/*
 * Wires MeFragment to its inflated layout. The constructor finds each required view in source,
 * casts it into the fragment's field and attaches debouncing click listeners that call the
 * fragment's handlers. Each count text and its row both route to the same handler, so tapping
 * either opens the same screen. Every clickable view is kept in a field so unbind can detach its
 * listener. Unbind also nulls the fragment's view fields and may run only once.
 */
package com.quasator.football.ui.fragment.navi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.circleImage.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private MeFragment target;

  /**
   * These references exist only so unbind can remove the listeners.
   */
  private View textPlayerClickView;
  private View textMatchClickView;
  private View textTeamClickView;
  private View linearMatchView;
  private View linearPlayerView;
  private View linearTeamView;
  private View linearVipView;
  private View linearAtyView;
  private View buttonAboutView;
  private View linearProfileView;
  private View linearInvitationView;

  /**
   * Must run on the UI thread. A lookup throws if an id is missing from the layout or has the
   * wrong type.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", CircleImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
    target.imageNofi = Utils.findRequiredViewAsType(source, R.id.imageNofi, "field 'imageNofi'", ImageView.class);
    target.imageNofiInvitation = Utils.findRequiredViewAsType(source, R.id.imageNofiInvitation, "field 'imageNofiInvitation'", ImageView.class);
    // This view is both a field and a click target, so it is looked up once with findRequiredView,
    // then cast. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.textPlayer, "field 'textPlayer' and method 'gotoAttentionPlayer'");
    target.textPlayer = Utils.castView(view, R.id.textPlayer, "field 'textPlayer'", TextView.class);
    textPlayerClickView = view;
    // The debouncing listener drops rapid repeated clicks before it calls the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAttentionPlayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.textMatch, "field 'textMatch' and method 'gotoAttentionMatch'");
    target.textMatch = Utils.castView(view, R.id.textMatch, "field 'textMatch'", TextView.class);
    textMatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAttentionMatch();
      }
    });
    view = Utils.findRequiredView(source, R.id.textTeam, "field 'textTeam' and method 'gotoAttentionTeam'");
    target.textTeam = Utils.castView(view, R.id.textTeam, "field 'textTeam'", TextView.class);
    textTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAttentionTeam();
      }
    });
    target.textAty = Utils.findRequiredViewAsType(source, R.id.textAty, "field 'textAty'", TextView.class);
    target.textVip = Utils.findRequiredViewAsType(source, R.id.textVip, "field 'textVip'", TextView.class);
    // Row containers are bound only for clicks and are not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.linearMatch, "method 'gotoAttentionMatch'");
    linearMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAttentionMatch();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearPlayer, "method 'gotoAttentionPlayer'");
    linearPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAttentionPlayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearTeam, "method 'gotoAttentionTeam'");
    linearTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAttentionTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearVip, "method 'gotoVip'");
    linearVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearAty, "method 'gotoAtyListActivity'");
    linearAtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAtyListActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonAbout, "method 'goAbout'");
    buttonAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearProfile, "method 'gotoProfile'");
    linearProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearInvitation, "method 'gotoInvitation'");
    linearInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoInvitation();
      }
    });
  }

  /**
   * A second call throws. Clearing the fragment's fields and listeners stops the views and the
   * fragment from keeping each other reachable through these bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageProfile = null;
    target.textUserName = null;
    target.txtMore = null;
    target.imageNofi = null;
    target.imageNofiInvitation = null;
    target.textPlayer = null;
    target.textMatch = null;
    target.textTeam = null;
    target.textAty = null;
    target.textVip = null;

    // Listeners are removed through the references kept here, since target no longer exposes the
    // row views.
    textPlayerClickView.setOnClickListener(null);
    textPlayerClickView = null;
    textMatchClickView.setOnClickListener(null);
    textMatchClickView = null;
    textTeamClickView.setOnClickListener(null);
    textTeamClickView = null;
    linearMatchView.setOnClickListener(null);
    linearMatchView = null;
    linearPlayerView.setOnClickListener(null);
    linearPlayerView = null;
    linearTeamView.setOnClickListener(null);
    linearTeamView = null;
    linearVipView.setOnClickListener(null);
    linearVipView = null;
    linearAtyView.setOnClickListener(null);
    linearAtyView = null;
    buttonAboutView.setOnClickListener(null);
    buttonAboutView = null;
    linearProfileView.setOnClickListener(null);
    linearProfileView = null;
    linearInvitationView.setOnClickListener(null);
    linearInvitationView = null;
  }
}
