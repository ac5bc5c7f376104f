/*
 * Keeps a scoreboard popup over a match list and polls for match messages on a timer. A subclass
 * calls setUpEventPop first, then getMatchMessage. That method queries 200 ms later when the
 * network is up, and re-posts messageRunable after the set interval while bShowPop holds. Replies
 * go through refreshMatchMessage to the popup and to refreshMatchList, and hiding the fragment
 * clears bShowPop and cancels the next round.
 */
package com.quasator.football.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.quasator.football.common.Constants;
import com.quasator.football.api.ApiConstants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.interactor.MatchListApi;
import com.quasator.football.interactor.impl.MatchListRequest;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.matchEventPop.MatchEventPopup2;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.match.QueryMatchMessageParams;

import java.util.Iterator;
import java.util.List;

/**
 * 为比赛列表页面添加计分板pop，并定时刷新比赛消息.<br>
 * 子类需先调用 setUpEventPop.
 */
public abstract class BaseFragmentWithMatchEvent extends BaseFragment implements FailureCallback {

    protected MatchListApi matchInteractor;


    /**
     * Null until setUpEventPop runs; refreshMatchMessage uses it without a null check, so
     * setUpEventPop must come before the first reply.
     */
    private MatchEventPopup2 mEventPop = null;
    private Handler messageHandler = new Handler();
    private boolean bShowPop = true;

    /**
     * With an empty list it does nothing, so no next round is posted and polling stops until
     * getMatchMessage runs again.
     */
    private Runnable messageRunable = new Runnable() {
        @Override
        public void run() {
            if (getDataList().size() > 0) {
                getMatchMessage();
            }
        }
    };

    // 初始化计分板, 加载到Activity
    protected void setUpEventPop() {
        if (mEventPop == null) {
            // The cast requires mContext to be an Activity; the null check keeps repeat calls from
            // rebuilding the popup and its listener.
            mEventPop = new MatchEventPopup2((Activity) mContext);
            mEventPop.setOnMatchEventInterfaceListener(new MatchEventPopup2.OnMatchEventInterfaceListener() {

                @Override
                public void onMatchEvent(MatchMessage item) {
                    MatchExEntity entity = null;
                    //根据msg获取到matchID 查找对应的matchexentity
                    List<MatchExEntity> dataList = getDataList();
                    if (dataList != null && dataList.size() > 0) {
                        // Takes the first entry whose id equals the message's game id; an entry
                        // with a null id is only logged, since equals(null) is false and it can
                        // never match.
                        for (MatchExEntity m : dataList) {
                            if (m.getGameId() == null) {
                                logger.logFormat("%s ", "gameId is null");
                            }
                            if (item.getGame_id().equals(m.getGameId())) {
                                entity = m;
                                break;
                            }
                        }
                    }
                    // A message for a game missing from the list is ignored and the popup stays
                    // open.
                    if (entity == null) {
                        return;
                    }
                    // 去MatchWebViewActivity
                    if (mEventPop != null) {
                        mEventPop.dismiss();
                    }

                    // The chosen entry and the whole list go to the CurrentMatchData singleton for
                    // the next screen.
                    CurrentMatchData.getInstance().setMatchExEntity(entity);
                    CurrentMatchData.getInstance().setMatchExEntityList(getDataList());
                    Bundle bundle = new Bundle();
                    bundle.putString("gameId", getGameIds().toString());
                    readyGo(MatchWebViewActivity.class, bundle);
                }
            });
        }
    }

    protected abstract String getGameIds();

    protected abstract View getPopBaseView();

    /**
     * 返回刷新计分板的matchlist
     */
    @NonNull
    protected abstract List<MatchExEntity> getDataList();

    /**
     * Sends nothing when getGameIds has length 0 or 1; otherwise the reply goes to
     * refreshMatchMessage and a failure to this fragment's FailureCallback implementation.
     */
    private void queryMatchMessage() {
        System.out.println(" --------------> queryMatchMessage");
        QueryMatchMessageParams params = new QueryMatchMessageParams();
        if (getGameIds().length() > 1) {
            params.setGameIds(getGameIds());
            params.setUserId(UserEntity.getInstance().getId());
            matchInteractor.queryMatchMessage(AppConstants.TAG_LOG, Constants.EVENT_GET_MATCH_MESSAGE, params, new SuccessCallback<MatchMessageEntity>() {
                @Override
                public void OnSuccess(int requestCode, MatchMessageEntity response) {
                    refreshMatchMessage(response);
                }
            }, this);
        }
    }

    protected void getMatchMessage() {

        if (NetUtils.isNetworkConnected(mContext)) {
            // The query uses its own Handler, so removeCallBack cannot cancel it; a reply that
            // comes after the fragment is hidden is dropped by the bShowPop check in
            // refreshMatchMessage.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryMatchMessage();
                }
            }, 200);
        }
        // 30s 获取一次
        if (messageHandler != null) {
            if (bShowPop) {
                messageHandler.postDelayed(messageRunable, ApiConstants.Integers.GET_MATCH_MESSAGE_INTERVAL);
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        matchInteractor = new MatchListRequest();
    }


    @Override
    protected void onFirstUserVisible() {
        bShowPop = true;
    }

    @Override
    protected void onUserInvisible() {
        if (mEventPop != null && mEventPop.isShowing()) {
            mEventPop.dismiss();
        }
        bShowPop = false;
        removeCallBack();
    }

    @Override
    protected void onUserVisible() {
        // Only raises the flag and clears a pending round; polling resumes when getMatchMessage is
        // called again.
        bShowPop = true;
        removeCallBack();
    }


    public void refreshMatchMessage(MatchMessageEntity response) {
        if (!bShowPop) {
            return;
        }
        // A null response changes nothing; one with no messages still updates the match list but
        // leaves the popup as it is.
        if (response != null) {
            if (response.getMessages() != null && response.getMessages().size() > 0) {
                mEventPop.setData(response.getMessages());
                if (bShowPop) {
                    if (!mEventPop.isShowing())
                        mEventPop.showPopupWindow(getPopBaseView());
                }
            }
            refreshMatchList(response.getMatches());
        }
    }

    protected abstract void refreshMatchList(List<MatchExEntity> matches);

    protected void removeCallBack() {
        if (messageHandler != null) {
            messageHandler.removeCallbacks(messageRunable);
        }
    }

}
