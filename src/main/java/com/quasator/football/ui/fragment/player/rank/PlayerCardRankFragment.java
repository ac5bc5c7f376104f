/*
 * Shows players ranked by card count, with the total-column heading switching between a
 * yellow-card board (position 0) and a red-card board (position 1). initViewsAndEvents must run
 * first. It inflates the header, builds the row adapter and wraps it for the list, and hides both
 * list and header until data arrives. refreshListData then stops the pull-to-refresh indicator,
 * updates the heading, replaces the adapter's data list and shows the list. showLoading,
 * hideLoading and showError only drive the indicator and the error display. The header view, the
 * adapter and mCurrentPosition are the state these methods share.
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
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.bumptech.glide.Glide;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

/**
 * 球员红黄牌榜
 **/
public class PlayerCardRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {

    /**
     * Both views are assigned from the inflated layout by PlayerCardRankFragment_ViewBinding and
     * set back to null by its unbind, which is why the data and loading methods test them for
     * null.
     */
    @BindView(R.id.fragment_player_scorerank_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_player_scorerank_list_view)
    LoadMoreListView mListView;

    /**
     * The list view is given this wrapping adapter rather than mListViewAdapter; rows change only
     * by editing mListViewAdapter's data list and notifying it.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    /**
     * Holds the rows in a mutable data list that refreshListData clears and refills instead of
     * creating a new adapter; the row click handler reads its items from the same list.
     */
    private ViewHolderListAdapter<PlayerRankCommonEntity> mListViewAdapter = null;
    //当前筛选状态：0黄牌榜/1红牌榜
    private int mCurrentPosition = 0;

