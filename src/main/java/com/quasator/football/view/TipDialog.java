package com.quasator.football.view;

import android.content.Context;
import android.view.View;

/**
 * 提示对话框: the validation popup with a message line; a null listener hides its button, as in
 * PopValidDialog.
 */
public class TipDialog extends PopValidDialog {

    public TipDialog(Context context, String title, String leftContent, View.OnClickListener leftListener, String rightContent, View.OnClickListener rightListener) {
        super(context, title, leftContent, leftListener, rightContent, rightListener);
    }

    public void setMessage(String message) {
        setTextTips(message);
    }

    public void setContent(String content) {
        setTextTips(content);
    }
}
