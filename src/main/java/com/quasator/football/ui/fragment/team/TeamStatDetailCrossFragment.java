/*
 * Shows one team's season crossing statistics: a total/average figure, an ordinal ranking, an
 * average length, a two-slice success/failure pie chart with its own hand-built legend, a success
 * percentage and a ranked player list. initViewsAndEvents styles the chart and builds the list,
 * and leaves the chart, the list and the stats frame hidden. The first time the fragment becomes
 * visible, onFirstUserVisible calls onClickRefresh. That method creates a PerStatListPresenter
 * once, with this fragment as its PlayerPerStatView, and requests data while the network is up.
 * refreshListData is that view's method: it fills the texts, passes the counts to setChartData and
 * reveals each part it filled.
 */
package com.quasator.football.ui.fragment.team;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.BaseRankEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.team.stat.TeamCrossStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 球队统计数据传中
 */
public class TeamStatDetailCrossFragment extends TeamBaseFragment implements PlayerPerStatView<TeamCrossStatInfoEntity> {
    /**
     * Filled by TeamStatDetailCrossFragment_ViewBinding; every bound field is null again after
     * unbind, which is why refreshListData checks mFramelayout before using the views.
     */
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Holds the stats and chart rows; initList sets it GONE, and only refreshListData makes it
     * visible.
     */
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;

    /**
     * Gives TeamBaseFragment the ScrollView as its loading target view.
     */
    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    /**
     * Shows total and average as one string, e.g. a total of 120 and an average of 4 give "120/4".
     */
    @BindView(R.id.txt_value1)
    TextView mValue;
    @BindView(R.id.txt_rank1)
    TextView mRank;
    @BindView(R.id.txt_value2)
    TextView mCrossAveLength;
    @BindView(R.id.chart_type1)
    PieChart mChartType1;
    /**
     * Shows the success rate with a percent sign appended, e.g. 30 gives "30%".
     */
    @BindView(R.id.txt_sucess_rate)
    TextView mPassSucessRate;

    @BindView(R.id.cross_list)
    ListView mRankList;
    /**
     * Header row placed above the ranking rows; initList sets its type label once.
     */
    private View mListHeader;

