/*
 * Shows a player's chance-creation statistics as a headline value, a ranking, and a three-slice
 * donut chart with legend rows of raw counts. initViewsAndEvents styles the chart and hides the
 * content frame. The first time the fragment becomes visible, onClickRefresh lazily creates a
 * PerStatListPresenter and asks it to load the statistic. refreshListData, the PlayerPerStatView
 * callback, receives the response, reveals the frame and fills the text views. It then passes the
 * counts to setChartData, whose label and colour lists must stay in the same order as those
 * counts.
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
import com.quasator.football.bean.player.stat.PlayerChanceStatEntity;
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

public class PlayerStatDetailChanceFragment extends PlayerBaseFragment implements PlayerPerStatView<PlayerChanceStatEntity> {

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_value1)
    TextView mValue;
    @BindView(R.id.txt_rank)
    TextView mRank;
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
        return R.layout.fragment_playerstatdetail_chance;
    }

    /**
     * Data is fetched only on first visibility, because onUserVisible does nothing and later
     * visits keep what was already shown.
     */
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
    protected void initViewsAndEvents() {

        // The array lets one styling loop serve any number of pie charts, and here it holds just
        // one.
        PieChart[] charts = {mChartType1};
        for (int i = 0; i < charts.length; i++) {
            // Percent mode makes the library size and value each slice by its share of the total
            // rather than by the raw count.
            charts[i].setUsePercentValues(true);
            charts[i].setDescription("");
            charts[i].setDrawHoleEnabled(true);
            charts[i].setHoleColorTransparent(true);
            charts[i].setTransparentCircleColor(Color.WHITE);
            charts[i].setTransparentCircleAlpha(110);
            // Both radii are percentages of the chart radius, so the 50 and 61 settings leave a
            // translucent white ring about 11% wide around the hole.
            charts[i].setHoleRadius(50f);
            charts[i].setTransparentCircleRadius(61f);
            charts[i].setDrawCenterText(false);
            // An angle of 270 degrees starts the first slice at the top of the circle.
            charts[i].setRotationAngle(270);
            // enable rotation of the chart by touch
            charts[i].setRotationEnabled(true);
            charts[i].setHighlightPerTapEnabled(false);
            // The 1400 ms eased Y animation is started here during setup, before any data has been
            // set.
            charts[i].animateY(1400, Easing.EasingOption.EaseInOutQuad);
            charts[i].getLegend().setEnabled(false);

        }

        // Kept hidden until refreshListData gets a payload, so a failed or empty load shows no
        // stale numbers.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created on first use and reused by later refreshes.
        if (null == mStatPresent) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }

        // Without a network no request is made and the error text is shown instead. The argument
        // 58 is the value that differs from the crossing (8) and dribbling (9) requests.
        if (NetUtils.isNetworkAvailable(mContext)) {
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG,
                    Constants.EVENT_REFRESH_DATA, "0",
                    mPlayerId, mPlayerInfo.getCompetition_id(),
                    mPlayerInfo.getSeason_id(), 58, false);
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
    public void refreshListData(ResponsePerStatEntity<PlayerChanceStatEntity> data) {
        // A null response or a missing stat payload leaves the frame hidden and every view
        // unchanged.
        if (null == data || null == data.getStatData()) return;
        PlayerChanceStatEntity entity = data.getStatData();
        // Guards against a response that arrives after unbind has nulled the bound fields.
        if (null == mFramelayout) return;
        mFramelayout.setVisibility(View.VISIBLE);

        // Total and average are joined with a slash, so a total of 12 and an average of 3 read as
        // "12/3".
        mValue.setText(entity.getTotal() + "/" + entity.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(entity.getRanking()));

        // The order assist, key pass, miss fixes the slice order and has to match xVals and colors
        // in setChartData as well as the legend rows below.
        List<Integer> listType1 = new ArrayList<>();
        listType1.add(entity.getTotal_assist());
        listType1.add(entity.getTotal_keypass());
        listType1.add(entity.getTotal_miss());
        setChartData(mChartType1, listType1);


        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("助攻");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(entity.getTotal_assist() + "");

        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("形成射门");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(entity.getTotal_keypass() + "");

        ((TextView) mFramelayout.findViewById(R.id.chart1_ll3).findViewById(R.id.type)).setText("未射门");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll3).findViewById(R.id.value)).setText(entity.getTotal_miss() + "");
    }

    /**
     * Turns the counts into one PieDataSet, giving the entry at position i the x index i so it
     * pairs with the label and colour at that position. For example, counts 4, 10 and 6 become
     * entries (4,0), (10,1) and (6,2), which form slices of 20%, 50% and 30%. A null list leaves
     * the chart untouched.
     */
    private void setChartData(PieChart pieChart, List<Integer> lisData) {
        if (null == lisData) return;
        ArrayList<Entry> yVals = new ArrayList<>();

        for (int i = 0; i < lisData.size(); i++)
            yVals.add(new Entry(lisData.get(i), i));

        ArrayList<String> xVals = new ArrayList<>();
        xVals.add("助攻");
        xVals.add("形成射门");
        xVals.add("未射门");


        PieDataSet dataSet = new PieDataSet(yVals, "创造机会统计");

        // A slice space of zero draws adjacent slices with no gap between them.
        dataSet.setSliceSpace(0.0f);
        dataSet.setColor(android.R.color.holo_red_light);


        // Colours are assigned to slices in entry order, one per count.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        colors.add(getResources().getColor(R.color.football_spot_color_3));

        dataSet.setColors(colors);

        dataSet.setValueTextColor(Color.WHITE);

        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        pieChart.setData(data);
        // Clearing highlights drops any selection left from earlier data before the redraw.
        pieChart.highlightValues(null);
        pieChart.invalidate();

        // Slice labels and per-slice values are both switched off, so only the coloured slices
        // appear and the legend rows carry the numbers. The value loop reads pieChart.getData(),
        // so it can only run after setData.
        pieChart.setDrawSliceText(false);
        PieData mPieData = pieChart.getData();
        for (DataSet set : mPieData.getDataSets())
            set.setDrawValues(false);
    }
}
