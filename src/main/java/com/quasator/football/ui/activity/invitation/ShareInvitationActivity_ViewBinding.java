/*
 * Binds ShareInvitationActivity's annotated fields and click handlers to views in its layout, and
 * undoes this on unbind. The constructor looks up each required view by id and casts it into the
 * activity's field. For clickable ids it installs a debouncing listener that forwards to
 * onViewClick or shareClick. Each clickable view is also kept in a field of its own so unbind can
 * detach its listener, and unbind throws if called a second time.
 */
package com.quasator.football.ui.activity.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class ShareInvitationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private ShareInvitationActivity target;

  /**
   * Views carrying listeners, kept so unbind can detach them; linearChange, linearShare and
   * linearWeibo have no matching field in the activity.
   */
  private View textCopyClick;
  private View linearWeChatClick;
  private View linearQQClick;
  private View linearCircleClick;
  private View linearChangeClick;
  private View linearShareClick;
  private View linearWeiboClick;

  @UiThread
  public ShareInvitationActivity_ViewBinding(ShareInvitationActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content
    // view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareInvitationActivity_ViewBinding(final ShareInvitationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout missing any of these views fails at bind time instead of on first use.
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    target.textShareCode = Utils.findRequiredViewAsType(source, R.id.textShareCode, "field 'textShareCode'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.textCopy, "field 'textCopy' and method 'onViewClick'");
    target.textCopy = Utils.castView(view, R.id.textCopy, "field 'textCopy'", TextView.class);
    textCopyClick = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so a quick double tap cannot start two screens or two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearWeChat, "field 'linearWeChat' and method 'shareClick'");
    target.linearWeChat = Utils.castView(view, R.id.linearWeChat, "field 'linearWeChat'", LinearLayout.class);
    linearWeChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearQQ, "field 'linearQQ' and method 'shareClick'");
    target.linearQQ = Utils.castView(view, R.id.linearQQ, "field 'linearQQ'", LinearLayout.class);
    linearQQClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearCircle, "field 'linearCircle' and method 'shareClick'");
    target.linearCircle = Utils.castView(view, R.id.linearCircle, "field 'linearCircle'", LinearLayout.class);
    linearCircleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareClick(clickedView);
      }
    });
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linearContent, "field 'linearContent'", LinearLayout.class);
    target.imageDot1 = Utils.findRequiredViewAsType(source, R.id.imageDot1, "field 'imageDot1'", ImageView.class);
    target.imageDot = Utils.findRequiredViewAsType(source, R.id.imageDot, "field 'imageDot'", ImageView.class);
    // Looked up only to attach its click listener, since the activity declares no field for this
    // id.
    view = Utils.findRequiredView(source, R.id.linearChange, "method 'onViewClick'");
    linearChangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearShare, "method 'onViewClick'");
    linearShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearWeibo, "method 'shareClick'");
    linearWeiboClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareInvitationActivity target = this.target;
    // A second unbind throws here instead of failing later on the already nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it keeps no references to the views once unbound.
    target.textDesc = null;
    target.textShareCode = null;
    target.textCopy = null;
    target.linearWeChat = null;
    target.linearQQ = null;
    target.linearCircle = null;
    target.linearContent = null;
    target.imageDot1 = null;
    target.imageDot = null;

    // Detaching each listener drops its reference to the target, so the views no longer lead back
    // to the activity.
    textCopyClick.setOnClickListener(null);
    textCopyClick = null;
    linearWeChatClick.setOnClickListener(null);
    linearWeChatClick = null;
    linearQQClick.setOnClickListener(null);
    linearQQClick = null;
    linearCircleClick.setOnClickListener(null);
    linearCircleClick = null;
    linearChangeClick.setOnClickListener(null);
    linearChangeClick = null;
    linearShareClick.setOnClickListener(null);
    linearShareClick = null;
    linearWeiboClick.setOnClickListener(null);
    linearWeiboClick = null;
  }
}
