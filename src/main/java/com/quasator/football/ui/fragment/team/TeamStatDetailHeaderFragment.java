/*
 * Shows one team's aggregate stat header: a total/average value, an ordinal ranking, a two-slice
 * success/fail pie chart with a success percentage, and a ranked player list. initViewsAndEvents
 * styles the chart and builds the list, leaving both the list and the value panel hidden. On first
 * visibility onClickRefresh asks a PerStatListPresenter, built with this fragment as its view, for
 * the team's stats. refreshListData takes the result and fills the panel, chart and list, making
 * them visible. The bound view fields and the adapters are shared between setup and that callback,
 * so setup has to finish before results arrive.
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
import com.quasator.football.bean.team.stat.TeamHeaderStatInfoEntity;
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
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Implements PlayerPerStatView so the presenter it creates can hand back TeamHeaderStatInfoEntity
 * results; mStatPresent, mTeamId and mTeamInfo are inherited from TeamBaseFragment.
 */
public class TeamStatDetailHeaderFragment extends TeamBaseFragment implements PlayerPerStatView<TeamHeaderStatInfoEntity> {

    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_value1)
    AutofitTextView mValue;
    @BindView(R.id.txt_rank1)
    TextView mRank;
    @BindView(R.id.chart_type1)
    PieChart mChartType1;
    @BindView(R.id.txt_sucess_rate)
    TextView mSucessRate;
    @BindView(R.id.header_list)
    ListView mRankList;
    /**
     * Holds the player rank rows; refreshListData replaces its data list in place, so initList
     * must create it before any results arrive.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter = null;
    /**
     * Wraps mListViewAdapter and is the adapter actually set on mRankList, so row changes go
     * through both adapters.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    /**
     * Header row inflated once in initList and shown above the rank rows.
     */
    private View mListHeader = null;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_header;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false, and onEventComming below does nothing with events either.
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        // The array and loop cover the single pie chart, so adding a chart means extending both
        // the array and the loop bound of 1.
        PieChart chart[] = new PieChart[]{mChartType1};
        for (int i = 0; i < 1; i++) {
            // Percent mode shows each slice as its share of the sum, e.g. 3 successes and 1
            // failure draw as 75% and 25%.
            chart[i].setUsePercentValues(true);
            chart[i].setDescription("");
            chart[i].setDrawHoleEnabled(true);
            chart[i].setHoleColorTransparent(true);
            chart[i].setTransparentCircleColor(Color.WHITE);
            chart[i].setTransparentCircleAlpha(110);
            // Hole and translucent ring are sized as percentages of the chart radius, the ring
            // (61) wider than the hole (50), so a white band shows around the hole.
            chart[i].setHoleRadius(50f);
            chart[i].setTransparentCircleRadius(61f);
            chart[i].setDrawCenterText(false);
            // Starting at 270 degrees puts the first slice, success, at the top of the chart.
            chart[i].setRotationAngle(270);
            chart[i].setRotationEnabled(true);
            // With touch and tap highlighting off, the chart is display only.
            chart[i].setTouchEnabled(false);
            chart[i].setHighlightPerTapEnabled(false);
            chart[i].animateY(1400, Easing.EasingOption.EaseInOutQuad);
            chart[i].getLegend().setEnabled(false);
        }
        // Runs after the charts are styled; it attaches the header and adapter to mRankList and
        // hides the list and value panel until data arrives.
        initList();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Loads data the first time the fragment becomes visible; later visibility changes do
        // nothing because onUserVisible is empty.
        onClickRefresh();
    }

    /**
     * Builds the rank list from a view-holder adapter for player rows, a header row and the
     * MultiItemRowAdapter wrapper.
     */
    private void initList() {
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int viewType) {
                return new ViewHolder<BaseRankEntity>() {

                    // Row views are looked up once in createView and reused by showData for every
                    // position bound to this holder.
                    TextView mGoalRank;
                    TextView mPlayerName;
                    TextView mGoalNumber;

                    @Override
                    public View createView(LayoutInflater inflater, int viewType) {
                        View view = inflater.inflate(R.layout.list_teamstat_goal_item, null);
                        mGoalRank = (TextView) view.findViewById(R.id.txt_rank);
                        mGoalNumber = (TextView) view.findViewById(R.id.txt_goalnumber);
                        mPlayerName = (TextView) view.findViewById(R.id.txt_playername);
                        return view;
                    }

                    @Override
                    public void showData(int position, BaseRankEntity datas) {
                        // Even positions get white and odd positions grey, so rows alternate, e.g.
                        // positions 0 and 2 white, 1 and 3 grey.
                        if (position % 2 == 0) {
                            ViewBackgroundUtils.setViewBackground(mCurrentView, TeamStatDetailHeaderFragment.this.getResources().getDrawable(R.color.white));
                        } else {
                            ViewBackgroundUtils.setViewBackground(mCurrentView, TeamStatDetailHeaderFragment.this.getResources().getDrawable(R.color.football_grey_color_1));
                        }
                        // Appending an empty string turns the numeric ranking and total into text
                        // for setText.
                        mGoalRank.setText(datas.getRanking() + "");
                        mGoalNumber.setText(datas.getTotal()+"");
                        mPlayerName.setText(datas.getPlayer_name_zh());
                    }
                };
            }
        });
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_pass, null);
        ((TextView) mListHeader.findViewById(R.id.txt_typename)).setText("争顶总数");
        // The header is added before setAdapter; older Android versions require that order for
        // addHeaderView.
        mRankList.addHeaderView(mListHeader);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mRankList.setAdapter(mMultiItemRowListAdapter);
        mRankList.setVisibility(View.GONE);
        mFramelayout.setVisibility(View.GONE);
    }

    /**
     * Turns parallel value and name lists into a pie: entry i takes listValue[i] at x-index i with
     * label listName[i], so listName must be at least as long as listValue. A null listValue
     * returns without touching the chart. The two values from refreshListData get colors 1 and 2;
     * a third value adds color 3.
     */
    private void setChartData(PieChart mPieChart, List<Integer> listValue, List<String> listName) {
        if (listValue == null) {
            return;
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int i = 0; i < listValue.size(); i++) {
            yVals1.add(new Entry(listValue.get(i), i));
            xVals.add(listName.get(i));
        }
        PieDataSet dataSet = new PieDataSet(yVals1, "进球统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        if (listValue.size() > 2) {
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        PieData data = new PieData(xVals, dataSet);
        // PercentFormatter renders each slice value as a percentage string.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        // Data is set, highlight cleared and a redraw requested; slice labels and values are then
        // switched off, so only colored slices are drawn and the exact counts appear in the
        // panel's text views.
        mPieChart.setData(data);
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
        mPieChart.setDrawSliceText(false);
        for (DataSet set : mPieChart.getData().getDataSets()) {
            set.setDrawValues(false);
        }
    }

    /**
     * Fills a chart with fixed entries 12 and 7, plus 8 when slotCount exceeds 2, reading nothing
     * from loaded data. With slotCount 3 the colors run yellow, golden, blue; otherwise yellow,
     * blue.
     */
    private void setData(PieChart mPieChart, int slotCount) {
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        yVals1.add(new Entry(12, 0));
        yVals1.add(new Entry(7, 1));
        if (slotCount > 2) {
            yVals1.add(new Entry(8, 2));
        }

        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("左");
        xVals.add("右");
        if (slotCount > 2) {
            xVals.add("右");
        }
        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.piechar_yellow));
        if (slotCount > 2) {
            colors.add(getResources().getColor(R.color.piechar_golden));
        }
        colors.add(getResources().getColor(R.color.piechar_blue));
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mPieChart.setData(data);
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
        mPieChart.setDrawSliceText(false);
        for (DataSet set : mPieChart.getData().getDataSets()) {
            set.setDrawValues(false);
        }
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created lazily on the first refresh and reused afterwards.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<TeamHeaderStatInfoEntity>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            // mTeamInfo must be non-null here, since its competition and season ids are read
            // directly for the request about mTeamId.
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mTeamId, mTeamInfo.getCompetition_id(), mTeamInfo.getSeason_id(), 11, false);
        } else {
            // Without a network no request is made; the error message is shown instead.
            showError(mContext.getString(R.string.network_error));//无网络连接
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamHeaderStatInfoEntity> data) {
        // A null response or missing stat data leaves the views untouched, so on a first load they
        // stay hidden.
        if (data == null || data.getStatData() == null) {
            return;
        }
        TeamHeaderStatInfoEntity headerStatInfo = data.getStatData();
        // Guards against a result arriving after unbind has cleared the view fields.
        if(mFramelayout==null) return;
        mFramelayout.setVisibility(View.VISIBLE);
        // Shows total and average as one string, e.g. 40 and 2.5 give "40/2.5".
        mValue.setText(headerStatInfo.getTotal() + "/" + headerStatInfo.getAvg_times());
        // OrdinalUtil turns the numeric ranking into ordinal text.
        mRank.setText(OrdinalUtil.getOrdinal(headerStatInfo.getRanking()));
        //图表数据
        List<Integer> listDatas = new ArrayList<>();
        // Success first, then fail, matching the name order and the first two colors chosen in
        // setChartData.
        listDatas.add(headerStatInfo.getTotal_success());
        listDatas.add(headerStatInfo.getTotal_fail());
        List<String> listNames = new ArrayList<>();
        listNames.add("成功");
        listNames.add("未成功");
        setChartData(mChartType1, listDatas, listNames);
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("成功");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(headerStatInfo.getTotal_success() + "");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("未成功");
        ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(headerStatInfo.getTotal_fail() + "");
        // The success average is shown as given, with only a percent sign appended.
        mSucessRate.setText(headerStatInfo.getTotal_success_avg() + "%");
        // The player list is refilled and shown only when the aerial list is non-empty; otherwise
        // it keeps earlier rows or stays hidden.
        if (headerStatInfo.getAerial5() != null && headerStatInfo.getAerial5().size() > 0) {
            // Clearing and refilling the adapter's own list keeps the same list object the adapter
            // reads from.
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(headerStatInfo.getAerial5());
            if(mRankList!=null){
                // Height is recomputed so the list, nested in the scroll view, shows all rows
                // rather than scrolling on its own.
                ListViewUtils.setListViewHeightBasedOnChildren(mRankList);
                mRankList.setVisibility(View.VISIBLE);
                mListViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
