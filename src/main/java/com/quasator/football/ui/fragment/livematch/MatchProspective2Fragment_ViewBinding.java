/*
 * Connects a MatchProspective2Fragment to the views of its inflated layout. The constructor looks
 * up each view by resource id, stores it in one of the fragment's fields, and attaches
 * check-change and click listeners that forward events to the fragment's handler methods. Views
 * that carry listeners are also held in this object's own fields, so that unbind can detach those
 * listeners later. The constructor needs a source view whose layout already contains every id it
 * asks for, and unbind may succeed only once per binding.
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
import com.quasator.football.ui.widget.QuantumIndexView;
import com.quasator.football.ui.widget.ScoreIndexView;

/**
 * Implements Unbinder so the owner can release every view reference and listener this binding
 * created through a single unbind call.
 */
public class MatchProspective2Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views; unbind sets it to null and uses that null as its
     * marker that the bindings are already gone.
     */
    private MatchProspective2Fragment target;

    /**
     * These eight views are kept only because their listeners must be removed in unbind; the
     * fragment's own fields are nulled separately and cannot be used for that.
     */
    private View lastestCheckBoxView;
    private View integralCheckBoxView;
    private View sameMatchCheckBoxView;
    private View cpiImageView;
    private View sameMatchTextView;
    private View seasonCheckBoxView;
    private View homeFightView;
    private View awayFightView;

    /**
     * Must run on the UI thread after the layout is inflated. Every lookup here is required, so
     * one missing id stops binding at that point with an exception that includes the quoted
     * description string.
     */
    @UiThread
    public MatchProspective2Fragment_ViewBinding(final MatchProspective2Fragment target, View source) {
        // Stored first so that unbind can later find the fragment whose fields this constructor
        // fills.
        this.target = target;

        // Each findRequiredViewAsType call finds the view under source by id, casts it to the
        // given class and assigns it to the matching fragment field. The quoted string names that
        // field in the error message.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_match_prospective_swip_layout, "field 'mSwipeRefreshLayout'", PullRefreshLayout.class);
        target.mTargetView = Utils.findRequiredViewAsType(source, R.id.match_loading_target_view, "field 'mTargetView'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
        target.quantumView = Utils.findRequiredViewAsType(source, R.id.quantumView, "field 'quantumView'", QuantumIndexView.class);
        target.scoreIndexView = Utils.findRequiredViewAsType(source, R.id.scoreIndexView, "field 'scoreIndexView'", ScoreIndexView.class);
        target.rlCPI = Utils.findRequiredViewAsType(source, R.id.rl_cpi, "field 'rlCPI'", RelativeLayout.class);
        target.txtHomeCPI = Utils.findRequiredViewAsType(source, R.id.txt_home_cpi, "field 'txtHomeCPI'", TextView.class);
        target.txtAwayCPI = Utils.findRequiredViewAsType(source, R.id.txt_away_cpi, "field 'txtAwayCPI'", TextView.class);
        target.mIntegral_recycler = Utils.findRequiredViewAsType(source, R.id.integral_recycler, "field 'mIntegral_recycler'", RecyclerView.class);
        // Views that need both a field and a listener are found untyped first, then cast, so the
        // one View can be both stored and given a listener; the description names the field and
        // the handler.
        View lastestCheckBox = Utils.findRequiredView(source, R.id.cb_select_lastest, "field 'mLastestCheckBox' and method 'lastestChanged'");
        // castView fails with the field named in its message if the view is not a CheckBox.
        target.mLastestCheckBox = Utils.castView(lastestCheckBox, R.id.cb_select_lastest, "field 'mLastestCheckBox'", CheckBox.class);
        // Kept so unbind can clear the OnCheckedChangeListener set just below.
        lastestCheckBoxView = lastestCheckBox;
        ((CompoundButton) lastestCheckBox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Passes the CompoundButton and its new checked state straight to lastestChanged, so
            // the fragment can tell which box fired and which way it was toggled.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.lastestChanged(buttonView, isChecked);
            }
        });
        // Wired in the same way as the latest checkbox, except that changes are routed to
        // integralChanged.
        View integralCheckBox = Utils.findRequiredView(source, R.id.cb_integral_switch, "field 'mIntegralCheckBox' and method 'integralChanged'");
        target.mIntegralCheckBox = Utils.castView(integralCheckBox, R.id.cb_integral_switch, "field 'mIntegralCheckBox'", CheckBox.class);
        integralCheckBoxView = integralCheckBox;
        ((CompoundButton) integralCheckBox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.integralChanged(buttonView, isChecked);
            }
        });
        // The field here is mcb_select_same_match, but its check changes go to lastMatchChanged,
        // not to a handler named after the field.
        View sameMatchCheckBox = Utils.findRequiredView(source, R.id.cb_select_same_match, "field 'mcb_select_same_match' and method 'lastMatchChanged'");
        target.mcb_select_same_match = Utils.castView(sameMatchCheckBox, R.id.cb_select_same_match, "field 'mcb_select_same_match'", CheckBox.class);
        sameMatchCheckBoxView = sameMatchCheckBox;
        ((CompoundButton) sameMatchCheckBox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.lastMatchChanged(buttonView, isChecked);
            }
        });
        // The six W/D/L count views, three for the home side and three for the away side, only
        // receive fields and get no listeners.
        target.mHome_L_Num = Utils.findRequiredViewAsType(source, R.id.txt_home_l_num, "field 'mHome_L_Num'", TextView.class);
        target.mHome_D_Num = Utils.findRequiredViewAsType(source, R.id.txt_home_d_num, "field 'mHome_D_Num'", TextView.class);
        target.mHome_W_Num = Utils.findRequiredViewAsType(source, R.id.txt_home_w_num, "field 'mHome_W_Num'", TextView.class);
        target.mAway_L_Num = Utils.findRequiredViewAsType(source, R.id.txt_away_l_num, "field 'mAway_L_Num'", TextView.class);
        target.mAway_D_Num = Utils.findRequiredViewAsType(source, R.id.txt_away_d_num, "field 'mAway_D_Num'", TextView.class);
        target.mAway_W_Num = Utils.findRequiredViewAsType(source, R.id.txt_away_w_num, "field 'mAway_W_Num'", TextView.class);
        target.txt_home_grade = Utils.findRequiredViewAsType(source, R.id.txt_home_grade, "field 'txt_home_grade'", TextView.class);
        target.txt_away_grade = Utils.findRequiredViewAsType(source, R.id.txt_away_grade, "field 'txt_away_grade'", TextView.class);
        // The ListViews are bound only as fields; their adapters and contents are set by the
        // fragment, not here.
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
        // The field mCPIImage is cast to TextView, so a layout change must keep img_cpi a TextView
        // or a subclass of it, or the cast fails.
        View cpiImage = Utils.findRequiredView(source, R.id.img_cpi, "field 'mCPIImage' and method 'cpiClick'");
        target.mCPIImage = Utils.castView(cpiImage, R.id.img_cpi, "field 'mCPIImage'", TextView.class);
        cpiImageView = cpiImage;
        // DebouncingOnClickListener calls doClick instead of onClick and drops rapid repeat
        // clicks, so cpiClick does not fire twice for a quick double tap.
        cpiImage.setOnClickListener(new DebouncingOnClickListener() {
            // The clicked view is passed on, so cpiClick gets the same View that is stored in
            // mCPIImage.
            public void doClick(View clickedView) {
                target.cpiClick(clickedView);
            }
        });
        // mllSameIntegral and txtSeasonTitle are plain field bindings with no listener.
        target.mllSameIntegral = Utils.findRequiredViewAsType(source, R.id.ll_same_integral, "field 'mllSameIntegral'", LinearLayout.class);
        target.txtSeasonTitle = Utils.findRequiredViewAsType(source, R.id.txt_season_stat, "field 'txtSeasonTitle'", TextView.class);
        // Same pattern as the CPI view: a TextView field plus a debounced click routed to
        // sameMatchClick.
        View sameMatchText = Utils.findRequiredView(source, R.id.tv_match_prospe_same, "field 'mtv_match_prospe_same' and method 'sameMatchClick'");
        target.mtv_match_prospe_same = Utils.castView(sameMatchText, R.id.tv_match_prospe_same, "field 'mtv_match_prospe_same'", TextView.class);
        sameMatchTextView = sameMatchText;
        sameMatchText.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.sameMatchClick(clickedView);
            }
        });
        // These views (integral and latest layouts, the next-match times, competition names, side
        // labels and home or away images) are field bindings only; none of them is kept for
        // unbind.
        target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
        target.ll_lastest = Utils.findRequiredViewAsType(source, R.id.ll_lastest, "field 'll_lastest'", LinearLayout.class);
        target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
        target.txt_competion_name1 = Utils.findRequiredViewAsType(source, R.id.txt_competion_name1, "field 'txt_competion_name1'", TextView.class);
        target.txt_home_1 = Utils.findRequiredViewAsType(source, R.id.txt_home_1, "field 'txt_home_1'", TextView.class);
        target.txt_home_2 = Utils.findRequiredViewAsType(source, R.id.txt_home_2, "field 'txt_home_2'", TextView.class);
        // The field is named imagenexthome, but the id is R.id.imagehome; imagenextaway below is
        // bound to R.id.imageaway in the same way.
        target.imagenexthome = Utils.findRequiredViewAsType(source, R.id.imagehome, "field 'imagenexthome'", ImageView.class);
        target.txt_time2 = Utils.findRequiredViewAsType(source, R.id.txt_time2, "field 'txt_time2'", TextView.class);
        target.txt_next_competion_name2 = Utils.findRequiredViewAsType(source, R.id.txt_competion_name2, "field 'txt_next_competion_name2'", TextView.class);
        target.txt_away_1 = Utils.findRequiredViewAsType(source, R.id.txt_away_1, "field 'txt_away_1'", TextView.class);
        target.txt_away_2 = Utils.findRequiredViewAsType(source, R.id.txt_away_2, "field 'txt_away_2'", TextView.class);
        target.imagenextaway = Utils.findRequiredViewAsType(source, R.id.imageaway, "field 'imagenextaway'", ImageView.class);

        // The season checkbox has no field on the fragment, so its description names only the
        // method. The view exists in this binding only to carry its listener.
        View seasonCheckBox = Utils.findRequiredView(source, R.id.cb_select_season, "method 'seasonChanged'");
        // This local reference is the only handle on the season checkbox, so without it unbind
        // could not remove its listener.
        seasonCheckBoxView = seasonCheckBox;
        ((CompoundButton) seasonCheckBox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.seasonChanged(buttonView, isChecked);
            }
        });

        // The home and away fight layouts are click targets only. Their handlers take no
        // arguments, so doClick throws away the clicked view.
        View homeFight = Utils.findRequiredView(source, R.id.ll_home_fight, "method 'toHomeTeamMatchActivity'");
        homeFightView = homeFight;
        // Debounced like the other clicks, so a fast double tap starts toHomeTeamMatchActivity
        // once rather than twice.
        homeFight.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.toHomeTeamMatchActivity();
            }
        });

        // Mirrors the home fight block but calls toAwayTeamMatchActivity.
        View awayFight = Utils.findRequiredView(source, R.id.ll_away_fight, "method 'toAwayTeamMatchActivity'");
        awayFightView = awayFight;
        awayFight.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.toAwayTeamMatchActivity();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version, or the fragment fields and listeners
     * set here stay in place.
     */
    @CallSuper
    public void unbind() {
        // The target is read into a local so it can be nulled right away while its fields are
        // still being cleared through the local.
        MatchProspective2Fragment matchProspective2Fragment = this.target;
        if (matchProspective2Fragment != null) {
            // Clearing target first is what makes a second unbind call take the exception path
            // below.
            this.target = null;
            // Nulling every view field lets the fragment drop its view hierarchy even though the
            // fragment object itself lives on.
            matchProspective2Fragment.mSwipeRefreshLayout = null;
            matchProspective2Fragment.mTargetView = null;
            matchProspective2Fragment.mScrollView = null;
            matchProspective2Fragment.quantumView = null;
            matchProspective2Fragment.scoreIndexView = null;
            matchProspective2Fragment.rlCPI = null;
            matchProspective2Fragment.txtHomeCPI = null;
            matchProspective2Fragment.txtAwayCPI = null;
            matchProspective2Fragment.mIntegral_recycler = null;
            matchProspective2Fragment.mLastestCheckBox = null;
            matchProspective2Fragment.mIntegralCheckBox = null;
            matchProspective2Fragment.mcb_select_same_match = null;
            matchProspective2Fragment.mHome_L_Num = null;
            matchProspective2Fragment.mHome_D_Num = null;
            matchProspective2Fragment.mHome_W_Num = null;
            matchProspective2Fragment.mAway_L_Num = null;
            matchProspective2Fragment.mAway_D_Num = null;
            matchProspective2Fragment.mAway_W_Num = null;
            matchProspective2Fragment.txt_home_grade = null;
            matchProspective2Fragment.txt_away_grade = null;
            matchProspective2Fragment.mLastestListView = null;
            matchProspective2Fragment.mCompareList = null;
            matchProspective2Fragment.mHomeCorner = null;
            matchProspective2Fragment.mAwayCorner = null;
            matchProspective2Fragment.mHomeNextTime = null;
            matchProspective2Fragment.linearNext = null;
            matchProspective2Fragment.linearNextTip = null;
            matchProspective2Fragment.mAwayNextTime = null;
            matchProspective2Fragment.mAwayNextHomeaway = null;
            matchProspective2Fragment.mAwayNextTeamName = null;
            matchProspective2Fragment.mSeasonTeamList = null;
            matchProspective2Fragment.mSeasonPlayerList = null;
            matchProspective2Fragment.mCPIImage = null;
            matchProspective2Fragment.mllSameIntegral = null;
            matchProspective2Fragment.txtSeasonTitle = null;
            matchProspective2Fragment.mtv_match_prospe_same = null;
            matchProspective2Fragment.ll_integral = null;
            matchProspective2Fragment.ll_lastest = null;
            matchProspective2Fragment.txt_time = null;
            matchProspective2Fragment.txt_competion_name1 = null;
            matchProspective2Fragment.txt_home_1 = null;
            matchProspective2Fragment.txt_home_2 = null;
            matchProspective2Fragment.imagenexthome = null;
            matchProspective2Fragment.txt_time2 = null;
            matchProspective2Fragment.txt_next_competion_name2 = null;
            matchProspective2Fragment.txt_away_1 = null;
            matchProspective2Fragment.txt_away_2 = null;
            matchProspective2Fragment.imagenextaway = null;
            ((CompoundButton) this.lastestCheckBoxView).setOnCheckedChangeListener(null);
            // For each listener-bearing view the listener is removed before the reference is
            // dropped, so the view no longer holds the anonymous listener, which in turn holds the
            // fragment.
            this.lastestCheckBoxView = null;
            ((CompoundButton) this.integralCheckBoxView).setOnCheckedChangeListener(null);
            this.integralCheckBoxView = null;
            ((CompoundButton) this.sameMatchCheckBoxView).setOnCheckedChangeListener(null);
            this.sameMatchCheckBoxView = null;
            // The click views get setOnClickListener(null) and the checkboxes get
            // setOnCheckedChangeListener(null), matching the kind of listener each was given in
            // the constructor.
            this.cpiImageView.setOnClickListener(null);
            this.cpiImageView = null;
            this.sameMatchTextView.setOnClickListener(null);
            this.sameMatchTextView = null;
            ((CompoundButton) this.seasonCheckBoxView).setOnCheckedChangeListener(null);
            this.seasonCheckBoxView = null;
            // The home and away fight views have no fragment field, so this is the only place
            // their click listeners are removed.
            this.homeFightView.setOnClickListener(null);
            this.homeFightView = null;
            this.awayFightView.setOnClickListener(null);
            this.awayFightView = null;
            // Returns early so that a first, successful unbind never reaches the throw below.
            return;
        }
        // Reached only when target is already null, meaning unbind was called before on this
        // binding; the call fails rather than silently doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
