/*
 * Lays out three panels, left, right and main, and lets main slide horizontally between -range and
 * +range to uncover a side panel; range is 60% of the left panel's width. ViewDragHelper drives
 * touch dragging and animated settling. Each position change updates mainLeft, moves the shadow,
 * fades the uncovered panel and the background, and reports to DragListener. openDrawer,
 * closeDrawer and toggleDrawer record direction and slide main to its target, and release velocity
 * and thresholds pick which one runs. Dragging works only after setSupportDrag(true).
 */
package com.quasator.football.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.quasator.football.R;
import com.quasator.football.utils.Logger2;
import com.nineoldandroids.view.ViewHelper;

/**
 * 一个拖到左右显示的自定义控件
 */
public class DragLayout extends FrameLayout {

    private Logger2 logger = Logger2.getLogger(DragLayout.class);

    /**
     * mainLeft is main's current x offset; dragWidth and dragHeight are the left panel's measured
     * size; range is the largest offset either way. range and the sizes stay 0 until onSizeChanged
     * runs.
     */
    private int mainLeft, range, dragWidth, dragHeight;

    private boolean shadowEnabled = true;

    /**
     * Cache that only getStatus refreshes; dispatchDragPosition reads it before refreshing to
     * detect transitions.
     */
    private Status status = Status.Close;

    private ViewDragHelper viewDragHelper;

    private RelativeLayout leftLayout, rightLayout, mainLayout;

    /**
     * Side the drawer was last opened to, or None once closed; toggleDrawer and onViewReleased use
     * it to choose between opening and closing.
     */
    private Direction direction = Direction.None;

    private ImageView shadowView;

    private Context context;

    /**
     * Defaults to false, in which case both touch methods defer to FrameLayout and no drag
     * happens.
     */
    private Boolean supportDrag = false;

    private GestureDetectorCompat gestureDetector;

    private DragListener dragListener;

    private ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public int getViewHorizontalDragRange(View child) {
            return dragWidth;
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        // Moving main sets mainLeft directly, while moving a side panel adds that panel's new left
        // to it. After a left-panel move, the left panel is snapped back to 0 and main is relaid
        // at mainLeft, so dragging the left panel moves main instead. Only the positive side is
        // capped here, at range.
        @Override
        public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
            logger.debug("onViewPositionChanged ==== range = " + range + "  mainLeft =" + mainLeft);

            if (child == mainLayout) {
                mainLeft = left;
            } else {
                mainLeft = mainLeft + left;
            }
            if (mainLeft >= 0 && mainLeft > range) {
                mainLeft = range;
            }


            if (shadowEnabled) {
                shadowView.layout(mainLeft, 0, mainLeft + dragWidth, dragHeight);
            }

            if (child == leftLayout) {
                logger.debug("onViewPositionChanged ==== vg_left = ");
                leftLayout.layout(0, 0, dragWidth, dragHeight);
                mainLayout.layout(mainLeft, 0, mainLeft + dragWidth, dragHeight);
            } else if (child == rightLayout) {
                logger.debug("onViewPositionChanged ==== vg_right = ");
            }
            dispatchDragPosition(mainLeft);
        }

