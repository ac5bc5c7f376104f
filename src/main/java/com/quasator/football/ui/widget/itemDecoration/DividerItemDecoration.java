/*
 * Puts a solid-colour line of dividerSize pixels after each row of a RecyclerView. getItemOffsets
 * reserves the gap after every item, below it in a vertical list or to its right otherwise, and
 * onDraw paints a rectangle into that gap for each child currently attached. Both methods branch
 * on the same orientation test, so the painted line and the reserved space line up.
 */
package com.quasator.football.ui.widget.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain colour divider between the rows of a RecyclerView. orientation is the list's
 * (LinearLayoutManager.VERTICAL draws horizontal lines under each row); dividerSize is in pixels;
 * leftMargin (pixels) indents a vertical list's lines from the left.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Any value other than LinearLayoutManager.VERTICAL is handled as a horizontal list.
     */
    private final int orientation;
    private final int dividerSize;
    private final int leftMargin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor, int leftMargin) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        this.leftMargin = leftMargin;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the gap, the last one included, so a line also appears after the
            // final row.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only children currently laid out are visited, so off-screen rows cost nothing.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The reserved inset lies outside the child's margin, so the line starts after the
                // bottom margin.
                int top = child.getBottom() + params.bottomMargin;
                // leftMargin indents only the line's start, e.g. width 1080, no padding and
                // leftMargin 48 draws from x 48 to 1080.
                canvas.drawRect(parent.getPaddingLeft() + leftMargin, top,
                        parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                // Horizontal lists get full-height lines between the top and bottom padding, with
                // no margin applied.
                int left = child.getRight() + params.rightMargin;
                canvas.drawRect(left, parent.getPaddingTop(), left + dividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
