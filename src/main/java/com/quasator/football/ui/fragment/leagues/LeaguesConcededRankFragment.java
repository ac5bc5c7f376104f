/*
 * Shows a team ranking of goals conceded in a pull-to-refresh ListView, with a header row that
 * shares each data row's layout. initViewsAndEvents must run first to add the hidden header, build
 * the row adapter and wire up the refresh layout. Each refreshListData call treats its type
 * argument as a mode from 0 to 4. It stores the mode, changes the header column texts and
 * visibility, and then replaces or clears the rows. Row binding reads the stored mode and asks
 * LeaguesInfo whether the row's competition is a cup, to decide whether the average column shows.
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
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

public class LeaguesConcededRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;
    private View mListHeader;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;
    /**
     * Mode last passed to refreshListData. Every showData call reads it, so it must be set before
     * the rows are rebound.
     */
    private int mCurrentPosition = 0;

    public LeaguesConcededRankFragment() {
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
        // The header and the rows share one layout, so their columns line up.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_leagues_concededrank, null);
        mListView.addHeaderView(mListHeader);
        // The header and list stay hidden until refreshListData receives a non-empty list.
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mListViewAdapter = new ViewHolderListAdapter<TeamRankCommonEntity>(
                new ViewHolderFactory<TeamRankCommonEntity>() {
                    @Override
                    public ViewHolder<TeamRankCommonEntity> createViewHolder(int viewType) {
                        return new ViewHolder<TeamRankCommonEntity>() {
                            // Each holder keeps its text views from createView, so showData can
                            // fill them without looking them up again.
                            TextView mRank, mTeanName, mConceded, mConcededAverage;

                            @Override
                            public View createView(LayoutInflater layoutInflater, int viewType) {
                                // Data rows override the layout's background with transparent and
                                // its text with black. showData then applies the striped
                                // background.
                                View rootView = layoutInflater.inflate(R.layout.list_header_leagues_concededrank, null);
                                rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
                                mRank = (TextView) rootView.findViewById(R.id.txt_rank);
                                mTeanName = (TextView) rootView.findViewById(R.id.txt_team_name);
                                mConceded = (TextView) rootView.findViewById(R.id.txt_conceded);
                                mConcededAverage = (TextView) rootView.findViewById(R.id.txt_concededaverage);
                                mRank.setTextColor(Color.BLACK);
                                mTeanName.setTextColor(Color.BLACK);
                                mConceded.setTextColor(Color.BLACK);
                                mConcededAverage.setTextColor(Color.BLACK);
                                return rootView;
                            }

                            @Override
                            public void showData(final int position, TeamRankCommonEntity itemBean) {
                                // Stripes by position: 0 white, 1 grey, 2 white, 3 grey.
                                if (position % 2 == 1)
                                    ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                                else
                                    ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                                // The rank comes from the row position (position 0 shows 1), so
                                // rows must arrive in ranking order. The entity's own rank is not
                                // used.
                                mRank.setText("" + (position + 1));
                                mTeanName.setText(itemBean.getTeamNameZh());
                                mConceded.setText("" + itemBean.getTotal());
                                // Average text is written only in modes 0 to 2. In modes 3 and 4
                                // the view keeps older text, but the visibility check below hides
                                // the column in those modes for every competition.
                                if (mCurrentPosition < 3) {
                                    mConcededAverage.setText(StringUtils.formatNumber(itemBean.getAvg()));
                                }
                                // The listener is replaced on every bind, so a reused view reports
                                // the item it currently shows.
                                mCurrentView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Re-checks the captured position against the current
                                        // list, since a refresh may have shortened it. A tap
                                        // outside the range is ignored.
                                        if (null != mListViewAdapter && (position >= 0 && position < mListViewAdapter.getDataList().size())) {
                                            onItemClickListener(position, mListViewAdapter.getDataList().get(position));
                                        }
                                    }
                                });
                                // Visibility is reset to VISIBLE first, because views are reused
                                // and a view hidden for one row would otherwise stay hidden. For a
                                // cup, only mode 0 shows the average; otherwise modes 0 to 2 show
                                // it. For example, a league row in mode 2 shows it and a cup row
                                // in mode 2 hides it. This check uses each row's own competition,
                                // while the header uses the first row's.
                                LeaguesInfo leaguesInfo = LeaguesInfo.getInstance();
                                mConcededAverage.setVisibility(View.VISIBLE);
                                if (leaguesInfo.isCup(itemBean.getCompetition_id())) {
                                    if (mCurrentPosition > 0) {
                                        mConcededAverage.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (mCurrentPosition > 2) {
                                        mConcededAverage.setVisibility(View.GONE);
                                    }
                                }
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
     * Any value other than VISIBLE hides the header and sets a top padding of minus its current
     * height, e.g. -96 for a 96-pixel header. Showing resets the padding to 0.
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
        mCurrentPosition = type;
        // The competition id for the cup check falls back to 8 when the list is null or empty.
        // Otherwise the first entity's id decides the header for the whole list.
        int competitionId = 8;
        if (dataList != null && !dataList.isEmpty()) {
            competitionId = ((TeamRankCommonEntity) dataList.get(0)).getCompetition_id();
        }
        // Mode 0 sets both column texts and shows the average column. Modes 1 and 2 do the same
        // for a league, but for a cup they set only the total text and hide the average. Modes 3
        // and 4 set only the total and hide the average. Any other type leaves the header as it
        // was.
        if (mCurrentPosition == 0) {
            ((TextView) mListHeader.findViewById(R.id.txt_conceded)).setText("总失球数");
            ((TextView) mListHeader.findViewById(R.id.txt_concededaverage)).setText("场均失球数");
            mListHeader.findViewById(R.id.txt_concededaverage).setVisibility(View.VISIBLE);
        } else if (mCurrentPosition == 1) {
            LeaguesInfo leaguesInfo = LeaguesInfo.getInstance();
            if (leaguesInfo.isCup(competitionId)) {
                ((TextView) mListHeader.findViewById(R.id.txt_conceded)).setText("定位球失球数");
                mListHeader.findViewById(R.id.txt_concededaverage).setVisibility(View.GONE);
            } else {
                ((TextView) mListHeader.findViewById(R.id.txt_conceded)).setText("主场失球数");
                ((TextView) mListHeader.findViewById(R.id.txt_concededaverage)).setText("场均主场失球数");
                mListHeader.findViewById(R.id.txt_concededaverage).setVisibility(View.VISIBLE);
            }
        } else if (mCurrentPosition == 2) {
            LeaguesInfo leaguesInfo = LeaguesInfo.getInstance();
            if (leaguesInfo.isCup(competitionId)) {
                ((TextView) mListHeader.findViewById(R.id.txt_conceded)).setText("头球失球数");
                mListHeader.findViewById(R.id.txt_concededaverage).setVisibility(View.GONE);
            } else {
                ((TextView) mListHeader.findViewById(R.id.txt_conceded)).setText("客场失球数");
                ((TextView) mListHeader.findViewById(R.id.txt_concededaverage)).setText("场均客场失球数");
                mListHeader.findViewById(R.id.txt_concededaverage).setVisibility(View.VISIBLE);
            }
        } else if (mCurrentPosition == 3) {
            ((TextView) mListHeader.findViewById(R.id.txt_conceded)).setText("定位球失球数");
            mListHeader.findViewById(R.id.txt_concededaverage).setVisibility(View.GONE);
        } else if (mCurrentPosition == 4) {
            ((TextView) mListHeader.findViewById(R.id.txt_conceded)).setText("头球失球数");
            mListHeader.findViewById(R.id.txt_concededaverage).setVisibility(View.GONE);
        }

        // A null or empty list clears the previous rows, so no rows stay under the new labels.
        if (null != dataList && !dataList.isEmpty() && mListViewAdapter != null) {
            //目前是刷新，所以先清空之前的信息
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(dataList);
            mListViewAdapter.notifyDataSetChanged();
            if (null != mListView) {
                mListView.setVisibility(View.VISIBLE);
                setHeadViewVisibility(View.VISIBLE);
            }
        } else if (mListViewAdapter != null) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.notifyDataSetChanged();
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