    /**
     * Column-heading row added above the items; it is created in initViewsAndEvents, so it is null
     * before then and refreshListData checks for that.
     */
    private View mListHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    /**
     * Hides the header with GONE plus a negative top padding equal to its own height, and restores
     * zero padding when it is shown again. Before the header has been laid out getHeight() returns
     * 0, so the call made during initViewsAndEvents only sets GONE with zero padding.
     */
    private void setHeadViewVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.setPadding(0, 0, 0, 0);
        } else {
            mListHeader.setVisibility(View.GONE);
            mListHeader.setPadding(0, -mListHeader.getHeight(), 0, 0);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");
        // Inflated with a null parent because addHeaderView attaches it, and added before
        // setAdapter below, which ListView requires on older platform versions.
        mListHeader = LayoutInflater.from(mContext).inflate(
                R.layout.list_header_player_rank_3common, null);
        mListView.addHeaderView(mListHeader);
        // Header and list start hidden, so the screen shows no empty table until refreshListData
        // receives rows.
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        // Each holder caches its five views once in createView and rebinds them in showData for
        // every position it is reused for.
        mListViewAdapter = new ViewHolderListAdapter<PlayerRankCommonEntity>(new ViewHolderFactory<PlayerRankCommonEntity>() {
            @Override
            public ViewHolder<PlayerRankCommonEntity> createViewHolder(int viewType) {
                return new ViewHolder<PlayerRankCommonEntity>() {

                    TextView mRank;
                    ImageView mTeamLogo;
                    TextView mPlayerName;
                    TextView mTeamName;
                    TextView mTotal;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int viewType) {
                        View convertView = layoutInflater.inflate(R.layout.list_item_player_rank_3common, null);
                        mRank = (TextView) convertView.findViewById(R.id.txt_rank);
                        mTeamLogo = (ImageView) convertView.findViewById(R.id.image_team_logo);
                        mPlayerName = (TextView) convertView.findViewById(R.id.txt_player_name);
                        mTeamName = (TextView) convertView.findViewById(R.id.txt_team_name);
                        mTotal = (TextView) convertView.findViewById(R.id.txt_value);
                        mRank.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mPlayerName.setTextColor(Color.BLACK);
                        return convertView;
                    }

                    @Override
                    public void showData(final int position, final PlayerRankCommonEntity itemData) {
                        // Alternates row backgrounds by parity: positions 0, 2 and 4 get white,
                        // and positions 1, 3 and 5 get the grey colour.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackgroundDrawable(mCurrentView, PlayerCardRankFragment.this.mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackgroundDrawable(mCurrentView, PlayerCardRankFragment.this.mContext.getResources().getDrawable(R.color.white));
                        }
                        // Shows ic_default_team while the team icon loads.
                        Glide.with(PlayerCardRankFragment.this.mContext).load(itemData.getTeamIcon()).fitCenter().placeholder(R.drawable.ic_default_team).into(mTeamLogo);

                        mPlayerName.setText(itemData.getPlayerNameZh());
                        mTeamName.setText(itemData.getTeamNameZh());
                        // Concatenation makes setText receive a String; the TextView overload that
                        // takes an int treats its argument as a string resource id.
                        mTotal.setText(itemData.getTotal() + "");
                        mRank.setText("" + itemData.getRank());
                        // The rank cell is reset to a transparent background and black text on
                        // every bind, so a reused view starts each row with the same styling.
                        mRank.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRank.setTextColor(getResources().getColor(R.color.black));

                        // A fresh listener on each bind captures this row's position. The bounds
                        // check skips a position that no longer exists after the data list was
                        // cleared or shortened. Otherwise the matching item goes to
                        // onItemClickListener.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mListViewAdapter != null && position >= 0
                                        && position < mListViewAdapter.getDataList().size()) {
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
        //设置刷新条的颜色
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        // Pull gestures call onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_player_scorer_list;
    }


    @Override
    protected void onFirstUserVisible() {

    }


    /**
     * Does no loading itself; within this class, only refreshListData, hideLoading and showError
     * turn the refresh indicator off.
     */
    @Override
    public void onRefresh() {

    }

    //根据currentPosition区分：0黄牌榜/1红牌榜
    @Override
    public void refreshListData(int currentPosition, List items) {
        // The indicator is stopped first, so it ends even when the call brings no rows.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Computed before mCurrentPosition is overwritten, and decides below whether an empty
        // result clears the old board. Example: while yellow cards (0) are shown, a call with (1,
        // empty list) sets the flag to true, removes the yellow rows and hides the list. A call
        // with (0, empty list) leaves the flag false and the yellow rows stay.
        boolean positionChanged = mCurrentPosition != currentPosition;
        mCurrentPosition = currentPosition;
        // Only positions 0 and 1 change the total-column heading, to yellow-card count and
        // red-card count respectively; any other value keeps whatever heading was set before.
        if (mListHeader != null) {
            //更改总数列的标题
            if (mCurrentPosition == 0) {
                ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("黄牌次数");
            } else if (mCurrentPosition == 1) {
                ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("红牌次数");
            }

        }
        // Null or empty results leave the previous rows in place for the same board, clear them
        // when the board changed, and the list stays hidden if it was never filled.
        if (items == null || items.isEmpty()) {
            if (positionChanged && mListViewAdapter != null) {
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.notifyDataSetChanged();
                if (mListView != null) {
                    mListView.setVisibility(View.GONE);
                }
                if (mListHeader != null) {
                    setHeadViewVisibility(View.GONE);
                }
            }
            return;
        }

        if (mListViewAdapter == null) {
            return;
        }

        // Clears and refills the adapter's own list in place, then notifies it, so the list view
        // redraws from the new rows.
        mListViewAdapter.getDataList().clear();
        mListViewAdapter.getDataList().addAll(items);
        mListViewAdapter.notifyDataSetChanged();
        if (mListView == null) {
            return;
        }
        // The list is sized only after the adapter holds the new rows, and list and header are
        // made visible last.
        ListViewUtils.setListViewHeightByFirstItem(mListView);
        mListView.setVisibility(View.VISIBLE);
        setHeadViewVisibility(View.VISIBLE);
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void showLoading(String msg) {
        // Loading state is shown only through the refresh indicator, never through the list or
        // header.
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
    public void showError(String errorInfo) {
        // Stops the indicator before handing the message to toggleShowError, so an error never
        // leaves it spinning.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, errorInfo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
