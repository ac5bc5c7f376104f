/*
 * Shows a match's preview data. On first visibility, or on pull-to-refresh, it checks the network
 * and waits 200 ms. It then sends one prospect query built from the parcelled MatchExEntity and
 * passes the returned MatchProspectiveEntity to refreshListData. That method fills the standings,
 * recent-form, comparison, next-match, season and index sections. Four boolean flags, set by check
 * boxes, pick which keyed slice ("all", "same", "sameCom" or "allCom") each section shows from the
 * cached mMatchProspectiveEntity, so a toggle redraws only its own section without a new request.
 * Event-bus codes turn pull-to-refresh on or off while the fragment is shown.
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
import com.quasator.football.section.MatchIntegralAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.bean.match.MatchCompareResult;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.bean.match.MatchIntergral;
import com.quasator.football.bean.match.MatchProspectiveEntity;
import com.quasator.football.bean.match.MatchRecentRecord;
import com.quasator.football.bean.match.MatchSeason;
import com.quasator.football.bean.matchdetail.OddsItem;
import com.quasator.football.bean.matchdetail.pre.DorgariIndexShow;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.interactor.MatchDetailApi;
import com.quasator.football.interactor.impl.MatchDetailRequest;
import com.quasator.football.ui.activity.match.DorgariMatchIndexInfoActivity;
import com.quasator.football.ui.activity.team.TeamMatchActivity;
import com.quasator.football.ui.base.MatchBaseFragment;
import com.quasator.football.ui.widget.DorgariIndexView;
import com.quasator.football.ui.widget.MatchCPIPopup;
import com.quasator.football.ui.widget.MatchSamePopup;
import com.quasator.football.ui.widget.ScoreIndexView;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.StringUtils;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailProspectParams;
import com.umeng.analytics.MobclickAgent;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import zhy.com.highlight.HighLight;

/**
 * Description :足球-球赛 -预测 -简版预测数据
 */
public class MatchProspective3Fragment extends MatchBaseFragment implements PullRefreshLayout.OnRefreshListener {

    /**
     * Bundle key that newInstance writes the match under and initViewsAndEvents reads it back
     * from; both sides must use this same constant.
     */
    public static final String EXTRA_KEY = "match";

    /**
     * Request object created in initViewsAndEvents. queryMatchDetailProspect calls through it, so
     * no query may run before the views and events have been set up.
     */
    MatchDetailApi interactor;
    @BindView(R.id.scoreIndexView)
    ScoreIndexView scoreIndexView;

    @BindView(R.id.ll_integral) LinearLayout      ll_integral;
    @BindView(R.id.cb_integral_switch) CheckBox   mIntegralCheckBox;
    @BindView(R.id.integral_recycler)  RecyclerView mIntegral_recycler;
    /**
     * Created at most once in setupIntegralRecycler, which reuses an existing instance.
     * updateMatchIntegral feeds it a SparseArray with position 0 for the home entry and 1 for the
     * away entry.
     */
    private MatchIntegralAdapter            integralAdapter;

    @BindView(R.id.ll_lastest) LinearLayout      ll_lastest;
    @BindView(R.id.cb_select_lastest) CheckBox   mLastestCheckBox;
    @BindView(R.id.cb_select_same_match) CheckBox mcb_select_same_match;
    @BindView(R.id.linearNext) LinearLayout linearNext ;
    @BindView(R.id.linearNextTip) LinearLayout linearNextTip ;
    @BindView(R.id.txt_home_next_time) TextView mHomeNextTime;
    @BindView(R.id.txt_away_next_time) TextView mAwayNextTime;
    @BindView(R.id.txt_away_next_homeaway) TextView mAwayNextHomeaway;
    @BindView(R.id.txt_away_next_teamname) TextView mAwayNextTeamName;

    @BindView(R.id.txt_time) TextView txt_time;
    @BindView(R.id.txt_time2) TextView txt_time2;
    @BindView(R.id.txt_competion_name1) TextView txt_competion_name1;
    @BindView(R.id.txt_competion_name2) TextView txt_next_competion_name2;
    @BindView(R.id.txt_home_1) TextView txt_home_1;
    @BindView(R.id.txt_home_2) TextView txt_home_2;
    @BindView(R.id.txt_away_1) TextView txt_away_1;
    @BindView(R.id.txt_away_2) TextView txt_away_2;
    @BindView(R.id.imagehome) ImageView imagenexthome;
    @BindView(R.id.imageaway) ImageView imagenextaway;
    @BindView(R.id.compare_list) ListView mCompareList;
    @BindView(R.id.season_team_list) ListView mSeasonTeamList;
    @BindView(R.id.season_player_list) ListView mSeasonPlayerList;

    @BindView(R.id.lastest_list) ListView mLastestListView;
    @BindView(R.id.txt_home_corner) TextView mHomeCorner;

    @BindView(R.id.txt_away_corner) TextView mAwayCorner;

