/*
 * Drives a team detail screen that swaps team fragments inside one container and lets a logged-in
 * user follow or unfollow a team. navigateToFragment builds or reuses a fragment keyed by its
 * class name, pushes it on fragmentStack and hands it to showFragment, which hides the fragment
 * named by currentFragmentName and shows the new one in a back-stack transaction. goback pops
 * fragmentStack and resets the current name before the framework back press undoes that
 * transaction. attention flips the entity's follow flag and sends the request through UserApi.
 */
package com.quasator.football.ui.activity.base;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.BaseInfoEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.team.TeamInfoEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.activity.team.TeamMemberActivity;
import com.quasator.football.ui.activity.team.TeamScheduleActivity;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.ArcMenu;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.attention.TeamAttentionParams;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * 说明：球队详情基础类
 */

public abstract class BaseTeamInfoActivity extends BaseActivity {
    /**
     * Key into mFragmentMap for the fragment on screen. showFragment hides whatever this maps to,
     * so a subclass must set it and store that fragment before the first navigation.
     */
    protected String currentFragmentName;
    protected Logger2 logger = Logger2.getLogger(BaseTeamInfoActivity.class);
    UserApi netWorkInteractor;
    /**
     * Fragments keyed by class name. navigateToFragment stores only TeamBaseFragment instances
     * here; one is reused while it is added, and built anew once back has removed it.
     */
    private Map<String, Fragment> mFragmentMap = new HashMap<String, Fragment>();
    /**
     * Keeps the order of fragments shown; goback uses it only to recover the name of the fragment
     * that becomes visible again.
     */
    private Stack<Fragment> fragmentStack = new Stack<Fragment>();
    /**
     * No-op default for a successful follow request; the field is package-visible, so the handling
     * can be replaced.
     */
    SuccessCallback<String> successListener = new SuccessCallback<String>() {

        @Override
        public void OnSuccess(int method, String obj) {
        }

    };
    /**
     * Reached only after attention's own failure handler has rolled back the flag and the menu.
     */
    FailureCallback failedListener = new FailureCallback() {
        @Override
        public void OnFailed(int method, int err, String msg) {

        }
    };

    protected void add2FragmentMap(String key, Fragment fragment) {
        mFragmentMap.put(key, fragment);
    }

    /**
     * Anonymous users are sent to the login screen with nothing changed. Any nonzero attention
     * value counts as followed: 0 sends operation "1" and sets 1, while 1 or 2 sends operation "2"
     * and sets 0.
     */
    public void attention(final ArcMenu menu, final TeamInfoEntity entity) {

        if (!UserEntity.getInstance().isLogin()) {
            readyGo(Login2Activity.class);
            return;
        }

        if (netWorkInteractor == null) {
            netWorkInteractor =  new UserApiImpl();
        }
        int attention = entity.getAttention();
        // The parsed value is dropped, but a team id that is not a decimal integer throws
        // NumberFormatException here, before the flag or the request is touched.
        Integer.parseInt(entity.getTeam_id());
        TeamAttentionParams params = new TeamAttentionParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setTeamId(entity.getTeam_id());
        String eventId;              //友盟统计事件的eventld
        if (attention == 0) {
            params.setOperation("1");
            // The flag changes before the request goes out. A failed request restores the
            // previous value and the menu item.
            entity.setAttention(1);

            eventId = "TeamDetail_Fav_Click";

        } else {
            params.setOperation("2");
            entity.setAttention(0);
            eventId = "TeamDetail_UnFav_Click";

        }

        // The request is asynchronous, so the analytics event below is recorded at dispatch,
        // whether or not the request later succeeds.
        netWorkInteractor.teamAttention(BaseAppCompatActivity.TAG_LOG, Constants.EVENT_ATTENTION_DATA, params, successListener, new FailureCallback() {
            @Override
            public void OnFailed(int method, int err, String msg) {
                // attention holds the value read before the flip, so this puts back exactly the
                // prior state before the menu is redrawn.
                entity.setAttention(attention);
                updateAttention(menu, entity);
                failedListener.OnFailed(method, err, msg);
            }
        });
        if (!TextUtils.isEmpty(eventId)) {
            logger.info("==eventId==" + eventId);
            MobclickAgent.onEvent(mContext, eventId);
        }

    }

    protected Fragment getFromFragmentMap(String key) {
        return mFragmentMap.get(key);
    }

