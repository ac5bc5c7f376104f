/*
 * Sends the user account requests (login and verification codes, account binding, membership
 * trial, renewal, refunds, invitations, notices and follow operations) to their UserUri endpoints,
 * and hands each reply to ResultUtil with the reply type the caller expects. The class keeps no
 * fields of its own, so its methods do not depend on each other and need no particular call order.
 * Each method fixes its reply type with a Gson TypeToken built inside the success callback, and
 * the responseCode that callback receives is ignored. Only the avatar upload leaves the inherited
 * helper: it builds an xUtils request itself and reports transport errors and cancellation to
 * failedListener with DEFAULT_ERROR_CODE.
 */
package com.quasator.football.interactor2.impl;

import android.util.Log;

import com.quasator.football.bean.ResponseUserAttention;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor2.NetWorkInteractor;
import com.quasator.football.responsebean.user.ExchangeInvitationCodeResponse;
import com.quasator.football.responsebean.user.LoginResponse;
import com.quasator.football.responsebean.user.QueryInviteInfoResponse;
import com.quasator.football.responsebean.user.VipTrialResponse;
import com.quasator.football.url.UserUri;
import com.quasator.football.utils.ResultUtil;
import com.quasator.football.utils.requestsign.RequestSigner;
import com.github.obsessive.library.utils.TLog;
import com.google.gson.reflect.TypeToken;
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

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Every method here follows one pattern. The caller's params go to a UserUri endpoint through the
 * inherited doEncrytPost. The raw reply, a Gson type and both caller listeners then go to
 * ResultUtil.isSuccess. The caller's failedListener is also handed straight to doEncrytPost, so it
 * can be reached from the request layer as well as from the result check. requestCode is passed
 * through unchanged, so a caller that shares listeners across requests can tell the replies apart.
 */
public class NetWorkInteractorImpl extends BaseInteractorImpl implements NetWorkInteractor {


