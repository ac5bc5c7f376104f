/*
 * Shows a league's goalkeeping ranking as a striped list under a column header, with the total
 * column chosen by tab index. initViewsAndEvents must run before anything else. It inflates the
 * header, remembers the header's default total label, hides the header and the list, and wires a
 * view holder for each row into a ViewHolderListAdapter wrapped by a MultiItemRowAdapter.
 * refreshListData stores the tab index in mCurrentPosition, relabels the header and replaces the
 * rows. Each row's showData then reads mCurrentPosition to decide whether the total column shows a
 * percentage or a count.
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

/**
 * 联赛扑救榜
 */
public class LeaguesSaveRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {
    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;
    /**
     * Column header. It is inflated from the same layout as the rows and stays hidden until a
     * non-empty refresh.
     */
    private View mListHeader;
    /**
     * Text of the header's total column as inflated. It is kept so that tab 0 can restore it after
     * tab 1 or 2 has relabeled the header.
     */
    private CharSequence mDefaultTotalLabel;

    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;
    /**
     * Tab index from the last refreshListData call. showData reads it while binding, so it must be
     * set before the rows are notified.
     */
    private int mCurrentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hiding sets GONE and shifts the header up by its height through negative top padding;
     * showing restores zero padding. On the first call the header has not been laid out and its
     * height is 0, so GONE alone hides it.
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
    protected int getContentViewLayoutID() {
        return R.layout.fragment_leagues_integral_list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_leagues_saverank, null);
        // Read before anything relabels the header, so it holds the layout's own text.
        mDefaultTotalLabel = ((TextView) mListHeader.findViewById(R.id.txt_total)).getText();
        // Added before setAdapter below, because on older Android versions ListView rejects a
        // header added after the adapter.
        mListView.addHeaderView(mListHeader);
        setHeadViewVisibility(View.GONE);
        // Kept hidden until the first non-empty refresh, so no bare header shows.
        mListView.setVisibility(View.GONE);

        // Each holder owns its three text views. They are found in createView and refilled in
        // showData.
        mListViewAdapter = new ViewHolderListAdapter<TeamRankCommonEntity>(new ViewHolderFactory<TeamRankCommonEntity>() {
            @Override
            public ViewHolder<TeamRankCommonEntity> createViewHolder(int viewType) {
                return new ViewHolder<TeamRankCommonEntity>() {
                    TextView mRank;
                    TextView mTeanName;
                    TextView mTotal;

                    @Override
                    public View createView(LayoutInflater inflater, int viewType) {
                        // Rows reuse the header layout so their columns match the header, then
                        // switch to a transparent background and black text.
                        View view = inflater.inflate(R.layout.list_header_leagues_saverank, null);
                        view.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRank = (TextView) view.findViewById(R.id.txt_rank);
                        mTeanName = (TextView) view.findViewById(R.id.txt_team_name);
                        mTotal = (TextView) view.findViewById(R.id.txt_total);
                        mRank.setTextColor(Color.BLACK);
                        mTeanName.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        return view;
                    }

                    @Override
                    public void showData(final int position, TeamRankCommonEntity itemData) {
                        // Odd positions are grey and even positions white, so position 3 is grey
                        // and 4 is white.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().
                                    getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().
                                    getDrawable(R.color.white));
                        }
                        mRank.setText("" + itemData.getRank());
                        mTeanName.setText(itemData.getTeamNameZh());
                        // 扑救成功率显示为百分比，其余显示次数
                        if (mCurrentPosition == 1) {
                            mTotal.setText((int) itemData.getPct() + "%");
                        } else {
                            mTotal.setText("" + itemData.getTotal());
                        }
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListViewAdapter != null) {
                                    // The position was captured at bind time. This check skips
                                    // clicks once the data list has been cleared or shortened
                                    // below it.
                                    if ((position >= 0) && (position < mListViewAdapter.getDataList().size())) {
                                        onItemClickListener(position, mListViewAdapter.getDataList().get(position));
                                    }
                                }
                            }
                        });
                    }
                };
            }
        });
        // The ListView gets the wrapping adapter, while rows are edited through mListViewAdapter's
        // data list.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mListView.setAdapter(mMultiItemRowListAdapter);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void showLoading(String msg) {
        // The null checks cover calls after unbind has cleared the bound views.
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // The spinner is stopped before the error is shown so it does not keep spinning behind it.
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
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


    /**
     * Tabs 1 (save rate) and 2 (clean sheets) relabel the header; tab 0 restores the label from
     * the layout, and other indexes keep the label from the layout or the previous tab.
     */
    @Override
    public void refreshListData(int currentPosition, List listData) {
        // Stops the spinner on every call, including calls with no rows.
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Stored before notifyDataSetChanged below, so rows rebound by that call already use the
        // new tab's format.
        mCurrentPosition = currentPosition;
        if (currentPosition == 1) {
            ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("扑救成功率");
        } else if (currentPosition == 2) {
            ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("零封次数");
        } else if (currentPosition == 0) {
            ((TextView) mListHeader.findViewById(R.id.txt_total)).setText(mDefaultTotalLabel);
        }
        // A null or empty list clears the previous rows; otherwise the rows are replaced, not
        // appended.
        if (listData != null && !listData.isEmpty()) {
            // The header and list become visible only here. A later empty list clears the rows but
            // leaves both shown.
            if (mListViewAdapter != null) {
                // Clearing and then adding replaces the rows in place, so 20 old rows and 15 new
                // ones leave exactly 15.
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.getDataList().addAll(listData);
                mListViewAdapter.notifyDataSetChanged();
                if (mListView != null) {
                    mListView.setVisibility(View.VISIBLE);
                    setHeadViewVisibility(View.VISIBLE);
                }
            }
        } else if (mListViewAdapter != null) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.notifyDataSetChanged();
        }
    }
}
