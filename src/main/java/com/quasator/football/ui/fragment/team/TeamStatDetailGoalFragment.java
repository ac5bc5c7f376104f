/*
 * Shows a team's goal statistics: a headline total and ranking, three donut pie charts with
 * matching text rows, and a ranked player list. Loading starts in onFirstUserVisible, which calls
 * onClickRefresh; that method hands the request to a PerStatListPresenter and passes this fragment
 * as its view. Results come back through refreshListData, the PlayerPerStatView callback, which
 * fills the charts through setChartData and the list through the ViewHolder adapter.
 * initViewsAndEvents must run first, since it styles the charts and builds the adapters that
 * refreshListData writes into. It also hides the panel and the list until data arrives.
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
import com.quasator.football.bean.team.stat.TeamGoalStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class TeamStatDetailGoalFragment extends TeamBaseFragment implements PlayerPerStatView<TeamGoalStatInfoEntity> {
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_value)
    AutofitTextView mValue;
    @BindView(R.id.txt_rank)
    TextView mRank;
    @BindView(R.id.chart_type1)
    PieChart mChartType1;
    @BindView(R.id.chart_type2)
    PieChart mChartType2;
    @BindView(R.id.chart_type3)
    PieChart mChartType3;
    @BindView(R.id.goal_list)
    ListView mGoalRankList;


    /**
     * Row data source for the player ranking list; refreshListData replaces its data list and
     * notifies it, while the ListView reads it through mMultiItemRowListAdapter.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter = null;
    private View mListHeader;
    /**
     * Wrapper around mListViewAdapter that is set on mGoalRankList; built once in initList,
     * together with mListHeader.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_goal;
    }


    /**
     * Builds the ranking list: an adapter whose holders each inflate one row and cache its three
     * TextViews, a header view, and the wrapping adapter. It must run before refreshListData,
     * which dereferences mListViewAdapter.
     */
    private void initList() {

        // 初始化 list view
        mListViewAdapter = new ViewHolderListAdapter<BaseRankEntity>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int type) {
                return new ViewHolder<BaseRankEntity>() {
                    TextView mGoalRank;
                    TextView mGoalNumber;
                    TextView mPlayerName;


                    @Override
                    public View createView(LayoutInflater inflater, int position) {
                        View holderView = inflater.inflate(R.layout.list_teamstat_goal_item, null);
                        mGoalRank = (TextView) holderView.findViewById(R.id.txt_rank);
                        mGoalNumber = (TextView) holderView.findViewById(R.id.txt_goalnumber);
                        mPlayerName = (TextView) holderView.findViewById(R.id.txt_playername);

                        return holderView;
                    }

                    @Override
                    public void showData(int position, BaseRankEntity data) {

                        // Alternates row shading by position: rows 0, 2 and 4 are white and rows
                        // 1, 3 and 5 are grey.
                        if (position % 2 == 0) {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R.color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R.color.football_grey_color_1));
                        }
                        // String concatenation turns the rank and total into text, so setText
                        // shows the number itself rather than, for an int, looking it up as a
                        // string resource ID.
                        mGoalRank.setText(data.getRanking() + "");
                        mGoalNumber.setText(data.getTotal() + "");
                        mPlayerName.setText(data.getPlayer_name_zh());

                    }
                };
            }
        });

        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_goal, null);
        // The header is added before setAdapter, since older Android versions reject addHeaderView
        // once an adapter is set.
        mGoalRankList.addHeaderView(mListHeader);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mGoalRankList.setAdapter(mMultiItemRowListAdapter);
        // Both the list and the stats panel start hidden. refreshListData shows the panel on any
        // non-null result, but shows the list only when there are ranking rows.
        mGoalRankList.setVisibility(View.GONE);
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    protected void initViewsAndEvents() {


        // All three charts get the same styling: percent values, a 50% hole with a 61% white
        // translucent ring at alpha 110 of 255, and the first slice starting at 270 degrees. Touch
        // and tap highlighting are off, and the legend and center text are hidden.
        PieChart[] charts = {mChartType1, mChartType2, mChartType3};

        for (int i = 0; i < 3; i++) {
            charts[i].setUsePercentValues(true);
            charts[i].setDescription("");
            charts[i].setDrawHoleEnabled(true);
            charts[i].setHoleColorTransparent(true);
            charts[i].setTransparentCircleColor(Color.WHITE);
            charts[i].setTransparentCircleAlpha(110);
            charts[i].setHoleRadius(50f);
            charts[i].setTransparentCircleRadius(61f);
            charts[i].setDrawCenterText(false);
            charts[i].setRotationAngle(270);
            charts[i].setRotationEnabled(true);
            charts[i].setTouchEnabled(false);
            charts[i].setHighlightPerTapEnabled(false);
            charts[i].getLegend().setEnabled(false);
        }

        initList();
    }


    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }


    /**
     * Loads the stats. It creates the presenter on first use, then requests data for mTeamId with
     * the competition and season of mTeamInfo. mTeamInfo must already be set, or this throws a
     * NullPointerException.
     */
    @Override
    public void onClickRefresh() {

        System.out.println(" TeamStatDetailGoalFragment  --->  loadPerStatData");

        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }

        // No request is sent while offline; showError reports the network error instead.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            showError(mContext.getString(R.string.network_error));
        } else {
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mTeamId,
                    mTeamInfo.getCompetition_id(), mTeamInfo.getSeason_id(), 3, false);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    protected void onFirstUserVisible() {
        // The load starts the first time the fragment becomes visible; later visibility changes do
        // nothing, since onUserVisible is empty.
        onClickRefresh();
    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }


    /**
     * 图表
     *
     * @param mPieChart
     * @param dataList
     */
    private void setChartData(PieChart mPieChart, List<Integer> dataList, List<String> strList) {

        // Builds one pie from parallel lists: entry i takes dataList.get(i) at x index i with the
        // label strList.get(i), so strList must be at least as long as dataList. A null dataList
        // leaves the chart unchanged.
        if (dataList == null) return;

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int i = 0; i < dataList.size(); i++) {
            yVals1.add(new Entry(dataList.get(i), i));
            xVals.add(strList.get(i));
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "进球统计");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        // The number of colors follows the list length: two always, a third from three values and
        // a fourth from four. So the four-value charts get four colors and the home/away chart
        // gets two.
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        if (dataList.size() > 2) {
            colors.add(getResources().getColor(R.color.football_spot_color_3));
        }
        if (dataList.size() > 3) {
            colors.add(getResources().getColor(R.color.football_spot_color_4));
        }

        dataSet.setColors(colors);

        dataSet.setValueTextColor(Color.WHITE);

        PieData data = new PieData(xVals, dataSet);
        // Percent formatting matches setUsePercentValues, so a slice of 3 out of 9 would read as
        // about 33 percent. However, the loop below hides all value text and setDrawSliceText
        // hides the labels, so the numbers appear only in the text rows that refreshListData
        // fills.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mPieChart.setData(data);
        // Clears any highlighted slice before redrawing with the new data.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();

        mPieChart.setDrawSliceText(false);

        // Runs after setData, since getData() returns nothing until data has been set.
        for (DataSet set : mPieChart.getData().getDataSets())
            set.setDrawValues(false);

    }


    /**
     * Fills a chart with fixed sample entries. With count above 2 it adds a third entry and label
     * and inserts the golden color between yellow and blue, so the slices are yellow, golden and
     * blue; otherwise there are two slices, yellow and blue.
     */
    private void setData(PieChart mPieChart, int count) {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        yVals1.add(new Entry(12, 0));
        yVals1.add(new Entry(7, 1));
        if (count > 2) {
            yVals1.add(new Entry(8, 2));
        }

        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("左");
        xVals.add("右");
        if (count > 2) {
            xVals.add("头");
        }
        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(getResources().getColor(R.color.piechar_yellow));
        if (count > 2) {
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

        for (DataSet set : mPieChart.getData().getDataSets())
            set.setDrawValues(false);

    }


    @Override
    public void refreshListData(ResponsePerStatEntity<TeamGoalStatInfoEntity> data) {
        // A null response or a null stat payload leaves the screen as it was.
        if (data == null || data.getStatData() == null) return;

        TeamGoalStatInfoEntity goalStatInfo = data.getStatData();

        // mFramelayout is set to null when the view binding is cleared. A result that arrives
        // after that returns here instead of touching released views.
        if (mFramelayout == null) return;

        mFramelayout.setVisibility(View.VISIBLE);

        // The headline joins the total and the average with a slash; for example, a total of 30
        // and an average of 1.5 give "30/1.5".
        mValue.setText(goalStatInfo.getTotal() + "/" + goalStatInfo.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(goalStatInfo.getRanking()));

        // Values and labels must stay in the same order: index 0 is left, 1 right, 2 head and 3
        // other. The index also picks the slice colors 1 to 4 and matches text rows chart1_ll1 to
        // chart1_ll4.
        List<Integer> valueList = new ArrayList<Integer>();
        valueList.add(goalStatInfo.getLeft_goal());
        valueList.add(goalStatInfo.getRight_goal());
        valueList.add(goalStatInfo.getHead_goal());
        valueList.add(goalStatInfo.getOther_goal());

        List<String> strList = new ArrayList<String>();
        strList.add("左");
        strList.add("右");
        strList.add("头");
        strList.add("其他");
        setChartData(mChartType1, valueList, strList);

        ((TextView) (mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type))).setText("左");
        ((TextView) (mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value))).setText(goalStatInfo.getLeft_goal() + "");

        ((TextView) (mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type))).setText("右");
        ((TextView) (mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value))).setText(goalStatInfo.getRight_goal() + "");

        ((TextView) (mFramelayout.findViewById(R.id.chart1_ll3).findViewById(R.id.type))).setText("头");
        ((TextView) (mFramelayout.findViewById(R.id.chart1_ll3).findViewById(R.id.value))).setText(goalStatInfo.getHead_goal() + "");

        ((TextView) (mFramelayout.findViewById(R.id.chart1_ll4).findViewById(R.id.type))).setText("其他");
        ((TextView) (mFramelayout.findViewById(R.id.chart1_ll4).findViewById(R.id.value))).setText(goalStatInfo.getOther_goal() + "");


        // The second chart splits goals by play type using the same parallel-list pattern; its
        // fourth slot and the chart2_ll4 row hold getOwn_goal.
        List<Integer> valueList2 = new ArrayList<Integer>();
        List<String> strList2 = new ArrayList<String>();


        valueList2.add(goalStatInfo.getMove_goal());
        valueList2.add(goalStatInfo.getDirect_goal());
        valueList2.add(goalStatInfo.getPenalty_goal());
        valueList2.add(goalStatInfo.getOwn_goal());

        strList2.add("运动战");
        strList2.add("定位球");
        strList2.add("点球");
        strList2.add("其他");
        setChartData(mChartType2, valueList2, strList2);

        ((TextView) (mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type))).setText("运动战");
        ((TextView) (mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value))).setText(goalStatInfo.getMove_goal() + "");

        ((TextView) (mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type))).setText("定位球");
        ((TextView) (mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value))).setText(goalStatInfo.getDirect_goal() + "");

        ((TextView) (mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.type))).setText("点球");
        ((TextView) (mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.value))).setText(goalStatInfo.getPenalty_goal() + "");

        ((TextView) (mFramelayout.findViewById(R.id.chart2_ll4).findViewById(R.id.type))).setText("其他");
        ((TextView) (mFramelayout.findViewById(R.id.chart2_ll4).findViewById(R.id.value))).setText(goalStatInfo.getOwn_goal() + "");

        // The third chart has only home and away values, so setChartData gives it two colors and
        // its panel fills two text rows.
        List<Integer> valueList3 = new ArrayList<Integer>();
        List<String> strList3 = new ArrayList<String>();


        valueList3.add(goalStatInfo.getHome_goal());
        valueList3.add(goalStatInfo.getAway_goal());

        strList3.add("主场");
        strList3.add("客场");

        setChartData(mChartType3, valueList3, strList3);

        ((TextView) (mFramelayout.findViewById(R.id.chart3_ll1).findViewById(R.id.type))).setText("主场");
        ((TextView) (mFramelayout.findViewById(R.id.chart3_ll1).findViewById(R.id.value))).setText(goalStatInfo.getHome_goal() + "");

        ((TextView) (mFramelayout.findViewById(R.id.chart3_ll2).findViewById(R.id.type))).setText("客场");
        ((TextView) (mFramelayout.findViewById(R.id.chart3_ll2).findViewById(R.id.value))).setText(goalStatInfo.getAway_goal() + "");
        // Ranking rows are replaced only when goal5 is non-empty. A null or empty list keeps the
        // previous rows and leaves the list's visibility as it was.
        if (goalStatInfo.getGoal5() != null && goalStatInfo.getGoal5().size() > 0) {
            mListViewAdapter.getDataList().clear();

            mListViewAdapter.getDataList().addAll(goalStatInfo.getGoal5());

            if (mGoalRankList != null) {
                mGoalRankList.setVisibility(View.VISIBLE);
                // The list height is computed from its rows after the data list has been refilled,
                // and before the adapter is notified.
                ListViewUtils.setListViewHeightBasedOnChildren(mGoalRankList);
                mListViewAdapter.notifyDataSetChanged();

            }
        }


    }
}
