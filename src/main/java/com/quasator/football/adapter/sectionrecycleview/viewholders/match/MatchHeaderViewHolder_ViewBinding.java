/*
 * Fills and later clears the four view fields of MatchHeaderViewHolder. The constructor runs from
 * ButterKnife.bind in the holder and throws IllegalStateException when an id is missing from the
 * row or has another view type.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MatchHeaderViewHolder_ViewBinding implements Unbinder {
  private MatchHeaderViewHolder target;

  @UiThread
  public MatchHeaderViewHolder_ViewBinding(MatchHeaderViewHolder target, View source) {
    this.target = target;

    target.txtToday = Utils.findRequiredViewAsType(source, R.id.txt_today, "field 'txtToday'", TextView.class);
    target.txtMatchTime = Utils.findRequiredViewAsType(source, R.id.txt_match_time, "field 'txtMatchTime'", TextView.class);
    target.match_icon = Utils.findRequiredViewAsType(source, R.id.match_icon, "field 'match_icon'", ImageView.class);
    target.txt_legeaue_name = Utils.findRequiredViewAsType(source, R.id.txt_legeaue_name, "field 'txt_legeaue_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once: clearing target first makes a repeated call throw, and then each view
    // field is set to null.
    MatchHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtToday = null;
    target.txtMatchTime = null;
    target.match_icon = null;
    target.txt_legeaue_name = null;
  }
}
