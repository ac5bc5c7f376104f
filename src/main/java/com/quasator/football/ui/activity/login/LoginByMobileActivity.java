/*
 * Shows the phone number passed in by the caller, sends an SMS verification code to it as soon as
 * the views are ready, and logs in once the user has typed the code into a CodeView and pressed
 * Next. sendCode and doLogin both check the number and then call UserApi with task ids 1 and 3;
 * successes go to anonymous SuccessCallbacks, while failures for both go to this activity's
 * OnFailed. A successful login marks the shared UserEntity as logged in, saves the returned user,
 * sets the push alias and hands over to loginComplete with REQUEST_CODE. A later result for that
 * request code with RESULT_OK is passed back up as RESULT_OK, and the activity finishes.
 */
package com.quasator.football.ui.activity.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.responsebean.user.LoginResponse;
import com.quasator.football.ui.base.UserBaseActivity;
import com.quasator.football.ui.widget.code.CodeView;
import com.quasator.football.ui.widget.dialog.SingleDialog;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.NicknameUtils;
import com.quasator.football.utils.PushManager;
import com.quasator.football.utils.SmsCountDownTimer;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.requestsign.RequestSigner;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.LoginMobileCodeParams;
import com.galrifen.corelibrary.params.user.login.LoginMobileParams;
import com.umeng.analytics.AnalyticsConfig;

/**
 * 手机登录
 */
public class LoginByMobileActivity extends UserBaseActivity implements FailureCallback {
    /**
     * Key the caller uses to supply the mobile number; getBundleExtras copies it into mMobile,
     * which every check and request reads.
     */
    public static final String EXTRA_PHONE = "phone";
    /**
     * Passed to loginComplete after a successful login and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE = 1000;

    private Logger2 logger = Logger2.getLogger(LoginByMobileActivity.class);
    @BindView(R.id.textPhone)
    TextView textPhone;
    @BindView(R.id.btnSendCode)
    Button btnSendCode;
    @BindView(R.id.buttonNext)
    Button buttonNext;
    @BindView(R.id.textMsg)
    TextView textMsg;
    @BindView(R.id.codeView)
    CodeView codeView;
    /**
     * Built in initViewsAndEvents with a one-minute span, ticking every 1000 ms and holding
     * btnSendCode; showError and onDestroy cancel it.
     */
    private SmsCountDownTimer timeCountUtil;

    /**
     * Set by isCodeValid from the CodeView just before doLogin copies it into the request.
     */
    private String mCode;
    private String mMobile;
    private UserEntity loginUserEntity;
    /**
     * Stays null unless the nickname dialog accepts a valid entry; doLogin sends whatever it
     * holds, null included.
     */
    private String mNickName;

