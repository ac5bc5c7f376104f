/*
 * Binds the views of a MatchCommentActivity to its fields and click handlers, and later undoes
 * that binding. The constructor looks up each view by resource id under a root view and stores it
 * on the activity. For seven of those views it also installs a DebouncingOnClickListener that
 * forwards the click to one of the activity's handler methods, and it keeps those seven views in
 * private fields here. unbind may run once, after construction: it nulls the activity's view
 * fields, then detaches each listener and drops the kept references.
 */
package com.quasator.football.ui.activity.match;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class MatchCommentActivity_ViewBinding implements Unbinder {
  private MatchCommentActivity target;

  /**
   * Each view that gets a click listener is also held here, apart from the activity's fields, so
   * unbind can remove its listener. For the two seekbar views these fields are the only
   * references, since the activity has no field for them.
   */
  private View layoutPreMatchView;

  private View layoutMatchingView;

  private View imageToDataView;

  private View buttonComfirmView;

  private View textCommentNumberView;

  private View firstHalfSeekbarView;

  private View secondHalfSeekbarView;

  @UiThread
  public MatchCommentActivity_ViewBinding(MatchCommentActivity target) {
    // Uses the activity's window decor view as the search root. This constructor must therefore
    // run after the content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchCommentActivity_ViewBinding(final MatchCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text only feeds that exception message.
    target.textTapMore = Utils.findRequiredViewAsType(source, R.id.textTapMore, "field 'textTapMore'", TextView.class);
    target.recycleViewComment = Utils.findRequiredViewAsType(source, R.id.recycleViewComment, "field 'recycleViewComment'", RecyclerView.class);
    target.pull2Refresh = Utils.findRequiredViewAsType(source, R.id.pull2Refresh, "field 'pull2Refresh'", XSwipeRefreshLayout.class);
    target.linearCommentBar = Utils.findRequiredViewAsType(source, R.id.linearCommentBar, "field 'linearCommentBar'", LinearLayout.class);
    target.imageTitle = Utils.findRequiredViewAsType(source, R.id.imageTitle, "field 'imageTitle'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.linearData = Utils.findRequiredViewAsType(source, R.id.linearData, "field 'linearData'", LinearLayout.class);
    // layoutPreMatch is stored as a plain View. Its click passes the tapped view to ViewClick,
    // which is shared with layoutMatching and both seekbars, so the activity tells them apart by
    // the argument.
    view = Utils.findRequiredView(source, R.id.layoutPreMatch, "field 'layoutPreMatch' and method 'ViewClick'");
    target.layoutPreMatch = view;
    layoutPreMatchView = view;
    // The debouncing listener ignores a tap that arrives before the previous debounced click has
    // finished and been re-enabled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMatching, "field 'layoutMatching' and method 'ViewClick'");
    target.layoutMatching = view;
    layoutMatchingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
    // imageToData goes to viewClick, lower case and without an argument, which is a different
    // method from ViewClick.
    view = Utils.findRequiredView(source, R.id.imageToData, "field 'imageToData' and method 'viewClick'");
    // castView checks the found view against ImageButton and throws on a mismatch. The uncast
    // reference is the one kept for unbind.
    target.imageToData = Utils.castView(view, R.id.imageToData, "field 'imageToData'", ImageButton.class);
    imageToDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick();
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    // A tap on buttonComfirm calls saveComment; the button itself is stored typed as Button.
    view = Utils.findRequiredView(source, R.id.buttonComfirm, "field 'buttonComfirm' and method 'saveComment'");
    target.buttonComfirm = Utils.castView(view, R.id.buttonComfirm, "field 'buttonComfirm'", Button.class);
    buttonComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveComment();
      }
    });
    // textCommentNumber is both a displayed TextView field and a click target that calls
    // commentNumberClick.
    view = Utils.findRequiredView(source, R.id.textCommentNumber, "field 'textCommentNumber' and method 'commentNumberClick'");
    target.textCommentNumber = Utils.castView(view, R.id.textCommentNumber, "field 'textCommentNumber'", TextView.class);
    textCommentNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentNumberClick();
      }
    });
    target.textTipsNoneComment = Utils.findRequiredViewAsType(source, R.id.textTipsNoneComment, "field 'textTipsNoneComment'", TextView.class);
    target.mStatRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_stat, "field 'mStatRecyclerView'", RecyclerView.class);
    target.checkboxRecomment = Utils.findRequiredViewAsType(source, R.id.checkboxRecomment, "field 'checkboxRecomment'", CheckBox.class);
    // The seekbar is looked up only to attach the click, and no activity field is set. unbind
    // therefore clears just its listener and the reference held here.
    view = Utils.findRequiredView(source, R.id.first_half_seekbar, "method 'ViewClick'");
    firstHalfSeekbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_half_seekbar, "method 'ViewClick'");
    secondHalfSeekbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchCommentActivity target = this.target;
    // A second unbind throws here. Nulling this.target before the rest of the work means the
    // binding counts as cleared even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTapMore = null;
    target.recycleViewComment = null;
    target.pull2Refresh = null;
    target.linearCommentBar = null;
    target.imageTitle = null;
    target.toolbar_title = null;
    target.linearData = null;
    target.layoutPreMatch = null;
    target.layoutMatching = null;
    target.textTips = null;
    target.imageToData = null;
    target.editContent = null;
    target.buttonComfirm = null;
    target.textCommentNumber = null;
    target.textTipsNoneComment = null;
    target.mStatRecyclerView = null;
    target.checkboxRecomment = null;

    // Removing each listener drops the anonymous class's hold on target, so a view that outlives
    // the activity does not keep the activity reachable.
    layoutPreMatchView.setOnClickListener(null);
    layoutPreMatchView = null;
    layoutMatchingView.setOnClickListener(null);
    layoutMatchingView = null;
    imageToDataView.setOnClickListener(null);
    imageToDataView = null;
    buttonComfirmView.setOnClickListener(null);
    buttonComfirmView = null;
    textCommentNumberView.setOnClickListener(null);
    textCommentNumberView = null;
    firstHalfSeekbarView.setOnClickListener(null);
    firstHalfSeekbarView = null;
    secondHalfSeekbarView.setOnClickListener(null);
    secondHalfSeekbarView = null;
  }
}
