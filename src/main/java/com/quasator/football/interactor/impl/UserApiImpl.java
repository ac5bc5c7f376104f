/*
 * Sends user account requests to the server: login, verification codes, binding and unbinding,
 * attention operations, invitations, renewal and refund, a VIP trial, notice actions and a profile
 * image upload. All but one method follow the same path. Each posts the params' map through the
 * inherited postSignedRequest, and on success hands the raw reply text and a Gson Type for the
 * expected response to ResultDispatcher. ResultDispatcher then calls the caller's success or
 * failure callback, giving it the caller's requestCode. uploadProfile instead builds an xUtils
 * request itself and signs only the user id. The class declares no fields, so the only shared
 * state is what it inherits from BaseRequest.
 */
package com.quasator.football.interactor.impl;

import android.util.Log;

import com.quasator.football.api.UserUrls;
import com.quasator.football.bean.ResponseUserAttention;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.responsebean.user.ExchangeInvitationCodeResponse;
import com.quasator.football.responsebean.user.LoginResponse;
import com.quasator.football.responsebean.user.QueryInviteInfoResponse;
import com.quasator.football.responsebean.user.VipTrialResponse;
import com.quasator.football.utils.ResultDispatcher;
import com.quasator.football.utils.requestsign.RequestSigner;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.BindEmailParams;
import com.galrifen.corelibrary.params.user.BindMobile4RefundParams;
import com.galrifen.corelibrary.params.user.BindMobileParams;
import com.galrifen.corelibrary.params.user.BindValidParam;
import com.galrifen.corelibrary.params.user.BindWechatParams;
import com.galrifen.corelibrary.params.user.BindWeiboParams;
import com.galrifen.corelibrary.params.user.EmailCodeParams;
import com.galrifen.corelibrary.params.user.ExchangeShareCodeParams;
import com.galrifen.corelibrary.params.user.LoginMobileCodeParams;
import com.galrifen.corelibrary.params.user.MobileCodeParams;
import com.galrifen.corelibrary.params.user.ReNewAfterParams;
import com.galrifen.corelibrary.params.user.ReNewParams;
import com.galrifen.corelibrary.params.user.RefundParams;
import com.galrifen.corelibrary.params.user.SendMobile4RefundParams;
import com.galrifen.corelibrary.params.user.UnbindAccountParams;
import com.galrifen.corelibrary.params.user.UpdateUserInfoParams;
import com.galrifen.corelibrary.params.user.UploadProfileParams;
import com.galrifen.corelibrary.params.user.UserAttentionParams;
import com.galrifen.corelibrary.params.user.VipTrialParams;
import com.galrifen.corelibrary.params.user.attention.MatchAttentionParams;
import com.galrifen.corelibrary.params.user.attention.PlayerAttentionParams;
import com.galrifen.corelibrary.params.user.attention.TeamAttentionParams;
import com.galrifen.corelibrary.params.user.invitation.QueryInviteInfoParams;
import com.galrifen.corelibrary.params.user.invitation.QueryInviteRecordParams;
import com.galrifen.corelibrary.params.user.invitation.ReceiveInviteRecordParams;
import com.galrifen.corelibrary.params.user.login.LoginMobileParams;
import com.galrifen.corelibrary.params.user.login.ThirdLoginParams;
import com.galrifen.corelibrary.params.user.notice.NoticeOperationParams;
import com.galrifen.corelibrary.response.order.OrderRefundResponse;
import com.galrifen.corelibrary.response.user.BindMobile4RefundResponse;
import com.galrifen.corelibrary.response.user.QueryInviteRecordResponse;
import com.galrifen.corelibrary.response.user.ReceiveInviteRecordResponse;
import com.galrifen.corelibrary.response.user.RenewResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Silences unchecked warnings. These arise where raw SuccessCallback parameters are passed on to
 * ResultDispatcher.dispatch, as in reNewAfter, bindWeibo, bindWechat, unbindAccount, bindValid and
 * sendMobile4Refund.
 */
@SuppressWarnings("unchecked")
public class UserApiImpl extends BaseRequest implements UserApi {

