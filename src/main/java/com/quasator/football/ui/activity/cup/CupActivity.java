/*
 * Shows one cup competition as a swipeable set of tabbed pages, with the cup's name and logo in a
 * header above them. The launching intent supplies the competition id, the current turn and round,
 * and the tab to open. getBundleExtras resolves the id through the LeaguesInfo singleton and keeps
 * the entity. initViewsAndEvents then relies on that entity: it fills the header, builds one tab
 * per entry of the cup_category string array, and hands the entity, turn and round to
 * LeaguesFragmentPagerAdapter, which supplies the pages. The toolbar's up button closes the screen
 * and its share item calls shareImage.
 */
package com.quasator.football.ui.activity.cup;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter.LeaguesFragmentPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

import java.util.ArrayList;
import java.util.List;

public class CupActivity extends BaseSwipeBackActivity {

    @BindView(R.id.imageView)
    ImageView mTopImage;

    @BindView(R.id.center_txt)
    TextView mTopText;

    @BindView(R.id.fragment_cup_pager)
    XViewPager mViewPager;

    @BindView(R.id.fragment_cup_tab_smart)
    SmartTabLayout mSmartTabLayout;

    private Logger2 logger = Logger2.forClass(CupActivity.class);

    private LeaguesFragmentPagerAdapter mCupRankAdapter = null;
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;
    /**
     * One entry per cup_category string, with the same string used for both BaseEntity arguments;
     * its size sets both the tab count and the offscreen page limit.
     */
    List<BaseEntity> mCategoryList;

    /**
     * Turn and round come straight from the extras and are only passed on to the pager adapter.
     */
    private int nCurrentTurn = 0;
    private int nRoundNum = 0;
    /**
     * Tab index to open, taken from the CupInfoIndex extra and then kept in step with the selected
     * page by the listener below.
     */
    int mCurrentPosition = 0;

    @Override
    protected View getLoadingTargetView() {
        return mViewPager;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 for a missing key, so a launch without these extras opens tab 0
        // with turn and round 0.
        nCurrentTurn = extras.getInt("Leagues_Turn");
        nRoundNum = extras.getInt("Leagues_Round");
        int nLeagID = extras.getInt("Leagues_Id");
        mCurrentPosition = extras.getInt("CupInfoIndex");
        // Resolved once here; initViewsAndEvents reads this entity's competition id, so the lookup
        // must yield an entity before the views are set up.
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(nLeagID);
    }

    /**
     * 刷新标题
     *
     * @param info
     */
    private void reshdataTitle(LeaguesBaseInfoEntity info) {
        // A null entity leaves the header as the layout defines it; otherwise the English
        // competition name and the logo are shown, with the default competition drawable as
        // placeholder.
        if (info != null) {
            mTopText.setText(info.getCompetition_name_en());
            ImageLoader.loadImageWithPlaceholder(mContext, info.getCompetition_logo(), mTopImage, R.drawable.ic_default_competition);
        }
    }


    @Override
    protected void initViewsAndEvents() {
        // The layout's toolbar becomes the action bar with an up arrow and an empty title, since
        // the header text view shows the cup name instead.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        // Looks the competition up again by the stored entity's id, so the header shows whatever
        // LeaguesInfo currently holds for that id.
        reshdataTitle(LeaguesInfo.getInstance().getLeaguesInfoById(mLeaguesBaseInfoEntity.getCompetition_id()));

        mCategoryList = new ArrayList<BaseEntity>();
        String[] mCupCategory = getResources().getStringArray(R.array.cup_category);
        // An empty string array builds no tabs.
        for (int i = 0; i < mCupCategory.length; i++) {
            mCategoryList.add(new BaseEntity(mCupCategory[i], mCupCategory[i]));
        }

        // Keeping n-1 pages offscreen keeps every page alive whichever tab is current: with 3
        // categories the limit is 2, so from tab 0 both tabs 1 and 2 stay built.
        mViewPager.setOffscreenPageLimit(mCategoryList.size() - 1);

        mCupRankAdapter = new LeaguesFragmentPagerAdapter(getSupportFragmentManager(), mCategoryList, mLeaguesBaseInfoEntity, nCurrentTurn, nRoundNum);
        mViewPager.setAdapter(mCupRankAdapter);
        // The pager is moved to the requested tab before the tab strip attaches, so the strip
        // starts on that page.
        mViewPager.setCurrentItem(mCurrentPosition);
        mSmartTabLayout.setDistributeEvenly(true);
        mSmartTabLayout.setViewPager(mViewPager);
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the newly selected position is kept from this callback.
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
        return R.layout.activity_cup;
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
        // Returning true shows the share menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity and consumes the event; share calls shareImage and then,
        // through break, still reaches the superclass handler.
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
        // Fixed answers to the base activity's hooks: both translucency switches on, transition
        // mode RIGHT, and the transition override enabled.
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
