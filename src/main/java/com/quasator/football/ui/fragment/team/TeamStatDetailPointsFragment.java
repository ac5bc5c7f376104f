/*
 * Shows a team's league points statistics: the total points and ranking, counts of wins, draws and
 * losses, and two doughnut charts. One chart compares the home and away totals, and the other
 * splits totals into scoring first, conceding first and 0:0. initViewsAndEvents styles the charts
 * and hides the frame. The first time the page becomes visible, onClickRefresh requests the data
 * after a 500 ms delay. refreshListData then reveals the frame and fills the texts, the legend
 * rows and both charts through setChartData.
 */
package com.quasator.football.ui.fragment.team;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.team.stat.TeamIntegralStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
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

/**
 * 积分领域
 */

public class TeamStatDetailPointsFragment extends TeamBaseFragment implements PlayerPerStatView<TeamIntegralStatInfoEntity> {

    /**
     * Filled by ButterKnife from R.layout.fragment_teamstatdetail_points before initViewsAndEvents
     * runs.
     */
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;

    @BindView(R.id.txt_value1)
    TextView mValue;

    @BindView(R.id.txt_rank1)
    TextView mRank;

    @BindView(R.id.txt_win)
    TextView mTextWin;

    @BindView(R.id.txt_drawn)
    TextView mTextDrawn;

    @BindView(R.id.txt_lose)
    TextView mTextLose;

    @BindView(R.id.chart_type1)
    PieChart mChartType1;


    @BindView(R.id.chart_type2)
    PieChart mChartType2;

    /**
     * Builds a pie chart the same way as the pass page does. Slice i takes value.get(i) and
     * labels.get(i), so the labels must cover every value. A null value list returns early. A
     * third colour is added only for more than two slices, so the home/away pair gets two colours
     * and the three first-goal totals get three.
     */
    private void setChartData(PieChart chart, List<Integer> value, List<String> labels) {
        if (null == value) {
            return;
        }
        ArrayList<Entry> entries = new ArrayList<Entry>();
        ArrayList<String> label = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int i = 0; i < value.size(); i++) {
            entries.add(new Entry(value.get(i), i));
            label.add(labels.get(i));
        }

        PieDataSet dataSet = new PieDataSet(entries, "积分统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);
        colors.add(getResources().getColor(
                R.color.football_spot_color_1));
        colors.add(getResources().getColor(
                R.color.football_spot_color_2));
        if (value.size() > 2) {
            colors.add(getResources().getColor(
                    R.color.football_spot_color_3));
        }
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        PieData data = new PieData(label, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        chart.highlightValues(null);
        // Values and slice text are hidden before invalidate, so the redraw already shows the
        // chart without them. The numbers appear in the layout's legend rows instead.
        chart.setDrawSliceText(false);
        for (DataSet pieDateSet : chart.getData().getDataSets()) {
            pieDateSet.setDrawValues(false);
        }
        chart.invalidate();

    }


    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_points;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Unlike the pass page, these charts get no starting data. They stay empty behind the hidden
     * frame until refreshListData fills them.
     */
    @Override
    protected void initViewsAndEvents() {
        PieChart chartViews[] = new PieChart[]{
                mChartType1,
                mChartType2
        };
        for (int index = 0; index < chartViews.length; index++) {
            chartViews[index].setUsePercentValues(true);
            chartViews[index].setDescription("");
            chartViews[index].setDrawHoleEnabled(true);
            chartViews[index].setHoleColorTransparent(true);
            chartViews[index].setTransparentCircleColor(Color.WHITE);
            chartViews[index].setTransparentCircleAlpha(110);
            chartViews[index].setHoleRadius(50f);
            chartViews[index].setTransparentCircleRadius(61f);
            chartViews[index].setDrawCenterText(false);


            chartViews[index].setRotationAngle(270);
            // enable rotation of the chart by touch
            chartViews[index].setRotationEnabled(true);
            // Touch is switched off entirely, so the rotation setting above does nothing when the
            // user touches the chart.
            chartViews[index].setTouchEnabled(false);
            chartViews[index].setHighlightPerTapEnabled(false);
            chartViews[index].getLegend().setEnabled(false);

        }
        // The frame stays hidden until the first response.
        mFramelayout.setVisibility(View.GONE);
    }


    @Override
    public void onClickRefresh() {
        // The presenter is created once and reused, with this fragment passed in as its view.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The request is posted on mFramelayout to run after 500 ms. If that view is not
            // bound, no request is made at all.
            if (null != mFramelayout) {
                mFramelayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread after the delay and reads mTeamInfo only then,
                        // so mTeamInfo must still be set at that moment. The pass page passes 7
                        // where this call passes 1.
                        mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG,
                                Constants.EVENT_REFRESH_DATA, "0", mTeamId, mTeamInfo.getCompetition_id(), mTeamInfo.getSeason_id(), 1, false);
                    }
                }, 500);
            }

        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // Loads data only the first time the page becomes visible, and later visits do not refresh
        // it.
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

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamIntegralStatInfoEntity> responsePerStatEntity) {
        // A null response, or a response with null stat data, leaves the view untouched.
        if (null != responsePerStatEntity && null != responsePerStatEntity.getStatData()) {
            TeamIntegralStatInfoEntity teamIntegralStatInfoEntity = responsePerStatEntity.getStatData();
            // A response that arrives after the views are unbound stops here.
            if (null == mFramelayout) {
                return;
            }
            mFramelayout.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the number into text, because setText with
            // an int would be read as a resource ID.
            mValue.setText(teamIntegralStatInfoEntity.getTotal() + "");
            mRank.setText(OrdinalUtil.getOrdinal(teamIntegralStatInfoEntity.getRanking()));
            // First chart: the home total comes first and the away total second, matched by
            // position to their labels.
            List<Integer> listValue = new ArrayList<>();
            listValue.add(teamIntegralStatInfoEntity.getHome_total());
            listValue.add(teamIntegralStatInfoEntity.getAway_total());
            List<String> listLables = new ArrayList<>();
            listLables.add("主场");
            listLables.add("客场");
            setChartData(mChartType1, listValue, listLables);

            // The second chart has three values, so setChartData adds a third colour for it.
            listValue = new ArrayList<>();
            listLables = new ArrayList<>();
            listValue.add(teamIntegralStatInfoEntity.getFirst_total());
            listValue.add(teamIntegralStatInfoEntity.getLoss_total());
            listValue.add(teamIntegralStatInfoEntity.getZero_total());
            listLables.add("先进球");
            listLables.add("先失球");
            listLables.add("0:0");

            setChartData(mChartType2, listValue, listLables);
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("主场");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(teamIntegralStatInfoEntity.getHome_total() + "");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("客场");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(teamIntegralStatInfoEntity.getAway_total() + "");


            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type)).setText("先进球");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value)).setText(teamIntegralStatInfoEntity.getFirst_total() + "");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type)).setText("先失球");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value)).setText(teamIntegralStatInfoEntity.getLoss_total() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.type)).setTextSize(14);
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.type)).setText("0:0");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.value)).setText(teamIntegralStatInfoEntity.getZero_total() + "");


            // The win, draw and loss counts go into their own text views, separate from both
            // charts.
            mTextWin.setText(teamIntegralStatInfoEntity.getTotal_victory() + "");
            mTextDrawn.setText(teamIntegralStatInfoEntity.getTotal_dogfall() + "");
            mTextLose.setText(teamIntegralStatInfoEntity.getTotal_loss() + "");
        }

    }
}
