/*
 * Builds a title-less dialog with an optional title, one single-line text field and an optional
 * positive button, all in code. The Builder collects the title and button settings, and create()
 * turns them into views. create() also keeps the new text field in the Builder, so getContent
 * reads from the most recently created dialog. Setters only shape dialogs created after they are
 * called. The exception is the positive listener, which is read from the Builder when the button
 * is tapped.
 */
package com.quasator.football.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 单输入框对话框：标题、一个输入框和一个确定按钮。
 * The positive button does not close the dialog, so the caller can check the text from
 * Builder.getContent() and keep the dialog open when it is invalid.
 */
public class SingleDialog extends Dialog {

    public SingleDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        /**
         * Assigned on each create(), so after a second create() getContent reads the newer
         * dialog's field.
         */
        private EditText editContent;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The resource is resolved at once, so a later change of context locale does not affect
         * the stored title.
         */
        public Builder setTitle(int titleRes) {
            this.title = context.getString(titleRes);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * With a null text, create() adds no button at all, and the listener is never reached.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * The text typed so far; empty before create().
         */
        public String getContent() {
            return editContent == null ? "" : editContent.getText().toString();
        }

        /**
         * Converts dp to whole pixels for the current screen, e.g. 20dp at density 2 gives 40px.
         */
        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }

        public SingleDialog create() {
            final SingleDialog dialog = new SingleDialog(context);
            // The window feature has to be requested before setContentView at the end of create(),
            // or Android refuses it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.setPadding(dp(20), dp(16), dp(20), dp(12));

            // A null title leaves the text field as the first view; its 12dp top margin still
            // applies.
            if (title != null) {
                TextView textTitle = new TextView(context);
                textTitle.setText(title);
                textTitle.setTextColor(Color.BLACK);
                textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                textTitle.setGravity(Gravity.CENTER);
                root.addView(textTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Replacing the field here means any text typed into an earlier dialog from this
            // Builder is no longer reachable through getContent.
            editContent = new EditText(context);
            editContent.setSingleLine(true);
            LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            editParams.topMargin = dp(12);
            root.addView(editContent, editParams);

            if (positiveText != null) {
                Button positiveButton = new Button(context);
                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // positiveListener is read from the Builder at tap time, so a later
                        // setPositiveButton changes the action but not this button's label.
                        if (positiveListener != null) {
                            // The created dialog is passed in, so the listener can dismiss it
                            // after checking getContent.
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                buttonParams.topMargin = dp(12);
                root.addView(positiveButton, buttonParams);
            }

            dialog.setContentView(root);
            return dialog;
        }
    }
}
