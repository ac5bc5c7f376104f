/*
 * Lets the user sign in either with a username and password or through the SINA or WEIXIN
 * platform. On success it fills the shared UserEntity singleton, saves it and finishes with
 * RESULT_OK. The password path validates the input and hands it to the LoginPresenter singleton.
 * The platform paths first authorize through ShareManager and then fetch profile data.
 * thirdLoginSucess copies that data into UserEntity and sends it to the same presenter, and
 * results come back through the LoginView callbacks such as showLoading, hideLoading, showError
 * and onLogin.
 */
package com.quasator.football.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.BaseResponseEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.data.FB3rdUser;
import com.quasator.football.presenter.impl.LoginPresenter;
import com.quasator.football.ui.base.UserBaseActivity;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.ShareManager;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.LoginView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class LoginActivity extends UserBaseActivity implements LoginView {

    /**
     * Class-scoped logger, used for the click traces and the warnings when a platform client is
     * missing.
     */
    private Logger2 logger = Logger2.getLogger(LoginActivity.class);

    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.btn_register)
    Button mBtnRegister;

    // 新浪微博
    @BindView(R.id.btn_xinlang_login)
    ImageButton mBtnWeiBoLogin;
    // 微信登录
    @BindView(R.id.btn_weixin_login)
    ImageButton mBtnWeiXinLogin;

    @BindView(R.id.txtuser)
    EditText mTextUserName;

    @BindView(R.id.txtpass)
    EditText mTextPasswrod;

    /**
     * Returning false opts this screen out of event-bus binding, which matches the empty
     * onEventComming below.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        Toolbar toolbar = findViewById(R.id.toolbar);
        mToolbar = toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        mUserPresenter = LoginPresenter.getInstance();
        mUserPresenter.showLoginDialog(this, this);
    }

    @Override
    protected void validSuccess() {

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

    /**
     * No transition mode is supplied, and toggleOverridePendingTransition returns false as well.
     */
    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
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
    protected View dailogBaseView() {
        return mBtnLogin;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.rl_loading);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @OnClick(R.id.btn_login)
    public void login() {
        logger.info("login --------------------");
        String username = mTextUserName.getText().toString().trim();
        String password = mTextPasswrod.getText().toString().trim();
        if (StringUtils.isEmpty(username)) {
            showToast("请输入用户名");
        } else if (StringUtils.isEmpty(password)) {
            showToast("请输入密码");
        } else if (password.length() < 6) {
            showToast("密码至少6位");
        } else if (NetUtils.isNetworkAvailable(mContext)) {
            // Reached only when every check has passed and the network is available. The texts are
            // read and trimmed again here, so they equal the values just validated.
            mUserPresenter.onLoginResult(TAG_LOG, Constants.USER_LOGIN, mTextUserName.getText().toString().trim(), mTextPasswrod.getText().toString().trim());
        } else {
            // With no network, the base class is asked to show its network-error state. The retry
            // listener simply calls login() again, so every validation step repeats.
            toggleNetworkError(true, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    login();
                }
            });
        }
    }

    @OnClick(R.id.btn_register)
    public void register() {
        logger.info("register --------------------");
        readyGo(RegisterCodeActivity.class);
    }

    @OnClick(R.id.btn_xinlang_login)
    public void weiBoLogin() {

        // Stops with a warning and a toast when the SINA client is not installed, before any
        // authorization starts.
        if (!ShareManager.getInstance(this).isInstalled(SHARE_MEDIA.SINA)) {
            logger.warn("微博未安装");
            showToast("微博未安装");
            return;
        }

        // Two-step flow: authorize first, and only on success fetch the platform profile, which
        // thirdLoginSucess receives with login type 2. Each error or cancel branch shows or skips
        // a toast, calls dismissDialog and stops, so nothing reaches the presenter.
        ShareManager.getInstance(this)
                .authorize(SHARE_MEDIA.SINA, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        Toast.makeText(mContext, "认证成功",
                                Toast.LENGTH_SHORT).show();
                        ShareManager.getInstance(mContext).fetchPlatformInfo(platform, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {
                            }

                            @Override
                            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data2) {
                                // Builds a key=value text of the profile map, one CRLF-terminated
                                // pair per entry. toString is called on each value, so every entry
                                // must hold a non-null value.
                                StringBuilder builder = new StringBuilder();
                                for (String key : data2.keySet()) {
                                    builder.append(key + "=" + data2.get(key).toString() + "\r\n");
                                }
                                // The dialog is dismissed before the profile map is handed on as
                                // SINA data.
                                dismissDialog();
                                thirdLoginSucess(data2, 2);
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
                    public void onError(SHARE_MEDIA platform, int action,
                                        Throwable t) {
                        Toast.makeText(mContext, "认证失败",
                                Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        Toast.makeText(mContext, "认证取消",
                                Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }
                });
    }

    @OnClick(R.id.btn_weixin_login)
    public void weiXinLogin() {
        // Same installed-client guard as the SINA path, here for WEIXIN.
        if (!ShareManager.getInstance(this).isInstalled(SHARE_MEDIA.WEIXIN)) {
            logger.warn("微信未安装");
            showToast("微信未安装");
            return;
        }

        // The progress dialog opens before authorization. Each failure and cancel branch below
        // dismisses it, but the profile-success branch leaves it open while the third-party login
        // request proceeds.
        showDialog("正在登陆...");
        ShareManager.getInstance(this)
                .authorize(SHARE_MEDIA.WEIXIN, new UMAuthListener() {

                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(final SHARE_MEDIA platform, int action,  final Map<String, String> data) {
                        Toast.makeText(mContext, "认证成功", Toast.LENGTH_SHORT).show();

                        // A null map ends the flow right after the success toast, since neither
                        // the token nor the profile can be read from it.
                        if (data == null) {
                            logger.warn("认证成功，但是没有数据返回");
                            dismissDialog();
                            return;
                        }
                        // The WEIXIN access token is taken from the authorize map here, because
                        // the WEIXIN branch of thirdLoginSucess never reads a token from the
                        // profile map. thirdLoginSucess later copies this stored token into the
                        // request. This line requires an access_token entry in the map.
                        UserEntity.getInstance().setToken(data.get("access_token").toString());
                        ShareManager.getInstance(mContext).fetchPlatformInfo(platform, new UMAuthListener() {

                            @Override
                            public void onStart(SHARE_MEDIA platform) {
                            }

                            @Override
                            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data2) {
                                StringBuilder builder = new StringBuilder();
                                for (String key : data2.keySet()) {
                                    builder.append(key + "=" + data2.get(key).toString() + "\r\n");
                                }
                                // No dismissDialog call here: the dialog opened at the start stays
                                // visible until onLogin or hideLoading closes it.
                                thirdLoginSucess(data2, 3);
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
                        Toast.makeText(mContext, "认证失败", Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        Toast.makeText(mContext, "认证取消", Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }

                });
    }

    @Override
    public void showLoading(String message) {
        if (mBtnLogin != null) mBtnLogin.setEnabled(false);

        showDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
        if (mBtnLogin != null) mBtnLogin.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onLogin(UserEntity user, String msg) {
        UserEntity.getInstance().setIsLogin(true);
        if (StringUtils.isEmpty(user.getNickname())) {
            UserEntity.getInstance().setNickname(user.getMobile());
        } else {
            UserEntity.getInstance().setNickname(user.getNickname());
        }

        UserEntity.getInstance().setIdentifier(user.getIdentifier());
        UserEntity.getInstance().setToken(user.getToken());
        UserEntity.getInstance().setMobile(user.getMobile());
        UserEntity.getInstance().setProfileImage(user.getProfileImage());
        UserEntity.getInstance().setStatus(user.getStatus());
        UserEntity.getInstance().setId(user.getId());
        UserEntity.getInstance().setAccount(user.getAccount());

        // init receives this activity before save persists the fields set above, and this order is
        // kept.
        UserEntity.init(this);
        UserEntity.save();
        dismissDialog();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onRegister(UserEntity user) {

    }

    /**
     * 验证码
     */
    @Override
    public void onGetCode(String code) {

    }

    @Override
    public void onSetPassword(UserEntity user) {

    }

    @Override
    public void onLoginOut(BaseResponseEntity response) {

    }

    /**
     * Merges platform profile data into UserEntity and sends it to the presenter as an FB3rdUser.
     * which selects the map layout: 2 for SINA, 3 for WEIXIN. Any other value skips the
     * platform-specific copying and sends whatever UserEntity already holds. The login type and a
     * formatted last-login time are recorded first in every case.
     */
    private void thirdLoginSucess(Map<String, String> data2, int which) {

        UserEntity.getInstance().setLoginType(which);
        UserEntity.getInstance().setLastLogin(DateUtils.format("yyyy-MM-dd HH:mm:ss"));

        // 2: 微博, 3: 微信
        if (which == 2) {

            // SINA data arrives either as a JSON string under "result" or as flat keys. In the
            // JSON branch each field is set only when present, because optString with a null
            // fallback returns null for a missing key.
            if (data2.get("result") != null) {
                JSONObject json = null;
                try {
                    json = new JSONObject(data2.get("result").toString());
                    if (json.optString("id", null) != null) {
                        UserEntity.getInstance().setIdentifier(json.getString("id").toString());
                    }
                    if (json.optString("profile_image_url", null) != null) {
                        UserEntity.getInstance().setProfileImage(json.getString("profile_image_url").toString());
                    }
                    if (json.optString("access_token", null) != null) {
                        UserEntity.getInstance().setToken(json.getString("access_token").toString());
                    }
                    if (json.optString("screen_name", null) != null) {
                        UserEntity.getInstance().setNickname(json.getString("screen_name").toString());
                    }
                } catch (JSONException e) {
                    // A malformed result string leaves whichever fields were already set, and
                    // execution still continues to the presenter call below.
                    e.printStackTrace();
                }
            } else {
                // Flat branch: uid and profile_image_url are optional, but access_token and
                // screen_name are read unconditionally and must be present.
                if (data2.get("uid") != null) {
                    UserEntity.getInstance().setIdentifier(data2.get("uid").toString());
                }
                if (data2.get("profile_image_url") != null) {
                    UserEntity.getInstance().setProfileImage(data2.get("profile_image_url").toString());
                }
                UserEntity.getInstance().setToken(data2.get("access_token").toString());
                UserEntity.getInstance().setNickname(data2.get("screen_name").toString());
            }

        } else if (which == 3) {

            // The WEIXIN profile keys openid, headimgurl, nickname and sex are all read
            // unconditionally, so the map must contain each of them.
            UserEntity.getInstance().setIdentifier(data2.get("openid").toString());
            UserEntity.getInstance().setProfileImage(data2.get("headimgurl").toString());
            UserEntity.getInstance().setNickname(data2.get("nickname").toString());
            UserEntity.getInstance().setSex(data2.get("sex").toString());
        }

        // The request is built from UserEntity rather than from data2, so values stored earlier,
        // such as the WEIXIN token, are included.
        FB3rdUser user = new FB3rdUser();
        user.nickname = UserEntity.getInstance().getNickname();
        user.head = UserEntity.getInstance().getProfileImage();
        user.identifier = UserEntity.getInstance().getIdentifier();
        user.sex = UserEntity.getInstance().getSex();
        user.token = UserEntity.getInstance().getToken();
        mUserPresenter.onThirdPartyLogin(BaseAppCompatActivity.TAG_LOG, Constants.USER_3RLOGIN, user);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_choose_compare, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            // The toolbar up arrow closes this screen. Other items fall through to the base
            // handling.
            case android.R.id.home:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mUserPresenter = LoginPresenter.getInstance();
        if (mUserPresenter != null) {
            mUserPresenter.showLoginDialog(this, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareManager.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }

}
