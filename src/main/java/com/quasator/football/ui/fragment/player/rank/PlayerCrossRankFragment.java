/*
 * Shows a ranked player list inside a pull-to-refresh layout, with a header row above the rows and
 * a mode value (0 or 1) that changes the header labels and whether a rate column appears.
 * initViewsAndEvents builds the header, the row adapter and its wrapper, and hides both the list
 * and the header. refreshListData then stores the mode, relabels the header and replaces the
 * adapter's data. The list and header are shown once rows arrive. The stored mode is shared state:
 * each row reads it when bound to decide whether its rate cell is visible.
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
 * Registers itself as the refresh listener of the bound layout in initViewsAndEvents. Row clicks
 * go to the base class's onItemClickListener with the row index and entity.
 */
public class PlayerCrossRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {
    @BindView(R.id.fragment_player_scorerank_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fragment_player_scorerank_list_view)
    LoadMoreListView mListView;

    /**
     * Inflated once in initViewsAndEvents and added to the list. It is null until then, which
     * refreshListData checks before relabeling it.
     */
    private View mListHeader;


    /**
     * Set on the list view around mListViewAdapter, so data changes still go through the inner
     * adapter's list and its notify call.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    /**
     * Owns the data list that refreshListData clears and refills. Click handlers read this list
     * again at click time to check the index.
     */
    private ViewHolderListAdapter<PlayerRankCommonEntity> mListViewAdapter = null;
    /**
     * Mode as last passed to refreshListData. Values 0 and 1 relabel the header; any other value
     * leaves the header as it was. showData shows the rate cell only for 1.
     */
    private int mCurrentPosition = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_player_scorer_list;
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
    public void hideLoading() {
        // The null check is needed because unbind clears the bound views, so this can run after
        // the view has gone.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_player_rank_4common, null);
        // Added before setAdapter further down, which older Android releases require for header
        // views.
        mListView.addHeaderView(mListHeader);

        //默认隐藏
        setHeadViewVisibility(View.GONE);
        // Both stay hidden until refreshListData first receives a non-empty list.
        mListView.setVisibility(View.GONE);

        // Each holder looks up its child views once in createView and refills them in showData on
        // every bind.
        mListViewAdapter = new ViewHolderListAdapter<PlayerRankCommonEntity>(new ViewHolderFactory<PlayerRankCommonEntity>() {
            @Override
            public ViewHolder<PlayerRankCommonEntity> createViewHolder(int viewType) {
                return new ViewHolder<PlayerRankCommonEntity>() {
                    TextView mRank;
                    ImageView mTeamLogo;
                    TextView mPlayerName;
                    TextView mTeamName;
                    TextView mTotal;
                    TextView mSucessRate;


                    @Override
                    public View createView(LayoutInflater layoutInflater, int viewType) {
                        View convertView = layoutInflater.inflate(R.layout.list_item_player_rank_4common, null);
                        mRank = (TextView) convertView.findViewById(R.id.txt_rank);
                        mTeamLogo = (ImageView) convertView.findViewById(R.id.image_team_logo);
                        mPlayerName = (TextView) convertView.findViewById(R.id.txt_player_name);
                        mTeamName = (TextView) convertView.findViewById(R.id.txt_team_name);
                        mTotal = (TextView) convertView.findViewById(R.id.txt_value);
                        mSucessRate = (TextView) convertView.findViewById(R.id.txt_sucess_rate);

                        //设置字体颜色
                        mRank.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mPlayerName.setTextColor(Color.BLACK);
                        mSucessRate.setTextColor(Color.BLACK);

                        return convertView;
                    }

                    @Override
                    public void showData(final int position, PlayerRankCommonEntity playerRankCommonEntity) {
                        // Alternating backgrounds: odd positions are grey and even positions
                        // white, so position 3 is grey and 4 is white. Both branches set a colour
                        // because a holder is refilled for different positions.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackground(mCurrentView, PlayerCrossRankFragment.this.mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, PlayerCrossRankFragment.this.mContext.getResources().getDrawable(R.color.white));
                        }
                        // Glide shows the team placeholder until the icon loads into this row's
                        // logo view.
                        Glide.with(PlayerCrossRankFragment.this.mContext).load(playerRankCommonEntity.getTeamIcon()).fitCenter()
                                .placeholder(R.drawable.ic_default_team)
                                .into(mTeamLogo);

                        mPlayerName.setText(playerRankCommonEntity.getPlayerNameZh());
                        mTeamName.setText(playerRankCommonEntity.getTeamNameZh());
                        // Appending an empty string turns the numeric total and rank into text.
                        mTotal.setText(playerRankCommonEntity.getTotal() + "");
                        mRank.setText(playerRankCommonEntity.getRank() + "");

                        // The rate text is written only in mode 1. In other modes the column is
                        // hidden.
                        if (PlayerCrossRankFragment.this.mCurrentPosition == 1) {
                            mSucessRate.setVisibility(View.VISIBLE);
                            mSucessRate.setText(playerRankCommonEntity.getSucessRate() + "%");
                        } else {
                            mSucessRate.setVisibility(View.GONE);
                        }
                        // The rank cell gets a transparent background and black text on every
                        // bind, so a holder shows the same style whatever it displayed before.
                        mRank.setBackgroundColor(PlayerCrossRankFragment.this.getResources().getColor(R.color.transparent));
                        mRank.setTextColor(PlayerCrossRankFragment.this.getResources().getColor(R.color.black));

                        // A new listener is attached on each bind so that it captures this row's
                        // position.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //防止页面数据更新后点击时列表中没有足够的数据而导致下标越界
                                if (null != mListViewAdapter && (position >= 0 && position < mListViewAdapter.getDataList().size())) {
                                    // The entity is read from the current data list at click time,
                                    // not the one passed to showData.
                                    onItemClickListener(position, mListViewAdapter.getDataList().get(position));
                                }
                            }
                        });
                    }
                };
            }
        });
        // The list receives the wrapper, while refreshListData updates rows through
        // mListViewAdapter.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mListView.setAdapter(mMultiItemRowListAdapter);

        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4)
        );
        // Registered after the adapter is set up, so a pull gesture always finds the list wired.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void refreshListData(int position, List list) {

        // Any delivery ends the spinner, including an empty or null list.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Computed before mCurrentPosition is overwritten. For example, with 0 stored and 1 passed
        // this is true, so an empty list for mode 1 clears mode 0's rows.
        boolean positionChanged = mCurrentPosition != position;
        mCurrentPosition = position;

        if (null != mListHeader) {
            // Mode 0 uses a single total label and hides the rate heading, matching showData
            // hiding the rate cell for this mode.
            if (mCurrentPosition == 0) {
                TextView total = (TextView) mListHeader.findViewById(R.id.txt_total);
                total.setText("\u4f20\u4e2d\u603b\u6b21\u6570");
                mListHeader.findViewById(R.id.txt_sucess_rate).setVisibility(View.GONE);
            } else if (mCurrentPosition == 1) {
                // Mode 1 sets its own total label and a rate heading.
                TextView total = (TextView) mListHeader.findViewById(R.id.txt_total);
                total.setText("\u6210\u529f\u4f20\u4e2d\u603b\u6b21\u6570");

                TextView sucessRate = (TextView) mListHeader.findViewById(R.id.txt_sucess_rate);
                sucessRate.setText("\u6210\u529f\u7387");
                // Made visible again because an earlier mode 0 call hides it.
                sucessRate.setVisibility(View.VISIBLE);
            }
        }

        // A null or empty list keeps the previous rows of the same mode, clears those of another
        // mode, and leaves the list and header visibility unchanged.
        if (list != null && !list.isEmpty()) {
            if (null != mListViewAdapter) {
                // Clear then addAll replaces the rows inside the adapter's own list instance
                // rather than swapping the list.
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.getDataList().addAll(list);
                mListViewAdapter.notifyDataSetChanged();

                if (null != mListView) {
                    // Runs after notifyDataSetChanged so the height helper works on the new rows.
                    ListViewUtils.setListViewHeightByFirstItem(mListView);
                    mListView.setVisibility(View.VISIBLE);
                    setHeadViewVisibility(View.VISIBLE);
                }
            }
        } else if (positionChanged && null != mListViewAdapter) {
            // Only a mode switch empties the rows; the notify call makes the list redraw without
            // them.
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置头部控件显示隐藏
     */
    private void setHeadViewVisibility(int visibility) {
        // Hiding sets GONE plus a negative top padding equal to the header's height. Before the
        // first layout getHeight() is 0, so the call from initViewsAndEvents applies only GONE.
        // Showing restores zero padding.
        if (visibility == View.VISIBLE) {
            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.setPadding(0, 0, 0, 0);
        } else {
            mListHeader.setVisibility(View.GONE);
            mListHeader.setPadding(0, -mListHeader.getHeight() , 0, 0);
        }
    }

    /**
    *  异常情况处理
    */
    @Override
    public void showError(String errorMsg) {
        // The spinner is stopped before the error view is shown, so the two are not displayed
        // together.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void showLoading(String loadingMsg) {
        if (null != mSwipeRefreshLayout) {
            // Only the spinner is shown for loading; the list keeps its current rows.
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onFirstUserVisible() {

    }
}
