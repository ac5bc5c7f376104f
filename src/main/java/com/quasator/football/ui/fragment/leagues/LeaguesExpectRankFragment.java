/*
 * Shows a ranked team table inside a pull-to-refresh ListView, with one row per
 * TeamRankCommonEntity showing rank, team name and two expected-goal figures. initViewsAndEvents
 * must run first: it inflates the column header, builds the row adapter, wraps that adapter in
 * MultiItemRowAdapter and hides the list. refreshListData later receives the data, replaces the
 * adapter's list and reveals both list and header. showLoading, hideLoading and showError only
 * drive the refresh spinner and the error view. A row click passes its position and entity to
 * onItemClickListener.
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

public class LeaguesExpectRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;

    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    /**
     * Owns the row data: refreshListData clears and refills its data list, and the row click
     * handlers index into that same list.
     */
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;

    private int mCurrentPosition = 0;
    /**
     * Column header added to the ListView once; it uses the same layout as each row, so its labels
     * sit over the matching row cells.
     */
    private View mListHeader;

    /**
     * Hiding sets GONE and also a top padding of minus the header's height. On the first call from
     * initViewsAndEvents the header is not laid out yet, so getHeight() returns 0 and the padding
     * stays 0. Showing always resets the padding to 0.
     */
    private void setHeadViewVisibility(int visibility){
        if(visibility == View.VISIBLE){
            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.setPadding(0,0,0,0);
        }else {
            mListHeader.setVisibility(View.GONE);
            mListHeader.setPadding(0,-mListHeader.getHeight(),0,0);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void hideLoading() {
        // Null check because unbind in the binding class sets this field to null, so a late
        // callback can find it cleared.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_leagues_integral_list;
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

    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");

        // The header is attached before setAdapter is called further down, and it starts hidden
        // together with the list until refreshListData gets non-empty data.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_rank_4common, null);
        mListView.addHeaderView(mListHeader);
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);

        // Creates one ViewHolder per row view; each holder finds its four TextViews once in
        // createView and reuses them on every showData call.
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<TeamRankCommonEntity>() {
            @Override
            public ViewHolder<TeamRankCommonEntity> createViewHolder(int i) {
                return new ViewHolder<TeamRankCommonEntity>() {
                    TextView mRank;
                    TextView mName;//战队名称
                    TextView mTotal;//期望进球
                    TextView mAverage;//场均期望进球

                    @Override
                    public View createView(LayoutInflater layoutInflater, int viewType) {
                        // The row reuses the header layout with a transparent base and black text,
                        // because showData paints the alternating background over it.
                        View view = layoutInflater.inflate(R.layout.list_header_rank_4common, null);
                        view.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRank = view.findViewById(R.id.txt_rank);
                        mName = view.findViewById(R.id.txt_name);
                        mTotal = view.findViewById(R.id.txt_total);
                        mAverage = view.findViewById(R.id.txt_average);

                        mRank.setTextColor(Color.BLACK);
                        mName.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mAverage.setTextColor(Color.BLACK);

                        return view;
                    }

                    @Override
                    public void showData(final int position, final TeamRankCommonEntity teamRankCommonEntity) {
                        // Alternating backgrounds by position: rows 0, 2 and 4 get white, rows 1,
                        // 3 and 5 get the grey colour.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }
                        mRank.setText(teamRankCommonEntity.getRank() + "");
                        mName.setText(teamRankCommonEntity.getTeamNameZh());
                        // The total column shows getAvg() and the average column shows getAvg2();
                        // getTotal() is not read here.
                        mTotal.setText(teamRankCommonEntity.getAvg() + "");
                        mAverage.setText(teamRankCommonEntity.getAvg2() + "");

                        // The listener captures position at bind time. The bounds check drops a
                        // stale position if refreshListData has since put in fewer rows; for
                        // example, a row bound at position 7 is ignored once the list holds 5
                        // entries.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != mListViewAdapter && position >= 0 && position < mListViewAdapter.getDataList().size()) {
                                    onItemClickListener(position, mListViewAdapter.getDataList().get(position));
                                }
                            }
                        });
                    }
                };

            }
        });
        // The ListView is given the MultiItemRowAdapter wrapper around ViewHolderListAdapter, not ViewHolderListAdapter itself.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mListView.setAdapter(mMultiItemRowListAdapter);

        // The refresh spinner cycles through four colours read from resources.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2), getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //数据更新
    @Override
    public void refreshListData(int position, List listData) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The header labels are set on every call, even when listData is empty, and this step
        // expects initViewsAndEvents to have inflated mListHeader already.
        mCurrentPosition = position;
        ((TextView) mListHeader.findViewById(R.id.txt_rank)).setText("排名");
        ((TextView) mListHeader.findViewById(R.id.txt_name)).setText("球队");
        ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("期望进球");
        ((TextView) mListHeader.findViewById(R.id.txt_average)).setText("场均期望进球");

        // Null or empty data leaves the old rows and their hidden or visible state unchanged.
        // Non-empty data replaces the whole list through clear then addAll, then shows the list
        // and the header.
        if (listData != null && !listData.isEmpty() && null != mListViewAdapter) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(listData);
            mListViewAdapter.notifyDataSetChanged();

            if (null != mListView) {
                mListView.setVisibility(View.VISIBLE);
                setHeadViewVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        // Only the spinner is shown; the rows already on screen stay as they are.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showError(String msg) {
        // The spinner is stopped before toggleShowError displays the message.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onRefresh() {
    }

}
