/*
 * Shows a goalkeeper's save statistics: a headline count, a rank, a success ratio and two
 * two-slice donut charts, each with matching value rows. When the fragment first becomes visible,
 * onClickRefresh creates the presenter once and, if the network is up, requests the stat. The
 * PlayerPerStatView callback refreshListData then fills the labels, charts and rows. The result
 * frame is hidden in initViewsAndEvents until a non-null stat arrives, and setChartData turns each
 * pair of values and labels into one chart data set.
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
import com.quasator.football.bean.player.stat.PlayerSaveStatEntity;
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
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class GoalKeeperStatDetailSavesFragment extends PlayerBaseFragment implements PlayerPerStatView<PlayerSaveStatEntity> {
    /**
     * These view fields are assigned by the generated binding and set back to null by its unbind;
     * unlike the pass screen, mValue is a plain TextView here.
     */
    @BindView(R.id.txt_value)
    TextView mValue;
    @BindView(R.id.txt_rank)
    TextView mRank;
    @BindView(R.id.txt_sucess_rate)
    TextView mSucessRate;
    @BindView(R.id.chart_type1)
    PieChart mChartType1;
    @BindView(R.id.chart_type2)
    PieChart mChartType2;
    /**
     * Result container whose label and value rows are found by id in refreshListData.
     */
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_goalkeeperstatdetail_saves;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
    /**
     * The scroll view is passed to the base class as the view that shows loading and error states.
     */
    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both charts get the same ring styling; percent mode makes each slice its share of the
        // sum, so 9 and 3 give 75% and 25%.
        PieChart[] tpc = {mChartType1, mChartType2};
        for (PieChart pieChart : tpc) {
            pieChart.setUsePercentValues(true);
            pieChart.setDescription("");
            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColorTransparent(true);
            pieChart.setTransparentCircleColor(Color.WHITE);
            pieChart.setTransparentCircleAlpha(110);
            pieChart.setHoleRadius(50f);
            pieChart.setTransparentCircleRadius(61f);
            pieChart.setDrawCenterText(false);
            pieChart.setRotationAngle(270);
            pieChart.setRotationEnabled(true);
            pieChart.setHighlightPerTapEnabled(false);
            pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
            pieChart.getLegend().setEnabled(false);
            // Unlike the pass fragment, touch is switched off, so the rotation enabled above
            // cannot be triggered by the user.
            pieChart.setTouchEnabled(false);
        }
        // Kept hidden until refreshListData has real data to show.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickRefresh() {
        // Created lazily and then reused, so repeated refreshes share one presenter.
        if (mStatPresent == null) {
            this.mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            // mPlayerInfo must be non-null here; the trailing 13 and false are fixed for this
            // fragment, where the pass fragment sends 77.
            this.mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId, mPlayerInfo.getCompetition_id(), mPlayerInfo.getSeason_id(), 13, false);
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
        // The only automatic load; onUserVisible and onUserInvisible are empty.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PlayerSaveStatEntity> statEntityData) {
        // Returns with the frame still hidden when the response or its stat payload is null.
        if (statEntityData == null || statEntityData.getStatData() == null) return;
        PlayerSaveStatEntity saveStatEntity = statEntityData.getStatData();
        // Skips the update if the views were already unbound.
        if (mFramelayout != null) {
            mFramelayout.setVisibility(View.VISIBLE);
            // Total and average joined by a slash, so 14 and 1 give "14/1".
            mValue.setText(saveStatEntity.getTotal() + "/" + saveStatEntity.getAvg_times());
            mRank.setText(OrdinalUtil.getOrdinal(saveStatEntity.getRanking()));

            // The first chart holds successful saves, then failed ones; the value order and label
            // order must match, because setChartData pairs them by index.
            List<String> xVals = new ArrayList<>();
            List<Integer> yVals1 = new ArrayList<Integer>();
            yVals1.add(saveStatEntity.getTotal_save_success());
            yVals1.add(saveStatEntity.getTotal_save_fail());
            xVals.add("成功");
            xVals.add("未成功");
            setChartData(mChartType1, yVals1, xVals);

            List<Integer> yVals2 = new ArrayList<>();
            List<String> xVals2 = new ArrayList<>();
            // The second chart has only two values, so setChartData uses just the first two
            // colors.
            yVals2.add(saveStatEntity.getPunch());
            yVals2.add(saveStatEntity.getPick());
            xVals2.add("击出");
            xVals2.add("抱住");
            setChartData(mChartType2, yVals2, xVals2);

            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("成功");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(saveStatEntity.getTotal_save_success() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("未成功");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(saveStatEntity.getTotal_save_fail() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type)).setText("击出");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value)).setText(saveStatEntity.getPunch() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type)).setText("抱住");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value)).setText(saveStatEntity.getPick() + "");
            // The ratio is shown as delivered, with a percent sign appended.
            mSucessRate.setText(saveStatEntity.getSuccess_ratio() + "%");
        }
    }

    /**
     * Converts parallel value and label lists into a chart data set; entry i uses x-index i and
     * the label xVals.get(i), so xVals must be at least as long as yValues. A null yValues leaves
     * the chart unchanged. The third color is added only for more than two values, which neither
     * chart here has.
     */
    private void setChartData(PieChart pieChart, List<Integer> yValues, List<String> xVals) {
        if (yValues == null) {
            return;
        }
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<String> xVals1 = new ArrayList<String>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int i = 0; i < yValues.size(); i++) {
            yVals1.add(new Entry(yValues.get(i), i));
            xVals1.add(xVals.get(i));
        }
        // This data-set label is not drawn, because the legend is disabled in initViewsAndEvents.
        PieDataSet dataSet = new PieDataSet(yVals1, "扑救统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        if (yValues.size()>2){
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }
        // This list replaces the single color set a few lines above.
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        PieData data = new PieData(xVals1, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // Drops any highlight from earlier data before the redraw.
        pieChart.highlightValues(null);

        pieChart.invalidate();
        pieChart.setDrawSliceText(false);
        // Value text is turned off on every data set, so the formatter and text styling above do
        // not show.
        List<PieDataSet> dataSetItems = pieChart.getData().getDataSets();
        for (DataSet dataSetItem : dataSetItems) {
            dataSetItem.setDrawValues(false);
        }
    }



    private void setData(PieChart pieChart, float range) {
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        yVals1.add(new Entry(12f, 0));
        yVals1.add(new Entry(7f, 1));
        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("左");
        xVals.add("右");
        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.piechar_yellow));
        colors.add(getResources().getColor(R.color.piechar_blue));
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);

        // create a data object with the datasets
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        pieChart.highlightValues(null);

        pieChart.invalidate();
        pieChart.setDrawSliceText(false);
        List<PieDataSet> dataSetItems = pieChart.getData().getDataSets();
        for (DataSet dataSetItem : dataSetItems) {
            dataSetItem.setDrawValues(false);
        }
    }

}
