/*
 * Runs the phone-number login screen and its social sign-in alternatives. A typed number enables
 * the next button only once it validates, and that button hands the number to
 * LoginByMobileActivity for a result. The social path goes through ShareManager: authorize, then
 * fetch the profile, then copy fields into the UserEntity singleton in thirdLoginSucess, then send
 * them in doThirdLogin. Both paths end in onLogin or a returned RESULT_OK. The action extra
 * decides the exit: in error mode every exit restarts the whole app, otherwise the screen finishes
 * with a result code.
 */
package com.quasator.football.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.BaseResponseEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.responsebean.user.LoginResponse;
import com.quasator.football.ui.activity.BrowseActivity;
import com.quasator.football.ui.base.UserBaseActivity;
import com.quasator.football.ui.widget.ClearEditText;
import com.quasator.football.ui.widget.dialog.PopLoginDialog;
import com.quasator.football.ui.widget.phone.PhoneEditTextView;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.PushManager;
import com.quasator.football.utils.ShareManager;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.requestsign.RequestSigner;
import com.quasator.football.view.LoginView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.login.ThirdLoginParams;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

public class Login2Activity extends UserBaseActivity implements LoginView {
    /**
     * Intent extra key; the same literal is also the value compared against action, so error mode
     * needs the extra "error" to carry the string "error".
     */
    public static final String EXTRA_ERROR_LOGIN = "error";
    @BindView(R.id.buttonNext)
    Button buttonNext;
    @BindView(R.id.editPhone)
    PhoneEditTextView editPhone;
    @BindView(R.id.textSocialLogin)
    TextView textSocialLogin;
    private Logger2 logger = Logger2.getLogger(Login2Activity.class);
    private UserApi interactor;
    /**
     * Set only inside isMobileValid, so next() always sends the number from the latest
     * 13-character validation.
     */
    private String mMobile;
    /**
     * Shared by next(), loginComplete in onLogin and onActivityResult, so a result is recognised
     * only when all three use the same code.
     */
    private int REQUEST_CODE = 1000;
    /**
     * Null when the extra is absent, which makes every EXTRA_ERROR_LOGIN.equals(action) check
     * false.
     */
    private String action;
    /**
     * Created on the first social-login click and reused after that.
     */
    PopLoginDialog popLoginDialog;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login2;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Must be created here, before any social callback can reach doThirdLogin.
        interactor = new UserApiImpl();
        action = getIntent().getStringExtra(EXTRA_ERROR_LOGIN);
        editPhone.setOnTextChangedListener(new ClearEditText.OnTextChanged() {
            @Override
            public void onTextChanged(int count) {
                // The button stays disabled below or above exactly 13 characters without
                // validating. At 13, isMobileValid decides and also stores mMobile, so an invalid
                // 13-character entry both disables the button and shows a toast.
                if (count == 13) {
                    if (isMobileValid()) {
                        buttonNext.setEnabled(true);
                    } else {
                        buttonNext.setEnabled(false);
                    }
                } else {
                    buttonNext.setEnabled(false);
                }
            }

            @Override
            public void onTextCleared() {
                buttonNext.setEnabled(false);
            }
        });
    }

    @OnClick(R.id.buttonNext)
    public void next() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", mMobile);
        // Started for a result, and onActivityResult reacts only to RESULT_OK with this request
        // code.
        readyGoForResult(LoginByMobileActivity.class, REQUEST_CODE, bundle);
    }

    @OnClick(R.id.txt_service_protocol)
    public void goServiceProtocol() {
        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", "http://m.app.example/protocol/service.html");
        readyGo(BrowseActivity.class, bundle);
    }

    @OnClick(R.id.txt_privacy_policy)
    public void goPrivacyPolicy() {
        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", "http://m.app.example/protocol/privacy.html");
        readyGo(BrowseActivity.class, bundle);
    }

    /**
     * Also reached from the hardware back key through onKeyDown. In error mode it restarts the
     * app; otherwise it returns RESULT_CANCELED. For example, action "error" restarts, and a null
     * action finishes.
     */
    @OnClick(R.id.image_back)
    public void back() {
        if (EXTRA_ERROR_LOGIN.equals(action)) {
            BaseApplication.getInstance().restartApp();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reads the code from the event rather than the keyCode argument, and returns true so the
        // default back handling never runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_choose_compare, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {

            // The toolbar home item finishes directly and does not go through back(), so it
            // cancels even in error mode.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRegister(UserEntity user) {

    }

    @Override
    public void onLoginOut(BaseResponseEntity response) {

    }

    /**
     * Reached from doThirdLogin's success callback. The order is: mark the singleton as logged in,
     * save the returned user, set the push alias from the saved id, report completion, then
     * restart in error mode.
     */
    @Override
    public void onLogin(UserEntity user, String noticeMessage) {
        dismissDialog();
        UserEntity.getInstance().setIsLogin(true);
        // Turns a null or empty nickname into "" before saving, so the stored user never carries a
        // null nickname.
        if (TextUtils.isEmpty(user.getNickname())) {
            user.setNickname("");
        }
        UserEntity.getInstance().save(mContext, user);
        //设置别名
        PushManager.setAlias2(this, UserEntity.getInstance().getId());

        // Uses the same REQUEST_CODE that onActivityResult checks.
        loginComplete(REQUEST_CODE, noticeMessage);
        if (EXTRA_ERROR_LOGIN.equals(action)) {
            BaseApplication.getInstance().restartApp();
        }
    }

    @Override
    public void onGetCode(String result) {

    }

    @Override
    public void onSetPassword(UserEntity user) {

    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.ll_login);
    }

    @Override
    public void showLoading(String msg) {
        showDialog(msg);
    }

    @Override
    protected void validSuccess() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    protected View dailogBaseView() {
        // Hands buttonNext to the base class as the view its dialog logic is tied to.
        return buttonNext;
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to ShareManager first, so social-authorization results arrive even
        // though they do not match REQUEST_CODE.
        ShareManager.getInstance(this).onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the mobile login screen acts. A cancel or any other code leaves
        // this screen open.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (EXTRA_ERROR_LOGIN.equals(action)) {
                    BaseApplication.getInstance().restartApp();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    private boolean isMobileValid() {
        // getValuableText is trimmed before checking, and the same string is kept for next()
        // whether or not it passes.
        mMobile = editPhone.getValuableText().toString().trim();
        if (!StringUtils.isMobile(mMobile)) {
            showToast(getString(R.string.register_mobile_invalid));
            return false;
        }
        return true;
    }

    @OnClick(R.id.textSocialLogin)
    protected void socialLoginClick() {
        // The dialog and its listener are built once, and later clicks only show it again at the
        // bottom, anchored on textSocialLogin.
        if (popLoginDialog == null) {
            popLoginDialog = new PopLoginDialog(this, new PopLoginDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int which) {
                    // Index 0 starts the WEIXIN flow and index 1 the SINA flow. Any other index
                    // does nothing, but the dialog is still dismissed.
                    switch (which) {
                        case 0:
                            weiXinLogin();
                            break;
                        case 1:
                            weiBoLogin();
                            break;
                    }
                    popLoginDialog.dismiss();
                }
            });
        }
        popLoginDialog.showAtLocation(textSocialLogin, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Two steps: authorize SINA, then fetch its platform info. The profile map then goes to
     * thirdLoginSucess with source 2. An error or cancel at either step only closes the dialog,
     * and the first step also shows a toast.
     */
    public void weiBoLogin() {
        if (ShareManager.getInstance(this).isInstalled(SHARE_MEDIA.SINA)) {
            ShareManager.getInstance(this).authorize(SHARE_MEDIA.SINA, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // Stores the token from the authorization result; thirdLoginSucess may replace
                    // it with a profile-map token for source 2.
                    if (data.get("access_token") != null) {
                        UserEntity.getInstance().setToken(data.get("access_token").toString());
                    }
                    // The profile fetch runs only after authorization completes, and the data it
                    // receives is the map that the source-2 branch reads.
                    ShareManager.getInstance(mContext).fetchPlatformInfo(platform, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                            StringBuilder builder = new StringBuilder();
                            Set<String> keys = data.keySet();
                            for (String key : keys) {
                                builder.append(key + "=" + data.get(key).toString() + "\r\n");
                            }
                            dismissDialog();
                            // The dialog is closed before the login request, and doThirdLogin
                            // opens its own.
                            thirdLoginSucess(data, 2);
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                            dismissDialog();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int action) {
                            dismissDialog();
                        }
                    });
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    Toast.makeText(mContext, "登录失败", Toast.LENGTH_SHORT).show();
                    dismissDialog();
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    Toast.makeText(mContext, "登录取消", Toast.LENGTH_SHORT).show();
                    dismissDialog();
                }
            });

        } else {
            logger.log("微博未安装");
            showToast("微博未安装");
        }
    }

    /**
     * Follows the same two-step flow as weiBoLogin, with source 3. Unlike that flow, it opens the
     * dialog before authorizing and also stores openid and unionid from the authorization map.
     */
    public void weiXinLogin() {
        if (ShareManager.getInstance(this).isInstalled(SHARE_MEDIA.WEIXIN)) {
            showDialog("正在登陆...");
            ShareManager.getInstance(this).authorize(SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // With no data there is no profile fetch and no login request. The dialog
                    // shown above is closed.
                    if (data == null) {
                        logger.log("认证成功，但是没有数据返回");
                        dismissDialog();
                        return;
                    }
                    // only the keys are logged, the values hold access tokens
                    logger.log("wechat ==== %s", data.keySet());
                    // Each value is copied only when present, so a missing key keeps whatever the
                    // singleton already held.
                    if (data.get("access_token") != null) {
                        UserEntity.getInstance().setToken(data.get("access_token").toString());
                    }
                    // thirdLoginSucess may overwrite this identifier if the profile map also
                    // carries openid.
                    if (data.get("openid") != null) {
                        UserEntity.getInstance().setIdentifier(data.get("openid").toString());
                    }
                    if (data.get("unionid") != null) {
                        // union_id is set only here, and doThirdLogin reads it from the singleton.
                        UserEntity.getInstance().setUnion_id(data.get("unionid").toString());
                    }
                    ShareManager.getInstance(mContext).fetchPlatformInfo(platform, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                            StringBuilder builder = new StringBuilder();
                            Set<String> keys = data.keySet();
                            for (String key : keys) {
                                builder.append(key + "=" + data.get(key).toString() + "\r\n");
                            }
                            logger.log("wechat ==== %s", keys);
                            // The dialog from the start of the flow stays open into doThirdLogin,
                            // which closes it in either callback.
                            thirdLoginSucess(data, 3);
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                            dismissDialog();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int action) {
                            dismissDialog();
                        }
                    });

                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    Toast.makeText(mContext, "登录失败", Toast.LENGTH_SHORT).show();
                    dismissDialog();
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    Toast.makeText(mContext, "登录取消", Toast.LENGTH_SHORT).show();
                    dismissDialog();
                }
            });

        } else {
            logger.log("微信未安装");
            showToast("微信未安装");
        }
    }


    /**
     * Fills the UserEntity singleton from a profile map; source 2 takes SINA keys and source 3
     * takes WEIXIN keys. Each field is copied only when its key is present. Fields not set here,
     * such as the WEIXIN token, keep their values from the authorization step, and doThirdLogin
     * then reads all of them back from the singleton.
     */
    private void thirdLoginSucess(Map<String, String> data, int source) {
        UserEntity.getInstance().setLoginType(source);
        // The time is stored as local text, for example a pattern-formatted string such as
        // 2000-01-31 08:05:09.
        String lastLogin = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss");
        UserEntity.getInstance().setLastLogin(lastLogin);
        // Sets the source before the fields, while the source-3 branch sets it after them;
        // doThirdLogin only sees the final state.
        if (source == 2) {
            UserEntity.getInstance().setSource("2");
            if (data.get("id") != null) {
                UserEntity.getInstance().setIdentifier(data.get("id").toString());
            }

            if (data.get("profile_image_url") != null) {
                UserEntity.getInstance().setProfileImage(data.get("profile_image_url").toString());
            }
            if (data.get("access_token") != null) {
                UserEntity.getInstance().setToken(data.get("access_token").toString());
            }
            if (data.get("screen_name") != null) {
                UserEntity.getInstance().setNickname(data.get("screen_name").toString());
            }

        } else if (source == 3) {
            if (data.get("openid") != null) {
                UserEntity.getInstance().setIdentifier(data.get("openid").toString());
            }
            // Prefers headimgurl and falls back to profile_image_url; if neither is present, the
            // previous image stays.
            if (data.get("headimgurl") != null) {
                UserEntity.getInstance().setProfileImage(data.get("headimgurl").toString());
            } else if (data.get("profile_image_url") != null) {
                UserEntity.getInstance().setProfileImage(data.get("profile_image_url").toString());
            }
            // Same fallback order for the nickname: nickname first, then screen_name.
            if (data.get("nickname") != null) {
                UserEntity.getInstance().setNickname(data.get("nickname").toString());
            } else if (data.get("screen_name") != null) {
                UserEntity.getInstance().setNickname(data.get("screen_name").toString());
            }
            if (data.get("sex") != null) {
                UserEntity.getInstance().setSex(data.get("sex").toString());
            }
            UserEntity.getInstance().setSource("3");
        }
        // Must run last, because it builds the request solely from the singleton.
        doThirdLogin();
    }

    /**
     * Builds ThirdLoginParams from the singleton plus the analytics channel and the app's
     * location, has RequestSigner fill them, and sends them through interactor. Success goes to
     * onLogin with the user and notice message, and failure shows errorMsg as a toast.
     */
    private void doThirdLogin() {

        ThirdLoginParams params = new ThirdLoginParams();
        params.setHead(UserEntity.getInstance().getProfileImage());
        params.setIdentifier(UserEntity.getInstance().getIdentifier());
        params.setNickname(UserEntity.getInstance().getNickname());
        params.setSex(UserEntity.getInstance().getSex());
        params.setToken(UserEntity.getInstance().getToken());
        params.setSource(UserEntity.getInstance().getSource());
        params.setChannel(AnalyticsConfig.getChannel(this));
        params.setCity(BaseApplication.getInstance().getLocation());
        params.setUnion_id(UserEntity.getInstance().getUnion_id());
        // fillLoginParams returns the params object typed more broadly, so it is cast back to
        // ThirdLoginParams.
        params = (ThirdLoginParams) RequestSigner.fillLoginParams(this, params);
        // Both callbacks close this dialog.
        showDialog("正在登陆...");
        interactor.thirdLogin(TAG_LOG, Constants.EVENT_THIRD_LOGIN, params,
                new SuccessCallback<LoginResponse>() {
                    @Override
                    public void OnSuccess(int tag, LoginResponse loginRes) {
                        dismissDialog();
                        // 登录成功
                        onLogin(loginRes.getUser(), loginRes.getNotice_message());
                    }
                }, new FailureCallback() {
                    @Override
                    public void OnFailed(int tag, int errorCode, String errorMsg) {
                        dismissDialog();
                        showError(errorMsg);
                    }
                });
    }
}
