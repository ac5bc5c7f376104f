/*
 * Builds a payment chooser in code and shows it in a full-screen, focusable popup whose
 * translucent background dims the screen behind it. The constructor stores the context, fee and
 * listeners, then builds the view tree: a root that fills the window and cancels on tap, holding a
 * white panel at its bottom with an optional fee title, the two pay rows and a cancel row. Every
 * tap ends in choose or cancel, which first dismiss the popup and then call the matching listener
 * if one was given. Both listeners are read when a row is tapped, not when the view is built.
 */
package com.quasator.football.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasator.football.R;
import com.galrifen.corelibrary.entity.vip.VipFee;

/**
 * Popup that shows the chosen VIP fee and lets the user pick how to pay. Picking a row closes the
 * popup and reports the pay type to the listener: "1" for Alipay and "2" for WeChat, the types
 * PayUtil understands. The cancel row closes the popup and calls the cancel listener.
 * The views are built in code, at the bottom of a dimmed full-screen window.
 */
public class PopPayDialog extends PopupWindow {
    public static final String PAY_TYPE_ALIPAY = "1";
    public static final String PAY_TYPE_WECHAT = "2";

    private Context context;
    private VipFee vipFee;
    private IPayTypeListener payTypeListener;
    private View.OnClickListener cancelListener;

    public PopPayDialog(Context context, VipFee vipFee, IPayTypeListener payTypeListener, View.OnClickListener cancelListener) {
        super(context);
        this.context = context;
        this.vipFee = vipFee;
        this.payTypeListener = payTypeListener;
        this.cancelListener = cancelListener;
        // buildView reads context and vipFee, so both fields must be assigned before this call.
        setContentView(buildView());
        // Filling the whole window in both directions lets the root catch taps anywhere outside
        // the panel and treat them as cancel.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup receives key events, so the back key can dismiss it; that path does
        // not go through cancel, so cancelListener is not called.
        setFocusable(true);
        // ARGB colour with alpha 0x80, about half transparent black, drawn behind the root.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    private View buildView() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Bottom gravity on the full-height root pushes the wrap-content panel down to the
        // screen's bottom edge.
        root.setGravity(Gravity.BOTTOM);
        // A tap on the dimmed area outside the panel cancels.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel(v);
            }
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // A clickable panel consumes taps on its own blank areas, so they do not fall through to
        // the root and cancel the popup.
        panel.setClickable(true);
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The title row appears only when a fee is given, e.g. goods name "Month" and price 30
        // read "Month  ¥30", in dark grey rather than the rows' black.
        if (vipFee != null) {
            TextView title = buildRow(vipFee.getGoods_name() + "  ¥" + vipFee.getPrice());
            title.setTextColor(Color.DKGRAY);
            panel.addView(title);
        }
        TextView alipay = buildRow(context.getString(R.string.pay_alipay));
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(PAY_TYPE_ALIPAY);
            }
        });
        panel.addView(alipay);
        TextView wechat = buildRow(context.getString(R.string.pay_wechat));
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(PAY_TYPE_WECHAT);
            }
        });
        panel.addView(wechat);
        // The label comes from the platform's own cancel string, so it follows the system
        // language.
        TextView cancel = buildRow(context.getString(android.R.string.cancel));
        cancel.setTextColor(Color.GRAY);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel(v);
            }
        });
        panel.addView(cancel);
        return root;
    }

    private TextView buildRow(String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.BLACK);
        // 14dp turned into pixels for this screen, e.g. 42px at density 3; the cast drops any
        // fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * Dismisses before notifying, so the popup is already closed when the listener runs.
     */
    private void choose(String type) {
        dismiss();
        if (payTypeListener != null) {
            payTypeListener.OnPayChoose(type);
        }
    }

    /**
     * v is the tapped view, either the root or the cancel row, and is passed on unchanged.
     */
    private void cancel(View v) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
    }

    public interface IPayTypeListener {
        void OnPayChoose(String type);
    }
}
