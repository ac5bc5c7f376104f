/*
 * Loads the list of competitions and shows one tab per competition from a single data source. On
 * first visibility it uses the cached copy in the Paper book "Competition" when one exists and is
 * not expired. Otherwise it asks CompetitionPresenter, which answers through refreshCompetition or
 * showError. Both paths store the list in the LeaguesInfo singleton and end in
 * initializePagerViews, which builds the pager and tab strip, and a freshly fetched list is also
 * cached for one day.
 */
package com.quasator.football.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.ChinaLeaguesPagerAdapter;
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
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class LeaguesContainerFragment extends BaseFragment implements TeamCompetitionView {

    @BindView(R.id.fragment_leagues_pager)
    XViewPager mViewPager;
    @BindView(R.id.fragment_leagues_tab_smart)
    SmartTabLayout mSmartTabLayout;
    /**
     * Only the competitions that pass the data-source filter, in the order received; replaced on
     * every rebuild.
     */
    private List<LeaguesBaseInfoEntity> mLeageueList;

    private CompetitionPresenter mTeamListPresenter = null;
    private VoidCallback mLiveContainerPresenter = null;
    private int mIndex = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_leagues_container;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return mViewPager;
    }

    @Override
    protected void initViewsAndEvents() {
        // Created once, so rebuilding views keeps the same presenter with this fragment as its
        // view.
        if (mTeamListPresenter == null) {
            mTeamListPresenter = new CompetitionPresenter(mContext, this);
        }
    }


    /**
     * 根据赛事数据初始化ViewPager
     */
    public void initializePagerViews(List<LeaguesBaseInfoEntity> leaguesEntity) {
        mLeageueList = new ArrayList<>();
        for (LeaguesBaseInfoEntity e : leaguesEntity) {
            // Only entries whose data source equals LeaguesConstant.F24 get a tab; three entries
            // with sources F24, other, F24 give two tabs.
            if (e.getData_source() == LeaguesConstant.F24.toInt()) {
                mLeageueList.add(e);
            }
        }
        List<BaseEntity> mCategoryList = new ArrayList<>();
        for (LeaguesBaseInfoEntity item : mLeageueList) {
            // The numeric competition id becomes the tab key as a string, so 8 gives "8", and the
            // name from getCompetition_name_zh is the title.
            BaseEntity entity = new BaseEntity("" + item.getCompetition_id(), item.getCompetition_name_zh());
            mCategoryList.add(entity);
        }

        // With no matching entry the pager and tabs are left as they were.
        if (!mCategoryList.isEmpty()) {
            mViewPager.setOffscreenPageLimit(mCategoryList.size());
            mViewPager.setAdapter(new ChinaLeaguesPagerAdapter(getSupportFragmentManager(), mCategoryList, mLeageueList));
            // Page 0 is instantiated and marked visible by hand so it loads at once without a page
            // change.
            BaseFragment fragment = (BaseFragment) mViewPager.getAdapter().instantiateItem(mViewPager, 0);
            fragment.setUserVisibleHint(true);
            mSmartTabLayout.setViewPager(mViewPager);
            mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int i) {
                    mIndex = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {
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
        // The cache is read through the tab strip 200 ms later, and a null or expired entry falls
        // back to a network fetch.
        if (Paper.book("Competition").exist("CompetitionInfo")) {
            mSmartTabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ResponseListEntity<LeaguesBaseInfoEntity> mResponseListEntity = Paper.book("Competition").read("CompetitionInfo");
                    if (mResponseListEntity != null && !mResponseListEntity.isExpired()) {
                        // Cached lists fill LeaguesInfo here and go to recoveryCompetition, which
                        // rebuilds the pager without rewriting the cache or its expiry.
                        LeaguesInfo.getInstance().setLeaguesList(mResponseListEntity.getList());
                        recoveryCompetition(mResponseListEntity);
                    } else {
                        getCompetitionInfo();
                    }

                }
            }, 200);

        } else {
            getCompetitionInfo();
        }
    }

    //获取赛事信息
    private void getCompetitionInfo() {
        // With a network the request is posted 200 ms later; without one an error view is shown
        // whose click retries straight away, without checking the network again.
        if (NetUtils.isNetworkConnected(mContext)) {
            mSmartTabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTeamListPresenter.onLeagueFlagChanged(AppConstants.TAG_LOG, Constants.EVENT_GET_COMPETITION, false);
                }
            }, 200);
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTeamListPresenter.onLeagueFlagChanged(AppConstants.TAG_LOG, Constants.EVENT_GET_COMPETITION, false);
                }
            });
        }
    }


    @Override
    protected void onUserInvisible() {
        logger.log("LiveContainerFragment onUserInvisible =");
    }

    @Override
    protected void onUserVisible() {
        logger.log("LiveContainerFragment onUserVisible =");
    }

    @Override
    public void refreshPlayerList(List<PlayerInfoEntity> playerEntityList) {

    }

    @Override
    public void refreshTeamList(List<TeamBaseInfoEntity> teamBaseInfoEntityList) {

    }

    /**
     * Builds from a cached list as is; unlike refreshCompetition it has no null check and stores
     * nothing.
     */
    public void recoveryCompetition(ResponseListEntity<LeaguesBaseInfoEntity> competitionList) {
        initializePagerViews(competitionList.getList());
    }

    @Override
    public void refreshCompetition(ResponseListEntity<LeaguesBaseInfoEntity> competitionList) {
        // A null or empty reply leaves the current tabs untouched and writes nothing to the cache.
        if (competitionList == null || competitionList.getList() == null || competitionList.getList().isEmpty()) {
            return;
        }
        // The one-day expiry is set before the write so the cached copy carries it; isExpired on
        // that copy decides at the next first visibility whether to fetch again.
        competitionList.setExpiredByDay(1);
        LeaguesInfo.getInstance().setLeaguesList(competitionList.getList());
        Paper.book("Competition").write("CompetitionInfo", competitionList);
        initializePagerViews(competitionList.getList());
    }

    @Override
    public void navigateToTeamDetail(int data_source, TeamBaseInfoEntity entity) {

    }

    @Override
    public void navigateToCompetitionDetail(int data_source, LeaguesBaseInfoEntity entity) {

    }

    @Override
    public void showError(String message) {
        // Any presenter error shows the general error text, and the retry goes through
        // getCompetitionInfo, so it checks the network again.
        toggleShowError(true, mContext.getResources().getString(R.string.app_general_error), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCompetitionInfo();
            }
        });
    }
}
