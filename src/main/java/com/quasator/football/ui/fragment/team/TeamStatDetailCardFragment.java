/*
 * Shows a team's yellow- and red-card statistics. The page has two pie charts split into four foul
 * categories, the card totals with ordinal league rankings, and a ranked player list for each card
 * colour. initViewsAndEvents configures the charts and builds the list adapters. The first time
 * the fragment becomes visible, onClickRefresh asks a PerStatListPresenter to load the data. The
 * presenter is given this fragment as its PlayerPerStatView, and refreshListData fills the text
 * views, charts and lists from the result. The frame layout and both lists start hidden and are
 * only shown once data arrives.
 */
package com.quasator.football.ui.fragment.team;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.BaseRankEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.team.stat.TeamCardStatInfoEntity;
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
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamStatDetailCardFragment extends TeamBaseFragment
        implements PlayerPerStatView<TeamCardStatInfoEntity> {

    /**
     * The first chart shows the yellow-card breakdown and the second the red-card breakdown; both
     * are filled by setChartData from refreshListData.
     */
    @BindView(R.id.chart_type1)
    PieChart mChartType1;
    @BindView(R.id.chart_type2)
    PieChart mChartType2;
    /**
     * Handed to the base class through getLoadingTargetView.
     */
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    /**
     * Holds the per-category rows that refreshListData looks up by id. It stays hidden until the
     * first non-null response arrives.
     */
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    /**
     * Shows the yellow total and the average as "total/avg". mRank1 below shows the yellow ranking
     * as an ordinal.
     */
    @BindView(R.id.txt_value1)
    TextView mYellowValue;
    @BindView(R.id.txt_rank1)
    TextView mRank1;
    /**
     * Shows the red-card total. mRank2 below shows the red ranking as an ordinal.
     */
    @BindView(R.id.txt_value2)
    TextView mRedValue;
    @BindView(R.id.txt_rank2)
    TextView mRank2;
    @BindView(R.id.yellowcard_list)
    ListView mYellowCardRankList;
    @BindView(R.id.redcard_list)
    ListView mRedCardRankList;

    /**
     * Each colour uses two adapters. The ViewHolderListAdapter owns the data list that
     * refreshListData replaces. The MultiItemRowAdapter wraps it and is the adapter actually set
     * on the ListView.
     */
    private ViewHolderListAdapter<BaseRankEntity> mYellowListViewAdapter = null;
    private MultiItemRowAdapter mYellowRowListAdapter = null;
    private ViewHolderListAdapter<BaseRankEntity> mRedListViewAdapter = null;
    private MultiItemRowAdapter mRedRowListAdapter = null;
    /**
     * This field is reused for both headers, so after initList it refers to the red-card header.
     */
    private View mListHeader;

    /**
     * Needs the bound views and mContext, so it runs at the end of initViewsAndEvents. It leaves
     * both lists and the frame layout hidden.
     */
    private void initList() {
        // Each yellow row inflates list_teamstat_goal_item and shows rank, card total and player
        // name.
        mYellowListViewAdapter = new ViewHolderListAdapter<>(
                new ViewHolderFactory<BaseRankEntity>() {
                    @Override
                    public ViewHolder<BaseRankEntity> createViewHolder(int viewType) {
                        return new ViewHolder<BaseRankEntity>() {
                            TextView mGoalRank;
                            TextView mGoalNumber;
                            TextView mPlayerName;

                            @Override
                            public View createView(LayoutInflater inflater, int viewType) {
                                View view =
                                        inflater.inflate(R.layout.list_teamstat_goal_item, null);
                                mGoalRank = (TextView) view.findViewById(R.id.txt_rank);
                                mGoalNumber = (TextView) view.findViewById(R.id.txt_goalnumber);
                                mPlayerName = (TextView) view.findViewById(R.id.txt_playername);
                                return view;
                            }

                            @Override
                            public void showData(int position, BaseRankEntity entity) {
                                // Gives the rows alternating stripes: even positions (0, 2, 4) get
                                // white and odd positions (1, 3) get grey.
                                if (position % 2 == 0)
                                    ViewBackgroundUtils.setBackground(mCurrentView,
                                            getResources().getDrawable(R.color.white));
                                else
                                    ViewBackgroundUtils.setBackground(mCurrentView,
                                            getResources().getDrawable(
                                                    R.color.football_grey_color_1));
                                // Prefixing with "" turns the int into text. Passing a bare int to
                                // setText would be read as a string resource id.
                                mGoalRank.setText("" + entity.getRanking());
                                mGoalNumber.setText("" + entity.getTotal());
                                mPlayerName.setText(entity.getPlayer_name_zh());
                            }
                        };
                    }
                });
        // The red list uses the same row layout and binding as the yellow list, so a change to one
        // usually belongs in both.
        mRedListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int viewType) {
                return new ViewHolder<BaseRankEntity>() {
                    TextView mGoalRank;
                    TextView mGoalNumber;
                    TextView mPlayerName;

                    @Override
                    public View createView(LayoutInflater inflater, int viewType) {
                        View view = inflater.inflate(R.layout.list_teamstat_goal_item, null);
                        mGoalRank = (TextView) view.findViewById(R.id.txt_rank);
                        mGoalNumber = (TextView) view.findViewById(R.id.txt_goalnumber);
                        mPlayerName = (TextView) view.findViewById(R.id.txt_playername);
                        return view;
                    }

                    @Override
                    public void showData(int position, BaseRankEntity entity) {
                        if (position % 2 == 0)
                            ViewBackgroundUtils.setBackground(mCurrentView,
                                    getResources().getDrawable(R.color.white));
                        else
                            ViewBackgroundUtils.setBackground(mCurrentView,
                                    getResources().getDrawable(R.color.football_grey_color_1));
                        mGoalRank.setText("" + entity.getRanking());
                        mGoalNumber.setText("" + entity.getTotal());
                        mPlayerName.setText(entity.getPlayer_name_zh());
                    }
                };
            }
        });
        // Headers are added before setAdapter because older Android versions reject addHeaderView
        // once an adapter is set.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_yellow,
                null);
        mYellowCardRankList.addHeaderView(mListHeader);
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_red,
                null);
        mRedCardRankList.addHeaderView(mListHeader);
        mYellowRowListAdapter = new MultiItemRowAdapter(mContext, mYellowListViewAdapter, 1, 0);
        mYellowCardRankList.setAdapter(mYellowRowListAdapter);
        // Both lists stay hidden until refreshListData receives a non-empty ranking for that
        // colour.
        mYellowCardRankList.setVisibility(View.GONE);
        mRedRowListAdapter = new MultiItemRowAdapter(mContext, mRedListViewAdapter, 1, 0);
        mRedCardRankList.setAdapter(mRedRowListAdapter);
        mRedCardRankList.setVisibility(View.GONE);
        mFramelayout.setVisibility(View.GONE);
    }

    /**
     * Fills a pie chart with one slice per value. A null data list returns and leaves the chart as
     * it was. names must have at least as many entries as data, or names.get(i) throws. Entry
     * index i ties each value to the label at the same position.
     */
    private void setChartData(PieChart mPieChart, List<Integer> data, List<String> names) {
        if (data == null)
            return;
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            yVals1.add(new Entry(data.get(i), i));
            xVals.add(names.get(i));
        }
        PieDataSet dataSet = new PieDataSet(yVals1, "进球统计");
        dataSet.setSliceSpace(0);// 设置个饼状图之间的距离
        dataSet.setColor(android.R.color.holo_red_light);
        // Supplies two colours for up to two slices and four for more. refreshListData always
        // passes four values, so its charts get all four colours.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        if (data.size() > 2) {
            colors.add(getResources().getColor(R.color.football_spot_color_3));
            colors.add(getResources().getColor(R.color.football_spot_color_4));
        }
        // 设置饼状Item颜色
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        PieData pieData = new PieData(xVals, dataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        // Slice labels and value text are switched off below, so the chart shows only coloured
        // slices. The numbers appear in the frame layout rows instead.
        mPieChart.setData(pieData);
        // 撤销所有的亮点
        mPieChart.highlightValues(null);
        mPieChart.setDrawSliceText(false);
        for (DataSet set : mPieChart.getData().getDataSets()) {
            set.setDrawValues(false);
        }
        // The chart becomes visible only here, once real data has been set.
        mPieChart.setVisibility(View.VISIBLE);
        mPieChart.invalidate();
    }

    /**
     * Fills the chart with fixed entries and labels, ignoring count. Unlike setChartData, it does
     * not make the chart visible.
     */
    private void setData(PieChart mPieChart, int count) {
        ArrayList<Entry> yVals1 = new ArrayList<>();
        yVals1.add(new Entry(12, 0));
        yVals1.add(new Entry(7, 1));
        yVals1.add(new Entry(8, 2));
        yVals1.add(new Entry(9, 3));
        ArrayList<String> xVals = new ArrayList<>();
        xVals.add("左");
        xVals.add("右");
        xVals.add("右");
        xVals.add("右");
        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setSliceSpace(0);// 设置个饼状图之间的距离
        dataSet.setColor(android.R.color.holo_red_light);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // 饼图颜色
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        colors.add(getResources().getColor(R.color.football_spot_color_3));
        colors.add(getResources().getColor(R.color.football_spot_color_4));
        // 设置饼状Item颜色
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        PieData pieData = new PieData(xVals, dataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        mPieChart.setData(pieData);
        // 撤销所有的亮点
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
        mPieChart.setDrawSliceText(false);
        for (DataSet set : mPieChart.getData().getDataSets()) {
            set.setDrawValues(false);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_yellowcard;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Event-bus binding is off for this fragment, and onEventComming below has no handling.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {

        // Applies the same look to both charts before any data is set.
        PieChart[] charts = {mChartType1, mChartType2};
        for (int i = 0; i < charts.length; i++) {
            charts[i].setUsePercentValues(true);
            charts[i].setDescription("");
            charts[i].setDrawHoleEnabled(true);
            charts[i].setHoleColorTransparent(true);

            charts[i].setTransparentCircleColor(Color.WHITE);
            charts[i].setTransparentCircleAlpha(110);

            // The radii are percentages of the chart radius. A 50 hole inside a 61 translucent
            // circle leaves an 11 percent translucent ring around the hole.
            charts[i].setHoleRadius(50f);
            charts[i].setTransparentCircleRadius(61f);

            charts[i].setDrawCenterText(false);

            // An angle of 270 degrees starts the first slice at the top of the chart.
            charts[i].setRotationAngle(270);
            // enable rotation of the chart by touch
            charts[i].setRotationEnabled(true);
            // With touch off, the charts ignore taps and drags, so they are display-only.
            charts[i].setTouchEnabled(false);
            charts[i].setHighlightPerTapEnabled(false);
            // The Y animation runs for 1400 ms.
            charts[i].animateY(1400, Easing.EasingOption.EaseInOutQuad);
            charts[i].getLegend().setEnabled(false);
        }
        // Runs after chart setup; the list adapters need the bound ListViews.
        initList();
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once and reused on later refreshes. It receives this fragment
        // as the view that gets refreshListData.
        if (mStatPresent == null)
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        // Offline, no request is made and the network error message is shown instead.
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The request uses mTeamId plus the competition and season from mTeamInfo, so
            // mTeamInfo must already be set when this runs.
            mStatPresent.onTeamMatchesLoaded(com.github.obsessive.library.base.BaseLazyFragment.TAG_LOG,
                    Constants.EVENT_REFRESH_DATA, "0", mTeamId, mTeamInfo
                            .getCompetition_id(), mTeamInfo.getSeason_id(), 15, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Only the first visibility triggers a load. onUserVisible is empty, so returning to the
        // fragment does not reload.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamCardStatInfoEntity> cardStatLlist) {
        // A null response or missing statistics leaves the screen unchanged.
        if (cardStatLlist == null || cardStatLlist.getStatData() == null)
            return;
        TeamCardStatInfoEntity data = cardStatLlist.getStatData();
        // mFramelayout is null once the view bindings are cleared, so a response arriving after
        // that is dropped before any view is touched.
        if (mFramelayout == null)
            return;
        mFramelayout.setVisibility(View.VISIBLE);
        // For example, a total of 30 and an average of 2 give the text "30/2".
        mYellowValue.setText(data.getTotal() + "/" + data.getAvg_times());
        mRank1.setText(OrdinalUtil.getOrdinal(data.getRanking()));
        mRedValue.setText("" + data.getTotal_red());
        mRank2.setText(OrdinalUtil.getOrdinal(data.getRanking_red()));

        // The four yellow counts are added in the same order as the four labels below, and
        // setChartData pairs them by index.
        List<Integer> values = new ArrayList<>();
        values.add(data.getYellow_type1());
        values.add(data.getYellow_type2());
        values.add(data.getYellow_type3());
        values.add(data.getYellow_type4());
        List<String> names = new ArrayList<>();
        names.add("战术犯规");
        names.add("连续犯规");
        names.add("暴力犯规");
        names.add("其他");
        // Besides the chart, each category row chart1_ll1 to chart1_ll4 gets its label and count
        // written into its type and value views.
        setChartData(mChartType1, values, names);
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type))
                .setText("战术犯规");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value))
                .setText("" + data.getYellow_type1());
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type))
                .setText("连续犯规");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value))
                .setText("" + data.getYellow_type2());
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll3).findViewById(R.id.type))
                .setText("暴力犯规");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll3).findViewById(R.id.value))
                .setText("" + data.getYellow_type3());
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll4).findViewById(R.id.type))
                .setText("其他");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll4).findViewById(R.id.value))
                .setText("" + data.getYellow_type4());

        // A new list holds the red counts. The names list is reused, so the red slices carry the
        // same labels in the same order.
        values = new ArrayList<>();
        values.add(data.getRed_type1());
        values.add(data.getRed_type2());
        values.add(data.getRed_type3());
        values.add(data.getRed_type4());
        // The red rows chart2_ll1 to chart2_ll4 are then filled the same way as the yellow ones.
        setChartData(mChartType2, values, names);
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type))
                .setText("战术犯规");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value))
                .setText("" + data.getRed_type1());
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type))
                .setText("连续犯规");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value))
                .setText("" + data.getRed_type2());
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.type))
                .setText("暴力犯规");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.value))
                .setText("" + data.getRed_type3());
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll4).findViewById(R.id.type))
                .setText("其他");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll4).findViewById(R.id.value))
                .setText("" + data.getRed_type4());
        // The yellow list is replaced only when the new ranking is non-empty. A null or empty
        // ranking keeps the previous rows and visibility, so a list never filled stays hidden.
        if (data.getYellow5() != null && data.getYellow5().size() > 0) {
            mYellowListViewAdapter.getDataList().clear();
            mYellowListViewAdapter.getDataList().addAll(data.getYellow5());
            if (mYellowCardRankList != null) {
                // The list height is set from its children here, then the list is shown and the
                // adapter notified of the new data.
                ListViewUtils.setListViewHeightBasedOnChildren(mYellowCardRankList);
                mYellowCardRankList.setVisibility(View.VISIBLE);
                mYellowListViewAdapter.notifyDataSetChanged();
            }
        }

        // The red ranking follows the same rule: it is replaced only when non-empty.
        if (data.getRed5() != null && data.getRed5().size() > 0) {
            mRedListViewAdapter.getDataList().clear();
            mRedListViewAdapter.getDataList().addAll(data.getRed5());
            if (mRedCardRankList != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mRedCardRankList);
                mRedCardRankList.setVisibility(View.VISIBLE);
                mRedListViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
