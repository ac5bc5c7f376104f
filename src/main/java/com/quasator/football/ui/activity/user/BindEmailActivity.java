/*
 * Binds or changes the signed-in user's email with a code sent to the new address. The intent
 * action picks the title and button text, and any action other than "bind" or "change" closes the
 * screen. Tapping send validates the email and calls validAcc with a BindValidParam. The code is
 * only sent from validSuccess, through sendCode. Tapping save validates the email and code, calls
 * bindEmail, stores the new email on UserEntity and returns RESULT_OK. Both requests report
 * failures to OnFailed.
 */
package com.quasator.football.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.ui.base.UserBaseActivity;
import com.quasator.football.ui.widget.ClearEditText;
import com.quasator.football.utils.StringUtils;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.BindEmailParams;
import com.galrifen.corelibrary.params.user.BindValidParam;
import com.galrifen.corelibrary.params.user.EmailCodeParams;

public class BindEmailActivity extends UserBaseActivity implements FailureCallback {
    /**
     * Compared with the intent action in initViewsAndEvents together with ACTION_CHANGE; an intent
     * with no action or any other action finishes the activity.
     */
    public static final String ACTION_BIND = "bind";
    public static final String ACTION_CHANGE = "change";
    @BindView(R.id.editEmail)
    ClearEditText editEmail;
    @BindView(R.id.editCode)
    ClearEditText editCode;
    @BindView(R.id.btnSendCode)
    Button btnSendCode;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.toolbar_title)
    TextView textTitle;
    /**
     * email and code are filled by isEmailValid and isCodeValid as a side effect, so a validator
     * must run before any params are built from them.
     */
    private String action, email, code;
    /**
     * Created in initViewsAndEvents and shared by sendCode and doBindEmail.
     */
    UserApi interactor;

    @Override
    protected View dailogBaseView() {
        return textTitle;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {

        return R.layout.activity_bind_emai;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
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
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        action = getIntent().getAction();
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");
        interactor = new UserApiImpl();
        if (ACTION_BIND.equals(action)) {
            textTitle.setText(getString(R.string.title_bind_email));
            btnSave.setText(R.string.btn_bind);
        } else if (ACTION_CHANGE.equals(action)) {
            textTitle.setText(getString(R.string.title_change_email));
            btnSave.setText(R.string.btn_confirm);
        } else {
            // Nothing follows the finish call, so the rest of the setup is simply skipped.
            finish();
        }
    }

    /**
     * 验证邮箱
     */
    private boolean isEmailValid() {
        // The trimmed text is stored even when it fails validation; callers only use it after a
        // true result.
        email = editEmail.getText().toString().trim();
        if (!StringUtils.isEmail(email)) {
            Toast.makeText(this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 验证码
     */
    private boolean isCodeValid() {
        code = editCode.getText().toString().trim();
        // Checks only a minimum length: "123" is rejected, while "1234" and "12345" both pass.
        if (code.length() < 4) {
            Toast.makeText(this, "请输入4位验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @OnClick({R.id.btnSendCode, R.id.btnSave})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnSendCode:
                // This branch only runs the account check through validAcc with source "5"; the
                // code itself is sent from validSuccess.
                if (isEmailValid()) {
                    BindValidParam param = new BindValidParam();
                    param.setUserId(UserEntity.getInstance().getId());
                    param.setIdentify(email);
                    param.setSource("5");
                    validAcc(param, "取消", null, "合并", null);
                }
                break;
            case R.id.btnSave:
                doBindEmail();
                break;
            default:
                break;
        }
    }

    @Override
    protected void validSuccess() {
        // sendCode validates the email field again, so an address edited meanwhile is checked
        // before sending.
        sendCode();
    }

    protected void sendCode() {
        if (!isEmailValid()) {
            return;
        }
        // The dialog is dismissed by either the success callback or OnFailed.
        showDialog("验证码发送中...");
        EmailCodeParams params = new EmailCodeParams();
        params.setEmail(email);
        params.setUserId(UserEntity.getInstance().getId());

        interactor.emailCode(TAG_LOG, Constants.EVENT_SEND_EMAIL_CODE, params, new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String data) {
                Toast.makeText(mContext, "验证码发送成功", Toast.LENGTH_SHORT).show();
                // After a successful send, the email field and send button are locked, so the bind
                // uses the address the code went to. Only a send-code failure unlocks them.
                setOptionEnable(false);
                dismissDialog();

            }
        }, this);
    }

    private void setOptionEnable(boolean enable) {
        editEmail.setEnabled(enable);
        btnSendCode.setEnabled(enable);
    }

    @Override
    public void OnFailed(int flag, int code, String msg) {
        // Only a send-code failure unlocks the inputs; a bind failure just shows the message and
        // closes the dialog.
        if (flag == Constants.EVENT_SEND_EMAIL_CODE) {
            setOptionEnable(true);
        }
        showToast(msg);
        dismissDialog();
    }

    private void doBindEmail() {
        if (!isEmailValid()) {
            return;
        }
        if (!isCodeValid()) {
            return;
        }
        showDialog("");


        // Final because the success callback reads the email back from params rather than from the
        // field.
        final BindEmailParams params = new BindEmailParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setEmail(email);
        params.setCode(code);
        interactor.bindEmail(TAG_LOG, Constants.EVENT_BIND_EMAIL, params, new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String data) {
                Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT).show();
                // The new email is saved to the local user before the result is returned, so the
                // caller sees it on RESULT_OK.
                UserEntity.getInstance().setEmail(params.getEmail());
                UserEntity.save();
                dismissDialog();
                setResult(RESULT_OK);
                finish();
            }
        }, this);
    }

}
