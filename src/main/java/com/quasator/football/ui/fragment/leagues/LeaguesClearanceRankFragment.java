/*
 * Shows a team ranking in a pull-to-refresh ListView, with a header row that uses the same layout
 * as each data row. initViewsAndEvents must run first: it adds the header, hides the header and
 * the list, and builds a ViewHolderListAdapter that it hands to the ListView inside a
 * MultiItemRowAdapter. refreshListData then puts data in. A non-empty list replaces every row and
 * reveals the list and header. Loading and error callbacks only drive the refresh spinner, and a
 * row tap goes to the base class's onItemClickListener with that row's entity.
 */
package com.quasator.football.ui.fragment.leagues;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.bean.team.TeamRankCommonEntity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

public class LeaguesClearanceRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;
    /**
     * Header row added once to the ListView. It is never removed; it is hidden or shown through
     * its visibility and top padding.
     */
    private View mListHeader;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;
    private int mCurrentPosition = 0;

    public LeaguesClearanceRankFragment() {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_leagues_integral_list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onFirstUserVisible() {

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewsAndEvents() {
        logger.log("initViewsAndEvents = ");
        // The header uses the same layout as every data row, so its columns line up with the row
        // columns.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_leagues_clearancerank, null);
        mListView.addHeaderView(mListHeader);
        // The header and list start hidden and stay hidden until refreshListData receives a
        // non-empty list.
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mListViewAdapter = new ViewHolderListAdapter<TeamRankCommonEntity>(
                new ViewHolderFactory<TeamRankCommonEntity>() {
                    @Override
                    public ViewHolder<TeamRankCommonEntity> createViewHolder(int viewType) {
                        return new ViewHolder<TeamRankCommonEntity>() {
                            // Each holder keeps the text views found in createView, so showData
                            // can fill them without looking them up again.
                            TextView mRank, mTeanName, mTotal, mAverage;

                            @Override
                            public View createView(LayoutInflater layoutInflater, int viewType) {
                                // Data rows override the shared layout's background with
                                // transparent and its text with black. showData then paints each
                                // row's striped background.
                                View rootView = layoutInflater.inflate(R.layout.list_header_leagues_clearancerank, null);
                                rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
                                mRank = (TextView) rootView.findViewById(R.id.txt_rank);
                                mTeanName = (TextView) rootView.findViewById(R.id.txt_team_name);
                                mTotal = (TextView) rootView.findViewById(R.id.txt_total);
                                mAverage = (TextView) rootView.findViewById(R.id.txt_average);
                                mRank.setTextColor(Color.BLACK);
                                mTeanName.setTextColor(Color.BLACK);
                                mTotal.setTextColor(Color.BLACK);
                                mAverage.setTextColor(Color.BLACK);
                                return rootView;
                            }

                            @Override
                            public void showData(final int position, TeamRankCommonEntity itemBean) {
                                // Stripes by position: 0 white, 1 grey, 2 white, 3 grey.
                                if (position % 2 == 1)
                                    ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                                else
                                    ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                                // The rank shown is the entity's own value, not the row position
                                // plus one.
                                mRank.setText("" + (itemBean.getRank()));
                                mTeanName.setText(itemBean.getTeamNameZh());
                                mTotal.setText("" + itemBean.getTotal());
                                // One decimal place in the default locale, e.g. an average of 2.46
                                // shows as 2.5.
                                mAverage.setText(String.format("%.1f", itemBean.getAvg()));
                                // The listener is replaced on every bind, so a reused view reports
                                // the item it currently shows.
                                mCurrentView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The captured position is checked again against the
                                        // current data list, because a refresh may have shortened
                                        // the list after this row was bound. A tap outside the
                                        // range is ignored.
                                        if (null != mListViewAdapter && (position >= 0 && position < mListViewAdapter.getDataList().size())) {
                                            onItemClickListener(position, mListViewAdapter.getDataList().get(position));
                                        }
                                    }
                                });
                            }
                        };
                    }
                });

        // The ListView gets the wrapping adapter, while rows are always edited through
        // mListViewAdapter.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mListView.setAdapter(mMultiItemRowListAdapter);
        // Four spinner colors. Pulling down calls onRefresh on this fragment.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1), getResources().getColor(R.color.gplus_color_2), getResources().getColor(R.color.gplus_color_3), getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Any value other than VISIBLE hides the header. Hiding also sets a top padding of minus its
     * current height, e.g. -96 for a 96-pixel header. Showing resets the padding to 0.
     */
    private void setHeadViewVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            mListHeader.setVisibility(visibility);
            mListHeader.setPadding(0, 0, 0, 0);
        } else {
            mListHeader.setVisibility(View.GONE);
            // shift the header up by its own height so it takes no space
            mListHeader.setPadding(0, -mListHeader.getHeight(), 0, 0);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void refreshListData(int type, List dataList) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (null != dataList && !dataList.isEmpty() && mListViewAdapter != null) {
            //目前是刷新，所以先清空之前的信息
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(dataList);
            mListViewAdapter.notifyDataSetChanged();
            if (null != mListView) {
                mListView.setVisibility(View.VISIBLE);
                setHeadViewVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void showLoading(String msg) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(String errorMsg) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
