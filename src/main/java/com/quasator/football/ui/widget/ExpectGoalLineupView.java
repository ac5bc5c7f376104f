/*
 * Plots weighted points on a background drawable, drawing each one as a filled circle or rounded
 * rectangle. addPoint stores each point after swapping its raw 0–100 coordinates and mirroring
 * both, keeping them in mPointList. adjustComponent turns every stored point into pixel positions
 * in mDrawList, using the scale that onSizeChanged derives from the view size and the dp paddings
 * set by setSelfPadding. onDraw then paints the background and the mDrawList entries with the
 * shared paint. Paddings set after sizing take effect only on the next rescale.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.quasator.football.bean.match.matchdata.ExpectGoalPosition;
import com.quasator.football.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpectGoalLineupView extends View {

    /**
     * The triangle type is accepted, but onDraw skips every point while it is selected.
     */
    public static final int POINT_TRIANGLE = 0;
    public static final int POINT_CIRCLE = 1;
    public static final int POINT_RECT = 2;

    private Context mContext;

    /**
     * 画笔
     */
    private Paint mPointPaint;
    /**
     * Holds the canvas from the latest onDraw; the draw helpers all paint through it, so calling
     * them before any onDraw has run leaves it null.
     */
    private Canvas mCanvas;

    /**
     * 数据点集合
     */
    private List<ExpectGoalPosition> mPointList = new ArrayList<>();
    /**
     * Pixel copies of mPointList, rebuilt in full on every adjustment and never edited on their
     * own.
     */
    private List<ExpectGoalPosition> mDrawList = new ArrayList<>();

    private int mPointType = POINT_CIRCLE;

    /**
     * 四边内边距（像素）
     */
    private int mImagePaddingLeft, mImagePaddingTop, mImagePaddingRight, mImagePaddingBottom;


    Point mCenterPoint = new Point();
    int centerX, centerY;
    /**
     * Pixels per raw unit: x spans 100 units across the width, and y spans 50 units down the
     * usable height. Both stay 1 until the first size change.
     */
    float  scaleX = 1, scaleY = 1;

    public ExpectGoalLineupView(Context context) {
        super(context, null);
        mContext = context;
        init();
    }

    public ExpectGoalLineupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ExpectGoalLineupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        setPaintDefaultStyle();
    }

    /**
     * 添加一个数据点
     */
    public void addPoint(ExpectGoalPosition point) {
        // The axes are swapped and mirrored, so raw (30, 80) is stored as (20, 70). Each add
        // rescales every point, including all earlier ones.
        ExpectGoalPosition pos2 = new ExpectGoalPosition(100 - point.y, 100 - point.x, point.value);
        mPointList.add(pos2);
        adjustComponent();
    }

    /**
     * 清除所有数据点
     */
    public void clear() {
        // Nothing is invalidated here, so the old points stay on screen until something else
        // triggers a redraw.
        mPointList.clear();
        mDrawList.clear();
    }


    /**
     * 调整位置
     */
    public void adjustComponent() {
        // Rebuilds the pixel positions from the stored points, which keep their raw units.
        mDrawList.clear();
        for (ExpectGoalPosition point : mPointList) {
            // With scaleX 4 and a left image padding of 10 px, stored x 20 maps to 90. y also adds
            // the view's own top padding, whereas x ignores the view's left padding.
            mDrawList.add(new ExpectGoalPosition((int) (point.x * scaleX) + mImagePaddingLeft,
                    (int) (point.y * scaleY) + getPaddingTop() + mImagePaddingTop, point.value));
        }

    }

    /**
     * 绘制背景和数据点
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mCanvas = canvas;

        int w = getWidth();
        int h = getHeight();

        // The background is painted here by hand, using the current drawable state and the full
        // view bounds, so the points sit on top of it.
        int[] myDrawableState = getDrawableState();
        Drawable bg = getBackground();
        if (bg != null) {
            bg.setState(myDrawableState);
            bg.setBounds(0, 0, w, h);
            bg.draw(mCanvas);
        }

        //绘制数据点
        if (null != mCanvas) {
            for (ExpectGoalPosition point : mDrawList) {
                if (mPointType == POINT_TRIANGLE)
                    continue;
                else if (mPointType == POINT_CIRCLE) {
                    drawCircle(point, mPointPaint);
                } else if (mPointType == POINT_RECT) {
                    drawRect(point, mPointPaint);
                }
            }
        }

    }

    public void drawAL(int sx, int sy, int ex, int ey, Paint paint) {
        // The arrowhead sides lean about 23.6° off the shaft (atan 7/16), and each is sqrt(76.25),
        // about 8.73 px, long.
        double theta = Math.atan(7 / 16.0);
        double aw_x, aw_y, bw_x, bw_y;
        double H = Math.sqrt(76.25);
        // Rotating the shaft vector by ±theta and rescaling it to H gives two offsets; subtracting
        // them from the end point gives the head's back corners.
        double[] xy_a = rotateVec(ex - sx, ey - sy, theta, true, H);     //箭头点A位置
        double[] xy_b = rotateVec(ex - sx, ey - sy, -theta, true, H);   //箭头点B位置
        aw_x = ex - xy_a[0];//计算的箭头点A坐标
        aw_y = ey - xy_a[1];
        bw_x = ex - xy_b[0];//计算的箭头点B坐标
        bw_y = ey - xy_b[1];
        // intValue truncates toward zero, so the corners can move by up to a pixel toward the
        // origin.
        int a_x = new Double(aw_x).intValue();
        int a_y = new Double(aw_y).intValue();
        int b_x = new Double(bw_x).intValue();
        int b_y = new Double(bw_y).intValue();
        //画起点和直线
        mCanvas.drawCircle(sx, sy, 3, paint);
        mCanvas.drawLine(sx, sy, ex, ey, paint);

        //画箭头
        Path path = new Path();
        path.moveTo(ex, ey);
        path.lineTo(a_x, a_y);
        path.lineTo(b_x, b_y);
        path.close();
        mCanvas.drawPath(path, paint);
    }

    /**
     * 旋转变换，不改变长度时返回零向量
     */
    public double[] rotateVec(int vx, int vy, double ang, boolean isChLen, double newLen) {
        double mathstr[] = new double[2];
        //矢量旋转函数，参数含义分别是x分量、y分量、旋转角、是否改变长度、新长度
        double vx1 = vx * Math.cos(ang) - vy * Math.sin(ang);
        double vy1 = vx * Math.sin(ang) + vy * Math.cos(ang);
        if (isChLen) {
            double dleng = Math.sqrt(vx1 * vx1 + vy1 * vy1);//新向量的模
            // A zero-length input vector makes dleng 0, so both components become NaN.
            vx1 = vx1 / dleng * newLen;
            vy1 = vy1 / dleng * newLen;//改变长度，使与newLen一致
            mathstr[0] = vx1;
            mathstr[1] = vy1;
        }
        return mathstr;
    }


    /**
     * 画三角形
     */
    public void drawTriangle(ExpectGoalPosition pos, Paint paint) {
        paint.setStyle(Style.FILL);//实心
        Path path = new Path();
        // The triangle is 10 px wide and 10 px tall around pos, with its apex pointing up.
        path.moveTo(pos.x, pos.y - 5);
        path.lineTo(pos.x + 5, pos.y + 5);
        path.lineTo(pos.x - 5, pos.y + 5);
        path.close();
        mCanvas.drawPath(path, paint);

    }

    /**
     * 画圆点
     */
    public void drawCircle(ExpectGoalPosition pos, Paint paint) {
        paint.setStyle(Style.FILL);//实心
        // The radius grows by about 22.9 px per unit of value above a base of 8, so a value of
        // 0.35 gives 16. Negative values are clamped to 8.
        float radius = (float) ((pos.value * 16 / 0.7) + 8);
        radius = radius < 8 ? 8 : radius;
        mCanvas.drawCircle(pos.x, pos.y, radius, paint);
        invalidate();
    }

    /**
     * 画圆角矩形
     */
    public void drawRect(ExpectGoalPosition pos, Paint paint) {
        paint.setStyle(Style.FILL);//实心
        // The rectangle is 30 by 36 px, centred on pos, with 5 px corner radii.
        RectF rectF = new RectF(pos.x - 15, pos.y - 18, pos.x + 15, pos.y + 18);
        mCanvas.drawRoundRect(rectF, 5, 5, paint);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        centerX = w / 2;
        // centerY subtracts every vertical padding before halving, while centerX halves the full
        // width.
        centerY = (h - getPaddingBottom() - getPaddingTop() - mImagePaddingBottom - mImagePaddingTop) / 2;
        mCenterPoint.set(centerX, centerY);
        scaleX = (w - mImagePaddingLeft - mImagePaddingRight) / 100f;
        // Example: with h = 300 and no padding, scaleY is 6, so stored y 20 sits 120 px down.
        scaleY = (h - getPaddingBottom() - getPaddingTop() - mImagePaddingBottom - mImagePaddingTop) / 50f;
        // The points are rescaled here so that points added before the view had a size also land
        // in the right place.
        adjustComponent();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 新建画笔时设置画笔的默认颜色和样式
     */
    public void setPaintDefaultStyle() {
        if (null == mPointPaint) {
            mPointPaint = new Paint();
        }
        mPointPaint.setAntiAlias(true);
        // The default fill is light blue at alpha 204 of 255 (80%). Every shape helper switches
        // the style to FILL, so STROKE only matters if the paint is used elsewhere.
        mPointPaint.setColor(Color.argb(204, 123, 224, 253));
        mPointPaint.setStyle(Style.STROKE);
        mPointPaint.setStrokeWidth(3);
    }


    /**
     * 设置画笔颜色
     */
    public void setPointPaintColor(@ColorInt int color) {
        if (mPointPaint != null) {
            mPointPaint.setColor(color);
        }
    }


    /**
     * 动态设置标点类型
     */
    public void setPointType(int type) {
        // Values other than the three constants make onDraw draw no points.
        this.mPointType = type;
    }


    /**
     * 设置空间四边的padding（单位是dp）
     */
    public void setSelfPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        // Values are converted from dp to pixels once; existing points do not move until
        // adjustComponent or onSizeChanged runs again.
        this.mImagePaddingLeft = DensityUtils.dp2px(mContext, paddingLeft);
        this.mImagePaddingTop = DensityUtils.dp2px(mContext, paddingTop);
        this.mImagePaddingRight = DensityUtils.dp2px(mContext, paddingRight);
        this.mImagePaddingBottom = DensityUtils.dp2px(mContext, paddingBottom);
    }

    /**
     * 不支持设置文字大小
     */
    public void setTextSize(float size) {
    }

}
