/*
 * Wraps the linear_pre_content layout in a LinearLayout. Each constructor calls init, which
 * inflates the layout, binds it with ButterKnife and adds it at full width and content height.
 */
package com.quasator.football.ui.widget.pre;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quasator.football.R;

public class PreView extends LinearLayout {

    public PreView(Context context) {
        super(context);
        init();
    }

    public PreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With a null root the attach flag is ignored and the inflated view comes back unattached,
        // so it has to be added below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.linear_pre_content, null,true);
        ButterKnife.bind(this, view);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        invalidate();
    }




}
