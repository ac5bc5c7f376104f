/*
 * Shows a player ranking with a total and an average per row inside a pull-to-refresh layout.
 * initViewsAndEvents adds a four-column header and wraps the row adapter, then hides list and
 * header until a non-empty list reaches refreshListData. refreshListData swaps the rows in and
 * makes both visible, and it also rewrites the header labels on each call. The position argument
 * is stored, but rows are formatted the same way for any value. A row click hands that row's
 * entity to onItemClickListener.
 */
package com.quasator.football.ui.fragment.player.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.bean.player.PlayerRankCommonEntity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.utils.ListViewUtils;
import com.bumptech.glide.Glide;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

public class PlayerRatingRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {


    /**
     * PlayerRatingRankFragment_ViewBinding assigns these views, so they are null outside the bound
     * period; that is why the loading methods check for null.
     */
    @BindView(R.id.fragment_player_scorerank_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_player_scorerank_list_view)
    LoadMoreListView mListView;

    /**
     * This wrapper is what the list displays; row data lives in mListViewAdapter's list.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<PlayerRankCommonEntity> mListViewAdapter = null;
    /**
     * The four labels of this header are set in refreshListData.
     */
    private View mListHeader = null;
    private int mCurrentPosition = 0;
    /**
     * 设置header可见不可见
     */
    private void setHeadViewVisibility(int visibility) {
        // View.VISIBLE shows the header and any other value hides it.
        if (visibility == View.VISIBLE) {
            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.setPadding(0, 0, 0, 0);
        } else {
            mListHeader.setVisibility(View.GONE);
            // The negative padding collapses the header's space; before the first layout the
            // height is 0, so only GONE takes effect.
            mListHeader.setPadding(0, -mListHeader.getHeight(), 0, 0);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_player_scorer_list;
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
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");

        // The four-column header and row layouts add a txt_sucess_rate column to the three-column
        // pair.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_player_rank_4common, null);
        mListView.addHeaderView(mListHeader);

        setHeadViewVisibility(View.GONE);
        // The list stays hidden until refreshListData receives a non-empty list.
        mListView.setVisibility(View.GONE);

        mListViewAdapter = new ViewHolderListAdapter<PlayerRankCommonEntity>(new ViewHolderFactory<PlayerRankCommonEntity>() {
            @Override
            public ViewHolder<PlayerRankCommonEntity> createViewHolder(int viewType) {
                return new ViewHolder<PlayerRankCommonEntity>() {
                    TextView mPlayerName, mTeamName;
                    TextView mRank, mTotal, mSucessRate;
                    ImageView mTeamLogo;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int viewType) {
                        View view = layoutInflater.inflate(R.layout.list_item_player_rank_4common, null);
                        mRank = (TextView) view.findViewById(R.id.txt_rank);
                        mTeamLogo = (ImageView) view.findViewById(R.id.image_team_logo);
                        mPlayerName = (TextView) view.findViewById(R.id.txt_player_name);
                        mTeamName = (TextView) view.findViewById(R.id.txt_team_name);
                        mTotal = (TextView) view.findViewById(R.id.txt_value);
                        // Despite its id, showData fills this cell with getAvg().
                        mSucessRate = (TextView) view.findViewById(R.id.txt_sucess_rate);

                        mRank.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mPlayerName.setTextColor(Color.BLACK);
                        mSucessRate.setTextColor(Color.BLACK);

                        return view;
                    }

                    @Override
                    public void showData(int position, PlayerRankCommonEntity itemData) {
                        // Rows alternate between grey for odd and white for even positions, e.g.
                        // row 3 is grey; both branches set a colour so none carries over.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }
                        Glide.with(mContext).load(itemData.getTeamIcon()).fitCenter().placeholder(R.drawable.ic_default_team).into(mTeamLogo);
                        mPlayerName.setText(itemData.getPlayerNameZh());
                        mTeamName.setText(itemData.getTeamNameZh());
                        // getTotal() fills the column the header labels via txt_total, and
                        // getAvg() the one labelled via txt_sucess_rate.
                        mTotal.setText(itemData.getTotal() + "");
                        mRank.setText(itemData.getRank() + "");

                        mSucessRate.setText(itemData.getAvg() + "");
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The index is rechecked against the live data list because it may
                                // have been replaced or shortened since this bind.
                                if (null != mListViewAdapter && position >= 0 && position < mListViewAdapter.getDataList().size()) {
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


        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1), getResources().getColor(R.color.gplus_color_2)
                , getResources().getColor(R.color.gplus_color_3), getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // This only stops the spinner; unlike the pass ranking, no error view is requested.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void refreshListData(int position, List list) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mCurrentPosition = position;
        // The same four labels are set on each call, whatever the position.
        if (null != mListHeader) {
            ((TextView) mListHeader.findViewById(R.id.txt_rank)).setText("排名");
            ((TextView) mListHeader.findViewById(R.id.txt_player_name)).setText("球员");
            ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("出场");
            ((TextView) mListHeader.findViewById(R.id.txt_sucess_rate)).setText("评分");

        }
        // A null or empty list returns without touching the rows or visibility, so the previous
        // rows stay; a new position does not clear them here.
        if (null != list && !list.isEmpty() && null != mListViewAdapter) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(list);
            mListViewAdapter.notifyDataSetChanged();
            if (null != mListView) {
                // This runs after notifyDataSetChanged so the list already holds the new rows.
                ListViewUtils.setListViewHeightByFirstItem(mListView);
                mListView.setVisibility(View.VISIBLE);
                setHeadViewVisibility(View.VISIBLE);
            }
        }
    }

}