    /**
     * The Handler binds to the calling thread's looper, so this must run on a thread that has one.
     * The member screen opens 100 ms later, with the team under the "teammember" key.
     */
    public void goToTeamPlayer(final BaseInfoEntity mTeamInfo) {
        Handler handler = new Handler();
        Runnable runable = new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(mContext, "TeamDetail_Squads_Click");
                logger.info("==eventId==TeamDetail_Squads_Click");

                Bundle bundle = new Bundle();
                bundle.putParcelable("teammember", mTeamInfo);
                readyGo(TeamMemberActivity.class, bundle);
            }
        };
        handler.postDelayed(runable, 100);

    }

    public void goToTeamSchedule(final BaseInfoEntity teamInfo) {
        MobclickAgent.onEvent(mContext, "TeamDetail_Schedule_Click");
        logger.info("==eventId==TeamDetail_Schedule_Click");
        Bundle bundle = new Bundle();
        bundle.putParcelable("TeamScheduleInfo", teamInfo);
        readyGo(TeamScheduleActivity.class, bundle);

    }

    /**
     * With one entry or none the stack is left alone, so the root fragment stays recorded. With
     * [A, B] it pops B and names A current; fragments are built from their class name, so A's
     * class name matches its key in mFragmentMap. onBackPressed then reverses the last transaction
     * from showFragment.
     */
    protected void goback() {
        if (fragmentStack.size() > 1) {
            if (!fragmentStack.isEmpty()) {
                fragmentStack.pop();
            }
            if (!fragmentStack.isEmpty()) {
                setCurrentFragmentName(fragmentStack.peek().getClass().getName());
            }
        }

        onBackPressed();
    }

    /**
     * mFragment must be a fully qualified fragment class name, because it is both the map key and
     * the name given to Fragment.instantiate. A cached fragment that is no longer added is rebuilt
     * with fresh team info.
     */
    protected void navigateToFragment(String mFragment, BaseInfoEntity matchInfo) {
        Fragment fragment = getFromFragmentMap(mFragment);
        if (fragment == null || !fragment.isAdded()) {
            fragment = Fragment.instantiate(mContext, mFragment);
            if (fragment instanceof TeamBaseFragment) {
                TeamBaseFragment teamFragment = (TeamBaseFragment) fragment;
                teamFragment.setTeamInfo(matchInfo.getId(), matchInfo.getName(), matchInfo.getName_zh(), matchInfo.getLogo());
                teamFragment.setTeamInfo(matchInfo);
                // Only TeamBaseFragment instances are stored, and showFragment reads the fragment
                // back from the map by this same key.
                add2FragmentMap(mFragment, fragment);
            }
        }

        pushFragmentStack(fragment);
        showFragment(mFragment);
    }

    protected void pushFragmentStack(Fragment fragment) {
        if (fragmentStack == null) {
            fragmentStack = new Stack<Fragment>();
        }
        if (fragment == null) {
            return;
        }
        fragmentStack.add(fragment);
    }

    /*
          设置当期那显示界面的名称
         */
    protected void setCurrentFragmentName(String name) {
        currentFragmentName = name;
    }

    protected void showFragment(String mFragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The first pair animates this forward move; the platform pair applies when the back stack
        // pops it.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        Fragment currentFragment = getFromFragmentMap(currentFragmentName);
        Fragment fragment = getFromFragmentMap(mFragment);
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_container, fragment);
        }
        // The back-stack entry carries the hide and the show, so the back press in goback shows
        // the previous fragment again.
        fragmentTransaction.addToBackStack(mFragment);
        fragmentTransaction.hide(currentFragment).show(fragment).commit();

        // The visibility hints are set at once, while the committed transaction runs later.
        currentFragment.setUserVisibleHint(false);
        fragment.setUserVisibleHint(true);
        setCurrentFragmentName(mFragment);
    }

    /**
     * A null menu is ignored. Attention 0 leaves the item unchecked with the follow label; any
     * other value checks it and shows the unfollow label. The view found for arc_menu4 must be a
     * TextView, or the cast fails.
     */
    protected void updateAttention(ArcMenu menu, TeamInfoEntity teamDetail) {
        if(menu==null){return;}
        if (teamDetail.getAttention() == 0) {
            menu.setItemChecked(R.id.arc_menu4,false);

            ((TextView) menu.findMenuItem(R.id.arc_menu4)).setText(R.string.arc_menu_att);
        } else {

            menu.setItemChecked(R.id.arc_menu4,true);
            ((TextView) menu.findMenuItem(R.id.arc_menu4)).setText(R.string.arc_menu_unatt);
        }
    }

}
