/*
 * Wraps a plain Dialog built entirely in code. builder creates a vertical white panel holding a
 * message view, a divider and one button view, and installs it in a title-less window with a
 * transparent background. The chained setters write into the views made by builder and switch them
 * to visible. The dismiss listener is kept in a field and handed to the dialog again in show,
 * which also builds the dialog if builder was never called.
 */
package com.quasator.football.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * iOS 风格的提示框：一段消息和一个按钮，居中显示在白色圆角面板上。
 * Call builder() first, then chain setCancelable, setMsg and setPositiveButton, then show().
 * The button closes the dialog and then runs its listener.
 */
public class IosAlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView txtMsg;
    private TextView btnPositive;
    /**
     * Held so that show can apply it to a dialog created after setOnDismissListener was called.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public IosAlertDialog(Context context) {
        this.context = context;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Builds the dialog and its views; the message and button stay hidden until set.
     */
    public IosAlertDialog builder() {
        // Each call makes a fresh panel and Dialog, replacing the old ones along with any text or
        // button set on them.
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        panel.setBackground(background);

        txtMsg = new TextView(context);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setTextColor(Color.BLACK);
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtMsg.setPadding(dp(20), dp(20), dp(20), dp(20));
        // Hidden until setMsg is called, so a dialog without a message shows only the button.
        txtMsg.setVisibility(View.GONE);
        panel.addView(txtMsg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#D5D5D5"));
        // The divider is 1 raw pixel high, not 1 dp, so it stays a hairline on any density.
        panel.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        btnPositive = new TextView(context);
        btnPositive.setGravity(Gravity.CENTER);
        btnPositive.setTextColor(Color.parseColor("#037BFF"));
        btnPositive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        btnPositive.setPadding(dp(10), dp(12), dp(10), dp(12));
        btnPositive.setVisibility(View.GONE);
        panel.addView(btnPositive, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the panel's rounded corners show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The panel takes 85% of the screen width.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public IosAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public IosAlertDialog setMsg(String msg) {
        // A null message becomes empty text, but the view is still made visible.
        txtMsg.setText(msg == null ? "" : msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        btnPositive.setText(text);
        btnPositive.setVisibility(View.VISIBLE);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the listener runs with the dialog already dismissed.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    /**
     * May be set before or after builder(); it is handed to the dialog when shown.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        // Before builder has run, only the field is set, and show applies it later.
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public void show() {
        if (dialog == null) {
            builder();
        }
        // Set again here because builder, possibly run by show just above, creates a new Dialog
        // that has no listener.
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }
}