    @BindView(R.id.img_cpi) TextView mCPIImage;
    @BindView(R.id.fragment_match_prospective_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    /**
     * Receives the same Dorgari list that updateIndex uses to show or hide rlCPI. Item clicks open
     * the index detail screen.
     */
    @BindView(R.id.quantumView) DorgariIndexView quantumView;
    /**
     * Loading-overlay target returned by getLoadingTargetView. It is hidden in initViewsAndEvents
     * and only made visible once refreshListData has a non-empty result to draw.
     */
    @BindView(R.id.match_loading_target_view) LinearLayout mTargetView;
    @BindView(R.id.tv_match_prospe_same) TextView mtv_match_prospe_same;
    @BindView(R.id.mScrollView) NestedScrollView mScrollView;
    @BindView(R.id.ll_same_integral) LinearLayout mllSameIntegral;

    @BindView(R.id.txt_season_stat) TextView txtSeasonTitle;

    @BindView(R.id.txt_home_grade) TextView txt_home_grade;
    @BindView(R.id.txt_home_w_num) TextView mHome_W_Num;
    @BindView(R.id.txt_home_d_num) TextView mHome_D_Num;
    @BindView(R.id.txt_home_l_num) TextView mHome_L_Num;

    @BindView(R.id.txt_away_w_num) TextView mAway_W_Num;
    @BindView(R.id.txt_away_d_num) TextView mAway_D_Num;
    @BindView(R.id.txt_away_l_num) TextView mAway_L_Num;
    @BindView(R.id.txt_away_grade) TextView txt_away_grade;

    @BindView(R.id.rl_cpi) RelativeLayout rlCPI;

    /**
     * Both popups are created lazily in initViewsAndEvents by casting mContext to Activity, so the
     * host context must be an Activity. mSamePopup is shown by sameMatchClick.
     */
    private MatchCPIPopup mCPIPop;
    private MatchSamePopup mSamePopup;

    /**
     * Each list section pairs an inner ViewHolderListAdapter, which owns the data list, with a
     * MultiItemRowAdapter that wraps it at one item per row. The ListView receives the wrapper,
     * while updates go through the inner adapter's getDataList and notifyDataSetChanged.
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
     * Last response from the prospect query, kept so that check-box toggles can redraw a section
     * without a network call. It stays null until the first success, and it is overwritten even by
     * null or empty results, which checkEmpty then treats as no data.
     */
    private MatchProspectiveEntity mMatchProspectiveEntity;

    /**
     * True selects the "same" slice and false the "all" slice, for the standings, for the
     * win/draw/loss block and for the team-row clicks that open a team's matches.
     */
    private boolean mbIntegral = false; // 积分榜  所有对手  同级别对手
    /**
     * Combined with mbsameMathch in updateLastest to pick one of four keys for recent form,
     * comparison and score index.
     */
    private boolean mbLastest  = false; // 近期战绩
    private boolean mbsameMathch  = false; // 近期战绩  相同赛事
    /**
     * True fills both season tables from their "same" lists; false fills them from their "all"
     * lists.
     */
    private boolean mbSeason  = false;  // 赛季统计  ，球队  球员 情况


    /**
     * Acts only when no entity is cached or the cached one reports isEmpty. It first clears any
     * current overlay with restore, then shows layout_empty_pre, whose tap restores and reloads.
     * When older data is cached it does nothing, so a failed refresh leaves the last good sections
     * on screen.
     */
    private void checkEmpty() {
        if (mMatchProspectiveEntity == null || mMatchProspectiveEntity.isEmpty()) {
            restore();
            toggleShowEmpty(true, R.layout.layout_empty_pre, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    /**
     * The match is stored in the fragment arguments rather than a field, so it is still present
     * when the system recreates the fragment. initViewsAndEvents reads it back with EXTRA_KEY.
     */
    public static MatchProspective3Fragment newInstance(MatchExEntity matchEntity) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY, matchEntity);

        MatchProspective3Fragment fragment = new MatchProspective3Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns before touching the spinner when no match entity was read from the arguments.
     * Otherwise it starts the spinner and builds the parameters, turning each numeric id into text
     * by concatenating it with "".
     */
    private void queryMatchDetailProspect() {
        if (mMatchEntity == null) {
            return;
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        QueryMatchDetailProspectParams params = new QueryMatchDetailProspectParams();
        params.setGameId(mMatchEntity.getGameId() + "");
        params.setHomeId(mMatchEntity.getHomeTeamId() + "");
        params.setAwayId(mMatchEntity.getAwayTeamId() + "");
        params.setCompetitionId(mMatchEntity.getCompetition_id() + "");
        params.setSeasonId(mMatchEntity.getSeason_id() + "");

        // The request carries the base fragment's TAG_LOG and the EVENT_REFRESH_DATA request code.
        // On success the spinner stops and the result goes straight to refreshListData, which
        // handles null and empty results itself.
        interactor.queryMatchProspect(com.github.obsessive.library.base.BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, params, new SuccessCallback<MatchProspectiveEntity>() {
            @Override
            public void OnSuccess(int requestCode, MatchProspectiveEntity result) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                refreshListData(result);
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int requestCode, int errorCode, String reason) {
                // checkEmpty runs before the toast, so the empty layout appears only when nothing
                // was loaded earlier. showError shows a fixed server-busy string, not the reason
                // text passed in here.
                checkEmpty();
                showError(reason);
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Comparison rows show the type name, the left and right display strings (an empty string
     * shows as "0"), and a progress bar split by the two raw values.
     */
    private void setupCompareList() {
        (mCompareAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<MatchDetailCompare>() {
            @Override
            public ViewHolder<MatchDetailCompare> createViewHolder(int viewType) {
                return new ViewHolder<MatchDetailCompare>() {
                    TextView mValue1;
                    TextView mValue2;
                    TextView mCompareName;
                    ProgressBar mCompareBar;

                    @Override
                    public View createView(LayoutInflater inflater, int viewType) {
                        View v = inflater.inflate(R.layout.list_item_compare, null);
                        mValue1 = (TextView) v.findViewById(R.id.txt_team1_value);
                        mValue2 = (TextView) v.findViewById(R.id.txt_team2_value);
                        mCompareName = (TextView) v.findViewById(R.id.txt_compare_type);
                        mCompareBar = (ProgressBar) v.findViewById(R.id.progree_compare);

                        return v;
                    }

                    @Override
                    public void showData(int position, MatchDetailCompare itemData) {
                        mCompareName.setText(itemData.getType_name());
                        if(StringUtils.isEmpty(itemData.getShow_left())) {
                            mValue1.setText("0");
                        } else {
                            mValue1.setText(itemData.getShow_left()+"");
                        }
                        if(StringUtils.isEmpty(itemData.getShow_right())) {
                            mValue2.setText("0");
                        } else {
                            mValue2.setText(itemData.getShow_right()+"");
                        }
                        // The raw values are scaled by 100 and truncated to int. For example, left
                        // 0.6 and right 0.4 give a max of 100 and a progress of 60, so 60% of the
                        // bar is filled on the left side.
                        float valueLeft = itemData.getValue_left();
                        float valueRight = itemData.getValue_right();
                        int value1 = (int) (100 * valueLeft);
                        int value2 = (int) (100 * valueRight);
                        // When both scaled values truncate to zero, for example 0.004 and 0.003,
                        // using 1 and 1 gives a max of 2 and a progress of 1, so the bar is half
                        // filled and never has a zero max.
                        if (value1 + value2 == 0) {
                            value1 = 1;
                            value2 = 1;
                        }
                        mCompareBar.setMax(value1 + value2);
                        mCompareBar.setProgress(value1);
                    }
                };
            }
        })).forceCreateView(true);
        mMultiItemRowCompareAdapter = new MultiItemRowAdapter(mContext, mCompareAdapter, 1, 0);
        mCompareList.setAdapter(mMultiItemRowCompareAdapter);
    }

    /**
     * Same row layout and bar rule as the comparison list. Here each side's text joins two display
     * strings with a space, so "12" and "3" show as "12 3", and there is no "0" fallback for empty
     * values.
     */
    private void setupPlayerList() {
        mPlayerAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<MatchDetailCompare>() {
            @Override
            public ViewHolder<MatchDetailCompare> createViewHolder(int viewType) {
                return new ViewHolder<MatchDetailCompare>() {
                    TextView mValue1;
                    TextView mValue2;
                    TextView mCompareName;
                    ProgressBar mCompareBar;

                    @Override
                    public View createView(LayoutInflater inflater, int viewType) {
                        View v = inflater.inflate(R.layout.list_item_compare, null);
                        mValue1 = (TextView) v.findViewById(R.id.txt_team1_value);
                        mValue2 = (TextView) v.findViewById(R.id.txt_team2_value);
                        mCompareName = (TextView) v.findViewById(R.id.txt_compare_type);
                        mCompareBar = (ProgressBar) v.findViewById(R.id.progree_compare);
                        return v;
                    }

                    @Override
                    public void showData(int position, MatchDetailCompare itemData) {
                        mCompareName.setText(itemData.getType_name());
                        mValue1.setText(itemData.getShow_left() + " " + itemData.getShow_left_2());
                        mValue2.setText(itemData.getShow_right() + " "+itemData.getShow_right_2());

                        float valueLeft = itemData.getValue_left();
                        float valueRight = itemData.getValue_right();
                        // Same ×100 truncation and 1:1 fallback as the comparison list: for
                        // example, 0.25 and 0.75 give a max of 100 and a progress of 25.
                        int value1 = (int) (100 * valueLeft);
                        int value2 = (int) (100 * valueRight);
                        if (value1 + value2 == 0) {
                            value1 = 1;
                            value2 = 1;
                        }
                        mCompareBar.setMax(value1 + value2);
                        mCompareBar.setProgress(value1);
                    }
                };
            }
        });
        mMultiItemRowPlayerAdapter = new MultiItemRowAdapter(mContext, mPlayerAdapter, 1, 0);
        mSeasonPlayerList.setAdapter(mMultiItemRowPlayerAdapter);
    }

    /**
     * Season team rows show the type name and the two display strings unchanged, with a bar that
     * uses the same ×100 split and 1:1 zero fallback as the other lists.
     */
    private void setupTeamList() {
        mTeamAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<MatchDetailCompare>() {
            @Override
            public ViewHolder<MatchDetailCompare> createViewHolder(int viewType) {
                return new ViewHolder<MatchDetailCompare>() {
                    TextView mValue1;
                    TextView mValue2;
                    TextView mCompareName;
                    ProgressBar mCompareBar;

                    @Override
                    public View createView(LayoutInflater inflater, int viewType) {
                        View v = inflater.inflate(R.layout.list_item_compare, null);
                        mValue1 = (TextView) v.findViewById(R.id.txt_team1_value);
                        mValue2 = (TextView) v.findViewById(R.id.txt_team2_value);
                        mCompareName = (TextView) v.findViewById(R.id.txt_compare_type);
                        mCompareBar = (ProgressBar) v.findViewById(R.id.progree_compare);
                        return v;
                    }

                    @Override
                    public void showData(int position, MatchDetailCompare itemData) {
                        int value1 = (int) (100 * itemData.getValue_left());
                        int value2 = (int) (100 * itemData.getValue_right());
                        // The progress drawable is applied in every showData call rather than once
                        // in createView, so each bound row ends up with
                        // compare_progress_bar_drawable whatever it carried before.
                        mCompareBar.setProgressDrawable(MatchProspective3Fragment.this.mContext.getResources().getDrawable(R.drawable.compare_progress_bar_drawable));
                        mCompareName.setText(itemData.getType_name());
                        mValue1.setText(itemData.getShow_left() + "");
                        mValue2.setText(itemData.getShow_right() + "");

                        if (value1 + value2 == 0) {
                            value1 = 1;
                            value2 = 1;
                        }
                        mCompareBar.setMax(value1 + value2);
                        mCompareBar.setProgress(value1);
                    }
                };
            }
        });
        mMultiItemRowTeamAdapter = new MultiItemRowAdapter(mContext, mTeamAdapter, 1, 0);
        mSeasonTeamList.setAdapter(mMultiItemRowTeamAdapter);
    }

    /**
     * One-time guide over the CPI row. It reads the "CPIDES" flag from the Paper book "UEGUID",
     * defaulting to false. It continues only while the fragment is visible to the user and rlCPI
     * is bound, and it writes true before scheduling the overlay, so the guide is attempted at
     * most once per install even if the delayed step throws.
     */
    private void showHight() {
        if (!Paper.book("UEGUID").read("CPIDES", false)&&getUserVisibleHint()&&rlCPI!=null) {
            Paper.book("UEGUID").write("CPIDES", true);
            // Posting on rlCPI runs the overlay on the UI thread 500 ms later. By then the check
            // that the row is visible and the fragment is shown may no longer hold.
            rlCPI.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Any exception while building or showing the overlay is printed and
                    // swallowed. The fragment keeps working, and because the flag is already
                    // stored the guide will not be tried again.
                    try {
                        HighLight highLight = new HighLight(mContext);
                        highLight.addHighLight(R.id.rl_cpi, R.layout.info_cpi_des_layout, new HighLight.OnPosCallback() {
                            @Override
                            public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo options) {
                                // Places the info layout's left edge at the highlighted rect's
                                // left (right minus width) and its top at the rect's bottom, so
                                // the tip sits directly under rl_cpi.
                                options.leftMargin = rectF.right-rectF.width();
                                options.topMargin = rectF.bottom;
                            }
                        }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            },500);
        }
    }


    /**
     * Pairs the home and away recent games by index into one row each. The row count is the longer
     * list, and a null list counts as zero. For example, 5 home and 3 away games give 5 rows,
     * where rows 3 and 4 have a null away side that showData draws as an invisible half.
     */
    private void updatLastestListView(MatchRecentRecord.MatchRecentResult dataInfo) {

        int homeCount  = 0;
        int awayCount  = 0;
        int countMax   = 0;

        if ( dataInfo.getHome() != null) {
            homeCount = dataInfo.getHome().size();
        }

        if ( dataInfo.getAway() != null) {
            awayCount = dataInfo.getAway().size();
        }

        if (homeCount > awayCount) {
            countMax  = homeCount;
        }else{
            countMax  = awayCount;
        }

        List<MatchCompareResult> compareList = new ArrayList<MatchCompareResult>();

        for (int i=0; i<countMax; i++) {

            MatchCompareResult compareResult = new MatchCompareResult();
            if (i<homeCount) {
                compareResult.setHome(dataInfo.getHome().get(i));
            }else{
                compareResult.setHome(null);
            }
            if (i<awayCount) {
                compareResult.setAway(dataInfo.getAway().get(i));
            }else{
                compareResult.setAway(null);
            }

            // i always equals the list's current size here, so this insert at i is a plain append.
            compareList.add(i, compareResult);
        }

        // The data list is replaced in place. The ListView is resized from its children through
        // ListViewUtils and then notified, the same order used by the other list updates.
        mLastestAdapter.getDataList().clear();
        mLastestAdapter.getDataList().addAll(compareList);
        ListViewUtils.setListViewHeightBasedOnChildren(mLastestListView);
        mLastestAdapter.notifyDataSetChanged();
    }
    // 更新 预测比较
    private void updateCompare(List<MatchDetailCompare> dataList) {
        // Uses the same replace, resize and notify steps as the recent list. The list for the
        // chosen key is added as given.
        mCompareAdapter.getDataList().clear();
        mCompareAdapter.getDataList().addAll(dataList);
        ListViewUtils.setListViewHeightBasedOnChildren(mCompareList);
        mCompareAdapter.notifyDataSetChanged();
    }

    // 更新角球
    private void updateCorner(Map<String, String> cornerMap) {
        // Texts come from the map's "home" and "away" entries. Binding is checked only on
        // mHomeCorner, and that one check guards both setText calls.
        if (mHomeCorner != null) {
            mHomeCorner.setText(cornerMap.get("home"));
            mAwayCorner.setText(cornerMap.get("away"));
        }

    }

    /**
     * One key picks a slice from three maps in the record: last for recent form, compare for the
     * comparison bars, and sizeball for the score index. This keeps the three sections on the same
     * filter.
     */
    private void updateData(MatchRecentRecord dataInfo, String keyString){

        // The MatchRecentResult for this key supplies the home and away game lists that
        // updatLastestListView pairs into rows.
        MatchRecentRecord.MatchRecentResult result = dataInfo.getLast().get(keyString);
        // 更新 近期战绩
        updatLastestListView(result);
        // 更新预测比较
        updateCompare(dataInfo.getCompare().get(keyString));

        updatesSoreIndexView(dataInfo,keyString);

    }

    private void updateIndex(List<DorgariIndexShow> list){
        // Hides the CPI row for a null or empty list and shows it otherwise.
        if (list == null || list.size() < 1) {
            rlCPI.setVisibility(View.GONE);
        } else {
            rlCPI.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Truth table of the two flags: recent true and same-competition false gives "same"; both true
     * gives "sameCom"; both false gives "all"; recent false and same-competition true gives
     * "allCom". The four branches cover every combination, so exactly one runs. The next-match
     * block is refreshed whatever the flags are.
     */
    private void updateLastest(MatchRecentRecord dataInfo ) {
        String keySelectString = null;

        if(mbLastest == true && mbsameMathch == false)
        {
            keySelectString = "same";
            updateData(dataInfo, keySelectString);
        }
         else if(mbLastest == true && mbsameMathch == true)
         {
             keySelectString = "sameCom";
             updateData(dataInfo, keySelectString);
         }
          else if(mbLastest == false && mbsameMathch == false)
         {
             keySelectString = "all";
             updateData(dataInfo, keySelectString);
         }
         else if(mbLastest == false && mbsameMathch == true)
          {
              keySelectString = "allCom";
              updateData(dataInfo, keySelectString);
          }

        updateNextMatch(dataInfo.getNext());
    }

    /**
     * Returns the home team id from the score slice for the key. It returns "" when the cached
     * entity, its integral data, the score map, the slice or the home entry is missing.
     */
    public String getHomeTeamId(String keyString) {

        if (mMatchProspectiveEntity == null || mMatchProspectiveEntity.getIntergral()==null || mMatchProspectiveEntity.getIntergral().getScore() == null) {
            return "";
        }
        if (mMatchProspectiveEntity.getIntergral().getScore().get(keyString) != null && mMatchProspectiveEntity.getIntergral().getScore().get(keyString).getHome() != null) {
            return mMatchProspectiveEntity.getIntergral().getScore().get(keyString).getHome().getTeamId();
        }
        return "";
    }

    /**
     * Mirror of getHomeTeamId for the away entry, returning "" at each missing level.
     */
    public String getAwayTeamId(String keyString) {

        if (mMatchProspectiveEntity == null || mMatchProspectiveEntity.getIntergral()==null || mMatchProspectiveEntity.getIntergral().getScore() == null) {
            return "";
        }
        if (mMatchProspectiveEntity.getIntergral().getScore().get(keyString) != null && mMatchProspectiveEntity.getIntergral().getScore().get(keyString).getAway() != null) {
            return mMatchProspectiveEntity.getIntergral().getScore().get(keyString).getAway().getTeamId();
        }
        return "";
    }

    /**
     * Reads the home game id from the fair map's slice for the key. It returns "" when the
     * integral data, the fair map or the slice is missing. The home-team click navigates only when
     * this result is non-empty.
     */
    public String getHomeGameId(String keyString) {
        if (mMatchProspectiveEntity.getIntergral()==null || mMatchProspectiveEntity.getIntergral().getFair() == null) {
            return "";
        }
        if (mMatchProspectiveEntity.getIntergral().getFair().get(keyString) != null) {
            return mMatchProspectiveEntity.getIntergral().getFair().get(keyString).getHomeGameId();
        }
        return "";
    }

    /**
     * Away counterpart of getHomeGameId, reading getAwayGameId from the same fair slice.
     */
    public String getAwayGameId(String keyString) {
        if (mMatchProspectiveEntity.getIntergral()==null || mMatchProspectiveEntity.getIntergral().getFair() == null) {
            return "";
        }
        if (mMatchProspectiveEntity.getIntergral().getFair().get(keyString) != null) {
            return mMatchProspectiveEntity.getIntergral().getFair().get(keyString).getAwayGameId();
        }
        return "";
    }

    /**
     * Two parts: the standings rows fed to integralAdapter, then the fair win/draw/loss block. The
     * whole section is hidden when there is no integral data or its score data is empty.
     */
    private void updateMatchIntegral(MatchIntergral matchIntergral) {
        if (matchIntergral == null || matchIntergral.isScoreEmpty()) {
            ll_integral.setVisibility(View.GONE);
            return;
        }
        ll_integral.setVisibility(View.VISIBLE);

        // Position 0 holds the home entry and 1 the away entry. When the chosen slice is absent
        // the array stays empty, and the adapter keeps the map it showed before.
        SparseArray<LeaguesIntegralRankEntity> integralMap = new SparseArray<>();
        if(mbIntegral) {
            // 同级积分对
            if(matchIntergral.getScore().get("same")!=null) {
                integralMap.put(0, matchIntergral.getScore().get("same").getHome());
                integralMap.put(1, matchIntergral.getScore().get("same").getAway());
            }
        } else {
            // 所有积分对
            if(matchIntergral.getScore().get("all")!=null) {
                integralMap.put(0, matchIntergral.getScore().get("all").getHome());
                integralMap.put(1, matchIntergral.getScore().get("all").getAway());
            }
        }

        if (integralMap.size() > 0) {
            integralAdapter.setIntegralMap(integralMap);
            integralAdapter.notifyDataSetChanged();
        }



        // The win/draw/loss block is hidden, and the method returns, when the fair map is absent;
        // it is hidden again a few steps down when the slice for the current flag is absent.
        if (matchIntergral.getFair() != null) {
            mllSameIntegral.setVisibility(View.VISIBLE);
        }else {
            mllSameIntegral.setVisibility(View.GONE);
            return;
        }

        MatchIntergral.MatchWLD sameIntergral;
        if(mbIntegral) {
            sameIntergral = matchIntergral.getFair().get("same");
        } else {
            sameIntergral = matchIntergral.getFair().get("all");
        }
        if (sameIntergral == null) {
            mllSameIntegral.setVisibility(View.GONE);
            return;
        }
        txt_home_grade.setText(sameIntergral.getHomeTitle());
        txt_away_grade.setText(sameIntergral.getAwayTitle());

        // The home map uses integer keys: 3 fills the W view, 2 the D view and 1 the L view, and a
        // missing key shows "0". For example, {3: 5, 1: 2} shows 5, 0 and 2.
        if(sameIntergral.getHome()!=null) {
            // Returning here when the W view is unbound also skips the away counts below.
            if(mHome_W_Num==null) {
                return;
            }
            if(sameIntergral.getHome().containsKey(3)) {
                mHome_W_Num.setText(sameIntergral.getHome().get(3).toString());
            }else {
                mHome_W_Num.setText("0");
            }
            if(mHome_D_Num!=null) {
                if(sameIntergral.getHome().containsKey(2)) {
                    mHome_D_Num.setText(sameIntergral.getHome().get(2).toString());
                } else {
                    mHome_D_Num.setText("0");
                }
            }

            if(sameIntergral.getHome().containsKey(1)) {
                mHome_L_Num.setText(sameIntergral.getHome().get(1).toString());
            } else {
                mHome_L_Num.setText("0");
            }
        }

        // Away counts follow the same rule as the home counts: key 3 fills the W view, 2 the D
        // view and 1 the L view, with "0" for a missing key.
        if(sameIntergral.getAway()!=null) {
            if(sameIntergral.getAway().containsKey(3)) {
                mAway_W_Num.setText(sameIntergral.getAway().get(3).toString());
            }else {
                mAway_W_Num.setText("0");
            }
            if(sameIntergral.getAway().containsKey(2)) {
                mAway_D_Num.setText(sameIntergral.getAway().get(2).toString());
            }else {
                mAway_D_Num.setText("0");
            }

            if(sameIntergral.getAway().containsKey(1)) {
                mAway_L_Num.setText(sameIntergral.getAway().get(1).toString());
            }else {
                mAway_L_Num.setText("0");
            }
        }
    }

    /**
     * Hides both next-match rows when there is no result or neither side has a next game.
     * Otherwise, for each side present, it parses game_date after replacing "T" with a space,
     * using the pattern yyyy-MM-dd HH:mm:ss, and shows it as MM-dd.
     */
    private void updateNextMatch(MatchRecentRecord.MatchRecentNext result) {


        if(result ==null || (result.getAway() == null && result.getHome() == null ))
        {
            linearNext.setVisibility(View.GONE);
            linearNextTip.setVisibility(View.GONE);
            return;
        }

        // txt_time serves as the bound-views check for the whole block; when it is null nothing is
        // shown or filled.
        if (result != null && txt_time != null) {

            linearNext.setVisibility(View.VISIBLE);
            linearNextTip.setVisibility(View.VISIBLE);

            if (result.getHome()!=null)
            {
                Date date = DateUtils.parseDate(result.getHome().getGame_date().replace("T"," "), "yyyy-MM-dd HH:mm:ss");
                txt_time.setText(DateUtils.formatDate(date,  "MM-dd"));
                txt_competion_name1.setText(result.getHome().getCompetition_name_zh());
                txt_home_1.setText(result.getHome().getHome_team_name_zh());
                txt_home_2.setText(result.getHome().getAway_team_name_zh());

                // Bolds whichever of the two team names equals getTeam_name_zh, the team this row
                // belongs to. If neither name matches, both keep the typefaces they were last
                // given.
                if (result.getHome().getHome_team_name_zh().equals(result.getHome().getTeam_name_zh()))
                {
                    txt_home_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    txt_home_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                }

                if (result.getHome().getAway_team_name_zh().equals(result.getHome().getTeam_name_zh()))
                {
                    txt_home_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    txt_home_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            if (result.getAway()!=null)
            {
                Date date = DateUtils.parseDate(result.getAway().getGame_date().replace("T"," "), "yyyy-MM-dd HH:mm:ss");
                txt_time2.setText(DateUtils.formatDate(date,  "MM-dd"));
                txt_next_competion_name2.setText(result.getAway().getCompetition_name_zh());
                txt_away_1.setText(result.getAway().getHome_team_name_zh());
                txt_away_2.setText(result.getAway().getAway_team_name_zh());

                // Same bolding rule for the away team's next game: the slot whose name equals
                // getTeam_name_zh becomes bold and the other normal.
                if (result.getAway().getHome_team_name_zh().equals(result.getAway().getTeam_name_zh()))
                {
                    txt_away_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    txt_away_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                }

                if (result.getAway().getAway_team_name_zh().equals(result.getAway().getTeam_name_zh()))
                {
                    txt_away_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    txt_away_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

            }
        }
    }

    /**
     * Clears both season tables and refills them from the "same" or "all" list for the current
     * mbSeason value. Each ListView is resized after filling, and both adapters are notified at
     * the end. A null season, or a null team or player map, leaves that table empty.
     */
    private void updateSeason(MatchSeason seasonInfo) {
        mTeamAdapter.getDataList().clear();
        if(mbSeason) {
            if (seasonInfo  != null && seasonInfo.getTeam() != null) {
                mTeamAdapter.getDataList().addAll(seasonInfo.getTeam().get("same"));
            }
        } else {
            if (seasonInfo  != null && seasonInfo.getTeam() != null) {
                mTeamAdapter.getDataList().addAll(seasonInfo.getTeam().get("all"));
            }
        }
        ListViewUtils.setListViewHeightBasedOnChildren(mSeasonTeamList);
        mPlayerAdapter.getDataList().clear();
        if(mbSeason) {
            if (seasonInfo  != null && seasonInfo.getPlayer() != null) {
                mPlayerAdapter.getDataList().addAll(seasonInfo.getPlayer().get("same"));
            }
        } else {
            if (seasonInfo  != null && seasonInfo.getPlayer() != null) {
                mPlayerAdapter.getDataList().addAll(seasonInfo.getPlayer().get("all"));
            }
        }
        ListViewUtils.setListViewHeightBasedOnChildren(mSeasonPlayerList);
        mTeamAdapter.notifyDataSetChanged();
        mPlayerAdapter.notifyDataSetChanged();
    }

    private void updatesSoreIndexView(MatchRecentRecord info, String keyString){
        // The score index view is hidden when sizeball data is missing and shown when it is
        // present.
        if(info.getSizeball()!=null) {
            scoreIndexView.setVisibility(View.VISIBLE);
            scoreIndexView.updateData(info.getSizeball().get(keyString));
        }
        else {
            scoreIndexView.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mTargetView;
    }

    /**
     * Loading only stops the pull-to-refresh spinner; it does not touch the target overlay.
     */
    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Order matters here. The interactor, the match entity and all adapters must exist before any
     * data arrives, because refreshListData and every toggle handler write straight into these
     * adapters. For cup or qualifier competitions the same-level block is hidden and the cup
     * season title is used; all other competitions get the league title.
     */
    @Override
    protected void initViewsAndEvents() {

        interactor           = new MatchDetailRequest();
        mMatchEntity         = getArguments().getParcelable(EXTRA_KEY);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mMatchEntity         = getArguments().getParcelable(EXTRA_KEY);

        setupIntegralRecycler();
        setupLastest();
        setupCompareList();
        setupTeamList();
        setupPlayerList();

        mTargetView.setVisibility(View.GONE);

        if (mCPIPop == null) {
            mCPIPop = new MatchCPIPopup((Activity)mContext);
        }
        if(mSamePopup == null) {
            mSamePopup = new MatchSamePopup((Activity)mContext);
        }

        // The cup and qualifier checks are lookups in the shared LeaguesInfo instance, keyed by
        // the match's competition id.
        if (mMatchEntity != null &&
           (LeaguesInfo.getInstance().isCup(mMatchEntity.getCompetition_id())
            ||LeaguesInfo.getInstance().isQualifier(mMatchEntity.getCompetition_id())))
        {
            // This visibility is only the initial state: updateMatchIntegral later shows or hides
            // mllSameIntegral again depending on whether fair data and its slice are present.
            mllSameIntegral.setVisibility(View.GONE);

            txtSeasonTitle.setText(mContext.getResources().getString(R.string.prospective_cup_season_title));
        }
        else
        {
            mllSameIntegral.setVisibility(View.VISIBLE);
            txtSeasonTitle.setText(mContext.getResources().getString(R.string.prospective_leagues_season_title));
        }

        // A click on any index item logs and sends a Umeng event, then starts
        // DorgariMatchIndexInfoActivity through getContext with an Intent that carries no extras.
        quantumView.setOnItemClickListener(new DorgariIndexView.OnItemClickListener() {
            @Override
            public void OnItemClick(OddsItem item) {

                logger.debug("==eventId==" + "MatchDetail_Preview_Recommendation_Click");
                MobclickAgent.onEvent(mContext, "MatchDetail_Preview_Recommendation_Click");

                Intent intent = new Intent();
                intent.setClass(getContext(), DorgariMatchIndexInfoActivity.class);
                getContext().startActivity(intent);
            }
        });


    }

    /**
     * Each toggle handler logs, sends an analytics event, stores its flag and redraws only its own
     * section from the cached entity. Before the first load only the flag changes, and
     * refreshListData applies it later.
     */
    @OnCheckedChanged(R.id.cb_integral_switch)
    public void integralChanged(CompoundButton compoundButton, boolean checked) {
        logger.debug("==eventId==" + "MatchDetail_Preview_Tab_SameSide_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_Tab_SameSide_Click");

        if (checked) {
            mbIntegral = true;
        } else {
            mbIntegral = false;
        }

        if(mMatchProspectiveEntity != null) {
            updateMatchIntegral(mMatchProspectiveEntity.getIntergral());
        }
    }

    /**
     * Redraws recent form, comparison, score index and next match together, because all of them go
     * through updateLastest.
     */
    @OnCheckedChanged(R.id.cb_select_same_match)
    public void lastMatchChanged(CompoundButton compoundButton, boolean checked) {
        logger.debug("==eventId==" + "MatchDetail_Preview_FormTab_SameComp_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_FormTab_SameComp_Click");

        if (checked) {
            mbsameMathch = true;
        } else {
            mbsameMathch = false;
        }

        if(mMatchProspectiveEntity != null) {
            updateLastest(mMatchProspectiveEntity.getRecord());
        }
    }

    /**
     * Works the same way as the same-competition toggle, but sets mbLastest, the other half of
     * updateLastest's key choice.
     */
    @OnCheckedChanged(R.id.cb_select_lastest)
    public void lastestChanged(CompoundButton compoundButton, boolean checked) {
        logger.debug("==eventId==" + "MatchDetail_Preview_FormTab_SameSide_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_FormTab_SameSide_Click");

        if (checked) {
            mbLastest = true;
        } else {
            mbLastest = false;
        }

        if(mMatchProspectiveEntity != null) {
            updateLastest(mMatchProspectiveEntity.getRecord());
        }
    }


    /**
     * Only the two season tables are redrawn, by refilling them from the "same" or "all" lists.
     */
    @OnCheckedChanged(R.id.cb_select_season)
    public void seasonChanged(CompoundButton compoundButton, boolean checked) {
        logger.debug("==eventId==" + "MatchDetail_Preview_FullTab_SameSide_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_FullTab_SameSide_Click");

        if (checked) {
            mbSeason = true;
        } else {
            mbSeason = false;
        }

        if(mMatchProspectiveEntity != null) {
            updateSeason(mMatchProspectiveEntity.getSeason());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Other screens can lock pull-to-refresh with EVENT_MATCH_CANNT_REFRESH and unlock it with
     * EVENT_MATCH_CAN_REFRESH. Other codes are ignored.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_MATCH_CANNT_REFRESH:
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setEnabled(false);
                }
                break;
            case Constants.EVENT_MATCH_CAN_REFRESH:
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
                break;
        }
    }

    /**
     * Returning true subscribes the fragment to the event bus so that onEventComming receives
     * those refresh-lock codes.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matchprospective3;
    }

    /**
     * Data loads lazily on first visibility. Without a network it shows the network-error overlay,
     * whose tap clears it and retries through onRefresh.
     */
    @Override
    protected void onFirstUserVisible() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    /**
     * On each later visibility the one-time CPI guide is tried again, but only while the CPI row
     * is visible; showHight's stored flag stops repeats.
     */
    @Override
    protected void onUserVisible() {

        if (rlCPI!=null&&rlCPI.getVisibility()==View.VISIBLE&&getUserVisibleHint()) {
            showHight();
        }
    }

    @Override
    protected void onUserInvisible() {
    }


    /**
     * The query is posted 200 ms later on the swipe layout; if that layout is unbound, nothing is
     * queried. Without a network it shows a toast and stops the spinner, but only while an
     * activity is attached.
     */
    @Override
    public void onRefresh() {

        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryMatchDetailProspect();
                    }
                }, 200);
            }
        } else if (getActivity()!= null) {
            showToast(getString(R.string.network_error));
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Stops the spinner and caches data even when it is null or empty, so later toggles see the
     * same state. Empty data goes to checkEmpty. Otherwise the sections are drawn only while views
     * are bound, which is checked through mScrollView.
     */
    public void refreshListData(MatchProspectiveEntity data) {
        logger.debug("test ------ 2");
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        logger.debug("test ------ 1");
        mMatchProspectiveEntity = data;

        if (data == null || data.isEmpty()) {
            checkEmpty();
            return;
        }

        if(mScrollView != null) {

            // The content target becomes visible only once there is real data, undoing the hide
            // done in initViewsAndEvents.
            mTargetView.setVisibility(View.VISIBLE);

            // updateIndex sets the visibility of rlCPI, so it must run before the visibility check
            // below.
            updateIndex(mMatchProspectiveEntity.getDorgari());
            // 更新积分榜
            updateMatchIntegral(mMatchProspectiveEntity.getIntergral());
            updateLastest(mMatchProspectiveEntity.getRecord());
            updateSeason(mMatchProspectiveEntity.getSeason());
            // quantumView gets the same Dorgari list that updateIndex just used to set rlCPI's
            // visibility.
            quantumView.updateData(mMatchProspectiveEntity.getDorgari());

            if(mScrollView !=null) {
                // Scrolls back to the top so a refreshed result is shown from its first section,
                // wherever the user had scrolled.
                mScrollView.scrollTo(0,0);
            }


            // This check relies on the visibility that updateIndex set above: the guide is tried
            // only when the CPI row is shown and the fragment is visible to the user.
            if (rlCPI.getVisibility()==View.VISIBLE&&getUserVisibleHint()){
                showHight();
            }

        }

    }

    /**
     * The title is ignored; loading is shown only as the pull-to-refresh spinner.
     */
    @Override
    public void showLoading(String title) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Always shows the fixed server-busy toast while attached, whatever errorMsg says, after
     * stopping the spinner.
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
     * The key follows mbIntegral, "same" or "all". The team screen opens only when a game id
     * exists for that key; the team id may still be "" and is passed as is under "TeamId".
     */
    @OnClick(R.id.ll_away_team)
    public void toAwayTeamMatchActivity() {
        String keySelectString = null;
        if(mbIntegral) {
            keySelectString = "same";
        } else {
            keySelectString = "all";
        }

        logger.debug("==eventId==" + "MatchDetail_Preview_Tab_SameLevel_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_Tab_SameLevel_Click");

        String teamId = getAwayTeamId(keySelectString);
        String gameId = getAwayGameId(keySelectString);

        if(!TextUtils.isEmpty(gameId)) {
            Bundle bundle = new Bundle();
            bundle.putString("TeamId", teamId);
            bundle.putString("GameId", gameId);
            readyGo(TeamMatchActivity.class, bundle);
        }
    }

    /**
     * Home-side counterpart of the away handler: it uses the same key choice and sends the same
     * analytics event, and it navigates only when a non-empty game id exists.
     */
    @OnClick(R.id.ll_home_team)
    public void toHomeTeamMatchActivity() {
        String keySelectString = null;
        if(mbIntegral) {
            keySelectString = "same";
        } else {
            keySelectString = "all";
        }

        logger.debug("==eventId==" + "MatchDetail_Preview_Tab_SameLevel_Click");
        MobclickAgent.onEvent(mContext, "MatchDetail_Preview_Tab_SameLevel_Click");

        String teamId = getHomeTeamId(keySelectString);
        String gameId = getHomeGameId(keySelectString);

        if(!TextUtils.isEmpty(gameId)) {
            Bundle bundle = new Bundle();
            bundle.putString("TeamId", teamId);
            bundle.putString("GameId", gameId);
            readyGo(TeamMatchActivity.class, bundle);
        }
    }


    /**
     * posNum is teamNum × 0.3 rounded with Math.round, which gives a long. For 20 teams posNum is
     * 6, so the format receives 6, 7, 14 and 6. For 18 teams 5.4 rounds to 5, giving 5, 6, 13 and
     * 5. The popup is filled and shown only when it is not already showing.
     */
    @OnClick(R.id.tv_match_prospe_same)
    public void sameMatchClick(View view) {
        if(!mSamePopup.isShowing()) {
            int teamNum= LeaguesInfo.getInstance().getLeaguesInfoById(mMatchEntity.getCompetition_id()).getTeam_num();
            long posNum = Math.round(teamNum*0.3);
            String posinfo = mContext.getResources().getString(R.string.same_match_info_show,posNum,posNum+1,teamNum-posNum,posNum);
            mSamePopup.setInfo(posinfo);
            mSamePopup.showPopupWindow(mtv_match_prospe_same);
        }
    }




    /**
     * Single-column vertical grid. The SectionSpanSizeLookup built from integralAdapter and this
     * manager sets each item's span, so the adapter must be set before the lookup is created.
     */
    protected void setupIntegralRecycler() {
        if(integralAdapter == null) {
            integralAdapter = new MatchIntegralAdapter(mContext);
        }
        this.mIntegral_recycler.setAdapter(integralAdapter);
        GridLayoutManager integrallayoutManager = new GridLayoutManager(mContext, 1);
        integrallayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        integrallayoutManager.setSmoothScrollbarEnabled(true);
        integrallayoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(integralAdapter, integrallayoutManager));
        this.mIntegral_recycler.setLayoutManager(integrallayoutManager);
    }


    /**
     * Each recent-form row has two halves, home team and away team, and each half is drawn from
     * one MatchCompareResult side by the same rules.
     */
    protected void setupLastest() {
        (mLastestAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<MatchCompareResult>() {
            @Override
            public ViewHolder<MatchCompareResult> createViewHolder(int viewType) {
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
                    public View createView(LayoutInflater inflater, int viewType) {
                        View v = inflater.inflate(R.layout.list_item_match_lastest, null);
                        txtTime1 = (TextView) v.findViewById(R.id.txt_time);
                        txtTime2 = (TextView) v.findViewById(R.id.txt_time2);
                        txt_competion_name1 = (TextView) v.findViewById(R.id.txt_competion_name1);
                        txt_competion_name2 = (TextView) v.findViewById(R.id.txt_competion_name2);
                        txtHome1 = (TextView) v.findViewById(R.id.txt_home_1);
                        txtHome2 = (TextView) v.findViewById(R.id.txt_home_2);
                        txtHomeScore1 = (TextView) v.findViewById(R.id.txt_homescore_1);
                        txtHomeScore2 = (TextView) v.findViewById(R.id.txt_homescore_2);
                        txtAway1 = (TextView) v.findViewById(R.id.txt_away_1);
                        txtAway2 = (TextView) v.findViewById(R.id.txt_away_2);
                        txtAwayScore1 = (TextView) v.findViewById(R.id.txt_awayscore_1);
                        txtAwayScore2 = (TextView) v.findViewById(R.id.txt_awayscore_2);
                        imageHome =  (ImageView) v.findViewById(R.id.imagehome);
                        imageAway =  (ImageView) v.findViewById(R.id.imageaway);
                        llHome = (LinearLayout) v.findViewById(R.id.ll_home);
                        llAway= (LinearLayout) v.findViewById(R.id.ll_away);
                        return v;
                    }

                    @Override
                    public void showData(int position, MatchCompareResult itemData) {
                        // INVISIBLE rather than GONE keeps the empty half's space, so the other
                        // half stays in its own column when the lists differ in length.
                        if(itemData.getHome() == null) {
                            llHome.setVisibility(View.INVISIBLE);
                        }
                        else {
                            llHome.setVisibility(View.VISIBLE);
                            Date date = DateUtils.parseDate(itemData.getHome().getGame_date().replace("T"," "), "yyyy-MM-dd HH:mm:ss");
                            txtTime1.setText(DateUtils.formatDate(date,  "MM-dd"));
                            txt_competion_name1.setText(itemData.getHome().getCompetition_name_zh());
                            // When home_away is 1, the team's name and score go in the first slots
                            // and are bold; otherwise they move to the second slots, still bold.
                            // The row's team is always bold, and its opponent sits in the other
                            // slots.
                            if(itemData.getHome().getHome_away() == 1) {
                                txtHome1.setText(itemData.getHome().getTeam_name());
                                txtHome2.setText(itemData.getHome().getTeam_name_other());
                                txtHome1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtHome2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                txtHomeScore1.setText(""+itemData.getHome().getScore());
                                txtHomeScore2.setText(""+itemData.getHome().getScore_other());
                                txtHomeScore1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtHomeScore2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            } else {
                                txtHome2.setText(itemData.getHome().getTeam_name());
                                txtHome1.setText(itemData.getHome().getTeam_name_other());
                                txtHome2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtHome1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                txtHomeScore2.setText(""+itemData.getHome().getScore());
                                txtHomeScore1.setText(""+itemData.getHome().getScore_other());
                                txtHomeScore2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtHomeScore1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }

                            // game_result 1 shows ic_matchprospective_l, 2 shows _d and 3 shows
                            // _w. Any other value leaves whatever image the view held before.
                            if(itemData.getHome().getGame_result()==1)
                            {
                                imageHome.setImageResource(R.drawable.ic_matchprospective_l);
                            }
                            else if(itemData.getHome().getGame_result()==2)
                            {
                                imageHome.setImageResource(R.drawable.ic_matchprospective_d);
                            }
                            else if(itemData.getHome().getGame_result()==3)
                            {
                                imageHome.setImageResource(R.drawable.ic_matchprospective_w);
                            }
                        }


                        // The away half follows the same rules: invisible when missing, the date
                        // shown as MM-dd, the team bold in the slot chosen by home_away, and the
                        // result icon chosen by game_result.
                        if(itemData.getAway() == null) {
                            llAway.setVisibility(View.INVISIBLE);
                        } else {
                            llAway.setVisibility(View.VISIBLE);

                            Date date = DateUtils.parseDate(itemData.getAway().getGame_date().replace("T"," "), "yyyy-MM-dd HH:mm:ss");
                            txtTime2.setText(DateUtils.formatDate(date,  "MM-dd"));
                            txt_competion_name2.setText(itemData.getAway().getCompetition_name_zh());

                            if(itemData.getAway().getHome_away() == 1) {
                                txtAway1.setText(itemData.getAway().getTeam_name());
                                txtAway2.setText(itemData.getAway().getTeam_name_other());
                                txtAway1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtAway2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                txtAwayScore1.setText(""+itemData.getAway().getScore());
                                txtAwayScore2.setText(""+itemData.getAway().getScore_other());
                                txtAwayScore1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtAwayScore2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            } else {
                                txtAway2.setText(itemData.getAway().getTeam_name());
                                txtAway1.setText(itemData.getAway().getTeam_name_other());
                                txtAway2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtAway1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                txtAwayScore2.setText(""+itemData.getAway().getScore());
                                txtAwayScore1.setText(""+itemData.getAway().getScore_other());
                                txtAwayScore2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                txtAwayScore1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                            if(itemData.getAway().getGame_result()==1)
                            {
                                imageAway.setImageResource(R.drawable.ic_matchprospective_l);
                            }
                            else if(itemData.getAway().getGame_result()==2)
                            {
                                imageAway.setImageResource(R.drawable.ic_matchprospective_d);
                            }
                            else if(itemData.getAway().getGame_result()==3)
                            {
                                imageAway.setImageResource(R.drawable.ic_matchprospective_w);
                            }
                        }


                    }
                };
            }
        })).forceCreateView(true);
        // Wraps the inner adapter at one item per row, like the other lists; the ListView is given
        // this wrapper rather than the inner adapter.
        mMultiItemRowLastestAdapter = new MultiItemRowAdapter(mContext, mLastestAdapter, 1, 0);
        mLastestListView.setAdapter(mMultiItemRowLastestAdapter);
    }
}
