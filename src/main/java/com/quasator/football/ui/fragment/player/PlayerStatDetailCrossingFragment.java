/*
 * Shows a player's crossing statistics: total over average, ranking, average length in metres,
 * success rate, and a two-slice donut chart of successful against unsuccessful crosses with legend
 * rows. Setup styles the chart and hides the content frame. On first visibility, onClickRefresh
 * lazily creates a PerStatListPresenter and requests the data. refreshListData reveals the frame,
 * writes the texts and hands the two counts to setChartData. That method builds a data set whose
 * label and colour lists are in the same order as the counts.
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
import com.quasator.football.bean.player.stat.PlayerCrossStatEntity;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.animation.Easing;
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

public class PlayerStatDetailCrossingFragment extends PlayerBaseFragment implements PlayerPerStatView<PlayerCrossStatEntity> {

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_value1)
    TextView mValue1;
    @BindView(R.id.txt_rank)
    TextView mRank;
    @BindView(R.id.txt_value2)
    TextView mValue2;
    @BindView(R.id.txt_sucess_rate)
    TextView mSucessRate;
    @BindView(R.id.chart_type1)
    PieChart mChartType1;


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdetail_crossing;
    }

    @Override
    protected void onFirstUserVisible() {
        // Only the first visibility loads data, since onUserVisible is empty.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {

        // The same per-chart styling loop as the chance screen, applied to a single chart.
        PieChart[] charts = {mChartType1};
        for (int i = 0; i < charts.length; i++) {
            charts[i].setUsePercentValues(true);
            charts[i].setDescription("");
            charts[i].setDrawHoleEnabled(true);
            charts[i].setHoleColorTransparent(true);
            charts[i].setTransparentCircleColor(Color.WHITE);
            charts[i].setTransparentCircleAlpha(110);
            charts[i].setHoleRadius(50f);
            charts[i].setTransparentCircleRadius(61f);
            charts[i].setDrawCenterText(false);
            // An angle of 270 degrees puts the start of the first slice at the top.
            charts[i].setRotationAngle(270);
            // enable rotation of the chart by touch
            charts[i].setRotationEnabled(true);
            charts[i].setHighlightPerTapEnabled(false);
            charts[i].animateY(1400, Easing.EasingOption.EaseInOutQuad);
            charts[i].getLegend().setEnabled(false);

        }

        // Hidden until a payload arrives in refreshListData.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickRefresh() {
        // Created lazily once and reused for every refresh.
        if (null == mStatPresent) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }

        // When offline the request is skipped and the network error text is shown. The argument 8
        // is the value that differs from the chance (58) and dribbling (9) requests.
        if (NetUtils.isNetworkAvailable(mContext)) {
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG,
                    Constants.EVENT_REFRESH_DATA, "0",
                    mPlayerId, mPlayerInfo.getCompetition_id(),
                    mPlayerInfo.getSeason_id(), 8, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }


    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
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
    public void refreshListData(ResponsePerStatEntity<PlayerCrossStatEntity> data) {
        // A missing response or payload returns early and leaves the frame hidden.
        if (null == data || null == data.getStatData()) return;
        PlayerCrossStatEntity entity = data.getStatData();
        // Guards against a response arriving after the bound views were nulled by unbind.
        if (null == mFramelayout) return;
        mFramelayout.setVisibility(View.VISIBLE);

        mValue1.setText(entity.getTotal() + "/" + entity.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(entity.getRanking()));

        // The average length is rounded to one decimal and suffixed with "m", so 23.46 shows as
        // "23.5m".
        mValue2.setText(String.format("%.1f", entity.getAverageLength()) + "m");


        // The success-then-fail order decides slice order and must match xVals and the two colours
        // in setChartData.
        List<Integer> list_type1_data = new ArrayList<>();
        list_type1_data.add(entity.getTotal_pass_success());
        list_type1_data.add(entity.getTotal_pass_fail());
        setChartData(mChartType1, list_type1_data);

        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("成功");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(entity.getTotal_pass_success() + "");

        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("未成功");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(entity.getTotal_pass_fail() + "");

        // The success rate is shown as received with a "%" appended and no rounding here, so 37.5
        // reads "37.5%".
        mSucessRate.setText(entity.getTotal_success_avg() + "%");
    }

    /**
     * Builds one PieDataSet from the counts, giving the entry at position i the x index i so it
     * pairs with the label and colour at that position. For example, counts 3 and 9 become entries
     * (3,0) and (9,1), which form slices of 25% and 75%. A null list leaves the chart as it was.
     */
    private void setChartData(PieChart pieChart, List<Integer> lisData) {
        if (null == lisData) return;
        ArrayList<Entry> yVals = new ArrayList<>();

        for (int i = 0; i < lisData.size(); i++)
            yVals.add(new Entry(lisData.get(i), i));

        ArrayList<String> xVals = new ArrayList<>();
        xVals.add("成功");
        xVals.add("未成功");


        PieDataSet dataSet = new PieDataSet(yVals, "传中统计");

        dataSet.setSliceSpace(0.0f);


        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));

        dataSet.setColors(colors);

        dataSet.setValueTextColor(Color.WHITE);

        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        pieChart.setData(data);
        // Any highlight from earlier data is cleared before the redraw.
        pieChart.highlightValues(null);
        pieChart.invalidate();

        // Slice labels and values are switched off after setData because the loop reads the data
        // just set, which leaves the legend rows to show the counts.
        pieChart.setDrawSliceText(false);
        PieData mPieData = pieChart.getData();
        for (DataSet set : mPieData.getDataSets())
            set.setDrawValues(false);
    }
}
