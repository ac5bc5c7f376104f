package com.quasator.football.ui.widget.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn in one of the app's asset fonts (FontsUtils); font 0 unless setFont picks another.
 */
public class FontTextView extends TextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(0);
    }

    public void setFont(int index) {
        setTypeface(FontsUtils.getTypeface(getContext().getAssets(), index));
    }
}
