/*
 * Shows a team's statistics as a headline value, a ranking and two pie charts with matching legend
 * rows. initViewsAndEvents styles both charts once and keeps the data panel hidden. The first time
 * the fragment becomes visible, onClickRefresh creates the presenter on demand and asks it for the
 * stats. refreshListData, the view callback that receives the loaded result, then reveals the
 * panel, fills the text views and hands each chart's values and labels to setChartData, which
 * builds the pie data.
 */
package com.quasator.football.ui.fragment.team;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.team.stat.TeamConcededStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamStatDetailFumbleFragment extends TeamBaseFragment implements PlayerPerStatView<TeamConcededStatInfoEntity> {

    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    @BindView(R.id.chart_type1)
    PieChart mChartType1;

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @BindView(R.id.framelayout)
    RelativeLayout mFramelayout;

    @BindView(R.id.txt_value1)
    TextView mValue;


    @BindView(R.id.txt_rank1)
    TextView mRank;

    @BindView(R.id.chart_type2)
    PieChart mChartType2;



    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_fumble;
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Both charts get identical styling, and the loop bound of 2 matches the length of this
        // array.
        PieChart[] pieCharts = new PieChart[]{mChartType1,mChartType2};

        for (int i = 0; i < 2 ; i++) {
            PieChart pieChart = pieCharts[i];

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
            // Touch and per-tap highlighting are off, so the charts only display data even though
            // rotation is enabled.
            pieChart.setTouchEnabled(false);
            pieChart.setHighlightPerTapEnabled(false);
            // Each chart plays a 1400 ms vertical reveal animation with ease-in-out timing.
            pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
            pieChart.getLegend().setEnabled(false);
        }

        // The panel stays hidden until refreshListData receives data and makes it visible, so
        // empty charts are never shown before a load.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once, with this fragment as its view, and later refreshes reuse
        // it.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<TeamConcededStatInfoEntity>(mContext, this);
        }

        // Without a network connection no request is made and the error message is shown instead.
        if (NetUtils.isNetworkAvailable(mContext)) {
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mTeamId, mTeamInfo.getCompetition_id(), mTeamInfo.getSeason_id(), 5, false);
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
        onClickRefresh();
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamConcededStatInfoEntity> model) {
        // A null response or missing stat data changes nothing, so on a first load the panel
        // simply stays hidden.
        if (model == null || model.getStatData() == null) {
            return;
        }

        TeamConcededStatInfoEntity entity = model.getStatData();

        // The generated binding's unbind sets mFramelayout to null, so a result that arrives after
        // the views are cleared is dropped here instead of touching released views.
        if(mFramelayout == null){
            return;
        }

        mFramelayout.setVisibility(View.VISIBLE);

        // The two numbers are joined with a slash, so a total of 12 and an average of 0.4 display
        // as "12/0.4".
        mValue.setText(entity.getTotal() +"/"+entity.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(entity.getRanking()));

        List<Integer> vals = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // The order of vals must match both labels and the legend rows chart1_ll1 and chart1_ll2,
        // because setChartData pairs them by index.
        vals.add(entity.getHome_total());
        vals.add(entity.getAway_total());
        labels.add("主场");
        labels.add("客场");
        setChartData(mChartType1, vals, labels);

        ((TextView)mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("主场");
        ((TextView)mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(""+entity.getHome_total());

        ((TextView)mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("客场");
        ((TextView)mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(""+entity.getAway_total());

        List<Integer> vals2 = new ArrayList<>();
        List<String> labels2 = new ArrayList<>();
        // There are four slices here, and their order matches the legend rows chart2_ll1 to
        // chart2_ll4 and the four colors that setChartData assigns by position.
        vals2.add(entity.getMove_total());
        vals2.add(entity.getDirect_total());
        vals2.add(entity.getPenalty_total());
        vals2.add(entity.getOwn_total());
        labels2.add("运动战");
        labels2.add("定位球");
        labels2.add("点球");
        labels2.add("其他");
        setChartData(mChartType2, vals2, labels2);

        ((TextView)mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type)).setText("运动战");
        ((TextView)mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value)).setText(""+entity.getMove_total());

        ((TextView)mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type)).setText("定位球");
        ((TextView)mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value)).setText(""+entity.getDirect_total());

        ((TextView)mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.type)).setText("点球");
        ((TextView)mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.value)).setText(""+entity.getPenalty_total());

        ((TextView)mFramelayout.findViewById(R.id.chart2_ll4).findViewById(R.id.type)).setText("其他");
        ((TextView)mFramelayout.findViewById(R.id.chart2_ll4).findViewById(R.id.value)).setText(""+entity.getOwn_total());

    }

    /**饼图数据*/
    private void setChartData(PieChart chart,List<Integer> vals, List<String> labels) {
        // A null list leaves the chart unchanged, and labels must have at least as many entries as
        // vals, because both lists are read at the same index.
        if (vals == null){
            return;
        }

        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < vals.size(); i++) {
            // The x index i ties each value to the label at the same position in xVals.
            yVals.add(new Entry(vals.get(i), i));
            xVals.add(labels.get(i));
        }

        PieDataSet set = new PieDataSet(yVals, "积分统计");
        set.setSliceSpace(0f);

        set.setColor(android.R.color.holo_red_light);

        // The number of colors follows the number of values: 2 values give colors 1 and 2, while 4
        // values give colors 1 to 4, so every slice in either chart gets its own color.
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        if(vals.size()>2){
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }
        if(vals.size()>3){
            colors.add(getResources().getColor(R.color.football_spot_color_4));
        }
        // The slice colors come from this list, in slice order.
        set.setColors(colors);

        set.setValueTextColor(Color.WHITE);
        PieData data = new PieData(xVals, set);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        chart.setData(data);
        // Passing null clears any highlighted slice that was left over from earlier data.
        chart.highlightValues(null);
        chart.setDrawSliceText(false);
        // No numbers or text are drawn on the slices themselves, so the legend rows filled in
        // refreshListData carry the actual counts.
        for (DataSet<?> dataSet : chart.getData().getDataSets()) {
            dataSet.setDrawValues(false);
        }

        // notifyDataSetChanged recalculates the chart from the new data, and the redraw is then
        // scheduled to run 1000 ms later.
        chart.notifyDataSetChanged();
        chart.postInvalidateDelayed(1000);
    }
}
