/*
 * Paints the crop overlay drawn above the zoomable image. onDraw computes a frame as wide as the
 * view minus the horizontal padding on both sides, takes its height from the output aspect ratio
 * and centres it vertically. It then dims the four bands around the frame and strokes the frame's
 * outline. Both setters only store their values and invalidate, so the overlay is redrawn with the
 * new frame on the next pass.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The crop frame over ClipZoomImageView: the area outside the frame is dimmed and the frame gets
 * a white border. The frame is worked out as in ClipZoomImageView, so both match.
 */
public class ClipImageBorderView extends View {
    private int mHorizontalPadding = 0;
    private int mOutputWidth = 0;
    private int mOutputHeight = 0;
    private final int mBorderWidth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipImageBorderView(Context context) {
        this(context, null);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
        invalidate();
    }

    public void setOutputSize(int width, int height) {
        mOutputWidth = width;
        mOutputHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Example: a view 1080 px wide with padding 40 and output 600x300 gives a frame 1000 px
        // wide and 500 px high. With no output size set, the frame is square.
        float frameWidth = width - 2 * mHorizontalPadding;
        float frameHeight = (mOutputWidth > 0 && mOutputHeight > 0) ? frameWidth * mOutputHeight / mOutputWidth : frameWidth;
        // A frame taller than the view is cut to the view height but keeps its full width, so the
        // aspect ratio no longer holds in that case.
        if (frameHeight > height) {
            frameHeight = height;
        }
        float top = (height - frameHeight) / 2f;
        float left = mHorizontalPadding;
        float right = left + frameWidth;
        float bottom = top + frameHeight;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#aa000000"));
        // The four dim rectangles do not overlap: the side bands span the full height, and the top
        // and bottom bands span only the frame's width.
        canvas.drawRect(0, 0, left, height, mPaint);
        canvas.drawRect(right, 0, width, height, mPaint);
        canvas.drawRect(left, 0, right, top, mPaint);
        canvas.drawRect(left, bottom, right, height, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(mBorderWidth);
        canvas.drawRect(left, top, right, bottom, mPaint);
    }
}
