/*
 * Shows a player's card statistics for the current competition and season as two value/rank pairs.
 * On first visibility, onClickRefresh asks a PerStatListPresenter for statistic type 15, one of
 * the two ids (with 25) that PlayerStat2Fragment uses to open this screen. refreshListData writes
 * total/average and its ordinal rank into the first pair, and the red total with the red ranking
 * into the second. It then reveals the frame that initViewsAndEvents hid. setData is a separate
 * helper that fills a PieChart with a fixed three-slice dataset.
 */
package com.quasator.football.ui.fragment.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.player.stat.PlayerCardStatEntity;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;

public class PlayerStatDetailBookingsFragment extends PlayerBaseFragment implements PlayerPerStatView<PlayerCardStatEntity> {
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_rank1)
    TextView mRank1;
    @BindView(R.id.txt_rank2)
    TextView mRank2;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.txt_value1)
    TextView mValue1;
    @BindView(R.id.txt_value2)
    TextView mValue2;


    /**
     * Builds three pie entries at x indices 0, 1 and 2 with values 12, 7 and 8, and pairs them
     * with three labels and three colour resources. Values are formatted as percentages. After the
     * data is set, slice labels and per-dataset values are switched off, so only the coloured
     * slices are drawn.
     */
    private void setData(PieChart mChart, float range) {
        ArrayList<Entry> yVals1 = new ArrayList<>();
        yVals1.add(new Entry(12f, 0));
        yVals1.add(new Entry(7f, 1));
        yVals1.add(new Entry(8f, 2));
        ArrayList<String> xVals = new ArrayList<>();
        xVals.add("左");
        xVals.add("右");
        xVals.add("头");
        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setSliceSpace(0f);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.football_spot_color_1));
        colors.add(getResources().getColor(R.color.football_spot_color_2));
        colors.add(getResources().getColor(R.color.football_spot_color_3));
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.WHITE);
        // This chart API matches the x labels to entries through each entry's x index, 0, 1 and 2
        // above.
        ChartData<PieDataSet> data = new PieData(xVals, dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // Clears any highlight before the redraw, so a slice selected on earlier data does not
        // stay highlighted.
        mChart.highlightValues(null);
        mChart.invalidate();
        mChart.setDrawSliceText(false);
        for (DataSet item : mChart.getData().getDataSets()) {
            item.setDrawValues(false);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdetail_bookings;
    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        // Hidden until refreshListData has data to show.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onFirstUserVisible() {
        // Loads on first visibility only; later visibility changes do not reload.
        onClickRefresh();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once, and later calls reuse it.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Requests stat type 15 for the player's competition and season. When offline, the
            // error state is shown and nothing is requested.
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA,
                    "0", mPlayerId, mPlayerInfo.getCompetition_id(), mPlayerInfo.getSeason_id()
                    , 15, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PlayerCardStatEntity> items) {
        if (items == null || items.getStatData() == null) return;
        PlayerCardStatEntity mStatEntity = items.getStatData();
        // The views are null once unbound, so a late response is dropped before any label is
        // touched.
        if (mFramelayout == null) return;
        mFramelayout.setVisibility(View.VISIBLE);
        // First pair: total/average (for example, 4 and 2 give 4/2), with the overall ranking as
        // an ordinal.
        mValue1.setText(mStatEntity.getTotal() + "/" + mStatEntity.getAvg_times());
        mRank1.setText(OrdinalUtil.getOrdinal(mStatEntity.getRanking()));

        // Second pair: the red-card total with its own separate ranking.
        mValue2.setText(mStatEntity.getTotal_red() + "");
        mRank2.setText(OrdinalUtil.getOrdinal(mStatEntity.getRanking_red()));
    }
}
