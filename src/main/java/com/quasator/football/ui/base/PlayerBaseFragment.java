/*
 * Stores a player's id, names and icon through setPlayerInfo, or a whole PlayerInfoEntity through
 * setPlayerInfoEx; the two setters are independent, so calling one leaves the other's fields
 * unchanged. An error shows a retry view whose click calls restore and then onClickRefresh, which
 * is empty here.
 */
package com.quasator.football.ui.base;

import android.view.View;

import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.listener2.TeamMatchCallback;

public abstract class PlayerBaseFragment extends BaseFragment {
    protected TeamMatchCallback mStatPresent = null;

    protected String mPlayerId;
    protected String mPlayerName;
    protected String mPlayerNameZh;
    protected String mPlayerIcon;

    /**
     * Stays null until setPlayerInfoEx is called; the string fields are never derived from it.
     */
    protected PlayerInfoEntity mPlayerInfo = null;


    public void setPlayerInfo(String id, String name, String zh, String logo) {
        mPlayerId = id;
        mPlayerName = name;
        mPlayerNameZh = zh;
        mPlayerIcon = logo;

    }

    public void setPlayerInfoEx(PlayerInfoEntity info) {
        mPlayerInfo = info;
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

}
