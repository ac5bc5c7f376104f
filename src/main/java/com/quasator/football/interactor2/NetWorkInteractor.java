/*
 * Declares the user-account network operations: binding a mobile, an email or third-party
 * accounts, login, attention toggles, refund and renewal, VIP trial, invitation codes, and profile
 * and notice updates. Every method takes a requestTag, a requestCode, one params object, a success
 * listener and a failure listener, in that order, and returns nothing. Results therefore arrive
 * only through callbacks. Many operations report a plain String on success. Login, user info,
 * refund, renewal, trial, invitation, head-image and refund-binding calls deliver typed responses.
 */
package com.quasator.football.interactor2;

import com.quasator.football.bean.ResponseUserAttention;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.responsebean.user.ExchangeInvitationCodeResponse;
import com.quasator.football.responsebean.user.LoginResponse;
import com.quasator.football.responsebean.user.QueryInviteInfoResponse;
import com.quasator.football.responsebean.user.VipTrialResponse;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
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

/**
 * Six methods take a raw OnSuccessListener: bindWechat, bindWeibo, unbindAccount,
 * sendMobileCode4Refund, renewAfter and bindValidate. For these the signature does not fix the
 * success payload type, so callers receive it untyped and must cast it themselves. The params
 * classes come from the library's user params package and its attention, invitation, login and
 * notice subpackages. Some result classes are app-side beans and others are library response
 * classes, so imports must match the package each method names.
 */
public interface NetWorkInteractor {

    /**
     * 绑定手机号码
     */
    void bindMobile(String requestTag, int requestCode, BindMobileParams bindMobileParams,
                    OnSuccessListener<String> onSuccessListener, OnFailedListener onFailedListener);


