/*
 * Shows a match's live statistics by placing one of two child fragments, picked by the league's
 * data source, into a container view. The league entity travels as a parcelable: newInstance
 * stores it in the arguments, initViewsAndEvents reads it back, and onFirstUserVisible uses it to
 * choose and commit the child. If the entity is still null when the fragment first becomes
 * visible, no child is added and the container stays empty.
 */
package com.quasator.football.ui.fragment.livematch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.fragment.coredata.match.CoreDataLiveDataInMatch3Fragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatch3Fragment;
import com.github.obsessive.library.eventbus.EventCenter;

/**
 * 数据统计
 */
@SuppressLint("ValidFragment")
public class MatchLiveDataFragment extends BaseFragment {

    /**
     * The same key writes the entity in newInstance and reads it in initViewsAndEvents, so both
     * sides must use this constant.
     */
    private static final String KEY = "Key_LeaguesBaseInfoEntity";
    /**
     * Filled by the generated view binding and used both as the loading target and as the host for
     * the child fragment.
     */
    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;
    private LeaguesBaseInfoEntity mleaguesBaseInfoEntity;
    /**
     * Stays null until the fragment first becomes visible with a non-null entity.
     */
    BaseFragment liveDataStatInMatchFragment = null;

    /**
     * Use this factory rather than the constructor, because initViewsAndEvents calls
     * getArguments() without a null check and throws if no arguments were set.
     */
    public static final BaseFragment newInstance(LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        MatchLiveDataFragment matchLiveDataFragment = new MatchLiveDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, leaguesBaseInfoEntity);
        matchLiveDataFragment.setArguments(bundle);
        return matchLiveDataFragment;
    }

    @Override
    protected View getLoadingTargetView() {
        return mFragmentContainer;
    }

    @Override
    protected void initViewsAndEvents() {
        mleaguesBaseInfoEntity = getArguments().getParcelable(KEY);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        if (mleaguesBaseInfoEntity != null) {
            // F24 leagues use their own live data view; others use the core data view
            if (mleaguesBaseInfoEntity.getData_source() == LeaguesConstant.F24.toInt()) {
                liveDataStatInMatchFragment = LiveDataInMatch3Fragment.newInstance(mleaguesBaseInfoEntity);
            } else {
                liveDataStatInMatchFragment = CoreDataLiveDataInMatch3Fragment.newInstance(mleaguesBaseInfoEntity);
            }
            // The activity's manager holds the child, so the stat screens it opens go on the back
            // stack that MatchWebViewActivity pops on home.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Replace drops any fragment already in the container, so a repeated run swaps the
            // child rather than stacking a second one.
            fragmentTransaction.replace(R.id.fragment_container, liveDataStatInMatchFragment);
            fragmentTransaction.commit();
            // commit only schedules the transaction, so this hint is set on the child before it is
            // attached.
            liveDataStatInMatchFragment.setUserVisibleHint(true);
            getChildFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                }
            });
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // This layout must contain fragment_container, or the binding for mFragmentContainer
        // fails.
        return R.layout.fragment_matchlivedata;
    }

}
