/*
 * Swipe-back variant of the activity base, built on BaseSwipeBackCompatActivity. It applies the
 * same status-bar tint, system-UI reset, toolbar setup, single tracked progress dialog and
 * BaseView forwarding. It pairs Umeng session calls across resume and pause and cancels tagged
 * requests on destroy. It does not start the push agent, and shareImage asks for no permissions.
 * shareScrollImage captures a whole NestedScrollView instead of the visible screen. Both share
 * methods post on mToolbar, so initToolBar has to be called first.
 */
package com.quasator.football.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.quasator.football.R;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.ui.widget.XProgressDialog;
import com.quasator.football.utils.ScreenShotUtils;
import com.quasator.football.utils.ShareHelper;
import com.quasator.football.utils.grant.PermissionGrantHelper;
import com.quasator.football.view.base.BaseView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.base.BaseSwipeBackCompatActivity;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseSwipeBackActivity extends BaseSwipeBackCompatActivity implements BaseView {
    /**
     * Shared by showDialog, dismissDialog and the back-key listener; it always refers to the
     * latest dialog that showDialog created.
     */
    private XProgressDialog mShowDialog;
    protected Toolbar mToolbar;

    /**
     * A new dialog is built per call. The back key dismisses the tracked dialog and returns true
     * so the dialog does not handle back itself; any other key returns false.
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
        if (isApplyKitKatTranslucency()) {
            // Skipped when a subclass overrides isApplyKitKatTranslucency to return false.
            setSystemBarTintColor(getResources().getColor(R.color.toobar_bk_color));
        }
        // Setting the zero-valued visible flag clears any earlier fullscreen or hide-navigation
        // flags.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_VISIBLE
        );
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
     * Call after setContentView so findViewById can locate the toolbar. isLeftImage controls the
     * up button, and the title text is hidden and blanked.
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
        // Dismissing the old dialog first means repeated calls never leave an untracked dialog
        // open.
        if (mShowDialog != null) {
            mShowDialog.dismiss();
        }
        // Exceptions while creating or showing the dialog are caught and ignored, so the caller
        // proceeds without one.
        try {
            mShowDialog = getXProgressDialog();
            // A null or empty message becomes the default text.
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
        // The application records this activity as the current one on each resume.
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
        // Uses the TAG_LOG from BaseAppCompatActivity to cancel this screen's queued requests in
        // the shared queue.
        BaseApplication.getInstance().appHelper.getRequestQueue().cancelAll(BaseAppCompatActivity.TAG_LOG);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are forwarded without the request code, so the single helper receives every
        // permission result.
        PermissionGrantHelper.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    //截图
    public void shareImage() {
        // Runs 50 ms later on the UI thread through the toolbar's handler, so mToolbar must be
        // non-null when this is called.
        mToolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuffer savePic = new StringBuffer();
                // The screenshot path comes back through savePic, and sharing happens only when
                // the save reports success.
                if (ScreenShotUtils.saveScreenShot(mContext, savePic)) {
                    String sharePath = savePic.toString();
                    String title = "绿茵汇";
                    String content = "绿茵汇";
                    String targetUrl = "http://www.club-site.example";

                    ShareHelper.getInstance(mContext).showShareDialog(title, content, targetUrl, null, sharePath);
                }
            }
        }, 50);
    }

    /**
     * Captures the full content of the given scroll view rather than the visible window; the
     * parameter is used inside the posted Runnable, so it must not be reassigned.
     */
    public void shareScrollImage(NestedScrollView nestedScrollView) {

        mToolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuffer savePic = new StringBuffer();

                // A non-null result from captureScrollView counts as success, and savePic then
                // holds the saved path used for sharing.
                if (ScreenShotUtils.captureScrollView(nestedScrollView, savePic) != null) {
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
