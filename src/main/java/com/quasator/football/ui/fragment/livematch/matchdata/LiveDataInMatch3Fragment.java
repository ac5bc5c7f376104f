/*
 * Shows a match's live statistics in a pager whose pages follow the segment control's two labels,
 * team comparisons and player data. The swipe position and the segment control stay on the same
 * index. Loading starts on first visibility: onClickRefresh checks the network, onRefresh adds a
 * short delay, refresh queries MatchDetailApi with ids from the current match, and refreshListData
 * hands three team groups and three player groups to LiveDataPagerAdapter. Tapping a team row
 * opens a detail fragment, chosen by the row's type_id, over this one. Tapping a player stores
 * that player in CurrentMatchData and starts PlayerStatInMatchActivity. Pull-to-refresh can be
 * switched off and on by event-bus events.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.bean.match.MatchLive2DataEntity;
import com.quasator.football.bean.player.MatchDetailPlayer;
import com.quasator.football.bean.player.PlayerDataInfoEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.adapter.LiveDataPagerAdapter;
import com.quasator.football.interactor.MatchDetailApi;
import com.quasator.football.interactor.impl.MatchDetailRequest;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.section.MatchPlayerDataAdapter;
import com.quasator.football.ui.activity.player.PlayerStatInMatchActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.base.MatchBaseFragment;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailDataParams;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * such as shoot, attack, card ...
 */