    /**
     * 邮箱绑定
     */
    @Override
    public void bindEmail(String tag, final int requestCode,
                          BindEmailParams params,
                          final OnSuccessListener<String> successListener,
                          final OnFailedListener failedListener) {
        // The URL is looked up on each call, so whatever UserUri returns at that moment is the
        // endpoint used.
        String url = UserUri.getBindEmail();
        // Only the URL is logged under the caller's tag; the parameter values never reach this log
        // line.
        TLog.d(tag, url);
        // requestCode and both listeners are final because the anonymous listener below captures
        // them.
        doEncrytPost(tag, requestCode,
                url, params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        // The braces create an anonymous TypeToken subclass, which is how Gson
                        // keeps the generic argument at run time; here the argument is String, so
                        // ResultUtil is asked for the result as text rather than as a bean.
                        Type type = new TypeToken<String>() {
                        }.getType();
                        // The transport's responseCode is dropped here; the caller's requestCode
                        // is what ResultUtil receives.
                        ResultUtil.isSuccess(requestCode, type, resultStr,
                                successListener, failedListener);
                    }
                }, failedListener);
    }

    /**
     * 绑定手机号
     */
    @Override
    public void bindMobile(String tag, final int requestCode,
                           final BindMobileParams params,
                           final OnSuccessListener<String> successListener,
                           final OnFailedListener failedListener) {
        // Same flow as bindEmail, against the mobile binding endpoint.
        String url = UserUri.getBindMobile();
        TLog.d(tag, url);
        // getMapParams runs before doEncrytPost is entered, so an exception thrown while building
        // the map goes straight to the caller and does not reach failedListener.
        doEncrytPost(tag, requestCode, url, params.getMapParams(), new OnSuccessListener<String>() {
            @Override
            public void OnSuccess(int responseCode, String resultStr) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultUtil.isSuccess(requestCode, type, resultStr,
                        successListener, failedListener);
            }
        }, failedListener);
    }

    /**
     * 发送邮箱绑定验证码
     */
    @Override
    public void sendBindEmailCode(String tag, final int requestCode,
                                  EmailCodeParams params,
                                  final OnSuccessListener<String> successListener,
                                  final OnFailedListener failedListener) {
        // Requests a verification code for email binding; the expected result is a plain String,
        // as with the binding calls above.
        String url = UserUri.getEmailBindCodeUrl();
        TLog.d(tag, url);
        doEncrytPost(tag, requestCode, url, params.getMapParams(), new OnSuccessListener<String>() {
            @Override
            public void OnSuccess(int responseCode, String resultStr) {
                Type type = new TypeToken<String>() {
                }.getType();
                // successListener is typed OnSuccessListener<String>, matching the String token
                // above, so the two must be changed together.
                ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                        failedListener);
            }
        }, failedListener);
    }

    /**
     * 发送绑定验证码
     *
     * @param tag               参数的TAG
     * @param requestCode         请求类型
     * @param params            请求参数
     * @param successListener   正确监听
     * @param failedListener    错误监听
     */
    @Override
    public void sendBindMobileCode(String tag, final int requestCode,
                                   MobileCodeParams params,
                                   final OnSuccessListener<String> successListener,
                                   final OnFailedListener failedListener) {
        // Mobile counterpart of sendBindEmailCode: same String result, different endpoint.
        String url = UserUri.getMobileBindCodeUrl();
        TLog.d(tag, url);
        // The inner listener always receives raw text from the request layer, whatever type the
        // caller finally expects; the conversion to that type is left to ResultUtil.
        doEncrytPost(tag, requestCode, url, params.getMapParams(), new OnSuccessListener<String>() {
            @Override
            public void OnSuccess(int responseCode, String resultStr) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                        failedListener);
            }
        }, failedListener);
    }


    /**
     * 发送登录验证码
     */
    @Override
    public void sendMobileCode4Login(String tag, final int requestCode,
                                     LoginMobileCodeParams params,
                                     final OnSuccessListener<String> successListener,
                                     final OnFailedListener failedListener) {

        // Login codes use UserUri.getUserCodeUrl, not the binding-code URLs used by the two
        // methods above.
        String url = UserUri.getUserCodeUrl();
        TLog.d(tag, url);
        doEncrytPost(tag, requestCode, url, params.getMapParams(), new OnSuccessListener<String>() {
            @Override
            public void OnSuccess(int responseCode, String resultStr) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultUtil.isSuccess(requestCode, type, resultStr, successListener, failedListener);
            }
        }, failedListener);
    }

    /**
     * 手机登录
     */
    @Override
    public void mobileLogin(String tag, final int requestCode,
                            final LoginMobileParams params,
                            final OnSuccessListener<LoginResponse> successListener,
                            final OnFailedListener failedListener) {
        String url = UserUri.getMobileLoginUrl();
        TLog.d(tag, url);
        doEncrytPost(tag, requestCode, url, params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        // This is the first method here whose result is a bean. The LoginResponse
                        // token has to match successListener's type argument, because a reflect
                        // Type carries no compile-time link to it.
                        Type type = new TypeToken<LoginResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * 查询user的所有关注
     *
     * @param params 参数
     */
    @Override
    public void queryMineInfo(String tag, final int requestCode,
                              UserAttentionParams params,
                              final OnSuccessListener<ResponseUserAttention> successListener,
                              final OnFailedListener failedListener) {
        String queryUserAttentionUrl = UserUri.queryUserAttention();
        TLog.d(tag, queryUserAttentionUrl);
        doEncrytPost(tag, requestCode, queryUserAttentionUrl, params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        // The token and the listener's type argument are the only places that tie
                        // this call to ResponseUserAttention.
                        Type type = new TypeToken<ResponseUserAttention>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }

                }, failedListener);
    }

    /**
     * 修改个人信息
     *
     * @param params user
     */
    @Override
    public void updateUserInfo(String tag, final int requestCode,
                               UpdateUserInfoParams params,
                               final OnSuccessListener<String> successListener,
                               final OnFailedListener failedListener) {
        // Same String-result flow as the binding calls, posted to the user info endpoint.
        String updateUserInfoUrl = UserUri.getUpdateUserInfoUrl();
        TLog.d(tag, updateUserInfoUrl);
        doEncrytPost(tag, requestCode, updateUserInfoUrl, params.getMapParams(), new OnSuccessListener<String>() {
            @Override
            public void OnSuccess(int responseCode, String resultStr) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultUtil.isSuccess(requestCode, type, resultStr, successListener, failedListener);
            }
        }, failedListener);
    }

    /**
     * 更新用户头像
     */
    @Override
    public void uploadHeadImage(String tag, final int requestCode,
                                UploadProfileParams params,
                                final OnSuccessListener<UserEntity> successListener,
                                final OnFailedListener failedListener) {

        // Unlike every other method in this class, this one bypasses doEncrytPost and ignores the
        // tag argument, building an xUtils RequestParams for the upload URL directly.
        RequestParams requestParams = new RequestParams(UserUri.getUploadUrl());
        // Only userId goes into the map that is encrypted; the image is added afterwards as its
        // own plain body part.
        Map<String, String> parames = new HashMap<>();
        parames.put("userId", params.getUserId());
        // userId is sent encrypted in the "param" field, the image as a multipart file
        Map param = RequestSigner.encryptParams(parames);
        // encryptParams returns a raw Map, so the value under "param" is cast to String; that key
        // is the only entry read from the result.
        requestParams.addBodyParameter("param", (String) param.get("param"));
        // The image goes in the body part named "file", next to the encrypted "param" field.
        requestParams.addBodyParameter("file", params.getFile());
        // x.http().post runs the request asynchronously and reports back through one of onSuccess,
        // onError or onCancelled, then onFinished.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Logs the whole reply under the class TAG, not the caller's tag.
                Log.i(TAG, "uploadHeadImage  ---> result " + result);
                Type type = new TypeToken<UserEntity>() {
                }.getType();
                // From here on the upload joins the common path: the reply goes to ResultUtil with
                // a UserEntity token and the same two caller listeners.
                ResultUtil.isSuccess(requestCode, type, result, successListener, failedListener);
            }

            /**
             * 网络异常
             */
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Every error, whatever isOnCallback says, ends in one failedListener call with
                // DEFAULT_ERROR_CODE and a fixed message, so the caller never sees the exception
                // itself.
                ex.printStackTrace();
                failedListener.OnFailed(requestCode, DEFAULT_ERROR_CODE, "网络异常");
            }


            /**
             * 取消
             */
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation is also reported as a failure with DEFAULT_ERROR_CODE; only the
                // message text tells it apart from a network error.
                failedListener.OnFailed(requestCode, DEFAULT_ERROR_CODE, "取消");
            }

            // Nothing needs releasing after the request, so onFinished is left empty.
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 第三方登录
     */
    @Override
    public void thirdLogin(String tag, final int requestCode, ThirdLoginParams params,
                           final OnSuccessListener<LoginResponse> successListener,
                           final OnFailedListener failedListener) {


        // No TLog call here, unlike most methods above, so the third-party login URL is posted
        // without being logged.
        String thirdLoginUrl = UserUri.getThirdLoginUrl();
        doEncrytPost(tag, requestCode, thirdLoginUrl, params.getMapParams(), new OnSuccessListener<String>() {
            @Override
            public void OnSuccess(int responseCode, String resultStr) {
                // Third-party login expects the same LoginResponse as mobileLogin, so one caller
                // listener type can serve both sign-in routes.
                Type type = new TypeToken<LoginResponse>() {
                }.getType();
                ResultUtil.isSuccess(requestCode, type, resultStr, successListener, failedListener);
            }
        }, failedListener);

    }

    /**
     * 第三方绑定验证
     */
    @Override
    public void bindValidate(String tag, final int requestCode, BindValidParam param, final OnSuccessListener successListener, final OnFailedListener failedListener) {
        // The listener parameter is a raw OnSuccessListener, so the compiler checks nothing
        // against the String token; whatever ResultUtil delivers arrives untyped.
        doEncrytPost(tag, requestCode, UserUri.getBindValidateExUrl(), param.getMapParams(), new OnSuccessListener<String>() {
            @Override
            public void OnSuccess(int responseCode, String resultStr) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultUtil.isSuccess(requestCode, type, resultStr, successListener, failedListener);
            }
        }, failedListener);
    }


    /**
     * 绑定微信号
     */
    @Override
    public void bindWechat(String tag, final int requestCode, BindWechatParams params, final OnSuccessListener successListener, final OnFailedListener failedListener) {
        // Same raw-listener String flow as bindValidate, against the WeChat binding endpoint.
        doEncrytPost(tag, requestCode, UserUri.getBindWechatUrl(), params.getMapParams(), new OnSuccessListener<String>() {
            @Override
            public void OnSuccess(int responseCode, String resultStr) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultUtil.isSuccess(requestCode, type, resultStr, successListener, failedListener);
            }
        }, failedListener);
    }

    /**
     * 绑定微博号
     */
    @Override
    public void bindWeibo(String tag, final int requestCode, BindWeiboParams params, final OnSuccessListener successListener, final OnFailedListener failedListener) {
        // Identical to bindWechat except for the endpoint; keep the two in step when the binding
        // reply changes.
        doEncrytPost(tag, requestCode, UserUri.getBindWeiboUrl(), params.getMapParams(), new OnSuccessListener<String>() {
            @Override
            public void OnSuccess(int responseCode, String resultStr) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultUtil.isSuccess(requestCode, type, resultStr, successListener, failedListener);
            }
        }, failedListener);
    }

    /**
     * 解除绑定 (微信或微博)
     */
    @Override
    public void unbindAccount(String tag, final int requestCode,
                              UnbindAccountParams params,
                              final OnSuccessListener successListener,
                              final OnFailedListener failedListener) {
        // This method picks no account kind; whatever selects WeChat or Weibo travels inside
        // params.
        String unbindAccountUrl = UserUri.getUnbindAccountUrl();
        // Logged like the earlier methods, unlike the binding calls just above.
        TLog.d(tag, unbindAccountUrl);
        doEncrytPost(tag, requestCode, unbindAccountUrl, params.getMapParams(), new OnSuccessListener<String>() {
            @Override
            public void OnSuccess(int responseCode, String resultStr) {
                Type type = new TypeToken<String>() {
                }.getType();
                ResultUtil.isSuccess(requestCode, type, resultStr, successListener, failedListener);
            }
        }, failedListener);
    }

    /**
     * 试用
     */
    @Override
    public void trial(String tag, final int requestCode, VipTrialParams params,
                      final OnSuccessListener<VipTrialResponse> successListener,
                      final OnFailedListener failedListener) {
        // The trial reply is handed over with a VipTrialResponse token; no URL logging is done on
        // this path.
        doEncrytPost(tag, requestCode, UserUri.getTrialUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<VipTrialResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }


    /**
     * 续费
     */
    @Override
    public void renew(String tag, final int requestCode, ReNewParams params,
                      final OnSuccessListener<RenewResponse> successListener,
                      final OnFailedListener failedListener) {
        doEncrytPost(tag, requestCode, UserUri.getRenewUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        // RenewResponse is the reply type for this call, while renewAfter below
                        // expects only a String.
                        Type type = new TypeToken<RenewResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }


    /**
     * 续费回调
     */
    @Override
    public void renewAfter(String tag, final int requestCode, ReNewAfterParams params,
                           final OnSuccessListener successListener,
                           final OnFailedListener failedListener) {
        // Takes a raw listener and a String token, like the binding calls, so its caller receives
        // whatever ResultUtil produces for String.
        doEncrytPost(tag, requestCode, UserUri.getRenewAfterUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<String>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * 退款
     */
    @Override
    public void refund(String tag, final int requestCode, RefundParams params,
                       final OnSuccessListener<OrderRefundResponse> successListener,
                       final OnFailedListener failedListener) {
        doEncrytPost(tag, requestCode, UserUri.getRefundUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        // The reply type OrderRefundResponse comes from the corelibrary order
                        // package, even though the endpoint comes from UserUri.
                        Type type = new TypeToken<OrderRefundResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * 退款的时候绑定手机号或者邮箱
     */
    @Override
    public void bindMobile4Refund(String tag, final int requestCode, BindMobile4RefundParams params,
                                  final OnSuccessListener<BindMobile4RefundResponse> successListener,
                                  final OnFailedListener failedListener) {
        // Unlike bindMobile, this binding expects a bean reply, BindMobile4RefundResponse, rather
        // than a String.
        doEncrytPost(tag, requestCode, UserUri.getBindMobile4RefundUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<BindMobile4RefundResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * 退款的时候绑定手机号或者邮箱,发送验证码
     */
    @Override
    public void sendMobileCode4Refund(String tag, final int requestCode,
                                      SendMobile4RefundParams params,
                                      final OnSuccessListener successListener,
                                      final OnFailedListener failedListener) {
        // Code sending for the refund binding goes to its own endpoint, separate from
        // getMobileBindCodeUrl, and expects a String through a raw listener.
        doEncrytPost(tag, requestCode, UserUri.getSendMobile4RefundUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<String>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * The params class and the reply class carry different names; the TypeToken below must stay
     * ExchangeInvitationCodeResponse to match successListener.
     */
    @Override
    public void exchangeShareCode(String tag, final int requestCode,
                                  ExchangeShareCodeParams params,
                                  final OnSuccessListener<ExchangeInvitationCodeResponse> successListener,
                                  final OnFailedListener failedListener) {
        doEncrytPost(tag, requestCode, UserUri.getExchangeShareCodeUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<ExchangeInvitationCodeResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * Same flow with a QueryInviteInfoResponse token; that response class comes from this app's
     * responsebean package, while the two record responses below come from corelibrary.
     */
    @Override
    public void queryInviteInfo(String tag, final int requestCode,
                                QueryInviteInfoParams params,
                                final OnSuccessListener<QueryInviteInfoResponse> successListener,
                                final OnFailedListener failedListener) {
        doEncrytPost(tag, requestCode, UserUri.getQueryInviteInfoUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<QueryInviteInfoResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * Expects QueryInviteRecordResponse from the corelibrary response package; the URL is not
     * logged.
     */
    @Override
    public void queryInviteRecord(String tag, final int requestCode,
                                  QueryInviteRecordParams params,
                                  final OnSuccessListener<QueryInviteRecordResponse> successListener,
                                  final OnFailedListener failedListener) {
        doEncrytPost(tag, requestCode, UserUri.getQueryInviteRecordUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<QueryInviteRecordResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * Same shape as queryInviteRecord, with its own endpoint and a ReceiveInviteRecordResponse
     * token.
     */
    @Override
    public void receiveInviteRecord(String tag, final int requestCode,
                                    ReceiveInviteRecordParams params,
                                    final OnSuccessListener<ReceiveInviteRecordResponse> successListener,
                                    final OnFailedListener failedListener) {
        doEncrytPost(tag, requestCode, UserUri.getReceiveInviteRecordUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<ReceiveInviteRecordResponse>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * 通知中心的请求
     */
    @Override
    public void noticeOperation(String tag, final int requestCode,
                                NoticeOperationParams params,
                                final OnSuccessListener<String> successListener,
                                final OnFailedListener failedListener) {
        // The method fixes no operation itself: what is done travels in NoticeOperationParams, and
        // the reply is taken as a String.
        doEncrytPost(tag, requestCode, UserUri.getNoticeOperationUrl(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<String>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * @param tag              请求tag
     */
    @Override
    public void matchAttentionOperation(String tag, final int requestCode,
                                        MatchAttentionParams params,
                                        final OnSuccessListener<String> successListener,
                                        final OnFailedListener failedListener) {
        // Follow operations for matches, teams and players use three endpoints but the same String
        // result; only the URL and params class differ between these three methods.
        doEncrytPost(tag, requestCode, UserUri.getMatchAttention(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<String>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * @param tag              请求tag
     */
    @Override
    public void teamAttentionOperation(String tag, final int requestCode,
                                       TeamAttentionParams params,
                                       final OnSuccessListener<String> successListener,
                                       final OnFailedListener failedListener) {
        // Team variant of the follow call above.
        doEncrytPost(tag, requestCode, UserUri.getTeamAttention(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<String>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }

    /**
     * @param tag              请求tag
     */
    @Override
    public void playerAttentionOperation(String tag, final int requestCode,
                                         PlayerAttentionParams params,
                                         final OnSuccessListener<String> successListener,
                                         final OnFailedListener failedListener) {
        // Player variant; a change to the follow reply format affects all three follow methods
        // alike.
        doEncrytPost(tag, requestCode, UserUri.getPlayerAttention(), params.getMapParams(),
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int responseCode, String resultStr) {
                        Type type = new TypeToken<String>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, resultStr, successListener,
                                failedListener);
                    }
                }, failedListener);
    }
}
