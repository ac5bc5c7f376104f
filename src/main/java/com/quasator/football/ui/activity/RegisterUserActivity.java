/*
 * Screen where the user sets a password for an account whose mobile number arrives in the
 * launching extras and is prefilled as the user name. Register clicks are checked locally and
 * then, after a short delay, passed to the shared LoginPresenter, which answers through the
 * LoginView callbacks below. On a non-null onSetPassword result the returned fields are copied
 * into the UserEntity singleton and saved. Then the login and code-entry screens are closed and
 * this one finishes with RESULT_OK. While a request runs, showLoading and hideLoading disable and
 * re-enable the register button.
 */
package com.quasator.football.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.bean.BaseResponseEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.presenter.impl.LoginPresenter;
import com.quasator.football.ui.base.UserBaseActivity;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.LoginView;
import com.github.obsessive.library.base.BaseAppManager;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

public class RegisterUserActivity extends UserBaseActivity implements LoginView {

    @BindView(R.id.btn_register)
    Button mBtnRegister;

    @BindView(R.id.edit_username)
    MaterialEditText mUserName;

    @BindView(R.id.edit_password)
    MaterialEditText mPassword;

    @BindView(R.id.edit_repassword)
    MaterialEditText mRePassword;

    /**
     * Filled by register() after trimming; the delayed presenter call reads these fields rather
     * than locals.
     */
    String strUserName;
    String strPassword;

    private Logger2 logger = Logger2.getLogger(RegisterUserActivity.class);
    private String mMobile;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register_user;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Read from the "Mobile" extra and shown in the user name field by initViewsAndEvents.
        mMobile = extras.getString("Mobile");
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.ll_userpassword);
    }

    @Override
    protected View dailogBaseView() {
        return mPassword;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        // Installing the toolbar first is what lets getSupportActionBar return it here; the up
        // arrow enabled below is handled in onOptionsItemSelected.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setTitle("");

        mUserName.setText(mMobile);

        // This activity is passed twice, as the context and as the LoginView whose callbacks
        // receive the results.
        mUserPresenter = LoginPresenter.getInstance();
        mUserPresenter.showLoginDialog(this,this);
    }

    @Override
    protected void validSuccess() {

    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty user name, empty
     * password, password under 6 characters, and a retyped password that differs. For example
     * "abc12" fails the length check, and "abc123" retyped as "abc124" fails the last check.
     */
    @OnClick(R.id.btn_register)
    public void register() {
        logger.debug("goNextSteps --------------------");
        strUserName = mUserName.getText().toString().trim();
        if (StringUtils.isEmpty(strUserName)) {
            showToast(getString(R.string.username_empty));
            return;
        }
        strPassword = mPassword.getText().toString().trim();
        if (StringUtils.isEmpty(strPassword)) {
            showToast(getString(R.string.passoword_empty));
            return;
        }
        if (strPassword.length() < 6) {
            showToast(getString(R.string.passoword_length_short));
            return;
        }
        String strRePassword = mRePassword.getText().toString().trim();
        // compareTo returns 0 only for identical strings, so this is an exact, case-sensitive
        // match of the two trimmed values.
        if (strRePassword.compareTo(strPassword) != 0) {
            showToast(getString(R.string.passoword_no_equal));
            return;
        }
        // The call is queued on the toolbar to run 200 ms later. The user name is sent both as the
        // account and as the last argument, and 2 is passed to the presenter unchanged.
        if (mUserPresenter != null && mToolbar != null) {
            mToolbar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mUserPresenter.onRegisterResult(TAG_LOG, 2, strUserName, strPassword, strUserName);
                }
            }, 200);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_choose_compare, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home; it only closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading(String content) {
        // mBtnRegister is null once the binding's unbind has cleared it, so both loading methods
        // check before touching it.
        if (mBtnRegister != null) {
            mBtnRegister.setEnabled(false);
        }
        showDialog(content);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
        if (mBtnRegister != null) {
            mBtnRegister.setEnabled(true);
        }
    }

    @Override
    public void onRegister(UserEntity userEntity) {

    }

    @Override
    public void onLogin(final UserEntity loginEntity, String cypher) {

    }

    @Override
    public void onSetPassword(final UserEntity loginEntity) {
        // A null result changes nothing: no dialog, no stored state.
        if (loginEntity == null) {
            return;
        }
        // The loading dialog shows the success text while state is stored; the button stays
        // disabled until the delayed task below calls hideLoading.
        showLoading(getString(R.string.register_sucess));
        UserEntity.getInstance().setIsLogin(true);
        // With no nickname the mobile number is stored as the nickname instead.
        if (StringUtils.isEmpty(loginEntity.getNickname())) {
            UserEntity.getInstance().setNickname(loginEntity.getMobile());
        } else {
            UserEntity.getInstance().setNickname(loginEntity.getNickname());
        }
        UserEntity.getInstance().setIdentifier(loginEntity.getIdentifier());
        UserEntity.getInstance().setToken(loginEntity.getToken());
        UserEntity.getInstance().setMobile(loginEntity.getMobile());
        UserEntity.getInstance().setProfileImage(loginEntity.getProfileImage());
        UserEntity.getInstance().setStatus(loginEntity.getStatus());
        UserEntity.getInstance().setId(loginEntity.getId());
        UserEntity.getInstance().setAccount(loginEntity.getAccount());
        // init receives this activity as context just before save persists the filled singleton.
        UserEntity.init(this);
        UserEntity.save();
        if (mToolbar != null) {
            // After 500 ms the dialog closes and the LoginActivity and RegisterCodeActivity
            // instances tracked by BaseAppManager are finished. RESULT_OK is then set for the
            // caller, and this activity finishes.
            mToolbar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    BaseAppManager.getInstance().finishActivity(LoginActivity.class);
                    BaseAppManager.getInstance().finishActivity(RegisterCodeActivity.class);
                    setResult(RESULT_OK);
                    finish();
                }
            }, 500);
        }
    }

    @Override
    public void onGetCode(String content) {

    }

    @Override
    public void onLoginOut(BaseResponseEntity baseResponseEntity) {

    }
}
