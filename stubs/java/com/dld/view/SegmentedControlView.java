// Stand-in for the SegmentedControlView library (com.dld.view.SegmentedControlView), which no
// registry here serves: a row of equal segments in a rounded outline, one of them selected.
// A tap selects a segment and tells the listener.
package com.dld.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SegmentedControlView extends LinearLayout {

    private static final int SELECTED_COLOR = Color.rgb(0x2E, 0x7D, 0xD7);

    private final List<SegmentedControlItem> mItems = new ArrayList<>();
    private OnSegItemClickListener mListener;
    private int mSelected;

    public SegmentedControlView(Context context) {
        this(context, null);
    }

    public SegmentedControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(dp(4));
        outline.setStroke((int) dp(1), SELECTED_COLOR);
        setBackground(outline);
    }

    public void setOnSegItemClickListener(OnSegItemClickListener listener) {
        mListener = listener;
    }

    public void addItems(List<SegmentedControlItem> items) {
        if (items == null) {
            return;
        }
        for (SegmentedControlItem item : items) {
            addItem(item);
        }
    }

    public void addItem(SegmentedControlItem item) {
        final int position = mItems.size();
        mItems.add(item);
        TextView segment = new TextView(getContext());
        segment.setText(item.getName());
        segment.setGravity(Gravity.CENTER);
        segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int padding = (int) dp(6);
        segment.setPadding(padding, padding, padding, padding);
        segment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedItem(position);
                if (mListener != null) {
                    mListener.onItemClick(mItems.get(position), position);
                }
            }
        });
        addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        refresh();
    }

    public void setSelectedItem(int position) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        mSelected = position;
        refresh();
    }

    public int getSelectedItem() {
        return mSelected;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == mSelected;
            segment.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            segment.setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnSegItemClickListener {
        void onItemClick(SegmentedControlItem item, int position);
    }
}
