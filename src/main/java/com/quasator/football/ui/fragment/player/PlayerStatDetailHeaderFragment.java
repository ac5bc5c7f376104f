/*
 * Shows a player's header statistics for the current competition and season: a totals line, an
 * ordinal rank, a success rate and a two-slice success/failure pie chart. initViewsAndEvents
 * styles the chart and hides the content frame. The first time the fragment becomes visible,
 * onClickRefresh builds a PerStatListPresenter and, if the network is up, asks it to load the
 * data. The presenter reports back through refreshListData, which reveals the frame, fills the
 * text views and calls setChartData to feed the chart.
 */
package com.quasator.football.ui.fragment.player;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.player.stat.PlayerHeaderStatEntity;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:球员数据详情-头球数据
 */

public class PlayerStatDetailHeaderFragment extends PlayerBaseFragment implements PlayerPerStatView<PlayerHeaderStatEntity> {
    /**
     * Returned by getLoadingTargetView, so the base class receives the scroll view as its loading
     * target.
     */
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    //    Chart
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    /**
     * The only pie chart here, holding one success slice and one failure slice.
     */
    @BindView(R.id.chart_type1)
    PieChart mChartType1;
    @BindView(R.id.txt_value1)
    TextView mValue;
    @BindView(R.id.txt_rank)
    TextView mRank;
    @BindView(R.id.txt_sucess_rate)
    TextView mSucessRate;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdetail_header;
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
    protected void initViewsAndEvents() {
        // The loop styles each chart in the array; here the array has a single entry, so it runs
        // once.
        PieChart mCharts[] = new PieChart[]{mChartType1
        };
        for (int i = 0; i < mCharts.length; i++) {
            mCharts[i].setUsePercentValues(true);//百分百显示
            mCharts[i].setDescription("");//空描述
            mCharts[i].setDrawHoleEnabled(true);
            mCharts[i].setHoleColorTransparent(true);
            mCharts[i].setTransparentCircleColor(Color.WHITE);//半透明圈颜色
            mCharts[i].setTransparentCircleAlpha(110);//半透明圈透明度
            mCharts[i].setHoleRadius(50);//中间空白的半径
            mCharts[i].setTransparentCircleRadius(61);//半透明圈的半径
            mCharts[i].setDrawCenterText(false);

            // An angle of 270 degrees starts the first slice, success, at the top of the ring.
            mCharts[i].setRotationAngle(270);
            //true可以转动
            mCharts[i].setRotationEnabled(true);
            //true点击使之高亮半透明
            mCharts[i].setHighlightPerTapEnabled(false);
            mCharts[i].animateY(1400, Easing.EasingOption.EaseInOutQuad);
            //隐藏legend标签
            mCharts[i].getLegend().setEnabled(false);
        }

        // Kept hidden until refreshListData has data, so empty labels and an empty chart are not
        // shown before the first load.
        mFramelayout.setVisibility(View.GONE);
    }

    /**
     * 设置图表数据
     *
     * @param mNumChart
     * @param mNumValue
     */
    private void setChartData(PieChart mNumChart, List<Integer> mNumValue) {
        // Expects values in the order success, failure, matching the two labels and two colours
        // added below; a null list leaves the chart untouched. Each value becomes an Entry whose x
        // index is its position, so index 0 gets the first label and the first colour. With
        // success 6 and failure 4, the percent mode set in initViewsAndEvents turns the slices
        // into 60% and 40%.
        if (mNumValue == null) return;
        //百分比数据集
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < mNumValue.size(); i++) {
            yVals1.add(new Entry(mNumValue.get(i), i));
        }
        //x轴的值
        ArrayList<String> xPono1 = new ArrayList<String>();
        xPono1.add("成功");
        xPono1.add("未成功");
        PieDataSet dataSet1 = new PieDataSet(yVals1, "争顶统计");
        dataSet1.setSliceSpace(0f);
        dataSet1.setColor(android.R.color.holo_red_light);
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));


        dataSet1.setColors(colors);
        dataSet1.setValueTextColor(Color.WHITE);
        PieData data1 = new PieData(xPono1, dataSet1);
        data1.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data1.setValueTextSize(11f);
        data1.setValueTextColor(Color.WHITE);
        mNumChart.setData(data1);

        // Clears any highlight left from earlier data; invalidate then requests a redraw with the
        // new data.
        mNumChart.highlightValues(null);
        mNumChart.invalidate();

        mNumChart.setDrawSliceText(false);


        // Value labels on the slices are turned off for every data set, so the slice sizes show
        // the split and the exact counts appear only in the text rows filled by refreshListData.
        for (DataSet set : mNumChart.getData().getDataSets()) {
            set.setDrawValues(false);
        }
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
    protected void onFirstUserVisible() {
        // Loading is deferred until the fragment is first shown to the user; later visibility
        // changes do nothing because onUserVisible is empty.
        onClickRefresh();
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once and kept in the inherited field, so repeated refreshes
        // reuse it.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<PlayerHeaderStatEntity>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Passes the player id and the competition and season from the inherited player info;
            // the 11 is the only argument that differs from the other two fragments in this
            // package, which pass 7 and 10.
            mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId,mPlayerInfo.getCompetition_id(),mPlayerInfo.getSeason_id(),11, false);
        } else {
            // Without a network no request is made; only the error message is shown.
            showError(mContext.getString(R.string.network_error));
        }

    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PlayerHeaderStatEntity> listData) {
        // A response without stat data leaves the screen as it was, so on a first load the frame
        // stays hidden.
        if (listData == null || listData.getStatData() == null) return;
        PlayerHeaderStatEntity mStatEntity = listData.getStatData();
        // mFramelayout is null once the view binding has been unbound, so a result that arrives
        // after that is dropped here.
        if (mFramelayout == null) return;
        mFramelayout.setVisibility(View.VISIBLE);
        //========设置界面== =====
        mValue.setText(mStatEntity.getTotal()+"/"+mStatEntity.getAvg_times());
        mRank.setText( OrdinalUtil.getOrdinal(mStatEntity.getRanking()) );
        //全部事件===================
        List<Integer> mNumData0 = new ArrayList();
        mNumData0.add(mStatEntity.getTotal_success());
        mNumData0.add(mStatEntity.getTotal_fail());
        setChartData(mChartType1, mNumData0);
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("成功");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(mStatEntity.getTotal_success() + "");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("未成功");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(mStatEntity.getTotal_fail() + "");

        // The success rate arrives as a ready value and only gets "%" appended, so 65 becomes
        // "65%"; it is not computed from the two counts above.
        mSucessRate.setText(mStatEntity.getTotal_success_avg() +"%");
    }


}
