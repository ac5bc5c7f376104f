/*
 * Shows a team's shot statistics: a total/average value with an ordinal rank, and two doughnut
 * charts. One chart compares shots inside and outside the penalty area ("禁区内"/"禁区外"); the other
 * compares shots on and off target ("射中"/"未中"). A ranked list is filled from shoot5.
 * initViewsAndEvents styles the charts and calls initList. onClickRefresh, also run on first
 * visibility, asks a PerStatListPresenter for data, and refreshListData fills the views. The
 * charts get no seed data or animation at start-up, and the list stays hidden until rows arrive.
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
import com.quasator.football.bean.team.stat.TeamShotStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.PlayerPerStatView;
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
 * The presenter created in onClickRefresh returns results through this interface's
 * refreshListData.
 */
public class TeamStatDetailShotFragment extends TeamBaseFragment implements PlayerPerStatView<TeamShotStatInfoEntity> {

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
    @BindView(R.id.shot_list)
    ListView mShotRankList;
    private View mListHeader;
    /**
     * Row adapter whose data list refreshListData replaces; the ListView holds the
     * MultiItemRowAdapter wrapping it.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter = null;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    /**
     * Builds the striped rank-row adapter and adds the header with its layout's own title. It
     * installs the wrapping adapter, then hides both the list and the detail frame until
     * refreshListData has data.
     */
    private void initList() {
        mListViewAdapter = new ViewHolderListAdapter<BaseRankEntity>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int viewType) {
                // Each holder keeps the three text views of its inflated row so showData can
                // refill them when the row is reused.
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
                        // Every call picks one of two backgrounds by position, so rows 0, 1, 2 get
                        // white, grey, white even after recycling.
                        if (position % 2 == 0) {
                            ViewBackgroundUtils.setBackground(mCurrentView, TeamStatDetailShotFragment.this.getResources().getDrawable(R.color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, TeamStatDetailShotFragment.this.getResources().getDrawable(R.color.football_grey_color_1));
                        }
                        mGoalRank.setText(value.getRanking() + "");
                        mGoalNumber.setText(value.getTotal() + "");
                        mPlayerName.setText(value.getPlayer_name_zh());
                    }
                };
            }
        });

        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_shot, null);
        // The header goes in before setAdapter, which older ListView versions require.
        mShotRankList.addHeaderView(mListHeader);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mShotRankList.setAdapter(mMultiItemRowListAdapter);
        mShotRankList.setVisibility(View.GONE);
        mFramelayout.setVisibility(View.GONE);

    }

    /**
     * Builds one pie data set from parallel value and label lists: entry i has x-index i and label
     * types.get(i), so types must be at least as long as values. A null list leaves the chart as
     * it was. For 18 shots inside the area and 6 outside, percent mode gives 75% and 25%.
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

        PieDataSet dataSet = new PieDataSet(yVals1, "射门统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        // Colours 1 and 2 are always added, and colour 3 only beyond two values. refreshListData
        // always passes two values, so index 0 gets colour 1 and index 1 gets colour 2.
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
        // Clears any highlight carried over from the previous data.
        mChart.highlightValues(null);
        //屏幕上是否显示每一个
        mChart.setDrawSliceText(false);
        // Slice text and value text are switched off before invalidate, so the redraw shows bare
        // slices; the counts go into the legend rows.
        for (DataSet item : mChart.getData().getDataSets()) {
            item.setDrawValues(false);
        }
        mChart.invalidate();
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
        return R.layout.fragment_teamstatdetail_shot;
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
        // Both charts get the same doughnut styling. No data is set here, so they stay empty until
        // refreshListData calls setChartData.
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

        mChartType1.setRotationAngle(270);
        mChartType2.setRotationAngle(270);
        // enable rotation of the mChart by touch
        mChartType1.setRotationEnabled(true);
        mChartType2.setRotationEnabled(true);

        // Touch is turned off, so the charts ignore gestures despite rotation being enabled above.
        mChartType1.setTouchEnabled(false);
        mChartType2.setTouchEnabled(false);

        mChartType1.setHighlightPerTapEnabled(false);
        mChartType2.setHighlightPerTapEnabled(false);

        // Legends are off; refreshListData writes each slice's label and count into the chart1_ll*
        // and chart2_ll* rows instead.
        mChartType1.getLegend().setEnabled(false);

        mChartType2.getLegend().setEnabled(false);
        // initList runs after chart setup because it uses the bound list and frame views.
        initList();
    }

    /**
     * Reuses one presenter, creating it on the first call. With a network, it requests the team's
     * stats for the competition and season read from mTeamInfo, passing 6 where the save fragment
     * passes 13. Without a network, it shows the network error string.
     */
    @Override
    public void onClickRefresh() {
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<TeamShotStatInfoEntity>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            mStatPresent.onTeamMatchesLoaded(com.github.obsessive.library.base.BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mTeamId, mTeamInfo.getCompetition_id(), mTeamInfo.getSeason_id(), 6, false);//默认拉取数据
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    /**
     * First visibility triggers the same load as a refresh click.
     */
    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }


    /**
     * Does nothing for a null response or missing stat data. Otherwise it shows the frame and
     * fills, in order, the headline, the rank, both charts with their legend rows, and the list.
     */
    @Override
    public void refreshListData(ResponsePerStatEntity<TeamShotStatInfoEntity> bean) {
        if (bean == null) {
            return;
        }
        if (bean.getStatData() != null) {
            TeamShotStatInfoEntity mData = bean.getStatData();
            // unbind nulls the bound views, so a response that arrives late stops here.
            if (mFramelayout == null) {
                return;
            }
            mFramelayout.setVisibility(View.VISIBLE);
            // Total and average are joined with a slash; for example, 40 and 2 display as "40/2".
            mValue.setText(mData.getTotal() + "/" + mData.getAvg_times());
            mRank.setText(OrdinalUtil.getOrdinal(mData.getRanking()));

            // First chart: index 0 is shots inside the penalty area (colour 1, first legend row)
            // and index 1 is shots outside.
            List<Integer> values = new ArrayList<>();
            values.add(mData.getIn_forbidden());
            values.add(mData.getOut_forbidden());

            List<String> types = new ArrayList<String>();
            types.add("禁区内");
            types.add("禁区外");

            setChartData(mChartType1, values, types);
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("禁区内");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(mData.getIn_forbidden() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("禁区外");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(mData.getOut_forbidden() + "");

            List<Integer> values2 = new ArrayList<>();
            List<String> types2 = new ArrayList<String>();

            // Second chart: shots on target at index 0 and shots off target at index 1.
            values2.add(mData.getShoot_success());
            values2.add(mData.getShoot_fail());

            types2.add("射中");
            types2.add("未中");

            setChartData(mChartType2, values2, types2);
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type)).setText("射中");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value)).setText(mData.getShoot_success() + "");

            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type)).setText("未中");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value)).setText(mData.getShoot_fail() + "");

            // Without shoot5 rows, the charts stay filled but the list is left as it was; on a
            // first load it therefore stays hidden.
            if (mData.getShoot5() == null || mData.getShoot5().size() <= 0) {
                return;
            }
            //显示当前球队的信息数据
            mListViewAdapter.getDataList().clear();
            // Rows are swapped inside the adapter's own list before the adapter is notified.
            mListViewAdapter.getDataList().addAll(mData.getShoot5());
            if (mShotRankList != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mShotRankList);
                // The list becomes visible only once it has rows, undoing the GONE set in
                // initList.
                mShotRankList.setVisibility(View.VISIBLE);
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
