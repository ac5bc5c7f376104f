/*
 * Horizontal row of equal-width, centered text labels. The constructor reads text color and size
 * from the statisView styleable, falling back to defaults. setStringList replaces all children
 * with one label per string, each sharing the width equally and using the theme's selectable
 * background for touch feedback.
 */
package com.quasator.football.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasator.football.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 统计视图
 * </p>
 */

public class StatisView extends LinearLayout {
    /**
     * ARGB black with alpha 0xfc, used when the layout sets no color.
     */
    private static final int DEFAULT_TEXT_COLOR = 0xfc000000;
    private static final int DEFAULT_TEXT_SIZE_SP = 12;
    private float textSize;
    private int textColor;
    private List<String> labels = new ArrayList<>();

    public StatisView(Context context) {
        this(context, null);
    }

    public StatisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        // Converts 12 sp to pixels for the current display, the fallback text size.
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP, dm);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.statisView, defStyleAttr, 0);
        // Index 0 is the color attribute and index 1 the dimension, following the attribute order
        // in statisView.
        int textColor = a.getColor(0, DEFAULT_TEXT_COLOR);
        float textSize = a.getDimension(1, defaultSize);
        a.recycle();

        this.textColor = textColor;
        this.textSize = textSize;
    }

    private void setupView(List<String> labels) {

        for (int i = 0; i < labels.size(); i++) {
            View childView = createLabelView(getContext(), labels.get(i));
            // The cast holds because createLabelView always sets LinearLayout layout params.
            LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
            // Zero width with weight 1 splits the row evenly, so four labels each take a quarter.
            layoutParams.width = 0;
            layoutParams.weight =1.0f;
            addView(childView);
        }
    }

    protected TextView createLabelView(Context context, String labelStr) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textColor);
        // Pixel units are used because textSize was already resolved to pixels in the constructor.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(labelStr);
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Resolves the theme's selectable background so each label shows touch feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
        }
        return textView;
    }

    /**
     * A null list is stored but leaves the current labels on screen; otherwise old labels are
     * removed and rebuilt.
     */
    public void setStringList(List<String> labels){
        this.labels = labels;
        if(labels!=null){
            if(getChildCount()>0)
                removeAllViews();
            setupView(labels);
        }
    }

}
