/*
 * Shows one swipeable page per competition whose getData_source() equals LeaguesConstant.F24, with
 * a SmartTabLayout strip above the pager. On first visibility it reads the "CompetitionInfo" entry
 * of the Paper book "Competition". If that entry holds an unexpired list, the pages are built from
 * it; otherwise CompetitionPresenter is asked to fetch the list, and refreshCompetition consumes
 * it. Both paths store the full list in the LeaguesInfo singleton and then build the pages through
 * initializePagerViews. When this fragment goes out of view, the visible hint is cleared on each
 * child page that still has it set.
 */
package com.quasator.football.ui.fragment.navi;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.LeaguesDataFragmentAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.TeamBaseInfoEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.presenter.impl.CompetitionPresenter;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.TeamCompetitionView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;
import com.umeng.analytics.MobclickAgent;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class DataContainerFragment extends BaseFragment implements TeamCompetitionView {

    Logger2 logger = Logger2.getLogger(DataContainerFragment.class);

    @BindView(R.id.fragment_data_pager)
    XViewPager mViewPager;

    @BindView(R.id.fragment_data_tab_smart)
    SmartTabLayout mSmartTabLayout;

    /**
     * Stays null until a filtered list with at least one competition reaches initializePagerViews,
     * so setAllInvisible checks it before use.
     */
    LeaguesDataFragmentAdapter containerPagerAdapter;

    /**
     * 赛事列表
     */
    private List<LeaguesBaseInfoEntity> mLeageueList;


    /**
     * 联赛
     */
    private CompetitionPresenter mTeamListPresenter = null;

    /**
     * Zero-based position of the most recently selected tab, written by the page-change listener.
     */
    private int mIndex = 0;

    /**
     * With a network, the request runs 200 ms later on the UI thread through the tab layout's
     * handler. Without one, the error view is shown, and its click listener sends the same
     * request. Both requests pass false and Constants.EVENT_GET_COMPETITION to the presenter.
     */
    private void getCompetitionInfo() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            mSmartTabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTeamListPresenter.onLeagueFlagChanged(TAG_LOG, Constants.EVENT_GET_COMPETITION, false);
                }
            }, 200);
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mTeamListPresenter.onLeagueFlagChanged(TAG_LOG, Constants.EVENT_GET_COMPETITION, false);
                }
            });
        }
    }


    /**
     * Does nothing when no adapter exists or it holds no pages. Otherwise it only touches pages
     * whose hint is currently true.
     */
    private void setAllInvisible() {
        if (containerPagerAdapter != null && !containerPagerAdapter.getFragments().isEmpty()) {
            for (Fragment fragment : containerPagerAdapter.getFragments()) {
                if (fragment.getUserVisibleHint())
                    fragment.setUserVisibleHint(false);
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_data_container;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return mViewPager;
    }

    @Override
    protected void initViewsAndEvents() {
        // The guard keeps a single presenter for this fragment even if the views are initialized
        // again.
        if (mTeamListPresenter == null) {
            mTeamListPresenter = new CompetitionPresenter(mContext, this);
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Rebuilds mLeageueList from scratch, so tab positions match list indexes. For example, three
     * leagues with two F24 sources give two tabs, and position 1 is mLeageueList.get(1). An empty
     * filtered result leaves the pager and listener untouched.
     */
    public void initializePagerViews(List<LeaguesBaseInfoEntity> leaguesBaseInfoEntities) {

        mLeageueList = new ArrayList<>();

        for (LeaguesBaseInfoEntity leagues : leaguesBaseInfoEntities) {
            if (leagues.getData_source() == LeaguesConstant.F24.toInt())
                mLeageueList.add(leagues);
        }

        List<BaseEntity> entities = new ArrayList<>();
        for (LeaguesBaseInfoEntity leagues : mLeageueList) {
            // Pairs each competition id, turned into text, with its getCompetition_name_zh value,
            // in the same order as mLeageueList.
            entities.add(new BaseEntity("" + leagues.getCompetition_id(), leagues.getCompetition_name_zh()));
        }

        if (!entities.isEmpty()) {

            // A limit equal to the page count keeps every created page alive while swiping instead
            // of recreating it.
            mViewPager.setOffscreenPageLimit(entities.size());
            containerPagerAdapter = new LeaguesDataFragmentAdapter(getChildFragmentManager(), entities, mLeageueList);
            mViewPager.setAdapter(containerPagerAdapter);


            mSmartTabLayout.setViewPager(mViewPager);
            mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // Builds a per-competition analytics id; competition id 8 gives
                    // "CompetitionData_Tab_8_Swipe". The lookup relies on entities having been
                    // built one-to-one from mLeageueList.
                    String eventId = "CompetitionData_Tab_" + mLeageueList.get(position).getCompetition_id() + "_Swipe";
                    logger.log("==eventId==" + eventId);
                    MobclickAgent.onEvent(mContext, eventId);
                    mIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public void refreshTeamList(List<TeamBaseInfoEntity> teamBaseInfoEntities) {

    }

    @Override
    public void refreshPlayerList(List<PlayerInfoEntity> playerInfoEntities) {

    }

    @Override
    public void refreshCompetition(ResponseListEntity<LeaguesBaseInfoEntity> competition) {
        // A null response or null list is ignored, leaving LeaguesInfo and the pager as they were.
        if (competition != null && competition.getList() != null) {
            LeaguesInfo.getInstance().setLeaguesList(competition.getList());
            initializePagerViews(competition.getList());
        }
    }

    @Override
    public void navigateToTeamDetail(int type, TeamBaseInfoEntity teamBaseInfoEntity) {

    }

    @Override
    public void navigateToCompetitionDetail(int flag, LeaguesBaseInfoEntity competition) {

    }

    @Override
    protected void onUserInvisible() {
        logger.logFormat("%s ", "DataContainerFragment onUserInvisible");
        setAllInvisible();
    }

    @Override
    protected void onFirstUserVisible() {
        logger.logFormat("%s ", "DataContainerFragment onFirstUserVisible");

        // Checks only that the cache key exists; the read and the expiry test happen inside the
        // delayed runnable.
        if (Paper.book("Competition").exist("CompetitionInfo")) {

            mSmartTabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ResponseListEntity<LeaguesBaseInfoEntity> leagues = Paper.book("Competition").read("CompetitionInfo");
                    // A null or expired cached list falls back to a network request rather than
                    // showing stale pages.
                    if (leagues != null && !leagues.isExpired()) {
                        LeaguesInfo.getInstance().setLeaguesList(leagues.getList());
                        recoveryCompetition(leagues);
                    } else {
                        getCompetitionInfo();
                    }
                }
            }, 200);

        } else {
            getCompetitionInfo();
        }
    }

    /**
     * Builds pages from a cached response; responseEntity must not be null, since getList is
     * called on it directly.
     */
    public void recoveryCompetition(ResponseListEntity<LeaguesBaseInfoEntity> responseEntity) {
        initializePagerViews(responseEntity.getList());
    }

    @Override
    protected void onUserVisible() {
        logger.logFormat("%s ", "DataContainerFragment onUserVisible");

    }
}
