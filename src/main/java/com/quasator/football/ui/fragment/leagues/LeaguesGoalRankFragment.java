/*
 * Shows a ranked table of team goal statistics in a pull-to-refresh list, with a header row whose
 * column titles change with the selected tab. initViewsAndEvents builds the header and the row
 * view holders, wraps them in a multi-row adapter and keeps both the list and the header hidden.
 * refreshListData then stores the tab index in mCurrentPosition, rewrites the header titles,
 * replaces the rows and reveals the list. Row binding reads that same mCurrentPosition, together
 * with whether the row's competition is a cup, to decide whether the average column is filled and
 * shown. The loading and error callbacks drive the pull-to-refresh spinner.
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
import com.quasator.football.data.LeaguesInfo;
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
 * 球队进球排行
 */
public class LeaguesGoalRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {

    /**
     * Set by the generated binding class. It also serves as the loading target view, and its
     * spinner reflects the loading state.
     */
    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;

    /**
     * Wraps mListViewAdapter. This wrapper, not the inner adapter, is the adapter set on the
     * ListView.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    /**
     * Owns the list of ranking rows. refreshListData replaces its contents, and row click handlers
     * read it back at click time.
     */
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;


    /**
     * Header row inflated from the same layout as each data row, so every title sits above its
     * cell.
     */
    private View mListHeader;

    /**
     * Tab index from the last refreshListData call, starting at 0. Row binding reads it to decide
     * whether the average column gets text and stays visible.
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
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_leagues_goalrank, null);
        mListView.addHeaderView(mListHeader);

        // The list and the header start hidden. Only a non-empty refreshListData call makes them
        // visible.
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);

        // The factory creates one holder per row view. Each holder keeps its own TextView
        // references, which createView sets once and showData reuses on every bind.
        this.mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<TeamRankCommonEntity>() {
            @Override
            public ViewHolder<TeamRankCommonEntity> createViewHolder(int viewType) {
                return new ViewHolder<TeamRankCommonEntity>() {
                    TextView mRank;

                    TextView mTeanName;
                    TextView mGoal;
                    TextView mGoalAverage;

                    @Override
                    public View createView(LayoutInflater inflater, int type) {

                        // Rows reuse the header layout so the columns line up. The background is
                        // cleared here and set per position in showData.
                        View rootView = inflater.inflate(R.layout.list_header_leagues_goalrank, null);


                        rootView.setBackgroundColor(getResources().getColor(R.color.transparent));

                        mRank = (TextView) rootView.findViewById(R.id.txt_rank);
                        mTeanName = (TextView) rootView.findViewById(R.id.txt_team_name);
                        mGoal = (TextView) rootView.findViewById(R.id.txt_goal);
                        mGoalAverage = (TextView) rootView.findViewById(R.id.txt_goalaverage);

                        mRank.setTextColor(Color.BLACK);
                        mTeanName.setTextColor(Color.BLACK);

                        mGoal.setTextColor(Color.BLACK);
                        mGoalAverage.setTextColor(Color.BLACK);

                        return rootView;
                    }

                    @Override
                    public void showData(final int position, final TeamRankCommonEntity bean) {
                        // Rows are striped by position: 0, 1, 2 come out white, grey, white.
                        if (position % 2 == 1) {

                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));

                        } else {

                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }

                        mRank.setText("" + bean.getRank());
                        mTeanName.setText(bean.getTeamNameZh());
                        mGoal.setText("" + bean.getTotal());

                        // The average is written only for tabs 0 to 2. On later tabs the cell
                        // keeps any earlier text, but the visibility checks below hide it in every
                        // such case.
                        if(mCurrentPosition<3){
                            mGoalAverage.setText(StringUtils.formatDecimal(bean.getAvg()));
                        }


                        //设置监听
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击
                                if (null != LeaguesGoalRankFragment.this.mListViewAdapter) {
                                    // The index is checked against the data list at click time,
                                    // because refreshListData may have shrunk or emptied that list
                                    // after this row was bound.
                                    if (position >= 0 && position < LeaguesGoalRankFragment.this.mListViewAdapter.getDataList().size()) {
                                        onItemClickListener(position, LeaguesGoalRankFragment.this.mListViewAdapter.getDataList().get(position));
                                    }
                                }
                            }
                        });

                        //根据类型隐藏
                        mGoalAverage.setVisibility(View.VISIBLE);
                        // Visibility is reset to VISIBLE first because row views are reused. A cup
                        // shows the average only on tab 0, and a league shows it on tabs 0 to 2.
                        // For example, a cup on tab 1 hides it, while a league on tab 2 shows it.
                        if(LeaguesInfo.getInstance().isCup(bean.getCompetition_id())){
                            if(mCurrentPosition>0){
                                mGoalAverage.setVisibility(View.GONE);
                            }

                        }else{
                            if(mCurrentPosition>2){
                                mGoalAverage.setVisibility(View.GONE);
                            }
                        }
                    }
                };
            }
        });
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);

        mListView.setAdapter(mMultiItemRowListAdapter);

        // Sets the four colours cycled by the refresh spinner.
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

    /**
     * The visibility hooks do nothing. This list changes only when refreshListData is called.
     */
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
     * A pull-down gesture reaches this empty handler, so no reload is started from this class.
     */
    @Override
    public void onRefresh() {
    }


