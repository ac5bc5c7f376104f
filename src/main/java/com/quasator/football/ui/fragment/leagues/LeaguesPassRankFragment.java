/*
 * Shows a team passing ranking in a pull-to-refresh ListView whose header is inflated from the
 * same layout as the rows. initViewsAndEvents builds the header and adapter, saves the header's
 * initial column labels and hides everything until data arrives. refreshListData stores a category
 * index, relabels the header for it and replaces the rows. Each row's showData reads the same
 * index to pick the value for the main column and whether the average column shows. Row numbers
 * come from list position, so the order the caller passes in is the displayed ranking.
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

public class LeaguesPassRankFragment extends BaseRankFragment implements
        PullRefreshLayout.OnRefreshListener {
    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;


    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;


    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;
    private View mListHeader;
    /**
     * Header texts read once from the layout, so index 0 can restore them after another index has
     * replaced them.
     */
    private CharSequence mDefaultTotalLabel;
    private CharSequence mDefaultAverageLabel;
    /**
     * Category index from the last refreshListData call: 0 shows total and average under the
     * layout's labels, 1 the pct value, 2 total and average under key-pass labels, 3 the average
     * as metres; any other value keeps the header's previous labels while rows show the total
     * without the average.
     */
    private int mCurrentPosition = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_leagues_integral_list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");

        final LayoutInflater inflater = LayoutInflater.from(mContext);
        // The header uses the row layout, so its columns match the row columns.
        mListHeader = inflater.inflate(R.layout.list_header_leagues_passrank, null);
        mListView.addHeaderView(mListHeader);
        // Read before any refreshListData call can relabel the header, so these are the layout's
        // own texts.
        mDefaultTotalLabel = ((TextView) mListHeader.findViewById(R.id.txt_total)).getText();
        mDefaultAverageLabel = ((TextView) mListHeader.findViewById(R.id.txt_average)).getText();
        // Before layout the header height is 0, so this hide adds no negative padding; list and
        // header stay hidden until non-empty data arrives.
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<TeamRankCommonEntity>() {
            @Override
            public ViewHolder<TeamRankCommonEntity> createViewHolder(int itemType) {
                return new ViewHolder<TeamRankCommonEntity>() {
                    TextView mRank;
                    TextView mTeanName;
                    TextView mTotal;
                    TextView mAverage;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        final View view = layoutInflater.inflate(R.layout.list_header_leagues_passrank, null);

                        view.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRank = (TextView) view.findViewById(R.id.txt_rank);
                        mTeanName = (TextView) view.findViewById(R.id.txt_team_name);
                        mTotal = (TextView) view.findViewById(R.id.txt_total);
                        mAverage = (TextView) view.findViewById(R.id.txt_average);
                        // Every row cell is forced to black text; the header keeps the layout's
                        // colors.
                        mRank.setTextColor(Color.BLACK);
                        mTeanName.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mAverage.setTextColor(Color.BLACK);
                        return view;
                    }


                    @Override
                    public void showData(int position, TeamRankCommonEntity info) {

                        // Zebra striping by row index: odd rows grey, even rows white.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }
                        // rank
                        mRank.setText((position + 1) + "");
                        // The displayed rank is only index + 1, so row 0 shows 1 whatever the
                        // entity holds.
                        mTeanName.setText(info.getTeamNameZh());
                        // The int cast truncates before the percent sign is added, e.g. a pct of
                        // 87.9 shows "87%". At index 3, "%.1fm" rounds to one decimal, e.g. 23.46
                        // shows "23.5m", with the default locale's decimal separator.
                        if (mCurrentPosition == 1) {
                            // 传球成功率
                            mTotal.setText((int) info.getPct() + "%");
                        } else if (mCurrentPosition == 3) {
                            // 平均传球距离
                            mTotal.setText(String.format("%.1fm", info.getAvg()));
                        } else {
                            mTotal.setText(info.getTotal() + "");
                        }


                        // The average is shown and filled only for positions 0 and 2.
                        if (mCurrentPosition == 0 || mCurrentPosition == 2) {
                            mAverage.setVisibility(View.VISIBLE);
                            // Concatenation prints the raw average value, unlike the one-decimal
                            // format used at index 3.
                            mAverage.setText(info.getAvg() + "");
                        } else {
                            mAverage.setVisibility(View.GONE);
                        }

                        // A new listener is set on every bind and captures this bind's position;
                        // the bounds check skips the click if the data list has since shrunk,
                        // otherwise the entity goes to onItemClickListener.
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

        // Rows reach the ListView only through this wrapper around mListViewAdapter.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mListView.setAdapter(mMultiItemRowListAdapter);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        // onRefresh has an empty body, so a pulled spinner stops only through refreshListData,
        // showError or hideLoading.
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onRefresh() {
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
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    /**
     * Hiding sets GONE plus a negative top padding of the header's current height; showing resets
     * the padding to 0.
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

    /**
     * Header labels are set before the empty check, so the header matches the new index even when
     * no rows follow.
     */
    @Override
    public void refreshListData(int position, List dataList) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Stored before the rows are rebound, so each showData call reads the new index.
        mCurrentPosition = position;
        // Every position sets the header labels and the average column. Position 0 restores the
        // labels the header layout started with.
        if (mCurrentPosition == 0) {
            ((TextView) mListHeader.findViewById(R.id.txt_total)).setText(mDefaultTotalLabel);
            TextView averageView = (TextView) mListHeader.findViewById(R.id.txt_average);
            averageView.setText(mDefaultAverageLabel);
            averageView.setVisibility(View.VISIBLE);
        } else if (mCurrentPosition == 1) {
            TextView totalView;
            totalView = (TextView) mListHeader.findViewById(R.id.txt_total);
            totalView.setText("传球成功率");
            // Indices 1 and 3 hide the header's average column, matching the rows, which hide
            // their average cell for these indices.
            mListHeader.findViewById(R.id.txt_average).setVisibility(View.GONE);
        } else if (mCurrentPosition == 2) {
            TextView totalView = (TextView) mListHeader.findViewById(R.id.txt_total);
            totalView.setText("关键传球次数");
            TextView averageView = (TextView) mListHeader.findViewById(R.id.txt_average);
            averageView.setText("场均关键传球次数");
            averageView.setVisibility(View.VISIBLE);
        } else if (mCurrentPosition == 3) {
            TextView totalView = (TextView) mListHeader.findViewById(R.id.txt_total);
            totalView.setText("平均传球距离");
            mListHeader.findViewById(R.id.txt_average).setVisibility(View.GONE);
        }

        // A null or empty list clears the previous rows and returns early.
        if (dataList == null || dataList.isEmpty()) {
            if (null != mListViewAdapter) {
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Without an adapter the header is already relabeled, but the rows stay as they were.
        if (null == mListViewAdapter) {
            return;
        }
        // Clearing and refilling the adapter's own list keeps its reference, and
        // notifyDataSetChanged rebinds the rows.
        mListViewAdapter.getDataList().clear();
        mListViewAdapter.getDataList().addAll(dataList);
        mListViewAdapter.notifyDataSetChanged();
        if (null != mListView) {
            // List and header are revealed only after non-empty data, undoing the hidden state set
            // in initViewsAndEvents.
            mListView.setVisibility(View.VISIBLE);
            setHeadViewVisibility(View.VISIBLE);
        }
    }


    /**
     * Stops the spinner before passing the message to the base class error view; the click
     * listener given with it has an empty body.
     */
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

    /**
     * The pull-to-refresh spinner doubles as the loading indicator; hideLoading turns it off
     * again.
     */
    @Override
    public void showLoading(String title) {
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
}
