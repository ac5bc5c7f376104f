/*
 * A TextView whose setText override passes the text and buffer type to TextView unchanged, so it
 * shows text exactly as a plain TextView would.
 */
package com.quasator.football.ui.widget.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PhoneTextView extends TextView{

    public PhoneTextView(Context context) {
        super(context);
    }

    public PhoneTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }


}
