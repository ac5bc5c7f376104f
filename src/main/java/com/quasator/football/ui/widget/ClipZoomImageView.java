/*
 * Holds the image being cropped and keeps it covering the crop frame. initMatrix runs from
 * onLayout once the view has a size and a drawable; it scales the image to the smallest size that
 * covers the frame and centres it. The three setters clear mInitialized and request a layout, so
 * the next layout pass fits the image again. Pinches, reported by the ScaleGestureDetector, and
 * drags, handled in onTouchEvent, both post changes to mScaleMatrix. checkBorder then pulls the
 * image back over the frame before the matrix is applied. clip renders the view into a bitmap and
 * cuts out the frame.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The image under the crop frame of ClipImageLayout. It can be pinched to zoom and dragged, but
 * never so far that the frame shows anything outside the image. The frame spans the view width
 * less the horizontal padding on each side, with the output size's aspect ratio, centred
 * vertically; clip() returns that region at the output size.
 */
public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Zoom is capped at four times the covering scale that initMatrix computes.
     */
    private static final float MAX_SCALE_TIMES = 4.0f;

    private final Matrix mScaleMatrix = new Matrix();
    /**
     * Scratch array reused by getScale, so reading the matrix allocates nothing.
     */
    private final float[] mMatrixValues = new float[9];
    private final ScaleGestureDetector mScaleGestureDetector;
    /**
     * False means the matrix still has to be fitted. It is cleared by any change to the frame
     * inputs, the bitmap or the layout size.
     */
    private boolean mInitialized = false;
    private float mMinScale = 1.0f;

    private int mHorizontalPadding = 0;
    private int mOutputWidth = 0;
    private int mOutputHeight = 0;

    /**
     * Drag state: the centre point and pointer count from the previous touch event.
     */
    private float mLastX;
    private float mLastY;
    private int mLastPointerCount;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleGestureDetector = new ScaleGestureDetector(context, this);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
        mInitialized = false;
        requestLayout();
    }

    public void setOutputSize(int width, int height) {
        mOutputWidth = width;
        mOutputHeight = height;
        mInitialized = false;
        requestLayout();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mInitialized = false;
        requestLayout();
    }

    /**
     * The crop frame in view coordinates.
     */
    private RectF getFrameRect() {
        int width = getWidth();
        int height = getHeight();
        float frameWidth = width - 2 * mHorizontalPadding;
        // Same frame formula as ClipImageBorderView's onDraw, so the drawn border and the cropped
        // region line up.
        float frameHeight = (mOutputWidth > 0 && mOutputHeight > 0) ? frameWidth * mOutputHeight / mOutputWidth : frameWidth;
        if (frameHeight > height) {
            frameHeight = height;
        }
        float top = (height - frameHeight) / 2f;
        return new RectF(mHorizontalPadding, top, mHorizontalPadding + frameWidth, top + frameHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            mInitialized = false;
        }
        initMatrix();
    }

    /**
     * Scales the image so it just covers the frame and centres it.
     */
    private void initMatrix() {
        Drawable d = getDrawable();
        // Returns until both a drawable and a measured size exist. onLayout calls this again on
        // every layout, so an early return is retried later.
        if (mInitialized || d == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        RectF frame = getFrameRect();
        // Taking the larger ratio makes the image cover the frame in both directions. Example: an
        // 800x1200 image and a 1000x1000 frame give ratios 1.25 and 0.83. The scale is 1.25, so
        // the width fills the frame exactly and the height of 1500 overhangs it.
        mMinScale = Math.max(frame.width() / dw, frame.height() / dh);
        mScaleMatrix.reset();
        // The image is first centred in the view at its natural size and then scaled about the
        // view centre, so it stays centred after scaling.
        mScaleMatrix.postTranslate((getWidth() - dw) / 2f, (getHeight() - dh) / 2f);
        mScaleMatrix.postScale(mMinScale, mMinScale, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(mScaleMatrix);
        mInitialized = true;
    }

    private float getScale() {
        mScaleMatrix.getValues(mMatrixValues);
        // Every postScale here uses the same factor on both axes, so the X scale stands for the
        // whole scale.
        return mMatrixValues[Matrix.MSCALE_X];
    }

    private RectF getMatrixRectF() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // The result is the image's current bounds in view coordinates.
            mScaleMatrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * Moves the image back so it covers the whole frame.
     */
    private void checkBorder() {
        RectF rect = getMatrixRectF();
        RectF frame = getFrameRect();
        float deltaX = 0;
        float deltaY = 0;
        // Corrects at most one side per axis. If the left edge lies inside the frame, the image
        // moves left; otherwise, if the right edge falls short, it moves right. While the scale
        // stays at or above mMinScale the image spans the frame, so only one side per axis can be
        // short.
        if (rect.left > frame.left) {
            deltaX = frame.left - rect.left;
        } else if (rect.right < frame.right) {
            deltaX = frame.right - rect.right;
        }
        if (rect.top > frame.top) {
            deltaY = frame.top - rect.top;
        } else if (rect.bottom < frame.bottom) {
            deltaY = frame.bottom - rect.bottom;
        }
        mScaleMatrix.postTranslate(deltaX, deltaY);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) {
            return true;
        }
        float scale = getScale();
        float factor = detector.getScaleFactor();
        float target = scale * factor;
        float maxScale = mMinScale * MAX_SCALE_TIMES;
        // Clamps the factor so the scale lands exactly on a bound. Example: with min 0.5 and
        // current 0.6, a pinch factor of 0.5 aims at 0.3. The factor becomes 0.5/0.6, about 0.83,
        // and the scale ends at 0.5.
        if (target < mMinScale) {
            factor = mMinScale / scale;
        } else if (target > maxScale) {
            factor = maxScale / scale;
        }
        // Scaling about the fingers' focus point can pull an image edge inside the frame, which is
        // why checkBorder runs straight after.
        mScaleMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        checkBorder();
        setImageMatrix(mScaleMatrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first. The drag code below still runs during a pinch, so
        // the image also moves with the fingers' centre.
        mScaleGestureDetector.onTouchEvent(event);
        // Drags follow the centre of all pointers; a change in pointer count restarts the drag.
        float x = 0;
        float y = 0;
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        // Example: one finger rests at x 100 and a second lands at x 300, so the centre jumps to
        // 200. Resetting the anchor makes the next move's delta start from 200 instead of 100,
        // which avoids a jump.
        if (pointerCount != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
        }
        mLastPointerCount = pointerCount;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (getDrawable() != null) {
                    mScaleMatrix.postTranslate(x - mLastX, y - mLastY);
                    checkBorder();
                    setImageMatrix(mScaleMatrix);
                }
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zeroing the count makes the first event of the next gesture set a fresh anchor.
                mLastPointerCount = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The part of the image inside the frame, scaled to the output size when one is set.
     */
    public Bitmap clip() {
        // Draws the view as it currently appears, at view size, so the crop reflects the present
        // zoom and position.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        RectF frame = getFrameRect();
        // The frame is truncated to whole pixels and kept at least 1 px each way, because
        // createBitmap needs a positive size.
        Bitmap cropped = Bitmap.createBitmap(bitmap, (int) frame.left, (int) frame.top,
                Math.max(1, (int) frame.width()), Math.max(1, (int) frame.height()));
        // createBitmap can return the source itself when the region covers all of it. Recycling in
        // that case would destroy the result.
        if (cropped != bitmap) {
            bitmap.recycle();
        }
        // Scales only when an output size is set and differs from the crop. Example: a 1000x500
        // crop with output 600x300 becomes a new 600x300 bitmap, and the 1000x500 one is recycled.
        if (mOutputWidth > 0 && mOutputHeight > 0
                && (cropped.getWidth() != mOutputWidth || cropped.getHeight() != mOutputHeight)) {
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, mOutputWidth, mOutputHeight, true);
            if (scaled != cropped) {
                cropped.recycle();
            }
            return scaled;
        }
        return cropped;
    }
}
