/*
 * Base activity that polls the server every 30 seconds for messages about matches and shows them
 * in a popup. It also provides helpers for following a match and keeping the screen on while the
 * activity is in the foreground. Subclasses supply the game ids, the current game id, the popup's
 * anchor view and whether the user's own messages are included. getMatchMessage starts the cycle
 * by posting messageRunable, which calls getMatchMessage again, so each later run both queries and
 * reschedules. Results go to refreshMatchMessage, which fills the popup built by
 * setupMatchEventPopupView, and onDestroy cancels the pending run and nulls the handler, which
 * stops the loop.
 */
package com.quasator.football.ui.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.interactor.MatchListApi;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.MatchListRequest;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.ui.widget.matchEventPop.MatchEventPopup2;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.match.QueryMatchMessageParams;
import com.galrifen.corelibrary.params.user.attention.MatchAttentionParams;

import java.util.List;

public abstract class BaseActivityWithMatchEvent extends BaseSwipeBackActivity {
    /**
     * Package-private and created on first use by getMatchInteractor, which sends the message
     * queries.
     */
    MatchListApi matchInteractor;

    UserApi netWorkInteractor2;
    /**
     * Built once by setupMatchEventPopupView, filled by refreshMatchMessage and dismissed in
     * onDestroy if it is showing.
     */
    private MatchEventPopup2 mEventPop = null;
    /**
     * Stays null unless keepScreenWake runs; onResume acquires it and onPause releases it, and
     * both skip it while it is null.
     */
    private PowerManager.WakeLock mWakeLock;
    public static final int QUERY_ALL = 0;
    public static final int QUERY_NOT_SELF = 1;
    /**
     * When false, getMatchMessage does not reschedule the poll and refreshMatchMessage ignores
     * results.
     */
    private boolean bShowPop = true;
    /**
     * The no-argument Handler posts to the Looper of the thread that builds the activity; it is
     * set to null in onDestroy so that later getMatchMessage calls cannot schedule another run.
     */
    private Handler messageHandler = new Handler();
    /**
     * True only until the first getMatchMessage call, which lets that first call skip the network
     * query.
     */
    private boolean isFirstGetMessage = true;

    /**
     * Lazily creates and caches the UserApiImpl used for match follow requests.
     */
    private UserApi getAttentionMatchInteractor() {
        if (netWorkInteractor2 == null) {
            netWorkInteractor2 = new UserApiImpl();
        }
        return netWorkInteractor2;
    }

    /**
     * The request asks only for unfinished matches ("1") and carries noself from getQueryNotSelf,
     * so it is 0 when the user's own messages are wanted and 1 when they are excluded.
     */
    private QueryMatchMessageParams getQueryMatchMessageParams() {
        QueryMatchMessageParams params = new QueryMatchMessageParams();
        params.setGameIds(getGameIds());
        params.setGameId(getCurrentGameId() + "");
        params.setUserId(UserEntity.getInstance().getId());
        params.setNofinish("1");
        params.setNoself(getQueryNotSelf() + "");
        return params;
    }

    /**
     * Maps isQureySelf: true gives QUERY_ALL (0) and false gives QUERY_NOT_SELF (1).
     */
    private int getQueryNotSelf() {
        if (isQureySelf()) {
            return QUERY_ALL;
        } else {
            return QUERY_NOT_SELF;
        }
    }

    /**
     * The null check matters because onDestroy nulls the handler right after this call.
     */
    private void reoveCallBackMessage() {
        if (messageHandler != null) {
            messageHandler.removeCallbacks(messageRunable);
        }
    }

    MatchListApi getMatchInteractor() {
        if (matchInteractor == null) {
            matchInteractor = new MatchListRequest();
        }
        return matchInteractor;
    }

