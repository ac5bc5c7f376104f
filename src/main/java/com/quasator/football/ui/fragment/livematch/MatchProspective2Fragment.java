/*
 * Shows the pre-match view for one match: it fetches a MatchProspectiveEntity through
 * MatchDetailApi and spreads it over the index row, the standings grid, the recent-form and
 * comparison lists, the next fixtures, the season lists and the odds view. Loading runs from
 * onFirstUserVisible or a pull through onRefresh, then queryMatchDetailProspect after a 200 ms
 * delay, then refreshListData, which calls one update method per section. The loaded entity and
 * four boolean flags are the shared state. Each checkbox flips one flag and redraws only its own
 * section from the stored entity, with no new request. initViewsAndEvents must build every adapter
 * and popup before data or clicks arrive, because the update and click methods use them without
 * null checks.
 */
package com.quasator.football.ui.fragment.livematch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.bean.match.MatchCompareResult;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.bean.match.MatchIndex;
import com.quasator.football.bean.match.MatchIntergral;
import com.quasator.football.bean.match.MatchProspectiveEntity;
import com.quasator.football.bean.match.MatchRecentRecord;
import com.quasator.football.bean.match.MatchSeason;
import com.quasator.football.bean.matchdetail.OddsItem;
import com.quasator.football.section.MatchIntegralAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.interactor.MatchDetailApi;
import com.quasator.football.interactor.impl.MatchDetailRequest;
import com.quasator.football.ui.activity.match.MatchGuessInfoActivity;
import com.quasator.football.ui.activity.team.TeamMatchActivity;
import com.quasator.football.ui.base.MatchBaseFragment;
import com.quasator.football.ui.widget.MatchCPIPopup;
import com.quasator.football.ui.widget.MatchSamePopup;
import com.quasator.football.ui.widget.QuantumIndexView;
import com.quasator.football.ui.widget.ScoreIndexView;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.StringUtils;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailProspectParams;
import com.umeng.analytics.MobclickAgent;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import zhy.com.highlight.HighLight;

/**
 * Implements the pull listener so a pull reloads everything through onRefresh. mMatchEntity,
 * mContext, logger and the helpers restore, toggleShowEmpty, toggleNetworkError, showToast and
 * readyGo are not declared here, so they come from the base fragment.
 */
@Deprecated
public class MatchProspective2Fragment extends MatchBaseFragment implements PullRefreshLayout.OnRefreshListener {

    /**
     * Bundle key that newInstance writes the match under and initViewsAndEvents reads it back
     * from.
     */
    public final static String EXTRA_KEY = "match";
    /**
     * Assigned in initViewsAndEvents. queryMatchDetailProspect calls it directly, so it must be
     * set before the first query runs.
     */
    MatchDetailApi interactor;
    /**
     * Pull-to-refresh container whose spinner marks a request in flight. Most uses test it for
     * null first, so a callback that comes while no view is bound leaves it alone.
     */
    @BindView(R.id.fragment_match_prospective_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    /**
     * Returned as the loading target. It is hidden during setup and shown only once
     * refreshListData has usable data.
     */
    @BindView(R.id.match_loading_target_view)
    LinearLayout mTargetView;
    /**
     * The txt_time, competition and txt_home_* views show the home team's next fixture, and the
     * txt_time2 and txt_away_* views show the away team's. updateNextMatch fills them.
     */
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_time2)
    TextView txt_time2;
    @BindView(R.id.txt_competion_name1)
    TextView txt_competion_name1;
    @BindView(R.id.txt_competion_name2)
    TextView txt_next_competion_name2;
    @BindView(R.id.txt_home_1)
    TextView txt_home_1;
    @BindView(R.id.txt_home_2)
    TextView txt_home_2;
    @BindView(R.id.txt_away_1)
    TextView txt_away_1;
    @BindView(R.id.txt_away_2)
    TextView txt_away_2;
    /**
     * Recent-form list. After each data change its height is set from its rows through
     * ListViewUtils.
     */
    @BindView(R.id.lastest_list)
    ListView mLastestListView;
    @BindView(R.id.txt_away_corner)
    TextView mAwayCorner;
    @BindView(R.id.txt_home_corner)
    TextView mHomeCorner;
    @BindView(R.id.txt_home_next_time)
    TextView mHomeNextTime;
    @BindView(R.id.txt_away_next_time)
    TextView mAwayNextTime;
    @BindView(R.id.txt_away_next_homeaway)
    TextView mAwayNextHomeaway;
    @BindView(R.id.txt_away_next_teamname)
    TextView mAwayNextTeamName;
    /**
     * The win, draw and loss count views for both sides are filled only by updateMatchIntegral,
     * from the fair map.
     */
    @BindView(R.id.txt_away_w_num)
    TextView mAway_W_Num;
    @BindView(R.id.txt_away_d_num)
    TextView mAway_D_Num;
    @BindView(R.id.txt_away_l_num)
    TextView mAway_L_Num;

    @BindView(R.id.txt_home_w_num)
    TextView mHome_W_Num;
    @BindView(R.id.txt_home_d_num)
    TextView mHome_D_Num;
    @BindView(R.id.txt_home_l_num)
    TextView mHome_L_Num;
    /**
     * Standings block. It is hidden when the entity has no integral data or its score part is
     * empty.
     */
    @BindView(R.id.ll_integral)
    LinearLayout ll_integral;
    @BindView(R.id.ll_lastest)
    LinearLayout ll_lastest;

    /**
     * Index row. updateIndex sets its visibility, and that visibility decides whether showHight is
     * attempted.
     */
    @BindView(R.id.rl_cpi)
    RelativeLayout rlCPI;
    @BindView(R.id.txt_home_cpi)
    TextView txtHomeCPI;
    @BindView(R.id.txt_away_cpi)
    TextView txtAwayCPI;

    @BindView(R.id.imagehome)
    ImageView imagenexthome;
    @BindView(R.id.imageaway)
    ImageView imagenextaway;

    @BindView(R.id.compare_list)
    ListView mCompareList;
    @BindView(R.id.season_team_list)
    ListView mSeasonTeamList;
    @BindView(R.id.season_player_list)
    ListView mSeasonPlayerList;
    /**
     * Block holding the win, draw and loss counts. initViewsAndEvents first sets its visibility
     * from the competition type, and updateMatchIntegral later sets it again from the fair data.
     */
    @BindView(R.id.ll_same_integral)
    LinearLayout mllSameIntegral;
    @BindView(R.id.img_cpi)
    TextView mCPIImage;
    /**
     * Scroll container. refreshListData treats a null value as "views not bound" and stops, and
     * otherwise scrolls back to the top after a load.
     */
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    /**
     * Odds view fed by refreshListData. Its item click is wired in initViewsAndEvents.
     */
    @BindView(R.id.quantumView)
    QuantumIndexView quantumView;
    @BindView(R.id.scoreIndexView)
    ScoreIndexView scoreIndexView;

