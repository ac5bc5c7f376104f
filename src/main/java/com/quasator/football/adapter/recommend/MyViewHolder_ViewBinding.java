/*
 * Wires MyViewHolder to its layout. The constructor finds each view by id, stores it on the
 * holder, and attaches click listeners that call the holder's OnClick or topOnClick. The three
 * clickable views are also kept here so that unbind can detach their listeners after nulling the
 * holder's fields. unbind can run once; a second call throws.
 */
package com.quasator.football.adapter.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class MyViewHolder_ViewBinding implements Unbinder {
  private MyViewHolder target;

  /**
   * Kept only so unbind can remove this view's listener, and the same holds for the two fields
   * below.
   */
  private View textGameStateView;

  private View textContentView;

  private View linearTopView;

  @UiThread
  public MyViewHolder_ViewBinding(final MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageLeagues = Utils.findRequiredViewAsType(source, R.id.imageLeagues, "field 'imageLeagues'", ImageView.class);
    target.imageHit = Utils.findRequiredViewAsType(source, R.id.imageHit, "field 'imageHit'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textHomeName = Utils.findRequiredViewAsType(source, R.id.textHomeName, "field 'textHomeName'", TextView.class);
    target.textHomeRank = Utils.findRequiredViewAsType(source, R.id.textHomeRank, "field 'textHomeRank'", TextView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field 'textScore'", TextView.class);
    target.textAwayName = Utils.findRequiredViewAsType(source, R.id.textAwayName, "field 'textAwayName'", TextView.class);
    target.textAwayRank = Utils.findRequiredViewAsType(source, R.id.textAwayRank, "field 'textAwayRank'", TextView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the raw view is also needed for its listener. The message names both the field and the
    // method, so a missing id points to both uses.
    view = Utils.findRequiredView(source, R.id.textGameState, "field 'textGameState' and method 'OnClick'");
    target.textGameState = Utils.castView(view, R.id.textGameState, "field 'textGameState'", TextView.class);
    textGameStateView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    // textContent gets its own listener, but it calls the same OnClick as textGameState.
    view = Utils.findRequiredView(source, R.id.textContent, "field 'textContent' and method 'OnClick'");
    target.textContent = Utils.castView(view, R.id.textContent, "field 'textContent'", TextView.class);
    textContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    target.textHandicapFirst = Utils.findRequiredViewAsType(source, R.id.textHandicapFirst, "field 'textHandicapFirst'", TextView.class);
    target.textHandicapNew = Utils.findRequiredViewAsType(source, R.id.textHandicapNew, "field 'textHandicapNew'", TextView.class);
    // linearTop has no field on the holder and only its click is bound, so the message names just
    // the method.
    view = Utils.findRequiredView(source, R.id.linearTop, "method 'topOnClick'");
    linearTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyViewHolder target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLeagues = null;
    target.imageHit = null;
    target.textTitle = null;
    target.textTime = null;
    target.textHomeName = null;
    target.textHomeRank = null;
    target.textScore = null;
    target.textAwayName = null;
    target.textAwayRank = null;
    target.textGameState = null;
    target.textContent = null;
    target.textHandicapFirst = null;
    target.textHandicapNew = null;

    // Detaching the listeners drops the anonymous classes, which hold the holder through the
    // captured final target, so the views no longer reference it.
    textGameStateView.setOnClickListener(null);
    textGameStateView = null;
    textContentView.setOnClickListener(null);
    textContentView = null;
    linearTopView.setOnClickListener(null);
    linearTopView = null;
  }
}