        // Fling direction decides first: rightward toggles with Left, leftward with Right. With no
        // velocity, main past 30% of range opens that side when closed or closes when open. A side
        // panel released past 70% opens its side, and anything else closes. With range 300, main
        // released at mainLeft 120 is past 90 and opens Left.
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            if (xvel > 0) {
                toggleDrawer(Direction.Left);
            } else if (xvel < 0) {
                toggleDrawer(Direction.Right);
            } else if (releasedChild == mainLayout && mainLeft > range * 0.3) {
                if (direction == Direction.None) {
                    openDrawer(Direction.Left);
                } else {
                    closeDrawer();
                }
            } else if (releasedChild == mainLayout && mainLeft < -(int) (range * 0.3)) {
                if (direction == Direction.None) {
                    openDrawer(Direction.Right);
                } else {
                    closeDrawer();
                }
            } else if (releasedChild == leftLayout && mainLeft > range * 0.7) {
                openDrawer(Direction.Left);
            } else if (releasedChild == rightLayout && mainLeft > range * 0.7) {
                openDrawer(Direction.Right);
            } else {
                closeDrawer();
            }
        }

        // Keeps mainLeft + dx within ±range. With range 300, mainLeft 280 and dx 30, 310 exceeds
        // 300, so the child is pinned at 300.
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            logger.debug("clampViewPositionHorizontal ==== dx = " + dx + "  mainLeft = " + mainLeft + " left =" + left);
            // The upper and lower checks both use mainLeft + dx.
            if (mainLeft + dx > range) {
                return range;
            } else if (mainLeft + dx < -range) {
                return -range;
            } else {
                return left;
            }
        }
    };

    public DragLayout(Context context) {
        this(context, null);
    }

    /**
     * Stored after the chained constructor returns; onFinishInflate reads it to build the shadow
     * view.
     */
    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        gestureDetector = new GestureDetectorCompat(context, new GestureListener());
        viewDragHelper = ViewDragHelper.create(this, dragCallback);
    }

    @Override
    public void computeScroll() {
        // Called each frame; postInvalidateOnAnimation is called only while continueSettling(true) still reports motion.
        if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
            androidx.core.view.ViewCompat.postInvalidateOnAnimation(this);
        }
    }


    /**
     * The left panel's alpha follows f when direction is Left; otherwise, including None, the
     * right panel's does. The background filter runs from opaque black at f 0 to transparent at f
     * 1.
     */
    private void animateAlpha(float f) {

        if (Direction.Left == direction) {
            logger.info("animateView  X1 == " + -range);
            ViewHelper.setAlpha(leftLayout, f);
        } else {
            logger.info("animateView  X2 == " + -range);
            ViewHelper.setAlpha(rightLayout, f);
        }
        getBackground().setColorFilter(evaluateColor(f, Color.BLACK, Color.TRANSPARENT), PorterDuff.Mode.SRC_OVER);
    }


    /**
     * With no listener set, this returns before any fading, so the alpha and background effects
     * also depend on a listener.
     */
    private void dispatchDragPosition(int currentLeft) {
        if (dragListener == null) {
            return;
        }

        final float f = Math.abs((float) currentLeft / range);
        animateAlpha(f);

        dragListener.onDrag(f);

        // status still holds the previous value here; the first getStatus() call below refreshes
        // it, so later branches see the new state. Entering Close fires onClose, entering either
        // open state fires onOpened, and entering Drag fires nothing.
        Status lastStatus = status;
        if (lastStatus != getStatus() && status == Status.Close) {
            dragListener.onClose();
        } else if (lastStatus != getStatus() && status == Status.LeftOpen) {
            dragListener.onOpened();
        } else if (lastStatus != getStatus() && status == Status.RightOpen) {
            dragListener.onOpened();
        }
    }

    /**
     * Interpolates each ARGB channel linearly. At 0.5 from black to transparent, alpha becomes 255
     * + (int)(0.5 * -255) = 128, and the color channels stay 0.
     */
    private Integer evaluateColor(float fraction, Object startValue, Integer endValue) {
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;

        int endInt = endValue;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;

        return ((startA + (int) (fraction * (endA - startA))) << 24) |
                ((startR + (int) (fraction * (endR - startR))) << 16) |
                ((startG + (int) (fraction * (endG - startG))) << 8) |
                ((startB + (int) (fraction * (endB - startB))));
    }


    /**
     * Recomputes status from exact matches of mainLeft with 0, range and -range, storing it as a
     * side effect; any other offset, such as mid-slide, is Drag.
     */
    public Status getStatus() {
        if (mainLeft == 0) {
            status = Status.Close;
        } else if (mainLeft == range) {
            status = Status.LeftOpen;
        } else if (mainLeft == -range) {
            status = Status.RightOpen;
        } else {
            status = Status.Drag;
        }
        return status;
    }


    public ViewGroup getVg_left() {
        return leftLayout;
    }

    public ViewGroup getVg_main() {
        return mainLayout;
    }

    public ViewGroup getVg_right() {
        return rightLayout;
    }

    /**
     * The shadow is inserted at child index 1. With shadows on, the inflated children must be
     * three RelativeLayouts in the order left, right, main, which then sit at indices 0, 2 and 3.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (shadowEnabled) {
            shadowView = new ImageView(context);

            shadowView.setImageResource(R.drawable.shadow);
            LayoutParams layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.addView(shadowView, 1, layoutParams);
        }
        this.leftLayout = (RelativeLayout) getChildAt(0);
        this.rightLayout = (RelativeLayout) getChildAt(shadowEnabled ? 2 : 1);
        this.mainLayout = (RelativeLayout) getChildAt(shadowEnabled ? 3 : 2);

        rightLayout.setClickable(true);
        leftLayout.setClickable(true);
        mainLayout.setClickable(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (!supportDrag) {
            return super.onInterceptTouchEvent(ev);
        }
        // Intercepts only when ViewDragHelper wants the gesture and the detector sees a scroll at
        // least as horizontal as vertical. Because of the short-circuit, the detector is fed only
        // after the helper's check passes.
        return viewDragHelper.shouldInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }

    /**
     * Places only the three panels: left at x 0, main at its offset, right just past the left
     * panel's width. The shadow moves only in onViewPositionChanged.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        leftLayout.layout(0, 0, dragWidth, dragHeight);
        mainLayout.layout(mainLeft, 0, mainLeft + dragWidth, dragHeight);
        rightLayout.layout(dragWidth, 0, dragWidth + dragWidth, dragHeight);
    }

    /**
     * Sizes come from the left panel, not from w and h; a 500 px wide left panel gives range 300.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        dragWidth = leftLayout.getMeasuredWidth();
        dragHeight = leftLayout.getMeasuredHeight();
        range = (int) (dragWidth * 0.6f);
    }

    /**
     * Feeds events to ViewDragHelper, prints any exception it throws and returns false in every
     * case.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!supportDrag) {
            return super.onTouchEvent(e);
        }
        try {
            viewDragHelper.processTouchEvent(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public void closeDrawer() {
        direction = Direction.None;
        settle(true);
    }


    /**
     * Both branches send main to x 0, so direction makes no difference to the result. Animated
     * mode starts a slide that computeScroll keeps advancing, with positions arriving through
     * onViewPositionChanged. Immediate mode sets mainLeft and reports position 0 at once.
     */
    public void settle(boolean animation) {
        if (Direction.Left == direction) {
            if (animation) {
                if (viewDragHelper.smoothSlideViewTo(mainLayout, 0, 0)) {
                    androidx.core.view.ViewCompat.postInvalidateOnAnimation(this);
                }
            } else {
                mainLeft = 0;
                mainLayout.layout(0, 0, dragWidth, dragHeight);
                dispatchDragPosition(0);
            }
        } else {
            if (animation) {
                if (viewDragHelper.smoothSlideViewTo(mainLayout, 0, 0)) {
                    androidx.core.view.ViewCompat.postInvalidateOnAnimation(this);
                }
            } else {
                mainLeft = 0;
                mainLayout.layout(0, 0, dragWidth, dragHeight);
                dispatchDragPosition(0);
            }
        }
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setSupportDrag(Boolean supportDrag) {
        this.supportDrag = supportDrag;
    }

    public void openDrawer(Direction direction) {
        this.direction = direction;
        slideTo(direction, true);
    }

    /**
     * Left moves main to +range, uncovering the left panel; any other direction moves it to
     * -range. Immediate mode passes range as the position in both cases, which still gives
     * fraction 1 after the absolute value.
     */
    public void slideTo(Direction direction, boolean animation) {
        if (direction == Direction.Left) {
            if (animation) {
                if (viewDragHelper.smoothSlideViewTo(mainLayout, range, 0)) {
                    androidx.core.view.ViewCompat.postInvalidateOnAnimation(this);
                }
            } else {
                mainLeft = range;
                mainLayout.layout(range, 0, range + dragWidth, dragHeight);
                dispatchDragPosition(range);
            }
        } else {
            if (animation) {
                if (viewDragHelper.smoothSlideViewTo(mainLayout, -range, 0)) {
                    androidx.core.view.ViewCompat.postInvalidateOnAnimation(this);
                }
            } else {
                mainLeft = -range;
                mainLayout.layout(-range, 0, -range + dragWidth, dragHeight);
                dispatchDragPosition(range);
            }
        }
    }

    /**
     * Opens the given side only when the drawer is closed; when it is open, it closes whatever the
     * argument.
     */
    public void toggleDrawer(Direction direction) {
        if (this.direction == Direction.None) {
            openDrawer(direction);
        } else {
            closeDrawer();
        }
    }


    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent downEvent, MotionEvent curEvent, float distanceX,
                                float distanceY) {
            // Reports a scroll only when horizontal movement is at least the vertical, so mostly
            // vertical gestures are not intercepted.
            return Math.abs(distanceY) <= Math.abs(distanceX);
        }
    }

    /**
     * 左，右
     */
    public enum Direction {
        None, Left, Right
    }

    public enum Status {
        Drag, LeftOpen, RightOpen, Close
    }

    public interface DragListener {
        void onOpened();

        void onDrag(float f);

        void onClose();
    }

}
