/*
 * Shows a player's statistics for the current match as titled sections in a two-column
 * RecyclerView, and opens a detail fragment when a stat is tapped. Setup picks one of two
 * presenters depending on whether the player is a goalkeeper. The first time the page is visible
 * it loads the player's photo and name and, with a connection, schedules onRefresh, whose
 * presenter returns a SeasonTeamInfoEntity to refreshListData. That method rebuilds the section
 * and title SparseArrays and hands them to the adapter. A tap runs through navigateToNewsDetail,
 * which maps the stat's type id to a fragment class that navigateToFragment stacks on top of this
 * one.
 */
package com.quasator.football.ui.fragment.livematch.player;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.team.SeasonTeamInfoEntity;
import com.quasator.football.d.player.PlayerInfoInMatchAdapter;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.RankPageCallback;
import com.quasator.football.presenter.statistics.SeasonRankPresenter;
import com.quasator.football.presenter.statistics.SeasonTeamInfoPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.PositionUtil;
import com.quasator.football.utils.misc.ClickThrottle;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import java.util.List;

public class PlayerStatInMatchFragment extends PlayerBaseFragment implements ListDataView<SeasonTeamInfoEntity>, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.player_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.image_player_avtar)
    CircleImageView     mPlayerImage;
    @BindView(R.id.txt_player_name)
    TextView            mTxtName;
    @BindView(R.id.player_stat_recycleview)
    RecyclerView        mSectionRecyclerView;//球员数据
    /**
     * Maps a section index to the stats shown in that section; keys 0 to 3 are filled in
     * refreshListData.
     */
    SparseArray<List<SeasonStatisticsRankEntity>> mSparseArray;
    /**
     * Maps a section index to the title shown above that section, using the same keys as
     * mSparseArray.
     */
    SparseArray<String>                           mTitleList;
    /**
     * Holds a SeasonTeamInfoPresenter for goalkeepers or a SeasonRankPresenter for other players,
     * chosen in initViewsAndEvents.
     */
    private RankPageCallback            mPlayerStatListPresenter  = null;
    private PlayerInfoInMatchAdapter    adapter;
    private StaggeredGridLayoutManager  mRecycleViewLayoutManager = null;
    private String                      mGameId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstat_inmatch;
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
    protected void initViewsAndEvents() {
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        // Goalkeepers and other players are served by different presenters, both reached through
        // the RankPageCallback interface.
        if (PositionUtil.isGoalkeeper(mPlayerInfo.getPosition())) {
            mPlayerStatListPresenter = new SeasonTeamInfoPresenter(mContext, this);
        } else {
            mPlayerStatListPresenter = new SeasonRankPresenter(mContext, this);
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // The adapter gets the current mSparseArray, which is still null on the first call because
        // it is created further down; the lists reach the adapter later through setData in
        // refreshListData.
        if (adapter == null) {
            adapter = new PlayerInfoInMatchAdapter(mSectionRecyclerView, mSparseArray);
        }
        if (PositionUtil.isGoalkeeper(mPlayerInfo.getPosition())) {
            // Goalkeeper pages call markFixed(true) on the adapter; for other players the adapter
            // keeps its default.
            adapter.markFixed(true);
        }
        mSectionRecyclerView.setAdapter(adapter);
        if (mRecycleViewLayoutManager == null) {
            // Two columns laid out vertically.
            mRecycleViewLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }

        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);

        if (mSparseArray == null) {
            mSparseArray = new SparseArray<>();
        }
        if (mTitleList == null) {
            mTitleList = new SparseArray<>();
        }
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int section, int position, Object data) {
                // Only stat entries react to taps; other item data is ignored, and taps that
                // ClickThrottle reports as too fast are dropped.
                if (data instanceof SeasonStatisticsRankEntity) {
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    navigateToNewsDetail(position, (SeasonStatisticsRankEntity) data);
                }
            }
        });
        mSectionRecyclerView.setNestedScrollingEnabled(false);
    }

    public void navigateToNewsDetail(int section, final SeasonStatisticsRankEntity data) {
        int value;
        // Turns the stat text into a whole number. Text with a dot, or with a percent sign, has
        // any percent sign removed, is parsed as a float and is then truncated; plain text is
        // parsed as an int. For example "45.6%" gives 45, "12%" gives 12 and "3" gives 3, while
        // text that is none of these throws NumberFormatException.
        if (data.getValue().contains(".")) {
            float val = Float.parseFloat(data.getValue().replace("%", ""));
            value = (int) val;
        } else if (!data.getValue().contains("%")) {
            value = Integer.parseInt(data.getValue());
        } else {
            float val = Float.parseFloat(data.getValue().replace("%", ""));
            value = (int) val;
        }
        // Stats below 1 open nothing; for example "0.8" truncates to 0.
        if (value < 1) {
            return;
        }
        // Each type id opens one detail fragment, 12 and 23 both open the tackles page, and any id
        // not listed does nothing.
        if (data.getType_id() == 3) {
            navigateToFragment(PlayerStatInMatchGoalsFragment.class.getName());
        } else if (data.getType_id() == 4) {
            navigateToFragment(PlayerStatInMatchAssistFragment.class.getName());
        } else if (data.getType_id() == 6) {
            navigateToFragment(PlayerStatInMatchShotFragment.class.getName());
        } else if (data.getType_id() == 7) {
            navigateToFragment(PlayerStatInMatchPassFragment.class.getName());
        } else if (data.getType_id() == 8) {
            navigateToFragment(PlayerStatInMatchCrossFragment.class.getName());
        } else if (data.getType_id() == 9) {
            navigateToFragment(PlayerStatInMatchDribblingFragment.class.getName());
        } else if (data.getType_id() == 10) {
            navigateToFragment(PlayerStatInMatchRescueFragment.class.getName());
        } else if (data.getType_id() == 11) {
            navigateToFragment(PlayerStatInMatchHeaderFragment.class.getName());
        } else if (data.getType_id() == 12 || data.getType_id() == 23) {
            navigateToFragment(PlayerStatInMatchTacklesFragment.class.getName());
        } else if (data.getType_id() == 14) {
            navigateToFragment(PlayerStatInMatchFoulsFragment.class.getName());
        } else if (data.getType_id() == 22) {
            navigateToFragment(PlayerStatInMatchInterceptionsFragment.class.getName());
        } else if (data.getType_id() == 58) {
            navigateToFragment(PlayerStatInMatchChanceFragment.class.getName());
        }
    }

    private void navigateToFragment(String classname) {
        // The fragment is created from its class name, so each target class needs a public
        // no-argument constructor.
        Fragment fragment = Fragment.instantiate(getContext(), classname);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // The four animations apply to enter, exit, pop enter and pop exit, in that order.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        // The new fragment receives this page's player id, team name, name, icon and full player
        // info before it is added, so they are in place before its view is created.
        if (fragment instanceof PlayerBaseFragment) {
            PlayerBaseFragment playerBaseFragment = (PlayerBaseFragment) fragment;
            playerBaseFragment.setPlayerInfo(mPlayerInfo.getPlayerId(), mPlayerInfo.getTeamName(), mPlayerInfo.getPlayerNameZh(), mPlayerInfo.getPlayerIcon());
            playerBaseFragment.setPlayerInfoEx(mPlayerInfo);
        }
        // This fragment is hidden rather than replaced, so its view and loaded data stay alive;
        // popping the back stack entry named after the class shows this fragment again.
        fragmentTransaction.hide(this);
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack(classname);
        // Marks the new fragment as visible to the user before the transaction is committed.
        fragment.setUserVisibleHint(true);
        fragmentTransaction.commit();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onFirstUserVisible() {
        // The photo and name are filled here, on first visibility, not during view setup.
        ImageLoader.loadCircleImageWithPlaceholder(mContext, mPlayerInfo.getPlayerIcon(), mPlayerImage, R.drawable.ic_default_player);
        mTxtName.setText(mPlayerInfo.getPlayerNameZh());
        if (NetUtils.isNetworkConnected(mContext)) {
            if (mSwipeRefreshLayout != null) {
                // The request is posted with a 500 ms delay on the swipe layout; the null check
                // skips it when the views are not bound.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                }, 500);

            }
        } else {
            // Without a connection the network error view is shown, and clicking it calls
            // onRefresh directly.
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }

    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    public void onRefresh() {
        // The request is sent only while the views are bound. The player id text goes through
        // Integer.parseInt, so a non-numeric id throws NumberFormatException.
        if (mSwipeRefreshLayout != null) {
            mPlayerStatListPresenter.onRankPageLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, Integer.parseInt(mPlayerInfo.getPlayerId()),
                    0, 0, false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showError(String errorMsg) {
        // Errors only stop the spinner; no message is shown here.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(String s) {
        // Unlike the other callbacks, this one does not check for a null layout.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshListData(SeasonTeamInfoEntity data) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A null result leaves the previous sections on screen. mSparseArray is cleared and
        // refilled, but mTitleList is only overwritten key by key.
        if (data != null) {
            mSparseArray.clear();
            if (data.getList1() != null) {
                mSparseArray.put(0, data.getList1());
                // Titles for sections 0 and 1 depend on the player's position, while sections 2
                // and 3 have fixed titles.
                if (PositionUtil.isGoalkeeper(mPlayerInfo.getPosition())) {
                    mTitleList.put(0, "守门");
                } else {
                    mTitleList.put(0, "进攻");
                }
            }

            if (data.getList2() != null) {
                mSparseArray.put(1, data.getList2());
                if (PositionUtil.isGoalkeeper(mPlayerInfo.getPosition())) {
                    mTitleList.put(1, "纪律");
                } else {
                    mTitleList.put(1, "防守");
                }
            }

            if (data.getList3() != null) {
                mSparseArray.put(2, data.getList3());
                mTitleList.put(2, "传控");
            }

            if (data.getList4() != null) {
                mSparseArray.put(3, data.getList4());
                mTitleList.put(3, "纪律");
            }
            // Both arrays are handed to the adapter, then notifyDataSetChanged redraws all items.
            adapter.setData(mSparseArray, mTitleList);
            adapter.notifyDataSetChanged();

        }
    }
}
