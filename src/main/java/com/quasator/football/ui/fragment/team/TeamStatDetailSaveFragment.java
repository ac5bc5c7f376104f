/*
 * Shows a team's save statistics: a total/average value with an ordinal rank, two doughnut pie
 * charts, and a ranked player list. The first chart compares successful with unsuccessful saves,
 * and the second compares the "零封" (clean sheet) count with the rest. initViewsAndEvents styles
 * both charts, seeds them through setData and builds the list in initList, which hides the detail
 * frame. On first visibility or a refresh click, onClickRefresh asks a PerStatListPresenter for
 * data. The presenter answers through refreshListData, which shows the frame, replaces the chart
 * data via setChartData and fills the list. The companion ViewBinding sets and clears the view
 * fields.
 */
package com.quasator.football.ui.fragment.team;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.BaseRankEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.team.stat.TeamSaveStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PlayerPerStatView so the presenter built in onClickRefresh can return results to
 * refreshListData. mStatPresent, mTeamId, mTeamInfo and mContext are inherited from
 * TeamBaseFragment.
 */
public class TeamStatDetailSaveFragment extends TeamBaseFragment implements PlayerPerStatView<TeamSaveStatInfoEntity> {

    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_value1)
    TextView mValue;
    @BindView(R.id.txt_rank1)
    TextView mRank;
    @BindView(R.id.chart_type1)
    PieChart mChartType1;
    @BindView(R.id.chart_type2)
    PieChart mChartType2;
    @BindView(R.id.save_list)
    ListView mRankList;
    /**
     * Header row inflated in initList and placed above the data rows; it carries the list title.
     */
    private View mListHeader;
    /**
     * Holds the BaseRankEntity rows. refreshListData edits this adapter's data list and notifies
     * it, while the ListView itself is given the MultiItemRowAdapter that wraps it.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter = null;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    /**
     * Builds the row adapter, adds the titled header, wraps the adapter and installs the wrapper,
     * then hides the detail frame so nothing shows until refreshListData makes it visible. It
     * needs the bound views, so it runs at the end of initViewsAndEvents.
     */
    private void initList() {
        mListViewAdapter = new ViewHolderListAdapter<BaseRankEntity>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int viewType) {
                // Each holder inflates one list_teamstat_goal_item row and keeps its three text
                // views, so showData can refill them whenever the row is reused for another
                // position.
                return new ViewHolder<BaseRankEntity>() {
                    TextView mGoalRank;
                    TextView mGoalNumber;
                    TextView mPlayerName;

                    @Override
                    public View createView(LayoutInflater inflater, int type) {
                        View convertView = inflater.inflate(R.layout.list_teamstat_goal_item, null);
                        mGoalRank = (TextView) convertView.findViewById(R.id.txt_rank);
                        mGoalNumber = (TextView) convertView.findViewById(R.id.txt_goalnumber);
                        mPlayerName = (TextView) convertView.findViewById(R.id.txt_playername);
                        return convertView;
                    }

                    @Override
                    public void showData(int position, BaseRankEntity value) {
                        // Every call sets one of two backgrounds, so stripes stay correct on
                        // recycled rows: positions 0, 2, 4 get white and 1, 3, 5 get the grey
                        // colour.
                        if (position % 2 == 0) {
                            ViewBackgroundUtils.setBackground(mCurrentView, TeamStatDetailSaveFragment.this.getResources().getDrawable(R.color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, TeamStatDetailSaveFragment.this.getResources().getDrawable(R.color.football_grey_color_1));
                        }
                        // Rank and total become text by concatenation with an empty string; the
                        // player name is shown as given.
                        mGoalRank.setText(value.getRanking() + "");
                        mGoalNumber.setText(value.getTotal() + "");
                        mPlayerName.setText(value.getPlayer_name_zh());
                    }
                };
            }
        });
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_shot, null);
        TextView mTitle = (TextView) mListHeader.findViewById(R.id.txt_typename);
        // The title reads "total successful saves".
        mTitle.setText("成功扑救总数");
        // The header is added before setAdapter, which older ListView versions require.
        mRankList.addHeaderView(mListHeader);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mRankList.setAdapter(mMultiItemRowListAdapter);
        mFramelayout.setVisibility(View.GONE);

    }

    /**
     * Turns parallel value and label lists into one PieDataSet: entry i gets x-index i and label
     * types.get(i), so types must be at least as long as values or the get throws. A null values
     * list leaves the chart untouched. For values [30, 10], percent mode (set in
     * initViewsAndEvents) gives slices of 75% and 25%.
     */
    private void setChartData(PieChart mChart, List<Integer> values, List<String> types) {
        if (values == null) {
            return;
        }
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        // IMPORTANT: In a PieChart, no values (Entry) should have the same
        // xIndex (even if from different DataSets), since no values can be
        // drawn above each other.
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Integer> sliceColor = new ArrayList<>();

        for (int i = 0; i < values.size(); i++) {
            yVals1.add(new Entry(
                    values.get(i), i));
            xVals.add(types.get(i));
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "进球统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        // Two colours are always added and a third only for more than two values. refreshListData
        // always passes two values, so the slices take colours 1 and 2 in index order.
        sliceColor.add(getResources().getColor(R.color.football_spot_color_1));
        sliceColor.add(getResources().getColor(R.color.football_spot_color_2));
        if (values.size() > 2) {
            sliceColor.add(getResources().getColor(R.color.football_spot_color_3));
        }
        dataSet.setColors(sliceColor);
        dataSet.setValueTextColor(Color.WHITE);

        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        mChart.setData(data);
        // Clears any highlight left from the previous data before the redraw.
        mChart.highlightValues(null);
        mChart.invalidate();
        //屏幕上是否显示每一个
        mChart.setDrawSliceText(false);
        // Value text is switched off on each data set now held by the chart, so the slices show no
        // numbers; the counts appear in the legend rows instead.
        for (DataSet item : mChart.getData().getDataSets()) {
            item.setDrawValues(false);
        }
    }

    /**
     * 获取Loading填充View
     */
    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_save;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {
    }

    /**
     * 初始化布局views和事件
     */
    @Override
    protected void initViewsAndEvents() {
        // Both charts get the same doughnut style: percent values, an empty description, a
        // transparent 50% hole inside a translucent white ring at 61%, no centre text, and a start
        // angle of 270 degrees.
        mChartType1.setUsePercentValues(true);
        mChartType2.setUsePercentValues(true);
        mChartType1.setDescription("");
        mChartType2.setDescription("");

        mChartType1.setDrawHoleEnabled(true);//是否显示圈中心默认是圆心
        mChartType2.setDrawHoleEnabled(true);

        mChartType1.setHoleColorTransparent(true);
        mChartType2.setHoleColorTransparent(true);

        mChartType1.setTransparentCircleColor(Color.WHITE);
        mChartType2.setTransparentCircleColor(Color.WHITE);

        mChartType1.setTransparentCircleAlpha(110);
        mChartType2.setTransparentCircleAlpha(110);

        mChartType1.setHoleRadius(50f);
        mChartType1.setTransparentCircleRadius(61f);
        mChartType2.setHoleRadius(50f);
        mChartType2.setTransparentCircleRadius(61f);

        mChartType1.setDrawCenterText(false);
        mChartType2.setDrawCenterText(false);

        // Seeds both charts with setData's fixed two-slice data before any stats are loaded;
        // refreshListData later replaces it through setChartData.
        setData(mChartType1, 100);
        setData(mChartType2, 100);

        mChartType1.setRotationAngle(270);
        mChartType2.setRotationAngle(270);
        // enable rotation of the mChart by touch
        mChartType1.setRotationEnabled(true);
        mChartType2.setRotationEnabled(true);

        // Touch is turned off altogether, so the charts do not react to gestures even though
        // rotation is enabled above.
        mChartType1.setTouchEnabled(false);
        mChartType2.setTouchEnabled(false);

        mChartType1.setHighlightPerTapEnabled(false);
        mChartType2.setHighlightPerTapEnabled(false);

        // Both charts animate their Y values over 1400 ms with ease-in-out easing, playing on the
        // seeded data.
        mChartType1.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        mChartType2.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        mChartType1.getLegend().setEnabled(false);

        mChartType2.getLegend().setEnabled(false);

        // initList runs last because it uses the bound list and frame views.
        initList();
    }

    /**
     * Fills a chart with fixed entries 12 and 7, labelled "左" and "右", in the two piechar colours.
     * In percent mode these come to about 63% and 37% (12/19 and 7/19). In this class it is called
     * only from initViewsAndEvents.
     */
    private void setData(PieChart mChart, float range) {
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        // IMPORTANT: In a PieChart, no values (Entry) should have the same
        // xIndex (even if from different DataSets), since no values can be
        // drawn above each other.
        yVals1.add(new Entry(12, 0));
        yVals1.add(new Entry(7, 1));

        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("左");
        xVals.add("右");

        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        ArrayList<Integer> sliceColor = new ArrayList<>();
        sliceColor.add(getResources().getColor(R.color.piechar_yellow));
        sliceColor.add(getResources().getColor(R.color.piechar_blue));
        dataSet.setColors(sliceColor);
        dataSet.setValueTextColor(Color.WHITE);

        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        mChart.setData(data);
        mChart.highlightValues(null);
        mChart.invalidate();
        //屏幕上是否显示每一个
        mChart.setDrawSliceText(false);
        for (DataSet item : mChart.getData().getDataSets()) {
            item.setDrawValues(false);
        }
    }

    /**
     * Creates the presenter on first use and reuses it afterwards. With a network, it requests
     * this team's stats for the competition and season read from mTeamInfo, passing 13 where the
     * shot fragment passes 6. Results come back through refreshListData. Without a network, it
     * shows the network error string instead.
     */
    @Override
    public void onClickRefresh() {
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<TeamSaveStatInfoEntity>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            mStatPresent.onTeamMatchesLoaded(com.github.obsessive.library.base.BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mTeamId, mTeamInfo.getCompetition_id(), mTeamInfo.getSeason_id(), 13, false);//默认拉取数据
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    /**
     * The first time the base class reports the fragment visible, the same load as a refresh click
     * runs.
     */
    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }


    /**
     * Ignores a null response or one without stat data. Otherwise it shows the frame, writes the
     * headline and rank, and fills each chart. It also fills each chart's two legend rows
     * (chart1_ll1/ll2, chart2_ll1/ll2) with the slice labels and counts, then loads the list.
     */
    @Override
    public void refreshListData(ResponsePerStatEntity<TeamSaveStatInfoEntity> bean) {
        if (bean == null) {
            return;
        }
        if (bean.getStatData() != null) {
            TeamSaveStatInfoEntity mData = bean.getStatData();

            // unbind nulls the bound views, so a response that arrives after the view is gone
            // returns here without touching them.
            if (mFramelayout == null) {
                return;
            }
            mFramelayout.setVisibility(View.VISIBLE);
            // Total and average are joined with a slash; for example, total 40 and average 2
            // display as "40/2".
            mValue.setText(mData.getTotal() + "/" + mData.getAvg_times());
            mRank.setText(OrdinalUtil.getOrdinal(mData.getRanking()));
            //扑救成功
            List<Integer> values = new ArrayList<>();
            values.add(mData.getTotal_save_success());
            values.add(mData.getTotal_save_fail());

            List<String> types = new ArrayList<String>();
            types.add("成功");
            types.add("未成功");

            setChartData(mChartType1, values, types);
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("成功");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(mData.getTotal_save_success() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("未成功");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(mData.getTotal_save_fail() + "");

            //零封
            List<Integer> values2 = new ArrayList<>();
            List<String> types2 = new ArrayList<String>();

            // Second chart: the clean-sheet count at index 0 and the non-clean-sheet count at
            // index 1, with the same index-to-colour rule.
            values2.add(mData.getZero());
            values2.add(mData.getNoZero());

            types2.add("零封");
            types2.add("未零封");

            setChartData(mChartType2, values2, types2);
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type)).setText("零封");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value)).setText(mData.getZero() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type)).setText("未零封");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value)).setText(mData.getNoZero() + "");

            // With no save5 rows the method stops after the charts are filled, and the list keeps
            // whatever rows it showed before.
            if (mData.getSave5() == null || mData.getSave5().size() <= 0) {
                return;
            }
            //显示当前球队的信息数据
            mListViewAdapter.getDataList().clear();
            // Rows are replaced inside the adapter's own list, so the ListView keeps the same
            // adapter and only needs the notify below.
            mListViewAdapter.getDataList().addAll(mData.getSave5());
            if (mRankList != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mRankList);
                mRankList.setVisibility(View.VISIBLE);
                mListViewAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Adds nothing beyond the base class's detach handling.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

}
