/*
 * Base fragment that mirrors the activity base. It implements BaseView by forwarding loading and
 * error calls to the lazy-fragment toggles. It keeps one progress dialog in mShowDialog, which
 * showDialog replaces and dismissDialog closes. It also holds a MatchStatusView that is set from
 * outside, and on destroy it cancels queued requests tagged with BaseLazyFragment.TAG_LOG.
 */
package com.quasator.football.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.ui.widget.XProgressDialog;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.MatchStatusView;
import com.quasator.football.view.base.BaseView;
import com.github.obsessive.library.base.BaseLazyFragment;

public abstract class BaseFragment extends BaseLazyFragment implements BaseView {
    protected Logger2 logger = Logger2.getLogger(BaseFragment.class);
    private XProgressDialog mShowDialog;
    private XProgressDialog getXProgressDialog(){
        // Uses the fragment's context, so it must be called while the fragment is attached. The
        // back key dismisses the tracked dialog and is consumed; other keys pass through.
        XProgressDialog dialog = new XProgressDialog(getContext(), "正在提交数据...", 1);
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

    protected void dismissDialog(){
        if (mShowDialog != null) {
            mShowDialog.dismiss();
        }
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Filled only through setRefreshView; within this class it is read only by the getter.
     */
    private MatchStatusView mRefreshView;

    public MatchStatusView getRefreshView() {
        return mRefreshView;
    }

    public void setRefreshView(MatchStatusView refreshView) {
        this.mRefreshView = refreshView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    protected void showDialog(String message){
        // Closes the previous dialog so at most one tracked dialog is showing. There is no
        // try/catch here, unlike the activity bases, so an exception from show() reaches the
        // caller.
        if (mShowDialog != null) {
            mShowDialog.dismiss();
        }
        mShowDialog = getXProgressDialog();
        // A null or empty message falls back to the default text.
        if (TextUtils.isEmpty(message)) {
            message = "正在提交数据...";
        }
        mShowDialog.setMessage(message);
        mShowDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels queued requests tagged BaseLazyFragment.TAG_LOG when the fragment is destroyed.
        BaseApplication.getInstance().appHelper.getRequestQueue().cancelAll(BaseLazyFragment.TAG_LOG);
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
        this.toggleShowError(true,message, null);
    }

    @Override
    public void showException(String message) {
        // Exceptions are routed to the same error view as showError.
        this.toggleShowError(true, message, null);
    }

    @Override
    public void showNetError() {
        this.toggleNetworkError(true, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Logs the concrete subclass name, since the logger is created for BaseFragment itself.
        logger.debug("onActivityCreated --- +" + this.getClass().getName());
        super.onActivityCreated(savedInstanceState);
    }

}
