/*
 * Shows players ranked by total clearances as a list with a heading row and a pull-to-refresh
 * indicator. initViewsAndEvents must run first. It inflates the header, builds the row adapter,
 * wraps it for the list, and hides both list and header until rows arrive. refreshListData stops
 * the indicator, sets the heading for board 0, replaces the adapter's data list and shows the
 * list. Empty or null data never clears rows already on screen. The loading and error methods only
 * drive the indicator and the error display.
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
 * 球员解围榜
 **/
public class PlayerClearanceRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {

    /**
     * Assigned from the inflated layout by PlayerClearanceRankFragment_ViewBinding and set back to
     * null by its unbind, hence the null checks in the data and loading methods.
     */
    @BindView(R.id.fragment_player_scorerank_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_player_scorerank_list_view)
    LoadMoreListView mListView;

    /**
     * The list view is given this wrapping adapter; rows change only through mListViewAdapter's
     * data list followed by a notify call.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    /**
     * Its data list is cleared and refilled by refreshListData and read by the row click handler.
     */
    private ViewHolderListAdapter<PlayerRankCommonEntity> mListViewAdapter = null;
    //当前筛选状态：0总榜
    private int mCurrentPosition = 0;

    /**
     * Heading row above the items; it stays null until initViewsAndEvents inflates it.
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
     * GONE alone still leaves a header slot, so the header also gets a negative top padding of its
     * own height; showing it restores zero padding. Before layout getHeight() is 0, so the first
     * call only sets GONE.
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
        // Inflated without a parent because addHeaderView attaches it, and added before
        // setAdapter, as ListView requires on older platform versions.
        mListHeader = LayoutInflater.from(mContext).inflate(
                R.layout.list_header_player_rank_3common, null);
        mListView.addHeaderView(mListHeader);
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        // Each holder finds its five views once in createView and rebinds them in showData
        // whenever it is reused.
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
                        // Even positions get a white background and odd positions grey, for
                        // example rows 0 and 1 become white and grey.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackgroundDrawable(mCurrentView, PlayerClearanceRankFragment.this.mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackgroundDrawable(mCurrentView, PlayerClearanceRankFragment.this.mContext.getResources().getDrawable(R.color.white));
                        }
                        Glide.with(PlayerClearanceRankFragment.this.mContext).load(itemData.getTeamIcon()).fitCenter().placeholder(R.drawable.ic_default_team).into(mTeamLogo);

                        mPlayerName.setText(itemData.getPlayerNameZh());
                        mTeamName.setText(itemData.getTeamNameZh());
                        // Concatenation hands setText a String; the int overload of setText would
                        // be read as a string resource id.
                        mTotal.setText(itemData.getTotal() + "");
                        mRank.setText("" + itemData.getRank());
                        // The rank cell's background and text colour are reset on every bind, so
                        // reused views share the same styling.
                        mRank.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRank.setTextColor(getResources().getColor(R.color.black));

                        // The listener captures this row's position and checks it against the
                        // current data list size before looking the item up, so a click after the
                        // list shrank does nothing.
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
        // Pull gestures call onRefresh, which does no loading here; only refreshListData,
        // hideLoading and showError in this class stop the indicator.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_player_scorer_list;
    }


    @Override
    protected void onFirstUserVisible() {

    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void refreshListData(int currentPosition, List items) {
        // The indicator is stopped before any early return, so it ends even when no rows come
        // back.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Only position 0 sets the heading to total clearances; other values keep the previous
        // heading text.
        mCurrentPosition = currentPosition;
        if ((mCurrentPosition == 0) && (mListHeader != null)) {
            ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("解围总次数");
        }
        // Null or empty results return before the adapter is touched, so rows from the last
        // successful call stay visible and a list that was never filled stays hidden.
        if (items == null || items.isEmpty()) {
            return;
        }
        if (mListViewAdapter == null) {
            return;
        }
        // Replaces the adapter's rows in place and notifies it before the list is sized and shown.
        mListViewAdapter.getDataList().clear();
        mListViewAdapter.getDataList().addAll(items);
        mListViewAdapter.notifyDataSetChanged();
        if (mListView == null) {
            return;
        }
        // Sizing runs only once the new rows are in the adapter, and list and header become
        // visible after it.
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
        // Stops the indicator before passing the message to toggleShowError.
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
