/*
 * Shows the pre-match outlook for the match held by CurrentMatchData: prediction and preview
 * texts, league standing rows for both teams, a line chart of each team's MatchResult list, team
 * comparison bars and paired player stats. Setup binds the team names, builds one list adapter per
 * table and styles the two charts. The content scroll view stays hidden until the first non-null
 * result is rendered. Loading starts on first visibility or on a pull, both through onRefresh,
 * which checks the network and asks MatchProspectiveHashPresenter to reload after a 200 ms delay.
 * Of the ListDataView callbacks, refreshListData fills each section and hides the chart, team and
 * player sections when their data is empty, while the loading and error callbacks only drive the
 * refresh spinner and a toast.
 */
package com.quasator.football.ui.fragment.livematch;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.bean.match.ComparePlayerStatEntity;
import com.quasator.football.bean.match.MatchDesc;
import com.quasator.football.bean.match.MatchProspectiveHashEntity;
import com.quasator.football.bean.match.MatchResult;
import com.quasator.football.bean.match.PlayerStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.presenter.MatchProspectiveHashPresenter;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.valuebar.ValueBar;
import com.quasator.football.ui.widget.valuebar.colors.RedToGreenFormatter;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.ListDataView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.zzhoujay.richtext.RichText;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息-比赛-推荐
 */
@Deprecated
public class MatchProspectiveFragment extends BaseFragment implements ListDataView<MatchProspectiveHashEntity>, PullRefreshLayout.OnRefreshListener {

