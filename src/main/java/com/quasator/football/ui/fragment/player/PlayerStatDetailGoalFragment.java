/*
 * Shows a player's goal statistics: a total/average line with an ordinal rank, plus three pie
 * charts. The charts split goals by foot or head, by open play, free kick or penalty, and by home
 * or away. initViewsAndEvents styles the charts and hides the stats block. The first visibility
 * triggers onClickRefresh, which asks a lazily created PerStatListPresenter for the data.
 * refreshListData then shows the block, feeds each chart through setChartData and writes the raw
 * counts into text rows beside each chart. The charts draw coloured slices only.
 */
package com.quasator.football.ui.fragment.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.github.mikephil.charting.formatter.PercentFormatter;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.player.stat.PlayerGoalStatEntity;
import com.quasator.football.listener2.TeamMatchCallback;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayerStatDetailGoalFragment extends PlayerBaseFragment implements
        PlayerPerStatView<PlayerGoalStatEntity> {

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_value)
    TextView mValue;
    @BindView(R.id.txt_rank)
    TextView mRank;
    @BindView(R.id.chart_type1)
    PieChart mChartType1;
    @BindView(R.id.chart_type2)
    PieChart mChartType2;
    @BindView(R.id.chart_type3)
    PieChart mChartType3;


    /**
     * The presenter is kept here as a TeamMatchCallback and stays null until the first
     * onClickRefresh creates it.
     */
    protected TeamMatchCallback mStatPresent = null;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdetail_goal;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        // The loop bound of 3 matches the three charts in this array; adding a chart means growing
        // both.
        PieChart[] charts = {mChartType1, mChartType2, mChartType3};
        for (int i = 0; i < 3; i++) {
            PieChart chart = charts[i];
            // Slices are sized as shares of the total, so counts of 2 and 6 fill a quarter and
            // three quarters of the circle.
            chart.setUsePercentValues(true);

            chart.setDescription("");
            // The hole covers the inner 50 percent of the radius. Between 50 and 61 percent a
            // white ring at alpha 110 is drawn, giving the donut a soft inner edge.
            chart.setDrawHoleEnabled(true);
            chart.setHoleColorTransparent(true);
            chart.setTransparentCircleColor(Color.WHITE);
            chart.setTransparentCircleAlpha(110);
            chart.setHoleRadius(50f);
            chart.setTransparentCircleRadius(61f);

            chart.setDrawCenterText(false);
            // A rotation of 270 degrees starts the first slice at the top of the circle instead of
            // at the right.
            chart.setRotationAngle(270f);
            chart.setRotationEnabled(true);
            // Tapping does not highlight slices; only rotating the chart by touch stays enabled.
            chart.setHighlightPerTapEnabled(false);

            // Each chart animates its Y axis over 1400 ms with ease-in-out. Its legend is off
            // because the chart rows in the layout serve as the key.
            chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
            chart.getLegend().setEnabled(false);
        }
        // The stats block is hidden until refreshListData receives data.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickRefresh() {
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The call matches the foul fragment's except for the integer 3 in place of 14.
            mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId,
                    mPlayerInfo.getCompetition_id(),
                    mPlayerInfo.getSeason_id(), 3, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    protected void onFirstUserVisible() {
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
    public void refreshListData(ResponsePerStatEntity<PlayerGoalStatEntity> responsePerStatEntity) {
        // A null response or missing stat data leaves the block hidden and the charts empty.
        if (responsePerStatEntity != null && responsePerStatEntity.getStatData() != null) {
            PlayerGoalStatEntity dataEntity = responsePerStatEntity.getStatData();
            // Once unbind has nulled the views, a late response stops here.
            if (mFramelayout == null) {
                return;
            }
            mFramelayout.setVisibility(View.VISIBLE);
            // The text is built by concatenation, so 9 goals with an average of 0.3 reads "9/0.3";
            // the rank goes through OrdinalUtil.getOrdinal.
            mValue.setText(dataEntity.getTotal() + "/" + dataEntity.getAvg_times());
            mRank.setText(OrdinalUtil.getOrdinal(dataEntity.getRanking()));

            // The order of counts, labels and the text rows below must agree. Index i of list1
            // becomes slice i, takes label i and colour i, and mirrors row chart1_ll(i+1).
            List<Integer> list1 = new ArrayList<>();
            List<String> value1 = new ArrayList<>();
            list1.add(dataEntity.getLeft_goal());
            list1.add(dataEntity.getRight_goal());
            list1.add(dataEntity.getHead_goal());
            list1.add(dataEntity.getOther_goal());
            value1.add("左");
            value1.add("右");
            value1.add("头");
            value1.add("其他");
            setChartData(mChartType1, list1, value1);

            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("左");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText("" + dataEntity.getLeft_goal());
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("右");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText("" + dataEntity.getRight_goal());
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll3).findViewById(R.id.type)).setText("头");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll3).findViewById(R.id.value)).setText("" + dataEntity.getHead_goal());
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll4).findViewById(R.id.type)).setText("其他");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll4).findViewById(R.id.value)).setText("" + dataEntity.getOther_goal());

            // The second chart has three slices: open play, free kick and penalty. It therefore
            // gets three colours from setChartData.
            List<Integer> list2 = new ArrayList<>();
            List<String> value2 = new ArrayList<>();
            list2.add(dataEntity.getMove_goal());
            list2.add(dataEntity.getDirect_goal());
            list2.add(dataEntity.getPenalty_goal());
            value2.add("运动战");
            value2.add("任意球");
            value2.add("点球");
            setChartData(mChartType2, list2, value2);

            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type)).setText("运动战");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value)).setText("" + dataEntity.getMove_goal());
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type)).setText("任意球");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value)).setText("" + dataEntity.getDirect_goal());
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.type)).setText("点球");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.value)).setText("" + dataEntity.getPenalty_goal());

            // The third chart has two slices, home and away, and uses only the two colours that
            // setChartData always adds.
            List<Integer> list3 = new ArrayList<>();
            List<String> value3 = new ArrayList<>();
            list3.add(dataEntity.getHome_goal());
            list3.add(dataEntity.getAway_goal());
            value3.add("主场");
            value3.add("客场");
            setChartData(mChartType3, list3, value3);

            ((TextView) mFramelayout.findViewById(R.id.chart3_ll1).findViewById(R.id.type)).setText("主场");
            ((TextView) mFramelayout.findViewById(R.id.chart3_ll1).findViewById(R.id.value)).setText("" + dataEntity.getHome_goal());
            ((TextView) mFramelayout.findViewById(R.id.chart3_ll2).findViewById(R.id.type)).setText("客场");
            ((TextView) mFramelayout.findViewById(R.id.chart3_ll2).findViewById(R.id.value)).setText("" + dataEntity.getAway_goal());
        }
    }

    /**
     * Builds one pie from parallel lists: listData gives the slice sizes and value the labels at
     * the same index. value must be at least as long as listData, or value.get(i) throws; a null
     * listData leaves the chart unchanged.
     */
    private void setChartData(PieChart chart, List<Integer> listData, List<String> value) {
        if (listData == null) {
            return;
        }

        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            // Each Entry pairs a count with x index i, which ties it to label i in xVals. The
            // Integer count is widened to the entry's float value.
            yVals1.add(new Entry(listData.get(i), i));
            xVals.add(value.get(i));
        }
        // The data set label would only appear in the legend, which is disabled for these charts.
        PieDataSet dataSet = new PieDataSet(yVals1, "进球统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        // the third color is only needed for charts with more than two slices
        if (listData.size() > 2) {
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }
        // a fourth color keeps the fourth slice apart from the first
        if (listData.size() > 3) {
            colors.add(getResources().getColor(R.color.football_spot_color_4));
        }
        // One colour is added per slice for two to four slices, so with four slices the colours
        // are spot colours 1 to 4 in order. A single-slice chart still gets two colours.
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        ChartData<PieDataSet> data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        chart.setData(data);
        // Clearing highlights drops any selection left from earlier data before the chart is
        // redrawn.
        chart.highlightValues(null);
        chart.invalidate();

        chart.setDrawSliceText(false);

        // Value drawing is turned off on every data set after setData, so the percentages set up
        // by PercentFormatter and setUsePercentValues are not printed on the slices.
        for (DataSet set : chart.getData()
                .getDataSets()) {
            set.setDrawValues(false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds a three-slice pie from fixed counts 12, 7 and 8, labelled left, right and head, with
     * the piechar colours, following the same steps as setChartData.
     */
    private void setData(PieChart mDemo, float percent) {
        ArrayList<Entry> yVals1 = new ArrayList<>();
        yVals1.add(new Entry(12, 0));
        yVals1.add(new Entry(7, 1));
        yVals1.add(new Entry(8, 2));
        ArrayList<String> xVals = new ArrayList<>();
        xVals.add("左");
        xVals.add("右");
        xVals.add("头");
        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.piechar_yellow));
        colors.add(getResources().getColor(R.color.piechar_golden));
        colors.add(getResources().getColor(R.color.piechar_blue));
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        ChartData<PieDataSet> data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        mDemo.setData(data);
        mDemo.highlightValues(null);
        mDemo.invalidate();

        mDemo.setDrawSliceText(false);

        for (DataSet set : mDemo.getData()
                .getDataSets()) {
            set.setDrawValues(false);
        }
    }
}
