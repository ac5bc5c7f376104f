/*
 * A popup appears just below a given view, scales in, and closes on its own ten seconds after the
 * show animation finishes, or at once when tapped. getPopupView supplies the inflated layout and
 * getAnimaView the inner view that is animated. showPopupWindow places the window and starts the
 * show animation, whose end listener schedules the delayed dismiss on mHandler. A tap removes that
 * pending runnable before dismissing, so it cannot fire later.
 */
package com.quasator.football.ui.widget;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.quasator.football.R;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.widget.basepopup.BasePopupWindow;

public class MatchCPIPopup extends BasePopupWindow {

    private Animation mAnimation;
    private int[] viewLocation = new int[2];

    /**
     * The auto-dismiss and the tap handler share this handler and the single runnable, which lets
     * removeCallbacks find and cancel it.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public MatchCPIPopup(Activity context) {
        this(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public MatchCPIPopup(Activity context, int width, int height) {
        super(context, width, height);
        mPopupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.removeCallbacks(runnable);
                dismiss();
            }
        });
    }

    @Override
    public View getAnimaView() {
        return mPopupView.findViewById(R.id.ll_pop_view);
    }

    @Override
    public View getPopupView() {
        return LayoutInflater.from(mContext).inflate(R.layout.popup_match_cpi, null);
    }

    @Override
    protected View getClickToDismissView() {
        return null;
    }

    @Override
    public android.view.animation.Animation getExitAnimation() {
        // The third and fourth values run from 1 to 0 here and from 0 to 1 in getShowAnimation,
        // with the same pivot values, so closing reverses the opening scale.
        return getScaleAnimation(1f, 1f, 1f, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 1, android.view.animation.Animation.RELATIVE_TO_SELF, 0);
    }

    @Override
    protected android.view.animation.Animation getShowAnimation() {
        mAnimation = getScaleAnimation(1f, 1f, 0f, 1f, android.view.animation.Animation.RELATIVE_TO_SELF, 1f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0);
        mAnimation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {

                // 10000 ms: the popup closes on its own ten seconds after it has fully appeared,
                // unless a tap closed it first.
                mHandler.postDelayed(runnable, 10000);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        return mAnimation;
    }

    @Override
    public void showPopupWindow(View parent) {
        try {
            //获取点击View的坐标
            parent.getLocationOnScreen(viewLocation);
            // y is the parent's top on screen plus its height, so the popup's top edge sits on the
            // parent's bottom edge, centred horizontally; for example, a parent at y=200 with
            // height 120 gives y=320.
            mPopupWindow.showAtLocation(parent, Gravity.CENTER_HORIZONTAL|Gravity.TOP, 0, viewLocation[1] + parent.getHeight());
            if (getShowAnimation() != null && getAnimaView() != null) {
                getAnimaView().startAnimation(getShowAnimation());
            }
        } catch (Exception ex) {
            // Any failure while placing or animating the popup is only logged.
            Log.w("MatchCPIPopup", "Failed to show popup", ex);
        }
    }

    /**
     * 联赛点击监听
     */
    public interface OnLeaguesPopupClickListener {
        void onItemChecked(int position, LeaguesBaseInfoEntity item, boolean isChecked);
    }
}
