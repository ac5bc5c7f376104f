/*
 * Shows a ranked list of players in a pull-to-refresh list, with a column header above the rows.
 * initViewsAndEvents inflates the header and hides both header and list. It then builds a
 * ViewHolderListAdapter whose holders draw each PlayerRankCommonEntity row, wraps it in a
 * MultiItemRowAdapter and wires up the refresh layout. refreshListData is how data arrives: it
 * stores the position in mCurrentPosition, which showData reads to choose what the value column
 * shows, then replaces the rows and reveals list and header. showLoading, hideLoading and
 * showError only drive the refresh spinner and the base class's error view.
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

public class PlayerHeaderRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {
    /**
     * Wraps mListViewAdapter and is the adapter actually set on mListView; it is created once in
     * initViewsAndEvents.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    /**
     * Holds the rows shown; refreshListData replaces its data list in place, and row click
     * handlers read entries from that list by position.
     */
    private ViewHolderListAdapter<PlayerRankCommonEntity> mListViewAdapter = null;
    private View mListHeader;

    /**
     * Position from the last refreshListData call; showData reads it, and a value of 1 switches
     * the value column from the total count to the success rate.
     */
    private int mCurrentPosition = 0;

    @BindView(R.id.fragment_player_scorerank_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_player_scorerank_list_view)
    LoadMoreListView mListView;


    /**
     * Hiding also pulls the header up by its own height through negative top padding, and showing
     * resets the padding to zero. Right after inflation, as in initViewsAndEvents, the header has
     * not been laid out, so its height is 0 and the padding stays 0.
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
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void hideLoading() {
        // The null check covers calls made before the ButterKnife binding exists or after it has
        // been cleared, when mSwipeRefreshLayout is null.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");
        // Inflated without a parent and added as a header before setAdapter is called below, which
        // older ListView versions require.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_player_rank_4common, null);
        mListView.addHeaderView(mListHeader);

        // List and header stay hidden until refreshListData receives a non-empty list.
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<PlayerRankCommonEntity>() {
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
                    public View createView(LayoutInflater inflater, int viewType) {
                        View view = inflater.inflate(R.layout.list_item_player_rank_4common, null);
                        mRank = (TextView) view.findViewById(R.id.txt_rank);
                        mTeamLogo = (ImageView) view.findViewById(R.id.image_team_logo);
                        mPlayerName = (TextView) view.findViewById(R.id.txt_player_name);
                        mTeamName = (TextView) view.findViewById(R.id.txt_team_name);
                        mTotal = (TextView) view.findViewById(R.id.txt_value);
                        mSucessRate = (TextView) view.findViewById(R.id.txt_sucess_rate);

                        mRank.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mPlayerName.setTextColor(Color.BLACK);
                        mSucessRate.setTextColor(Color.BLACK);

                        return view;
                    }

                    @Override
                    public void showData(int position, PlayerRankCommonEntity entity) {
                        // Alternates row backgrounds: position 0 is white, 1 grey, 2 white, and so
                        // on.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }
                        Glide.with(mContext).load(entity.getTeamIcon()).fitCenter().placeholder(R.drawable.ic_default_team).into(mTeamLogo);
                        mPlayerName.setText(entity.getPlayerNameZh());
                        mTeamName.setText(entity.getTeamNameZh());
                        // The value column depends on mCurrentPosition: with 1, a success rate of
                        // 45 shows "45%"; otherwise a total of 12 shows "12". The separate rate
                        // column below always shows the rate.
                        if (mCurrentPosition == 1)
                            mTotal.setText(entity.getSucessRate() + "%");
                        else
                            mTotal.setText("" + entity.getTotal());
                        mRank.setText(entity.getRank() + "");
                        mSucessRate.setText(entity.getSucessRate() + "%");
                        mRank.setBackgroundColor(getResources().getColor(R.color.transparent));

                        // A new listener is attached on every bind, so a recycled row reports the
                        // position it now shows. The bounds check skips clicks when the data list
                        // has shrunk below that position since the bind.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListViewAdapter != null && position >= 0 && position < mListViewAdapter.getDataList().size())
                                    onItemClickListener(position, mListViewAdapter.getDataList().get(position));
                            }
                        });

                    }
                };
            }
        });

        // mListView shows this wrapping adapter, while mListViewAdapter keeps the data.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mListView.setAdapter(mMultiItemRowListAdapter);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2), getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        // Pull gestures on the layout call onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void refreshListData(int position, List list) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Stored before notifyDataSetChanged, so rows rebound by that call already read the new
        // mode.
        mCurrentPosition = position;

        // Column captions are rewritten only for position 0; other positions keep the captions
        // already on the header.
        if (mListHeader != null && position == 0) {
            TextView textView = (TextView) mListHeader.findViewById(R.id.txt_total);
            textView.setText("总争顶次数");

            TextView textSucessRate = (TextView) mListHeader.findViewById(R.id.txt_sucess_rate);
            textSucessRate.setText("争顶成功率");
        }

        // Null or empty input stops here after the spinner is stopped, leaving the previous rows
        // and visibility unchanged.
        if (list == null || list.isEmpty()) return;

        if (mListViewAdapter != null) {

            // Rows are replaced inside the adapter's own list rather than by handing the new list
            // to the adapter.
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(list);
            mListViewAdapter.notifyDataSetChanged();
            if (mListView != null) {
                // The list is resized through ListViewUtils after the data change and before it is
                // made visible.
                ListViewUtils.setListViewHeightByFirstItem(mListView);
                mListView.setVisibility(View.VISIBLE);
                setHeadViewVisibility(View.VISIBLE);
            }

        }


    }

    @Override
    public void showError(String msg) {
        // Stops the spinner first so it does not keep running behind the error view.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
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
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }
}
