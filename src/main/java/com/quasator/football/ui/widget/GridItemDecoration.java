/*
 * A RecyclerView item decoration that leaves a 10 dp gap after every item, below each item for
 * vertical lists and to the right of each item for horizontal ones. getItemOffsets reserves the
 * gap, and onDraw fills it with the paint. Only the two LinearLayoutManager orientations are
 * accepted.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.utils.DensityUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration{
    private int mOrientation = LinearLayoutManager.VERTICAL;
    /**
     * Replaced in the constructor by 10 dp converted to pixels.
     */
    private int mItemSize = 10;
    private Paint mPaint;

    public GridItemDecoration(Context context, int orientation) {
        mOrientation = orientation;

        // Any value other than VERTICAL or HORIZONTAL throws an IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL){
            throw new IllegalArgumentException("请传入正确的参数");
        }

        mItemSize = DensityUtils.dpToPx(context, 10);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The fill colour is transparent, so the gaps show whatever lies behind the list.
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 绘制横向 item 分割线
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // Each divider spans the parent's padded height and starts just past the child's right
        // edge plus its right margin.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mItemSize;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    /**
     * 绘制纵向 item 分割线
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Each divider spans the padded width; for example, a child bottom of 200 with a margin of
        // 4 and a gap of 30 fills 204 to 234.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mItemSize;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    /**
     * The same gap is reserved after every item, including the last one.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mItemSize);
        } else {
            outRect.set(0, 0, mItemSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent,
                       RecyclerView.State state) {
        // Uses the orientation fixed in the constructor, not the orientation of the attached
        // layout manager.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}
