/*
 * Assigns twenty views of MatchWebViewActivity to its fields, looking each up by resource id under
 * a root view. Clicks on relativeComment are debounced and routed to the activity's OnClick. That
 * one clickable view is also kept here so unbind can remove its listener after nulling every
 * field. unbind may run once per binding, and a second call throws IllegalStateException.
 */
package com.quasator.football.ui.activity.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.ProgressWebView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.ui.widget.font.FontTextView;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;
import com.google.android.material.appbar.AppBarLayout;

public class MatchWebViewActivity_ViewBinding implements Unbinder {
  private MatchWebViewActivity target;

  /**
   * The only view given a listener, held so unbind can detach it independently of the activity's
   * field.
   */
  private View relativeCommentView;

  @UiThread
  public MatchWebViewActivity_ViewBinding(MatchWebViewActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchWebViewActivity_ViewBinding(final MatchWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Field and id names often differ, e.g. mTopImage is found by imageView and progressWebView by
    // webview_opta_law. The quoted field name only appears in the exception raised for a missing
    // or mistyped view.
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.webview_opta_law, "field 'progressWebView'", ProgressWebView.class);
    target.homeLogo = Utils.findRequiredViewAsType(source, R.id.home_logo, "field 'homeLogo'", CircleImageView.class);
    target.txtHomeName = Utils.findRequiredViewAsType(source, R.id.txt_home_name, "field 'txtHomeName'", FontTextView.class);
    target.txtHomeScore = Utils.findRequiredViewAsType(source, R.id.txt_home_score, "field 'txtHomeScore'", FontTextView.class);
    target.awayLogo = Utils.findRequiredViewAsType(source, R.id.away_logo, "field 'awayLogo'", CircleImageView.class);
    target.txtAwayName = Utils.findRequiredViewAsType(source, R.id.txt_away_name, "field 'txtAwayName'", FontTextView.class);
    target.txtAwayScore = Utils.findRequiredViewAsType(source, R.id.txt_away_score, "field 'txtAwayScore'", FontTextView.class);
    target.txtTimeMin = Utils.findRequiredViewAsType(source, R.id.txt_time_min, "field 'txtTimeMin'", FontTextView.class);
    target.mMatchTitle = Utils.findRequiredViewAsType(source, R.id.txt_match_title, "field 'mMatchTitle'", TextView.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_tab_smart, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_match_pager, "field 'mViewPager'", XViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.match_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mid_title, "field 'mMiddleTitle'", TextView.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_left_title, "field 'mLeftTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_right_title, "field 'mRightTitle'", TextView.class);
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linearTitle, "field 'linearTitle'", LinearLayout.class);
    // OnClick takes no argument, so the handler cannot see which view was tapped; here it is
    // always relativeComment.
    view = Utils.findRequiredView(source, R.id.relativeComment, "field 'relativeComment' and method 'OnClick'");
    // castView checks the view against RelativeLayout and throws on a mismatch. The untyped
    // reference is kept for unbind.
    target.relativeComment = Utils.castView(view, R.id.relativeComment, "field 'relativeComment'", RelativeLayout.class);
    relativeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    // textCount is found after the click wiring; the order of lookups has no effect, as each
    // stands alone.
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, so any later unbind throws above.
    this.target = null;

    target.mTopImage = null;
    target.mTopText = null;
    target.progressWebView = null;
    target.homeLogo = null;
    target.txtHomeName = null;
    target.txtHomeScore = null;
    target.awayLogo = null;
    target.txtAwayName = null;
    target.txtAwayScore = null;
    target.txtTimeMin = null;
    target.mMatchTitle = null;
    target.mSmartTabLayout = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;
    target.mMiddleTitle = null;
    target.mLeftTitle = null;
    target.mRightTitle = null;
    target.linearTitle = null;
    target.relativeComment = null;
    target.textCount = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    relativeCommentView.setOnClickListener(null);
    relativeCommentView = null;
  }
}
