/*
 * Declares the user account requests: login by mobile or third party, verification codes, binding
 * and unbinding accounts, renewals, refunds, VIP trial, invitations, attention to matches,
 * players, teams and users, profile updates and notice operations. Every method returns void and
 * takes a tag, a request code, a params object and a success and a failure callback, so results
 * reach the caller only through succussCall or exceptionCall. Most callbacks are typed; six
 * methods take a raw SuccessCallback, so their result type is not fixed by the signature.
 */
package com.quasator.football.interactor;

import com.quasator.football.bean.ResponseUserAttention;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.responsebean.user.ExchangeInvitationCodeResponse;
import com.quasator.football.responsebean.user.LoginResponse;
import com.quasator.football.responsebean.user.QueryInviteInfoResponse;
import com.quasator.football.responsebean.user.VipTrialResponse;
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

public interface UserApi {
    /**
     * Takes a raw SuccessCallback, so the compiler checks nothing about the value it receives; the
     * same holds for bindWeibo, bindWechat, unbindAccount, bindValid and sendMobile4Refund.
     */
    void reNewAfter(String tag, int requestCode, ReNewAfterParams params, SuccessCallback succussCall, FailureCallback exceptionCall);

    void bindWeibo(String tag, int requestCode, BindWeiboParams params, SuccessCallback succussCall, FailureCallback exceptionCall);

    /**
     * Attention on a match yields only a String; playerAttention and teamAttention follow the same
     * shape with their own params.
     */
    void matchAttention(String tag, int requestCode, MatchAttentionParams params, SuccessCallback<String> succussCall, FailureCallback exceptionCall);

    /**
     * Mobile login and thirdLogin both answer with a LoginResponse, so one success handler type
     * can serve both login paths.
     */
    void loginMobile(String tag, int requestCode, LoginMobileParams params,
                     SuccessCallback<LoginResponse> succussCall, FailureCallback exceptionCall);

    /**
     * The code requests mobileCode, emailCode and loginMobileCode each answer with a plain String
     * rather than a bean.
     */
    void mobileCode(String tag, int requestCode, MobileCodeParams params,
                    SuccessCallback<String> succussCall, FailureCallback exceptionCall);

    /**
     * Answers with a RenewResponse; reNewAfter is a separate call with its own ReNewAfterParams
     * and a raw callback.
     */
    void renew(String tag, int requestCode, ReNewParams params,
               SuccessCallback<RenewResponse> succussCall, FailureCallback exceptionCall);

    void playerAttention(String tag, int requestCode, PlayerAttentionParams params,
                         SuccessCallback<String> succussCall, FailureCallback exceptionCall);

    /**
     * Shares UserAttentionParams with userAttentionAction but answers with a ResponseUserAttention
     * bean, where userAttentionAction answers with a String.
     */
    void userAttention(String tag, int requestCode, UserAttentionParams params,
                       SuccessCallback<ResponseUserAttention> succussCall, FailureCallback exceptionCall);

    void emailCode(String tag, int requestCode, EmailCodeParams params,
                   SuccessCallback<String> succussCall, FailureCallback exceptionCall);

    /**
     * Binding an email answers with a String, as do bindMobile and updateUserInfo.
     */
    void bindEmail(String tag, int requestCode, BindEmailParams params,
                   SuccessCallback<String> succussCall, FailureCallback exceptionCall);

    void updateUserInfo(String tag, int requestCode, UpdateUserInfoParams params,
                        SuccessCallback<String> succussCall, FailureCallback exceptionCall);

    /**
     * The refund result is an OrderRefundResponse from the order response package, not from the
     * user package.
     */
    void refund(String tag, int requestCode, RefundParams params,
                SuccessCallback<OrderRefundResponse> succussCall, FailureCallback exceptionCall);

    /**
     * Answers with a BindMobile4RefundResponse, while sendMobile4Refund, with its own params,
     * takes a raw callback.
     */
    void bindMobile4Refund(String tag, int requestCode, BindMobile4RefundParams params,
                           SuccessCallback<BindMobile4RefundResponse> succussCall, FailureCallback exceptionCall);

    /**
     * Uses the same UserAttentionParams type as userAttention; only the result type tells the two
     * apart in the signature.
     */
    void userAttentionAction(String tag, int requestCode, UserAttentionParams params,
                             SuccessCallback<String> succussCall, FailureCallback exceptionCall);

    /**
     * Three invitation methods exist, receiveInviteRecord, queryInviteRecord and queryInviteInfo,
     * each with params from the invitation package and its own response type.
     */
    void receiveInviteRecord(String tag, int requestCode, ReceiveInviteRecordParams params,
                             SuccessCallback<ReceiveInviteRecordResponse> succussCall, FailureCallback exceptionCall);

    /**
     * Exchanging a share code answers with an ExchangeInvitationCodeResponse from the app's user
     * response beans.
     */
    void exchangeShareCode(String tag, int requestCode, ExchangeShareCodeParams params,
                           SuccessCallback<ExchangeInvitationCodeResponse> succussCall, FailureCallback exceptionCall);

    void thirdLogin(String tag, int requestCode, ThirdLoginParams params,
                    SuccessCallback<LoginResponse> succussCall, FailureCallback exceptionCall);

    void loginMobileCode(String tag, int requestCode, LoginMobileCodeParams params,
                         SuccessCallback<String> succussCall, FailureCallback exceptionCall);

    void bindWechat(String tag, int requestCode, BindWechatParams params,
                    SuccessCallback succussCall, FailureCallback exceptionCall);

    /**
     * Answers with a VipTrialResponse built from VipTrialParams.
     */
    void vipTrial(String tag, int requestCode, VipTrialParams params,
                  SuccessCallback<VipTrialResponse> succussCall, FailureCallback exceptionCall);

    void queryInviteRecord(String tag, int requestCode, QueryInviteRecordParams params,
                           SuccessCallback<QueryInviteRecordResponse> succussCall, FailureCallback exceptionCall);

    void bindMobile(String tag, int requestCode, BindMobileParams params,
                    SuccessCallback<String> succussCall, FailureCallback exceptionCall);

    /**
     * The only method that hands back a UserEntity, the user bean itself.
     */
    void uploadProfile(String tag, int requestCode, UploadProfileParams params,
                       SuccessCallback<UserEntity> succussCall, FailureCallback exceptionCall);

    /**
     * Notice operations answer with a plain String.
     */
    void noticeOperation(String tag, int requestCode, NoticeOperationParams params,
                         SuccessCallback<String> succussCall, FailureCallback exceptionCall);

    void queryInviteInfo(String tag, int requestCode, QueryInviteInfoParams params,
                         SuccessCallback<QueryInviteInfoResponse> succussCall, FailureCallback exceptionCall);

    /**
     * Team attention mirrors matchAttention and playerAttention: attention-package params and a
     * String result.
     */
    void teamAttention(String tag, int requestCode, TeamAttentionParams params,
                       SuccessCallback<String> succussCall, FailureCallback exceptionCall);

    void unbindAccount(String tag, int requestCode, UnbindAccountParams params,
                       SuccessCallback succussCall, FailureCallback exceptionCall);

    /**
     * Takes a BindValidParam, the one params type here named in the singular.
     */
    void bindValid(String tag, int requestCode, BindValidParam params,
                   SuccessCallback succussCall, FailureCallback exceptionCall);

    void sendMobile4Refund(String tag, int requestCode, SendMobile4RefundParams params,
                           SuccessCallback succussCall, FailureCallback exceptionCall);
}
