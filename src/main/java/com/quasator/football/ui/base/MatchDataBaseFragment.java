/*
 * Takes the match entity from the CurrentMatchData singleton during view setup, and turns an error
 * into a retry view whose click calls restore and then onClickRefresh, which is empty here and can
 * be overridden to reload.
 */
package com.quasator.football.ui.base;

import android.view.View;

import com.quasator.football.R;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener2.MatchCallback;

/**
 * 比赛数据页基类.
 */
public abstract class MatchDataBaseFragment extends BaseFragment {
    protected MatchCallback mMatchDataPresent = null;

    protected MatchExEntity mMatchEntity;
    // 主客队： home_away 1 主 2客
    protected int home_away = 1;


    @Override
    protected void initViewsAndEvents() {
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
    }


    /**
     * Exposes restore as a public method for callers outside the fragment.
     */
    public void recovery() {
        restore();
    }

    @Override
    public void showError(String msg) {
        toggleShowError(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restore();
                onClickRefresh();
            }
        });

    }

    /**
     * 点击刷新
     */
    public void onClickRefresh() {

    }

    @Override
    protected int getLoadingCustomLayout() {
        // The loading state is drawn with the loading_transparent layout.
        return R.layout.loading_transparent;
    }

    public boolean onBack() {
        return false;
    }
}
