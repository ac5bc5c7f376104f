/*
 * Binds the header, toolbar, tab and pager views of MatchActivity to its fields by id. It also
 * attaches two click handlers: one for the comment area that calls OnClick, and one for the
 * attention icon that calls matchAttention. The clicked views are kept in their own fields so that
 * unbind can later detach the listeners. unbind nulls every bound field, removes both listeners
 * and drops the target, so it can run only once.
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
import com.quasator.football.ui.widget.font.FontTextView;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;
import com.google.android.material.appbar.AppBarLayout;

public class MatchActivity_ViewBinding implements Unbinder {
  private MatchActivity target;

  /**
   * These are kept only so that unbind can remove the listeners; the target's fields are nulled
   * before that happens.
   */
  private View relativeCommentClick;
  private View imageAttentionClick;

  @UiThread
  public MatchActivity_ViewBinding(MatchActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchActivity_ViewBinding(final MatchActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a listener, so one lookup serves both.
    View view;
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
    target.mTxtScoreTeam1 = Utils.findRequiredViewAsType(source, R.id.txt_home_score, "field 'mTxtScoreTeam1'", FontTextView.class);
    target.txtVs = Utils.findRequiredViewAsType(source, R.id.txt_vs, "field 'txtVs'", TextView.class);
    target.mTxtScoreTeam2 = Utils.findRequiredViewAsType(source, R.id.txt_away_score, "field 'mTxtScoreTeam2'", FontTextView.class);
    target.mTeam1Name = Utils.findRequiredViewAsType(source, R.id.txt_home_teamname, "field 'mTeam1Name'", TextView.class);
    target.txt_home_ranking = Utils.findRequiredViewAsType(source, R.id.txt_home_ranking, "field 'txt_home_ranking'", TextView.class);
    target.mTeam2Name = Utils.findRequiredViewAsType(source, R.id.txt_away_teamname, "field 'mTeam2Name'", TextView.class);
    target.txt_away_ranking = Utils.findRequiredViewAsType(source, R.id.txt_away_ranking, "field 'txt_away_ranking'", TextView.class);
    target.mImageTeam1 = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'mImageTeam1'", ImageView.class);
    target.mImageTeam2 = Utils.findRequiredViewAsType(source, R.id.away_image, "field 'mImageTeam2'", ImageView.class);
    target.mMatchTitle = Utils.findRequiredViewAsType(source, R.id.txt_match_title, "field 'mMatchTitle'", TextView.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_tab_smart, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_match_pager, "field 'mViewPager'", XViewPager.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_match_status, "field 'txtStatus'", TextView.class);
    target.txtHTScore = Utils.findRequiredViewAsType(source, R.id.txt_match_ht_score, "field 'txtHTScore'", TextView.class);
    target.txtHomeGoalList = Utils.findRequiredViewAsType(source, R.id.txt_homegoal_list, "field 'txtHomeGoalList'", TextView.class);
    target.txtAwayGoalList = Utils.findRequiredViewAsType(source, R.id.txt_awaygoal_list, "field 'txtAwayGoalList'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.match_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLLHeader = Utils.findRequiredViewAsType(source, R.id.ll_match_head, "field 'mLLHeader'", LinearLayout.class);
    target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mid_title, "field 'mMiddleTitle'", TextView.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_left_title, "field 'mLeftTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_right_title, "field 'mRightTitle'", TextView.class);
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linearTitle, "field 'linearTitle'", LinearLayout.class);
    // Looked up as a plain View first and cast afterwards, because the listener is set on this
    // same instance. The error message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.relativeComment, "field 'relativeComment' and method 'OnClick'");
    target.relativeComment = Utils.castView(view, R.id.relativeComment, "field 'relativeComment'", RelativeLayout.class);
    relativeCommentClick = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before it has re-enabled
    // itself, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener holds the target activity, which is why unbind has to detach it.
        target.OnClick();
      }
    });
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
    // The same find, cast and listen steps as for the comment area, this time routed to
    // matchAttention.
    view = Utils.findRequiredView(source, R.id.image_attention, "field 'imageAttention' and method 'matchAttention'");
    target.imageAttention = Utils.castView(view, R.id.image_attention, "field 'imageAttention'", ImageView.class);
    imageAttentionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.matchAttention();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopImage = null;
    target.mTopText = null;
    target.mTxtScoreTeam1 = null;
    target.txtVs = null;
    target.mTxtScoreTeam2 = null;
    target.mTeam1Name = null;
    target.txt_home_ranking = null;
    target.mTeam2Name = null;
    target.txt_away_ranking = null;
    target.mImageTeam1 = null;
    target.mImageTeam2 = null;
    target.mMatchTitle = null;
    target.mSmartTabLayout = null;
    target.mViewPager = null;
    target.txtStatus = null;
    target.txtHTScore = null;
    target.txtHomeGoalList = null;
    target.txtAwayGoalList = null;
    target.mAppBarLayout = null;
    target.mLLHeader = null;
    target.mMiddleTitle = null;
    target.mLeftTitle = null;
    target.mRightTitle = null;
    target.linearTitle = null;
    target.relativeComment = null;
    target.textCount = null;
    target.imageAttention = null;

    // The listeners are removed last, using the stored views, because the target's fields were
    // already set to null above; otherwise each view would keep a listener that refers to the
    // activity.
    relativeCommentClick.setOnClickListener(null);
    relativeCommentClick = null;
    imageAttentionClick.setOnClickListener(null);
    imageAttentionClick = null;
  }
}