    private UserApi interactor;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login_mobile;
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
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The raw number is kept here; only the copy shown in textPhone is formatted.
        mMobile = extras.getString(EXTRA_PHONE);
    }


    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initToolBar(R.id.toolbar, true);
        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_left_blue);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        // Must be created before the sendCode call below, which uses it straight away.
        interactor = new UserApiImpl();

        textPhone.setText(StringUtils.formatMobile(mMobile));
        // Built before sendCode because sendCode starts this timer.
        timeCountUtil = new SmsCountDownTimer(this, SmsCountDownTimer.ONE_MINUTE_MILLIS, 1000, null, btnSendCode);
        // The first code is requested automatically on opening, so the user does not have to tap
        // the send button.
        sendCode();

        // Next is enabled only while the CodeView reports a complete code and is disabled again as
        // soon as it reports an incomplete one.
        codeView.setCodeCompleteListener(new CodeView.OnCodeCompleteListener() {
            @Override
            public void codeComplete() {
                buttonNext.setEnabled(true);
            }

            @Override
            public void codeUnComplete() {
                buttonNext.setEnabled(false);
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.ll_login);
    }

    protected void sendCode() {
        if (!isMobileValid()) {
            return;
        }
        if (!NetUtils.isNetworkAvailable(mContext)) {
            showToast(getString(R.string.network_is_closed));
            return;
        }
        // The button is disabled and the countdown started before the request goes out, so further
        // taps cannot send a duplicate while it is pending; only a successful reply re-enables the
        // button here.
        btnSendCode.setEnabled(false);
        timeCountUtil.start();

        LoginMobileCodeParams params = new LoginMobileCodeParams();
        params.setMobile(mMobile);
        showDialog("正在发送验证码");
        // Task id 1 keeps this request apart from the login request (3) when OnFailed runs.
        interactor.loginMobileCode(BaseAppCompatActivity.TAG_LOG, 1, params, new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int taskId, String response) {
                dismissDialog();
                btnSendCode.setEnabled(true);
                showToast(getString(R.string.get_code_success));
                hideLoading();
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result code leaves this activity open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            setResultOKAndFinish();
        }
    }

    private void setResultOKAndFinish() {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.btnSendCode)
    public void getValidateCode() {
        sendCode();
    }

    @OnClick(R.id.buttonNext)
    public void goLogin() {
        doLogin();
    }

    SingleDialog dailog;
    SingleDialog.Builder builder;

    /**
     * Returns early while a dialog is already showing, so a second one is never stacked. The
     * positive button trims the input and retries doLogin only when the nickname is valid;
     * otherwise isNickValid shows a hint toast.
     */
    private void showNickDailog() {
        if (dailog != null && dailog.isShowing()) {
            return;
        }
        builder = new SingleDialog.Builder(mContext).setTitle(R.string.dialog_title_nick)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = builder.getContent().trim();
                        if (isNickValid(content)) {
                            mNickName = content;
                            doLogin();
                        }
                    }
                });

        dailog = builder.create();
        dailog.show();
    }

    private boolean isNickValid(String nick) {
        if (NicknameUtils.isValidNickname(nick)) {
            return true;
        } else {
            showToast(getString(R.string.hint_nick_tips));
            return false;
        }
    }

    /**
     * Called after a successful login so that any open nickname dialog is closed; does nothing if
     * no dialog was ever created.
     */
    private void closeNickDailog() {
        if (dailog != null) {
            dailog.dismiss();
        }
    }

    /**
     * Also stores the code in mCode as a side effect. Only the length is checked: a 3-character
     * code is rejected, while 4 or more characters pass.
     */
    private boolean isCodeValid() {
        mCode = codeView.getCode();
        if (mCode.length() < 4) {
            showToast(mContext.getResources().getString(R.string.validate_code_length_info));
            return false;
        }
        return true;
    }

    private boolean isMobileValid() {
        if (!StringUtils.isMobileNumber(mMobile)) {
            showToast(getString(R.string.register_mobile_invalid));
            return false;
        }
        return true;
    }

    /**
     * cancel alone would only stop the ticks; calling onFinish straight after runs the timer's
     * end-of-countdown handling at once, instead of after the rest of the minute.
     */
    @Override
    public void showError(String errorInfo) {
        showToast(errorInfo);
        timeCountUtil.cancel();
        timeCountUtil.onFinish();
    }

    @Override
    public void showLoading(String title) {
        showDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View dailogBaseView() {
        return buttonNext;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_choose_compare, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showToast(String toastInfo) {
        Toast.makeText(this, toastInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void validSuccess() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both the code request (task 1) and login (task 3) fail into here. Every failure shows a
     * toast and hides the loading dialog, but this method neither stops the countdown nor
     * re-enables btnSendCode.
     */
    @Override
    public void OnFailed(int taskId, int failureCode, String message) {
        // 任务 3 为登录请求，失败时短暂显示错误信息
        if (taskId == 3) {
            textMsg.setText(message);
            setViewVisible(textMsg, View.VISIBLE);

            // Hides the message again after 3000 ms; INVISIBLE instead of GONE keeps its layout
            // space, so the rest of the screen does not shift.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setViewVisible(textMsg, View.INVISIBLE);
                }
            }, 3000);
        }

        showToast(message);
        hideLoading();
    }

    public void loginSuccess(UserEntity u, String noticeMessage) {
        dismissDialog();
        UserEntity.getInstance().setIsLogin(true);
        // A null or empty nickname is stored as "", so the saved user never holds null there.
        if (TextUtils.isEmpty(u.getNickname())) {
            u.setNickname("");
        }
        // 存储用户信息到本地
        UserEntity.getInstance().save(mContext, u);
        // 设置自定义的别名别名
        PushManager.setAlias2(this, UserEntity.getInstance().getId());
        // 触发登录成功事件
        loginComplete(REQUEST_CODE, noticeMessage);
    }

    private void setViewVisible(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * The code is checked before the number, so when both are bad only the code's toast appears.
     */
    public void doLogin() {

        if (!isCodeValid()) {
            return;
        }
        if (!isMobileValid()) {
            return;
        }

        LoginMobileParams params = new LoginMobileParams();
        params.setMobile(mMobile);
        params.setCode(mCode);
        params.setNickname(mNickName);
        // Channel comes from the Umeng analytics config, and city comes from the location held by
        // the application object.
        params.setChannel(AnalyticsConfig.getChannel(this));
        params.setCity(BaseApplication.getInstance().getLocation());
        // The signed result is cast back to LoginMobileParams, so fillLoginParams must return an
        // object of that type or a ClassCastException follows.
        LoginMobileParams loginMobileParams = (LoginMobileParams) RequestSigner.fillLoginParams(this, params);
        // Task id 3 is the value OnFailed checks before showing textMsg.
        interactor.loginMobile(BaseAppCompatActivity.TAG_LOG, 3, loginMobileParams, new SuccessCallback<LoginResponse>() {
            @Override
            public void OnSuccess(int taskId, LoginResponse response) {
                // The loading dialog and any nickname dialog are closed before loginSuccess saves
                // the user and hands over to loginComplete.
                hideLoading();
                loginUserEntity = response.getUser();
                closeNickDailog();
                loginSuccess(response.getUser(), response.getNotice_message());
            }
        }, this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any further ticks once the activity is gone; the null check covers a
        // timer that was never created.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }
}
