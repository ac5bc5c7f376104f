/*
 * Shows a team's passing statistics: a headline total, a ranking and the average pass length, two
 * doughnut charts that split passes by outcome and by direction, and a ranked list of players.
 * initViewsAndEvents styles both charts, gives them fixed starting slices and builds the list,
 * which starts hidden. The first time the page becomes visible, onClickRefresh asks
 * PerStatListPresenter for data and passes this fragment as its view. refreshListData then reveals
 * mFramelayout, writes the text fields and the legend rows beside each chart, and replaces the
 * chart data through setChartData. The player list appears only when the response carries a
 * non-empty pass5 list.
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
import com.quasator.football.bean.team.stat.TeamPassStatInfoEntity;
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
 * 传球数据领域
 */

public class TeamStatDetailPassFragment extends TeamBaseFragment implements PlayerPerStatView<TeamPassStatInfoEntity> {


    /**
     * Filled by TeamStatDetailPassFragment_ViewBinding from the layout, and set back to null by
     * its unbind, so none of these views can be used before binding or after unbinding.
     */
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;

    @BindView(R.id.txt_value1)
    AutofitTextView mValue;

    @BindView(R.id.txt_rank1)
    TextView mRank;

    @BindView(R.id.txt_value2)
    TextView mPassAveLength;

    @BindView(R.id.chart_type1)
    PieChart mChartType1;

    @BindView(R.id.txt_sucess_rate)
    TextView mPassSucessRate;

    @BindView(R.id.chart_type2)
    PieChart mChartType2;

