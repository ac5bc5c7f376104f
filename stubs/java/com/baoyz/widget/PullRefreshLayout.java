// Stand-in for com.baoyz.pullrefreshlayout:library (PullRefreshLayout), which no registry here serves.
// Written from the app's calls: a container of one child that starts a refresh when the child,
// scrolled to its top, is pulled down far enough, and that shows a spinning arc while refreshing.
package com.baoyz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class PullRefreshLayout extends ViewGroup {

    public static final int STYLE_MATERIAL = 0;
    public static final int STYLE_CIRCLES = 1;
    public static final int STYLE_WATER_DROP = 2;
    public static final int STYLE_RING = 3;
    public static final int STYLE_SMARTISAN = 4;

    /** Pull distance, in dp, past which releasing starts a refresh. */
    private static final int REFRESH_DISTANCE_DP = 64;
    private static final float DRAG_RATE = .5f;

    private final int mTouchSlop;
    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();

    private View mTarget;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private float mInitialY;
    private int mOffset;
    private int mRefreshStyle = STYLE_MATERIAL;
    private int[] mColors = new int[]{Color.rgb(0xC9, 0x34, 0x37)};
    private int mStartAngle;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * mDensity);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Shows or hides the refreshing indicator. Setting it from code does not call the listener.
     */
    public void setRefreshing(boolean refreshing) {
        if (mRefreshing == refreshing) {
            return;
        }
        mRefreshing = refreshing;
        if (!refreshing) {
            mOffset = 0;
            // a layout pass, not target.layout() here: that would mark the child laid out while
            // a change under it (a view just added) still waits to be measured
            requestLayout();
        }
        invalidate();
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * The style is only stored here: dispatchDraw draws the same single arc for every style,
     * whereas the library gives each style its own indicator.
     */
    public void setRefreshStyle(int type) {
        mRefreshStyle = type;
        invalidate();
    }

    public int getRefreshStyle() {
        return mRefreshStyle;
    }

    /**
     * The indicator turns through these colours, one per turn.
     */
    public void setColorSchemeColors(int... colors) {
        if (colors != null && colors.length > 0) {
            mColors = colors.clone();
            invalidate();
        }
    }

    private View getTarget() {
        if (mTarget == null && getChildCount() > 0) {
            mTarget = getChildAt(0);
        }
        return mTarget;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mTarget) {
            mTarget = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View target = getTarget();
        if (target == null) {
            return;
        }
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        target.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutTarget();
    }

    private void layoutTarget() {
        View target = getTarget();
        if (target == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop() + mOffset;
        target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
    }

    private boolean canChildScrollUp() {
        View target = getTarget();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mInitialY > mTouchSlop) {
                    mBeingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = (int) Math.max(0, (ev.getY() - mInitialY) * DRAG_RATE);
                layoutTarget();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                boolean start = mOffset >= REFRESH_DISTANCE_DP * mDensity;
                mBeingDragged = false;
                mOffset = start ? (int) (REFRESH_DISTANCE_DP * mDensity) : 0;
                layoutTarget();
                if (start) {
                    mRefreshing = true;
                    invalidate();
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else {
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                mOffset = 0;
                layoutTarget();
                invalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mRefreshing && mOffset <= 0) {
            return;
        }
        float radius = 12 * mDensity;
        float cx = getWidth() / 2f;
        float cy = getPaddingTop() + Math.max(mOffset, 2 * radius) / 2f + radius / 2f;
        mArcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setColor(mColors[(mStartAngle / 360) % mColors.length]);
        float sweep = mRefreshing ? 270 : Math.min(270, 270f * mOffset / (REFRESH_DISTANCE_DP * mDensity));
        canvas.drawArc(mArcBounds, mStartAngle % 360, sweep, false, mPaint);
        if (mRefreshing) {
            mStartAngle = (mStartAngle + 12) % (360 * mColors.length);
            postInvalidateOnAnimation();
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
