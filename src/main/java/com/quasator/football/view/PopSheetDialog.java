/*
 * Shows a full-screen action sheet with two option labels and a cancel entry over a dimmed
 * background. Both options share the one click listener supplied by the caller, which receives the
 * clicked view to tell them apart. The sheet does not close itself when an option is clicked. The
 * constructor stores the labels and listener before inflating because findView reads them, and
 * setValues then replaces empty labels with a default.
 */
package com.quasator.football.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasator.football.R;

/**
 * ActionSheet的dialog对话框
 */
public class PopSheetDialog extends PopupWindow {
    private  String TAG="PopSheetDialog";
    private Activity context;
    private View mMenuView;
    private TextView btnOption1, btnOption2, btn_cancel;
    private View.OnClickListener itemClickListener;
    private String opName1, opName2;

    public PopSheetDialog(Activity context, String opName1, String opName2, View.OnClickListener itemClickListener) {
        super(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.opName1 = opName1;
        this.opName2 = opName2;
        findView();
        setValues();
        setOnclickLisener();
    }

    private void findView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //设置Dialog布局
        mMenuView = inflater.inflate(R.layout.dialog_image_choose, null);
        btnOption1 = (TextView) mMenuView.findViewById(R.id.btnOption1);
        btnOption2 = (TextView) mMenuView.findViewById(R.id.btnOption2);
        btn_cancel = (TextView) mMenuView.findViewById(R.id.btnCancel);
        // These labels are provisional: setValues runs next and rewrites both through
        // setOpContent.
        btnOption1.setText(opName1 + "");
        btnOption2.setText(opName2 + "");
        setContentView(mMenuView);
    }

    /**
     * A null or empty label falls back to a fixed default, so a caller passing null sees that text
     * rather than a blank button.
     */
    private void setOpContent(String op, TextView textView) {
        if (TextUtils.isEmpty(op)) {
            op = "设置选项";
        }
        textView.setText(op);
    }

    /**
     * 设置按钮监听
     */
    private void setOnclickLisener() {
        //选项2
        btnOption2.setOnClickListener(itemClickListener);
        //选项1
        btnOption1.setOnClickListener(itemClickListener);
        //取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //整个背景布局
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the touch y with the content's top edge: lifting a finger at y 300 when
                // the content starts at 900 closes the sheet, while a release at or below 900 does
                // not.
                View choose = mMenuView
                        .findViewById(R.id.linearContent);

                int height = choose.getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returns true for every event so that ACTION_DOWN is consumed and the later
                // ACTION_UP is delivered to this listener.
                return true;
            }
        });
    }

    private void setValues() {
        //设置选项的显示内容
        setOpContent(opName1, btnOption1);
        setOpContent(opName2, btnOption2);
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
    }
}
