/*
 * Shows a cup's pages as swipeable tabs built from the cup_stat_integral_rank string array, with
 * no header of its own. getBundleExtras resolves the competition id into an entity and stores the
 * turn and the tab to open. initViewsAndEvents publishes that entity to the CurrentCompetition
 * singleton, then passes it, the turn and a round of 0 to LeaguesFragmentPagerAdapter. The class
 * is marked @Deprecated, and its menu and transition hooks match CupActivity's.
 */
package com.quasator.football.ui.activity.cup;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter.LeaguesFragmentPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.data.CurrentCompetition;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CupScheduleActivity extends BaseSwipeBackActivity {

    @BindView(R.id.fragment_cup_pager)
    XViewPager mViewPager;

    @BindView(R.id.fragment_cup_tab_smart)
    SmartTabLayout mSmartTabLayout;

    private Logger2 logger = Logger2.forClass(CupScheduleActivity.class);

    private LeaguesFragmentPagerAdapter mCupRankAdapter = null;
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;
    /**
     * Tab list with one BaseEntity per array string, the string used for both fields; its size
     * also sets the offscreen page limit.
     */
    List<BaseEntity> mCategoryList;

    /**
     * Passed to the adapter unchanged, and 0 when the Leagues_Turn extra is absent, because
     * Bundle.getInt defaults missing keys to 0.
     */
    private int nCurrentTurn = 0;
    /**
     * Starts at the CupInfoIndex extra and tracks the selected tab afterwards.
     */
    int mCurrentPosition = 0;

    @Override
    protected View getLoadingTargetView() {
        return mViewPager;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        nCurrentTurn = extras.getInt("Leagues_Turn");
        int nLeagID = extras.getInt("Leagues_Id");
        mCurrentPosition = extras.getInt("CupInfoIndex");
        // No round extra is read here; the adapter receives a fixed round of 0.
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(nLeagID);
    }

    @Override
    protected void initViewsAndEvents() {
        // The toolbar gets an up arrow and no title.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");
        mCategoryList = new ArrayList<BaseEntity>();
        String[] mCupCategory = getResources().getStringArray(R.array.cup_stat_integral_rank);
        // An empty array leaves the pager with no tabs.
        for (int i = 0; i < mCupCategory.length; i++) {
            mCategoryList.add(new BaseEntity(mCupCategory[i], mCupCategory[i]));
        }

        // A limit equal to the tab count is at least n-1, so no page is dropped: with 4 tabs and a
        // limit of 4, every page stays built when switching tabs.
        mViewPager.setOffscreenPageLimit(mCategoryList.size());
        // The odds and group pages read the cup from CurrentCompetition, so it is this screen's cup.
        CurrentCompetition.getInstance().setCurrentLeaguesInfo(mLeaguesBaseInfoEntity);
        // The singleton is set before the adapter and its pages exist, so a page that reads it
        // from the start finds this screen's cup.
        mCupRankAdapter = new LeaguesFragmentPagerAdapter(getSupportFragmentManager(), mCategoryList, mLeaguesBaseInfoEntity, nCurrentTurn, 0);
        mViewPager.setAdapter(mCupRankAdapter);


        // The pager is moved to the requested tab before the tab strip attaches to it.
        mViewPager.setCurrentItem(mCurrentPosition);
        mSmartTabLayout.setDistributeEvenly(true);
        mSmartTabLayout.setViewPager(mViewPager);
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected position is kept from this callback.
                BaseFragment pager = (BaseFragment) mViewPager.getAdapter().instantiateItem(mViewPager, position);
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false; the event and network callbacks below do nothing.
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cup_schedule;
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity and consumes the event; share runs shareImage and then still
        // reaches the superclass handler through break.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share:
                shareImage();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        // Fixed answers to the base hooks: both translucency switches on, transition mode RIGHT,
        // and the override enabled.
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

}
