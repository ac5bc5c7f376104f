/*
 * Shows a text popup just below an anchor view and closes it on a tap or ten seconds after its
 * show animation ends. setTitle and setInfo only store text in fields; showPopupWindow copies it
 * into the views, so the setters must be called before showing. The shared Handler and runnable
 * link the timer to the tap handler, which cancels the pending dismissal before closing.
 */
package com.quasator.football.ui.widget;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.widget.basepopup.BasePopupWindow;

public class MatchSamePopup extends BasePopupWindow {

    private String title;
    private String info;
    /**
     * Reused buffer that getLocationOnScreen fills with the anchor's x and y position on screen.
     */
    private int[] viewLocation = new int[2];
    private Animation mAnimation;
    private Handler mHandler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public MatchSamePopup(Activity mContext) {
        this(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public MatchSamePopup(Activity mContext, int width, int height) {
        super(mContext, width, height);
        // A tap cancels the pending timed dismissal first, so it cannot fire during a later
        // showing.
        mPopupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.removeCallbacks(runnable);
                dismiss();
            }
        });
    }

    /**
     * 显示具体内容
     */
    private void showTextinfo() {
        getTitleView().setText(title);
        // The title text is set, but the title view is hidden, so only the info text is visible.
        getTitleView().setVisibility(View.GONE);
        getInfoView().setText(info);
    }


    @Override
    public View getAnimaView() {
        View view = mPopupView.findViewById(R.id.ll_pop_view);
        return view;
    }

    /**
     * 退出动画
     */
    @Override
    public Animation getExitAnimation() {
        return getScaleAnimation(1f, 1f, 1f, 0f, 1, 1f, 1, 0f);
    }

    public TextView getInfoView() {
        return (TextView) mPopupView.findViewById(R.id.tv_info);
    }

    @Override
    protected View getClickToDismissView() {
        // Returning null leaves tap handling to the listener set in the constructor.
        return null;
    }

    @Override
    public View getPopupView() {
        return LayoutInflater.from(mContext).inflate(R.layout.popup_match_cpi, null);
    }

    @Override
    protected Animation getShowAnimation() {
        mAnimation = getScaleAnimation(1f, 1f, 0f, 1f, 1, 1f, 1, 0f);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The countdown of 10000 ms starts only when the show animation finishes, so the
                // popup stays for the animation plus ten seconds.
                mHandler.postDelayed(runnable,10000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return mAnimation;
    }

    public TextView getTitleView() {
        return (TextView) mPopupView.findViewById(R.id.tv_title);
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTitle(String title) {
        this.title = title;

    }

    @Override
    public void showPopupWindow(View anchorView) {
        showTextinfo();
        try {
            anchorView.getLocationOnScreen(viewLocation);
            // The popup is centred horizontally with its top at the anchor's bottom edge: an
            // anchor at screen y 300 with height 120 gives a y offset of 420.
            mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.CENTER, 0, viewLocation[1] + anchorView.getHeight());
        if (getShowAnimation() != null && getAnimaView() != null) {
            getAnimaView().startAnimation(getShowAnimation());
            }
        } catch (Exception e) {
            // Any exception while positioning or animating is logged rather than passed to the
            // caller.
            Log.w("MatchSamePopup", "Failed to show popup", e);
        }

    }


    public interface OnLeaguesPopupClickListener {
        void onItemChecked(int position, LeaguesBaseInfoEntity bean, boolean isChecked);

    }

}
