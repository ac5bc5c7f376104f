/*
 * Shows a goalkeeper's goals-conceded statistic: a total and average, the ranking, and two donut
 * pie charts with a legend row for every slice. The first chart splits conceded goals between home
 * and away; the second splits them across three situations. The flow is the same as on the sibling
 * pages: the first time the page is visible, a request goes through PerStatListPresenter.
 * refreshListData then reveals the frame and passes value and label lists to setChartData for each
 * chart, and the same figures are written into five legend rows.
 */
package com.quasator.football.ui.fragment.player.goalkeeper;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.player.stat.PlayerConcedStatEntity;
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

public class GoalkeeperStatDetailConcededFragment extends PlayerBaseFragment implements PlayerPerStatView<PlayerConcedStatEntity> {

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
    @BindView(R.id.chart_type2)
    PieChart mChartType2;


    /**
     * Builds a pie with one slice per value, labelled by the name at the same index. names must
     * have at least as many items as datas, or names.get throws IndexOutOfBoundsException. A null
     * datas list leaves the chart untouched.
     */
    private void setChartData(PieChart chart, List<Integer> datas, List<String> names) {
        if (datas == null) {
            return;
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();

        ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            // The x-index i ties each slice to the name added on the next line, so both lists must
            // share the same order.
            yVals1.add(new Entry(datas.get(i), i));
            xVals.add(names.get(i));
        }
        PieDataSet dataSet = new PieDataSet(yVals1, "扑救统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        // A third colour is added only when there are more than two values. The two-value
        // home/away chart gets two colours, and the three-value situation chart gets three.
        if (datas.size() > 2) {
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }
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

        // Value text is turned off on every data set, so the slices carry no numbers; the counts
        // appear in the legend rows instead.
        List<? extends DataSet> piedatas = chart.getData().getDataSets();
        for (DataSet item : piedatas) {
            item.setDrawValues(false);
        }
    }

    private void setData(PieChart chart, int count) {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        yVals1.add(new Entry(12, 0));
        yVals1.add(new Entry(7, 1));
        if (count > 2) {
            yVals1.add(new Entry(8, 2));
        }

        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("左");
        xVals.add("右");
        if (count > 2) {
            xVals.add("头");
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
        return R.layout.fragment_goalkeeperstatdetail_conceded;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both charts get the same styling. Unlike the claim page, touch input is not turned off
        // here.
        PieChart[] pieCharts = new PieChart[]{mChartType1, mChartType2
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
            pieCharts[i].animateY(1400, Easing.EasingOption.EaseInOutQuad);
            pieCharts[i].getLegend().setEnabled(false);
        }
        // Kept hidden until refreshListData has data to show.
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
        // Without a network connection, the error text is shown and no request is sent.
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The literal 5 is the only argument that differs from the shutout (16) and claim (17)
            // versions of this call.
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId,
                    mPlayerInfo.getCompetition_id(), mPlayerInfo.getSeason_id(), 5, false);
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
        // Loads only on first visibility; onUserVisible is empty, so coming back to the page does
        // not fetch again.
        onClickRefresh();
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PlayerConcedStatEntity> shots) {
        // A null response or null stat data leaves both charts empty and the frame hidden.
        if (shots != null && shots.getStatData() != null) {
            PlayerConcedStatEntity entity = shots.getStatData();
            // This check skips a result that arrives after unbind has set the views to null.
            if (mFramelayout != null) {
                mFramelayout.setVisibility(View.VISIBLE);
                // Total and average are joined by a slash, so a total of 12 with an average of 0.8
                // shows "12/0.8".
                mValue.setText(entity.getTotal() + "/" + entity.getAvg_times());
                mRank.setText(OrdinalUtil.getOrdinal(entity.getRanking()));

                // Goals conceded at home / away
                List<Integer> datas = new ArrayList<>();
                datas.add(entity.getHome_loss());
                datas.add(entity.getAway_loss());
                List<String> names = new ArrayList<>();
                names.add("主场");
                names.add("客场");
                // Two values with two names, so this chart gets only the first two colours.
                setChartData(mChartType1, datas, names);
                // Goals conceded by situation
                datas = new ArrayList<>();
                names = new ArrayList<>();
                // The order here, with moving play first and penalties last, must match the names
                // list below and the chart2 legend rows.
                datas.add(entity.getMove_loss());
                datas.add(entity.getDirect_loss());
                datas.add(entity.getPenalty_loss());

                names.add("运动球");
                names.add("定位球");
                names.add("点球");
                setChartData(mChartType2, datas, names);

                // Legend rows chart1_ll1 and chart1_ll2 belong to the first chart, and chart2_ll1
                // to chart2_ll3 belong to the second. Each reuses the label text from the names
                // lists, so the rows line up with the slices.
                View legendRow1 = mFramelayout.findViewById(R.id.chart1_ll1);
                ((TextView) legendRow1.findViewById(R.id.type)).setText("主场");
                ((TextView) legendRow1.findViewById(R.id.value)).setText("" + entity.getHome_loss());

                View legendRow2 = mFramelayout.findViewById(R.id.chart1_ll2);
                ((TextView) legendRow2.findViewById(R.id.type)).setText("客场");
                ((TextView) legendRow2.findViewById(R.id.value)).setText("" + entity.getAway_loss());

                View legendRow3 = mFramelayout.findViewById(R.id.chart2_ll1);
                ((TextView) legendRow3.findViewById(R.id.type)).setText("运动球");
                ((TextView) legendRow3.findViewById(R.id.value)).setText("" + entity.getMove_loss());

                View legendRow4 = mFramelayout.findViewById(R.id.chart2_ll2);
                ((TextView) legendRow4.findViewById(R.id.type)).setText("定位球");
                ((TextView) legendRow4.findViewById(R.id.value)).setText("" + entity.getDirect_loss());

                View legendRow5 = mFramelayout.findViewById(R.id.chart2_ll3);
                ((TextView) legendRow5.findViewById(R.id.type)).setText("点球");
                ((TextView) legendRow5.findViewById(R.id.value)).setText("" + entity.getPenalty_loss());
            }
        }
    }
}
