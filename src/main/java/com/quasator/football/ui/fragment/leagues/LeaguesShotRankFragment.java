/*
 * Shows a league's team ranking for one of four shot statistics in a pull-to-refresh list, with a
 * header row that stays hidden until data arrives. initViewsAndEvents inflates the header, wraps a
 * ViewHolderListAdapter of TeamRankCommonEntity in a MultiItemRowAdapter and wires up the refresh
 * layout. It must run before refreshListData, which stores the chosen statistic index in
 * mCurrentPosition, relabels the header for that index and replaces the adapter's rows. Row
 * holders read mCurrentPosition when they bind, so the index and the data change together in one
 * call before notifyDataSetChanged redraws the rows.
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
public class LeaguesShotRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {
    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;

    /**
     * Header row, inflated from the same layout as the data rows so its labels line up with their
     * columns; it is added to the ListView once.
     */
    private View mListHeader;


    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;

    /**
     * Statistic index last passed to refreshListData, read by every row bind: 0 and 1 show a total
     * plus a one-decimal average, 2 shows a total only, and 3 shows a one-decimal percentage only.
     */
    private int mCurrentPosition = 0;

    /**
     * Hiding sets GONE and also a negative top padding equal to the header's height, and showing
     * resets the padding to zero. At the first call from initViewsAndEvents the header has not
     * been laid out yet, so getHeight returns 0 and the padding is 0.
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
     * Only stops the refresh spinner; the null check covers calls made after unbinding has cleared
     * the field.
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

        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_leagues_shotrank, null);
        // Added before setAdapter below, which older Android versions require for header views.
        mListView.addHeaderView(mListHeader);
        setHeadViewVisibility(View.GONE);
        // The list stays hidden until refreshListData receives its first non-empty result.
        mListView.setVisibility(View.GONE);
        this.mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<TeamRankCommonEntity>() {

            @Override
            public ViewHolder<TeamRankCommonEntity> createViewHolder(int viewtype) {

                // Each holder keeps its own view references, found once in createView and reused
                // on every showData call.
                return new ViewHolder<TeamRankCommonEntity>() {
                    TextView mRank;
                    TextView mTeanName;
                    TextView mShot;
                    TextView mShotAverage;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int i) {
                        View convertView = layoutInflater.inflate(R.layout.list_header_leagues_shotrank, null, false);
                        // Rows reuse the header layout but get a transparent background and black
                        // text, so only the header keeps that layout's own styling.
                        convertView.setBackgroundColor(getResources().getColor(R.color.transparent));

                        mRank = convertView.findViewById(R.id.txt_rank);
                        mTeanName = convertView.findViewById(R.id.txt_team_name);
                        mShot = convertView.findViewById(R.id.txt_shot);
                        mShotAverage = convertView.findViewById(R.id.txt_shotaverage);

                        mRank.setTextColor(Color.BLACK);
                        mTeanName.setTextColor(Color.BLACK);
                        mShot.setTextColor(Color.BLACK);
                        mShotAverage.setTextColor(Color.BLACK);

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
                        // For index 3 the cell shows getPct with one decimal and a percent sign,
                        // formatted in the default locale, so 12.345 becomes "12.3%"; every other
                        // index shows the whole total.
                        if (mCurrentPosition == 3) {
                            mShot.setText(String.format("%.1f", data.getPct()) + "%");
                        } else {
                            mShot.setText(data.getTotal() + "");
                        }

                        // The average cell is set visible again here because holders are reused,
                        // and a row hidden under index 2 or 3 may be bound again after the index
                        // changes back to 0 or 1.
                        if (mCurrentPosition < 2) {
                            mShotAverage.setVisibility(View.VISIBLE);
                            mShotAverage.setText(String.format("%.1f", data.getAvg()));
                        } else {
                            mShotAverage.setVisibility(View.GONE);
                        }

                        // A new listener is set on every bind so it captures this row's current
                        // position; the bounds check skips a stale position once the data list has
                        // shrunk.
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
        // mListViewAdapter and its notifyDataSetChanged.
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
    public void refreshListData(int position, List list) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        this.mCurrentPosition = position;
        // Returning here also skips the row update, so data that arrives before initViewsAndEvents
        // has built the header is dropped, although mCurrentPosition has already been stored.
        if (mListHeader == null) {
            return;
        }
        // Each branch relabels the total column and either labels and shows the average column or
        // hides it, matching what showData draws for the same index; an index outside 0 to 3
        // leaves the previous labels in place.
        if (position == 0) {//总射门次数
            TextView totalView = (TextView) mListHeader.findViewById(R.id.txt_shot);
            totalView.setText("总射门次数");
            TextView averageView = (TextView) mListHeader.findViewById(R.id.txt_shotaverage);
            averageView.setText("场均射门次数");
            averageView.setVisibility(View.VISIBLE);
        } else if (position == 1) {//禁区中射门
            TextView totalView = (TextView) mListHeader.findViewById(R.id.txt_shot);
            totalView.setText("禁区射门次数");
            TextView averageView = (TextView) mListHeader.findViewById(R.id.txt_shotaverage);
            averageView.setText("场均禁区射门次数");
            averageView.setVisibility(View.VISIBLE);
        } else if (position == 2) {//射中目标
            {
                TextView totalView = (TextView) mListHeader.findViewById(R.id.txt_shot);
                totalView.setText("射中目标次数");

                TextView averageView = (TextView) mListHeader.findViewById(R.id.txt_shotaverage);
                averageView.setVisibility(View.GONE);
            }
        } else if (position == 3) {//射门转化率
            {
                TextView totalView = (TextView) mListHeader.findViewById(R.id.txt_shot);
                totalView.setText("射门转化率");

                TextView averageView = (TextView) mListHeader.findViewById(R.id.txt_shotaverage);
                averageView.setVisibility(View.GONE);
            }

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
