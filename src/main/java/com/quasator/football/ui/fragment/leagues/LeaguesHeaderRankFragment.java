/*
 * Shows a ranked table of team aerial-duel statistics in a pull-to-refresh list, with a header row
 * whose titles depend on the selected tab. initViewsAndEvents builds the header and the row view
 * holders, wraps them in a multi-row adapter and hides the list until data arrives.
 * refreshListData stores the tab index in mCurrentPosition, retitles the header for tabs 0 and 1,
 * then replaces the rows. Row binding reads mCurrentPosition to choose between a per-match average
 * and a success percentage in the last column.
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
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

/**
 * 球队争顶排行
 */
public class LeaguesHeaderRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {

    /**
     * Set by the generated binding class. It is also the loading target, and its spinner shows the
     * loading state.
     */
    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;

    /**
     * Wraps mListViewAdapter and is the adapter actually set on the ListView.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    /**
     * Holds the ranking rows. refreshListData refills it, and row clicks read it back at click
     * time.
     */
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;


    /**
     * Header inflated from the same layout as the data rows so the columns line up.
     */
    private View mListHeader;

    /**
     * Tab index from the last refreshListData call, read during row binding to pick the format of
     * the last column.
     */
    private int mCurrentPosition=0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_leagues_integral_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void hideLoading() {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        logger.log("initViewsAndEvents = ");
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_leagues_commonrank, null);
        mListView.addHeaderView(mListHeader);

        // The list and the header stay hidden until refreshListData receives at least one row.
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);


        this.mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<TeamRankCommonEntity>() {
            @Override
            public ViewHolder<TeamRankCommonEntity> createViewHolder(int viewType) {
                return new ViewHolder<TeamRankCommonEntity>() {
                    TextView mRank;

                    TextView mTeanName;
                    TextView mTotal;
                    TextView mAverage;
                    @Override
                    public View createView(LayoutInflater inflater, int type) {

                        // Each row reuses the header layout. Its background is cleared here and
                        // then striped per position in showData.
                        View rootView = inflater.inflate(R.layout.list_header_leagues_commonrank, null);


                        rootView.setBackgroundColor(getResources().getColor(R.color.transparent));

                        mRank = (TextView) rootView.findViewById(R.id.txt_rank);
                        mTeanName = (TextView) rootView.findViewById(R.id.txt_team_name);
                        mTotal = (TextView) rootView.findViewById(R.id.txt_total);
                        mAverage = (TextView) rootView.findViewById(R.id.txt_average);

                        mRank.setTextColor(Color.BLACK);
                        mTeanName.setTextColor(Color.BLACK);

                        mTotal.setTextColor(Color.BLACK);
                        mAverage.setTextColor(Color.BLACK);

                        return rootView;
                    }

                    @Override
                    public void showData(final int position, final TeamRankCommonEntity bean) {
                        // Odd positions get grey and even positions get white, so rows 0, 1, 2 are
                        // white, grey, white.
                        if (position % 2 == 1) {

                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));

                        } else {

                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }

                        mRank.setText("" + bean.getRank());
                        mTeanName.setText(bean.getTeamNameZh());
                        mTotal.setText("" + bean.getTotal());
                        //平均
                        if(mCurrentPosition==0){
                            // Tab 0 shows the formatted average. Every other tab shows the
                            // percentage with a sign appended, so a pct of 45 displays as "45%".
                            mAverage.setText(StringUtils.formatDecimal(bean.getAvg()));
                        }else{
                            //成功率
                            mAverage.setText(bean.getPct()+"%");
                        }

                        //设置监听
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击
                                if (null != LeaguesHeaderRankFragment.this.mListViewAdapter) {
                                    // The bound position is checked against the current data list,
                                    // which may have changed since this row was bound.
                                    if (position >= 0 && position < LeaguesHeaderRankFragment.this.mListViewAdapter.getDataList().size()) {
                                        onItemClickListener(position, LeaguesHeaderRankFragment.this.mListViewAdapter.getDataList().
                                                        get(position));
                                    }
                                }
                            }
                        });
                    }
                };
            }
        });
        // Wraps the list adapter; the ListView shows this wrapper.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);

        mListView.setAdapter(mMultiItemRowListAdapter);

        // Colours cycled by the refresh spinner.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));

        // the refresh listener. this would be called when the layout is pulled down
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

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
     * A pull-down gesture reaches this empty handler, so it starts no reload.
     */
    @Override
    public void onRefresh() {
    }


    /**
     * Hiding sets GONE plus a negative top padding equal to the header's height, and showing
     * resets the padding to zero. The height is 0 before the first layout.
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
    public void refreshListData(int postion,List contents) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // The tab is stored before the rows are swapped, so the following notifyDataSetChanged
        // binds rows with the new column format.
        mCurrentPosition=postion;
        //动态改变列头信息
        if(postion == 0){

            ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("总争顶次数");
            ((TextView) mListHeader.findViewById(R.id.txt_average)).setText("场均争顶次数");

        }else if(postion == 1){

            ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("成功争顶次数");
            ((TextView) mListHeader.findViewById(R.id.txt_average)).setText("争顶成功率");

        }

        // A null or empty list clears the previous rows. Tabs other than 0 and 1 keep the previous
        // header text.
        if (contents != null && !contents.isEmpty() && null != mListViewAdapter) {
            // The adapter's own list is cleared and refilled in place, so the adapter and the
            // click handlers share the same instance.
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(contents);
            mListViewAdapter.notifyDataSetChanged();
            if (null != mListView) {
                mListView.setVisibility(View.VISIBLE);
                setHeadViewVisibility(View.VISIBLE);
            }
        } else if (null != mListViewAdapter) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Turns the refresh spinner on; the message is ignored.
     */
    @Override
    public void showLoading(String
                                    msg) {

        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Stops the spinner and shows the base class error view. Its click listener does nothing.
     */
    @Override
    public void showError(String msg) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        toggleShowError(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
