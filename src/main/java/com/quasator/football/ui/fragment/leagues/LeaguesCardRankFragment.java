/*
 * Shows a league ranking of teams by cards received, using one table for both yellow and red
 * cards. initViewsAndEvents builds a header and a row adapter from one shared layout, hides the
 * per-match average column in the rows, and hides the list and header until data arrives.
 * refreshListData takes the card type as its first argument, retitles the total column, then
 * replaces or clears the rows; only non-empty data makes the list and header visible. Loading and
 * error callbacks only drive the PullRefreshLayout spinner and the base error view, and a row tap
 * goes to onItemClickListener with its position and entity.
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

public class LeaguesCardRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {

    //ListView
    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;

    //SwipeRefreshLayout
    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    /**
     * The ListView receives this wrapper; row data is changed through mListViewAdapter's list and
     * its notifyDataSetChanged.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;
    private View mListHeader;
    /**
     * Card type last passed to refreshListData; it picks the label of the total column.
     */
    private int mCurrentPosition = 0; //0黄牌,1红牌,

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        return R.layout.fragment_leagues_integral_list;
    }


    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");

        //Header View Config
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_leagues_commonrank, null);
        // Header and rows share one layout so the columns line up; the header's total label is set
        // later for each card type.
        mListView.addHeaderView(mListHeader);
        this.setHeadViewVisibility(View.GONE); //首次进来不显示

        // Hidden until refreshListData receives at least one row.
        mListView.setVisibility(View.GONE);

        //ListView Config
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<TeamRankCommonEntity>() {
            @Override
            public ViewHolder<TeamRankCommonEntity> createViewHolder(int viewType) {
                // Each holder caches its TextViews in createView and reuses them in showData.
                return new ViewHolder<TeamRankCommonEntity>() {

                    TextView mRank;
                    TextView mTeanName;
                    TextView mTotal;
                    TextView mAverage;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View rootView = layoutInflater.inflate(R.layout.list_header_leagues_commonrank, null);
                        rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRank = (TextView) rootView.findViewById(R.id.txt_rank);
                        mTeanName = (TextView) rootView.findViewById(R.id.txt_team_name);
                        mTotal = (TextView) rootView.findViewById(R.id.txt_total);
                        mAverage = (TextView) rootView.findViewById(R.id.txt_average);
                        //场均隐藏
                        mAverage.setVisibility(View.GONE);

                        //字体颜色更改为黑色
                        mRank.setTextColor(Color.BLACK);
                        mTeanName.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mAverage.setTextColor(Color.BLACK);

                        return rootView;
                    }

                    @Override
                    public void showData(final int position, TeamRankCommonEntity itemData) {
                        // Alternating row colours by position: even positions are white and odd
                        // ones grey, so positions 0 and 2 are white and 1 is grey.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }
                        // Rank and total are turned into text by joining them to an empty string,
                        // because an int given to setText would be taken as a resource id. No
                        // average is written, since that view is hidden.
                        mRank.setText("" +itemData.getRank());
                        mTeanName.setText(itemData.getTeamNameZh());
                        mTotal.setText("" + itemData.getTotal());

                        // The listener is rebuilt on each bind, so a recycled row reports its
                        // current position.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Checked against the current list size, since refreshListData may
                                // have cleared or shortened the list after this row was bound.
                                if (mListViewAdapter != null && position >= 0 && position < mListViewAdapter.getDataList().size()) {
                                    onItemClickListener(position, mListViewAdapter.getDataList().get(position));
                                }
                            }
                        });
                    }
                };
            }
        });
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mListView.setAdapter(mMultiItemRowListAdapter);

        //SwipeRefreshLayout Config
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);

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
    public void refreshListData(int position, List listData) {
        // Stopping the spinner first means a null or empty result still ends loading.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mCurrentPosition = position;
        // Only 0 and 1 change the label; any other value keeps whatever title the total column had
        // last.
        if (mCurrentPosition == 0) {
            TextView mTotal = (TextView) mListHeader.findViewById(R.id.txt_total);
            mTotal.setText("黄牌次数");
        } else if(mCurrentPosition == 1){
            TextView mTotal = (TextView) mListHeader.findViewById(R.id.txt_total);
            mTotal.setText("红牌次数");
        }
        // The header's average column is hidden on every call, to match the rows, which never show
        // it.
        TextView mAverage = (TextView) mListHeader.findViewById(R.id.txt_average);
        mAverage.setVisibility(View.GONE);

        // Null or empty data clears the previous rows, so none stay under the new label.
        if (listData == null || listData.isEmpty()) {
            if (mListViewAdapter != null) {
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.notifyDataSetChanged();
            }
            return;
        }
        if ((mListViewAdapter == null)) {
            return;
        }

        // Rows are replaced wholesale, so switching card type never mixes the two lists.
        mListViewAdapter.getDataList().clear();
        mListViewAdapter.getDataList().addAll(listData);
        mListViewAdapter.notifyDataSetChanged();

        //显示ListView
        if (mListView != null) {
            // The list and header are made visible only here. An empty result after an earlier
            // full one keeps them visible but with no rows under the new label.
            mListView.setVisibility(View.VISIBLE);
            this.setHeadViewVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onRefresh() {
        //不实现下拉刷新。
    }

    /**
     * Hiding means GONE plus a top padding of minus the header's height; showing restores a
     * padding of 0. The height is 0 until the header is laid out, so the hide in
     * initViewsAndEvents works through GONE alone.
     */
    private void setHeadViewVisibility(int visability) {
        if (visability == View.VISIBLE) {
            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.setPadding(0, 0, 0, 0);
        } else {
            mListHeader.setVisibility(View.GONE);
            mListHeader.setPadding(0, -mListHeader.getHeight(), 0, 0);
        }
    }


    @Override
    public void showLoading(String msg) {
        // Loading is signalled only with the pull-refresh spinner; msg is not displayed.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Stops the spinner, then shows the base class's error view through toggleShowError.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
