/*
 * Builds a progress dialog in code, without a layout file. onCreate assembles a translucent
 * rounded box holding an indeterminate spinner and a white message view, then shows the stored
 * message. The message is kept in a field so that setMessage works before the dialog is created.
 * showMessage applies it only once messageView exists, and onCreate calls it last to pick up any
 * earlier value.
 */
package com.quasator.football.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载对话框: a small rounded box with a spinning progress view and a message line.
 * theme 1 lays the spinner above the message; any other value puts them side by side.
 */
public class XProgressDialog extends Dialog {
    private final int theme;
    private String message;
    private TextView messageView;

    public XProgressDialog(Context context, String message, int theme) {
        super(context);
        this.message = message;
        this.theme = theme;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(theme == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(16);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, a mostly opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(8));
        box.setBackground(background);

        ProgressBar progress = new ProgressBar(getContext());
        progress.setIndeterminate(true);
        box.addView(progress, new LinearLayout.LayoutParams(dp(40), dp(40)));

        messageView = new TextView(getContext());
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 10 dp gap goes above the text when the views are stacked and to its left when they
        // sit side by side.
        if (theme == 1) {
            textParams.topMargin = dp(10);
        } else {
            textParams.leftMargin = dp(10);
        }
        box.addView(messageView, textParams);
        setContentView(box);

        Window window = getWindow();
        if (window != null) {
            // Clearing the window's own background leaves only the rounded box visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        showMessage();
    }

    /**
     * May be called before or after show(); the text is applied once the view exists.
     */
    public void setMessage(String message) {
        this.message = message;
        showMessage();
    }

    private void showMessage() {
        if (messageView != null) {
            messageView.setText(message);
            // A null or empty message hides the text view, so the spinner is centred on its own.
            messageView.setVisibility(message == null || message.length() == 0 ? TextView.GONE : TextView.VISIBLE);
        }
    }

    /**
     * Converts dp to whole pixels by truncation; for example, 16 dp at density 2.5 is 40 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
