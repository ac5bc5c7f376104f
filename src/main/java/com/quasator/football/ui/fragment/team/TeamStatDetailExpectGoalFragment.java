/*
 * Shows a team's expected-goals statistic as a total/average text, an ordinal rank and a donut
 * chart that splits expected goals into home and away. initViewsAndEvents styles the chart and
 * hides the content frame. The first time the fragment becomes visible, onClickRefresh asks a
 * PerStatListPresenter for the data. refreshListData, the PlayerPerStatView callback this class
 * implements, then reveals the frame and fills the texts, and setChartData fills the chart. The
 * view fields are filled by id from the layout and set back to null on unbind, so refreshListData
 * checks the frame before touching any view.
 */
package com.quasator.football.ui.fragment.team;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.team.stat.TeamExpectGoalStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class TeamStatDetailExpectGoalFragment extends TeamBaseFragment implements PlayerPerStatView<TeamExpectGoalStatInfoEntity> {

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.txt_value1)
    TextView mValue;
    @BindView(R.id.txt_rank1)
    TextView mRank;

    @BindView(R.id.chart_type1)
    PieChart mChartType1;

    /**
     * Builds the pie from parallel lists: sliceValues are slice sizes and sliceLabels their labels,
     * so sliceLabels must be at least as long as sliceValues. A null sliceValues leaves the chart
     * as it was.
     */
    private void setChartData(PieChart chart, List<Integer> sliceValues, List<String> sliceLabels) {
        if (sliceValues == null) {
            return;
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int i = 0; i < sliceValues.size(); i++) {
            // The second Entry argument is the x index, which ties value i to label i in xVals.
            // That is why the two lists are walked together and must line up.
            yVals1.add(new Entry(sliceValues.get(i), i));
            xVals.add(sliceLabels.get(i));
        }

        // The data set label is never shown, because initViewsAndEvents turns the legend off.
        PieDataSet dataSet = new PieDataSet(yVals1, "预期进球统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        // There are two colours, taken in slice order: the first is home and the second is away,
        // matching the order refreshListData adds values.
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);

        // PieData pairs the x labels with the single data set, so label i names slice i.
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        // Clears any highlight left from earlier data before the chart is redrawn.
        chart.highlightValues(null);
        chart.setDrawSliceText(false);

        // With values hidden here and slice text off above, the chart draws only coloured slices.
        // The numbers appear in the text rows that refreshListData fills.
        for (DataSet item : chart.getData().getDataSets())
            item.setDrawValues(false);
        // Forces a redraw, because setData alone does not repaint the chart already on screen.
        chart.invalidate();
    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        // Kept as an array with a loop so more charts could share the same styling. Only one chart
        // exists, so the loop bound is 1.
        PieChart[] chart = new PieChart[]{mChartType1};
        for (int i = 0; i < 1; i++) {
            // Percent mode draws each slice as its share of the sum. The raw integers from
            // refreshListData therefore only matter as ratios.
            chart[i].setUsePercentValues(true);
            chart[i].setDescription("");

            chart[i].setDrawHoleEnabled(true);
            chart[i].setHoleColorTransparent(true);

            chart[i].setTransparentCircleColor(Color.WHITE);
            chart[i].setTransparentCircleAlpha(110);

            // The hole covers 50% of the radius and the translucent white ring reaches 61%, which
            // leaves an 11% band of ring around the hole.
            chart[i].setHoleRadius(50f);
            chart[i].setTransparentCircleRadius(61f);

            chart[i].setDrawCenterText(false);

            // A rotation of 270 degrees starts the first slice (home) at the top of the circle.
            chart[i].setRotationAngle(270);
            // enable rotation of the chart by touch
            chart[i].setRotationEnabled(true);
            chart[i].setTouchEnabled(false);
            chart[i].setHighlightPerTapEnabled(false);

            chart[i].getLegend().setEnabled(false);
        }

        // The frame stays hidden until refreshListData has real data, so an empty chart and blank
        // texts are never shown.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created on the first refresh and then reused, with this fragment passed
        // as its view.
        if (mStatPresent == null)
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Passes "0", the team id, and the competition and season ids from mTeamInfo. It also
            // passes the fixed code 57 for this statistic and false; mStatPresent, mTeamId and
            // mTeamInfo come from TeamBaseFragment.
            mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA,
                    "0", mTeamId,
                    mTeamInfo.getCompetition_id(),
                    mTeamInfo.getSeason_id(),
                    57, false);
        } else {
            // Without a network no request is made, and only the error text is shown.
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // The first load happens here. onUserVisible is empty, so later visits show the data
        // already loaded without refetching.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * No event bus is bound, so onEventComming stays empty.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamExpectGoalStatInfoEntity> expectGoalStatInfo) {
        // A null response or null stat data returns early and leaves the frame as it was, hidden
        // on the first load.
        if (expectGoalStatInfo == null || expectGoalStatInfo.getStatData() == null)
            return;
        TeamExpectGoalStatInfoEntity statData = expectGoalStatInfo.getStatData();
        // mFramelayout is null once the views are unbound. A response that arrives after that is
        // dropped instead of touching released views.
        if (mFramelayout == null) {
            return;
        }
        mFramelayout.setVisibility(View.VISIBLE);
        // Concatenates total and average with a slash, so the text reads as total/average.
        mValue.setText(statData.getTotal() + "/" + statData.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(statData.getRanking()));
        // scaled by ten so the fractional part survives the int conversion
        List<Integer> sliceValues = new ArrayList<>();
        // For example, total_home 1.37 becomes 13 and total_away 0.85 becomes 8. The chart then
        // shows 13/21 ≈ 61.9% and 8/21 ≈ 38.1%.
        sliceValues.add((int) (statData.getTotal_home() * 10));
        sliceValues.add((int) (statData.getTotal_away() * 10));
        List<String> sliceLabels = new ArrayList<>();
        sliceLabels.add("主场预期进球");
        sliceLabels.add("客场预期进球");
        setChartData(mChartType1, sliceValues, sliceLabels);

        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("主场预期进球");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(
                "" + statData.getTotal_home());

        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("客场预期进球");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(
                "" + statData.getTotal_away());
    }

    /**
     * This layout must contain every id bound in the view binding, plus the chart1_ll1 and
     * chart1_ll2 rows.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_expectgoal;
    }
}
