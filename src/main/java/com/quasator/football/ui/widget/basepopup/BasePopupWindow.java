package com.quasator.football.ui.widget.basepopup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

/**
 * Base of the app's popups. Subclasses give the content view (getPopupView), the view that the
 * show and exit animations run on (getAnimaView) and optionally a view whose click dismisses the
 * popup (getClickToDismissView). The content view is built in the constructor, so subclasses may
 * use mPopupView right after super(...).
 */
public abstract class BasePopupWindow implements BasePopup {
    protected Activity mContext;
    protected View mPopupView;
    protected PopupWindow mPopupWindow;
    protected View mDismissView;

    /**
     * True while the exit animation runs, so a second dismiss() does not start it again.
     */
    private boolean mIsExitAnimaPlaying = false;

    public BasePopupWindow(Activity context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupWindow(Activity context, int w, int h) {
        mContext = context;
        mPopupView = getPopupView();
        mPopupView.setFocusableInTouchMode(true);
        mPopupWindow = new PopupWindow(mPopupView, w, h);
        // A background is needed for outside touches and the back key to close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A back key or outside touch closes the popup without ending the exit animation.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIsExitAnimaPlaying = false;
            }
        });
        mDismissView = getClickToDismissView();
        if (mDismissView != null) {
            mDismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    protected abstract Animation getShowAnimation();

    protected abstract View getClickToDismissView();

    /**
     * Animation played before the popup closes; null closes it at once.
     */
    public Animation getExitAnimation() {
        return null;
    }

    /**
     * Shows the popup centred in the activity window.
     */
    public void showPopupWindow() {
        showPopupWindow(mContext.findViewById(android.R.id.content));
    }

    /**
     * Shows the popup centred over the given view's window, then runs the show animation.
     */
    public void showPopupWindow(View parent) {
        try {
            mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
            if (getShowAnimation() != null && getAnimaView() != null) {
                getAnimaView().startAnimation(getShowAnimation());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    /**
     * Whether a touch outside the popup closes it.
     */
    public void setOutsideTouchable(boolean touchable) {
        mPopupWindow.setOutsideTouchable(touchable);
        mPopupWindow.setFocusable(touchable);
    }

    public void setWidth(int width) {
        mPopupWindow.setWidth(width);
    }

    public void setHeight(int height) {
        mPopupWindow.setHeight(height);
    }

    /**
     * Plays the exit animation on the anima view when there is one, and closes the popup when it
     * ends; otherwise closes it at once.
     */
    public void dismiss() {
        if (!mPopupWindow.isShowing()) {
            return;
        }
        Animation exit = getExitAnimation();
        View animaView = getAnimaView();
        if (exit == null || animaView == null) {
            mPopupWindow.dismiss();
            return;
        }
        if (mIsExitAnimaPlaying) {
            return;
        }
        mIsExitAnimaPlaying = true;
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsExitAnimaPlaying = false;
                try {
                    mPopupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animaView.clearAnimation();
        animaView.startAnimation(exit);
    }

    /**
     * A 300 ms scale animation; the arguments are those of ScaleAnimation.
     */
    protected Animation getScaleAnimation(float fromX, float toX, float fromY, float toY,
                                          int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        Animation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillAfter(true);
        return scaleAnimation;
    }
}
