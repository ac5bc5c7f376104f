/*
 * Shows a full-screen action sheet for choosing WeChat or Weibo login and reports the choice as 0
 * or 1, which match the listener's TYPE_WECHAT and TYPE_WEIBO. Its views come from the
 * dialog_login_choose layout through ButterKnife, and it is drawn over a half-transparent black
 * background with an action-sheet animation. When a tap is released above the content block, the
 * popup closes.
 */
package com.quasator.football.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;

public class PopLoginDialog extends PopupWindow {
    private String TAG = PopLoginDialog.class.getName();
    private View mMenuView;
    @BindView(R.id.linearWeChat)
    protected LinearLayout linearWeChat;
    @BindView(R.id.linearWeibo)
    protected LinearLayout linearWeibo;
    private Activity context;
    private OnItemClickListener itemClickListener;

    public PopLoginDialog(final Activity context, OnItemClickListener itemsOnClick) {
        super(context);
        this.context = context;
        this.itemClickListener = itemsOnClick;
        findView();
        setValues();
        setOnclickLisener();
    }

    private void findView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_login_choose, null);
        ButterKnife.bind(this, mMenuView);
        this.setContentView(mMenuView);
    }

    private void onItemClick(int position) {
        // Only 0 and 1 are forwarded; any other position is dropped, and a null listener is
        // ignored.
        if (position < 0 || position > 1) return;
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);

    }


    private void setOnclickLisener() {
        linearWeChat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onItemClick(0);
            }
        });
        linearWeibo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onItemClick(1);
            }
        });

        // 点击内容区域以上时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Compared with the touch y: with a content top of 600, a release at y 200 closes
                // the popup, and one at 700 does not.
                int height = mMenuView.findViewById(R.id.linearContent).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the content view itself,
                // including those below the edge.
                return true;
            }
        });
    }

    private void setValues() {
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    /**
     * Codes passed to onItemClick; they match the values the two click handlers send.
     */
    public interface OnItemClickListener {
        int TYPE_WECHAT = 0;
        int TYPE_WEIBO = 1;

        void onItemClick(int type);
    }

}