    /**
     * 下拉刷新控件
     */
    @BindView(R.id.fragment_match_prospective_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    /**
     * 比赛预测
     */
    @BindView(R.id.ll_prediction)
    LinearLayout mLLPrediction;

    /**
     * 预测
     */
    @BindView(R.id.rv_prediction)
    TextView mTextPrediction;

    /**
     * 预览
     */
    @BindView(R.id.rv_preview)
    TextView mTextPreview;

    /**
     * 升降级情况-客队名称
     */
    @BindView(R.id.txt_away_name)
    TextView mAwayName;

    /**
     * 升降级情况-主队名称
     */
    @BindView(R.id.txt_home_name)
    TextView mHomeName;

    /**
     * 升降级情况列表
     */
    @BindView(R.id.match_team_current_data)
    ListView mMatchTeamList;


    /**
     * 近5场-整体滚球-主队名称
     */
    @BindView(R.id.txt_team1_name)
    TextView mTeam1Name;

    /**
     * 近5场-整体滚球-主队折线图
     */
    @BindView(R.id.chart_team1)
    LineChart mChartTeam1;

    /**
     * 近5场-整体滚球-客队名称
     */
    @BindView(R.id.txt_team2_name)
    TextView mTeam2Name;

    /**
     * 近5场-整体滚球-客队折线图
     */
    @BindView(R.id.chart_team2)
    LineChart mChartTeam2;

    /**
     * 近5场数据
     */
    @BindView(R.id.ll_last5match)
    LinearLayout mLast5Match;

    /**
     * 队伍数据对比
     */
    @BindView(R.id.ll_team_compare)
    LinearLayout mLLTeamCompare;

    /**
     * 队伍数据对比列表
     */
    @BindView(R.id.match_team_compare)
    ListView mTeamCompareList;

    /**
     * 球员数据对比
     */
    @BindView(R.id.ll_player_compare)
    LinearLayout mLLPlayerCompare;

    /**
     * 球员数据对比列表
     */
    @BindView(R.id.match_player_compare)
    ListView mPlayerCompareList;


    /**
     * Hidden in initViewsAndEvents and made visible by refreshListData after a non-null result, so
     * no empty section shows before the first result.
     */
    @BindView(R.id.match_loading_target_view)
    ScrollView mScrollView;

    /**
     * Created in initViewsAndEvents with this fragment as its view; onRefresh is the only place
     * that asks it to reload.
     */
    private MatchProspectiveHashPresenter mPresenter;


    /**
     * Each ViewHolderListAdapter holds the row data that refreshListData fills; the MultiItemRowAdapter built from it is what gets
     * set on the ListView. Each pair must be created before the first result arrives, because the
     * update code skips a section whose ViewHolderListAdapter is still null.
     */
    private ViewHolderListAdapter<LeaguesIntegralRankEntity> mListViewAdapter = null;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;  //实时数据

    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;
    private MultiItemRowAdapter mCompareMultiItemRowListAdapter = null;

    private ViewHolderListAdapter<ComparePlayerStatEntity> mPlayerStatListViewAdapter = null;
    private MultiItemRowAdapter mPlayerStatMultiItemRowListAdapter = null;  //bfdata 相关队员的数据

    /**
     * Read once from the CurrentMatchData singleton in initViewsAndEvents; it supplies the team
     * names and is the match sent to the presenter on every refresh.
     */
    private MatchExEntity mMatchEntity;

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void hideLoading() {
        // The null check covers a callback arriving while the layout is not bound; this only stops
        // the spinner and leaves the content as it is.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter receives this fragment as its view, the ListDataView whose
        // refreshListData, showError, showLoading and hideLoading callbacks are implemented below.
        mPresenter = new MatchProspectiveHashPresenter(mContext, this);

        // Precondition: CurrentMatchData must already hold the match, because the entity is
        // dereferenced on the next lines and again in initData and on every onRefresh.
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();

        mAwayName.setText(mMatchEntity.getAwayTeamNameZh());
        mHomeName.setText(mMatchEntity.getHomeTeamNameZh());

        // Both adapter set-ups run here, before any request is made, since refreshListData skips
        // sections whose adapter is null; initData must also come after the read of mMatchEntity
        // because it sets the chart team names from it.
        initRankList();
        initChart();
        initData();

        // INVISIBLE rather than GONE keeps the scroll view's layout space while nothing has
        // loaded; refreshListData switches it to VISIBLE.
        mScrollView.setVisibility(View.INVISIBLE);
        // Pulls go to onRefresh, the same entry point used on first visibility.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Gives both charts the same look: transparent backgrounds, an empty description, no visible
     * axes or legend, no touch, and a left axis capped at 2. Only the left axis gets a range
     * because updatChart binds each data set to AxisDependency.LEFT; updatChart applies these axis
     * settings again after setting data.
     */
    private void initChart() {
        mChartTeam1.setDescription("");
        mChartTeam1.setNoDataTextDescription("You need to provide data for the chart.");
        mChartTeam1.setBackgroundColor(Color.TRANSPARENT);
        mChartTeam1.setGridBackgroundColor(Color.TRANSPARENT);

        mChartTeam2.setDescription("");
        mChartTeam2.setNoDataTextDescription("You need to provide data for the chart.");
        mChartTeam2.setBackgroundColor(Color.TRANSPARENT);
        mChartTeam2.setGridBackgroundColor(Color.TRANSPARENT);

        YAxis leftAxis = mChartTeam1.getAxisLeft();
        leftAxis.setTypeface(Typeface.DEFAULT);
        leftAxis.setAxisMaxValue(2f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(3, true);
        leftAxis.setEnabled(false);

        mChartTeam1.getAxisRight().setEnabled(false);  //关闭右边的坐标
        mChartTeam1.getXAxis().setEnabled(false);

        mChartTeam1.getLegend().setEnabled(false);

        mChartTeam1.setTouchEnabled(false);

        YAxis leftAxis2 = mChartTeam2.getAxisLeft();
        leftAxis2.setTypeface(Typeface.DEFAULT);
        leftAxis2.setAxisMaxValue(2f);
        leftAxis2.setDrawGridLines(false);
        leftAxis2.setDrawAxisLine(false);
        leftAxis2.setLabelCount(3, true);
        leftAxis2.setEnabled(false);

        mChartTeam2.getAxisRight().setEnabled(false);
        mChartTeam2.getXAxis().setEnabled(false);

        mChartTeam2.getLegend().setEnabled(false);

        mChartTeam2.setTouchEnabled(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Without a network no request is made; BaseFragment's network-error state is shown with a
        // retry action instead.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry calls restore() and then onRefresh, which checks the network again, so
                    // a tap while still offline only produces the network-error toast and stops
                    // the spinner.
                    restore();
                    onRefresh();
                }
            });
        }
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Becoming visible again does not reload; after the first load, new data comes only from a
     * pull or the network-error retry.
     */
    @Override
    protected void onUserVisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matchprospective;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onRefresh() {
        // Without a network the request is skipped: a toast is shown and the spinner that the pull
        // started is stopped here.
        if (NetUtils.isNetworkAvailable(mContext)) {
            // View.postDelayed runs the presenter call 200 ms later on the UI thread; the spinner
            // keeps running until a loading, result or error callback stops it.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The same mMatchEntity read in initViewsAndEvents is sent on every refresh,
                    // so a later change to CurrentMatchData is not picked up here.
                    mPresenter.onMatchExUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity, false);
                }
            }, 200);
        } else {
            showToast(getString(R.string.network_error));
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void refreshListData(MatchProspectiveHashEntity data) {
        logger.debug("test ------ 2");
        // The spinner is stopped first, even for a null result, which then leaves every section as
        // it was.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        logger.debug("test ------ 1");
        if (data != null) {
            // A null prediction leaves the prediction block's visibility untouched rather than
            // hiding it.
            if (data.getPrediction() != null) {
                updatePrediction(data.getPrediction());
            }

            //升降级情况-----
            if (mListViewAdapter != null) {
                // Rows are replaced, not appended: the entries under the "home" key come first,
                // then those under "away", all in one list.
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.getDataList().addAll(data.getIntergralMap().get("home"));
                mListViewAdapter.getDataList().addAll(data.getIntergralMap().get("away"));
                // The rows are replaced even when the ListView is null; only the height adjustment
                // and the change notification are skipped.
                if (mMatchTeamList != null) {
                    ListViewUtils.setListViewHeightBasedOnChildren(mMatchTeamList);
                    mListViewAdapter.notifyDataSetChanged();
                }
            }

            logger.debug("test ------ 2");
            // The section shows when either team has results, and both charts are then updated, so
            // a team with an empty list gets a chart with no points. getResult() itself must be
            // non-null here.
            if ((data.getResult().getHomeResult() != null && data.getResult().getHomeResult().size() != 0)
                    || (data.getResult().getAwayResult() != null && data.getResult().getAwayResult().size() != 0)) {
                if (mLast5Match != null) {
                    mLast5Match.setVisibility(View.VISIBLE);
                    updatChart(mChartTeam1, data.getResult().getHomeResult());
                    updatChart(mChartTeam2, data.getResult().getAwayResult());
                }
            } else {
                if (mLast5Match != null) {
                    mLast5Match.setVisibility(View.GONE);
                }
            }

            // getTeamCompareMap is passed on as a List of CompareDataEntity; the whole section is
            // hidden when it is null or empty.
            if (data.getTeamCompareMap() != null && data.getTeamCompareMap().size() != 0) {
                mLLTeamCompare.setVisibility(View.VISIBLE);
                updateTeamCompare(data.getTeamCompareMap());
            } else {
                mLLTeamCompare.setVisibility(View.GONE);
            }

            logger.debug("test ------ 3");

            //bfdata 球员近期状况-----
            if (data.getPlayerCompareMap() != null && data.getPlayerCompareMap().size() != 0) {
                mLLPlayerCompare.setVisibility(View.VISIBLE);
                updatePlayerCompare(data.getPlayerCompareMap().get("home"), data.getPlayerCompareMap().get("away"));
            } else {
                mLLPlayerCompare.setVisibility(View.GONE);
            }

            // The content appears only after a non-null result, so a failed first load keeps it
            // invisible.
            if (mScrollView != null)
                mScrollView.setVisibility(View.VISIBLE);

            logger.debug("test ------ 4");
        }
    }

    /**
     * Toggles the prediction block and renders the prediction and preview texts as rich text. A
     * null MatchDesc hides the whole block; otherwise it shows while either text is present, and
     * each text shows only when it is present.
     */
    private void updatePrediction(MatchDesc data) {
        if (data == null) {
            mLLPrediction.setVisibility(View.GONE);
            return;
        }
        String replace;
        // The prediction is handled before the preview, so an empty prediction may hide the block
        // and a non-empty preview then shows it again.
        if (StringUtils.isEmpty(data.getPrediction())) {
            mLLPrediction.setVisibility(View.GONE);
            mTextPrediction.setVisibility(View.GONE);
        } else {
            mLLPrediction.setVisibility(View.VISIBLE);
            mTextPrediction.setVisibility(View.VISIBLE);

            // Each run of line-break characters becomes one <br> for the rich-text renderer: "A",
            // CR, LF, LF, "B" turns into "A<br>B", so blank lines collapse into a single break.
            replace = data.getPrediction().replaceAll("[\\n\\r]+", "<br>");
            RichText.from(replace).into(mTextPrediction);
        }
        // An empty preview hides only its own text, so a prediction already shown stays.
        if (StringUtils.isEmpty(data.getPreview())) {
            mTextPreview.setVisibility(View.GONE);
        } else {
            mLLPrediction.setVisibility(View.VISIBLE);
            mTextPreview.setVisibility(View.VISIBLE);

            // Same line-break conversion as the prediction text, rendered into the preview view.
            replace = data.getPreview().replaceAll("[\\n\\r]+", "<br>");
            RichText.from(replace).into(mTextPreview);
        }
    }


    /**
     * Plots one point per MatchResult, in list order: the x labels are the indexes "0" to "n-1"
     * and each y value is getResult() minus 1, so results 2, 1, 0 give points at 1, 0 and -1. An
     * empty list yields a chart with no points.
     */
    private void updatChart(LineChart chart, List<MatchResult> list) {
        //近5场数据
        ArrayList<String> xVals = new ArrayList<String>();

        for (int i = 0; i < list.size(); i++) {
            xVals.add((i) + "");
        }
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < list.size(); i++) {
            float val = list.get(i).getResult() - 1;
            // Entry takes the value first and the x index second, so point i sits at x label i.
            yVals1.add(new Entry(val, i));
        }

        LineDataSet set1;

        // create a dataset and give it a type
        set1 = new LineDataSet(yVals1, "L");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Colours are read from resources through mContext, so mContext must be set when this
        // runs.
        set1.setColor(mContext.getResources().getColor(R.color.white));
        set1.setCircleColor(mContext.getResources().getColor(R.color.main_yellow_color));
        set1.setLineWidth(1.0f);
        set1.setCircleSize(3f);
        set1.setFillAlpha(65);
        set1.setFillColor(mContext.getResources().getColor(R.color.main_yellow_color));
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawCircleHole(false);

        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        dataSets.add(set1);

        // create a data object with the datasets
        ChartData<LineDataSet> data = new LineData(xVals, dataSets);
        // Value labels use a transparent colour, so no numbers appear next to the points.
        data.setValueTextColor(Color.TRANSPARENT);
        data.setValueTextSize(9);

        // set data
        if (chart != null) {
            // The data is built even when chart is null; only applying it is skipped.
            chart.setData(data);

            // Repeats initChart's axis, legend and touch settings on the chart passed in, after
            // setData.
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTypeface(Typeface.DEFAULT);
            leftAxis.setAxisMaxValue(2f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setLabelCount(3, true);
            leftAxis.setEnabled(false);

            chart.getAxisRight().setEnabled(false);  //关闭右边的坐标
            chart.getXAxis().setEnabled(false);

            chart.getLegend().setEnabled(false);

            chart.setTouchEnabled(false);
        }
    }

    /**
     * Builds one row per index present in both lists, pairing the home and away players at that
     * index. Both lists must be non-empty; entries beyond the shorter list are not shown.
     */
    private void updatePlayerCompare(List<PlayerStatEntity> homeList, List<PlayerStatEntity> awayList) {
        if (homeList == null || homeList.size() == 0 || awayList == null || awayList.size() == 0) {
            logger.warn("球员homeList与awayList不能为空，否则对比没有意思");
            return;
        }
        if (mPlayerStatListViewAdapter != null) {

            //bfdata-----
            List<ComparePlayerStatEntity> list = new ArrayList<>();
            // Players are paired by index up to the shorter list: 5 home and 3 away players give 3
            // rows, and the last 2 home players are left out.
            for (int i = 0; i < Math.min(homeList.size(), awayList.size()); i++) {
                ComparePlayerStatEntity entity = new ComparePlayerStatEntity();
                entity.setHomePlayer(homeList.get(i));
                entity.setAwayPlayer(awayList.get(i));
                list.add(entity);
            }
            if (mPlayerCompareList != null) {
                // The rows are replaced only when the ListView is bound; otherwise the built list
                // is dropped and the old rows stay.
                mPlayerStatListViewAdapter.getDataList().clear();
                mPlayerStatListViewAdapter.getDataList().addAll(list);
                ListViewUtils.setListViewHeightBasedOnChildren(mPlayerCompareList);
                mPlayerStatListViewAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Replaces all team comparison rows with the given list; a null or empty list is logged and
     * leaves the existing rows.
     */
    private void updateTeamCompare(List<CompareDataEntity> list) {
        if (list == null || list.size() == 0) {
            logger.warn("球队homeList与awayList不能为空，否则对比没有意思");
            return;
        }
        if (mCompareListViewAdapter != null) {
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(list);
            ListViewUtils.setListViewHeightBasedOnChildren(mTeamCompareList);
            mCompareListViewAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showError(String errorMsg) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        // The toast is a fixed server-busy string; errorMsg is not displayed, and every section
        // keeps what it last showed.
        showToast(this.getString(R.string.server_busy_1));
    }

    @Override
    public void showLoading(String msg) {
        // Loading is shown only through the spinner; the content is not hidden.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Builds the standings table: each ViewHolder finds its nine TextViews once in createView, and
     * showData fills them from one LeaguesIntegralRankEntity, turning numbers into text by
     * concatenating an empty string.
     */
    private void initRankList() {
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<LeaguesIntegralRankEntity>() {
            @Override
            public ViewHolder<LeaguesIntegralRankEntity> createViewHolder(int position) {
                return new ViewHolder<LeaguesIntegralRankEntity>() {
                    TextView mRank;
                    TextView mName;
                    TextView mTurn;
                    TextView mWin;
                    TextView mTied;
                    TextView mLose;
                    TextView mScoreAndLost;
                    TextView mGoalDiff;
                    TextView mIntergal;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View view = layoutInflater.inflate(R.layout.list_item_match_team_current, null);

                        mRank = (TextView) view.findViewById(R.id.txt_rank);
                        mName = (TextView) view.findViewById(R.id.txt_name);
                        mTurn = (TextView) view.findViewById(R.id.txt_number);
                        mWin = (TextView) view.findViewById(R.id.txt_win);
                        mTied = (TextView) view.findViewById(R.id.txt_tied);
                        mLose = (TextView) view.findViewById(R.id.txt_lose);
                        mScoreAndLost = (TextView) view.findViewById(R.id.txt_scoreandlose);
                        mGoalDiff = (TextView) view.findViewById(R.id.txt_goaldifference);
                        mIntergal = (TextView) view.findViewById(R.id.txt_integral);

                        return view;
                    }

                    @Override
                    public void showData(int position, LeaguesIntegralRankEntity itemData) {
                        mRank.setText(itemData.getRank() + "");
                        mName.setText(itemData.getTeamNameZH());
                        mTurn.setText(itemData.getRound() + "");
                        mWin.setText(itemData.getWin() + "");
                        mTied.setText(itemData.getTied() + "");
                        mLose.setText(itemData.getLose() + "");
                        // Goals and fumbles share one cell as "goal/fumble", so 12 and 5 show as
                        // "12/5".
                        mScoreAndLost.setText(itemData.getGoal() + "/" + itemData.getFumble());
                        mGoalDiff.setText(itemData.getGoaldiff() + "");
                        mIntergal.setText(itemData.getIntegral() + "");
                    }
                };

            }
        });
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mMatchTeamList.setAdapter(mMultiItemRowListAdapter);
    }

    /**
     * Builds the team and player comparison tables the same way as initRankList, and also labels
     * the two charts, the home team on team1 and the away team on team2.
     */
    private void initData() {
        mCompareListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<CompareDataEntity>() {
            @Override
            public ViewHolder<CompareDataEntity> createViewHolder(int position) {
                return new ViewHolder<CompareDataEntity>() {
                    TextView mTeamCompareName;
                    TextView mTeamValue1;
                    TextView mTeamValue2;
                    ValueBar mTeamValueBar1;
                    ValueBar mTeamValueBar2;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View view = layoutInflater.inflate(R.layout.list_item_match_team_compare, null);
                        mTeamValue1 = (TextView) view.findViewById(R.id.team1_value);
                        mTeamValueBar1 = (ValueBar) view.findViewById(R.id.valuebar1);
                        mTeamCompareName = (TextView) view.findViewById(R.id.txtCompareName);
                        mTeamValueBar2 = (ValueBar) view.findViewById(R.id.valuebar2);
                        mTeamValue2 = (TextView) view.findViewById(R.id.team2_value);

                        // The two bars differ only in setRevert and setRoundDirect: the first is
                        // reverted with round direction 1, the second is not reverted and uses
                        // direction 2; every other setting matches.
                        mTeamValueBar1.setRevert(true);
                        mTeamValueBar1.setDrawMinMaxText(false);
                        mTeamValueBar1.setDrawValueText(false);
                        mTeamValueBar1.setInterval(1);
                        mTeamValueBar1.setDrawBorder(false);
                        mTeamValueBar1.setValueTextSize(14f);
                        mTeamValueBar1.setMinMaxTextSize(16f);
                        mTeamValueBar1.setColorFormatter(new RedToGreenFormatter());
                        mTeamValueBar1.setOverlayColor(Color.BLACK);
                        mTeamValueBar1.setTouchEnabled(false);
                        mTeamValueBar1.setRound(true);
                        mTeamValueBar1.setRoundSize(10);
                        mTeamValueBar1.setRoundDirect(1);


                        mTeamValueBar2.setRevert(false);
                        mTeamValueBar2.setDrawMinMaxText(false);
                        mTeamValueBar2.setDrawValueText(false);
                        mTeamValueBar2.setInterval(1);
                        mTeamValueBar2.setDrawBorder(false);
                        mTeamValueBar2.setValueTextSize(14f);
                        mTeamValueBar2.setMinMaxTextSize(16f);
                        mTeamValueBar2.setColorFormatter(new RedToGreenFormatter());
                        mTeamValueBar2.setOverlayColor(Color.BLACK);
                        mTeamValueBar2.setTouchEnabled(false);
                        mTeamValueBar2.setRound(true);
                        mTeamValueBar2.setRoundSize(10);
                        mTeamValueBar2.setRoundDirect(2);

                        return view;
                    }

                    @Override
                    public void showData(int position, CompareDataEntity itemData) {

                        // Type id 2 is shown with a percent sign; every other type shows the
                        // formatted number alone.
                        if (itemData.getTypeId() == 2) {
                            mTeamValue1.setText(StringUtils.formatDecimal(itemData.getValue1()) + "%");
                            mTeamValue2.setText(StringUtils.formatDecimal(itemData.getValue2()) + "%");
                        } else {
                            mTeamValue1.setText(StringUtils.formatDecimal(itemData.getValue1()));
                            mTeamValue2.setText(StringUtils.formatDecimal(itemData.getValue2()));
                        }
                        mTeamCompareName.setText(itemData.getTypeName());
                        mTeamCompareName.setBackgroundColor(getResources().getColor(R.color.second_gray));

                        // The bar with the larger value is yellow and the other is white; equal
                        // values make both white.
                        if (itemData.getValue1() > itemData.getValue2()) {
                            mTeamValueBar1.setColor(getResources().getColor(R.color.main_yellow_color));
                            mTeamValueBar2.setColor(getResources().getColor(R.color.white));
                        } else if (itemData.getValue1() == itemData.getValue2()) {
                            mTeamValueBar1.setColor(getResources().getColor(R.color.white));
                            mTeamValueBar2.setColor(getResources().getColor(R.color.white));
                        } else {
                            mTeamValueBar1.setColor(getResources().getColor(R.color.white));
                            mTeamValueBar2.setColor(getResources().getColor(R.color.main_yellow_color));
                        }

                        // Both bars share the range 0 to value1 + value2, so each fills its share
                        // of the total: values 3 and 1 give a range of 0 to 4, and the bars
                        // animate to 3 and 1, three quarters and one quarter. When both values are
                        // 0 the range is 0 to 0.
                        float maxValue = itemData.getValue1() + itemData.getValue2();

                        mTeamValueBar1.setMinMax(0, maxValue);
                        mTeamValueBar2.setMinMax(0, maxValue);
                        // Each bind restarts both animations from 0 with a duration of 1500.
                        mTeamValueBar1.animate(0, itemData.getValue1(), 1500);
                        mTeamValueBar2.animate(0, itemData.getValue2(), 1500);
                    }
                };
            }
        });
        mCompareMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mCompareListViewAdapter, 1, 0);
        mTeamCompareList.setAdapter(mCompareMultiItemRowListAdapter);


        //球员数据对比==========
        mPlayerStatListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<ComparePlayerStatEntity>() {
            @Override
            public ViewHolder<ComparePlayerStatEntity> createViewHolder(int position) {
                return new ViewHolder<ComparePlayerStatEntity>() {
                    TextView mTextStatName;
                    TextView mPlayer1Name;
                    TextView mPlayer1Value;
                    TextView mPlayer2Name;
                    TextView mPlayer2Value;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View view = layoutInflater.inflate(R.layout.list_item_match_player_compare, null);

                        mTextStatName = (TextView) view.findViewById(R.id.txt_stats_name);
                        mPlayer1Name = (TextView) view.findViewById(R.id.txt_player_name1);
                        mPlayer1Value = (TextView) view.findViewById(R.id.txt_player_value1);
                        mPlayer2Name = (TextView) view.findViewById(R.id.txt_player_name2);
                        mPlayer2Value = (TextView) view.findViewById(R.id.txt_player_value2);

                        return view;
                    }

                    @Override
                    public void showData(int position, ComparePlayerStatEntity itemData) {
                        // The stat name background alternates by position: odd rows are gray and
                        // even rows yellow, so row 0 is yellow.
                        if (position % 2 != 0) {
                            mTextStatName.setBackgroundColor(getResources().getColor(R.color.second_gray));
                        } else {
                            mTextStatName.setBackgroundColor(getResources().getColor(R.color.main_yellow_color));
                        }

                        mPlayer1Name.setText(itemData.getHomePlayer().getPlayerNameZh());
                        mPlayer1Value.setText(itemData.getHomePlayer().getValue() + "");
                        mPlayer2Name.setText(itemData.getAwayPlayer().getPlayerNameZh());
                        mPlayer2Value.setText(itemData.getAwayPlayer().getValue() + "");

                        // The stat name comes from the home player's entry; the away player's type
                        // name is not read.
                        mTextStatName.setText(itemData.getHomePlayer().getTypeName());
                    }
                };

            }
        });
        mTeam1Name.setText(mMatchEntity.getHomeTeamNameZh());
        mTeam2Name.setText(mMatchEntity.getAwayTeamNameZh());
        mPlayerStatMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mPlayerStatListViewAdapter, 1, 0);
        mPlayerCompareList.setAdapter(mPlayerStatMultiItemRowListAdapter);
    }

}
