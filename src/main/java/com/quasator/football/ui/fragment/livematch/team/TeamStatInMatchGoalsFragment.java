/*
 * Shows one team's goals in the current match: a goal count, a list of goals with time, scorer and
 * assist, and lines drawn on a lineup view. A refresh starts on first visibility, on a pull or on
 * a retry. It goes through a lazily created PerStatPresenter held in mStatPresent, which answers
 * through showLoading, hideLoading and refreshListData. Rows come from a ViewHolderListAdapter
 * wrapped in a MultiItemRowAdapter, and the wrapper is what the list view uses.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.match.GoalInfoEntity;
import com.quasator.football.bean.match.matchdata.Event2Point;
import com.quasator.football.bean.match.team.GoalInMatchEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener2.LegacyListCallback;
import com.quasator.football.presenter.team.PerStatPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

/**
 * 单场比赛中球队的进球数据
 */

public class TeamStatInMatchGoalsFragment extends TeamBaseFragment implements PlayerPerStatView<GoalInMatchEntity>,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Serves as the loading target and sends pulls to this fragment's onRefresh; a null value
     * means the views are unbound.
     */
    @BindView(R.id.team_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.image_player_avtar)
    ImageView mTeamImage;
    @BindView(R.id.lineup_goal)
    LineupView mLineUp;
    @BindView(R.id.goal_list)
    ListView mGoalListView;
    @BindView(R.id.txt_teamname)
    TextView mTextTeamName;
    @BindView(R.id.txt_stat_value)
    TextView mTextNum;
    /**
     * A static header row, inflated once and placed above the goal rows.
     */
    private View mListHeader;

    private String mGameId;
    private ViewHolderListAdapter<GoalInfoEntity> mListViewAdapter = null;
    /**
     * The goal list view is given this wrapper, while the goal data lives in mListViewAdapter.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private LegacyListCallback mPlayerStatListPresenter = null;

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatgoal_inmatch;
    }

    @Override
    protected void initViewsAndEvents() {

        // The padding and first-line colour are set up once, before refreshListData adds any
        // lines.
        mLineUp.setSelfPadding(0, 10, 0, 10);
        mLineUp.setFirstLinePaintColor(getResources().getColor(R.color.piechar_blue));
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextTeamName.setText(mTeamNameZh);
        ImageLoader.loadLogo(mContext,mTeamIcon, mTeamImage);
        // A pull on the layout calls onRefresh directly, without the network check in
        // onClickRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mListViewAdapter = new ViewHolderListAdapter<GoalInfoEntity>(new ViewHolderFactory<GoalInfoEntity>() {
            @Override
            public ViewHolder<GoalInfoEntity> createViewHolder(int i) {
                return new ViewHolder<GoalInfoEntity>() {
                    TextView mGoalName;
                    TextView mGoalTime;
                    TextView mAssisName;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int i) {
                        View view = layoutInflater.inflate(R.layout.list_match_player_goal_item, null);
                        mGoalTime = (TextView) view.findViewById(R.id.txt_time);
                        mGoalName = (TextView) view.findViewById(R.id.txt_goalname);
                        mAssisName = (TextView) view.findViewById(R.id.txt_assistname);
                        return view;
                    }

                    @Override
                    public void showData(int i, GoalInfoEntity goalInfoEntity) {
                        // Only even positions get a gray time cell, so rows 0, 2 and 4 are shaded
                        // and odd rows keep the layout's background.
                        if (i % 2 == 0) {
                            ViewBackgroundUtils.setBackground(mGoalTime, getResources().getDrawable(R.color.second_gray));
                        }
                        // Minutes are shown with an apostrophe, so a goal time of 45 shows 45'.
                        mGoalTime.setText(goalInfoEntity.getGoalTime() + "'");
                        mGoalName.setText(goalInfoEntity.getGoalName());
                        mAssisName.setText(goalInfoEntity.getAssistName());
                    }
                };
            }
        });
        // The header is added before setAdapter, the order that older Android versions require for
        // ListView header views.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_match_player_goal_header, null);
        mGoalListView.addHeaderView(mListHeader);
        mListViewAdapter.getDataList().clear();
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mGoalListView.setAdapter(mMultiItemRowListAdapter);
    }

    @Override
    public void onClickRefresh() {
        // When offline, no request is made; showError receives the network error string instead.
        if (NetUtils.isNetworkConnected(mContext)) {
            onRefresh();
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // The first visibility follows the same network check as a retry click.
        onClickRefresh();
    }

    @Override
    public void onRefresh() {
        // The presenter is created on the first refresh and reused after that. mStatPresent itself
        // is not declared in this class.
        if (mStatPresent == null)
            mStatPresent = new PerStatPresenter<>(mContext, this);
        mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, 0, 0, 3, false);
    }


    @Override
    public void showLoading(String message) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<GoalInMatchEntity> goalInMatchEntityResponsePerStatEntity) {
        // A null response or null stat data leaves everything on screen unchanged.
        if (goalInMatchEntityResponsePerStatEntity != null && goalInMatchEntityResponsePerStatEntity.getStatData() != null) {
            GoalInMatchEntity goalInfo = goalInMatchEntityResponsePerStatEntity.getStatData();
            // A null refresh layout means the views were unbound, so the method returns before it
            // touches any other bound view.
            if (mSwipeRefreshLayout == null)
                return;
            mTextNum.setText(goalInfo.getNum1() + "");
            // Rows are replaced only when a list is present. The list view's height is then set
            // from its children before the adapter is notified.
            if (mListViewAdapter != null && goalInfo.getList() != null) {
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.getDataList().addAll(goalInfo.getList());
                if (mGoalListView != null) {
                    ListViewUtils.setListViewHeightBasedOnChildren(mGoalListView);
                    mListViewAdapter.notifyDataSetChanged();
                }
            }
            // Old lines are cleared on every refresh, so repeated refreshes do not pile up lines.
            mLineUp.clear();
            if (goalInfo.getData() != null) {
                for (Event2Point e : goalInfo.getData()) {
                    // x and y are swapped and truncated to ints. An event with sx=10.7 and sy=40.2
                    // starts at Point(40, 10).
                    mLineUp.addLine2FirstList(new Point((int) e.getSy(), (int) e.getSx()), new Point((int) e.getEy(), (int) e.getEx()));
                }
            }
            // The view is adjusted and then redrawn even when there is no line data, so an empty
            // result shows a cleared lineup.
            mLineUp.adjustComponent();
            mLineUp.invalidate();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }
}
