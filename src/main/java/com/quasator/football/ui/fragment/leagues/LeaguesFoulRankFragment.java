/*
 * Shows a ranked table of team fouls inside a pull-to-refresh ListView, with one row per
 * TeamRankCommonEntity showing rank, team name, total fouls and fouls per match.
 * initViewsAndEvents must run first: it inflates the column header, builds the row adapter, wraps
 * that adapter in MultiItemRowAdapter and hides the list until data arrives. refreshListData then
 * swaps in the new rows and shows the list and header. showLoading, hideLoading and showError
 * drive the refresh spinner and the error view. Clicking a row passes its position and entity to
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

public class LeaguesFoulRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;

    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    /**
     * Owns the row data; refreshListData clears and refills its list, and the click handlers index
     * into the same list.
     */
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;

    private View mListHeader;

    private int mCurrentPosition = 0;

    /**
     * Hiding sets GONE plus a top padding of minus the header height. On the first call from
     * initViewsAndEvents the header is not laid out yet, so getHeight() gives 0 and the padding
     * stays 0. Showing resets the padding to 0.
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
        // Null check because unbind in the binding class clears this field.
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

        // The header uses the same layout as the rows, so its labels line up with the columns; it
        // is added before setAdapter and starts hidden along with the list.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_leagues_clearancerank, null);
        mListView.addHeaderView(mListHeader);
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);

        // Creates one ViewHolder per row view; its four TextViews are looked up once in createView
        // and reused on every showData call.
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<TeamRankCommonEntity>() {
            @Override
            public ViewHolder<TeamRankCommonEntity> createViewHolder(int i) {
                return new ViewHolder<TeamRankCommonEntity>() {
                    TextView mRank;
                    TextView mTeanName;//战队名称
                    TextView mTotal;//总犯规次数
                    TextView mAverage;//场均犯规次数

                    @Override
                    public View createView(LayoutInflater layoutInflater, int viewType) {
                        // Transparent base and black text, because showData paints the alternating
                        // background over it.
                        View view = layoutInflater.inflate(R.layout.list_header_leagues_clearancerank, null);
                        view.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRank = view.findViewById(R.id.txt_rank);
                        // In this layout the name cell uses txt_team_name, not txt_name.
                        mTeanName = view.findViewById(R.id.txt_team_name);
                        mTotal = view.findViewById(R.id.txt_total);
                        mAverage = view.findViewById(R.id.txt_average);

                        mRank.setTextColor(Color.BLACK);
                        mTeanName.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mAverage.setTextColor(Color.BLACK);

                        return view;
                    }

                    @Override
                    public void showData(final int position, final TeamRankCommonEntity teamRankCommonEntity) {
                        // Even positions get white and odd ones grey: rows 0 and 2 are white, rows
                        // 1 and 3 are grey.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }
                        mRank.setText(teamRankCommonEntity.getRank() + "");
                        mTeanName.setText(teamRankCommonEntity.getTeamNameZh());
                        // The total column shows getTotal() and the average column shows getAvg().
                        mTotal.setText(teamRankCommonEntity.getTotal() + "");
                        mAverage.setText(teamRankCommonEntity.getAvg() + "");

                        // position is captured when the row is bound. The bounds check drops a
                        // click whose position no longer fits after refreshListData put in fewer
                        // rows, for example position 6 when the list holds 4 entries.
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
        // The ListView gets the MultiItemRowAdapter wrapper, not ViewHolderListAdapter directly.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mListView.setAdapter(mMultiItemRowListAdapter);

        // Spinner colours come from four colour resources.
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
        // Only the total and average labels are replaced, so rank and team name keep the text from
        // the header layout. The null guard skips the labels if this runs before
        // initViewsAndEvents.
        if (null != mListHeader) {
            ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("总犯规次数");
            ((TextView) mListHeader.findViewById(R.id.txt_average)).setText("场均犯规次数");
        }
        // Null or empty data keeps the previous rows and visibility. Non-empty data replaces the
        // list wholesale and reveals the list and header.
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
        // Shows only the spinner; the existing rows stay on screen.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showError(String msg) {
        // The spinner stops before toggleShowError shows the message.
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
