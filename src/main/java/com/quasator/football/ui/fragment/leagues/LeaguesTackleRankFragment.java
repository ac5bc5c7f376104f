/*
 * Shows a league's team ranking for one of four tackle and interception statistics in a
 * pull-to-refresh list, with a header row that stays hidden until data arrives. initViewsAndEvents
 * inflates the header, wraps a ViewHolderListAdapter of TeamRankCommonEntity in a
 * MultiItemRowAdapter and wires up the refresh layout, so it has to run before refreshListData.
 * refreshListData stores the chosen statistic index in mCurrentPosition, relabels the header and
 * replaces the rows. Row holders read that index when they bind, so labels and cell formats change
 * together once notifyDataSetChanged redraws the list.
 */
package com.quasator.football.ui.fragment.leagues;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.bean.team.TeamRankCommonEntity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

/**
 * Implements the refresh listener so the swipe layout can report pulls to onRefresh.
 */
public class LeaguesTackleRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {
    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;

    /**
     * Header row, inflated from the same layout as the data rows so its labels line up with their
     * columns.
     */
    private View mListHeader;


    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;

    /**
     * Statistic index last passed to refreshListData: 0 to 2 show a total and an average, and 3
     * shows only the average with a unit suffix.
     */
    private int mCurrentPosition = 0;

    /**
     * Hiding sets GONE plus a negative top padding of the header's height, and showing resets the
     * padding to zero. On the first call, made right after inflation, the height is still 0, so
     * the padding is 0.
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

    /**
     * Only stops the refresh spinner; the null check covers calls made after unbinding.
     */
    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");

        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_leagues_clearancerank, null);
        // Added before setAdapter below, which older Android versions require for header views.
        mListView.addHeaderView(mListHeader);
        setHeadViewVisibility(View.GONE);
        // The list stays hidden until the first non-empty result arrives.
        mListView.setVisibility(View.GONE);
        this.mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<TeamRankCommonEntity>() {

            @Override
            public ViewHolder<TeamRankCommonEntity> createViewHolder(int viewtype) {

                // Each holder finds its four text views once in createView and reuses them on
                // every showData call.
                return new ViewHolder<TeamRankCommonEntity>() {
                    TextView mRank;
                    TextView mTeanName;
                    TextView mTotal;
                    TextView mAverage;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int i) {
                        View convertView = layoutInflater.inflate(R.layout.list_header_leagues_clearancerank, null, false);

                        // Rows reuse the header layout but get a transparent background and black
                        // text.
                        convertView.setBackgroundColor(getResources().getColor(R.color.transparent));

                        mRank = convertView.findViewById(R.id.txt_rank);
                        mTeanName = convertView.findViewById(R.id.txt_team_name);
                        mTotal = convertView.findViewById(R.id.txt_total);
                        mAverage = convertView.findViewById(R.id.txt_average);

                        mRank.setTextColor(Color.BLACK);
                        mTeanName.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mAverage.setTextColor(Color.BLACK);

                        return convertView;
                    }

                    @Override
                    public void showData(final int position, TeamRankCommonEntity data) {
                        //设置background
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setViewBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setViewBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }
                        mRank.setText(data.getRank() + "");
                        mTeanName.setText(data.getTeamNameZh());
                        // Indexes 0 to 2 show the total and the average formatted by
                        // StringUtils.formatDecimal. Index 3 puts the raw average with an "m"
                        // suffix into the total cell by string concatenation, with no rounding,
                        // for example 31.25 becomes "31.25m".
                        if (mCurrentPosition < 3) {
                            mTotal.setText(data.getTotal() + "");
                            mAverage.setText(StringUtils.formatDecimal(data.getAvg()));
                            // Set visible again because a reused holder may have been hidden while
                            // index 3 was shown.
                            mAverage.setVisibility(View.VISIBLE);
                        } else {
                            mTotal.setText(data.getAvg() +"m");
                            mAverage.setVisibility(View.GONE);
                        }
                        // A new listener on every bind captures this row's position; the bounds
                        // check skips a stale position once the list has shrunk.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != mListViewAdapter) {
                                    if (position >= 0 && position < mListViewAdapter.getDataList().size()) {
                                        onItemClickListener(position, mListViewAdapter.getDataList().get(position));
                                    }
                                }
                            }
                        });

                    }


                };
            }
        });

        // The ListView gets the wrapping adapter, while every data change goes through
        // mListViewAdapter.
        this.mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, this.mListViewAdapter, 1, 0);

        mListView.setAdapter(this.mMultiItemRowListAdapter);

        // The four colors cycle in the pull-to-refresh spinner.
        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 加载完成，刷新列表
     *
     * @param list
     */
    @Override
    public void refreshListData(int position,List list) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        this.mCurrentPosition = position;
        // Indexes 0 to 2 relabel the total column and keep the average column visible with its own
        // label; index 3 hides it, matching showData. Any other index keeps the previous labels.
        if (position == 0) {//抢断拦截
            TextView totalView = (TextView) mListHeader.findViewById(R.id.txt_total);
            totalView.setText("抢断拦截");
            TextView averageView = (TextView) mListHeader.findViewById(R.id.txt_average);
            averageView.setText("场均次数");
            averageView.setVisibility(View.VISIBLE);
        } else if (position == 1) {//抢断次数
            TextView totalView = (TextView) mListHeader.findViewById(R.id.txt_total);
            totalView.setText("抢断次数");
            TextView averageView = (TextView) mListHeader.findViewById(R.id.txt_average);
            averageView.setText("场均抢断次数");
            averageView.setVisibility(View.VISIBLE);
        } else if (position == 2) {//拦截次数
            {
                TextView totalView = (TextView) mListHeader.findViewById(R.id.txt_total);
                totalView.setText("拦截次数");
            }
            TextView averageView = (TextView) mListHeader.findViewById(R.id.txt_average);
            averageView.setText("场均拦截次数");
            averageView.setVisibility(View.VISIBLE);
        } else if (position == 3) {//恢复球权高度
            TextView totalView = (TextView) mListHeader.findViewById(R.id.txt_total);
            totalView.setText("恢复球权高度");

            TextView averageView = (TextView) mListHeader.findViewById(R.id.txt_average);
            averageView.setVisibility(View.GONE);
        }
        // A null or empty list clears the previous rows. Otherwise the data is replaced in place,
        // so the adapter keeps the same list instance.
        if (null != list && !list.isEmpty()) {
            if (null != mListViewAdapter) {
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.getDataList().addAll(list);
                mListViewAdapter.notifyDataSetChanged();
                if (mListView != null) {
                    mListView.setVisibility(View.VISIBLE);
                    // List and header become visible only with a non-empty result; an empty result
                    // later clears the rows but leaves their visibility unchanged.
                    setHeadViewVisibility(View.VISIBLE);
                }
            }
        } else if (null != mListViewAdapter) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.notifyDataSetChanged();
        }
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

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {

    }


    /**
     * Stops the spinner before the base class shows the error view with the message.
     */
    @Override
    public void showError(String error) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, error, new View.OnClickListener() {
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
}
