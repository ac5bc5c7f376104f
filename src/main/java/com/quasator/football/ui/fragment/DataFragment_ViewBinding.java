/*
 * Wires DataFragment's radio group and team radio button from an inflated view: the constructor
 * looks both up in the source view, and unbind releases them, which it can do only once.
 */
package com.quasator.football.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

/**
 * Assigns the bound view fields of the fragment. findRequiredViewAsType throws if a view is absent
 * or of the wrong type.
 */
public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  /**
   * Both fields are written directly from this class, so they cannot be private in the fragment;
   * if the first lookup throws, radioTeam is never set.
   */
  @UiThread
  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioTeam = Utils.findRequiredViewAsType(source, R.id.radioTeam, "field 'radioTeam'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radioTeam = null;
  }
}
