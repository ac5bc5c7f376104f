/*
 * Shows a full-screen confirmation popup with a title, a tips line and up to two buttons, each
 * bound to a listener the caller supplies. The constructor stores texts and listeners, inflates
 * the layout, fills in texts and window settings, then binds the buttons. A button whose listener
 * is null is hidden. Tapping the dimmed background closes the popup, while touches on the dialog
 * body are swallowed. Every dismissal cancels queued requests tagged with this class name. The
 * title and tips can be changed after construction through the public setters.
 */
package com.quasator.football.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.app.BaseApplication;

/**
 * 验证对话框
 */
public class PopValidDialog extends PopupWindow {
    private View mMenuView;
    private Context context;
    private Button leftButton, rightButton;
    private TextView textTips, textTitle;
    View.OnClickListener leftListener;
    View.OnClickListener rightListener;
    private String leftContent, rightContent, mTitle;
    private String TAG_LOG = PopValidDialog.class.getName();

    public PopValidDialog(Context context, String title, String leftContent, View.OnClickListener leftListener,String rightContent, View.OnClickListener rightListener) {
        super(context);
        this.context = context;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.leftContent = leftContent;
        this.rightContent = rightContent;
        this.mTitle = title;
        findView();
        setValues();
        setOnclickLisener();
    }

    /**
     * Visibility follows the listener: a null listener means GONE, so passing null for one side
     * leaves a single-button dialog.
     */
    private void setButtonListener(Button button, View.OnClickListener listener) {
        button.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(listener);
    }

    private void findView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //设置Dialog布局
        mMenuView = inflater.inflate(R.layout.pop_layout_valid, null);
        textTips = (TextView) mMenuView.findViewById(R.id.textTips);
        textTitle = (TextView) mMenuView.findViewById(R.id.textTitle);
        leftButton = (Button) mMenuView.findViewById(R.id.leftButton);
        rightButton = (Button) mMenuView.findViewById(R.id.rightButton);
        setContentView(mMenuView);
    }

    /**
     * Keeps mTitle in step with the title shown on screen.
     */
    public void setTextTitle(String textTitle) {
        this.mTitle=textTitle;
        this.textTitle.setText(mTitle);
    }

    public void setTextTips(String textTips) {
        // The concatenation turns a null argument into the text "null" rather than throwing.
        this.textTips.setText(textTips + "");
    }

    /**
     * 设置按钮监听
     */
    private void setOnclickLisener() {
        //右侧按钮
        setButtonListener(rightButton, rightListener);
        //左侧按钮
        setButtonListener(leftButton, leftListener);
        //整个背景布局
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any background touch closes the popup, which also runs cancelRequest through the
                // dismiss listener set in setValues.
                dismiss();
                return true;
            }
        });
        // Consumes touches on the dialog body so they do not close the popup.
        mMenuView.findViewById(R.id.dialog_Group).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Button texts are set even for buttons that will be hidden; visibility is decided later, in
     * setOnclickLisener.
     */
    private void setValues() {
        //设置按钮和标题的显示内容
        leftButton.setText(leftContent);
        rightButton.setText(rightContent);
        textTitle.setText(mTitle);
        //设置输入法模式为弹出时向上挤的版式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体的宽
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                cancelRequest();
            }
        });
    }

    private void cancelRequest() {
        BaseApplication.getInstance().appHelper.getRequestQueue().cancelAll(TAG_LOG);
    }

}
