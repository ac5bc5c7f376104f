/*
 * Shows a goalkeeper's passing statistics: a headline count, a rank, a success rate and two donut
 * charts, each with matching value rows. When the fragment first becomes visible, onClickRefresh
 * lazily creates one PerStatListPresenter for this fragment and, if the network is up, requests
 * the stat. refreshListData is the PlayerPerStatView callback that fills the views from a
 * response. The result frame is hidden in initViewsAndEvents and stays hidden until
 * refreshListData has data. Both charts are styled once in initViewsAndEvents, and setChartData
 * later fills them with entries.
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
import com.quasator.football.bean.player.stat.GKPassStatEntity;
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

import me.grantland.widget.AutofitTextView;

public class GoalKeeperStatDetailPassFragment extends PlayerBaseFragment implements PlayerPerStatView<GKPassStatEntity> {
    /**
     * These view fields are assigned by the generated binding class and set back to null by its
     * unbind.
     */
    @BindView(R.id.txt_value)
    AutofitTextView mValue;
    @BindView(R.id.txt_rank)
    TextView mRank;
    @BindView(R.id.txt_sucess_rate)
    TextView mSucessRate;
    @BindView(R.id.chart_type1)
    PieChart mChartType1;
    @BindView(R.id.chart_type2)
    PieChart mChartType2;
    /**
     * Container for the results; its label and value rows are looked up by id inside it in
     * refreshListData.
     */
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_goalkeeperstatdetail_pass;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
    /**
     * The scroll view is the view handed to the base class as the loading target.
     */
    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both charts get the same styling so the two donuts match; percent mode sizes each slice
        // by its share of the total, so values 12 and 8 give 60% and 40%.
        PieChart[] tpc = {mChartType1, mChartType2};
        for (PieChart pieChart : tpc) {
            pieChart.setUsePercentValues(true);
            pieChart.setDescription("");
            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColorTransparent(true);
            pieChart.setTransparentCircleColor(Color.WHITE);
            pieChart.setTransparentCircleAlpha(110);
            // The hole takes half the radius, and the translucent white ring reaches out to 61%,
            // which gives the ring look.
            pieChart.setHoleRadius(50f);
            pieChart.setTransparentCircleRadius(61f);
            pieChart.setDrawCenterText(false);
            // With the angle at 270 degrees, the first slice starts at the top of the circle.
            pieChart.setRotationAngle(270);
            pieChart.setRotationEnabled(true);
            // Tapping a slice does not highlight it, but the chart can still be rotated by touch.
            pieChart.setHighlightPerTapEnabled(false);
            pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
            pieChart.getLegend().setEnabled(false);
        }

        // Hidden so that empty labels and charts never show before refreshListData makes the frame
        // visible.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once and reused on every later refresh.
        if (mStatPresent == null) {
            this.mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Needs mPlayerId and mPlayerInfo to be set already, because mPlayerInfo is
            // dereferenced here; the trailing 77 and false are fixed for this fragment, where the
            // saves fragment sends 13.
            this.mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId, mPlayerInfo.getCompetition_id(), mPlayerInfo.getSeason_id(), 77, false);
        } else {
            // With no network nothing is requested, and the base class shows the error text
            // instead.
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Data loads only the first time the fragment becomes visible; later visibility changes do
        // nothing, since onUserVisible is empty.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void refreshListData(ResponsePerStatEntity<GKPassStatEntity> statEntityData) {
        // A null response or null stat payload returns before any view is touched, so the frame
        // stays hidden.
        if (statEntityData == null || statEntityData.getStatData() == null) return;
        GKPassStatEntity statEntity = statEntityData.getStatData();

        // mFramelayout is null once the binding is cleared, so a response that arrives after the
        // view is gone is dropped.
        if (mFramelayout != null) {
            mFramelayout.setVisibility(View.VISIBLE);
            // Shows the total and the average side by side, so 30 and 2 become "30/2".
            mValue.setText(statEntity.getTotal()+"/"+statEntity.getAvg_times());
            mRank.setText(OrdinalUtil.getOrdinal(statEntity.getRanking()));

            // The first chart holds successful passes, then failed ones; the labels must follow
            // the same order, because setChartData pairs values and labels by index.
            List<String> xVals = new ArrayList<>();
            List<Integer> yVals1 = new ArrayList<Integer>();
            yVals1.add(statEntity.getTotal_pass_success());
            yVals1.add(statEntity.getTotal_pass_fail());
            xVals.add("成功");
            xVals.add("未成功");
            setChartData(mChartType1, yVals1, xVals);

            List<Integer> yVals2 = new ArrayList<>();
            List<String> xVals2 = new ArrayList<>();
            // The second chart has three values, so setChartData also adds the third color.
            yVals2.add(statEntity.getLong_pass());
            yVals2.add(statEntity.getHand_pass());
            yVals2.add(statEntity.getShort_pass());
            xVals2.add("长传");
            xVals2.add("手抛");
            xVals2.add("短传");
            setChartData(mChartType2, yVals2, xVals2);

            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("成功");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(statEntity.getTotal_pass_success() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("未成功");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(statEntity.getTotal_pass_fail() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type)).setText("长传");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value)).setText(statEntity.getLong_pass() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type)).setText("手抛");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value)).setText(statEntity.getHand_pass() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.type)).setText("短传");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.value)).setText(statEntity.getShort_pass() + "");

            // Appends a percent sign to the value as delivered; no rounding happens here.
            mSucessRate.setText(statEntity.getTotal_success_avg() + "%");
        }
    }

    /**
     * Builds one pie data set from two parallel lists: entry i takes yValues.get(i) at x-index i
     * and the label xVals.get(i), so xVals must be at least as long as yValues or get throws. A
     * null yValues leaves the chart as it was. There are two fixed colors, plus a third only when
     * there are more than two values. For example, values 20 and 5 give slices of 80% and 20% in
     * colors 1 and 2.
     */
    private void setChartData(PieChart pieChart, List<Integer> yValues, List<String> xVals ) {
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
        PieDataSet dataSet = new PieDataSet(yVals1, "传球统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        if (yValues.size()>2){
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }

        // The colors list replaces the single color set just above.
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        PieData data = new PieData(xVals1, dataSet);
        // A percent formatter is set, but value drawing is switched off below, so the slices show
        // no text.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // Clears any highlight left over from earlier data.
        pieChart.highlightValues(null);

        pieChart.invalidate();
        pieChart.setDrawSliceText(false);
        // Turns off value text on every data set in the chart, so the text size and color set
        // above are not visible.
        List<PieDataSet> dataSetItems = pieChart.getData().getDataSets();
        for (DataSet dataSetItem : dataSetItems) {
            dataSetItem.setDrawValues(false);
        }
    }


    private void setData(PieChart pieChart,int count) {
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        yVals1.add(new Entry(12f, 0));
        yVals1.add(new Entry(7f, 1));
        if (count>2){
            yVals1.add(new Entry(8f, 2));
        }
        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("左");
        xVals.add("右");
        if (count>2){
            xVals.add("头");
        }
        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        if (count>2){
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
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
