/*
 * Wires PhoneActivity to its layout: the two text fields are looked up into its fields, and each
 * of the two buttons is both stored in a field and given a listener that forwards to viewClicked.
 * unbind reverses this once, clearing the fields and the listeners.
 */
package com.quasator.football.ui.activity.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.phone.PhoneEditTextView;

public class PhoneActivity_ViewBinding implements Unbinder {
    private PhoneActivity target;

    /**
     * Kept only so unbind can detach the listener.
     */
    private View buttonCodeView;

    private View buttonComfirmView;

    @UiThread
    public PhoneActivity_ViewBinding(PhoneActivity target) {
        // Searches the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
        this.target = target;

        View view;
        target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", PhoneEditTextView.class);
        // One lookup serves both the field and the listener; castView then checks that the view is
        // a Button and fails with the quoted description if it is not.
        view = Utils.findRequiredView(source, R.id.buttonCode, "field 'buttonCode' and method 'viewClicked'");
        target.buttonCode = Utils.castView(view, R.id.buttonCode, "field 'buttonCode'", Button.class);
        buttonCodeView = view;
        // Debouncing drops rapid repeat clicks, so one tap reaches viewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonComfirm, "field 'buttonComfirm' and method 'viewClicked'");
        target.buttonComfirm = Utils.castView(view, R.id.buttonComfirm, "field 'buttonComfirm'", Button.class);
        buttonComfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editCode = null;
        target.editPhone = null;
        target.buttonCode = null;
        target.buttonComfirm = null;

        buttonCodeView.setOnClickListener(null);
        buttonCodeView = null;
        buttonComfirmView.setOnClickListener(null);
        buttonComfirmView = null;
    }
}
