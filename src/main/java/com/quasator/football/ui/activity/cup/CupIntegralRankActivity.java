/*
 * Reads the turn, round, starting tab index and cup id from the extras and looks the cup up in
 * LeaguesInfo. initViewsAndEvents then turns each category string into a BaseEntity and hands
 * those, the cup and the turn and round numbers to CupPagerAdapter. The tab strip is attached last
 * and follows the pager. getBundleExtras must run before initViewsAndEvents, because the adapter
 * is built from the fields it sets.
 */
package com.quasator.football.ui.activity.cup;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter.CupPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A cup's standings pages in tabs, one per R.array.cup_category entry, through CupPagerAdapter.
 * Takes the same extras as CupActivity.
 */
public class CupIntegralRankActivity extends BaseSwipeBackActivity {

    @BindView(R.id.fragment_match_pager)
    XViewPager mViewPager;

    @BindView(R.id.fragment_team_integralrank_smart)
    SmartTabLayout mSmartTabLayout;

    /**
     * Null when LeaguesInfo knows no cup for the id; it is passed to the adapter as it is.
     */
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;
    private int nCurrentTurn = 0;
    private int nRoundNum = 0;
    private int mCurrentPosition = 0;

    @Override
    protected View getLoadingTargetView() {
        return mViewPager;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt gives 0 for a missing key, so a missing turn, round or index becomes 0, and index
        // 0 opens the first tab.
        nCurrentTurn = extras.getInt("Leagues_Turn");
        nRoundNum = extras.getInt("Leagues_Round");
        mCurrentPosition = extras.getInt("CupInfoIndex");
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(extras.getInt("Leagues_Id"));
    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        List<BaseEntity> categoryList = new ArrayList<BaseEntity>();
        for (String category : getResources().getStringArray(R.array.cup_category)) {
            // Each entry's name and tag are both the category string, so a page is told its
            // category by that same text.
            categoryList.add(new BaseEntity(category, category));
        }
        // A limit of one less than the page count keeps every page created. With three categories
        // the limit is 2, so switching between any two tabs never rebuilds a page.
        mViewPager.setOffscreenPageLimit(categoryList.size() - 1);
        mViewPager.setAdapter(new CupPagerAdapter(getSupportFragmentManager(), categoryList, mLeaguesBaseInfoEntity, nCurrentTurn, nRoundNum));
        // The start tab is chosen before the strip is attached, so the strip opens on it rather
        // than on the first tab.
        mViewPager.setCurrentItem(mCurrentPosition);
        // Tabs share the strip's width equally.
        mSmartTabLayout.setDistributeEvenly(true);
        mSmartTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // No event bus subscription, so onEventComming below never receives anything.
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cup_integral_rank;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType currentType) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        // Used because toggleOverridePendingTransition returns true: the screen slides in from the
        // right.
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }
}
