/*
 * Reports pause and resume to MobclickAgent, shows a progress dialog while work runs, and decides
 * what happens after a login step. loginComplete either runs the invitation check at once or first
 * shows the given message in a tip dialog and runs the check when it is confirmed. checkInvitation
 * opens InvitationActivity for a result at most once per user id, recorded as a preference flag,
 * and otherwise finishes with RESULT_OK. validAcc calls the bind-valid API and on failure shows
 * one of two tip dialogs anchored on the view from dailogBaseView; subclasses supply that view and
 * validSuccess.
 */
package com.quasator.football.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.quasator.football.bean.UserEntity;
import com.quasator.football.common.Constants;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.listener2.LoginCallback;
import com.quasator.football.ui.activity.invitation.InvitationActivity;
import com.quasator.football.ui.widget.XProgressDialog;
import com.quasator.football.utils.PrefUtil;
import com.quasator.football.view.TipDialog;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.BindValidParam;
import com.umeng.analytics.MobclickAgent;

import org.xutils.common.util.MD5;

public abstract class UserBaseActivity extends BaseActivity {
    /**
     * Built in initViewsAndEvents, and again by getDialog if still null; both paths make it
     * cancelable, also by a touch outside, and closable with the back key.
     */
    private XProgressDialog mShowDialog;

    protected LoginCallback mUserPresenter = null;
    /**
     * popValidDialog holds the dialog from the latest validAcc failure, so the default click
     * handlers can dismiss it.
     */
    TipDialog popValidDialog;
    TipDialog popTipsDialog;


    @Override
    protected void initViewsAndEvents() {
        mShowDialog = new XProgressDialog(this, "正在登陆..", 1);
        mShowDialog.setCancelable(true);
        mShowDialog.setCanceledOnTouchOutside(true);
        mShowDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back dismisses the dialog and returns true so the dialog's own key handling does
                // not also run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mShowDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    protected void dismissDialog() {
        // getDialog builds the dialog if needed, so this also works when none was ever shown.
        getDialog().dismiss();
    }


    @Override
    protected void showDialog(String msg) {
        mShowDialog = getDialog();
        // A null or empty message falls back to a default submitting text.
        if (TextUtils.isEmpty(msg)) {
            msg = "正在提交数据";
        }
        mShowDialog.setMessage(msg);
        mShowDialog.show();
    }

    private XProgressDialog getDialog() {
        if (mShowDialog == null) {
            mShowDialog = new XProgressDialog(this, "正在登陆..", 1);
            mShowDialog.setCancelable(true);
            mShowDialog.setCanceledOnTouchOutside(true);
            mShowDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mShowDialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
        return mShowDialog;
    }


    protected void loginComplete(final int requestCode, String msgStr) {
        // A null or empty message skips the tip dialog and runs the invitation check at once.
        if (TextUtils.isEmpty(msgStr)) {
            //显示是否去邀请
            checkInvitation(requestCode);

        } else {
            // Single confirm button whose click runs the invitation check with the same request
            // code; msgStr becomes the dialog message.
            popTipsDialog = new TipDialog(mContext, "", "", null, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //显示去邀请

                    checkInvitation(requestCode);
                }
            });
            popTipsDialog.setMessage(msgStr);

            //稍微延迟，对于 任务完成后 显示
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        popTipsDialog.showAtLocation(dailogBaseView(), Gravity.CENTER, 0, 0);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 100);
        }


    }

    private void checkInvitation(int requestCode) {
        // The key is the MD5 of the user id, so each user gets a separate flag; a second pass for
        // the same user finds it true and finishes instead.
        String strSpeKey = MD5.md5(UserEntity.getInstance().getId());
        if (UserEntity.getInstance().canBeInvited() && !PrefUtil.getBoolean2(this, strSpeKey)) {
            // The flag is written before navigating, so InvitationActivity opens at most once per
            // user even if that screen is left early.
            PrefUtil.putBoolean(this, strSpeKey, true);
            readyGoForResult(InvitationActivity.class, requestCode);
        } else {

            // With no invitation due, the activity closes with RESULT_OK for its caller.
            setResult(RESULT_OK);
            finish();
        }
    }

    protected void dismissPopValidDialog() {
        if (popValidDialog != null) {
            popValidDialog.dismiss();
        }
    }

    /**
     * 创建带左右按钮的提示框，未传入的点击事件使用默认处理.
     */
    private TipDialog createDailog(String msg, View.OnClickListener leftClick, String right, View.OnClickListener rightClick) {
        // A missing right click defaults to calling validSuccess and closing popValidDialog; a
        // missing left click only closes it.
        if (rightClick == null) {
            rightClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    validSuccess();
                    dismissPopValidDialog();
                }
            };
        }

        if (leftClick == null) {
            leftClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPopValidDialog();
                }
            };
        }


        // validAcc passes its leftText as msg here.
        TipDialog mDialog = new TipDialog(mContext, "", msg, leftClick, right, rightClick);


        return mDialog;
    }

    private TipDialog createSingleDailog(View.OnClickListener click) {
        if (click == null) {
            click = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPopValidDialog();
                }
            };
        }


        // One confirm button and a null left click.
        TipDialog mDialog = new TipDialog(mContext, "", "", null, "确定", click);


        return mDialog;
    }

    //基于 dailog 弹出所附带的根view
    protected abstract View dailogBaseView();

    /**
     * 验证码 验证成功
     */
    protected abstract void validSuccess();

    /**
     * 验证账号，失败时弹出提示框
     */
    protected void validAcc(BindValidParam params, final String leftText, final View.OnClickListener leftClick, final String rightText, final View.OnClickListener rightClickOut) {
        UserApiImpl userApi = new UserApiImpl();
        // Success calls validSuccess directly, with no dialog.
        userApi.bindValid(BaseAppCompatActivity.TAG_LOG, Constants.EVENT_BIND_VALID, params, new SuccessCallback() {
            @Override
            public void OnSuccess(int function, Object returnObj) {
                validSuccess();
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int function, int errorCode, String errorMessage) {
                // Error code 20010 gets the two-button dialog with the caller's texts and clicks;
                // any other code gets the single-button one, whose click only closes it. Either
                // way errorMessage replaces the dialog message.
                if (errorCode == 20010) {
                    popValidDialog = createDailog(leftText, leftClick, rightText, rightClickOut);
                } else {
                    popValidDialog = createSingleDailog(null);
                }
                if (popValidDialog != null) {
                    popValidDialog.setMessage(errorMessage);
                    popValidDialog.showAtLocation(dailogBaseView(), Gravity.CENTER, 0, 0);
                }
            }
        });


    }


}
