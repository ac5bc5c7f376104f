/*
 * Hosts a two-tab pager of recommendation lists, one for the current day's matches and one for
 * finished ones, built from the category list in initTitleList and wired through
 * RecommendPagerAdapter and SmartTabLayout. mIndex holds the selected tab. Tab selection and the
 * adapter's page-change callback both write it, and notifyChanged reads it to mark the matching
 * child visible when this fragment is shown; setAllInvisible clears every child's hint when it is
 * hidden. gameIds is rebuilt from the shared CurrentMatchData list and returned by getGameIds, and
 * tryGetMessage schedules getMatchMessage thirty seconds after a visibility change when that list
 * is non-empty.
 */
package com.quasator.football.ui.fragment.navi;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.recommend.RecommendPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.ui.fragment.BaseFragmentWithMatchEvent;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

//智能推荐
public class RecommendContainerFragment extends BaseFragmentWithMatchEvent {
    /**
     * Category ids for the two tabs. The order initTitleList adds them makes tab 0 TYPE_TODAY and
     * tab 1 TYPE_FINISH, and onPageSelected relies on that order.
     */
    public static final String TYPE_TODAY = "1";
    public static final String TYPE_FINISH = "2";
    @BindView(R.id.smartTabLayout)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.fragment_pager)
    XViewPager xViewPager;
    /**
     * Created in initViewsAndEvents. notifyChanged and setAllInvisible check it for null before
     * using its fragments.
     */
    RecommendPagerAdapter recommendContainerPagerAdapter;
    private List<BaseEntity> categoryList;
    /**
     * Index of the selected tab. It is reset to 0 in initViewsAndEvents and picks the child
     * fragment in notifyChanged.
     */
    private int mIndex;
    Logger2 logger =Logger2.getLogger(RecommendContainerFragment.class);
    /**
     * Underscore-joined game ids of unfinished matches, rebuilt in place by updateGameIds.
     */
    StringBuilder gameIds;
    //监听页面切换事件
    public interface RecommendPageChangeEvent{
          /**
           * The implementation passed to RecommendPagerAdapter stores the page in mIndex and moves
           * the pager to that page.
           */
          void pageChange(int page);
    }

    /**
     * Must run before the adapter is built in initViewsAndEvents, because the adapter receives
     * this list.
     */
    private void initTitleList() {
        categoryList = new ArrayList<>();
        BaseEntity entity = new BaseEntity(TYPE_TODAY, "今日赛事");
        categoryList.add(entity);
        BaseEntity entity1 = new BaseEntity(TYPE_FINISH, "已完场");
        categoryList.add(entity1);

    }

    /**
     * The argument Bundle is empty, and nothing in this class reads it.
     */
    public static RecommendContainerFragment newInstance() {
        Bundle args = new Bundle();
        RecommendContainerFragment fragment = new RecommendContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return  R.layout.fragment_recommend_container;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitleList();
        mIndex = 0;
        setUpEventPop();
        gameIds = new StringBuilder();
        // Seeds gameIds before the tabs exist, so getGameIds has a value before the first
        // visibility callback.
        updateGameIds(CurrentMatchData.getInstance().getMatchExEntityList());
        recommendContainerPagerAdapter= new RecommendPagerAdapter(getChildFragmentManager(),categoryList, new RecommendPageChangeEvent() {
            @Override
            public void pageChange(int page) {
                mIndex=page;
                // The range check guards only the pager move; mIndex keeps the value exactly as
                // given.
                if(page>=0&&page<categoryList.size()) {
                    xViewPager.setCurrentItem(page);
                }
            }
        });
        xViewPager.setAdapter(recommendContainerPagerAdapter);
        mSmartTabLayout.setDistributeEvenly(true);
        mSmartTabLayout.setViewPager(xViewPager);
        // The listener is set on the tab layout. Each selection broadcasts a show or hide event on
        // the default EventBus and records a click event through MobclickAgent.
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
                String eventId = "";
                // Tab 0 posts EVENT_SHOW_SELECT and tab 1 posts EVENT_HIDE_SELECT. Any other index
                // leaves eventId empty, and the empty id is still logged and sent.
                switch (mIndex) {
                    case 0:
                        EventBus.getDefault().post(new EventCenter(Constants.EVENT_SHOW_SELECT));
                        eventId = "RTRecommend_Today_Click";
                        break;
                    case 1:
                        EventBus.getDefault().post(new EventCenter(Constants.EVENT_HIDE_SELECT));
                        eventId = "RTRecommend_Finished_Click";

                        break;
                }
                logger.info("==eventId==" + eventId);
                MobclickAgent.onEvent(mContext, eventId);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Refreshes the ids and schedules the delayed fetch first, then marks the current child
        // page visible.
        tryGetMessage();
        logger.debug("%s", "RecommendContainerFragment onFirstUserVisible");
        notifyChanged();
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        logger.debug("%s","RecommendContainerFragment onUserInvisible");
        // Clears the hint on every child, so the child pages are hidden together with this
        // container.
        setAllInvisible();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        logger.debug("%s","RecommendContainerFragment onUserVisible");
        tryGetMessage();
        notifyChanged();
    }
    /**
     * Sets the hint only on the child at mIndex. For example, with mIndex 1 only the
     * finished-matches page turns visible. A hint that is already true is not set again.
     */
    private void notifyChanged() {
        if (recommendContainerPagerAdapter != null&&!recommendContainerPagerAdapter.getFragments().isEmpty()) {
            if(!recommendContainerPagerAdapter.getFragments().get(mIndex).getUserVisibleHint()) {
                recommendContainerPagerAdapter.getFragments().get(mIndex).setUserVisibleHint(true);
            }
        }
    }
    private void  setAllInvisible() {
        if (recommendContainerPagerAdapter != null&&!recommendContainerPagerAdapter.getFragments().isEmpty()) {
            for(Fragment fragment:recommendContainerPagerAdapter.getFragments())
            {
                if(fragment.getUserVisibleHint()) {
                    fragment.setUserVisibleHint(false);
                }
            }
        }
    }
    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false, so the base class is told not to bind EventBus for this fragment;
        // onEventComming is left empty.
        return false;
    }

    @Override
    public void OnFailed(int responseCode, int requestCode, String errorString) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    protected void refreshMatchList(List<MatchExEntity> matchExEntityList) {

    }
    /**
     * Does nothing while the shared list is empty. Otherwise it refreshes gameIds and posts
     * getMatchMessage 30000 ms later on a new Handler tied to the calling thread's looper. Each
     * visibility change posts another callback.
     */
    private void tryGetMessage() {
        if (getDataList().size() > 0) {
            updateGameIds(getDataList());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getMatchMessage();
                }
            }, TimeUnit.SECONDS.toMillis(30));
        }
    }
    /**
     * Reuses one builder: it clears it, appends each unfinished match's id followed by "_", then
     * removes the last character. For example, unfinished ids 11 and 12 give "11_12_" and then
     * "11_12". If no match qualifies, the builder stays empty. A null list returns before
     * clearing, so the previous ids stay.
     */
    protected void updateGameIds(List<MatchExEntity> matchEntities) {
        if (matchEntities == null)
            return;
        if (gameIds == null) {
            gameIds = new StringBuilder();
        }
        gameIds.setLength(0);
        for (MatchEntity matchEntity : matchEntities) {
            // 6: finished matches are skipped
            if (matchEntity.getMatchStatus().intValue() != 6) {
                gameIds.append(matchEntity.getGameId()).append("_");
            }
        }
        if (gameIds.length() > 1) {
            gameIds.delete(gameIds.length() - 1, gameIds.length());
        }
    }

    @NonNull
    @Override
    protected List<MatchExEntity> getDataList() {
        // Reads the singleton on each call instead of keeping the list in a field.
        return CurrentMatchData.getInstance().getMatchExEntityList();
    }

    @Override
    protected String getGameIds() {
        // Relies on gameIds having been created in initViewsAndEvents.
        return gameIds.toString();
    }

    @Override
    protected View getPopBaseView() {
        return xViewPager;
    }

}
