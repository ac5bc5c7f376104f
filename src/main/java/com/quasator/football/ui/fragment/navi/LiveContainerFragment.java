/*
 * Hosts the match-list tabs, whose titles arrive from PagerPresenter through initializePagerViews,
 * and tracks the selected tab in mIndex. Switching tabs 0 to 2 stores a 1-based status string in
 * UserCompetition and posts EVENT_SHOW_SELECT on EventBus; other tabs post EVENT_HIDE_SELECT.
 * Visibility changes post pop start or stop events for tabs 0 and 3. Incoming bus events switch
 * tabs, open Login2Activity or show a toast, and onRefresh forwards a refresh to the current page.
 */
package com.quasator.football.ui.fragment.navi;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.MatchListPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.data.UserCompetition;
import com.quasator.football.listener2.VoidCallback;
import com.quasator.football.presenter.impl.PagerPresenter;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.fragment.match.MatchingListFragment;
import com.quasator.football.view.PagerInitView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class LiveContainerFragment extends BaseFragment implements PagerInitView {


    @BindView(R.id.fragment_images_pager)
    XViewPager mViewPager;

    @BindView(R.id.fragment_images_tab_smart)
    SmartTabLayout mSmartTabLayout;

    MatchListPagerAdapter matchListContainerPagerAdapter;

    /**
     * Created on first visibility as a PagerPresenter; only onDone is called on it.
     */
    private VoidCallback mLiveContainerPresenter = null;
    /**
     * Zero-based selected tab, starting at 0. A logout while on tab 3 resets it to 0 directly.
     */
    private int mIndex = 0;


    private void notifyChanged() {
        if (matchListContainerPagerAdapter != null && !matchListContainerPagerAdapter.getFragments().isEmpty()) {
            Fragment matchListFragment = matchListContainerPagerAdapter.getFragments().get(mIndex);
            matchListFragment.getUserVisibleHint();
        }
    }

    private void setAllInvisible() {
        if (matchListContainerPagerAdapter != null && !matchListContainerPagerAdapter.getFragments().isEmpty()) {
            for (Fragment fragment : matchListContainerPagerAdapter.getFragments()) {
                fragment.getUserVisibleHint();
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_live;
    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
    }


    @Override
    protected void onUserInvisible() {
        logger.log("LiveContainerFragment onUserInvisible =");
        // Stop events are posted only for tabs 0 and 3, the same tabs for which onUserVisible
        // posts start events.
        if( mIndex == 3 || mIndex==0)
            EventBus.getDefault().post(new EventCenter(Constants.EVENT_MESSEAGE_POP_STOP));
        setAllInvisible();
    }

    @Override
    protected void onFirstUserInvisible() {
        logger.log("LiveContainerFragment =========== onFirstUserInvisible");
        // The first time the fragment is hidden is handled exactly like every later time.
        onUserInvisible();
    }

    @Override
    protected void onFirstUserVisible() {
        mLiveContainerPresenter = new PagerPresenter(mContext, this);
        // The presenter's onDone runs 200 ms later on the UI thread, while notifyChanged below
        // runs at once. On this first call no adapter exists yet, so notifyChanged does nothing.
        mSmartTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLiveContainerPresenter.onDone();
            }
        }, 200);
        notifyChanged();
    }

    @Override
    public void initializePagerViews(List<BaseEntity> baseEntities) {

        // A null or empty list returns early, so no adapter or page listener is installed.
        if (baseEntities == null || baseEntities.isEmpty()) {
            return;
        }
        mViewPager.setOffscreenPageLimit(baseEntities.size());
        matchListContainerPagerAdapter = new MatchListPagerAdapter(getChildFragmentManager(), baseEntities);
        mViewPager.setAdapter(matchListContainerPagerAdapter);
        mSmartTabLayout.setDistributeEvenly(true);
        mSmartTabLayout.setViewPager(mViewPager);

        // Seeds the status from the current tab before any swipe; mIndex 0 gives "1".
        UserCompetition.getInstance().setStatus((mIndex + 1) + "");

        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                String eventId = "MatchList_Tab_Swip";
                logger.log("==eventId==" + eventId);
                MobclickAgent.onEvent(mContext, eventId);
                Fragment fragment = (Fragment) mViewPager.getAdapter().instantiateItem(mViewPager, position);
                mIndex = position;
                // Position 2 gives status "3" and shows the select control. Position 3 or higher
                // leaves the status unchanged and hides it.
                if (mIndex < 3) {
                    UserCompetition.getInstance().setStatus((mIndex + 1) + "");
                    EventBus.getDefault().post(new EventCenter(Constants.EVENT_SHOW_SELECT));
                } else {
                    EventBus.getDefault().post(new EventCenter(Constants.EVENT_HIDE_SELECT));
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onUserVisible() {
        logger.log("LiveContainerFragment onUserVisible =");
        // Leaving tab 3 open is allowed only for a logged-in user; otherwise the pager jumps back
        // to tab 0.
        if (mIndex == 3) {
            if (!UserEntity.getInstance().isLogin()) {
                mViewPager.setCurrentItem(0);
            }
        }

        // Pop start events are posted only while the visible hint is true: START1 for tab 0,
        // START2 for tab 3.
        if (getUserVisibleHint()) {
            if (mIndex == 0) {
                EventBus.getDefault().post(new EventCenter(Constants.EVENT_MESSEAGE_POP_START1));
            } else if (mIndex == 3) {
                EventBus.getDefault().post(new EventCenter(Constants.EVENT_MESSEAGE_POP_START2));
            }
        }
        notifyChanged();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // EVENT_GOTO_PREMATCH selects tab 1 and EVENT_GOTO_FINISHED selects tab 2. A logout moves
        // the pager off tab 3 and resets mIndex without waiting for the listener.
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_GOTO_PREMATCH: {
                mViewPager.setCurrentItem(1);
            }
            break;
            case Constants.EVENT_GOTO_FINISHED: {
                mViewPager.setCurrentItem(2);
            }
            break;
            case Constants.EVENT_USER_LOGOUT: {
                if (mIndex == 3) {
                    mViewPager.setCurrentItem(0);
                    mIndex = 0;
                }
            }
            break;
            case Constants.EVENT_CANT_ATTENTION: {
                readyGo(Login2Activity.class);
            }
            break;
            case Constants.EVENT_ATTENTION_FAILED: {
                showToast(getString(R.string.match_attention_failed));
            }
            break;
        }
    }

    /**
     * 刷新当前页
     */
    public void onRefresh() {
        // Must be called only after initializePagerViews has set an adapter. instantiateItem hands
        // back the page at mIndex, and only a MatchingListFragment page is refreshed.
        BaseFragment fragment = (BaseFragment) mViewPager.getAdapter().instantiateItem(mViewPager, mIndex);
        if (fragment instanceof MatchingListFragment) {
            ((MatchingListFragment) fragment).onRefresh();
        }
    }

    public int getIndex() {
        return mIndex;
    }

}
