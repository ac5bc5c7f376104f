/*
 * Base activity for most screens. At creation it tints the status bar, clears system UI flags and
 * starts the push agent. It implements BaseView by forwarding loading, error and network-error
 * calls to the toggle methods of its base class. A single progress dialog lives in mShowDialog:
 * showDialog replaces it and dismissDialog closes it. Umeng session tracking is paired across
 * onResume and onPause, and onDestroy cancels queued requests tagged with TAG_LOG. shareImage
 * posts its capture on mToolbar, so initToolBar must have run first.
 */
package com.quasator.football.ui.base;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.quasator.football.R;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.ui.widget.XProgressDialog;
import com.quasator.football.utils.ScreenShotUtils;
import com.quasator.football.utils.ShareHelper;
import com.quasator.football.utils.grant.PermissionGrantHelper;
import com.quasator.football.view.base.BaseView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public abstract class BaseActivity extends BaseAppCompatActivity implements BaseView {
    /**
     * The only dialog this activity tracks; showDialog overwrites it, and both the back-key
     * listener and dismissDialog act on whatever it holds at that moment.
     */
    private XProgressDialog mShowDialog;
    protected Toolbar mToolbar;

    /**
     * Builds a fresh dialog on each call and allows cancelling by touching outside it. The back
     * key dismisses the tracked dialog and returns true, so the dialog's own back handling does
     * not run. Other keys return false and get default handling.
     */
    private XProgressDialog getXProgressDialog() {
        XProgressDialog dialog = new XProgressDialog(
                this, "正在提交数据...",
                1);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mShowDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass returns false from isApplyKitKatTranslucency to skip tinting the bar with the
        // toolbar color.
        if (isApplyKitKatTranslucency()) {
            setSystemBarTintColor(getResources().getColor(R.color.toobar_bk_color));
        }
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears any fullscreen or hide-navigation flags
        // set earlier.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_VISIBLE
        );

        PushAgent.getInstance(mContext).onAppStart();
    }

    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    protected void dismissDialog() {
        if (mShowDialog != null) {
            mShowDialog.dismiss();
        }
    }

    /**
     * Must run after setContentView, because the toolbar is looked up in the inflated layout.
     * isLeftImage turns the home-as-up button on or off, and the action bar title is hidden.
     */
    protected void initToolBar(@IdRes int toolbarId, boolean isLeftImage) {
        mToolbar = (Toolbar) findViewById(toolbarId);
        setSupportActionBar(mToolbar);//将Toolbar的样式添加到ActionBar中
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(isLeftImage);
        actionBar.setDisplayHomeAsUpEnabled(isLeftImage);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");
    }

    protected BaseApplication getBaseApplication() {
        return (BaseApplication) getApplication();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    protected void showDialog(String message) {
        // Dismissing first keeps at most one tracked dialog on screen when showDialog is called
        // repeatedly.
        if (mShowDialog != null) {
            mShowDialog.dismiss();
        }
        // Any exception while building or showing the dialog is caught and ignored, so the caller
        // carries on without a dialog.
        try {
            mShowDialog = getXProgressDialog();
            // A null or empty message falls back to the same default text the dialog was built
            // with.
            if (TextUtils.isEmpty(message)) {
                message = "正在提交数据...";
            }
            mShowDialog.setMessage(message);
            mShowDialog.show();
        } catch (Exception ex) {

        }
    }

    @Override
    public void showLoading(String message) {
        this.toggleShowLoading(true, message);
    }

    @Override
    public void hideLoading() {
        this.toggleShowLoading(false, null);
    }

    @Override
    public void showError(String message) {
        this.toggleShowError(true, message, null);
    }

    @Override
    public void showException(String message) {
        // Exceptions use the same error view as showError; both pass null as the third argument.
        this.toggleShowError(true, message, null);
    }

    @Override
    public void showNetError() {
        this.toggleNetworkError(true, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//友盟
        // Registers this activity as the application's current one on every resume, so the most
        // recently resumed screen is the one recorded.
        BaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//友盟
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests in the application-wide queue that carry the TAG_LOG tag.
        BaseApplication.getInstance().appHelper.getRequestQueue().cancelAll(TAG_LOG);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not passed on, so every permission result reaches the single helper,
        // whichever request it answers.
        PermissionGrantHelper.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    //截图
    public void shareImage() {
        // On API 23 and above this only starts the permission request; the capture below is posted
        // whatever the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS};
            ActivityCompat.requestPermissions(this, mPermissionList, 100);
        }
        // The capture runs 50 ms later through the toolbar's handler on the UI thread, and
        // mToolbar must already be set by initToolBar.
        mToolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuffer savePic = new StringBuffer();
                // saveScreenShot fills savePic with the saved file path; the share dialog opens
                // only when it returns true, and it uses that path as the image.
                if (ScreenShotUtils.saveScreenShot(mContext, savePic)) {
                    String sharePath = savePic.toString();
                    String title = "绿茵汇";
                    String content = "绿茵汇";
                    String targetUrl = "http://www.share-page.example";
                    ShareHelper.getInstance(mContext).showShareDialog(title, content, targetUrl, null, sharePath);
                }
            }
        }, 50);
    }
}
