/*
 * Shows a player's passing statistics: a totals line, an ordinal rank, a success rate and two pie
 * charts. One chart splits passes into success and failure, and the other splits them by direction
 * into front, back and sideways. initViewsAndEvents styles both charts and hides the content
 * frame. The first time the fragment is shown, onClickRefresh creates a PerStatListPresenter and
 * requests the data when the network is available. The presenter answers through refreshListData,
 * which fills the text rows and hands each value list, with its label list, to setChartData.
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
import com.quasator.football.bean.player.stat.PlayerPassStatEntity;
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
 * Describe:球员数据详情-传球数据
 */

public class PlayerStatDetailPassFragment extends PlayerBaseFragment implements PlayerPerStatView<PlayerPassStatEntity> {
    /**
     * Returned by getLoadingTargetView as the loading target the base class receives.
     */
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    //    Chart
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    /**
     * Two-slice chart comparing successful and failed passes.
     */
    @BindView(R.id.chart_type1)
    PieChart mChartType1;
    /**
     * Three-slice chart for the front, back and sideways counts.
     */
    @BindView(R.id.chart_type2)
    PieChart mChartType2;
    @BindView(R.id.txt_value)
    TextView mValue;
    @BindView(R.id.txt_rank)
    TextView mRank;
    @BindView(R.id.txt_sucess_rate)
    TextView mSucessRate;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdetail_pass;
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
        PieChart mCharts[] = new PieChart[]{mChartType1, mChartType2
        };
        // Only the shared look is set here; rotation, tap highlighting, animation and the legend
        // are set per chart in setChartData, after the data arrives.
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

        }

        // Hidden until refreshListData has data to show.
        mFramelayout.setVisibility(View.GONE);
    }

    /**
     * 设置图表数据
     *
     * @param mNumChart
     * @param mNumValue
     * @param mNumName
     */
    private void setChartData(PieChart mNumChart, List<Integer> mNumValue, List<String> mNumName) {
        // The value and name lists are read in step, so mNumName must hold at least as many items
        // as mNumValue, or get(i) throws; a null value list leaves the chart unchanged. The Entry
        // x index i ties value i to label i and colour i.
        if (mNumValue == null) return;
        //百分比数据集
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        //x轴的值
        ArrayList<String> xPono1 = new ArrayList<String>();
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int i = 0; i < mNumValue.size(); i++) {
            yVals1.add(new Entry(mNumValue.get(i), i));
            xPono1.add(mNumName.get(i));
        }

        PieDataSet dataSet1 = new PieDataSet(yVals1, "传球统计");
        dataSet1.setSliceSpace(0f);
        dataSet1.setColor(android.R.color.holo_red_light);

        // Two colours are always added, and a third only for lists longer than two, so the
        // three-way direction chart gets one colour per slice. For example, front 20, back 5 and
        // sideways 15 become 50%, 12.5% and 37.5% in three colours.
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        if (mNumValue.size() > 2) {
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }


        dataSet1.setColors(colors);
        dataSet1.setValueTextColor(Color.WHITE);
        PieData data1 = new PieData(xPono1, dataSet1);
        data1.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data1.setValueTextSize(11f);
        data1.setValueTextColor(Color.WHITE);
        mNumChart.setData(data1);

        // Clears highlights from earlier data before invalidate schedules a redraw.
        mNumChart.highlightValues(null);
        mNumChart.invalidate();

        mNumChart.setDrawSliceText(false);


        // Slice value labels are hidden for every data set; the counts are written into the text
        // rows instead.
        for (DataSet set : mNumChart.getData().getDataSets()) {
            set.setDrawValues(false);
        }


        mNumChart.setRotationAngle(270);
        //true可以转动
        mNumChart.setRotationEnabled(true);
        //true点击使之高亮半透明
        mNumChart.setHighlightPerTapEnabled(false);
        // The 1400 ms Y animation is started on each call, so each chart animates in again on
        // every refresh.
        mNumChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        //隐藏legend标签
        mNumChart.getLegend().setEnabled(false);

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
        // The first visible moment triggers the load; onUserVisible is empty, so returning to the
        // fragment later does not reload.
        onClickRefresh();
    }

    @Override
    public void onClickRefresh() {
        // Created on the first refresh, kept in the inherited field and reused afterwards.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<PlayerPassStatEntity>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The 7 is the only argument that differs from the header and rescue fragments in this
            // package, which pass 11 and 10.
            mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId,mPlayerInfo.getCompetition_id(),mPlayerInfo.getSeason_id(),7, false);
        } else {
            // No request is sent without a network; only the error text is shown.
            showError(mContext.getString(R.string.network_error));
        }

    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PlayerPassStatEntity> listData) {
        if (listData == null || listData.getStatData() == null) return;
        PlayerPassStatEntity statEntity = listData.getStatData();
        // Null once the binding is unbound, so results that arrive late are dropped.
        if (mFramelayout == null) return;
        mFramelayout.setVisibility(View.VISIBLE);
        //========设置界面== =====
        mValue.setText(statEntity.getTotal()+"/"+statEntity.getAvg_times());
        mRank.setText( OrdinalUtil.getOrdinal(statEntity.getRanking()) );

        //全部事件===================
        List<Integer> mNumData0 = new ArrayList();
        // Order matters: index 0 is success and index 1 is failure, matching the first two colours
        // and the labels passed alongside.
        mNumData0.add(statEntity.getTotal_pass_success());
        mNumData0.add(statEntity.getTotal_pass_fail());
        List<String> mNumName0 = new ArrayList();
        mNumName0.add("成功");
        mNumName0.add("未成功");
        List<Integer> mNumData1 = new ArrayList();
        List<String> mNumName1 = new ArrayList();
        // Three values in the order front, back, sideways, paired by position with the three names
        // below; both lists must keep the same length.
        mNumData1.add(statEntity.getFront());
        mNumData1.add(statEntity.getBehind());
        mNumData1.add(statEntity.getTransverse());
        mNumName1.add("前");
        mNumName1.add("后");
        mNumName1.add("横");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("成功");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(statEntity.getTotal_pass_success() + "");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("未成功");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(statEntity.getTotal_pass_fail() + "");

        // The rate is used as delivered and suffixed with "%"; it is not derived from the success
        // and failure counts.
        mSucessRate.setText(statEntity.getTotal_success_avg() +"%");

        ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type)).setText("前");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value)).setText(statEntity.getFront() + "");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type)).setText("后");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value)).setText(statEntity.getBehind() + "");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.type)).setText("横");
        ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.value)).setText(statEntity.getTransverse() + "");

        setChartData(mChartType1, mNumData0, mNumName0);
        setChartData(mChartType2, mNumData1, mNumName1);
    }


}
