/*
 * Shows a league ranking of teams by how often they were fouled, as a table of rank, team name,
 * total and per-match average. initViewsAndEvents builds a header row and a row adapter from one
 * shared layout, then hides both the list and the header. refreshListData later fills in the
 * header labels, replaces the adapter's rows and makes the list and header visible. The loading,
 * error and refresh callbacks only drive the PullRefreshLayout spinner and the base class's error
 * view. A tap on a row passes its position and entity to onItemClickListener.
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

public class LeaguesBeFouledRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {

    //ListView
    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;

    //SwipeRefreshLayout
    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    /**
     * Wraps mListViewAdapter and is what the ListView receives; rows are added and removed through
     * mListViewAdapter's data list, not through this wrapper.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;
    /**
     * Header row inflated from the same layout the rows use; it stays hidden until refreshListData
     * receives non-empty data.
     */
    private View mListHeader;
    private int mCurrentPosition = 0;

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
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_rank_4common, null);
        // The header shares the rows' layout, so its four columns line up with theirs; its text is
        // filled in by refreshListData.
        mListView.addHeaderView(mListHeader);
        this.setHeadViewVisibility(View.GONE); //首次进来不显示

        // The list stays hidden until the first non-empty result reaches refreshListData.
        mListView.setVisibility(View.GONE);

        //ListView Config
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<TeamRankCommonEntity>() {
            @Override
            public ViewHolder<TeamRankCommonEntity> createViewHolder(int viewType) {
                // Each holder keeps the four TextViews it finds in createView, so showData can
                // fill them without another lookup.
                return new ViewHolder<TeamRankCommonEntity>() {

                    TextView mRank;
                    TextView mTeanName;
                    TextView mTotal;
                    TextView mAverage;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View rootView = layoutInflater.inflate(R.layout.list_header_rank_4common, null);
                        // Rows clear the layout's own background, so the striping in showData
                        // decides the row colour.
                        rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRank = (TextView) rootView.findViewById(R.id.txt_rank);
                        mTeanName = (TextView) rootView.findViewById(R.id.txt_name);
                        mTotal = (TextView) rootView.findViewById(R.id.txt_total);
                        mAverage = (TextView) rootView.findViewById(R.id.txt_average);

                        //字体颜色更改为黑色
                        mRank.setTextColor(Color.BLACK);
                        mTeanName.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mAverage.setTextColor(Color.BLACK);

                        return rootView;
                    }

                    @Override
                    public void showData(final int position, TeamRankCommonEntity itemData) {
                        // Alternating stripes by adapter position: position 0 white, 1 grey, 2
                        // white, and so on.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }
                        // Numbers are joined to an empty string to turn them into text; an int
                        // passed straight to setText would be read as a string resource id.
                        mRank.setText("" +itemData.getRank());
                        mTeanName.setText(itemData.getTeamNameZh());
                        mTotal.setText("" + itemData.getTotal());
                        mAverage.setText("" + itemData.getAvg());

                        // A new listener is set each time the row is shown, so a recycled view
                        // always reports the position it currently displays.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The bounds check guards against the data list having shrunk
                                // since the row was bound, where get would otherwise throw
                                // IndexOutOfBoundsException.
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
        // The fragment itself listens for the pull gesture; see onRefresh.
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
    public void refreshListData(int type, List listData) {
        // The spinner is stopped first, so even a null or empty result ends the loading indicator.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Column titles (rank, team, times fouled, fouled per match) are written on every call,
        // before the data check, so the header is labelled even when no rows follow.
        if (mListHeader != null) {
            TextView mRank = (TextView) mListHeader.findViewById(R.id.txt_rank);
            mRank.setText("排名");
            TextView mTeanName = (TextView) mListHeader.findViewById(R.id.txt_name);
            mTeanName.setText("球队");
            TextView mTotal = (TextView) mListHeader.findViewById(R.id.txt_total);
            mTotal.setText("被犯规次数");
            TextView mAverage = (TextView) mListHeader.findViewById(R.id.txt_average);
            mAverage.setText("场均被犯规");
        }

        // Null or empty data returns here, leaving any earlier rows and the list's visibility
        // unchanged.
        if (listData == null || listData.isEmpty()) {
            return;
        }
        if ((mListViewAdapter == null)) {
            return;
        }

        // Old rows are replaced, not appended to, so repeated calls never duplicate entries.
        mListViewAdapter.getDataList().clear();
        mListViewAdapter.getDataList().addAll(listData);
        mListViewAdapter.notifyDataSetChanged();

        //显示ListView
        if (mListView != null) {
            mListView.setVisibility(View.VISIBLE);
            // The header becomes visible together with the list, and only after at least one row
            // has been loaded.
            this.setHeadViewVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onRefresh() {
        //不实现下拉刷新。
    }

    /**
     * Besides toggling visibility, this sets the header's top padding to minus its height when
     * hidden and back to 0 when shown. Before the header has been laid out its height is 0, so the
     * first hide from initViewsAndEvents relies on GONE alone.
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
        // Loading is shown through the spinner of the same view that getLoadingTargetView returns.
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
        // The spinner is stopped before the base class's error view is shown through
        // toggleShowError.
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
