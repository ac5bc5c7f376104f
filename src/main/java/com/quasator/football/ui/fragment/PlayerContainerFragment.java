/*
 * Shows one tab per competition whose data source equals LeaguesConstant.F24, with one pager page
 * per tab. On first visibility the competition list is read from the Paper book "Competition" if a
 * stored copy exists and has not expired. Otherwise CompetitionPresenter is asked for the list,
 * and its reply comes back through refreshCompetition, which stores it for one day and builds the
 * pager. Both paths put the list into the LeaguesInfo singleton before initializePagerViews builds
 * the tabs. The selected tab index is tracked so that onRefresh can forward a refresh to the page
 * on screen.
 */
package com.quasator.football.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.PlayerPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.TeamBaseInfoEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener2.VoidCallback;
import com.quasator.football.presenter.impl.CompetitionPresenter;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.view.TeamCompetitionView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class PlayerContainerFragment extends BaseFragment implements TeamCompetitionView {
    /**
     * Created once in initViewsAndEvents; every fetch goes through it, so initViewsAndEvents must
     * run before getCompetitionInfo.
     */
    private CompetitionPresenter mTeamListPresenter = null;

    @BindView(R.id.fragment_player_tab_smart)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.fragment_player_pager)
    XViewPager mViewPager;

    private VoidCallback mLiveContainerPresenter = null;
    /**
     * Holds only the F24 leagues, rebuilt on each initializePagerViews call; it is given to the
     * pager adapter together with the tab entities built from it, so both lists share the same
     * indexes.
     */
    private List<LeaguesBaseInfoEntity> mLeageueList;
    /**
     * Index of the selected tab, set by the page-change listener and read by onRefresh; starts at
     * 0, the pager's first page.
     */
    private int mIndex = 0;

    private void getCompetitionInfo() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            // Online: the request is posted on the tab layout and runs on the UI thread 200 ms
            // later.
            mSmartTabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTeamListPresenter.onLeagueFlagChanged(TAG_LOG, Constants.EVENT_GET_COMPETITION, false);
                }
            }, 200L);
        } else {
            // Offline: the network error view is shown, and a tap on it sends the request at once,
            // without checking the network again and without the delay.
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mTeamListPresenter.onLeagueFlagChanged(TAG_LOG, Constants.EVENT_GET_COMPETITION, false);
                }
            });
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_player_container;
    }

    @Override
    protected View getLoadingTargetView() {
        return mViewPager;
    }

    @Override
    protected void initViewsAndEvents() {
        if (mTeamListPresenter == null) {
            mTeamListPresenter = new CompetitionPresenter(mContext, this);
        }
    }

    public void initializePagerViews(List<LeaguesBaseInfoEntity> entities) {

        // Keeps entries whose getData_source equals F24.toInt(); for example, 5 leagues of which 3
        // are F24 give 3 tabs.
        mLeageueList = new ArrayList<>();
        for (LeaguesBaseInfoEntity entity : entities) {
            if (entity.getData_source() == LeaguesConstant.F24.toInt()) {
                mLeageueList.add(entity);
            }
        }
        List<BaseEntity> groupEntities = new ArrayList<>();
        for (LeaguesBaseInfoEntity entity : mLeageueList) {
            // Each tab is keyed by the competition id turned into a string and titled with
            // getCompetition_name_zh.
            groupEntities.add(new BaseEntity(entity.getCompetition_id() + "", entity.getCompetition_name_zh()));
        }
        // With no F24 league, no adapter is set and the tab strip stays empty.
        if (!groupEntities.isEmpty()) {
            // The offscreen limit equals the tab count, so once a page is created it stays alive;
            // 3 tabs keep all 3 pages.
            mViewPager.setOffscreenPageLimit(groupEntities.size());
            mViewPager.setAdapter(new PlayerPagerAdapter(getSupportFragmentManager(), groupEntities, mLeageueList));
            mSmartTabLayout.setViewPager(mViewPager);
            // Only onPageSelected does anything; it records the index that onRefresh uses.
            mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // The stored copy is read and checked on the UI thread 200 ms later; with no stored copy
        // the fetch path runs at once.
        if (Paper.book("Competition").exist("CompetitionInfo")) {
            mSmartTabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ResponseListEntity entity = (ResponseListEntity) Paper.book("Competition").read("CompetitionInfo");
                    // A null read or an expired copy falls back to the presenter request.
                    if (null != entity && !entity.isExpired()) {
                        // The singleton is filled before the pager is built, matching what
                        // refreshCompetition does with a fresh reply.
                        LeaguesInfo.getInstance().setLeaguesList(entity.getList());
                        recoveryCompetition(entity);
                    } else {
                        getCompetitionInfo();
                    }
                }
            }, 200L);
        } else {
            getCompetitionInfo();
        }
    }

    public void onRefresh() {
        // instantiateItem returns the page the fragment manager already holds for mIndex, which is
        // cast to MatchListFragment; this needs initializePagerViews to have set an adapter first.
        MatchListFragment fragment = (MatchListFragment) mViewPager.getAdapter().instantiateItem(mViewPager, mIndex);
        fragment.onRefresh();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void navigateToCompetitionDetail(int position, LeaguesBaseInfoEntity baseItem) {

    }

    @Override
    public void navigateToTeamDetail(int position, TeamBaseInfoEntity baseItem) {

    }

    @Override
    protected void onUserInvisible() {
        logger.debug("PlayerContainerFragment onUserInvisible =");
    }

    @Override
    protected void onUserVisible() {
        logger.debug("PlayerContainerFragment onUserVisible =");
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void refreshPlayerList(List<PlayerInfoEntity> players) {

    }

    @Override
    public void refreshTeamList(List<TeamBaseInfoEntity> queryList) {

    }

    /**
     * The stored list is used as is: the stored copy and its expiry are not rewritten.
     */
    public void recoveryCompetition(ResponseListEntity<LeaguesBaseInfoEntity> entity) {
        ///缓存中
        initializePagerViews(entity.getList());
    }

    @Override
    public void refreshCompetition(ResponseListEntity<LeaguesBaseInfoEntity> entity) {
        // A null reply or an empty list is ignored: nothing is stored and no error view is shown.
        if (null != entity && null != entity.getList() && !entity.getList().isEmpty()) {
            // The one-day expiry is set before the write so the stored copy carries it, and
            // isExpired in onFirstUserVisible checks it.
            entity.setExpiredByDay(1);
            LeaguesInfo.getInstance().setLeaguesList(entity.getList());
            Paper.book("Competition").write("CompetitionInfo", entity);
            initializePagerViews(entity.getList());
        }
    }

    @Override
    public void showError(String error) {
        // The presenter's message is not shown; the general error string is used, and retry runs
        // getCompetitionInfo, which checks the network again.
        toggleShowError(true, mContext.getResources().getString(R.string.app_general_error), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCompetitionInfo();
            }
        });
    }
}