    @BindView(R.id.txt_home_grade)
    TextView txt_home_grade;
    @BindView(R.id.txt_away_grade)
    TextView txt_away_grade;
    @BindView(R.id.txt_season_stat)
    TextView txtSeasonTitle;

    @BindView(R.id.linearNext)
    LinearLayout linearNext;
    @BindView(R.id.linearNextTip)
    LinearLayout linearNextTip;

    /**
     * Each checkbox maps to one flag through an OnCheckedChanged handler below. The season
     * checkbox is bound only through its handler and has no field.
     */
    @BindView(R.id.cb_select_lastest)
    CheckBox mLastestCheckBox;
    @BindView(R.id.cb_select_same_match)
    CheckBox mcb_select_same_match;
    @BindView(R.id.cb_integral_switch)
    CheckBox mIntegralCheckBox;
    @BindView(R.id.integral_recycler)
    RecyclerView mIntegral_recycler;
    @BindView(R.id.tv_match_prospe_same)
    TextView mtv_match_prospe_same;

    /**
     * Each list uses a pair of adapters. The ViewHolderListAdapter owns the data list and builds
     * rows, and a MultiItemRowAdapter wraps it and is what the ListView receives. Updates edit the
     * inner getDataList and notify the inner adapter.
     */
    private MultiItemRowAdapter mMultiItemRowLastestAdapter = null;
    private ViewHolderListAdapter<MatchCompareResult> mLastestAdapter = null;

    private MultiItemRowAdapter mMultiItemRowCompareAdapter = null;
    private ViewHolderListAdapter<MatchDetailCompare> mCompareAdapter = null;

    private MultiItemRowAdapter mMultiItemRowTeamAdapter = null;
    private ViewHolderListAdapter<MatchDetailCompare> mTeamAdapter = null;

    private MultiItemRowAdapter mMultiItemRowPlayerAdapter = null;
    private ViewHolderListAdapter<MatchDetailCompare> mPlayerAdapter = null;

    /**
     * Both popups are created once in initViewsAndEvents. The click handlers call them without a
     * null check.
     */
    private MatchCPIPopup mCPIPop;
    private MatchSamePopup mSamePopup;

    /**
     * Last entity received, or null before the first success. Checkbox handlers redraw from it,
     * and the team navigation methods read ids from it.
     */
    private MatchProspectiveEntity mMatchProspectiveEntity;

    /**
     * When true, the standings, the fair counts and the team navigation use the "same" key, and
     * otherwise "all".
     */
    private boolean mbIntegral = false;
    /**
     * Together with mbsameMathch this picks one of four keys in updateLastest.
     */
    private boolean mbLastest = false;
    private boolean mbsameMathch = false;
    /**
     * Picks "same" or "all" for both season lists in updateSeason.
     */
    private boolean mbSeason = false;

    /**
     * Created only once, so setupIntegralRecycler reuses it if the view is set up again.
     */
    private MatchIntegralAdapter integralAdapter;