    /**
     * Per-row adapter whose data list refreshListData clears and refills in place before notifying
     * it.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter = null;
    /**
     * Wraps mListViewAdapter and is the adapter actually set on mRankList.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    private void initList() {

        // Each holder inflates one ranking row and caches its three text views, so showData only
        // sets text and background.
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int viewType) {
                return new ViewHolder<BaseRankEntity>() {
                    TextView mRank;
                    TextView mGoalNumber;
                    TextView mPlayerName;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int viewType) {
                        View view = layoutInflater.inflate(R.layout.list_teamstat_goal_item, null);
                        mRank = (TextView) view.findViewById(R.id.txt_rank);
                        mGoalNumber = (TextView) view.findViewById(R.id.txt_goalnumber);
                        mPlayerName = (TextView) view.findViewById(R.id.txt_playername);
                        return view;
                    }

                    @Override
                    public void showData(int position, BaseRankEntity dataBean) {
                        // Shades rows by position: 0, 2, 4 are white and 1, 3, 5 grey.
                        if (position % 2 == 0) {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R.color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R.color.football_grey_color_1));
                        }
                        // Concatenating with an empty string turns the ranking and total into text
                        // for setText.
                        mRank.setText(dataBean.getRanking() + "");
                        mGoalNumber.setText(dataBean.getTotal() + "");
                        mPlayerName.setText(dataBean.getPlayer_name_zh());

                    }
                };
            }
        });

        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_pass, null);
        TextView txt_typename = (TextView) mListHeader.findViewById(R.id.txt_typename);
        txt_typename.setText("传中总数");
        // The header is added before setAdapter below, the order ListView needs on older platform
        // versions.
        mRankList.addHeaderView(mListHeader);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mRankList.setAdapter(mMultiItemRowListAdapter);
        // List and frame start GONE so no empty rows or blank stats show before the first
        // refreshListData.
        mRankList.setVisibility(View.GONE);
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    protected void initViewsAndEvents() {
        // The loop applies the same setup to every chart in the array, which holds only
        // mChartType1.
        PieChart[] charts = new PieChart[]{mChartType1};
        for (int i = 0; i < charts.length; i++) {
            // Slices are sized as shares of the sum: 30 successes and 70 failures give 30% and
            // 70%, i.e. 108 and 252 degrees.
            charts[i].setUsePercentValues(true);
            charts[i].setDescription("");
            charts[i].setDrawHoleEnabled(true);
            charts[i].setHoleColorTransparent(true);
            charts[i].setTransparentCircleColor(Color.WHITE);
            charts[i].setTransparentCircleAlpha(110);
            // A 50% hole inside a 61% translucent white circle draws the chart as a ring.
            charts[i].setHoleRadius(50f);
            charts[i].setTransparentCircleRadius(61f);
            charts[i].setDrawCenterText(false);
            // A rotation of 270 starts the first slice, the successes, at the top.
            charts[i].setRotationAngle(270);
            charts[i].setRotationEnabled(true);
            // Touch and tap highlighting are off, so the chart only displays data.
            charts[i].setTouchEnabled(false);
            charts[i].setHighlightPerTapEnabled(false);
            charts[i].animateY(1400, Easing.EasingOption.EaseInOutQuad);
            // The legend is off; refreshListData writes two labelled counts into the layout
            // instead.
            charts[i].getLegend().setEnabled(false);
            // INVISIBLE rather than GONE keeps the chart's space in the layout until setChartData
            // reveals it.
            charts[i].setVisibility(View.INVISIBLE);

        }
        initList();

    }

    @Override
    public void onClickRefresh() {
        // The presenter is created on the first call and reused on later refreshes.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        // Offline, no request is made and the base class shows the network error text instead.
        if (NetUtils.isNetworkConnected(mContext)) {
            // Requests the stats with the fixed value 8 and the team, competition and season ids;
            // mTeamId and mTeamInfo must already be set when this runs.
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mTeamId, mTeamInfo.getCompetition_id(), mTeamInfo.getSeason_id(), 8, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }

    }


    @Override
    protected boolean isBindEventBusHere() {
        // Opts out of event bus binding, and onEventComming below is left empty.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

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
        // Data is first loaded when the fragment first becomes visible, not when its views are
        // created.
        onClickRefresh();
    }


    @Override
    public void refreshListData(ResponsePerStatEntity<TeamCrossStatInfoEntity> listData) {
        // A missing response or missing stats leave all views as they were, hidden on the first
        // load.
        if (listData == null || listData.getStatData() == null) {
            return;
        }
        TeamCrossStatInfoEntity statData = listData.getStatData();
        // mFramelayout is null once the binding has been unbound, so a response that arrives after
        // that is dropped here.
        if (mFramelayout == null) {
            return;
        }
        mFramelayout.setVisibility(View.VISIBLE);
        logger.debug("PieChart   init ------ 3");
        mValue.setText(statData.getTotal() + "/" + statData.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(statData.getRanking()));
        mCrossAveLength.setText(statData.getAverage_length() + "m");
        // Successes then failures become the two slices in that order, matching the two colors
        // setChartData always adds.
        List<Integer> list = new ArrayList<Integer>();
        list.add(statData.getTotal_pass_success());
        list.add(statData.getTotal_pass_fail());
        // setChartData reads one label per value, so only the first two of these labels are used.
        List<String> statvalue = new ArrayList<String>();
        statvalue.add("成功");
        statvalue.add("未成功");
        statvalue.add("未成功");
        statvalue.add("未成功");
        setChartData(mChartType1, list, statvalue);
        // The rows chart1_ll1 and chart1_ll2 stand in for the disabled legend, each showing a
        // label and a raw count rather than a percentage.
        TextView type = (TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type);
        type.setText("成功");
        TextView value = (TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value);
        value.setText(statData.getTotal_pass_success() + "");

        TextView type2 = (TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type);
        type2.setText("未成功");
        TextView value2 = (TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value);
        value2.setText(statData.getTotal_pass_fail() + "");
        mPassSucessRate.setText(statData.getTotal_success_avg() + "%");
        // Only a non-empty top list replaces the adapter rows and shows the list; a null or empty
        // one leaves the list as it was, GONE on the first load.
        if (statData.getCross5() != null && statData.getCross5().size() > 0) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(statData.getCross5());
            if (mRankList != null) {
                // ListViewUtils sets the list's height from its children before the list is made
                // visible and the adapter notified.
                ListViewUtils.setListViewHeightBasedOnChildren(mRankList);
                mRankList.setVisibility(View.VISIBLE);
                mListViewAdapter.notifyDataSetChanged();
            }
        }
        logger.debug("PieChart   init ------ 4");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_cross;
    }


    /**
     * 饼状图赋值/
     */
    private void setChartData(PieChart mChart, List<Integer> statlist, List<String> labels) {
        // labels needs at least as many entries as statlist has values. A null statlist leaves the
        // chart untouched and still invisible.
        if (statlist == null) {
            return;
        }
        // Each value becomes an Entry whose x index is its position, paired with the label at the
        // same index.
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int i = 0; i < statlist.size(); i++) {
            yVals1.add(new Entry(statlist.get(i), i));
            xVals.add(labels.get(i));
        }
        // The label of the data set never shows, because the legend is disabled in
        // initViewsAndEvents.
        PieDataSet dataSet = new PieDataSet(yVals1, "进球统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);
        // Colors match slices by index: spot color 1 for the first value, 2 for the second, and 3
        // only when a third value exists.
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        if (statlist.size() > 2) {
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        // setData replaces any earlier chart data, so repeated refreshes redraw the chart rather
        // than add slices to it.
        mChart.setData(data);
        // Clears any highlight left from earlier data.
        mChart.highlightValues(null);
        mChart.setDrawSliceText(false);
        // Slice text and values are both off, so the chart shows only colored proportions.
        for (DataSet set : data.getDataSets()) {
            set.setDrawValues(false);
        }
        // Reveals the chart hidden in initViewsAndEvents and redraws it with the new data.
        mChart.setVisibility(View.VISIBLE);
        mChart.invalidate();
    }

    /**
     * 饼状图赋值/
     */
    private void setData(PieChart mChart, int count) {
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        yVals1.add(new Entry((float) 12, 0));
        yVals1.add(new Entry((float) 7, 1));
        if (count > 2) {
            yVals1.add(new Entry((float) 8, 2));

        }

        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("左");
        xVals.add("右");
        if (count > 2) {
            xVals.add("右");
        }


        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);


        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(getResources().getColor(R.color.piechar_yellow));
        if (count > 2) {
            colors.add(getResources().getColor(R.color.piechar_golden));
        }

        colors.add(getResources().getColor(R.color.piechar_blue));
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        mChart.highlightValues(null);
        mChart.invalidate();
        mChart.setDrawSliceText(false);

        for (DataSet set : data.getDataSets()) {
            set.setDrawValues(false);
        }

    }
}
