/*
 * Base for player detail screens that toggle following a player and mirror that state on the
 * second ArcMenu item. attention flips the entity's flag, sends the request through a UserApiImpl
 * it creates on first use and logs an analytics event. The per-call failure callback restores the
 * prior flag and redraws the menu through updateAttention, then forwards to the shared
 * failedListener.
 */
package com.quasator.football.ui.activity.base;

import android.text.TextUtils;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.view.ArcMenu;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.attention.PlayerAttentionParams;
import com.umeng.analytics.MobclickAgent;

/**
 * Base for player screens, handling the follow toggle. A failed request restores the follow flag
 * and the menu item.
 */
public abstract class BasePlayerInfoActivity extends BaseActivity {
    /**
     * Created on the first attention call and reused afterwards.
     */
    UserApi netWorkInteractor;
    /**
     * Shared success callback; it does nothing because the flag was already changed before the
     * request.
     */
    SuccessCallback<String> successListener = new SuccessCallback<String>() {
        @Override
        public void OnSuccess(int requestId, String value) {
        }
    };
    /**
     * Called after each rollback, with the same request id and error, and does nothing here.
     */
    FailureCallback failedListener = new FailureCallback() {
        @Override
        public void OnFailed(int requestId, int errorCode, String errorMsg) {

        }
    };

    /**
     * Attention 0 unchecks the item and shows the follow label, and any other value checks it and
     * shows the unfollow label. Only the menu is null-checked, so playerInfoEntity must be
     * non-null.
     */
    protected void updateAttention(ArcMenu mPlayerInfoArcMenu, PlayerInfoEntity playerInfoEntity) {
        if (mPlayerInfoArcMenu == null) {
            return;
        }
        if (playerInfoEntity.getAttention() == 0) {
            mPlayerInfoArcMenu.setItemChecked(R.id.arc_menu2, false);
            ((TextView) mPlayerInfoArcMenu.findMenuItem(R.id.arc_menu2)).setText(R.string.arc_menu_att);
        } else {
            mPlayerInfoArcMenu.setItemChecked(R.id.arc_menu2, true);
            ((TextView) mPlayerInfoArcMenu.findMenuItem(R.id.arc_menu2)).setText(R.string.arc_menu_unatt);
        }
    }

    /**
     * If not logged in, this opens login and sends nothing. Otherwise the entity's attention is
     * flipped before the request, so the screen can update at once, and a failure rolls it back.
     */
    public void attention(final ArcMenu menu, final PlayerInfoEntity playerInfoEntity) {
        if (!UserEntity.getInstance().isLogin()) {
            readyGo(Login2Activity.class);
            return;
        }
        String eventName = "";
        if (netWorkInteractor == null) {
            netWorkInteractor = new UserApiImpl();
        }
        // Saved before the flip so that a failure restores the exact prior value: for example, 1
        // sends "2" and sets 0, and a failure sets it back to 1.
        final int previousAttention = playerInfoEntity.getAttention();
        PlayerAttentionParams params = new PlayerAttentionParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setPlayerId(playerInfoEntity.getPlayerId());
        if (playerInfoEntity.getAttention() == 0) {
            params.setOperation("1");
            playerInfoEntity.setAttention(1);
            eventName = "PlayerDetail_Fav_Click";
        } else {
            params.setOperation("2");
            playerInfoEntity.setAttention(0);
            eventName = "PlayerDetail_UnFav_Click";
        }

        // This method does not redraw the menu after flipping the flag; only the failure path
        // calls updateAttention.
        netWorkInteractor.playerAttention(
                TAG_LOG,
                Constants.EVENT_ATTENTION_DATA,
                params,
                successListener,
                new FailureCallback() {
                    @Override
                    public void OnFailed(int requestId, int errorCode, String errorMsg) {
                        playerInfoEntity.setAttention(previousAttention);
                        updateAttention(menu, playerInfoEntity);
                        failedListener.OnFailed(requestId, errorCode, errorMsg);
                    }
                }
        );
        // One of the two branches always sets eventName, so each request logs exactly one event.
        if (!TextUtils.isEmpty(eventName)) {
            MobclickAgent.onEvent(mContext, eventName);
        }
    }
}