    /**
     * 绑定微信
     */
    void bindWechat(String requestTag, int requestCode, BindWechatParams bindWechatParams,
                    OnSuccessListener onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 绑定微博
     */
    void bindWeibo(String requestTag, int requestCode, BindWeiboParams bindWeiboParams,
                   OnSuccessListener onSuccessListener, OnFailedListener onFailedListener);


    /**
     * 关注/取消关注比赛
     */
    void matchAttentionOperation(String requestTag, int requestCode, MatchAttentionParams matchAttentionParams,
                                 OnSuccessListener<String> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 关注/取消关注球员
     */
    void playerAttentionOperation(String requestTag, int requestCode, PlayerAttentionParams playerAttentionParams,
                                  OnSuccessListener<String> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 关注/取消关注球队
     */
    void teamAttentionOperation(String requestTag, int requestCode, TeamAttentionParams teamAttentionParams,
                                OnSuccessListener<String> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 获取当前用户信息
     */
    void queryMineInfo(String requestTag, int requestCode, UserAttentionParams userAttentionParams,
                       OnSuccessListener<ResponseUserAttention> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 登录（手机）
     */
    void mobileLogin(String requestTag, int requestCode, LoginMobileParams loginMobileParams,
                     OnSuccessListener<LoginResponse> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 登录（第三方）
     */
    void thirdLogin(String requestTag, int requestCode, ThirdLoginParams thirdLoginParams,
                    OnSuccessListener<LoginResponse> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 解除第三方绑定
     */
    void unbindAccount(String requestTag, int requestCode, UnbindAccountParams unbindAccountParams,
                       OnSuccessListener onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 退订
     */
    void refund(String requestTag, int requestCode, RefundParams refundParams,
                OnSuccessListener<OrderRefundResponse> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 发送邮箱验证码
     */
    void sendBindEmailCode(String requestTag, int requestCode, EmailCodeParams emailCodeParams,
                           OnSuccessListener<String> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 发送手机验证码
     */
    void sendBindMobileCode(String requestTag, int requestCode, MobileCodeParams mobileCodeParams,
                            OnSuccessListener<String> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 发送登录手机验证码
     */
    void sendMobileCode4Login(String requestTag, int requestCode, LoginMobileCodeParams loginMobileCodeParams,
                              OnSuccessListener<String> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 发送退订手机验证码
     */
    void sendMobileCode4Refund(String requestTag, int requestCode, SendMobile4RefundParams mobileCode4RefundParams,
                               OnSuccessListener onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 续费
     */
    void renew(String requestTag, int requestCode, ReNewParams reNewParams,
               OnSuccessListener<RenewResponse> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 支付后续费验证
     */
    void renewAfter(String requestTag, int requestCode, ReNewAfterParams reNewAfterParams,
                    OnSuccessListener onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 账号验证
     */
    void bindValidate(String requestTag, int requestCode, BindValidParam bindValidParam,
                      OnSuccessListener onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 绑定邮箱
     */
    void bindEmail(String requestTag, int requestCode, BindEmailParams bindEmailParams,
                   OnSuccessListener<String> onSuccessListener, OnFailedListener onFailedListener);



    /**
     * Acts on a notice described by NoticeOperationParams and reports a plain String, like the
     * attention toggles.
     */
    void noticeOperation(String requestTag, int requestCode, NoticeOperationParams noticeOperationParams,
                         OnSuccessListener<String> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * 试用
     */
    void trial(String requestTag, int requestCode, VipTrialParams vipTrialParams,
               OnSuccessListener<VipTrialResponse> onSuccessListener, OnFailedListener onFailedListener);


    /**
     * Takes ExchangeShareCodeParams and delivers an ExchangeInvitationCodeResponse. The params are
     * named after share codes, while the result is named after invitation codes.
     */
    void exchangeShareCode(String requestTag, int requestCode, ExchangeShareCodeParams exchangeShareCodeParams,
                           OnSuccessListener<ExchangeInvitationCodeResponse> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * Delivers QueryInviteInfoResponse, an app-side bean, while the two record calls below deliver
     * library response classes.
     */
    void queryInviteInfo(String requestTag, int requestCode, QueryInviteInfoParams queryInviteInfoParams,
                         OnSuccessListener<QueryInviteInfoResponse> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * Delivers a QueryInviteRecordResponse from the library's user response package.
     */
    void queryInviteRecord(String requestTag, int requestCode, QueryInviteRecordParams queryInviteRecordParams,
                           OnSuccessListener<QueryInviteRecordResponse> onSuccessListener, OnFailedListener onFailedListener);


    /**
     * Delivers a ReceiveInviteRecordResponse. This call, queryInviteRecord and queryInviteInfo
     * each use a separate params class from the invitation subpackage.
     */
    void receiveInviteRecord(String requestTag, int requestCode, ReceiveInviteRecordParams receiveInviteRecordParams,
                             OnSuccessListener<ReceiveInviteRecordResponse> onSuccessListener, OnFailedListener onFailedListener);


    /**
     * Takes UploadProfileParams and delivers a UserEntity rather than a String, unlike
     * updateUserInfo.
     */
    void uploadHeadImage(String requestTag, int requestCode, UploadProfileParams uploadProfileParams,
                         OnSuccessListener<UserEntity> onSuccessListener, OnFailedListener onFailedListener);


    /**
     * Delivers a BindMobile4RefundResponse. sendMobileCode4Refund, the other refund-mobile call,
     * uses a raw success listener instead.
     */
    void bindMobile4Refund(String requestTag, int requestCode, BindMobile4RefundParams bindMobile4RefundParams,
                           OnSuccessListener<BindMobile4RefundResponse> onSuccessListener, OnFailedListener onFailedListener);

    /**
     * Takes UpdateUserInfoParams and reports only a plain String on success, not a UserEntity.
     */
    void updateUserInfo(String requestTag, int requestCode, UpdateUserInfoParams updateUserInfoParams,
                        OnSuccessListener<String> onSuccessListener, OnFailedListener onFailedListener);

}
