/*
 * Butter Knife binding for MatchLiveDataFragment: the constructor looks up fragment_container in
 * the inflated view and stores it in the fragment's field, and unbind clears that field again.
 */
package com.quasator.football.ui.fragment.livematch;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MatchLiveDataFragment_ViewBinding implements Unbinder {
  private MatchLiveDataFragment target;

  @UiThread
  public MatchLiveDataFragment_ViewBinding(MatchLiveDataFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a FrameLayout.
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchLiveDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is reset, so a second unbind reaches the check above and throws.
    this.target = null;

    target.mFragmentContainer = null;
  }
}
