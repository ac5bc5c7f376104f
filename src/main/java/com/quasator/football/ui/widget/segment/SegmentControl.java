/*
 * Builds a bordered row of equal-width text segments with one selected at a time. Segment texts
 * come from setText, or from android:entries in the layout, which the constructor passes to
 * setText. Each segment's click sets mCurrentIndex through setCurrentIndex and then tells the
 * listener. updateSegments recolours every child from mCurrentIndex, the only selection state.
 * setCurrentIndex ignores indexes with no matching child, so it only takes effect after setText.
 */
package com.quasator.football.ui.widget.segment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分段选择控件: a row of equal segments, one of them selected. A tap selects a segment and tells
 * the OnSegmentControlClickListener its index.
 */
public class SegmentControl extends LinearLayout {

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    /**
     * Opaque colour, used for the border, the selected segment's fill and the unselected segments'
     * text.
     */
    private static final int SELECTED_COLOR = 0xFF1E9E5A;

    private OnSegmentControlClickListener mListener;
    private int mCurrentIndex = 0;

    public SegmentControl(Context context) {
        this(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        border.setStroke(dp(1), SELECTED_COLOR);
        border.setCornerRadius(dp(4));
        setBackground(border);
        // the segments may be named in the layout: android:entries="@array/..."
        int entries = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "entries", 0);
        if (entries != 0) {
            setText(context.getResources().getStringArray(entries));
        }
    }

    /**
     * One segment per text, replacing the earlier ones; the selection is kept when it still fits.
     */
    public void setText(String... texts) {
        // Old segments are removed together with their click listeners before the new ones are
        // built.
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            // A final copy of the loop counter, so each listener keeps its own segment's index.
            final int index = i;
            TextView segment = new TextView(getContext());
            segment.setText(texts[i]);
            segment.setGravity(Gravity.CENTER);
            segment.setSingleLine(true);
            segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            segment.setPadding(dp(8), dp(4), dp(8), dp(4));
            segment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the listener runs, so getCurrentIndex inside
                    // it already returns the tapped index; tapping the selected segment still
                    // notifies.
                    setCurrentIndex(index);
                    if (mListener != null) {
                        mListener.onSegmentControlClick(index);
                    }
                }
            });
            // Zero width with weight 1 gives every segment an equal share of the row.
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // A selection beyond the new count falls back to 0, e.g. index 3 with two texts; with no
        // texts it is also 0 but nothing is shown selected.
        if (mCurrentIndex >= texts.length) {
            mCurrentIndex = 0;
        }
        updateSegments();
    }

    public void setCurrentIndex(int index) {
        // Out-of-range indexes are ignored silently, including any call made before segments
        // exist.
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        mCurrentIndex = index;
        updateSegments();
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        mListener = listener;
    }

    private void updateSegments() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == mCurrentIndex;
            // The selected state is set too, so drawables keyed to that state can react alongside
            // the colours.
            segment.setSelected(selected);
            segment.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            segment.setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
        }
    }

    /**
     * Converts dp to whole pixels for this screen, e.g. 4dp at density 3 gives 12px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
