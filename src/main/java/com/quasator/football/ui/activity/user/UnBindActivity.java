/*
 * Removes a linked WeChat or Weibo account from the current user. The intent action decides which
 * account, and update fills the icon, texts and the source code to send. The button opens a
 * confirmation TipDialog. Confirming dismisses it and, 100 ms later, runs doUnbind, which sends
 * UnbindAccountParams through UserApi. On success the matching field of the UserEntity singleton
 * is cleared and saved, and the screen closes; on failure the server message is shown as a toast.
 * A single progress dialog is created lazily and reused for the request.
 */
package com.quasator.football.ui.activity.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.widget.XProgressDialog;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.TipDialog;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.UnbindAccountParams;

public class UnBindActivity extends BaseActivity {
    /**
     * These values are compared against the intent action, so callers must launch the screen with
     * one of them.
     */
    public static final String ACTION_WECHAT = "wechat";
    public static final String ACTION_WEIBO = "weibo";
    Logger2 logger = Logger2.getLogger(UnBindActivity.class);

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_unbind;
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
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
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
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        // The toolbar is the view the base class uses as the loading target.
        return mToolbar;
    }

    private String action;

    @Override
    protected void initViewsAndEvents() {
        // interactor must exist before doUnbind runs; it is only created here.
        interactor = new UserApiImpl();
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // The built-in title is hidden, and update writes the visible title into toolbar_title
        // instead.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        // action has to be read before update, which chooses everything from it.
        action = getIntent().getAction();
        update();
    }

    /**
     * Any action other than the two constants, including null, is logged and closes the screen.
     * Putting the constant first in equals avoids a null check.
     */
    private void update() {
        int image = 0;
        String tipsText;
        String titleText;

        if (ACTION_WECHAT.equals(action)) {
            image = R.drawable.icon_unbind_wechat;
            tipsText = getString(R.string.tips_your_weixin);
            titleText = getString(R.string.title_wechat);
            // source travels to the server in the unbind request: "3" for WeChat, "2" for Weibo.
            source = "3";
        } else if (ACTION_WEIBO.equals(action)) {
            image = R.drawable.icon_unbind_weibo;
            tipsText = getString(R.string.tips_your_weibo);
            titleText = getString(R.string.title_weibo);
            source = "2";
        } else {
            logger.error("lack of action");
            finish();
            return;
        }
        String btnText = getString(R.string.btn_unbind);
        textTips.setText(tipsText);
        button.setText(btnText);
        imageView.setImageResource(image);
        toolbar_title.setText(titleText);
    }

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textTips)
    TextView textTips;
    @BindView(R.id.button)
    Button button;

    private String source;

    @OnClick(R.id.button)
    void OnClick() {
        popValidDialog = new TipDialog(mContext, "", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popValidDialog.dismiss();
                // The Handler is bound to the current thread's looper, so doUnbind runs on the UI
                // thread 100 ms after the dialog is dismissed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doUnbind();
                    }
                }, 100);
            }
        }, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popValidDialog.dismiss();
            }
        });
        // The message is set after construction, and the dialog is centred over the button.
        popValidDialog.setMessage(getString(R.string.confirm_unbind));
        popValidDialog.showAtLocation(button, Gravity.CENTER, 0, 0);
    }

    /**
     * The request carries the logged-in user's id from the UserEntity singleton and the source
     * chosen in update. showDialog("") falls back to the default progress text.
     */
    private void doUnbind() {
        final UnbindAccountParams params = new UnbindAccountParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setSource(source);

        showDialog("");
        interactor.unbindAccount(TAG_LOG, Constants.EVENT_UNBIND, params, new SuccessCallback() {
            @Override
            public void OnSuccess(int returnTag, Object results) {
                // Which field is cleared is chosen by action, not by source, so the two must stay
                // consistent in update.
                if (ACTION_WECHAT.equals(action)) {
                    UserEntity.getInstance().setWechat("");
                } else if (ACTION_WEIBO.equals(action)) {
                    UserEntity.getInstance().setWeibo("");
                }
                // save persists the cleared field; without it the account would still appear
                // linked the next time the user is loaded.
                UserEntity.save();

                dismissDialog();
                finish();
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int returnTag, int error_code, String message) {
                dismissDialog();
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                // Only error code 20011 closes the screen; any other failure leaves it open so the
                // user can try again.
                if (20011 == error_code) {
                    finish();
                }
            }
        });
    }

    private XProgressDialog mShowDialog;
    TipDialog popValidDialog;
    UserApi interactor;

    @Override
    protected void showDialog(String msg) {
        mShowDialog = getDialog();
        // TextUtils.isEmpty treats null and "" alike, so either one gives the default text.
        if (TextUtils.isEmpty(msg)) {
            msg = "正在提交数据";
        }
        mShowDialog.setMessage(msg);
        mShowDialog.show();
    }

    @Override
    protected void dismissDialog() {
        // Going through getDialog means this works even if showDialog was never called, since it
        // creates the dialog first.
        getDialog().dismiss();
    }

    /**
     * Created once and then reused. The initial text is replaced by showDialog before every show.
     * The back key dismisses the dialog and is consumed, so it does not also close the activity.
     */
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

}
