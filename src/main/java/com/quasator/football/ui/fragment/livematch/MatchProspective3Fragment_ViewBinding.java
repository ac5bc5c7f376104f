/*
 * Connects a MatchProspective3Fragment to its inflated layout and later disconnects it. The
 * constructor finds each required child of source by id, checks its type and stores it in a
 * fragment field. It then attaches listeners that send check-state changes on four checkboxes and
 * clicks on three views to fragment methods. The seven views with listeners are also kept in this
 * object's own fields, because three of them have no fragment field and unbind must reach every
 * one to remove its listener. Calls must go constructor first, then unbind exactly once.
 */
package com.quasator.football.ui.fragment.livematch;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.ui.widget.DorgariIndexView;
import com.quasator.football.ui.widget.ScoreIndexView;

public class MatchProspective3Fragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment from construction until unbind; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private MatchProspective3Fragment target;

  /**
   * Views with listeners are held here only so unbind can remove those listeners; the fragment's
   * typed fields for the same views are cleared separately.
   */
  private View lastestCheckBoxView;

  private View integralCheckBoxView;

  private View sameMatchCheckBoxView;

  private View sameMatchTextView;

  private View seasonCheckBoxView;

  /**
   * The home and away fight rows, like the season checkbox, have no fragment field, so these
   * references are the only way unbind can reach them.
   */
  private View homeFightView;

  private View awayFightView;

  /**
   * Must run on the main thread, with source as a root that contains every id used below. A
   * missing id or a wrong view type throws IllegalStateException naming the quoted field or
   * method. A failure partway leaves the earlier fragment fields assigned and the listeners set so
   * far attached, because no binding object is returned that could be unbound.
   */
  @UiThread
  public MatchProspective3Fragment_ViewBinding(final MatchProspective3Fragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_prospective_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
    target.mTargetView = Utils.findRequiredViewAsType(source, R.id.match_loading_target_view, "field 'mTargetView'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.quantumView = Utils.findRequiredViewAsType(source, R.id.quantumView, "field 'quantumView'", DorgariIndexView.class);
    target.scoreIndexView = Utils.findRequiredViewAsType(source, R.id.scoreIndexView, "field 'scoreIndexView'", ScoreIndexView.class);
    target.rlCPI = Utils.findRequiredViewAsType(source, R.id.rl_cpi, "field 'rlCPI'", RelativeLayout.class);
    target.mIntegral_recycler = Utils.findRequiredViewAsType(source, R.id.integral_recycler, "field 'mIntegral_recycler'", RecyclerView.class);
    // Lookup and cast are split here. The lookup description names both the field and
    // lastestChanged, so a missing id reports both uses, while castView's message names only the
    // field if the type is wrong.
    view = Utils.findRequiredView(source, R.id.cb_select_lastest, "field 'mLastestCheckBox' and method 'lastestChanged'");
    target.mLastestCheckBox = Utils.castView(view, R.id.cb_select_lastest, "field 'mLastestCheckBox'", CheckBox.class);
    // Saved before the listener is attached so unbind can later cast it back to CompoundButton and
    // remove that listener.
    lastestCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // target is a final constructor parameter so this anonymous listener can capture it. From
        // here on the checkbox keeps the fragment reachable until unbind removes the listener. A
        // setChecked call from the fragment that changes the state also arrives here.
        target.lastestChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_integral_switch, "field 'mIntegralCheckBox' and method 'integralChanged'");
    target.mIntegralCheckBox = Utils.castView(view, R.id.cb_integral_switch, "field 'mIntegralCheckBox'", CheckBox.class);
    integralCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Same pattern as the previous checkbox, forwarding to integralChanged; the fragment field
        // and the saved reference point to the same view.
        target.integralChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_select_same_match, "field 'mcb_select_same_match' and method 'lastMatchChanged'");
    target.mcb_select_same_match = Utils.castView(view, R.id.cb_select_same_match, "field 'mcb_select_same_match'", CheckBox.class);
    sameMatchCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The handler name differs from the field name: the change goes to lastMatchChanged, not
        // to a method named after the checkbox.
        target.lastMatchChanged(button, checked);
      }
    });
    // Views that need no listener use the one-step lookup that finds and type-checks together,
    // since nothing needs the raw View.
    target.mHome_L_Num = Utils.findRequiredViewAsType(source, R.id.txt_home_l_num, "field 'mHome_L_Num'", TextView.class);
    target.mHome_D_Num = Utils.findRequiredViewAsType(source, R.id.txt_home_d_num, "field 'mHome_D_Num'", TextView.class);
    target.mHome_W_Num = Utils.findRequiredViewAsType(source, R.id.txt_home_w_num, "field 'mHome_W_Num'", TextView.class);
    target.mAway_L_Num = Utils.findRequiredViewAsType(source, R.id.txt_away_l_num, "field 'mAway_L_Num'", TextView.class);
    target.mAway_D_Num = Utils.findRequiredViewAsType(source, R.id.txt_away_d_num, "field 'mAway_D_Num'", TextView.class);
    target.mAway_W_Num = Utils.findRequiredViewAsType(source, R.id.txt_away_w_num, "field 'mAway_W_Num'", TextView.class);
    target.txt_home_grade = Utils.findRequiredViewAsType(source, R.id.txt_home_grade, "field 'txt_home_grade'", TextView.class);
    target.txt_away_grade = Utils.findRequiredViewAsType(source, R.id.txt_away_grade, "field 'txt_away_grade'", TextView.class);
    target.mLastestListView = Utils.findRequiredViewAsType(source, R.id.lastest_list, "field 'mLastestListView'", ListView.class);
    target.mCompareList = Utils.findRequiredViewAsType(source, R.id.compare_list, "field 'mCompareList'", ListView.class);
    target.mHomeCorner = Utils.findRequiredViewAsType(source, R.id.txt_home_corner, "field 'mHomeCorner'", TextView.class);
    target.mAwayCorner = Utils.findRequiredViewAsType(source, R.id.txt_away_corner, "field 'mAwayCorner'", TextView.class);
    target.mHomeNextTime = Utils.findRequiredViewAsType(source, R.id.txt_home_next_time, "field 'mHomeNextTime'", TextView.class);
    target.linearNext = Utils.findRequiredViewAsType(source, R.id.linearNext, "field 'linearNext'", LinearLayout.class);
    target.linearNextTip = Utils.findRequiredViewAsType(source, R.id.linearNextTip, "field 'linearNextTip'", LinearLayout.class);
    target.mAwayNextTime = Utils.findRequiredViewAsType(source, R.id.txt_away_next_time, "field 'mAwayNextTime'", TextView.class);
    target.mAwayNextHomeaway = Utils.findRequiredViewAsType(source, R.id.txt_away_next_homeaway, "field 'mAwayNextHomeaway'", TextView.class);
    target.mAwayNextTeamName = Utils.findRequiredViewAsType(source, R.id.txt_away_next_teamname, "field 'mAwayNextTeamName'", TextView.class);
    target.mSeasonTeamList = Utils.findRequiredViewAsType(source, R.id.season_team_list, "field 'mSeasonTeamList'", ListView.class);
    target.mSeasonPlayerList = Utils.findRequiredViewAsType(source, R.id.season_player_list, "field 'mSeasonPlayerList'", ListView.class);
    target.mCPIImage = Utils.findRequiredViewAsType(source, R.id.img_cpi, "field 'mCPIImage'", TextView.class);
    target.mllSameIntegral = Utils.findRequiredViewAsType(source, R.id.ll_same_integral, "field 'mllSameIntegral'", LinearLayout.class);
    target.txtSeasonTitle = Utils.findRequiredViewAsType(source, R.id.txt_season_stat, "field 'txtSeasonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_match_prospe_same, "field 'mtv_match_prospe_same' and method 'sameMatchClick'");
    target.mtv_match_prospe_same = Utils.castView(view, R.id.tv_match_prospe_same, "field 'mtv_match_prospe_same'", TextView.class);
    sameMatchTextView = view;
    // DebouncingOnClickListener calls doClick only when no recent debounced click is still
    // pending, so a rapid double tap normally reaches sameMatchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sameMatchClick(clicked);
      }
    });
    target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
    target.ll_lastest = Utils.findRequiredViewAsType(source, R.id.ll_lastest, "field 'll_lastest'", LinearLayout.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_competion_name1 = Utils.findRequiredViewAsType(source, R.id.txt_competion_name1, "field 'txt_competion_name1'", TextView.class);
    target.txt_home_1 = Utils.findRequiredViewAsType(source, R.id.txt_home_1, "field 'txt_home_1'", TextView.class);
    target.txt_home_2 = Utils.findRequiredViewAsType(source, R.id.txt_home_2, "field 'txt_home_2'", TextView.class);
    target.imagenexthome = Utils.findRequiredViewAsType(source, R.id.imagehome, "field 'imagenexthome'", ImageView.class);
    target.txt_time2 = Utils.findRequiredViewAsType(source, R.id.txt_time2, "field 'txt_time2'", TextView.class);
    target.txt_next_competion_name2 = Utils.findRequiredViewAsType(source, R.id.txt_competion_name2, "field 'txt_next_competion_name2'", TextView.class);
    target.txt_away_1 = Utils.findRequiredViewAsType(source, R.id.txt_away_1, "field 'txt_away_1'", TextView.class);
    target.txt_away_2 = Utils.findRequiredViewAsType(source, R.id.txt_away_2, "field 'txt_away_2'", TextView.class);
    target.imagenextaway = Utils.findRequiredViewAsType(source, R.id.imageaway, "field 'imagenextaway'", ImageView.class);
    // Only a listener is bound for the season checkbox. The description names just seasonChanged,
    // and the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.cb_select_season, "method 'seasonChanged'");
    seasonCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.seasonChanged(button, checked);
      }
    });
    // The click target may be any View type. toHomeTeamMatchActivity takes no argument, so the
    // clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.ll_home_fight, "method 'toHomeTeamMatchActivity'");
    homeFightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toHomeTeamMatchActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_away_fight, "method 'toAwayTeamMatchActivity'");
    awayFightView = view;
    // Mirrors the home row, sending debounced clicks to toAwayTeamMatchActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toAwayTeamMatchActivity();
      }
    });
  }

  /**
   * Reverses the constructor: first the fragment's view fields are nulled, then each saved view's
   * listener is removed and the saved reference dropped. An override must call super so this
   * cleanup still runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchProspective3Fragment target = this.target;
    // A second call finds the field already null and fails, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself no longer refers to the fragment, though the local copy
    // is still used below.
    this.target = null;

    // Nulling every view field lets the fragment outlive its layout without holding on to the view
    // hierarchy.
    target.mSwipeRefreshLayout = null;
    target.mTargetView = null;
    target.mScrollView = null;
    target.quantumView = null;
    target.scoreIndexView = null;
    target.rlCPI = null;
    target.mIntegral_recycler = null;
    target.mLastestCheckBox = null;
    target.mIntegralCheckBox = null;
    target.mcb_select_same_match = null;
    target.mHome_L_Num = null;
    target.mHome_D_Num = null;
    target.mHome_W_Num = null;
    target.mAway_L_Num = null;
    target.mAway_D_Num = null;
    target.mAway_W_Num = null;
    target.txt_home_grade = null;
    target.txt_away_grade = null;
    target.mLastestListView = null;
    target.mCompareList = null;
    target.mHomeCorner = null;
    target.mAwayCorner = null;
    target.mHomeNextTime = null;
    target.linearNext = null;
    target.linearNextTip = null;
    target.mAwayNextTime = null;
    target.mAwayNextHomeaway = null;
    target.mAwayNextTeamName = null;
    target.mSeasonTeamList = null;
    target.mSeasonPlayerList = null;
    target.mCPIImage = null;
    target.mllSameIntegral = null;
    target.txtSeasonTitle = null;
    target.mtv_match_prospe_same = null;
    target.ll_integral = null;
    target.ll_lastest = null;
    target.txt_time = null;
    target.txt_competion_name1 = null;
    target.txt_home_1 = null;
    target.txt_home_2 = null;
    target.imagenexthome = null;
    target.txt_time2 = null;
    target.txt_next_competion_name2 = null;
    target.txt_away_1 = null;
    target.txt_away_2 = null;
    target.imagenextaway = null;

    ((CompoundButton) lastestCheckBoxView).setOnCheckedChangeListener(null);
    // The listener removed just above captured the fragment; dropping both the listener and this
    // reference ends the link from view to fragment that the constructor created.
    lastestCheckBoxView = null;
    ((CompoundButton) integralCheckBoxView).setOnCheckedChangeListener(null);
    integralCheckBoxView = null;
    ((CompoundButton) sameMatchCheckBoxView).setOnCheckedChangeListener(null);
    sameMatchCheckBoxView = null;
    // Click listeners are removed the same way; no cast is needed because setOnClickListener is
    // defined on View.
    sameMatchTextView.setOnClickListener(null);
    sameMatchTextView = null;
    ((CompoundButton) seasonCheckBoxView).setOnCheckedChangeListener(null);
    seasonCheckBoxView = null;
    // The fight rows have no fragment field, so this is the only place where their listeners, and
    // the fragment those listeners capture, are released.
    homeFightView.setOnClickListener(null);
    homeFightView = null;
    awayFightView.setOnClickListener(null);
    awayFightView = null;
  }
}