    /**
     * Holds the player ranking rows below mListHeader, and stays GONE until refreshListData
     * receives at least one row.
     */
    @BindView(R.id.shot_list)
    ListView mRankList;
    private View mListHeader;
    /**
     * Creates one row per BaseRankEntity, and rows are added through its data list.
     * mMultiItemRowListAdapter wraps it and is the adapter actually set on mRankList.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter = null;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;


    /**
     * Called once from initViewsAndEvents, after binding, because it uses mRankList and
     * mFramelayout.
     */
    private void initList() {
        mListViewAdapter = new ViewHolderListAdapter<>(
                new ViewHolderFactory<BaseRankEntity>() {
                    @Override
                    public ViewHolder<BaseRankEntity> createViewHolder(int position) {
                        // Each holder keeps its three TextViews from createView, so showData only
                        // has to fill them for whichever row it is reused for.
                        return new ViewHolder<BaseRankEntity>() {
                            TextView mRank;
                            TextView mGoalNumber;
                            TextView mPlayerName;

                            @Override
                            public View createView(LayoutInflater layoutInflater, int position) {
                                View view = layoutInflater.inflate(R.layout.list_teamstat_goal_item, null);
                                mRank = (TextView) view.findViewById(R.id.txt_rank);
                                mGoalNumber = (TextView) view.findViewById(R.id.txt_goalnumber);
                                mPlayerName = (TextView) view.findViewById(R.id.txt_playername);
                                return view;
                            }

                            @Override
                            public void showData(int position, BaseRankEntity itemData) {
                                // Alternates row colours by position: even rows (0, 2, 4) are
                                // white and odd rows are grey, so row 3 is grey.
                                if (position % 2 == 0) {
                                    ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R.color.white));
                                } else {
                                    ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R.color.football_grey_color_1));
                                }
                                // Concatenating with an empty string turns the numbers into text,
                                // because setText with an int would be read as a string resource
                                // ID.
                                mRank.setText(itemData.getRanking() + "");
                                mGoalNumber.setText(itemData.getTotal() + "");
                                mPlayerName.setText(itemData.getPlayer_name_zh());

                            }
                        };
                    }
                });

        // Inflated with a null parent, so the inflater does not apply the layout params on the
        // header's root.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_pass, null);

        // The header is added before setAdapter, because on older Android versions ListView
        // refuses addHeaderView once an adapter is set.
        mRankList.addHeaderView(mListHeader);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext,
                mListViewAdapter, 1, 0);
        mRankList.setAdapter(mMultiItemRowListAdapter);
        // Both the list and the stats frame start hidden, so no empty fields show before the first
        // response.
        mRankList.setVisibility(View.GONE);
        mFramelayout.setVisibility(View.GONE);
    }


    /**
     * Rebuilds a pie chart from two parallel lists. Slice i takes value.get(i) and labels.get(i),
     * so labels must be at least as long as value. A null value list leaves the chart as it was.
     * Two colours are always added and a third only when there are more than two values, so the
     * three direction values get three colours.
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

        PieDataSet dataSet = new PieDataSet(entries, "进球统计");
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
        // The percent format matches setUsePercentValues(true) set in initViewsAndEvents, although
        // drawing of the values is switched off below.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        // Clears any highlight left from the earlier data.
        chart.highlightValues(null);
        chart.invalidate();
        // Slice text and values are hidden, because the counts are written into the chart1_* and
        // chart2_* rows by refreshListData.
        chart.setDrawSliceText(false);
        for (DataSet pieDateSet : chart.getData().getDataSets()) {
            pieDateSet.setDrawValues(false);
        }
    }

    /**
     * Gives a chart fixed entries so that it draws something before real data arrives: two slices,
     * or three when value is greater than 2. initViewsAndEvents passes 2 for mChartType1 and 3 for
     * mChartType2, which matches the number of slices refreshListData later supplies to each
     * chart.
     */
    private void setData(PieChart chart, int value) {
        ArrayList<Entry> entries = new ArrayList<Entry>();

        entries.add(new Entry(12, 0));
        entries.add(new Entry(7, 1));
        if (value > 2) {
            entries.add(new Entry(8, 2));
        }


        ArrayList<String> label = new ArrayList<>();
        label.add("左");
        label.add("右");
        if (value > 2) {
            label.add("右");
        }

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setColor(android.R.color.holo_red_light);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(
                R.color.football_spot_color_1));
        colors.add(getResources().getColor(
                R.color.football_spot_color_2));
        if (value > 2) {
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
        chart.invalidate();
        chart.setDrawSliceText(false);
        for (DataSet pieDateSet : chart.getData().getDataSets()) {
            pieDateSet.setDrawValues(false);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_pass;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false, and onEventComming below is empty as well.
        return false;
    }

    /**
     * Styles both charts the same way in a single loop, then prepares the ranking list through
     * initList.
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
            // The hole radius of 50 and the translucent ring of 61 are percentages of the chart
            // radius, and the alpha of 110 is on a 0 to 255 scale.
            chartViews[index].setDrawHoleEnabled(true);
            chartViews[index].setHoleColorTransparent(true);
            chartViews[index].setTransparentCircleColor(Color.WHITE);
            chartViews[index].setTransparentCircleAlpha(110);
            chartViews[index].setHoleRadius(50f);
            chartViews[index].setTransparentCircleRadius(61f);
            chartViews[index].setDrawCenterText(false);
            if (index == 0) {
                setData(chartViews[index], 2);
            } else {
                setData(chartViews[index], 3);
            }

            // An angle of 270 degrees starts the first slice at the top of the circle.
            chartViews[index].setRotationAngle(270);
            // enable rotation of the chart by touch
            chartViews[index].setRotationEnabled(true);
            // Tapping does not highlight slices, while the chart can still be rotated by dragging.
            chartViews[index].setHighlightPerTapEnabled(false);

            // The legend is off because the rows in the layout label the slices instead.
            chartViews[index].getLegend().setEnabled(false);

        }
        initList();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClickRefresh() {
        // The presenter is created on the first refresh and reused after that. The fragment passes
        // itself as the PlayerPerStatView, so results are expected back through refreshListData.
        if (null == mStatPresent) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        // With no network, no request is made and only the error is shown. The request uses the
        // inherited mTeamId and the competition and season from mTeamInfo, so mTeamInfo must
        // already be set when it runs.
        if (NetUtils.isNetworkAvailable(mContext)) {
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG,
                    Constants.EVENT_REFRESH_DATA, "0", mTeamId, mTeamInfo.getCompetition_id(), mTeamInfo.getSeason_id(), 7, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // Data is loaded only the first time the page becomes visible. onUserVisible does nothing,
        // so later visits keep the values already shown.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamPassStatInfoEntity> responsePerStatEntity) {
        // A null response, or a response with null stat data, leaves the screen unchanged.
        if (null != responsePerStatEntity && null != responsePerStatEntity.getStatData()) {
            TeamPassStatInfoEntity teamPassStatInfoEntity = responsePerStatEntity.getStatData();
            // The bound views are nulled by unbind, so a response that arrives after the view is
            // gone stops here.
            if (null == mFramelayout) {
                return;
            }
            mFramelayout.setVisibility(View.VISIBLE);
            // Shows the total and the average number of times joined by a slash, so a total of 420
            // and an average of 14 give 420/14.
            mValue.setText(teamPassStatInfoEntity.getTotal() + "/" + teamPassStatInfoEntity.getAvg_times());
            mRank.setText(OrdinalUtil.getOrdinal(teamPassStatInfoEntity.getRanking()));
            mPassAveLength.setText(teamPassStatInfoEntity.getAverage_length() + "m");

            // Outcome chart: the success count comes first and the fail count second, matching the
            // order of the two labels.
            List<Integer> listValue = new ArrayList<>();
            listValue.add(teamPassStatInfoEntity.getTotal_pass_success());
            listValue.add(teamPassStatInfoEntity.getTotal_pass_fail());
            List<String> listLables = new ArrayList<>();
            listLables.add("成功");
            listLables.add("未成功");
            setChartData(mChartType1, listValue, listLables);
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.type)).setText("成功");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll1).findViewById(R.id.value)).setText(teamPassStatInfoEntity.getTotal_pass_success() + "");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.type)).setText("未成功");
            ((TextView) mFramelayout.findViewById(R.id.chart1_ll2).findViewById(R.id.value)).setText(teamPassStatInfoEntity.getTotal_pass_fail() + "");

            mPassSucessRate.setText(teamPassStatInfoEntity.getTotal_success_avg() + "%");

            // The direction chart has three values, so setChartData adds the third colour for it.
            listValue = new ArrayList<>();
            listLables = new ArrayList<>();
            listValue.add(teamPassStatInfoEntity.getFront());
            listValue.add(teamPassStatInfoEntity.getBehind());
            listValue.add(teamPassStatInfoEntity.getTransverse());
            listLables.add("前");
            listLables.add("后");
            listLables.add("横");

            setChartData(mChartType2, listValue, listLables);
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.type)).setText("前");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll1).findViewById(R.id.value)).setText(teamPassStatInfoEntity.getFront() + "");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.type)).setText("后");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll2).findViewById(R.id.value)).setText(teamPassStatInfoEntity.getBehind() + "");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.type)).setText("横");
            ((TextView) mFramelayout.findViewById(R.id.chart2_ll3).findViewById(R.id.value)).setText(teamPassStatInfoEntity.getTransverse() + "");

            // A null or empty pass5 keeps the previous rows and does not change the list's
            // visibility. Otherwise its entries replace the adapter's contents.
            if (null != teamPassStatInfoEntity.getPass5() && teamPassStatInfoEntity.getPass5().size() > 0) {
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.getDataList().addAll(teamPassStatInfoEntity.getPass5());
                if (mRankList != null) {
                    // The list's height is recomputed for the new rows before it is made visible
                    // and redrawn.
                    ListViewUtils.setListViewHeightBasedOnChildren(mRankList);
                    mRankList.setVisibility(View.VISIBLE);
                    mListViewAdapter.notifyDataSetChanged();
                }
            }
        }

    }

}
