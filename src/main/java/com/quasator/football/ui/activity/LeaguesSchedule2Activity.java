/*
 * Hosts a league schedule screen: it reads the turn, round count and league id from the launch
 * extras, shows the league's name and logo in the toolbar area, and puts a CupScheduleFragment2
 * built from those values into the frame layout. getBundleExtras must run before
 * initViewsAndEvents, because the second method reads the fields the first one fills. The fragment
 * does the schedule work, so the network, loading and event hooks here are left empty.
 */
package com.quasator.football.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.ui.fragment.cup.CupScheduleFragment2;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * <p>
 * 联赛赛事列表
 *
 */
public class LeaguesSchedule2Activity extends BaseSwipeBackActivity {
    private Logger2 logger = Logger2.getLogger(LeaguesSchedule2Activity.class);


    /**
     * The starting turn and the round count are passed through unchanged to the fragment and are
     * not used by this activity itself.
     */
    private int nCurrentTurn;
    private int nRoundnum;

    @BindView(R.id.imageView)
    ImageView mTopImage;
    @BindView(R.id.center_txt)
    TextView mTopText;

    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    /**
     * Set only in getBundleExtras; it stays null if the lookup by id finds nothing.
     */
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;


    /**
     * Skips a null entity, leaving the title and image as the layout defines them; the placeholder
     * drawable covers a missing or slow logo.
     */
    private void reshdataTitle(LeaguesBaseInfoEntity entity) {
        if (entity != null) {
            mTopText.setText(entity.getCompetition_name_en());
            ImageLoader.loadImageWithPlaceholder(mContext, entity.getCompetition_logo(), mTopImage, R.drawable.ic_default_competition);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt gives 0 for any missing key, so an absent turn, round or id arrives as 0
        // instead of failing.
        nCurrentTurn = extras.getInt("Leagues_Turn");
        nRoundnum = extras.getInt("Leagues_Round");
        int nLeagues = extras.getInt("Leagues_Id");
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(nLeagues);
    }

    @Override
    protected View getLoadingTargetView() {
        // No loading target view is supplied; loading feedback is left to the hosted fragment.
        return null;
    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBarUtils = getSupportActionBar();
        actionBarUtils.setDisplayHomeAsUpEnabled(true);
        actionBarUtils.setDisplayShowTitleEnabled(false);
        actionBarUtils.setTitle("");

        // Fills the header before the fragment is attached, using the entity that getBundleExtras
        // resolved.
        reshdataTitle(mLeaguesBaseInfoEntity);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment receives the entity as it stands, even when it is null, along with the raw
        // turn and round values.
        Fragment fragment = CupScheduleFragment2.newInstance(mLeaguesBaseInfoEntity, nCurrentTurn, nRoundnum);
        fragmentTransaction.replace(R.id.framelayout, fragment);
        // Marks the fragment visible before the commit; no pager hosts it, so nothing else would
        // set this hint.
        fragment.setUserVisibleHint(true);
        // Unlike commit, this does not throw if state was already saved; the cost is that the
        // replacement may be lost when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Share breaks out of the switch, so its result comes from the superclass, while home
            // finishes the activity and consumes the event.
            case R.id.action_share:
                shareImage();
                break;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_leagues_schedule2;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Stays off the event bus, which fits the empty onEventComming.
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }
}
