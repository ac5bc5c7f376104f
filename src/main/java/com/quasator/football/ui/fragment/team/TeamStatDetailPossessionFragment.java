/*
 * Shows a team's ball-possession figures: a headline percentage, a rank, and two donut charts, one
 * built from the home value and one from the away value. initViewsAndEvents styles both charts,
 * fills them with fixed placeholder slices and hides the result frame. onFirstUserVisible calls
 * onClickRefresh, which hands a PerStatListPresenter this fragment as its PlayerPerStatView.
 * refreshListData, the interface callback, then reveals the frame and replaces each chart's data.
 * mStatPresent, mTeamId, mTeamInfo and mContext are not declared here and are inherited.
 */
package com.quasator.football.ui.fragment.team;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.team.stat.TeamPossessionStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamStatDetailPossessionFragment extends TeamBaseFragment implements PlayerPerStatView<TeamPossessionStatInfoEntity> {

    @BindView(R.id.txt_value1)
    TextView mValue;
    @BindView(R.id.txt_rank1)
    TextView mRank;
    @BindView(R.id.chart_type1)
    PieChart mChartType1;
    @BindView(R.id.chart_type2)
    PieChart mChartType2;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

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
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_possession;
    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }


    @Override
    protected void initViewsAndEvents() {
        // Both charts get the same styling: values as percentages, a transparent hole at 50
        // percent of the radius inside a translucent white ring reaching 61 percent, and no
        // description, centre text or legend. Touch and tap highlighting are disabled, so the
        // charts only display.
        PieChart[] pies = {mChartType1, mChartType2};
        for (PieChart pie : pies) {
            pie.setUsePercentValues(true);
            pie.setDescription("");

            pie.setDrawHoleEnabled(true);
            pie.setHoleColorTransparent(true);

            pie.setTransparentCircleColor(Color.WHITE);
            pie.setTransparentCircleAlpha(110);

            pie.setHoleRadius(50f);
            pie.setTransparentCircleRadius(61f);

            pie.setDrawCenterText(false);
            // The chart gets placeholder data here so it has something to draw before real
            // statistics arrive.
            setData(pie, 100);

            pie.setRotationEnabled(true);
            pie.setTouchEnabled(false);
            pie.setHighlightPerTapEnabled(false);

            pie.getLegend().setEnabled(false);


        }
        // The frame holding the value, rank and charts stays hidden until refreshListData receives
        // non-null stat data.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created on the first refresh and reused after that, so repeated
        // refreshes share one instance tied to this fragment.
        if(mStatPresent==null){
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        // Without a network connection no request is sent and the network error text is shown
        // instead. mTeamInfo must already be set here, because its competition and season ids are
        // read for the request.
        if (NetUtils.isNetworkConnected(mContext)) {
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG,
                    Constants.EVENT_REFRESH_DATA,
                    "0",
                    mTeamId,
                    mTeamInfo.getCompetition_id(),
                    mTeamInfo.getSeason_id(),
                    2, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamPossessionStatInfoEntity> responsePerStatEntity) {
            // A null response or null stat data leaves the screen unchanged, so on first load the
            // frame stays hidden.
            if (responsePerStatEntity == null || responsePerStatEntity.getStatData() == null) {
                return;
            }
            TeamPossessionStatInfoEntity statData = responsePerStatEntity.getStatData();
            // The binding nulls mFramelayout on unbind, so a response that arrives after that
            // returns here without touching released views.
            if (mFramelayout == null) {
                return;
            }
            mFramelayout.setVisibility(View.VISIBLE);
            // The overall value is printed with one decimal and a percent sign, for example a
            // total of 52.46 shows as "52.5%". The rank text comes from OrdinalUtil.
            mValue.setText(String.format("%.1f",statData.getTotal())+"%");
            mRank.setText(OrdinalUtil.getOrdinal(statData.getRanking()));
            List<Float> xVals1 = new ArrayList<>();
            // Each chart has two slices: the side's value and its complement to 100. For example,
            // a home_total of 58.3 gives slices of 58.3 and 41.7, so the getters are treated as
            // percentages.
            xVals1.add(statData.getHome_total());
            xVals1.add(100 - statData.getHome_total());
            List<String> mParties1 = new ArrayList<>();
            mParties1.add("主场控球");
            mParties1.add("主场被控球");
            // setChartData swaps out the placeholder data. The label and value text next to each
            // chart are then set through nested id lookups inside the frame.
            setChartData(mChartType1, xVals1, mParties1);
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("主场控球");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(StringUtils.formatValue(statData.getHome_total()) + "%");

            // The away chart goes through the same steps using away_total.
            List<Float> xVals2 = new ArrayList<>();
            List<String> mParties2 = new ArrayList<>();
            xVals2.add(statData.getAway_total());
            xVals2.add(100 - statData.getAway_total());
            mParties2.add("客场控球");
            mParties2.add("客场被控球");
            setChartData(mChartType2, xVals2, mParties2);
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type)).setText("客场控球");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value)).setText(StringUtils.formatValue(statData.getAway_total()) + "%");
    }

    /**
     * Builds a pie dataset from two parallel lists, a value list and a label list. Entry i gets
     * value yVals1.get(i) at x-index i and label mParties.get(i), so mParties needs at least as
     * many items as yVals1. Two colors are added every time, and a third only when there are more
     * than two values. The value and slice text are switched off afterwards, so the chart shows
     * colored slices only.
     */
    private void setChartData(PieChart pieChart, List<Float> yVals1, List<String> mParties) {
        // A null value list returns early and leaves the chart's current data in place.
        if (yVals1 == null) {
            return;
        }

        ArrayList<Entry> yVals1_1 = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < yVals1.size(); i++) {
            yVals1_1.add(new Entry(yVals1.get(i), i));
            xVals.add(mParties.get(i));
        }
        PieDataSet dataSet = new PieDataSet(yVals1_1, "控球统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        if (yVals1.size() > 2) {
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // Clearing any highlight and invalidating makes the chart redraw with the new data.
        pieChart.highlightValues(null);
        pieChart.invalidate();

        // These calls come after setData because getData() must already return the attached data
        // for the loop over its data sets to run.
        pieChart.setDrawSliceText(false);
        for (DataSet set : pieChart.getData().getDataSets())
            set.setDrawValues(false);
    }

    // Fills the chart with placeholder slices until real data arrives
    private void setData(PieChart pieChart, float range) {
        // The placeholder slices 12 and 7 are shown as percentages of their sum, about 63.2% and
        // 36.8%. They use their own piechar color resources instead of the football_spot colors
        // that setChartData uses.
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        yVals1.add(new Entry(12f, 0));
        yVals1.add(new Entry(7f, 1));
        ArrayList<String> mParties = new ArrayList<String>();
        mParties.add("左");
        mParties.add("右");
        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.piechar_yellow));
        colors.add(getResources().getColor(R.color.piechar_blue));
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        PieData data = new PieData(mParties, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        pieChart.highlightValues(null);
        pieChart.invalidate();

        pieChart.setDrawSliceText(false);
        for (DataSet set : pieChart.getData().getDataSets())
            set.setDrawValues(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The first load takes the same path as a manual refresh, including the network check and the
     * lazy presenter creation.
     */
    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }
}
