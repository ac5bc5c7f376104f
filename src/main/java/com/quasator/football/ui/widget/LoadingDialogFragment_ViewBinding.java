/*
 * Connects LoadingDialogFragment's annotated fields and click handlers to the views of an inflated
 * layout, and later undoes that link. The constructor finds each required view by id, casts it to
 * the field's type and stores it on the target. For the three buttons it also installs a
 * debouncing click listener that calls cancle, update or forceupdate. It keeps the target and
 * those three button views so that unbind can clear every field and detach the listeners, and
 * unbind may run only once per binding.
 */
package com.quasator.football.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class LoadingDialogFragment_ViewBinding implements Unbinder {
  private LoadingDialogFragment target;

  /**
   * Holds the cancel button so unbind can remove its listener; the next two fields do the same for
   * the update and force-update buttons.
   */
  private View view2131296377;

  private View view2131296379;

  private View view2131296378;

  @UiThread
  public LoadingDialogFragment_ViewBinding(final LoadingDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw, and the quoted description
    // names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancle, "field 'bt_cancle' and method 'cancle'");
    target.bt_cancle = Utils.castView(view, R.id.bt_cancle, "field 'bt_cancle'", Button.class);
    view2131296377 = view;
    // The debouncing listener keeps a quick double tap from running cancle twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_update, "field 'bt_update' and method 'update'");
    target.bt_update = Utils.castView(view, R.id.bt_update, "field 'bt_update'", Button.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_force_update, "field 'bt_force_update' and method 'forceupdate'");
    target.bt_force_update = Utils.castView(view, R.id.bt_force_update, "field 'bt_force_update'", Button.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forceupdate();
      }
    });
    target.tv_update_content = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tv_update_content'", TextView.class);
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", RelativeLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingDialogFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bt_cancle = null;
    target.bt_update = null;
    target.bt_force_update = null;
    target.tv_update_content = null;
    target.rl_left = null;
    target.rl_right = null;

    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}
