/*
 * Fills the four view fields of InvitationRecordAdapter's row holder from a row view, and clears
 * them on unbind. The constructor is meant for the UI thread. Unbind can run once, because it
 * drops the target and a repeat call throws IllegalStateException.
 */
package com.quasator.football.adapter.invitation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class InvitationRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitationRecordAdapter.ViewHolder target;

  @UiThread
  public InvitationRecordAdapter$ViewHolder_ViewBinding(InvitationRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: if the row layout lacks one of the avatar, nickname, content or
    // award button ids, or has a different view type there, binding fails at once with an
    // exception.
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.imageHead, "field 'imageHead'", ImageView.class);
    target.textNick = Utils.findRequiredViewAsType(source, R.id.textNick, "field 'textNick'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.btnAward = Utils.findRequiredViewAsType(source, R.id.btnAward, "field 'btnAward'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind detectable.
    this.target = null;

    target.imageHead = null;
    target.textNick = null;
    target.textContent = null;
    target.btnAward = null;
  }
}
