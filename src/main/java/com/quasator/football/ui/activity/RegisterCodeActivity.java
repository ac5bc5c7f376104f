/*
 * Collects a mobile number and an SMS verification code for registration. The code button checks
 * the number's format and the network, disables itself, starts a one-minute countdown and requests
 * a code through UserApiImpl. Success and failure both pass through hideLoading, which re-enables
 * the button. The next-step button checks the number, reusing the one saved from the code request,
 * and then the code's presence and length. The activity also serves as the LoginView for
 * LoginPresenter, whose onRegister callback opens RegisterUserActivity with the mobile number.
 */
package com.quasator.football.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.BaseResponseEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.presenter.impl.LoginPresenter;
import com.quasator.football.ui.base.UserBaseActivity;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.SmsCountDownTimer;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.LoginView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.LoginMobileCodeParams;

public class RegisterCodeActivity extends UserBaseActivity implements FailureCallback, LoginView {

    @BindView(R.id.txt_mobile)
    EditText mTxtMobile;
    @BindView(R.id.btn_validate)
    Button mBtnGetCode;
    @BindView(R.id.btn_register_next_step)
    Button mBtnNextStep;
    @BindView(R.id.txt_protocol)
    TextView mTxtProtocol;

    private Logger2 logger = Logger2.getLogger(RegisterCodeActivity.class);
    /**
     * Holds the number that passed the format check, and is reset to null whenever validation
     * fails, so goNextSteps re-reads the field when it is empty.
     */
    private String mMobile;
    UserApi interactor;
    /**
     * Built in initViewsAndEvents; showError and onDestroy cancel it.
     */
    private SmsCountDownTimer timeCountUtil;
    @BindView(R.id.txt_code)
    EditText mEditCode;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register_code;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View dailogBaseView() {
        return mEditCode;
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
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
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
    protected View getLoadingTargetView() {
        return findViewById(R.id.rl_loading);
    }

    @SuppressWarnings("WeakerAccess")
    @OnClick(R.id.btn_validate)
    public void getValidateCode() {
        logger.debug("getValidateCode --------------------");

        // Trimmed so surrounding spaces do not fail the format check.
        mMobile = mTxtMobile.getText().toString().trim();
        // Format is checked before network; either failure shows a toast and returns without
        // sending, leaving the button enabled.
        if (StringUtils.isMobile(mMobile)) {
            if (NetUtils.isNetworkAvailable(mContext)) {
                // The button is disabled and the countdown started before the request is sent.
                mBtnGetCode.setEnabled(false);
                timeCountUtil.start();
            } else {
                showToast(getString(R.string.network_is_closed));
                return;
            }
        } else {
            mMobile = null;
            showToast(getString(R.string.register_mobile_invalid));
            return;
        }

        LoginMobileCodeParams params = new LoginMobileCodeParams();
        params.setMobile(mMobile);
        // This activity is the failure callback, so request errors arrive in OnFailed.
        interactor.loginMobileCode(TAG_LOG,Constants.USER_GET_CODE, params, new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String data) {
                // Success only hides loading, which also re-enables the code button.
                hideLoading();
            }
        },this);
    }

    @SuppressWarnings("WeakerAccess")
    @OnClick(R.id.btn_register_next_step)
    public void goNextSteps() {
        logger.debug("goNextSteps --------------------");
        // A number saved by a code request is reused; otherwise the field is read and validated
        // now.
        if (StringUtils.isEmpty(mMobile)) {
            mMobile = mTxtMobile.getText().toString().trim();
            if (!StringUtils.isMobile(mMobile))
            {
                mMobile = null;
                showToast(getString(R.string.register_mobile_invalid));
                return;
            }
        }
        String code = mEditCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            showToast(getString(R.string.validate_code_is_empty));
            return;
        }
        // Codes shorter than six characters get a toast; for example, a 4-character code shows the
        // length message.
        if (code.length() < 6) {
            showToast(getString(R.string.validate_code_length_info));
        }
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");
        interactor = new UserApiImpl();

        // mUserPresenter is inherited from UserBaseActivity and receives this activity as both
        // arguments.
        mUserPresenter = LoginPresenter.getInstance();
        mUserPresenter.showLoginDialog(this,this);

        // Counts down ONE_MINUTE_MILLIS in 1000 ms ticks, and receives the mobile field and the
        // code button.
        timeCountUtil = new SmsCountDownTimer(this, SmsCountDownTimer.ONE_MINUTE_MILLIS,
                1 * 1000, mTxtMobile, mBtnGetCode);

        mTxtProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the registration terms page in BrowseActivity through the "WebUrl" extra.
                Bundle bundle = new Bundle();
                bundle.putString("WebUrl", "http://live.example/register.html");
                readyGo(BrowseActivity.class, bundle);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_choose_compare, menu);
        return true;
    }

    @Override
    protected void validSuccess()
    {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void OnFailed(int code,int subCode,String message) {
        // Loading is hidden first; showError then also resets the countdown.
        hideLoading();
        showError(message);
    }

    @Override
    public void onGetCode(String verifyCode) {
        // Closes the dialog and re-enables the code button once a code is reported.
        dismissDialog();
        mBtnGetCode.setEnabled(true);

        showToast(getString(R.string.get_code_success));
    }

    @Override
    public void onSetPassword(UserEntity user) {

    }

    @Override
    public void onRegister(UserEntity user) {

        dismissDialog();
        // Passes the validated number as "Mobile" to the next registration screen.
        Bundle bundle = new Bundle();
        bundle.putString("Mobile", mMobile);
        readyGo(RegisterUserActivity.class, bundle);
    }

    @Override
    public void onLogin(UserEntity user, String userJson) {

    }

    @Override
    public void onLoginOut(BaseResponseEntity response) {

    }

    @Override
    public void showLoading(String title) {
        // The null check covers calls made while the button field is unbound, since unbind sets it
        // to null.
        if (mBtnGetCode != null)
            mBtnGetCode.setEnabled(false);
        showDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
        if (mBtnGetCode != null) {
            mBtnGetCode.setEnabled(true);
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
        // cancel stops further ticks, and onFinish is then called directly to run the timer's
        // finish handling at once.
        timeCountUtil.cancel();
        timeCountUtil.onFinish();
    }

    @Override
    protected void onDestroy() {
        // The timer is null if the activity is destroyed before initViewsAndEvents ran; cancelling
        // stops ticks after destruction.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }
}
