package com.quasator.football.ui.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.widget.phone.PhoneEditTextView;
import com.quasator.football.utils.SmsCountDownTimer;
import com.quasator.football.utils.StringUtils;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.BindMobileParams;
import com.galrifen.corelibrary.params.user.MobileCodeParams;

/**
 * 绑定手机号
 * Binds the user's mobile number in two steps: request an SMS code for the number, then submit
 * the code. The intent action picks the title: ACTION_BIND for a first number (from the profile
 * screen), ACTION_CHANGE for a new one (from MoblieEmailChangeActivity). On success the number is
 * stored in the local user and the screen closes with RESULT_OK.
 */
public class BindMobileActivity extends BaseActivity {
    public static final String ACTION_BIND = "bind";
    public static final String ACTION_CHANGE = "change";

    PhoneEditTextView editPhone;
    EditText editCode;
    Button buttonCode;
    Button buttonComfirm;

    UserApi interactor;
    SmsCountDownTimer timeCountUtil;
    /**
     * The trimmed input captured by the last validation; the requests read these, not the views.
     */
    private String mMobile, mCode;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        String action = getIntent().getAction();
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle("");
        }
        TextView textTitle = (TextView) findViewById(R.id.toolbar_title);
        editPhone = (PhoneEditTextView) findViewById(R.id.editPhone);
        editCode = (EditText) findViewById(R.id.editCode);
        buttonCode = (Button) findViewById(R.id.buttonCode);
        buttonComfirm = (Button) findViewById(R.id.buttonComfirm);
        interactor = new UserApiImpl();

        if (ACTION_BIND.equals(action)) {
            textTitle.setText("绑定手机号");
            buttonComfirm.setText(R.string.btn_bind);
        } else if (ACTION_CHANGE.equals(action)) {
            textTitle.setText("更换手机号");
            buttonComfirm.setText(R.string.btn_confirm);
        } else {
            // Any other action, including none, closes the screen at once.
            finish();
            return;
        }

        // One minute with a one-second tick; the timer re-enables buttonCode when it ends.
        timeCountUtil = new SmsCountDownTimer(this, SmsCountDownTimer.ONE_MINUTE_MILLIS, 1000L, editPhone, buttonCode);
        buttonCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        buttonComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindMobile();
            }
        });
        // Confirm is enabled only once a 4-character code has been typed.
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                buttonComfirm.setEnabled(s.length() >= 4);
            }
        });
        buttonComfirm.setEnabled(false);
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        if (!isMobileValid()) {
            return;
        }
        MobileCodeParams params = new MobileCodeParams();
        params.setMobile(mMobile);
        showDialog("验证码发送中...");
        buttonCode.setEnabled(false);
        timeCountUtil.start();
        interactor.mobileCode(TAG_LOG, Constants.EVENT_SEND_MOBILE_CODE, params, new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String data) {
                dismissDialog();
                showToast("验证码发送成功");
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int flag, int code, String msg) {
                // A failed send stops the countdown so another code can be asked for at once.
                timeCountUtil.cancel();
                timeCountUtil.onFinish();
                dismissDialog();
                showToast(msg);
            }
        });
    }

    /**
     * 绑定手机号
     */
    private void bindMobile() {
        // Stops at the first failed check, so only one toast appears.
        if (!isMobileValid() || !isCodeValid()) {
            return;
        }
        final BindMobileParams params = new BindMobileParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setMobile(mMobile);
        params.setCode(mCode);
        showDialog("正在提交数据...");
        interactor.bindMobile(TAG_LOG, Constants.EVENT_BIND_MOBILE, params, new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String data) {
                showToast("绑定成功");
                // The number stored is the one that was submitted, saved before RESULT_OK goes
                // back to the caller.
                UserEntity.getInstance().setMobile(params.getMobile());
                UserEntity.save();
                dismissDialog();
                setResult(RESULT_OK);
                finish();
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int flag, int code, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
    }

    private boolean isMobileValid() {
        // getValuableText drops the spacers the phone field puts between digit groups.
        mMobile = editPhone.getValuableText().trim();
        if (!StringUtils.isMobile(mMobile)) {
            showToast(getString(R.string.register_mobile_invalid));
            return false;
        }
        return true;
    }

    private boolean isCodeValid() {
        mCode = editCode.getText().toString().trim();
        if (mCode.length() < 4) {
            showToast(getString(R.string.validate_code_length_info));
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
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
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
