// Stand-in for com.github.obsessive.library.smartlayout.SmartTabStrip (library not served by any
// registry), written from the app's callers (ui/widget/SmartTabLayoutEx). The served SmartTabLayout
// keeps its own strip package-private, so this one draws the row of tabs itself.
package com.github.obsessive.library.smartlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ogaclejapan.smarttablayout.R;
import com.ogaclejapan.smarttablayout.SmartTabIndicationInterpolator;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * The row of tab views. It draws an underline along the bottom, the selection indicator under
 * the selected tab (moving with the pager's offset) and dividers between tabs.
 */
public class SmartTabStrip extends LinearLayout {

    private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;
    private static final int DEFAULT_UNDERLINE_COLOR = 0x26000000;
    private static final int DEFAULT_DIVIDER_COLOR = 0x20000000;

    private final boolean mIndicatorAlwaysInCenter;
    private final boolean mIndicatorWithoutPadding;
    private final int mIndicatorThickness;
    private final float mIndicatorCornerRadius;
    private final int mUnderlineThickness;
    private final int mDividerThickness;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnderlinePaint = new Paint();
    private final Paint mDividerPaint = new Paint();
    private final RectF mIndicatorRect = new RectF();

    private int[] mIndicatorColors;
    private int[] mDividerColors;
    private SmartTabLayout.TabColorizer mCustomTabColorizer;
    private SmartTabIndicationInterpolator mIndicationInterpolator;

    private int mSelectedPosition;
    private float mSelectionOffset;

    public SmartTabStrip(Context context, AttributeSet attrs) {
        super(context);
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);

        final float density = getResources().getDisplayMetrics().density;
        // Only these attributes are read here. The library's own strip also takes the colour lists
        // stl_indicatorColors and stl_dividerColors, but this stub ignores them, so from XML it
        // gets one indicator colour and one divider colour, and more colours come only from the
        // setters.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout);
        mIndicatorAlwaysInCenter = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_indicatorAlwaysInCenter, false);
        mIndicatorWithoutPadding = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_indicatorWithoutPadding, false);
        mIndicatorThickness = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_indicatorThickness,
                (int) (8 * density));
        mIndicatorCornerRadius = a.getDimension(R.styleable.stl_SmartTabLayout_stl_indicatorCornerRadius, 0f);
        int indicatorColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_indicatorColor, DEFAULT_INDICATOR_COLOR);
        mUnderlineThickness = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_underlineThickness,
                (int) (2 * density));
        int underlineColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_underlineColor, DEFAULT_UNDERLINE_COLOR);
        mDividerThickness = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_dividerThickness,
                (int) (1 * density));
        int dividerColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_dividerColor, DEFAULT_DIVIDER_COLOR);
        int interpolation = a.getInt(R.styleable.stl_SmartTabLayout_stl_indicatorInterpolation, 0);
        a.recycle();

        mIndicatorColors = new int[]{indicatorColor};
        mDividerColors = new int[]{dividerColor};
        mUnderlinePaint.setColor(underlineColor);
        mDividerPaint.setStrokeWidth(mDividerThickness);
        mIndicationInterpolator = SmartTabIndicationInterpolator.of(interpolation);
    }

    public void setCustomTabColorizer(SmartTabLayout.TabColorizer customTabColorizer) {
        mCustomTabColorizer = customTabColorizer;
        invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        mCustomTabColorizer = null;
        mIndicatorColors = colors;
        invalidate();
    }

    public void setDividerColors(int... colors) {
        mCustomTabColorizer = null;
        mDividerColors = colors;
        invalidate();
    }

    public void setIndicationInterpolator(SmartTabIndicationInterpolator interpolator) {
        mIndicationInterpolator = interpolator;
        invalidate();
    }

    /**
     * Moves the indicator to the given page plus offset (0 to 1 towards the next page).
     */
    public void onViewPagerPageChanged(int position, float positionOffset) {
        mSelectedPosition = position;
        mSelectionOffset = positionOffset;
        invalidate();
    }

    public boolean isIndicatorAlwaysInCenter() {
        return mIndicatorAlwaysInCenter;
    }

    /**
     * Width of the tab at the index, 0 when there is none.
     */
    public int getTabWidth(int index) {
        View child = getChildAt(index);
        return child == null ? 0 : child.getWidth();
    }

    /**
     * Width of the tab at the index with its left and right margins, 0 when there is none.
     */
    public int getTabWidthWithMargins(int index) {
        View child = getChildAt(index);
        if (child == null) {
            return 0;
        }
        int width = child.getWidth();
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            width += ((MarginLayoutParams) params).leftMargin + ((MarginLayoutParams) params).rightMargin;
        }
        return width;
    }

    private int indicatorColor(int position) {
        if (mCustomTabColorizer != null) {
            return mCustomTabColorizer.getIndicatorColor(position);
        }
        return mIndicatorColors[position % mIndicatorColors.length];
    }

    private int dividerColor(int position) {
        if (mCustomTabColorizer != null) {
            return mCustomTabColorizer.getDividerColor(position);
        }
        return mDividerColors[position % mDividerColors.length];
    }

    private float tabLeft(View tab) {
        return mIndicatorWithoutPadding ? tab.getLeft() + tab.getPaddingLeft() : tab.getLeft();
    }

    private float tabRight(View tab) {
        return mIndicatorWithoutPadding ? tab.getRight() - tab.getPaddingRight() : tab.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();
        final int childCount = getChildCount();

        canvas.drawRect(0, height - mUnderlineThickness, getWidth(), height, mUnderlinePaint);

        if (childCount > 0 && mSelectedPosition < childCount) {
            View selected = getChildAt(mSelectedPosition);
            float left = tabLeft(selected);
            float right = tabRight(selected);
            int color = indicatorColor(mSelectedPosition);
            if (mSelectionOffset > 0f && mSelectedPosition < childCount - 1) {
                View next = getChildAt(mSelectedPosition + 1);
                float leftOffset = mIndicationInterpolator.getLeftEdge(mSelectionOffset);
                float rightOffset = mIndicationInterpolator.getRightEdge(mSelectionOffset);
                left = leftOffset * tabLeft(next) + (1f - leftOffset) * left;
                right = rightOffset * tabRight(next) + (1f - rightOffset) * right;
                color = blendColors(indicatorColor(mSelectedPosition + 1), color, mSelectionOffset);
            }
            mIndicatorPaint.setColor(color);
            mIndicatorRect.set(left, height - mIndicatorThickness, right, height);
            canvas.drawRoundRect(mIndicatorRect, mIndicatorCornerRadius, mIndicatorCornerRadius, mIndicatorPaint);
        }

        if (mDividerThickness > 0) {
            int dividerHeight = height / 2;
            int top = (height - dividerHeight) / 2;
            for (int i = 0; i < childCount - 1; i++) {
                View child = getChildAt(i);
                mDividerPaint.setColor(dividerColor(i));
                canvas.drawLine(child.getRight(), top, child.getRight(), top + dividerHeight, mDividerPaint);
            }
        }
    }

    /**
     * Mixes two colours; ratio 1 gives the first, 0 the second.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverse = 1f - ratio;
        int a = (int) (((color1 >>> 24) & 0xFF) * ratio + ((color2 >>> 24) & 0xFF) * inverse);
        int r = (int) (((color1 >> 16) & 0xFF) * ratio + ((color2 >> 16) & 0xFF) * inverse);
        int g = (int) (((color1 >> 8) & 0xFF) * ratio + ((color2 >> 8) & 0xFF) * inverse);
        int b = (int) ((color1 & 0xFF) * ratio + (color2 & 0xFF) * inverse);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
