/*
 * Keeps a team's id, names and icon, set either from four strings or from a BaseInfoEntity, and
 * turns an error into a retry view whose click calls restore and then onClickRefresh, which is
 * empty here.
 */
package com.quasator.football.ui.base;

import android.view.View;

import com.quasator.football.bean.BaseInfoEntity;
import com.quasator.football.listener2.TeamMatchCallback;

public abstract class TeamBaseFragment extends BaseFragment {
    protected TeamMatchCallback mStatPresent = null;

    protected String mTeamId;
    protected String mTeamName;
    protected String mTeamNameZh;
    protected String mTeamIcon;

    public void recovery() {
        restore();
    }

    protected BaseInfoEntity mTeamInfo;

    /**
     * Calling this overload directly leaves mTeamInfo as it was.
     */
    public void setTeamInfo(String id, String name, String zh, String logo) {
        mTeamId = id;
        mTeamName = name;
        mTeamNameZh = zh;
        mTeamIcon = logo;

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

    /**
     * Keeps the entity, then copies its id, name, name_zh and logo through the four-argument
     * overload; a null teamInfo throws NullPointerException.
     */
    public void setTeamInfo(BaseInfoEntity teamInfo) {
        mTeamInfo = teamInfo;
        setTeamInfo(teamInfo.getId(), teamInfo.getName(), teamInfo.getName_zh(), teamInfo.getLogo());
    }

    public boolean onBack() {
        return false;
    }

}
