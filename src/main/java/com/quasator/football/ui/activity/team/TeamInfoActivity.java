/*
 * Shows one team's header and hosts a fragment area that starts on the team stat fragment.
 * getBundleExtras turns the "TeamInfo" extra into mTeamInfo. The extra may be a rank-list entry or
 * a simple team entry. initViewsAndEvents fills the names, logo and ordinal rank from mTeamInfo,
 * then commits the stat fragment. The players button and the back and Up handlers switch fragments
 * with hide/show transactions, reusing one instance per class from mFragmentMap and tracking the
 * visible one in mContent. The stat fragment can later report a rank through onRankChanged.
 */
package com.quasator.football.ui.activity.team;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.bean.BaseInfoEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.fragment.team.TeamMemberFragment;
import com.quasator.football.ui.fragment.team.TeamStatFragment;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.ErrorView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 球队详情
 *
 */
@Deprecated
public class TeamInfoActivity extends BaseActivity implements ErrorView {
    private Logger2 logger = Logger2.getLogger(TeamInfoActivity.class);

    @BindView(R.id.btn_rank)
    Button mBtnRank;
    @BindView(R.id.btn_team_schedule)
    Button mBtnTeamSchedule;
    @BindView(R.id.btn_teamplayers)
    Button mBtnTeamPlayer;
    @BindView(R.id.image_team_avtar)
    ImageView mTeamIcon;
    @BindView(R.id.img_team_icon)
    ImageView mLeagueaIcon;
    @BindView(R.id.txt_name_zh)
    TextView mTeamNameZh;
    @BindView(R.id.txt_name)
    TextView mTeamName;
    /**
     * Fragment now shown in the container. It is first set at the end of initViewsAndEvents, and
     * the navigation methods and back handlers read its class name, so they need that to have run.
     * The back handlers cast it to TeamBaseFragment.
     */
    private Fragment mContent;
    /**
     * Holds one fragment per class name, so returning to a fragment shows the same instance
     * instead of adding a second one to the container.
     */
    private Map<String, Fragment> mFragmentMap = new HashMap<String, Fragment>();
    /**
     * Stays null when the "TeamInfo" extra is of neither accepted type; initViewsAndEvents then
     * leaves the header untouched.
     */
    private BaseInfoEntity mTeamInfo;
    /**
     * The back-stack listener hides this fragment while any back-stack entry exists and shows it
     * again once the stack is empty.
     */
    Fragment teamStatInMatchFragment;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_team_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        logger.debug("getBundleExtras");
        //team information
        Parcelable parcelable = extras.getParcelable("TeamInfo");
        // Only the rank-list entry carries a rank, so only this branch sets one. Both branches
        // copy id, names, logo and competition id, and fix the type at 1.
        if (parcelable instanceof LeaguesRankEntity) {
            LeaguesRankEntity teamInfo = (LeaguesRankEntity) parcelable;
            mTeamInfo = new BaseInfoEntity();
            mTeamInfo.setId(teamInfo.getTeamId());
            mTeamInfo.setName(teamInfo.getTeamName());
            mTeamInfo.setName_zh(teamInfo.getTeamName_zh());
            mTeamInfo.setLogo(teamInfo.getTeamIcon());
            mTeamInfo.setType(1);
            mTeamInfo.setRank(teamInfo.getRanknumber());
            mTeamInfo.setCompetition_id(teamInfo.getCompetition_id());
        } else if (parcelable instanceof TeamSimpleInfoEntity) {
            // This branch sets no rank, so the rank button is filled once the stat fragment
            // reports one.
            TeamSimpleInfoEntity entity = (TeamSimpleInfoEntity) parcelable;
            mTeamInfo = new BaseInfoEntity();
            mTeamInfo.setId(entity.getTeamId());
            mTeamInfo.setName(entity.getTeamName());
            mTeamInfo.setName_zh(entity.getTeamNameZh());
            mTeamInfo.setLogo(entity.getTeamLogo());
            mTeamInfo.setType(1);
            mTeamInfo.setCompetition_id(entity.getCompetition_id());
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.fragment_container);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick(R.id.btn_teamplayers)
    public void goToTeamPlayer() {
        logger.debug("getSupportFragmentManager().getBackStackEntryCount() = " + getSupportFragmentManager().getBackStackEntryCount());
        // Pops at most one back-stack entry synchronously before switching. The button states and
        // the switch are posted to run 100 ms later on the main thread, after this click handler
        // has returned.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBtnTeamSchedule.setPressed(false);
                mBtnTeamPlayer.setPressed(true);
                // Returns at once if the member fragment is already showing, so repeated taps only
                // reset the pressed states.
                navigateToFragment(TeamMemberFragment.class.getName());
            }
        }, 100);
    }

    @OnClick(R.id.btn_team_schedule)
    public void goToTeamSchedule() {
        // mTeamInfo is passed under "TeamScheduleInfo" and is null if the extras matched neither
        // entity type.
        Bundle params = new Bundle();
        params.putParcelable("TeamScheduleInfo", mTeamInfo);
        readyGo(TeamScheduleActivity.class, params);
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * The header is filled and the rank callback wired before the stat fragment is committed.
     * mContent is set last, so every later navigation has a current fragment to hide.
     */
    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);//替换系统自带的ActionBar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");
        mBtnTeamSchedule.setPressed(false);
        mBtnTeamPlayer.setPressed(false);

        teamStatInMatchFragment = Fragment.instantiate(this, TeamStatFragment.class.getName());

        if (mTeamInfo != null) {
            ((TeamStatFragment) teamStatInMatchFragment).setRankView(this);
            mTeamNameZh.setText(mTeamInfo.getName_zh());
            mTeamName.setText(mTeamInfo.getName());
            ImageLoader.loadLogo(mContext, mTeamInfo.getLogo(), mTeamIcon);
            // Competition id 3 or a rank of 0 keeps the button's layout text. Otherwise a rank of
            // 5, say, is shown as OrdinalUtil.getOrdinal(5).
            if (mTeamInfo.getCompetition_id() != 3 && mTeamInfo.getRank() != 0) {
                int sort = mTeamInfo.getRank();
                String ordinal = OrdinalUtil.getOrdinal(sort);
                mBtnRank.setText(ordinal);
            }

            if (mTeamInfo.getCompetition_id() == 8) {
                mLeagueaIcon.setImageResource(R.drawable.ic_default_competition);
            } else if (mTeamInfo.getCompetition_id() == 3) {
                mLeagueaIcon.setImageResource(R.drawable.ic_default_competition);
            } else {
                mLeagueaIcon.setImageResource(R.drawable.ic_default_competition);
            }
        }//end if new entity

        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragments the container already holds. The commit is applied later,
        // while the visible hint, map entry and mContent are set at once.
        ft.replace(R.id.fragment_container, teamStatInMatchFragment);
        ft.commit();
        teamStatInMatchFragment.setUserVisibleHint(true);
        mFragmentMap.put(TeamStatFragment.class.getName(), teamStatInMatchFragment);
        mContent = teamStatInMatchFragment;

        fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {

            @Override
            public void onBackStackChanged() {
                // Runs after every back-stack change: with a count of 1 or more the stat fragment
                // is hidden, and a pop down to 0 shows it again.
                int count = getSupportFragmentManager().getBackStackEntryCount();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (count > 0) {
                    ft.hide(teamStatInMatchFragment);
                    ft.commit();
                } else {
                    ft.show(teamStatInMatchFragment);
                    ft.commit();
                }
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // Up first asks the current fragment; if onBack returns true, the stat fragment is shown.
        // Otherwise one back-stack entry is popped if there is one. With an empty stack, a
        // non-stat fragment leads back to the stat fragment, and only the stat fragment itself
        // finishes the activity.
        if (id == android.R.id.home) {
            if (((TeamBaseFragment) mContent).onBack()) {
                navigateBackFragment(TeamStatFragment.class.getName());
            } else {
                //check the fragment manager has frame.
                //If contains, pop it and don't close.
                if (!getSupportFragmentManager().popBackStackImmediate()) {

                    String fragmentName = mContent.getClass().getName();
                    if (fragmentName.compareToIgnoreCase(TeamStatFragment.class.getName()) != 0) {
                        navigateBackFragment(TeamStatFragment.class.getName());
                    } else {
                        finish();
                    }
                }
            }
            // Returning true keeps super from also handling Up; share falls through to super.
            return true;
        } else if (id == R.id.action_share) {
            shareImage();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is read from the event, not from keyCode. From any non-stat fragment, back
        // returns to the stat fragment and consumes the key. On the stat fragment the key is
        // consumed only when its onBack returns true; otherwise super handles it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            mBtnTeamSchedule.setPressed(false);
            mBtnTeamPlayer.setPressed(false);

            String fragmentName = TeamStatFragment.class.getName();
            String currentName = mContent.getClass().getName();
            if (currentName.compareToIgnoreCase(fragmentName) != 0) {
                navigateBackFragment(TeamStatFragment.class.getName());
                return true;
            } else {
                if (((TeamBaseFragment) mContent).onBack()) {
                    navigateBackFragment(TeamStatFragment.class.getName());
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Switches fragments without the back stack, so popBackStack never undoes these switches.
     * Example: going from stat to member the first time instantiates, caches and adds the member
     * fragment, hides stat and shows member. Calling again with the same name returns at once, and
     * later visits reuse the cached instance.
     */
    private void navigateToFragment(String name) {
        if (mContent.getClass().getName().compareTo(name) == 0) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The four ids are the enter, exit, pop-enter and pop-exit animations.
        ft.setCustomAnimations(R.anim.slide_in_left,
                R.anim.slide_out_right,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
        );


        Fragment instantiate = mFragmentMap.get(name);
        if (instantiate == null) {
            instantiate = Fragment.instantiate(mContext, name);
            mFragmentMap.put(name, instantiate);
            ft.add(R.id.fragment_container, instantiate);
            instantiate.setUserVisibleHint(true);
        }
        ft.hide(mContent).show(instantiate);
        ft.commit();
        // mContent changes now, although the commit runs later, so a second call before then
        // compares against the new fragment.
        mContent = instantiate;

    }

    /**
     * Takes the same steps as navigateToFragment and is used by the back handlers, with the app
     * and platform slide pairs swapped in setCustomAnimations.
     */
    private void navigateBackFragment(String name) {
        if (mContent.getClass().getName().compareTo(name) == 0) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                R.anim.slide_in_left,
                R.anim.slide_out_right
        );


        Fragment instantiate = mFragmentMap.get(name);
        if (instantiate == null) {
            instantiate = Fragment.instantiate(mContext, name);
            mFragmentMap.put(name, instantiate);
            ft.add(R.id.fragment_container, instantiate);
            instantiate.setUserVisibleHint(true);
        }
        ft.hide(mContent).show(instantiate);
        ft.commit();
        mContent = instantiate;
    }

    /**
     * Called by the stat fragment registered through setRankView, which initViewsAndEvents does
     * only when mTeamInfo is set.
     */
    @Override
    public void onRankChanged(int sort) {
        // Repeats the header rule: competition 3 or a reported rank of 0 leaves the button
        // unchanged. The text comes from the reported rank.
        if (mTeamInfo.getCompetition_id() != 3 && sort != 0) {
            String ordinal = OrdinalUtil.getOrdinal(sort);
            mBtnRank.setText(ordinal);
        }
    }
}