    /**
     * Hiding sets GONE and a top padding equal to minus the header's height, collapsing it;
     * showing restores zero padding. Before the first layout the height is 0, so the initial hide
     * adds no offset.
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
     * The steps run in this order: stop the spinner, pick the competition, store the tab, retitle
     * the header, then swap the rows. Because mCurrentPosition is updated before
     * notifyDataSetChanged, rows rebind using the new tab.
     */
    @Override
    public void refreshListData(int postion,List contents) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        int competitionId = 8;
        if (contents != null && !contents.isEmpty()) {
            // Only the first row is read to choose between cup and league titles. A null or empty
            // list keeps the fallback id 8.
            competitionId =  ((TeamRankCommonEntity) contents.get(0)).getCompetition_id();
        }

        mCurrentPosition=postion;
        // The average title is made visible again on every call, because an earlier tab may have
        // hidden it.
        mListHeader.findViewById(R.id.txt_goalaverage).setVisibility(View.VISIBLE);
        //动态改变列头信息
        if(postion == 0){

            ((TextView) mListHeader.findViewById(R.id.txt_goal)).setText("总进球数");
            ((TextView) mListHeader.findViewById(R.id.txt_goalaverage)).setText("场均进球数");

        }else if(postion == 1){

            // Tabs 1 and 2 mean different things for a cup and for a league. A cup shows set-piece
            // or header goals with no average column, while a league shows home or away goals with
            // their averages. Tabs 3 and 4 hide the average for both. Any other tab keeps the
            // titles from the previous call.
            if(LeaguesInfo.getInstance().isCup(competitionId)){
                ((TextView) mListHeader.findViewById(R.id.txt_goal)).setText("定位球进球数");
                mListHeader.findViewById(R.id.txt_goalaverage).setVisibility(View.GONE);
            }else{
                ((TextView) mListHeader.findViewById(R.id.txt_goal)).setText("主场进球数");
                ((TextView) mListHeader.findViewById(R.id.txt_goalaverage)).setText("场均主场进球数");
            }


        }else if(postion == 2){

            if(LeaguesInfo.getInstance().isCup(competitionId)){
                ((TextView) mListHeader.findViewById(R.id.txt_goal)).setText("头球进球数");
                mListHeader.findViewById(R.id.txt_goalaverage).setVisibility(View.GONE);
            }else{
                //客场
                ((TextView) mListHeader.findViewById(R.id.txt_goal)).setText("客场进球数");
                ((TextView) mListHeader.findViewById(R.id.txt_goalaverage)).setText("场均客场进球数");
            }


        }else if(postion == 3){

            ((TextView) mListHeader.findViewById(R.id.txt_goal)).setText("定位球进球数");
            mListHeader.findViewById(R.id.txt_goalaverage).setVisibility(View.GONE);

        }else if(postion == 4){

            ((TextView) mListHeader.findViewById(R.id.txt_goal)).setText("头球进球数");
            mListHeader.findViewById(R.id.txt_goalaverage).setVisibility(View.GONE);

        }


        // A null or empty list clears the previous rows and leaves the visibility as it was.
        if (contents != null && !contents.isEmpty() && null != mListViewAdapter) {
            // The adapter's own list is cleared and refilled in place rather than replaced, so the
            // adapter and the click handlers keep reading the same instance.
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(contents);
            mListViewAdapter.notifyDataSetChanged();

            if (null != mListView) {
                mListView.setVisibility(View.VISIBLE);
                setHeadViewVisibility(View.VISIBLE);


                // The data list is replaced and the adapter notified right away. The rows are
                // also redrawn 100 ms later from a runnable posted to the list's UI thread.
                mListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mListViewAdapter.notifyDataSetChanged();
                    }
                }, 100);

            }
        } else if (null != mListViewAdapter) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Turns the spinner on; the message is not used.
     */
    @Override
    public void showLoading(String
                                    msg) {

        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Stops the spinner and asks the base class to show its error view. The click listener passed
     * with it does nothing.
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
