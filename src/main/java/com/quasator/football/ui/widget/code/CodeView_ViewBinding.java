/*
 * Fills CodeView's editCode and linearCode from a source view and clears them again on unbind. The
 * one-argument constructor uses the CodeView itself as the source.
 */
package com.quasator.football.ui.widget.code;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class CodeView_ViewBinding implements Unbinder {
  private CodeView target;

  @UiThread
  public CodeView_ViewBinding(CodeView target) {
    this(target, target);
  }

  @UiThread
  public CodeView_ViewBinding(CodeView target, View source) {
    this.target = target;

    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    target.linearCode = Utils.findRequiredViewAsType(source, R.id.linearCode, "field 'linearCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeView target = this.target;
    // A second unbind throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCode = null;
    target.linearCode = null;
  }
}
