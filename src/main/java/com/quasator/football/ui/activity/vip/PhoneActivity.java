/*
 * Lets the user bind a mobile number with an SMS code. A tap on the code button validates the
 * number and requests a code while a countdown runs on that button. A tap on confirm validates
 * both inputs and submits them with the current user's id, and the code field keeps confirm
 * enabled only while it holds exactly four characters. On success the number is saved to the
 * shared UserEntity and returned to the caller as the activity result; mMobile and mCode are
 * filled by the validation methods, so those must run before the values are sent.
 */
package com.quasator.football.ui.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.ui.widget.phone.PhoneEditTextView;
import com.quasator.football.utils.SmsCountDownTimer;
import com.quasator.football.utils.StringUtils;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.BindMobile4RefundParams;
import com.galrifen.corelibrary.params.user.SendMobile4RefundParams;
import com.galrifen.corelibrary.response.user.BindMobile4RefundResponse;

public class PhoneActivity extends BaseSwipeBackActivity {

    /**
     * Intent extra key under which the bound number is returned to the calling activity.
     */
    public static final String KEY_PHONE = "phone";
    UserApi interactor;

    @BindView(R.id.editCode)
    EditText editCode;

    @BindView(R.id.editPhone)
    PhoneEditTextView editPhone;

    @BindView(R.id.buttonCode)
    Button buttonCode;

    @BindView(R.id.buttonComfirm)
    Button buttonComfirm;

    /**
     * Set by isMobileValid and isCodeValid as a side effect, then read by the requests and the
     * result intent.
     */
    private String mMobile;
    private String mCode;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_phone;
    }

    @Override
    protected void initViewsAndEvents() {
        interactor = new UserApiImpl();
        initToolBar(R.id.toolbar, true);
        // The countdown is given the phone field and the code button, with a one-minute total and
        // one-second ticks.
        timeCountUtil = new SmsCountDownTimer(this, SmsCountDownTimer.ONE_MINUTE_MILLIS, 1000L, editPhone, buttonCode);
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // Length is counted before trimming, so spaces count toward the four; entering a
                // fifth character disables confirm again.
                if (4 == len) {
                    buttonComfirm.setEnabled(true);
                } else {
                    buttonComfirm.setEnabled(false);
                }
            }
        });
        // Starts disabled because the code field begins empty and the watcher only reacts to
        // edits.
        buttonComfirm.setEnabled(false);
    }

    SmsCountDownTimer timeCountUtil;

    protected void sendCode() {
        if (!isMobileValid()) {
            return;
        }
        SendMobile4RefundParams params = new SendMobile4RefundParams();
        params.setMobile(mMobile);
        showDialog("正在获取验证码...");
        // The button is disabled and the countdown started before the request returns, so further
        // taps do nothing while it runs.
        buttonCode.setEnabled(false);
        timeCountUtil.start();

        // 937 and 938 below are request ids handed back in the callbacks; neither callback here
        // reads them.
        interactor.sendMobile4Refund(TAG_LOG, 937, params, new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int requestId, String stringObjectResponse) {
                dismissDialog();
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int requesetId, int errorCode, String message) {
                // On failure the dialog is closed and the message shown; the countdown started
                // above keeps running.
                dismissDialog();
                showToast(message);
            }
        });
    }

    /**
     * 绑定手机号
     */
    private void bindMoblie() {
        // The code is checked first, and && skips the mobile check when it fails, so with both
        // inputs bad only the code message is shown.
        if (isCodeValid() && isMobileValid()) {
            BindMobile4RefundParams params = new BindMobile4RefundParams();
            params.setMobile(mMobile);
            params.setCode(mCode);
            params.setUserId(UserEntity.getInstance().getId());
            showDialog("正在提交数据...");
            interactor.bindMobile4Refund(TAG_LOG, 938, params,
                    new SuccessCallback<BindMobile4RefundResponse>() {
                        @Override
                        public void OnSuccess(int requestID, BindMobile4RefundResponse response) {
                            // The stored mobile is updated only when the response carries a
                            // non-empty number.
                            if (!TextUtils.isEmpty(response.getMobile())) {
                                UserEntity.getInstance().setMobile(response.getMobile());
                                UserEntity.save();
                            }
                            dismissDialog();
                            Intent intent = new Intent();
                            // Returns the number the user typed, not the one from the response.
                            intent.putExtra(KEY_PHONE, mMobile);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }, new FailureCallback() {
                        @Override
                        public void OnFailed(int requesetId, int errorCode, String message) {
                            showToast(message);
                            dismissDialog();
                        }
                    });
        }
    }

    private boolean isCodeValid() {
        mCode = editCode.getText().toString().trim();
        // A trimmed length under four fails; longer codes pass this check even though confirm is
        // enabled only at exactly four.
        if (mCode.length() < 4) {
            showToast(getString(R.string.validate_code_length_info));
            return false;
        }
        return true;
    }

    private boolean isMobileValid() {
        // Reads the phone widget's getValuableText rather than getText and trims it before
        // StringUtils.isMobile checks it.
        mMobile = editPhone.getValuableText().toString().trim();
        if (!StringUtils.isMobile(mMobile)) {
            showToast(getString(R.string.register_mobile_invalid));
            return false;
        }
        return true;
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
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.buttonCode, R.id.buttonComfirm})
    protected void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonCode:
                sendCode();
                break;
            case R.id.buttonComfirm:
                bindMoblie();
                break;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops touching the button after the activity is destroyed.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }
}