    /**
     * When getGameIds is empty, getMatchMessage is not called, so nothing is rescheduled and
     * polling stops.
     */
    private Runnable messageRunable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(getGameIds())) {
                getMatchMessage();
            }
        }
    };

    protected abstract boolean isQureySelf();

    /**
     * 获取gameId
     */
    protected abstract String getCurrentGameId();

    @Override
    protected void onDestroy() {
        // Pending callbacks must be removed before the handler is nulled; afterwards no reference
        // remains to cancel the run that is already posted.
        reoveCallBackMessage();
        messageHandler = null;
        System.gc();
        if (mEventPop != null && mEventPop.isShowing()) {
            mEventPop.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Only creates the lock, tagged with MatchWebViewActivity's class name in every subclass; it
     * is acquired in onResume, so the screen stays on from the next resume.
     */
    protected void keepScreenWake() {
        PowerManager pm = (PowerManager) mContext.getSystemService(POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, MatchWebViewActivity.class.getName());
    }

    /**
     * Timeline: the call at t=0 sends nothing and posts the runnable, and at t=30 s the runnable
     * calls back in, sends a query if the network is up and posts again. Without a network that
     * tick is skipped but the next one is still scheduled, and failures are silently ignored.
     */
    protected void getMatchMessage() {
        // the first call only schedules polling, later calls query the server
        if (NetUtils.isNetworkAvailable(mContext) && !isFirstGetMessage) {
            BaseActivityWithMatchEvent.this.getMatchInteractor()
                    .queryMatchMessage(
                            TAG_LOG,
                            Constants.EVENT_REFRESH_DATA,
                            getQueryMatchMessageParams(),
                            new SuccessCallback<MatchMessageEntity>() {
                                @Override
                                public void OnSuccess(int requestId, MatchMessageEntity value) {
                                    refreshMatchMessage(value);
                                }
                            },
                            new FailureCallback() {
                                @Override
                                public void OnFailed(int requestId, int errorCode, String errorMsg) {

                                }
                            }
                    );
        }
        // Cleared only after the check, so the very first call never queries.
        isFirstGetMessage = false;
        if (messageHandler != null && bShowPop) {
            // 1000 * 30 = 30000 ms between polls.
            messageHandler.postDelayed(messageRunable, 1000 * 30);
        }
    }


    /**
     * When logged out, this opens login and returns false. Otherwise it sends follow ("1") for
     * attention 0 and unfollow ("2") for any other value, then returns true right after issuing
     * the request, whatever its outcome, since both callbacks are empty.
     */
    protected boolean matchAttention(int attention, String game_id) {
        if (!UserEntity.getInstance().isLogin()) {
            readyGo(Login2Activity.class);
            return false;
        }
        MatchAttentionParams params = new MatchAttentionParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setGameId(game_id + "");
        if (attention == 0) {
            params.setOperation("1");
        } else {
            params.setOperation("2");
        }
        getAttentionMatchInteractor().matchAttention(
                TAG_LOG,
                Constants.EVENT_ATTENTION_DATA,
                params,
                new SuccessCallback<String>() {
                    @Override
                    public void OnSuccess(int requestId, String value) {
                    }
                },
                new FailureCallback() {
                    @Override
                    public void OnFailed(int requestId, int errorCode, String errorMsg) {
                    }
                });
        return true;
    }

    /**
     * Only attention 1 shows the followed icon; 0 and any other value show the unfollowed one, and
     * a null view is ignored.
     */
    protected void updateAttention(int attention, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (attention == 1) {
            imageView.setImageResource(R.drawable.ic_match_attention);
        } else {
            imageView.setImageResource(R.drawable.ic_match_unattention);
        }
    }


    protected abstract ResultCallback getBaseMultiLoadedListener();

    protected abstract String getGameIds();

    protected abstract View getPopBaseView();

    /**
     * Null entities and empty message lists are ignored, so the popup never opens empty. New
     * messages replace the popup's data even while it is open, and it is shown on getPopBaseView
     * only when it is not already showing and an anchor exists.
     */
    public void refreshMatchMessage(MatchMessageEntity entity) {
        if (!bShowPop) {
            return;
        }
        if (entity != null) {
            if (entity.getMessages().size() > 0) {
                mEventPop.setData(entity.getMessages());
                if (bShowPop && !mEventPop.isShowing() && getPopBaseView() != null) {
                    mEventPop.showPopupWindow(getPopBaseView());
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The lock is released only if held, since onResume may not have acquired it.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWakeLock != null) {
            // Turning off reference counting means repeated acquires across several resumes are
            // all undone by the single release in onPause.
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
        }
    }

    /**
     * Builds the popup only once. Tapping a message searches CurrentMatchData's cached list for
     * the match with the same game id. If one is found, the popup closes, that match becomes
     * current and MatchWebViewActivity opens; otherwise the tap does nothing.
     */
    protected void setupMatchEventPopupView() {
        if (mEventPop == null) {
            mEventPop = new MatchEventPopup2((Activity) mContext);
            mEventPop.setOnMatchEventInterfaceListener(new MatchEventPopup2.OnMatchEventInterfaceListener() {
                @Override
                public void onMatchEvent(MatchMessage entity) {
                    MatchExEntity exEntity = null;
                    List<MatchExEntity> exEntityList = CurrentMatchData.getInstance().getMatchExEntityList();
                    if (exEntityList != null && exEntityList.size() > 0) {
                        for (MatchExEntity entity1 : exEntityList) {
                            if (entity1.getGameId().equals(entity.getGame_id())) {
                                exEntity = entity1;
                                break;
                            }
                        }
                    }
                    if (exEntity != null) {
                        if (mEventPop != null) {
                            mEventPop.dismiss();
                        }
                        CurrentMatchData.getInstance().setMatchExEntity(exEntity);
                        // Writes back the same list that was just read, together with the selected
                        // match.
                        CurrentMatchData.getInstance().setMatchExEntityList(exEntityList);
                        Bundle bundle = new Bundle();
                        // The extra carries getGameIds(), not the tapped message's game id.
                        bundle.putString("gameId", getGameIds().toString());
                        readyGo(MatchWebViewActivity.class, bundle);
                    }
                }
            });
        }
    }


}