@SuppressLint("ValidFragment")
public class LiveDataInMatch3Fragment extends MatchBaseFragment
        implements
        PullRefreshLayout.OnRefreshListener {

    /**
     * Bundle key under which newInstance stores the league entity and initViewsAndEvents reads it
     * back.
     */
    private static final String KEY = "KEY_LeaguesBaseInfoEntity";

    @BindView(R.id.fragment_match_livedata_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.viewpager)
    protected ViewPager viewpager;
    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;

    /**
     * Created in initViewsAndEvents; refresh depends on it, and the network-error retry only
     * refreshes once it exists.
     */
    MatchDetailApi interactor;

    /**
     * Message codes for mMsgHandler: NETWORK_ERROR shows the retry view and SERVER_ERROR shows a
     * toast.
     */
    private final int NETWORK_ERROR = 0;
    private final int SERVER_ERROR = 1;

    private LeaguesBaseInfoEntity mleaguesBaseInfoEntity;

    private LiveDataPagerAdapter mliveDataInMatchPagerAdapter;

    /**
     * Team compare groups keyed 0 to 2, rebuilt on every successful refresh; mPlayerArray holds
     * the player groups under the same keys. Both are created once and then cleared and refilled
     * rather than replaced.
     */
    SparseArray<List<MatchDetailCompare>> mSparseArray;
    SparseArray<List<MatchDetailCompare>> mPlayerArray;

    /**
     * Needs mleaguesBaseInfoEntity to be set first, because the adapter is built with it. Wires
     * three click paths from the adapter's pages: player rows go to toPlayerStatInMatchActivity,
     * generic items go to navigationPlayerItem, and compare rows go to navigationItem.
     */
    private void initPager() {
        mliveDataInMatchPagerAdapter = new LiveDataPagerAdapter(mContext, mleaguesBaseInfoEntity);
        mliveDataInMatchPagerAdapter.setListener(new MatchPlayerDataAdapter.PlayerClickListener() {
            @Override
            public void onMatchPlayerClick(MatchDetailPlayer player) {
                toPlayerStatInMatchActivity(player);
            }
        });
        viewpager.setAdapter(mliveDataInMatchPagerAdapter);
        mliveDataInMatchPagerAdapter.setPageChangeListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // Only PlayerDataInfoEntity items lead anywhere; clicks carrying any other item
                // type are ignored.
                if (item instanceof PlayerDataInfoEntity) {
                    navigationPlayerItem(position, (PlayerDataInfoEntity) item);
                }
            }
        });
        mliveDataInMatchPagerAdapter.setItemClickListener(new ItemClickListener<MatchDetailCompare>() {
            @Override
            public void onItemClick(View view, int groupIndex, int position, MatchDetailCompare compare) {
                // groupIndex is not used; the destination depends only on the row's type_id.
                navigationItem(position, compare);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Swiping moves the segment control, and setupSwitchView handles the other direction,
            // so both stay on the same index.
            @Override
            public void onPageSelected(int position) {
                mSegmentControl.setCurrentIndex(position);
            }
        });
    }

    /**
     * Instantiates the fragment from its class name, hides this one and replaces the content of
     * fragment_container. The transaction goes on the back stack under that name, so Back pops it
     * and shows this screen again. The four animations are enter, exit, pop-enter and pop-exit, in
     * that order.
     */
    private void navigateToFragment(String name) {
        Fragment fragment = Fragment.instantiate(getContext(), name);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        ft.hide(this);
        ft.replace(R.id.fragment_container, fragment);
        fragment.setUserVisibleHint(true);
        ft.addToBackStack(name);
        ft.commit();
    }

    /**
     * Logs an analytics event whose id embeds type_id, so type_id 31 gives
     * "MatchDetail_Data_Team_31_Click", then opens the matching detail fragment. Several ids share
     * one destination: 31 and 46 both open LiveDataInMatchAttackFragment. An id outside the chain
     * is still logged but opens nothing.
     */
    private void navigationItem(int position, MatchDetailCompare compare) {
        if (compare == null)
            return;
        int type_id = compare.getType_id();
        String eventId = "MatchDetail_Data_Team_" + type_id + "_Click";
        logger.debug("==eventId==" + eventId);
        MobclickAgent.onEvent(mContext, eventId);
        if (type_id == 2) {
            navigateToFragment(LiveDataInMatchPossessionFragment.class.getName());
        } else if (type_id == 57) {
            navigateToFragment(LiveDataExpectGoalFragment.class.getName());
        } else if (type_id == 58) {
            navigateToFragment(LiveDataInMatchChanceFragment.class.getName());
        } else if (type_id == 33 || type_id == 7) {
            navigateToFragment(LiveDataInMatchPassFragment.class.getName());
        } else if (type_id == 32 || type_id == 6 || type_id == 37) {
            navigateToFragment(LiveDataInMatchShotFragment.class.getName());
        } else if (type_id == 31 || type_id == 46) {
            navigateToFragment(LiveDataInMatchAttackFragment.class.getName());
        } else if (type_id == 8) {
            navigateToFragment(LiveDataInMatchCrossFragment.class.getName());
        } else if (type_id == 9) {
            navigateToFragment(LiveDataInMatchDribblingFragment.class.getName());
        } else if (type_id == 34) {
            navigateToFragment(LiveDataInMatchCornersFragment.class.getName());
        } else if (type_id == 10) {
            navigateToFragment(LiveDataInMatchRescueFragment.class.getName());
        } else if (type_id == 12 || type_id == 22 || type_id == 23) {
            navigateToFragment(LiveDataInMatchTacklesFragment.class.getName());
        } else if (type_id == 11) {
            navigateToFragment(LiveDataInMatchHeaderFragment.class.getName());
        } else if (type_id == 14) {
            navigateToFragment(LiveDataInMatchFoulsFragment.class.getName());
        } else if (type_id == 15 || type_id == 25) {
            navigateToFragment(LiveDataInMatchYellowcardFragment.class.getName());
        }
    }

    /**
     * Ignores null data or a player_id below 1. Otherwise it copies id, head image, name and
     * position into a PlayerInfoEntity and stores it in the CurrentMatchData singleton. Only then
     * does it call readyGo, so the player is set before the activity starts.
     */
    private void navigationPlayerItem(int position, PlayerDataInfoEntity playerData) {
        if (playerData == null) return;
        if (playerData.getPlayer_id() < 1) return;
        PlayerInfoEntity playerInfoEntity = new PlayerInfoEntity();
        playerInfoEntity.setPlayerId(playerData.getPlayer_id() + "");
        playerInfoEntity.setPlayerIcon(playerData.getHead_image());
        playerInfoEntity.setPlayerNameZh(playerData.getPlayer_name_zh());
        playerInfoEntity.setPosition(playerData.getPosition());
        CurrentMatchData.getInstance().setMatchPlayer(playerInfoEntity);
        readyGo(PlayerStatInMatchActivity.class);
    }

    /**
     * Use this rather than the constructor: initViewsAndEvents reads the league entity from the
     * arguments and calls getArguments() without a null check.
     */
    public static final BaseFragment newInstance(LeaguesBaseInfoEntity leagues) {
        LiveDataInMatch3Fragment fragment = new LiveDataInMatch3Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, leagues);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Numeric competition, game and season ids become strings by concatenation; home and away ids
     * pass through as the match entity returns them. Success fills the pages and stops the
     * spinner. Failure only stops the spinner through showError, so the previous data stays on
     * screen. mMatchEntity must already be set, which initViewsAndEvents and onUserVisible do.
     */
    private void refresh() {
        QueryMatchDetailDataParams params = new QueryMatchDetailDataParams();
        params.setCompetitionId(mMatchEntity.getCompetition_id() + "");
        params.setGameId(mMatchEntity.getGameId() + "");
        params.setHomeId(mMatchEntity.getHomeTeamId());
        params.setAwayId(mMatchEntity.getAwayTeamId());
        params.setSeasonId(mMatchEntity.getSeason_id() + "");
        interactor.queryMatchData(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, params, new SuccessCallback<MatchLive2DataEntity>() {
            @Override
            public void OnSuccess(int requestID, MatchLive2DataEntity entity) {
                refreshListData(entity);
                hideLoading();
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int requestID, int errorCode, String errorMsg) {
                showError(errorMsg);
            }
        });
    }

    /**
     * Index 0 is the team page and index 1 the player page. Each tap logs its analytics event and
     * then scrolls the pager to that index with animation.
     */
    private void setupSwitchView() {
        mSegmentControl.setText("球队", "球员");
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                String eventID = "";
                switch (index) {
                    case 0:
                        eventID = "MatchDetail_Data_Team_Click";
                        break;
                    case 1:
                        eventID = "MatchDetail_Data_Player_Click";
                        break;
                }
                logger.debug("==eventId==" + eventID);
                MobclickAgent.onEvent(mContext, eventID);
                viewpager.setCurrentItem(index, true);
            }
        });
    }

    private void updateTeamCompare(List<CompareDataEntity> homeList) {
        if (homeList != null && homeList.size() != 0) {

        } else {
            logger.error("球队homeList与awayList不能为空，否则对比没有意思");
        }
    }

    /**
     * The swipe layout is returned as the loading target view.
     */
    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    /**
     * Null-checked because response callbacks can arrive after unbind has cleared the bound views.
     */
    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Order matters: the interactor, league entity and match entity must exist before initPager
     * and any later refresh use them. The sparse arrays are fields that outlive view recreation,
     * so they are only created while still null.
     */
    @Override
    protected void initViewsAndEvents() {
        interactor = new MatchDetailRequest();
        mleaguesBaseInfoEntity = getArguments().getParcelable(KEY);
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();

        if (mSparseArray == null) {
            mSparseArray = new SparseArray<>();
        }
        if (mPlayerArray == null) {
            mPlayerArray = new SparseArray<>();
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
        initPager();
        setupSwitchView();
    }

    /**
     * When offline, no request is made; the handler shows the network error view, and clicking it
     * clears the view and retries.
     */
    public void onClickRefresh() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            mMsgHandler.sendEmptyMessage(NETWORK_ERROR);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the fragment.
     */
    Handler mMsgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NETWORK_ERROR: {
                    toggleNetworkError(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            restore();
                            // The retry only refreshes once initViewsAndEvents has created the
                            // interactor.
                            if (interactor != null) onRefresh();
                        }
                    });
                }
                break;
                case SERVER_ERROR: {
                    showToast(getString(R.string.server_busy_1));
                }
                break;
            }
        }
    };

    /**
     * Lets other parts of the app turn pull-to-refresh off and on; the layout may already be
     * cleared by unbind, hence the null checks.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_MATCH_CANNT_REFRESH: {
                if (null != mSwipeRefreshLayout) {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
            break;
            case Constants.EVENT_MATCH_CAN_REFRESH: {
                if (null != mSwipeRefreshLayout) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
            }
            break;
        }
    }

    /**
     * The first load goes through the network check; later visibility changes go through
     * onUserVisible instead.
     */
    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }

    /**
     * Posted on the swipe layout with a 200 ms delay, so the request starts after the current UI
     * work. When the layout is unbound, nothing is posted and no request is made.
     */
    @Override
    public void onRefresh() {
        if (null != mSwipeRefreshLayout) mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 200L);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedata_inmatch2;
    }

    /**
     * Returns true here, whereas LiveDataInMatchAttackFragment returns false and leaves its
     * onEventComming empty.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Re-reads the current match from CurrentMatchData before refreshing, so a switched match is
     * picked up. Unlike the first load, this path skips the network check.
     */
    @Override
    protected void onUserVisible() {
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        onRefresh();
    }

    /**
     * When present, the corner entry is appended to the end of group 1 and the card entry to group
     * 3. Compare groups 1 to 3 are then stored under keys 0 to 2 in both arrays and passed to the
     * pager adapter together. The appends change the response's own lists, so passing the same
     * entity again would add those entries a second time. A null response sends SERVER_ERROR and
     * leaves the pager unchanged.
     */
    public void refreshListData(MatchLive2DataEntity matchLive2DataEntity) {
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
        if (matchLive2DataEntity != null) {
            if (matchLive2DataEntity.getCorner() != null) {
                matchLive2DataEntity.getCompare1().add(matchLive2DataEntity.getCorner());
            }
            if (matchLive2DataEntity.getCard() != null) {
                matchLive2DataEntity.getCompare3().add(matchLive2DataEntity.getCard());
            }
            mSparseArray.clear();
            mSparseArray.put(0, matchLive2DataEntity.getCompare1());
            mSparseArray.put(1, matchLive2DataEntity.getCompare2());
            mSparseArray.put(2, matchLive2DataEntity.getCompare3());
            mPlayerArray.clear();
            mPlayerArray.put(0, matchLive2DataEntity.getPlayerCompare1());
            mPlayerArray.put(1, matchLive2DataEntity.getPlayerCompare2());
            mPlayerArray.put(2, matchLive2DataEntity.getPlayerCompare3());
            mliveDataInMatchPagerAdapter.updateData(mSparseArray, mPlayerArray);
        } else {
            mMsgHandler.sendEmptyMessage(SERVER_ERROR);
        }
    }

    /**
     * Only stops the spinner; the message itself is not shown.
     */
    @Override
    public void showError(String errMsg) {
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Acts only for a non-null player with a non-zero player_id; otherwise nothing happens. The
     * analytics id embeds the player's type_id, so type_id 6 gives
     * "MatchDetail_Data_Player_6_Click". The player is stored in CurrentMatchData before readyGo
     * opens the activity.
     */
    public void toPlayerStatInMatchActivity(MatchDetailPlayer matchPlayer) {
        Intent intent = new Intent(mContext, PlayerStatInMatchActivity.class);
        if (matchPlayer != null && matchPlayer.getPlayer_id() != 0) {
            String eventID = "MatchDetail_Data_Player_" + matchPlayer.getType_id() + "_Click";
            logger.debug("==eventId==" + eventID);
            MobclickAgent.onEvent(mContext, eventID);
            PlayerInfoEntity playerInfoEntity = new PlayerInfoEntity();
            playerInfoEntity.setPlayerId(matchPlayer.getPlayer_id() + "");
            playerInfoEntity.setPlayerIcon(matchPlayer.getHead_image());
            playerInfoEntity.setPlayerNameZh(matchPlayer.getPlayer_name_zh());
            playerInfoEntity.setPosition(matchPlayer.getPosition());
            CurrentMatchData.getInstance().setMatchPlayer(playerInfoEntity);
            readyGo(PlayerStatInMatchActivity.class);
        }
    }
}