    /**
     * Shows the empty layout when there is no entity or the entity reports itself empty, and does
     * nothing otherwise. Its retry button clears that layout and calls onRefresh again.
     */
    private void checkEmpty() {
        // An empty entity is treated the same as a null one.
        if (mMatchProspectiveEntity == null || mMatchProspectiveEntity.isEmpty()) {
            restore();
            this.toggleShowEmpty(true, R.layout.layout_empty_pre,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            restore();
                            MatchProspective2Fragment.this.onRefresh();
                        }
                    });
        }
    }

    /**
     * Stores the match as a Parcelable under EXTRA_KEY, and initViewsAndEvents reads it back.
     * Fragments built without this method have no argument to read.
     */
    public static MatchProspective2Fragment newInstance(MatchExEntity match) {
        Bundle args = new Bundle();
        args.putParcelable(MatchProspective2Fragment.EXTRA_KEY, match);
        MatchProspective2Fragment fragment = new MatchProspective2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing without a match. Otherwise it starts the spinner, sends the match's five ids as
     * strings, and passes the outcome to refreshListData or to the failure path.
     */
    private void queryMatchDetailProspect() {
        if (mMatchEntity == null) {
            return;
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }

        QueryMatchDetailProspectParams params = new QueryMatchDetailProspectParams();
        // Concatenating with an empty string turns each id into text; a game id of 123, for
        // example, is sent as "123".
        params.setGameId("" + mMatchEntity.getGameId());
        params.setHomeId("" + mMatchEntity.getHomeTeamId());
        params.setAwayId("" + mMatchEntity.getAwayTeamId());
        params.setCompetitionId("" + mMatchEntity.getCompetition_id());
        params.setSeasonId("" + mMatchEntity.getSeason_id());

        interactor.queryMatchProspect(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA,
                params
                , new SuccessCallback<MatchProspectiveEntity>() {
                    @Override
                    public void OnSuccess(int rCode, MatchProspectiveEntity matchProspectiveEntity) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        // refreshListData stops the spinner again itself, so it is also safe to
                        // call from elsewhere.
                        refreshListData(matchProspectiveEntity);
                    }
                }
                , new FailureCallback() {
                    @Override
                    public void OnFailed(int rCode, int status, String errorMessage) {
                        // checkEmpty looks at the previously stored entity. If an earlier load
                        // succeeded, a failed refresh keeps the old content on screen and only
                        // shows the toast.
                        checkEmpty();
                        // The override of showError below ignores the message and shows a fixed
                        // string.
                        showError(errorMessage);
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }


    /**
     * The assignment sits inside parentheses, so forceCreateView(true) is called on the same
     * adapter that mCompareAdapter now holds. Rows show a type name, two values and a split bar.
     */
    private void setupCompareList() {
        (mCompareAdapter = new ViewHolderListAdapter<MatchDetailCompare>(new ViewHolderFactory<MatchDetailCompare>() {
            @Override
            public ViewHolder<MatchDetailCompare> createViewHolder(int itemType) {
                return new ViewHolder<MatchDetailCompare>() {

                    TextView mValue1;
                    TextView mValue2;
                    TextView mCompareName;
                    ProgressBar mCompareBar;


                    @Override
                    public View createView(LayoutInflater inflater, int type) {
                        // The row is inflated with no parent. Its layout attributes apply only
                        // once the list adds it.
                        View view = inflater.inflate(R.layout.list_item_compare, null);
                        mValue1 = view.findViewById(R.id.txt_team1_value);
                        mValue2 = view.findViewById(R.id.txt_team2_value);
                        mCompareName = view.findViewById(R.id.txt_compare_type);
                        mCompareBar = view.findViewById(R.id.progree_compare);
                        return view;
                    }

                    @Override
                    public void showData(int position, MatchDetailCompare data) {

                        mCompareName.setText(data.getType_name());

                        // An empty shown value is displayed as "0" rather than left blank, on each
                        // side separately.
                        if(StringUtils.isEmpty(data.getShow_left())){
                            mValue1.setText("0");
                        }else {
                            mValue1.setText("" + data.getShow_left());
                        }

                        if(StringUtils.isEmpty(data.getShow_right())){
                            mValue2.setText("0");
                        }else {
                            mValue2.setText("" + data.getShow_right());
                        }

                        // The bar uses the raw values scaled by 100 and truncated. For example,
                        // 0.6 and 0.4 give 60 and 40, so max is 100 and progress is 60. Values
                        // below 0.01 truncate to 0.
                        int left=(int) (data.getValue_left() * 100);
                        int right=(int) (data.getValue_right() * 100);

                        // When both sides are 0, they become 1 and 1. The bar is then half full
                        // and setMax never receives 0.
                        if (left + right == 0) {
                            left = 1;
                            right = 1;
                        }

                        mCompareBar.setMax(left + right);
                        mCompareBar.setProgress(left);
                    }
                };
            }
        })).forceCreateView(true);

        mMultiItemRowCompareAdapter = new MultiItemRowAdapter(mContext, mCompareAdapter,
                1, 0);
        mCompareList.setAdapter(mMultiItemRowCompareAdapter);
    }

    /**
     * Same row layout and bar rule as the compare list. Each side joins its two shown parts with
     * one space. This adapter is not given forceCreateView.
     */
    private void setupPlayerList() {
        mPlayerAdapter = new ViewHolderListAdapter<MatchDetailCompare>(new ViewHolderFactory<MatchDetailCompare>() {
            @Override
            public ViewHolder<MatchDetailCompare> createViewHolder(int itemType) {
                return new ViewHolder<MatchDetailCompare>() {

                    TextView mValue1;
                    TextView mValue2;
                    TextView mCompareName;
                    ProgressBar mCompareBar;

                    @Override
                    public View createView(LayoutInflater inflater, int type) {
                        View view = inflater.inflate(R.layout.list_item_compare, null);
                        mValue1 = view.findViewById(R.id.txt_team1_value);
                        mValue2 = view.findViewById(R.id.txt_team2_value);
                        mCompareName = view.findViewById(R.id.txt_compare_type);
                        mCompareBar = view.findViewById(R.id.progree_compare);
                        return view;
                    }

                    @Override
                    public void showData(int position, MatchDetailCompare data) {

                        mCompareName.setText(data.getType_name());

                        mValue1.setText(data.getShow_left() + " " + data.getShow_left_2());

                        mValue2.setText(data.getShow_right()+ " " + data.getShow_right_2());

                        int left=(int) (data.getValue_left() * 100);
                        int right=(int) (data.getValue_right() * 100);

                        if (left + right == 0) {
                            left = 1;
                            right = 1;
                        }

                        mCompareBar.setMax(left + right);
                        mCompareBar.setProgress(left);

                    }
                };
            }
        });

        mMultiItemRowPlayerAdapter = new MultiItemRowAdapter(mContext, mPlayerAdapter,
                1, 0);
        mSeasonPlayerList.setAdapter(mMultiItemRowPlayerAdapter);
    }

    /**
     * Same row layout and bar rule. This list applies its own progress drawable and shows the
     * values with no "0" substitution.
     */
    private void setupTeamList() {
        mTeamAdapter = new ViewHolderListAdapter<MatchDetailCompare>(new ViewHolderFactory<MatchDetailCompare>() {
            @Override
            public ViewHolder<MatchDetailCompare> createViewHolder(int itemType) {
                return new ViewHolder<MatchDetailCompare>() {

                    TextView mValue1;
                    TextView mValue2;
                    TextView mCompareName;
                    ProgressBar mCompareBar;


                    @Override
                    public View createView(LayoutInflater inflater, int type) {
                        View view = inflater.inflate(R.layout.list_item_compare, null);
                        mValue1 = view.findViewById(R.id.txt_team1_value);
                        mValue2 = view.findViewById(R.id.txt_team2_value);
                        mCompareName = view.findViewById(R.id.txt_compare_type);
                        mCompareBar = view.findViewById(R.id.progree_compare);
                        return view;
                    }

                    @Override
                    public void showData(int position, MatchDetailCompare data) {

                        int left=(int) (data.getValue_left() * 100);
                        int right=(int) (data.getValue_right() * 100);

                        // The drawable is set on every bind, so each row drawn for this list uses
                        // it whatever the row had before.
                        mCompareBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.compare_progress_bar_drawable));
                        mCompareName.setText(data.getType_name());

                        mValue1.setText(data.getShow_left() + "");

                        mValue2.setText(data.getShow_right() + "");

                        if (left + right == 0) {
                            left = 1;
                            right = 1;
                        }

                        mCompareBar.setMax(left + right);
                        mCompareBar.setProgress(left);
                    }
                };
            }
        });

        mMultiItemRowTeamAdapter = new MultiItemRowAdapter(mContext, mTeamAdapter,
                1, 0);
        mSeasonTeamList.setAdapter(mMultiItemRowTeamAdapter);
    }

    /**
     * Shows a one-time pointer overlay on the index row. It returns at once when the stored flag
     * is already true, when the fragment is not visible to the user, or when the row is not bound.
     */
    private void showHight() {

        boolean first = Paper.book("UEGUID").read("CPIDES", false);
        if (first || !this.getUserVisibleHint() || rlCPI == null) {
            return;
        }
        // The flag is written before the overlay is built. A later call therefore returns even if
        // showing the overlay then throws.
        Paper.book("UEGUID").write("CPIDES", true);

        // The 500 ms delay runs the overlay after the current layout pass, when the row has a
        // position to measure.
        rlCPI.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {

                    HighLight mHightLight = new HighLight(mContext);
                    mHightLight.addHighLight(R.id.rl_cpi, R.layout.info_cpi_des_layout, new HighLight.OnPosCallback() {
                        @Override
                        public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                            // right minus width equals the row's left edge, so the overlay's left
                            // edge lines up with the row and its top sits at the row's bottom. For
                            // example, right 340 and width 300 give a left margin of 40.
                            marginInfo.leftMargin = rectF.right - rectF.width();
                            marginInfo.topMargin = rectF.bottom;
                        }
                    }).show();
                } catch (Exception e) {
                    // Any failure while building or showing the overlay is printed and dropped, so
                    // it cannot end the fragment.
                    e.printStackTrace();
                }

            }
        }, 500);

    }

    /**
     * Zips the home and away recent-game lists into rows, one pair per index. lastResult itself
     * must be non-null, but either list may be null and then counts as empty.
     */
    private void updatLastestListView(MatchRecentRecord.MatchRecentResult lastResult) {

        int maxSize = 0;
        int lengthHome = 0;
        int lengthWay = 0;

        if (lastResult.getHome() != null) {
            lengthHome = lastResult.getHome().size();
        }

        if (lastResult.getAway() != null) {

            lengthWay = lastResult.getAway().size();
        }

        // The row count is the longer list's length. For example, 5 home games and 3 away games
        // give 5 rows, and rows 3 and 4 have a null away side that the row binder hides.
        maxSize = lengthHome > lengthWay ? lengthHome : lengthWay;

        List<MatchCompareResult> newList = new ArrayList<MatchCompareResult>();

        for (int i = 0; i < maxSize; i++) {

            MatchCompareResult matchCompareResult = new MatchCompareResult();
            if (i < lengthHome) {
                matchCompareResult.setHome(lastResult.getHome().get(i));
            } else {
                matchCompareResult.setHome(null);
            }

            if (i < lengthWay) {
                matchCompareResult.setAway(lastResult.getAway().get(i));
            } else {
                matchCompareResult.setAway(null);
            }

            newList.add(i, matchCompareResult);
        }

        // The adapter owns its list, so the contents are replaced in place rather than the list
        // object being swapped.
        mLastestAdapter.getDataList().clear();
        mLastestAdapter.getDataList().addAll(newList);

        ListViewUtils.setListViewHeightBasedOnChildren(mLastestListView);
        mLastestAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the compare rows with the given list, then resizes the list view before notifying.
     */
    private void updateCompare(List<MatchDetailCompare> matchCompareResult) {

        mCompareAdapter.getDataList().clear();

        mCompareAdapter.getDataList().addAll(matchCompareResult);

        ListViewUtils.setListViewHeightBasedOnChildren(mCompareList);
        mCompareAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the two corner views from the "home" and "away" entries. A missing key shows no text,
     * and the single null check covers both views.
     */
    private void updateCorner(Map<String, String> cornerMap) {

        if (mHomeCorner != null) {
            mHomeCorner.setText(cornerMap.get("home"));
            mAwayCorner.setText(cornerMap.get("away"));
        }

    }

    /**
     * Uses one key to pick the matching slice from the last, compare and sizeball maps, so the
     * three views always show the same variant.
     */
    private void updateData(MatchRecentRecord record, String key) {

        MatchRecentRecord.MatchRecentResult result = record.getLast().get(key);

        updatLastestListView(result);
        updateCompare(record.getCompare().get(key));

        updatesSoreIndexView(record, key);

    }

    /**
     * A null index leaves the CPI row as it is. If both sides are empty the row is hidden, and
     * otherwise shown. A hidden row also stops the overlay in showHight from showing.
     */
    private void updateIndex(MatchIndex index) {

        if (index != null) {

            if (StringUtils.isEmpty(index.getHome_index()) && StringUtils.isEmpty(index.getAway_index())) {

                rlCPI.setVisibility(View.GONE);
                return;
            }
            rlCPI.setVisibility(View.VISIBLE);

            if (txtHomeCPI != null) {
                txtHomeCPI.setText(index.getHome_index());
                txtAwayCPI.setText(index.getAway_index());
            }
        }
    }

    /**
     * The four branches cover every pair of flags. Neither flag gives "all", only mbLastest gives
     * "same", only mbsameMathch gives "allCom", and both give "sameCom". The next fixtures are
     * refreshed whatever the key.
     */
    private void updateLastest(MatchRecentRecord record) {

        if (mbLastest && !mbsameMathch) {
            updateData(record, "same");
        } else if (mbLastest && mbsameMathch) {
            updateData(record, "sameCom");
        } else if (!mbLastest && !mbsameMathch) {
            updateData(record, "all");
        } else if (!mbLastest && mbsameMathch) {
            updateData(record, "allCom");
        }

        updateNextMatch(record.getNext());
    }

    /**
     * Hides the standings when there is no score data. Otherwise it fills the grid from the "same"
     * or "all" slice, then the win, draw and loss block from the fair map with the same key.
     */
    private void updateMatchIntegral(final MatchIntergral matchIntergral) {

        if (matchIntergral == null || matchIntergral.isScoreEmpty()) {

            ll_integral.setVisibility(View.GONE);

        } else {
            ll_integral.setVisibility(View.VISIBLE);

            // Position 0 holds the home side's entry and position 1 the away side's, matching what
            // the adapter is given through setIntegralMap.
            SparseArray<LeaguesIntegralRankEntity> map = new SparseArray<>();

            if (mbIntegral) {
                if (matchIntergral.getScore().get("same") != null) {
                    map.put(0, matchIntergral.getScore().get("same").getHome());
                    map.put(1, matchIntergral.getScore().get("same").getAway());
                }

            } else {

                if (matchIntergral.getScore().get("all") != null) {
                    map.put(0, matchIntergral.getScore().get("all").getHome());
                    map.put(1, matchIntergral.getScore().get("all").getAway());
                }

            }

            // When the chosen key is missing, the map stays empty and the adapter keeps whatever
            // it showed before.
            if (map.size() > 0) {

                integralAdapter.setIntegralMap(map);
                integralAdapter.notifyDataSetChanged();
            }

            if (matchIntergral.getFair() != null) {

                mllSameIntegral.setVisibility(View.VISIBLE);

                MatchIntergral.MatchWLD matchWLD;

                if (mbIntegral) {
                    matchWLD = matchIntergral.getFair().get("same");
                } else {
                    matchWLD = matchIntergral.getFair().get("all");
                }

                // matchWLD is null when the fair map has no entry for the chosen key. In that case
                // the block is hidden, as when there is no fair map.
                if (matchWLD == null) {
                    mllSameIntegral.setVisibility(View.GONE);
                    return;
                }
                txt_home_grade.setText(matchWLD.getHomeTitle());
                txt_away_grade.setText(matchWLD.getAwayTitle());

                // keys: 3 = win, 2 = draw, 1 = loss
                if (matchWLD.getHome() != null) {

                    // This return leaves the method, so when the views are not bound both sides'
                    // counts are left untouched.
                    if (mHome_W_Num == null) {
                        return;
                    }

                    // A missing result key shows "0". For example, a home map of {3: 5, 1: 2}
                    // shows W "5", D "0" and L "2".
                    if (matchWLD.getHome().containsKey(3)) {
                        mHome_W_Num.setText(matchWLD.getHome().get(3).toString());
                    } else {
                        mHome_W_Num.setText("0");
                    }

                    if (mHome_D_Num != null) {


                        if (matchWLD.getHome().containsKey(2)) {
                            mHome_D_Num.setText(matchWLD.getHome().get(2).toString());
                        } else {
                            mHome_D_Num.setText("0");
                        }

                    }

                    if (matchWLD.getHome().containsKey(1)) {
                        mHome_L_Num.setText(matchWLD.getHome().get(1).toString());
                    } else {
                        mHome_L_Num.setText("0");
                    }
                }

                if (matchWLD.getAway() != null) {

                    if (matchWLD.getAway().containsKey(3)) {
                        mAway_W_Num.setText(matchWLD.getAway().get(3).toString());
                    } else {
                        mAway_W_Num.setText("0");
                    }

                    if (matchWLD.getAway().containsKey(2)) {
                        mAway_D_Num.setText(matchWLD.getAway().get(2).toString());
                    } else {
                        mAway_D_Num.setText("0");
                    }

                    if (matchWLD.getAway().containsKey(1)) {
                        mAway_L_Num.setText(matchWLD.getAway().get(1).toString());
                    } else {
                        mAway_L_Num.setText("0");
                    }
                }

            } else {

                mllSameIntegral.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Hides both fixture rows when there is no next data at all. Otherwise each side is filled
     * only when present, and the other side keeps its previous text.
     */
    private void updateNextMatch(MatchRecentRecord.MatchRecentNext next) {

        if (next == null || (next.getAway() == null && next.getHome() == null)) {
            linearNext.setVisibility(View.GONE);
            linearNextTip.setVisibility(View.GONE);
            return;
        }

        if (next != null && txt_time != null) {

            linearNext.setVisibility(View.VISIBLE);
            linearNextTip.setVisibility(View.VISIBLE);

            if (next.getHome() != null) {

                // The date has its T separator replaced by a space, is parsed with the yyyy-MM-dd
                // HH:mm:ss pattern, and is shown as month-day only.
                txt_time.setText(DateUtils.formatDate(DateUtils.parseDate(next.getHome().getGame_date().replace("T", " ")
                        , "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
                txt_competion_name1.setText(next.getHome().getCompetition_name_zh());
                txt_home_1.setText(next.getHome().getHome_team_name_zh());
                txt_home_2.setText(next.getHome().getAway_team_name_zh());

                // The side whose name equals the team's own name is made bold and the other
                // normal. If neither name matches, both typefaces stay as they were.
                if (next.getHome().getHome_team_name_zh().equals(next.getHome().getTeam_name_zh())) {

                    txt_home_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    txt_home_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                if (next.getHome().getAway_team_name_zh().equals(next.getHome().getTeam_name_zh())) {

                    txt_home_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    txt_home_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

            }

            if (next.getAway() != null) {
                txt_time2.setText(DateUtils.formatDate(DateUtils.parseDate(next.getAway().getGame_date().replace("T", " "), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
                txt_next_competion_name2.setText(next.getAway().getCompetition_name_zh());
                txt_away_1.setText(next.getAway().getHome_team_name_zh());
                txt_away_2.setText(next.getAway().getAway_team_name_zh());

                if (next.getAway().getHome_team_name_zh().equals(next.getAway().getTeam_name_zh())) {

                    txt_away_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    txt_away_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                if (next.getAway().getAway_team_name_zh().equals(next.getAway().getTeam_name_zh())) {

                    txt_away_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    txt_away_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

        }
    }

    /**
     * Rebuilds both season lists from the "same" or "all" entry chosen by mbSeason. A null season
     * or a null team or player map leaves that list empty.
     */
    private void updateSeason(MatchSeason season) {

        mTeamAdapter.getDataList().clear();

        if (mbSeason) {
            if (season != null && season.getTeam() != null) {
                mTeamAdapter.getDataList().addAll(season.getTeam().get("same"));
            }

        } else {

            if (season != null && season.getTeam() != null) {

                mTeamAdapter.getDataList().addAll(season.getTeam().get("all"));

            }
        }

        // Each list is resized right after it is refilled. Both adapters are notified together at
        // the end.
        ListViewUtils.setListViewHeightBasedOnChildren(mSeasonTeamList);

        mPlayerAdapter.getDataList().clear();

        if (mbSeason) {
            if (season != null && season.getPlayer() != null) {
                mPlayerAdapter.getDataList().addAll(season.getPlayer().get("same"));
            }

        } else {

            if (season != null && season.getPlayer() != null) {
                mPlayerAdapter.getDataList().addAll(season.getPlayer().get("all"));
            }
        }

        ListViewUtils.setListViewHeightBasedOnChildren(mSeasonPlayerList);

        mTeamAdapter.notifyDataSetChanged();
        mPlayerAdapter.notifyDataSetChanged();

    }

    /**
     * Feeds the score index the same key as the form section. The view is hidden when there is no
     * data and shown when there is.
     */
    private void updatesSoreIndexView(MatchRecentRecord record, String key) {
        if (record.getSizeball() != null) {
            scoreIndexView.setVisibility(View.VISIBLE);
            scoreIndexView.updateData(record.getSizeball().get(key));
        } else {

            scoreIndexView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the index popup anchored to the info view only when it is not already showing, so
     * repeated taps do not stack windows.
     */
    @OnClick(R.id.img_cpi)
    public void cpiClick(View view) {

        if (!mCPIPop.isShowing()) {
            mCPIPop.showPopupWindow(mCPIImage);
        }
    }

    /**
     * Returns the away game id from the fair entry for type, or "" when any link in the chain is
     * missing. It reads mMatchProspectiveEntity directly, so it expects data to have loaded.
     */
    public String getAwayGameId(String type) {

        if (mMatchProspectiveEntity.getIntergral() != null && mMatchProspectiveEntity.getIntergral()
                .getFair() != null && mMatchProspectiveEntity.getIntergral().getFair().get(type) != null) {
            return mMatchProspectiveEntity.getIntergral().getFair().get(type).getAwayGameId();
        }

        return "";
    }

    /**
     * Returns the away team id from the score entry for type. Every link, including the entity
     * itself, is checked, and any gap gives "".
     */
    public String

   getAwayTeamId(String type) {

        if (mMatchProspectiveEntity != null && mMatchProspectiveEntity.getIntergral() != null && mMatchProspectiveEntity.getIntergral()
                .getScore() != null && mMatchProspectiveEntity.getIntergral().getScore().get(type) != null && mMatchProspectiveEntity.getIntergral().getScore().get(type).getAway() != null) {
            return mMatchProspectiveEntity.getIntergral().getScore().get(type).getAway().getTeamId();
        } else {
            return "";
        }
    }

    /**
     * Home counterpart of getAwayGameId, with the same "" result when a link is missing.
     */
    public String getHomeGameId(String type) {
        if (mMatchProspectiveEntity.getIntergral() != null && mMatchProspectiveEntity.getIntergral()
                .getFair() != null && mMatchProspectiveEntity.getIntergral().getFair().get(type) != null) {
            return mMatchProspectiveEntity.getIntergral().getFair().get(type).getHomeGameId();
        }

        return "";
    }

    /**
     * Home counterpart of getAwayTeamId, checked link by link.
     */
    public String getHomeTeamId(String type) {


        if (mMatchProspectiveEntity != null && mMatchProspectiveEntity.getIntergral() != null && mMatchProspectiveEntity.getIntergral()
                .getScore() != null && mMatchProspectiveEntity.getIntergral().getScore().get(type) != null && mMatchProspectiveEntity.getIntergral().getScore().get(type).getHome() != null
               ) {
            return mMatchProspectiveEntity.getIntergral().getScore().get(type).getHome().getTeamId();
        } else {
            return "";
        }
    }

    /**
     * Returned to the base class as the view to use as the loading target.
     */
    @Override
    protected View getLoadingTargetView() {
        return mTargetView;
    }

    /**
     * Only stops the spinner. No other view changes.
     */
    @Override
    public void hideLoading() {

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * The order matters. The interactor and match come first, and all adapters are built before
     * any data or click can reach the update methods.
     */
    @Override
    protected void initViewsAndEvents() {

        interactor = new MatchDetailRequest();
        mMatchEntity = getArguments().getParcelable(EXTRA_KEY);
        mMatchEntity = getArguments().getParcelable(EXTRA_KEY);

        setupIntegralRecycler();
        setupLastest();
        setupCompareList();
        setupTeamList();
        setupPlayerList();

        // Hidden until refreshListData has non-empty data to show.
        mTargetView.setVisibility(View.GONE);

        if (mCPIPop == null) {
            // The casts require mContext to be an Activity, or a ClassCastException is thrown
            // here.
            mCPIPop = new MatchCPIPopup((Activity) mContext);
        }

        if (mSamePopup == null) {
            mSamePopup = new MatchSamePopup((Activity) mContext);
        }

        // Cup and qualifier competitions hide the win, draw and loss block and use the cup season
        // title. All other competitions show the block and use the league title.
        if (mMatchEntity != null && (LeaguesInfo.getInstance().isCup(mMatchEntity.getCompetition_id()) || LeaguesInfo.getInstance().isQualifier(mMatchEntity.getCompetition_id()))) {

            mllSameIntegral.setVisibility(View.GONE);
            txtSeasonTitle.setText(mContext.getResources().getString(R.string.prospective_cup_season_title));
        } else {

            mllSameIntegral.setVisibility(View.VISIBLE);
            txtSeasonTitle.setText(mContext.getResources().getString(R.string.prospective_leagues_season_title));
        }

        // A tap on an odds item logs an analytics event and opens MatchGuessInfoActivity with no
        // extras. The tapped item is not passed on.
        quantumView.setOnItemClickListener(new QuantumIndexView.OnItemClickListener() {
            @Override
            public void OnItemClick(OddsItem item) {

                logger.debug("==eventId==" + "MatchDetail_Preview_Recommendation_Click");
                MobclickAgent.onEvent(mContext, "MatchDetail_Preview_Recommendation_Click");
                Intent intent = new Intent();
                intent.setClass(getContext(), MatchGuessInfoActivity.class);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Logs the tap, mirrors the checkbox into mbIntegral and redraws only the standings. Before
     * any data arrives, only the flag changes.
     */
    @OnCheckedChanged(R.id.cb_integral_switch)
    public void integralChanged(CompoundButton buttonView, boolean isChecked) {


        logger.debug("==eventId==" + "MatchDetail_Preview_Tab_SameSide_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_Tab_SameSide_Click");


        if (isChecked) {
            mbIntegral = true;
        } else {
            mbIntegral = false;
        }

        if (mMatchProspectiveEntity != null) {
            updateMatchIntegral(mMatchProspectiveEntity.getIntergral());
        }
    }

    /**
     * Mirrors the checkbox into mbsameMathch and redraws the recent-form section, which also
     * refreshes the next fixtures.
     */
    @OnCheckedChanged(R.id.cb_select_same_match)
    public void lastMatchChanged(CompoundButton buttonView, boolean isChecked) {

        logger.debug("==eventId==" + "MatchDetail_Preview_FormTab_SameComp_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_FormTab_SameComp_Click");

        if (isChecked) {
            mbsameMathch = true;
        } else {
            mbsameMathch = false;
        }

        if (mMatchProspectiveEntity != null) {
            updateLastest(mMatchProspectiveEntity.getRecord());
        }
    }

    /**
     * Mirrors the checkbox into mbLastest. The same redraw follows as for the other recent-form
     * checkbox.
     */
    @OnCheckedChanged(R.id.cb_select_lastest)
    public void lastestChanged(CompoundButton buttonView, boolean isChecked) {

        logger.debug("==eventId==" + "MatchDetail_Preview_FormTab_SameSide_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_FormTab_SameSide_Click");

        if (isChecked) {
            mbLastest = true;
        } else {
            mbLastest = false;
        }

        if (mMatchProspectiveEntity != null) {
            updateLastest(mMatchProspectiveEntity.getRecord());
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The two event codes enable or disable pulling. Other codes are ignored, and the checks are
     * independent, so only one can match.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        int code = eventCenter.getEventCode();

        if (code == Constants.EVENT_MATCH_CAN_REFRESH) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setEnabled(true);
            }
        }

        if (code == Constants.EVENT_MATCH_CANNT_REFRESH) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setEnabled(false);
            }
        }
    }

    /**
     * Loads on the first time the fragment becomes visible. When offline, it shows the network
     * error layout with a retry that clears it and tries again.
     */
    @Override
    protected void onFirstUserVisible() {

        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // When online, the query is posted with a 200 ms delay on the swipe layout. If that layout
        // is null, no query is made at all.
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryMatchDetailProspect();
                    }
                }, 200);
            }
        } else {
            // When offline, it shows a toast and stops the spinner only while attached to an
            // activity.
            if (getActivity() != null) {
                showToast(getString(R.string.network_error));
                mSwipeRefreshLayout.setRefreshing(false);
            }

        }
    }

    /**
     * Runs the overlay check again on each later visibility. showHight returns at once after its
     * flag has been stored.
     */
    @Override
    protected void onUserVisible() {
        if (rlCPI != null) {

            if (rlCPI.getVisibility() == View.VISIBLE && getUserVisibleHint()) {

                showHight();
            }
        }
    }

    @Override
    protected void onUserInvisible() {


    }

    /**
     * The entity is stored before the empty and binding checks. The checkbox handlers can
     * therefore redraw from it even when this call stopped early.
     */
    public void refreshListData(MatchProspectiveEntity data) {

        logger.debug("test ------ 2");

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        logger.debug("test ------ 1");

        mMatchProspectiveEntity = data;

        if (mMatchProspectiveEntity == null || mMatchProspectiveEntity.isEmpty()) {
            checkEmpty();
            return;
        }

        // A null scroll view means the views are not bound, so no section is touched.
        if(mScrollView == null){
            return;
        }

        mTargetView.setVisibility(View.VISIBLE);
        // updateIndex runs before the final rlCPI check, so the overlay decision uses the row
        // visibility set by this load.
        updateIndex(mMatchProspectiveEntity.getIndex());
        updateMatchIntegral(mMatchProspectiveEntity.getIntergral());
        updateLastest(mMatchProspectiveEntity.getRecord());
        updateSeason(mMatchProspectiveEntity.getSeason());


        quantumView.updateData(mMatchProspectiveEntity.getOdds());


        if (mScrollView != null) {
            // Every load returns the page to its top.
            mScrollView.scrollTo(0, 0);
        }

        if (rlCPI.getVisibility() == View.VISIBLE && getUserVisibleHint()) {
            showHight();
        }
    }

    /**
     * Builds the info text from the league's team count before showing the popup. For 20 teams,
     * round(6.0) gives zonesCount 6, miCount 7, ciCount 14 and chCount 6.
     */
    @OnClick(R.id.tv_match_prospe_same)
    public void sameMatchClick(View view) {

        if (!mSamePopup.isShowing()) {

            // The league must be known to LeaguesInfo, because getTeam_num is called on the lookup
            // result directly.
            int teamNum = LeaguesInfo.getInstance().getLeaguesInfoById(mMatchEntity.getCompetition_id()).getTeam_num();

            // Math.round on a double returns a long. For example, 18 teams give 5.4, which rounds
            // to 5, then 6, 13 and 5.
            long zonesCount = Math.round(teamNum * 0.3);
            long miCount = zonesCount + 1;
            long ciCount = teamNum - zonesCount;
            long chCount = zonesCount;

            String desInfo = mContext.getResources().getString(R.string.same_match_info_show, zonesCount, miCount, ciCount, chCount);

            mSamePopup.setInfo(desInfo);

            mSamePopup.showPopupWindow(mtv_match_prospe_same);

        }
    }

    /**
     * Mirrors the checkbox into mbSeason and redraws both season lists from the stored entity.
     */
    @OnCheckedChanged(R.id.cb_select_season)
    public void seasonChanged(CompoundButton buttonView, boolean isChecked) {

        logger.debug("==eventId==" + "MatchDetail_Preview_FullTab_SameSide_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_FullTab_SameSide_Click");

        if (isChecked) {
            mbSeason = true;
        } else {
            mbSeason = false;
        }

        if (mMatchProspectiveEntity != null) {
            updateSeason(mMatchProspectiveEntity.getSeason());
        }
    }

    /**
     * Reuses the existing adapter when one exists. With a span count of one, each item takes a
     * full row.
     */
    protected void setupIntegralRecycler() {

        if (integralAdapter == null) {
            integralAdapter = new MatchIntegralAdapter(mContext);
        }

        mIntegral_recycler.setAdapter(integralAdapter);

        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setSpanSizeLookup(new SectionSpanSizeLookup(integralAdapter, manager));

        mIntegral_recycler.setLayoutManager(manager);
    }

    /**
     * Each row has two halves: the left for one of the home team's recent games and the right for
     * one of the away team's, bound from one MatchCompareResult.
     */
    protected void setupLastest() {
        (mLastestAdapter = new ViewHolderListAdapter<MatchCompareResult>(new ViewHolderFactory<MatchCompareResult>() {
            @Override
            public ViewHolder<MatchCompareResult> createViewHolder(int itemType) {
                return new ViewHolder<MatchCompareResult>() {

                    TextView txtTime1;
                    TextView txtTime2;
                    TextView txt_competion_name1;
                    TextView txt_competion_name2;
                    TextView txtHome1;
                    TextView txtHome2;
                    TextView txtHomeScore1;
                    TextView txtHomeScore2;
                    TextView txtAway1;
                    TextView txtAway2;
                    TextView txtAwayScore1;
                    TextView txtAwayScore2;
                    ImageView imageHome;
                    ImageView imageAway;
                    LinearLayout llHome;
                    LinearLayout llAway;


                    @Override
                    public View createView(LayoutInflater inflater, int itemType) {


                        View view = inflater.inflate(R.layout.list_item_match_lastest, null);
                        txtTime1 = view.findViewById(R.id.txt_time);
                        txtTime2 = view.findViewById(R.id.txt_time2);
                        txt_competion_name1 = view.findViewById(R.id.txt_competion_name1);
                        txt_competion_name2 = view.findViewById(R.id.txt_competion_name2);

                        txtHome1 = view.findViewById(R.id.txt_home_1);
                        txtHome2 = view.findViewById(R.id.txt_home_2);
                        txtHomeScore1 = view.findViewById(R.id.txt_homescore_1);
                        txtHomeScore2 = view.findViewById(R.id.txt_homescore_2);

                        txtAway1 = view.findViewById(R.id.txt_away_1);
                        txtAway2 = view.findViewById(R.id.txt_away_2);
                        txtAwayScore1 = view.findViewById(R.id.txt_awayscore_1);
                        txtAwayScore2 = view.findViewById(R.id.txt_awayscore_2);
                        imageHome = view.findViewById(R.id.imagehome);
                        imageAway = view.findViewById(R.id.imageaway);

                        llHome = view.findViewById(R.id.ll_home);
                        llAway = view.findViewById(R.id.ll_away);

                        return view;
                    }

                    @Override
                    public void showData(int position, MatchCompareResult data) {


                        if (data.getHome() == null) {

                            // INVISIBLE rather than GONE keeps the empty half's space, so the
                            // other half stays in its column.
                            llHome.setVisibility(View.INVISIBLE);

                        } else {
                            llHome.setVisibility(View.VISIBLE);

                            txtTime1.setText(DateUtils.formatDate(DateUtils.parseDate(data.getHome().getGame_date().replace("T", " ")
                                    , "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
                            txt_competion_name1.setText(data.getHome().getCompetition_name_zh());

                            // When home_away is 1, the team is written first; any other value puts
                            // the opponent first. Either way the team's name and score are bold
                            // and the opponent's are normal.
                            if (data.getHome().getHome_away() == 1) {

                                txtHome1.setText(data.getHome().getTeam_name());
                                txtHome2.setText(data.getHome().getTeam_name_other());

                                txtHome1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtHome2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                                txtHomeScore1.setText(data.getHome().getScore() + "");
                                txtHomeScore2.setText(data.getHome().getScore_other() + "");

                                txtHomeScore1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtHomeScore2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                            } else {

                                txtHome2.setText(data.getHome().getTeam_name());
                                txtHome1.setText(data.getHome().getTeam_name_other());

                                txtHome2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtHome1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                                txtHomeScore2.setText(data.getHome().getScore() + "");
                                txtHomeScore1.setText(data.getHome().getScore_other() + "");

                                txtHomeScore2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtHomeScore1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }

                            // Result codes 1, 2 and 3 pick the l, d and w icons. Any other value
                            // leaves the image as it was.
                            if (data.getHome().getGame_result() == 1) {
                                imageHome.setImageResource(R.drawable.ic_matchprospective_l);
                            } else if (data.getHome().getGame_result() == 2) {
                                imageHome.setImageResource(R.drawable.ic_matchprospective_d);
                            } else if (data.getHome().getGame_result() == 3) {
                                imageHome.setImageResource(R.drawable.ic_matchprospective_w);
                            }


                        }

                        // The away half follows the same rules as the home half, using its own
                        // views.
                        if (data.getAway() == null) {
                            llAway.setVisibility(View.INVISIBLE);
                        } else {
                            llAway.setVisibility(View.VISIBLE);

                            txtTime2.setText(DateUtils.formatDate(DateUtils.parseDate(data.getAway().getGame_date().replace("T", " ")
                                    , "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
                            txt_competion_name2.setText(data.getAway().getCompetition_name_zh());

                            if (data.getAway().getHome_away() == 1) {

                                txtAway1.setText(data.getAway().getTeam_name());
                                txtAway2.setText(data.getAway().getTeam_name_other());

                                txtAway1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtAway2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                                txtAwayScore1.setText(data.getAway().getScore() + "");
                                txtAwayScore2.setText(data.getAway().getScore_other() + "");

                                txtAwayScore1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtAwayScore2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            } else {

                                txtAway2.setText(data.getAway().getTeam_name());
                                txtAway1.setText(data.getAway().getTeam_name_other());

                                txtAway2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtAway1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                                txtAwayScore2.setText(data.getAway().getScore() + "");
                                txtAwayScore1.setText(data.getAway().getScore_other() + "");

                                txtAwayScore2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtAwayScore1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }

                            if (data.getAway().getGame_result() == 1) {
                                imageAway.setImageResource(R.drawable.ic_matchprospective_l);
                            } else if (data.getAway().getGame_result() == 2) {
                                imageAway.setImageResource(R.drawable.ic_matchprospective_d);
                            } else if (data.getAway().getGame_result() == 3) {
                                imageAway.setImageResource(R.drawable.ic_matchprospective_w);
                            }
                        }

                    }
                };
            }
        })).forceCreateView(true);

        mMultiItemRowLastestAdapter = new MultiItemRowAdapter(mContext, mLastestAdapter,
                1, 0);
        mLastestListView.setAdapter(mMultiItemRowLastestAdapter);
    }

    /**
     * Returns true. onEventComming is the handler for the events this fragment reacts to.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * errorMsg is not displayed. The spinner stops, and a fixed server-busy toast appears only
     * while attached.
     */
    @Override
    public void showError(String errorMsg) {

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (getActivity() != null) {
            showToast(getString(R.string.server_busy_1));
        }

    }

    /**
     * msg is ignored, and only the spinner is started.
     */
    @Override
    public void showLoading(String msg) {

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matchprospective2;
    }

    /**
     * Picks "same" or "all" from mbIntegral and logs the tap. It opens TeamMatchActivity only when
     * a game id is found, and the team id passed may be "".
     */
    @OnClick(R.id.ll_away)
    public void toAwayTeamMatchActivity() {

        String type = "all";

        if (mbIntegral) {
            type = "same";
        } else {
            type = "all";
        }

        logger.debug("==eventId==" + "MatchDetail_Preview_Tab_SameLevel_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_Tab_SameLevel_Click");

        String awayTeamId = getAwayTeamId(type);
        String gmeId = getAwayGameId(type);

        if (TextUtils.isEmpty(gmeId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("TeamId", awayTeamId);
        bundle.putString("GameId", gmeId);

        readyGo(TeamMatchActivity.class, bundle);

    }

    /**
     * Home counterpart of toAwayTeamMatchActivity. It also does nothing when the fair data has no
     * game id for the chosen key.
     */
    @OnClick(R.id.ll_home)
    public void toHomeTeamMatchActivity() {

        String type = "all";

        if (mbIntegral) {
            type = "same";
        } else {
            type = "all";
        }

        logger.debug("==eventId==" + "MatchDetail_Preview_Tab_SameLevel_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_Tab_SameLevel_Click");

        String homeTeamId = getHomeTeamId(type);
        String gmeId = getHomeGameId(type);

        if (TextUtils.isEmpty(gmeId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("TeamId", homeTeamId);
        bundle.putString("GameId", gmeId);

        readyGo(TeamMatchActivity.class, bundle);

    }

}