    /**
     * Posts to UserUrls.renewAfterUrl() and decodes the reply as a String. successCallback is raw
     * here, so the compiler cannot check what type the caller expects to receive.
     */
    @Override
    public void reNewAfter(String tag, final int requestCode, ReNewAfterParams params, final SuccessCallback successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, UserUrls.renewAfterUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                // Gson needs a full Type here, and the anonymous TypeToken subclass captures its
                // type argument even for a plain String. The same idiom repeats in every method
                // below.
                Type type = new TypeToken<String>() {
                }.getType();
                // The code argument of OnSuccess is not forwarded. The dispatcher is given the
                // requestCode captured from the outer call, as in every signed method in this
                // class.
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    /**
     * Posts the params to UserUrls.bindWeiboUrl() with no URL logging. The String reply goes back
     * through a raw successCallback.
     */
    @Override
    public void bindWeibo(String tag, final int requestCode, BindWeiboParams params, final SuccessCallback successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, UserUrls.bindWeiboUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {

                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);

            }
        }, failureCallback);
    }

    /**
     * Match attention operation against UserUrls.matchAttentionOperationUrl(). Unlike the
     * raw-callback methods, successCallback is typed SuccessCallback<String>, which matches the
     * String TypeToken given to the dispatcher.
     */
    @Override
    public void matchAttention(String tag, final int requestCode, MatchAttentionParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, UserUrls.matchAttentionOperationUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);

            }
        }, failureCallback);
    }

    /**
     * Logs in with the mobile params. The URL is logged under the caller's tag before posting. A
     * successful reply is decoded into LoginResponse, the same type thirdLogin produces.
     */
    @Override
    public void loginMobile(String tag, final int requestCode, LoginMobileParams params, final SuccessCallback<LoginResponse> successCallback, final FailureCallback failureCallback) {
        String url = UserUrls.mobileLoginUrl();
        com.github.obsessive.library.utils.TLog.d(tag, url);
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<LoginResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    /**
     * Requests a mobile code from UserUrls.sendMobileCode4BindUrl(). loginMobileCode and
     * sendMobile4Refund post to their own separate code URLs, so the three must not be swapped.
     */
    @Override
    public void mobileCode(String tag, final int requestCode, MobileCodeParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {
        String url = UserUrls.sendMobileCode4BindUrl();
        com.github.obsessive.library.utils.TLog.d(tag, url);
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);

            }
        }, failureCallback);
    }

    /**
     * Posts the renewal params and decodes the reply into RenewResponse. reNewAfter, by contrast,
     * uses a different URL and yields only a String.
     */
    @Override
    public void renew(String tag, final int requestCode, ReNewParams params, final SuccessCallback<RenewResponse> successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, UserUrls.renewUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<RenewResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    /**
     * Player attention operation with the same shape as matchAttention and teamAttention. It
     * differs from them only in the UserUrls method chosen and the params type.
     */
    @Override
    public void playerAttention(String tag, final int requestCode, PlayerAttentionParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, UserUrls.playerAttentionOperationUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    /**
     * Posts to UserUrls.queryMineInfoUrl() and decodes ResponseUserAttention. userAttentionAction
     * sends the same UserAttentionParams type to a different URL, so the two methods are told
     * apart only by the URL they use.
     */
    @Override
    public void userAttention(String tag, final int requestCode, UserAttentionParams params, final SuccessCallback<ResponseUserAttention> successCallback, final FailureCallback failureCallback) {
        String url = UserUrls.queryMineInfoUrl();
        com.github.obsessive.library.utils.TLog.d(tag, url);
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<ResponseUserAttention>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);


            }
        }, failureCallback);
    }

    /**
     * Requests an email code from UserUrls.sendEmailCode4BindUrl(), logging the URL first. The
     * reply is kept as a String.
     */
    @Override
    public void emailCode(String tag, final int requestCode, EmailCodeParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {
        String url = UserUrls.sendEmailCode4BindUrl();
        com.github.obsessive.library.utils.TLog.d(tag, url);
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    /**
     * Binds an email by posting the params' map to UserUrls.bindEmailUrl(). The String reply comes
     * back through a typed SuccessCallback<String>.
     */
    @Override
    public void bindEmail(String tag, final int requestCode, BindEmailParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {
        String url = UserUrls.bindEmailUrl();
        com.github.obsessive.library.utils.TLog.d(tag, url);
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);

            }
        }, failureCallback);
    }

    /**
     * Posts the user info fields to UserUrls.updateUserInfoUrl() after logging the URL. Nothing
     * beyond the String reply is decoded.
     */
    @Override
    public void updateUserInfo(String tag, final int requestCode, UpdateUserInfoParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {
        String url = UserUrls.updateUserInfoUrl();
        com.github.obsessive.library.utils.TLog.d(tag, url);
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {

                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);

            }
        }, failureCallback);
    }

    /**
     * Posts the refund params to UserUrls.refundUrl() and decodes the reply into
     * OrderRefundResponse. That type comes from the corelibrary order response package, not the
     * user one.
     */
    @Override
    public void refund(String tag, final int requestCode, RefundParams params, final SuccessCallback<OrderRefundResponse> successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, UserUrls.refundUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<OrderRefundResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    /**
     * Posts to UserUrls.bindMobile4RefundUrl() and decodes BindMobile4RefundResponse. This is the
     * only bind call here that returns a structured response rather than a String.
     */
    @Override
    public void bindMobile4Refund(String tag, final int requestCode, BindMobile4RefundParams params, final SuccessCallback<BindMobile4RefundResponse> successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, UserUrls.bindMobile4RefundUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<BindMobile4RefundResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    /**
     * Sends UserAttentionParams to UserUrls.cancelledUrl() instead of the query URL that
     * userAttention uses. Only a String comes back.
     */
    @Override
    public void userAttentionAction(String tag, final int requestCode, UserAttentionParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {

        String url = UserUrls.cancelledUrl();
        com.github.obsessive.library.utils.TLog.d(tag, url);
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {

                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);


            }
        }, failureCallback);
    }

    /**
     * Posts to UserUrls.receiveInviteRecordUrl() and decodes the reply into
     * ReceiveInviteRecordResponse.
     */
    @Override
    public void receiveInviteRecord(String tag, final int requestCode, ReceiveInviteRecordParams params, final SuccessCallback<ReceiveInviteRecordResponse> successCallback, final FailureCallback failureCallback) {

        postSignedRequest(tag, requestCode, UserUrls.receiveInviteRecordUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {

                Type type = new TypeToken<ReceiveInviteRecordResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);


            }
        }, failureCallback);

    }

    /**
     * Sends ExchangeShareCodeParams and decodes ExchangeInvitationCodeResponse. That type comes
     * from the app's own responsebean package rather than corelibrary.
     */
    @Override
    public void exchangeShareCode(String tag, final int requestCode, ExchangeShareCodeParams params, final SuccessCallback<ExchangeInvitationCodeResponse> successCallback, final FailureCallback failureCallback) {

        postSignedRequest(tag, requestCode, UserUrls.exchangeShareCodeUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {

                Type type = new TypeToken<ExchangeInvitationCodeResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);


            }
        }, failureCallback);
    }

    /**
     * Posts ThirdLoginParams to UserUrls.thirdLoginUrl() without logging the URL. The reply is
     * decoded into the same LoginResponse that loginMobile yields.
     */
    @Override
    public void thirdLogin(String tag, final int requestCode, ThirdLoginParams params, final SuccessCallback<LoginResponse> successCallback, final FailureCallback failureCallback) {

        postSignedRequest(tag, requestCode, UserUrls.thirdLoginUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {

                Type type = new TypeToken<LoginResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);


            }
        }, failureCallback);

    }

    /**
     * Requests a login code from UserUrls.sendMobileCode4LoginUrl(), logging the URL under the tag
     * first. The reply is kept as a String.
     */
    @Override
    public void loginMobileCode(String tag, final int requestCode, LoginMobileCodeParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {
        String url = UserUrls.sendMobileCode4LoginUrl();
        com.github.obsessive.library.utils.TLog.d(tag, url);
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);

            }
        }, failureCallback);
    }

    /**
     * Posts to UserUrls.bindWechatUrl(). The String reply is delivered through a raw
     * successCallback, like bindWeibo.
     */
    @Override
    public void bindWechat(String tag, final int requestCode, BindWechatParams params, final SuccessCallback successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, UserUrls.bindWechatUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {

                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);

            }
        }, failureCallback);

    }

    /**
     * Posts VipTrialParams to UserUrls.trialUrl() and decodes the reply into VipTrialResponse.
     */
    @Override
    public void vipTrial(String tag, final int requestCode, VipTrialParams params, final SuccessCallback<VipTrialResponse> successCallback, final FailureCallback failureCallback) {

        postSignedRequest(tag, requestCode, UserUrls.trialUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {

                Type type = new TypeToken<VipTrialResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    /**
     * Posts to UserUrls.queryInviteRecordUrl() and decodes the reply into
     * QueryInviteRecordResponse. This is distinct from receiveInviteRecord, which uses its own URL
     * and response type.
     */
    @Override
    public void queryInviteRecord(String tag, final int requestCode, QueryInviteRecordParams params, final SuccessCallback<QueryInviteRecordResponse> successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, UserUrls.queryInviteRecordUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<QueryInviteRecordResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);

    }

    /**
     * Binds a mobile number at UserUrls.bindMobileUrl() after logging the URL. The reply stays a
     * String.
     */
    @Override
    public void bindMobile(String tag, final int requestCode, BindMobileParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {

        String url = UserUrls.bindMobileUrl();
        com.github.obsessive.library.utils.TLog.d(tag, url);
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);

            }
        }, failureCallback);

    }

    /**
     * The only method that skips postSignedRequest. It builds an xUtils RequestParams for
     * UserUrls.uploadHeadImageUrl(), signs a map holding just the user id, and attaches the file,
     * so no other field of UploadProfileParams is sent.
     */
    @Override
    public void uploadProfile(String tag, final int requestCode, final UploadProfileParams params, final SuccessCallback<UserEntity> successCallback, final FailureCallback failureCallback) {

        RequestParams requestParams = new RequestParams(UserUrls.uploadHeadImageUrl());
        // A fresh map holding only userId is passed to RequestSigner.encryptParams. Only the param
        // entry of its result goes into the body.
        Map<String, String> map = new HashMap<>();
        map.put("userId", params.getUserId());
        requestParams.addBodyParameter("param", RequestSigner.encryptParams(map).get("param"));
        // The file goes into the same request body as the signed param field.
        requestParams.addBodyParameter("file", params.getFile());

        // The xUtils callback takes the place of postSignedRequest's own failure handling. Each
        // outcome here must therefore call successCallback or failureCallback itself.
        org.xutils.x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Logs the raw reply under the inherited className before the dispatcher decodes
                // it into a UserEntity.
                Log.i(className, "uploadHeadImage  ---> result " + result);
                Type type = new TypeToken<UserEntity>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                // Every error, whatever isOnCallback says, is reported with NETWORK_ERROR_CODE and
                // a fixed message. The stack trace goes only to standard error.
                e.printStackTrace();
                failureCallback.OnFailed(requestCode, NETWORK_ERROR_CODE, "网络异常");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // A cancelled upload is also reported as a failure with NETWORK_ERROR_CODE. Only
                // its message differs from the error case, so callers cannot tell the two apart by
                // code.
                failureCallback.OnFailed(requestCode, NETWORK_ERROR_CODE, "取消");
            }

            // Left empty because success, error and cancel each deliver their own callback, so
            // there is nothing left to do when the request finishes.
            @Override
            public void onFinished() {

            }
        });


    }

    /**
     * Posts NoticeOperationParams to UserUrls.noticeOperationUrl() and returns the String reply.
     */
    @Override
    public void noticeOperation(String tag, final int requestCode, NoticeOperationParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {

        postSignedRequest(tag, requestCode, UserUrls.noticeOperationUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {

                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);

            }
        }, failureCallback);
    }

    /**
     * Posts to UserUrls.queryInviteInfoUrl() and decodes the reply into QueryInviteInfoResponse,
     * again from the app's responsebean package.
     */
    @Override
    public void queryInviteInfo(String tag, final int requestCode, QueryInviteInfoParams params, final SuccessCallback<QueryInviteInfoResponse> successCallback, final FailureCallback failureCallback) {

        postSignedRequest(tag, requestCode, UserUrls.queryInviteInfoUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {

                Type type = new TypeToken<QueryInviteInfoResponse>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);


            }
        }, failureCallback);

    }

    /**
     * Team attention operation at UserUrls.teamAttentionOperationUrl(). It has the same String
     * flow as the match and player attention calls.
     */
    @Override
    public void teamAttention(String tag, final int requestCode, TeamAttentionParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {

        postSignedRequest(tag, requestCode, UserUrls.teamAttentionOperationUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {

                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);

    }

    /**
     * Logs the URL, then posts to UserUrls.unbindAccountUrl(). The String reply goes through a raw
     * successCallback.
     */
    @Override
    public void unbindAccount(String tag, final int requestCode, UnbindAccountParams params, final SuccessCallback successCallback, final FailureCallback failureCallback) {

        String url = UserUrls.unbindAccountUrl();
        com.github.obsessive.library.utils.TLog.d(tag, url);
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    /**
     * Posts to UserUrls.bindValidateUrl() without logging the URL. It returns a String reply
     * through the raw callback.
     */
    @Override
    public void bindValid(String tag, final int requestCode, BindValidParam params, final SuccessCallback successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, UserUrls.bindValidateUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    /**
     * Requests a refund code from UserUrls.sendMobileCode4RefundUrl(). The String reply goes
     * through a raw callback, while bindMobile4Refund uses a typed response.
     */
    @Override
    public void sendMobile4Refund(String tag, final int requestCode, SendMobile4RefundParams params, final SuccessCallback successCallback, final FailureCallback failureCallback) {
        postSignedRequest(tag, requestCode, UserUrls.sendMobileCode4RefundUrl(), params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, result, successCallback, failureCallback);
            }
        }, failureCallback);
    }

}
