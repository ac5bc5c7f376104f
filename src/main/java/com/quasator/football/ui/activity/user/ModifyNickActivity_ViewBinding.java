/*
 * Looks up the nickname screen's edit field and two text views by id inside a source view and
 * stores them in the activity's fields; unbind later sets those fields back to null.
 */
package com.quasator.football.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.ClearEditText;

public class ModifyNickActivity_ViewBinding implements Unbinder {
  private ModifyNickActivity target;

  @UiThread
  public ModifyNickActivity_ViewBinding(ModifyNickActivity target) {
    // With no source given, the search starts at the window's decor view, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNickActivity_ViewBinding(ModifyNickActivity target, View source) {
    this.target = target;

    target.editNick = Utils.findRequiredViewAsType(source, R.id.editNick, "field 'editNick'", ClearEditText.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.textMsg, "field 'textMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNickActivity target = this.target;
    // The target is cleared on the first unbind, so a second call finds null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNick = null;
    target.textTips = null;
    target.textMsg = null;
  }
}
