/*
 * Collects a phone number and an SMS code in a full-screen popup and binds the number to the
 * current user. Tapping get-code checks the number, starts the countdown and sends a code request.
 * Tapping confirm checks the code, then the number, and sends the bind request with the cached
 * user id. Both requests carry TAG_LOG as their tag, so closing the popup cancels whichever is
 * still queued and stops the countdown. Both flows share one progress dialog field: each request
 * replaces it when it starts, and its callbacks close it.
 */
package com.quasator.football.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.quasator.football.R;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.ui.widget.XProgressDialog;
import com.quasator.football.ui.widget.phone.PhoneEditTextView;
import com.quasator.football.utils.SmsCountDownTimer;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.BindMobile4RefundParams;
import com.galrifen.corelibrary.params.user.SendMobile4RefundParams;
import com.galrifen.corelibrary.response.user.BindMobile4RefundResponse;

import org.greenrobot.eventbus.EventBus;

public class PopBindPhoneDialog extends PopupWindow {
    Logger2 logger = Logger2.getLogger(PopBindPhoneDialog.class);
    /**
     * Also used as the network request tag, so cancelRequest can drop both the send and the bind
     * requests with one call.
     */
    private String TAG_LOG = PopBindPhoneDialog.class.getName();
    /**
     * mCode and mMobile are refreshed by isCodeValid and isMobileValid on every attempt, and the
     * request methods read them only after those checks pass.
     */
    private String mCode;
    private String mMobile;
    private View mMenuView;
    private Context context;
    private EditText editCode;
    private PhoneEditTextView editPhone;
    private Button buttonGetCode, buttonConfirm;
    View.OnClickListener onClickListener;
    XProgressDialog mShowDialog;

    UserApi interactor;
    private SmsCountDownTimer timeCountUtil;

    /**
     * findView has to run first, because setValues, setOnclickLisener and the timer all use the
     * views it looks up.
     */
    public PopBindPhoneDialog(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        this.context = context;
        this.onClickListener = itemsOnClick;
        findView();
        setValues();
        setOnclickLisener();
        interactor = new UserApiImpl();
        // The cast requires the context to be an Activity, or construction fails with a
        // ClassCastException; the timer gets the phone field and the get-code button and ticks
        // every 1000 ms over ONE_MINUTE_MILLIS.
        timeCountUtil = new SmsCountDownTimer((Activity) context, SmsCountDownTimer.ONE_MINUTE_MILLIS, 1000L, editPhone, buttonGetCode);
    }

    /**
     * The code is checked before the number, so when both fields are bad only the code message is
     * shown and nothing is sent.
     */
    private void bindMoblie() {
        if (!isCodeValid()) return;
        if (!isMobileValid()) return;
        final BindMobile4RefundParams params = new BindMobile4RefundParams();
        params.setMobile(mMobile);
        params.setCode(mCode);
        // The user id comes from the shared UserEntity singleton, so a user must already be loaded
        // when binding.
        params.setUserId(UserEntity.getInstance().getId());
        showDialog("正在绑定手机...");
        interactor.bindMobile4Refund(TAG_LOG, 938, params, new SuccessCallback<BindMobile4RefundResponse>() {
            @Override
            public void OnSuccess(int i, BindMobile4RefundResponse bindMobile4RefundResponse) {
                // The new number is stored in the cached user and saved before the event is
                // posted, so anything that reads UserEntity on that event finds it.
                UserEntity.getInstance().setMobile(params.getMobile());
                UserEntity.save();
                dismissDialog();
                EventBus.getDefault().post(new EventCenter<>(1656));
                // Dismissing also runs the dismiss listener, which cancels tagged requests and
                // stops the timer.
                PopBindPhoneDialog.this.dismiss();
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int i, int i1, String s) {
                // The server's failure text is shown as is, and the popup stays open so the user
                // can try again.
                showToast(s);
                dismissDialog();
            }
        });
    }


    private void cancelRequest() {
        // Cancels every request tagged with TAG_LOG on the app-wide request queue.
        BaseApplication.getInstance().appHelper.getRequestQueue().cancelAll(TAG_LOG);
    }

    private void findView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, then set as the popup's whole content.
        mMenuView = inflater.inflate(R.layout.dialog_bind_phone, null);
        editCode = (EditText) mMenuView.findViewById(R.id.editCode);
        editPhone = (PhoneEditTextView) mMenuView.findViewById(R.id.editPhone);
        buttonConfirm = (Button) mMenuView.findViewById(R.id.buttonConfirm);
        buttonGetCode = (Button) mMenuView.findViewById(R.id.buttonGetCode);
        this.setContentView(mMenuView);
    }

    private XProgressDialog getXProgressDialog() {
        // Builds a new dialog on each call; showDialog is the only caller and closes the previous
        // one first.
        XProgressDialog progressDialog = new XProgressDialog(context, "正在提交数据...", 1);
        progressDialog.setCancelable(true); // 可取消
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes only the progress dialog and consumes the key, so the popup itself
                // stays open.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialog();
                    return true;
                }
                return false;
            }
        });
        return progressDialog;
    }


    private boolean isCodeValid() {
        // Trimming comes before the length check, so " 123 " becomes "123" with length 3 and is
        // rejected; any four or more characters pass, whatever they are.
        mCode = editCode.getText().toString().trim();
        if (mCode.length() < 4) {
            showToast(context.getString(R.string.validate_code_length_info));
            return false;
        }
        return true;
    }

    private boolean isMobileValid() {
        // The number check sees getValuableText, trimmed; the result is kept in mMobile for the
        // request.
        mMobile = editPhone.getValuableText().toString().trim();
        if (!StringUtils.isMobileNumber(mMobile)) {
            showToast(context.getString(R.string.register_mobile_invalid));
            return false;
        }
        return true;
    }

    private void setOnclickLisener() {
        buttonGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindMoblie();
            }
        });
    }

    private void setValues() {
        editPhone.setClearButtonEnable(false);
        // Resize mode lets the window shrink when the keyboard opens, so the input fields stay
        // visible.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));
        // Every dismiss call runs this listener, so cleanup happens whichever way the popup is
        // closed.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Closing the popup drops any send or bind request still pending and stops the
                // countdown.
                cancelRequest();
                timeCountUtil.cancel();
            }
        });

    }

    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    protected void dismissDialog() {
        // Null until the first showDialog; the reference is kept after dismissal, so a later call
        // just dismisses the same dialog again.
        if (mShowDialog != null) {
            mShowDialog.dismiss();
        }
    }

    /**
     * Only the number is checked here, because the code field is not needed to ask for a code.
     */
    protected void sendCode() {
        if (!isMobileValid()) return;
        final SendMobile4RefundParams params = new SendMobile4RefundParams();
        params.setMobile(mMobile);
        showDialog("正在获取验证码...");
        // The button is disabled and the countdown started once the number passes, before any
        // reply arrives.
        buttonGetCode.setEnabled(false);
        timeCountUtil.start();
        interactor.sendMobile4Refund(TAG_LOG, 937, params, new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int i, String s) {
                dismissDialog();
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int i, int i1, String s) {
                dismissDialog();
                showToast(s);
            }
        });
    }


    protected void showDialog(String msg) {
        // Closing an existing dialog first keeps at most one on screen when requests overlap.
        if (mShowDialog != null) mShowDialog.dismiss();
        mShowDialog = getXProgressDialog();
        // A null or empty message falls back to the default text.
        if (TextUtils.isEmpty(msg)) msg = "正在提交数据...";
        mShowDialog.setMessage(msg);
        mShowDialog.show();
    }


}
