/*
 * Shows a team's chance-creation statistics: a total/average summary with ordinal rank, a
 * three-slice pie chart with a legend, and a ranked per-player list. initViewsAndEvents styles the
 * chart and builds the list. onClickRefresh, first run when the fragment becomes visible, asks a
 * PerStatListPresenter for the data, with this fragment registered as its view. refreshListData
 * fills the summary, hands the assist, key-pass and miss counts to setChartData, writes the same
 * counts into the legend rows, and replaces the list rows when there are any. The companion
 * ViewBinding class sets the view fields and nulls them on unbind.
 */
package com.quasator.football.ui.fragment.team;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.BaseRankEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.team.stat.TeamCreateChanceStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamStatDetailCreateChanceFragment extends TeamBaseFragment implements PlayerPerStatView<TeamCreateChanceStatInfoEntity> {

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_value1)
    TextView mValue;
    @BindView(R.id.txt_rank1)
    TextView mRank;
    /**
     * The only chart. initViewsAndEvents configures it, and setChartData fills it on every
     * refresh.
     */
    @BindView(R.id.chart_type1)
    PieChart mChartType1;

    @BindView(R.id.top5list)
    ListView mRankList;
    /**
     * Row data for the ranked list; refreshListData rewrites its data list in place.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter = null;
    /**
     * Wraps mListViewAdapter and is the adapter the ListView actually uses.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    private View mListHeader;

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_createchance;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // The loop runs over an array that holds just mChartType1, so every chart placed in the
        // array gets the same styling.
        PieChart[] chartArray = new PieChart[]{mChartType1};
        for (int j = 0; j < chartArray.length; j++) {
            // Percent mode turns each slice's value into its share of the sum, e.g. 6, 10 and 4
            // become 30%, 50% and 20%.
            chartArray[j].setUsePercentValues(true);//是否使用百分比来显示
            chartArray[j].setDescription("");
            chartArray[j].setDrawHoleEnabled(true);
            chartArray[j].setHoleColorTransparent(true);
            chartArray[j].setTransparentCircleColor(Color.WHITE);
            chartArray[j].setTransparentCircleAlpha(110);
            // Both radii are percentages of the chart radius; the translucent ring at 61 sits just
            // outside the hole at 50.
            chartArray[j].setHoleRadius(50f);        //半径
            chartArray[j].setTransparentCircleRadius(61f);//半透明圈
            chartArray[j].setDrawCenterText(false);
            chartArray[j].setRotationAngle(270);            //初始旋转角度
            chartArray[j].setRotationEnabled(true);            //可以手动旋转
            chartArray[j].setTouchEnabled(false);            //不可点击
            chartArray[j].setHighlightPerTapEnabled(false);
            // The library legend is off because the layout's own rows chart1_ll1 to chart1_ll3 act
            // as the legend.
            chartArray[j].getLegend().setEnabled(false);
        }

        initList();
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once on the first refresh and reused; offline, the network
        // error is shown and no request is made.
        if (mStatPresent == null)
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        if (NetUtils.isNetworkAvailable(mContext))
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mTeamId, mTeamInfo.getCompetition_id(),
                    mTeamInfo.getSeason_id(), 58, false);
        else
            showError(mContext.getString(R.string.network_error));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // The first visit triggers the load; onUserVisible does nothing, so later visits keep the
        // loaded data.
        onClickRefresh();
    }

    /**
     * 初始化列表
     */
    private void initList() {

        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int type) {
                return new ViewHolder<BaseRankEntity>() {
                    TextView mGoalRank;
                    TextView mGoalNumber;
                    TextView mPlayerName;

                    @Override
                    public View createView(LayoutInflater inflater, int type) {
                        View view = inflater.inflate(R.layout.list_teamstat_goal_item, null);
                        mGoalRank = (TextView) view.findViewById(R.id.txt_rank);
                        mGoalNumber = (TextView) view.findViewById(R.id.txt_goalnumber);
                        mPlayerName = (TextView) view.findViewById(R.id.txt_playername);
                        return view;
                    }

                    @Override
                    public void showData(int position, BaseRankEntity itemData) {
                        // Even positions get a white background and odd positions grey, giving
                        // striped rows.
                        if ((position % 2) == 0) {
                            ViewBackgroundUtils.setBackground(mCurrentView,
                                    getResources().getDrawable(R.color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView,
                                    getResources().getDrawable(R.color.football_grey_color_1));
                        }
                        mGoalRank.setText(itemData.getRanking() + "");
                        mGoalNumber.setText(itemData.getTotal() + "");
                        mPlayerName.setText(itemData.getPlayer_name_zh());
                    }
                };
            }
        });

        // The header is attached before setAdapter, which ListView requires on older Android
        // versions.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_createchance, null);
        mRankList.addHeaderView(mListHeader);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mRankList.setAdapter(mMultiItemRowListAdapter);
        // The list and the summary stay hidden until a response with stat data arrives.
        mRankList.setVisibility(View.GONE);
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamCreateChanceStatInfoEntity> value) {
        // A null response or missing stat data leaves the screen unchanged.
        if (value == null || value.getStatData() == null)
            return;

        TeamCreateChanceStatInfoEntity data = value.getStatData();

        // After unbind the bound fields are null, so a late response stops here without touching
        // views.
        if (mFramelayout == null)
            return;
        mFramelayout.setVisibility(View.VISIBLE);

        // For example, a total of 42 and an average of 3.5 display as "42/3.5".
        mValue.setText(data.getTotal() + "/" + data.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(data.getRanking()));

        //饼状图
        List<Integer> chart1Data = new ArrayList<>();
        // The order of values and names must match, because setChartData pairs them by index and
        // gives slice i the i-th colour.
        chart1Data.add(data.getTotal_assist());
        chart1Data.add(data.getTotal_keypass());
        chart1Data.add(data.getTotal_miss());
        List<String> chartName = new ArrayList<>();
        chartName.add("助攻");
        chartName.add("形成射门");
        chartName.add("未射门");
        setChartData(mChartType1, chart1Data, chartName);
        //图例

        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("助攻");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(data.getTotal_assist() + "");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("形成射门");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(data.getTotal_keypass() + "");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll3).findViewById(R.id.type)).setText("未射门");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll3).findViewById(R.id.value)).setText(data.getTotal_miss() + "");

        // The list is updated only when there is at least one row; clearing before addAll keeps
        // refreshes from stacking duplicates.
        if (data.getChance5() != null && data.getChance5().size() > 0) {

            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(data.getChance5());

            if (mRankList != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mRankList);
                mRankList.setVisibility(View.VISIBLE);
                mListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds one PieDataSet from the counts, pairing count i with name i as x-index i, then
     * replaces the chart's data and redraws it. Slice labels and value text are switched off, so
     * the chart shows only the proportions, and the raw counts appear in the legend rows filled by
     * refreshListData.
     */
    private void setChartData(PieChart mChart, List<Integer> chartData, List<String> chartName) {
        if (chartData == null)
            return;
        ArrayList<Entry> yVals1 = new ArrayList<>();  //数据源
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int i = 0; i < chartData.size(); i++) {
            // Entry takes the value first and then its x-index, so with counts 6, 10 and 4 the
            // entries are (6, 0), (10, 1) and (4, 2).
            yVals1.add(new Entry(chartData.get(i), i));
            xVals.add(chartName.get(i));
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "创造机会统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);
        // Three colours, applied in order to slices 0, 1 and 2: assist, key pass, miss.
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        colors.add(getResources().getColor(R.color.football_spot_color_3));
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);

        ChartData<PieDataSet> data = new PieData(xVals, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        mChart.setData(data);
        // Passing null clears any highlighted slice left from earlier data.
        mChart.highlightValues(null);
        mChart.setDrawSliceText(false);
        // Value drawing is disabled on each data set after setData, so no numbers are painted on
        // the slices.
        for (DataSet set : mChart.getData().getDataSets())
            set.setDrawValues(false);
        // invalidate redraws the chart with the new data.
        mChart.invalidate();
    }
}
