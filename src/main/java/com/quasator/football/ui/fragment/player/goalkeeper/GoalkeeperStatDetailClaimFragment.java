/*
 * Shows a goalkeeper's claim statistic: a total and average, the ranking, and a donut pie chart
 * with two slices plus matching legend rows. initViewsAndEvents styles the chart and hides the
 * content frame. The first time the page is visible, onClickRefresh asks PerStatListPresenter for
 * the data. The presenter calls back into refreshListData, which fills the text, hands the success
 * and failure counts to setChartData, and then writes the same counts into the legend rows.
 */
package com.quasator.football.ui.fragment.player.goalkeeper;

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
import com.quasator.football.bean.player.stat.PlayerClaimStatEntity;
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
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class GoalkeeperStatDetailClaimFragment extends PlayerBaseFragment implements PlayerPerStatView<PlayerClaimStatEntity> {

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.txt_rank)
    TextView mRank;
    @BindView(R.id.txt_value)
    TextView mValue;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.chart_type1)
    PieChart mChartType1;

    /**
     * Builds a two-slice pie from datas and draws it. A null list leaves the chart untouched. The
     * labels and colours are fixed at two entries each, matching the two values that
     * refreshListData passes.
     */
    private void setChartData(PieChart chart, List<Integer> datas) {
        if (datas == null) {
            return;
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Each Entry uses the value as its slice size and i as its x-index into xVals, so the
            // order of datas decides which label and colour each value gets.
            yVals1.add(new Entry(datas.get(i), i));
        }

        ArrayList<String> xVals = new ArrayList<>();
        xVals.add("出击");
        xVals.add("抱住");

        PieDataSet dataSet = new PieDataSet(yVals1, "截获传中");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);

        PieData data = new PieData(xVals, dataSet);
        // Because initViewsAndEvents turns on percent values, this formatter would show a count of
        // 3 against 1 as 75% and 25%. These numbers are hidden further down.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        // Clears any highlight left over from earlier data before the chart is redrawn.
        chart.highlightValues(null);
        chart.invalidate();
        chart.setDrawSliceText(false);

        // Turns off the value text on every data set after the data is attached, so the slices
        // show no numbers; the legend rows in refreshListData show the counts instead.
        List<? extends DataSet> piedatas = chart.getData().getDataSets();
        for (DataSet item : piedatas) {
            item.setDrawValues(false);
        }
    }

    private void setData(PieChart chart, int count) {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        yVals1.add(new Entry(12, 0));
        yVals1.add(new Entry(7, 1));

        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("左");
        xVals.add("右");

        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.piechar_yellow));
        colors.add(getResources().getColor(R.color.piechar_blue));
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);

        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        chart.highlightValues(null);
        chart.invalidate();
        chart.setDrawSliceText(false);

        List<? extends DataSet> piedatas = chart.getData().getDataSets();
        for (DataSet item : piedatas) {
            item.setDrawValues(false);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_goalkeeperstatdetail_claim;
    }

    @Override
    protected void initViewsAndEvents() {
        // The array lets the same styling loop run over every chart on the page; this page has
        // one.
        PieChart[] pieCharts = new PieChart[]{mChartType1
        };
        for (int i = 0; i < pieCharts.length; i++) {
            pieCharts[i].setUsePercentValues(true);
            pieCharts[i].setDescription("");
            pieCharts[i].setDrawHoleEnabled(true);
            pieCharts[i].setHoleColorTransparent(true);
            pieCharts[i].setTransparentCircleColor(Color.WHITE);
            pieCharts[i].setTransparentCircleAlpha(110);
            pieCharts[i].setHoleRadius(50f);
            pieCharts[i].setTransparentCircleRadius(61f);

            pieCharts[i].setDrawCenterText(false);
            pieCharts[i].setRotationAngle(270);
            pieCharts[i].setRotationEnabled(true);
            pieCharts[i].setHighlightPerTapEnabled(false);
            // The entry animation is started here, before any data has been set.
            pieCharts[i].animateY(1400, Easing.EasingOption.EaseInOutQuad);

            pieCharts[i].getLegend().setEnabled(false);

            // Touch input is turned off, so the chart is display-only.
            pieCharts[i].setTouchEnabled(false);
        }
        // Kept hidden until refreshListData receives data.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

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
    public void onClickRefresh() {
        // The presenter is created lazily on the first refresh and reused after that.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        // Without a network connection, no request is sent and only the error text is shown.
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The literal 17 is the only argument that differs from the shutout (16) and conceded
            // (5) versions of this call.
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId,
                    mPlayerInfo.getCompetition_id(), mPlayerInfo.getSeason_id(), 17, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Loads only on first visibility; onUserVisible is empty, so later visits show the data
        // already loaded.
        onClickRefresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PlayerClaimStatEntity> claim) {
        // A null response or null stat data leaves the frame hidden and the chart empty.
        if (claim != null && claim.getStatData() != null) {
            PlayerClaimStatEntity entity = claim.getStatData();
            // This check skips results that arrive after unbind has set the views to null.
            if (mFramelayout != null) {
                mFramelayout.setVisibility(View.VISIBLE);
                // Total and average are joined by a slash, so a total of 20 with an average of 1.5
                // shows "20/1.5".
                mValue.setText(entity.getTotal() + "/" + entity.getAvg_times());
                mRank.setText(OrdinalUtil.getOrdinal(entity.getRanking()));
                // Success comes first and failure second; this index order decides the slice
                // colour each gets in setChartData.
                List<Integer> datas = new ArrayList<>();
                datas.add(entity.getTotal_success());
                datas.add(entity.getTotal_fail());
                setChartData(mChartType1, datas);

                // Each legend row is a layout found by id inside the frame and holds a type
                // TextView and a value TextView. Its label text is the same as the chart's xVals,
                // so each row lines up with its slice.
                View legendRow1 = mFramelayout.findViewById(R.id.chart1_ll1);
                ((TextView) legendRow1.findViewById(R.id.type)).setText("出击");
                ((TextView) legendRow1.findViewById(R.id.value)).setText("" + entity.getTotal_success());

                View legendRow2 = mFramelayout.findViewById(R.id.chart1_ll2);
                ((TextView) legendRow2.findViewById(R.id.type)).setText("抱住");
                ((TextView) legendRow2.findViewById(R.id.value)).setText("" + entity.getTotal_fail());
            }
        }
    }
}
