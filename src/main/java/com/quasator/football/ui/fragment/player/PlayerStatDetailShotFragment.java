/*
 * Shows a player's shot statistics as two pie charts plus text fields, loading them through a
 * PerStatListPresenter. initViewsAndEvents styles both charts, fills them with fixed sample
 * entries and hides the frame layout that holds them. The first time the fragment becomes visible,
 * onClickRefresh asks the presenter for the data. The presenter gets this fragment as its view,
 * and refreshListData is the view method that takes the response: it shows the frame, writes the
 * counts and rank, and rebuilds both charts through setChartData. The view fields are filled and
 * cleared by the matching ViewBinding class.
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

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.player.stat.PlayerShotStatEntity;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 射手
 */

public class PlayerStatDetailShotFragment extends PlayerBaseFragment implements
        PlayerPerStatView<PlayerShotStatEntity> {

    /**
     * Set by PlayerStatDetailShotFragment_ViewBinding and set back to null by its unbind, so they
     * are null once the view is gone.
     */
    @BindView(R.id.scrollView) NestedScrollView mScrollView;
    @BindView(R.id.framelayout) FrameLayout mFramelayout;
    /**
     * The first chart holds the in_forbidden / out_forbidden split and the second the
     * shoot_success / shoot_fail split; both are filled by refreshListData.
     */
    @BindView(R.id.chart_type1) PieChart mChartType1;
    @BindView(R.id.chart_type2) PieChart mChartType2;
    @BindView(R.id.txt_value) TextView mValue;
    @BindView(R.id.txt_rank) TextView mRank;
    @BindView(R.id.txt_sucess_rate) TextView mSucessRate;


    /**
     * Rebuilds one pie chart from parallel lists, where value i gets label i and color i. The
     * chart's look is set once in initViewsAndEvents, so this method only swaps the data.
     */
    private void setChartData(PieChart pieChart, List<Integer> listValue, List<String> listName) {
        // A null value list leaves whatever data the chart already shows.
        if (listValue == null) return;
        ArrayList<Entry> yvals1 = new ArrayList<Entry>();
        for (int i = 0; i < listValue.size(); i++) {
            // In this chart library, Entry(value, index) ties the value to the x label at the same
            // index in xVals.
            yvals1.add(new Entry(listValue.get(i), i));
        }
        ArrayList<String> xVals = new ArrayList<String>();
        // The loop runs over the value list's size, so listName must have at least as many items
        // or get(i) throws.
        for (int i = 0; i < listValue.size(); i++) {
            xVals.add(listName.get(i));
        }

        PieDataSet dataSet = new PieDataSet(yvals1, "射门统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        // There are always two colors and a third only when there are more than two values; the
        // data set reuses its colors in a cycle if there are more slices than colors.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        if (listValue.size() > 2) {
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }
        dataSet.setColors(colors);

        dataSet.setValueTextColor(Color.WHITE);

        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // Passing null clears any highlighted slice left from earlier data.
        pieChart.highlightValues(null);

        pieChart.invalidate();
        pieChart.setDrawSliceText(false);

        // Value labels are turned off on each data set, so the slices show only their areas; the
        // counts appear in the text rows that refreshListData fills.
        for (DataSet item : pieChart.getData().getDataSets()) {
            item.setDrawValues(false);
        }
    }

    /**
     * Fills a chart with three fixed entries (12, 7 and 8) and three fixed labels, so each chart
     * has content to animate before the real data arrives. The range argument is not read.
     */
    private void setData(PieChart pieChart, float range) {

        ArrayList<Entry> yvals1 = new ArrayList<Entry>();
        yvals1.add(new Entry(12f, 0));
        yvals1.add(new Entry(7f, 1));
        yvals1.add(new Entry(8f, 2));

        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("左");
        xVals.add("右");
        xVals.add("头");

        PieDataSet dataSet = new PieDataSet(yvals1, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        colors.add(getResources().getColor(R.color.football_spot_color_3));
        dataSet.setColors(colors);

        dataSet.setValueTextColor(Color.WHITE);

        // As in setChartData, the three labels in xVals match the three entries by index.
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        pieChart.highlightValues(null);

        pieChart.invalidate();
        pieChart.setDrawSliceText(false);

        for (DataSet item : pieChart.getData().getDataSets()) {
            item.setDrawValues(false);
        }
    }


    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdetail_shot;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Loading starts only on the first time the fragment is visible; onUserVisible is empty,
        // so showing the fragment again does not reload.
        onClickRefresh();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        // The loop bound of 2 matches the two charts in this array.
        PieChart[] pieCharts = {mChartType1, mChartType2};
        for (int i = 0; i < 2; i++) {
            // With percent values on, each slice is drawn as its share of the total; for example
            // 12 of 12+7+8=27 is about 44.4%.
            pieCharts[i].setUsePercentValues(true);
            pieCharts[i].setDescription("");
            pieCharts[i].setDrawHoleEnabled(true);
            pieCharts[i].setHoleColorTransparent(true);
            pieCharts[i].setTransparentCircleColor(Color.WHITE);
            pieCharts[i].setTransparentCircleAlpha(110);
            pieCharts[i].setHoleRadius(50f);
            pieCharts[i].setTransparentCircleRadius(61f);
            pieCharts[i].setDrawCenterText(false);
            // Seeds the chart with sample data; refreshListData later replaces it through
            // setChartData.
            setData(pieCharts[i], 100);
            pieCharts[i].setRotationAngle(270);
            pieCharts[i].setRotationEnabled(true);
            pieCharts[i].setHighlightPerTapEnabled(false);
            // Runs a 1400 ms Y-axis entry animation with ease-in-out timing.
            pieCharts[i].animateY(1400, Easing.EasingOption.EaseInOutQuad);
            pieCharts[i].getLegend().setEnabled(false);
        }
        // The frame with both charts stays hidden until refreshListData gets a non-null result and
        // shows it.
        mFramelayout.setVisibility(View.GONE);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClickRefresh() {
        // The presenter is made once and kept, so later refreshes reuse it; it gets this fragment
        // as its view.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        // With no network, an error is shown and no request is made.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            showError(mContext.getString(R.string.network_error));
        } else {
            // mPlayerInfo is dereferenced here, so it must be set before the first refresh. The
            // number passed is 6, where the tackling fragment passes 12.
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId, mPlayerInfo.getCompetition_id(), mPlayerInfo.getSeason_id(), 6, false);
        }
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PlayerShotStatEntity> responsePerStatEntity) {
        // A missing response or missing stat data leaves the screen as it was, with the frame
        // still hidden on the first load.
        if (responsePerStatEntity == null || responsePerStatEntity.getStatData() == null) {
            return;
        }
        PlayerShotStatEntity result = responsePerStatEntity.getStatData();
        // mFramelayout is null after unbind, so a response that comes back after the view is gone
        // is dropped here.
        if (mFramelayout == null) {
            return;
        }
        mFramelayout.setVisibility(View.VISIBLE);
        // Joins the total and the average with a slash; for example, values 30 and 2 show as
        // "30/2".
        mValue.setText(result.getTotal() + "/" + result.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(result.getRanking()));

        List<Integer> listValue1 = new ArrayList<>();
        // The order here must match the label order below and the color order in setChartData.
        listValue1.add(result.getIn_forbidden());
        listValue1.add(result.getOut_forbidden());

        List<String> listName1 = new ArrayList<>();
        listName1.add("禁区内");
        listName1.add("禁区外");
        setChartData(mChartType1, listValue1, listName1);

        // The second chart takes success then failure. The four text rows that follow look up the
        // type and value views inside each row container. They add an empty string to each count,
        // so setText receives text and does not treat the number as a string resource id.
        List<Integer> listValue2 = new ArrayList<>();
        List<String> listName2 = new ArrayList<>();
        listValue2.add(result.getShoot_success());
        listValue2.add(result.getShoot_fail());
        listName2.add("射中");
        listName2.add("未中");
        setChartData(mChartType2, listValue2, listName2);

        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("禁区内");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(result.getIn_forbidden() + "");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("禁区外");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(result.getOut_forbidden() + "");

        ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type)).setText("射中");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value)).setText(result.getShoot_success() + "");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type)).setText("未中");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value)).setText(result.getShoot_fail() + "");

        // The success rate is shown as the entity gives it, with a percent sign added; it is not
        // worked out from the two counts above.
        mSucessRate.setText(result.getShoot_success_avg() + "%");
    }

}
