/*
 * Draws a lineup or tactics diagram over the view's background: arrowed lines in three colour
 * groups, two groups of markers, dashed lines with a centred caption, and numbered player discs.
 * Callers add shapes in a 0..100 coordinate space. The add methods for arrowed lines and markers
 * mirror each coordinate as 100 minus the value, while dashed lines and players keep theirs.
 * onSizeChanged derives pixel scales from the size left after view padding and setSelfPadding's
 * image padding, and adjustComponent rewrites every stored coordinate into pixels from the values
 * recorded in mRawCoords. onDraw keeps the canvas in mCanvas so the draw helpers can paint on it,
 * then draws arrows, markers, dashed lines and players in that order, so later groups cover
 * earlier ones.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.quasator.football.data.PlayerPos;
import com.quasator.football.utils.DensityUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class LineupView extends View {

    /**
     * Values for setPointType that pick the marker drawn for each point in onDraw; POINT_PLAYER
     * has no branch there, so with it the point lists draw nothing, while players are drawn under
     * every type.
     */
    public static final int POINT_CIRCLE = 1;
    public static final int POINT_PLAYER = 4;
    public static final int POINT_RECT = 2;
    public static final int POINT_RECT_WITH_STRING = 3;
    public static final int POINT_TRIANGLE = 0;
    /**
     * Half the width and height left after view and image padding, set in onSizeChanged; they are
     * not shifted by the left or top padding.
     */
    int centerX;
    int centerY;
    /**
     * Extra inset in pixels inside the view padding; scaleX and scaleY read it only in
     * onSizeChanged, while scaledCoords adds the left and top values on every scaling.
     */
    int mImagePaddingBottom;
    int mImagePaddingLeft;
    int mImagePaddingRight;
    int mImagePaddingTop;
    /**
     * The canvas of the draw pass in progress, stored by onDraw; every draw helper paints on it,
     * so they are meant to be called from within onDraw.
     */
    private Canvas mCanvas;
    private Paint mDotLinePaint;
    private Paint mFirstLinePaint;
    private Paint mFirstPointPaint;
    private Paint mHightLightTextPaint;
    private Paint mSecondLinePaint;
    private Paint mSecondPointPaint;
    private Paint mTextPaint;
    private Paint mThirdLinePaint;
    private String strDotLineDes;
    private String strDotLineHightDes;
    private Context mContext;
    /**
     * Half the side of a triangle marker in pixels, so the shape spans 16 by 16 around its point.
     */
    private int mTriangleSize = 8;

    public LineupView(Context context) {
        super(context, null);
        mContext = context;
        init();
    }

    public LineupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public LineupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    Point mCenterPoint = new Point();

    /**
     * Pixels per unit of the 0..100 space; they stay 1 until onSizeChanged sets them, so anything
     * scaled before the first layout lands at its raw value plus padding.
     */
    float scaleX = 1;
    float scaleY = 1;
    /**
     * 红色线
     */
    private List<Line> mFirstLineList = new ArrayList<>();
    /**
     * 绿色线
     */
    private List<Line> mSecondLineList = new ArrayList<>();

    /**
     * Arrowed lines drawn with mThirdLinePaint, filled with mirrored coordinates like the other
     * two line lists.
     */
    private List<Line> mThirdLineList = new ArrayList<>();

    /**
     * Captions for POINT_RECT_WITH_STRING markers, matched to points by position; only the WithDes
     * add methods append here.
     */
    private List<String> mFirstDes = new ArrayList<>();
    private List<String> mSecondDes = new ArrayList<>();

    private List<Point> mFirstPointList = new ArrayList<>();

    private List<Point> mSecondPointList = new ArrayList<>();

    /**
     * Dashed lines hold the caller's own Point objects, so scaling rewrites those objects in
     * place.
     */
    private List<Line> mDotLineList = new ArrayList<>();


    /**
     * Players are kept as given, and adjustComponent overwrites their pointX and pointY fields
     * with pixels.
     */
    private List<PlayerPos> mPlayers = new ArrayList<>();

    private int mPointType = POINT_TRIANGLE;

    /**
     * Set by clear so that the next onDraw scales whatever was added since; shapes added without a
     * prior clear stay at their raw values until the next size change.
     */
    private boolean mNeedAdjust = false;

    /**
     * The 0..100 coordinates that each scaled Point or PlayerPos was added with, by identity.
     */
    private final Map<Object, int[]> mRawCoords = new IdentityHashMap<>();

    /**
     * Every constructor calls this, so the paints exist before any setter runs and the null checks
     * in the colour setters pass.
     */
    private void init() {
        mFirstLinePaint = new Paint();
        mSecondLinePaint = new Paint();
        mThirdLinePaint = new Paint();
        mFirstPointPaint = new Paint();
        mSecondPointPaint = new Paint();
        mDotLinePaint = new Paint();
        mTextPaint = new Paint();
        mHightLightTextPaint = new Paint();
        setPaintDefaultStyle();
    }

    /**
     * 添加虚线
     *
     * @param startPoint
     * @param stopPoint
     */
    public void addDotLine(Point startPoint, Point stopPoint) {
        // The points are stored without mirroring or copying, unlike the line and point add
        // methods.
        Line line = new Line();
        line.startPoint = startPoint;
        line.endPoint = stopPoint;
        mDotLineList.add(line);
    }

    /**
     * Mirrors both ends into new Points, leaving the caller's objects untouched: a start of (30,
     * 80) becomes (70, 20). An end whose y is 0 keeps y 0 rather than becoming 100, so (40, 0)
     * gives (60, 0) while (40, 10) gives (60, 90).
     */
    public void addLine2FirstList(Point pStartPoint, Point pStopPoint) {
        Line line = new Line();
        Point startPoint = new Point(100 - pStartPoint.x, 100 - pStartPoint.y);
        line.startPoint = startPoint;
        Point endPoint = null;
        if (pStopPoint.y == 0) {
            endPoint = new Point(100 - pStopPoint.x, pStopPoint.y);
        } else {
            endPoint = new Point(100 - pStopPoint.x, 100 - pStopPoint.y);
        }

        line.endPoint = endPoint;
        mFirstLineList.add(line);
    }

    /**
     * Same mirroring as addLine2FirstList, into the list drawn with mSecondLinePaint.
     */
    public void addLine2SecondList(Point pStartPoint, Point pStopPoint) {
        Line line = new Line();
        Point startPoint = new Point(100 - pStartPoint.x, 100 - pStartPoint.y);
        line.startPoint = startPoint;
        Point endPoint = null;
        if (pStopPoint.y == 0) {
            endPoint = new Point(100 - pStopPoint.x, pStopPoint.y);
        } else {
            endPoint = new Point(100 - pStopPoint.x, 100 - pStopPoint.y);
        }

        line.endPoint = endPoint;
        mSecondLineList.add(line);
    }

    /**
     * Same mirroring, into the list drawn with mThirdLinePaint.
     */
    public void addLine2ThirdList(Point pStartPoint, Point pStopPoint) {
        Line line = new Line();
        Point startPoint = new Point(100 - pStartPoint.x, 100 - pStartPoint.y);
        line.startPoint = startPoint;
        Point endPoint = null;
        if (pStopPoint.y == 0) {
            endPoint = new Point(100 - pStopPoint.x, pStopPoint.y);
        } else {
            endPoint = new Point(100 - pStopPoint.x, 100 - pStopPoint.y);
        }

        line.endPoint = endPoint;
        mThirdLineList.add(line);
    }

    /**
     * The PlayerPos itself is stored, not a copy, and it is drawn without mirroring.
     */
    public void addPlayer(PlayerPos playerPos) {
        mPlayers.add(playerPos);
    }

    /**
     * Mirrors both axes without the y == 0 exception of the line methods: (30, 0) becomes (70,
     * 100).
     */
    public void addPoint2FirstList(Point point) {
        mFirstPointList.add(new Point(100 - point.x, 100 - point.y));
    }

    /**
     * The caption lines up with its point only if every point in this list is added through this
     * method.
     */
    public void addPoint2FirstListWithDes(Point point, String strDes) {
        addPoint2FirstList(point);
        mFirstDes.add(strDes);
    }

    public void addPoint2SecondList(Point point) {
        mSecondPointList.add(new Point(100 - point.x, 100 - point.y));
    }

    public void addPoint2SecondListWithDes(Point point, String strDes) {
        addPoint2SecondList(point);
        mSecondDes.add(strDes);
    }


    /**
     * Scales every stored point from the 0..100 space to pixels in place, always from the values
     * it was added with, so a second call after a size change scales from those again. For
     * example, width 1080, no view padding and image padding 20 on each side give scaleX 10.4, so
     * x 70 becomes 728 + 20 = 748.
     */
    public void adjustComponent() {
        for (Line line : mFirstLineList) {
            scalePoint(line.startPoint);
            scalePoint(line.endPoint);
        }
        for (Line line : mSecondLineList) {
            scalePoint(line.startPoint);
            scalePoint(line.endPoint);
        }

        for (Line line : mThirdLineList) {
            scalePoint(line.startPoint);
            scalePoint(line.endPoint);
        }

        for (Point point : mFirstPointList) {
            scalePoint(point);
        }
        for (Point point : mSecondPointList) {
            scalePoint(point);
        }

        for (Line line : mDotLineList) {
            scalePoint(line.startPoint);
            scalePoint(line.endPoint);
        }

        for (PlayerPos pos : mPlayers) {
            int[] scaled = scaledCoords(pos, pos.pointX, pos.pointY);
            pos.pointX = scaled[0];
            pos.pointY = scaled[1];
        }
        mNeedAdjust = false;
    }

    /**
     * Writes the scaled pair back into the same Point, so any other holder of this Point sees
     * pixel values afterwards.
     */
    private void scalePoint(Point p) {
        int[] scaled = scaledCoords(p, p.x, p.y);
        p.x = scaled[0];
        p.y = scaled[1];
    }

    /**
     * Pixel coordinates for a Point or PlayerPos, scaled from the x and y it had when it first
     * came here; those are recorded for it on that first call.
     */
    private int[] scaledCoords(Object key, int x, int y) {
        // Lookup is by identity, so two Points with equal coordinates keep separate raw values
        // even though Point.equals compares x and y. The first visit records the incoming values;
        // later visits ignore x and y and scale the recorded pair, so repeated calls never
        // compound. With scaleY 8.5, top padding 0 and image padding 10, a raw y of 21 gives (int)
        // 178.5 + 10 = 188 every time.
        int[] raw = mRawCoords.get(key);
        if (raw == null) {
            raw = new int[]{x, y};
            mRawCoords.put(key, raw);
        }
        return new int[]{(int) (raw[0] * scaleX) + getPaddingLeft() + mImagePaddingLeft,
                (int) (raw[1] * scaleY) + getPaddingTop() + mImagePaddingTop};
    }

    /**
     * Empties every shape and caption list and forgets all recorded raw coordinates, so reused
     * objects are recorded afresh; setting mNeedAdjust makes the next onDraw scale shapes added
     * after this call.
     */
    public void clear() {

        if (mFirstPointList != null) {
            mFirstPointList.clear();
        }
        if (mSecondPointList != null) {
            mSecondPointList.clear();
        }
        if (mFirstLineList != null) {
            mFirstLineList.clear();
        }
        if (mSecondLineList != null) {
            mSecondLineList.clear();
        }

        if (mThirdLineList != null) {
            mThirdLineList.clear();
        }

        if (mDotLineList != null) {
            mDotLineList.clear();
        }
        if (mPlayers != null) {
            mPlayers.clear();
        }
        mFirstDes.clear();
        mSecondDes.clear();
        mRawCoords.clear();
        mNeedAdjust = true;
    }

    /**
     * Draws an arrow: a 3-pixel dot at the start, the shaft, and a head whose tip is the end
     * point. The head is 8 pixels deep and 7 wide, so each side is sqrt(3.5² + 8²) ≈ 8.73 long at
     * atan(3.5 / 8) ≈ 0.412 rad from the shaft.
     */
    public void drawAL(int xStart, int ystart, int endx, int endy, Paint paint) {
        double H = 8;//箭头高度
        double L = 3.5;//底边的一半
        int x3 = 0;
        int y3 = 0;
        int x4 = 0;
        int y4 = 0;
        double awrad = Math.atan(L / H); //箭头角度
        double arraow_len = Math.sqrt(L * L + H * H); //箭头的长度
        // Rotating the shaft direction by plus and minus the head angle and scaling it to the side
        // length gives the offsets of the two back corners from the tip. For a shaft from (0, 0)
        // to (100, 0) the offsets are (8, 3.5) and (8, -3.5), so the corners are (92, -3.5) and
        // (92, 3.5).
        double[] arrXY_1 = rotateVec(endx - xStart, endy - ystart, awrad, true, arraow_len);
        double[] arrXY_2 = rotateVec(endx - xStart, endy - ystart, -awrad, true, arraow_len);
        double x_3 = endx - arrXY_1[0];//(x1,y1)
        double y_3 = endy - arrXY_1[1];
        double x_4 = endx - arrXY_2[0];//(x2,y2)
        double y_4 = endy - arrXY_2[1];
        // intValue truncates toward zero, so those corners become (92, -3) and (92, 3); a
        // zero-length shaft makes rotateVec divide by zero, and the resulting NaN converts to 0.
        Double X3 = new Double(x_3);
        x3 = X3.intValue();
        Double Y3 = new Double(y_3);
        y3 = Y3.intValue();
        Double X4 = new Double(x_4);
        x4 = X4.intValue();
        Double Y4 = new Double(y_4);
        y4 = Y4.intValue();
        //画线
        mCanvas.drawCircle(xStart, ystart, 3, paint);
        mCanvas.drawLine(xStart, ystart, endx, endy, paint);
        // The line paints use STROKE style, so the head is drawn as an outline of width 3 unless a
        // caller changes the style.
        Path triangle = new Path();
        triangle.moveTo(endx, endy);
        triangle.lineTo(x3, y3);
        triangle.lineTo(x4, y4);
        triangle.close();
        mCanvas.drawPath(triangle, paint);
    }

    /**
     * 画点
     *
     * @param x
     * @param y
     * @param radius
     */
    public void drawCircle(float x, float y, float radius, Paint paint) {
        // Switches the passed paint to FILL and leaves it so, which also affects anything drawn
        // later with the same paint.
        paint.setStyle(Paint.Style.FILL);
        mCanvas.drawCircle(x, y, radius, paint);
        this.invalidate();
    }


    public void drawDotLine(float startx, float starty, float stopx, float stopy) {

        //画虚线
        Path path = new Path();
        path.moveTo(startx, starty);
        path.lineTo(stopx, stopy);
        // close on a two-point path adds a segment from the end back to the start over the same
        // line.
        path.close();
        //无动画
        DashPathEffect pathEffect = new DashPathEffect(new float[]{20, 15, 20, 15}, 5);
        mDotLinePaint.setPathEffect(pathEffect);
        mCanvas.drawPath(path, mDotLinePaint);
        this.invalidate();
    }

    /**
     * Uses mFirstLinePaint with no arrow head; onDraw does not call it.
     */
    public void drawLine(float startx, float starty, float stopx, float stopy) {
        Path path = new Path();
        path.moveTo(startx, starty);
        path.lineTo(stopx, stopy);
        path.close();
        mCanvas.drawPath(path, mFirstLinePaint);
        this.invalidate();
    }

    public void drawPlayer(int x, int y, String num, String name, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        // Disc of radius 18 in the passed paint, which this call switches to FILL; both texts use
        // mTextPaint.
        mCanvas.drawCircle(x, y, 18, paint);
        float high = 0.f;
        /* 获取字体高度 */
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();

        high = fm.bottom - fm.top;
        float numStrLen = mTextPaint.measureText(num);
        float teamNameStrLen = mTextPaint.measureText(name);
        // Each text is centred by moving left half its measured width; the number's baseline sits
        // a quarter of the font height below the centre, and the name's baseline half a font
        // height plus 5 pixels below the bottom of the disc.
        mCanvas.drawText(num, x - numStrLen / 2, y + high / 4, mTextPaint);// 计算每个字符高度，并居中显示
        mCanvas.drawText(name, x - teamNameStrLen / 2, y + 18 + (high / 2) + 5, mTextPaint);
        this.invalidate();
    }

    /**
     * 画矩形
     *
     * @param x
     * @param y
     * @param paint
     */
    public void drawRect(int x, int y, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        // A 30 by 36 box centred on the point with corner radius 5; for (100, 200) it spans
        // 85..115 across and 182..218 down.
        RectF rectF = new RectF(x - 15, y - 18, x + 15, y + 18);
        mCanvas.drawRoundRect(rectF, 5, 5, paint);
    }

    /**
     * 画矩形
     *
     * @param x
     * @param y
     */
    public void drawRectWithString(int x, int y, String strText, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = new RectF(x - 15, y - 18, x + 15, y + 18);
        mCanvas.drawRoundRect(rectF, 5, 5, paint);
        // A null caption leaves just the box; otherwise the caption is centred under the box with
        // its baseline half a font height plus 5 pixels below the box's bottom edge.
        if (strText != null) {
            float high = 0.f;
            /* 获取字体高度 */
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            high = fm.bottom - fm.top;
            float numStrLen = mTextPaint.measureText(strText);
            mCanvas.drawText(strText, x - numStrLen / 2, rectF.bottom + high / 2 + 5, mTextPaint);
            this.invalidate();
        }
    }

    /**
     * 在指定高度水平居中绘制文字
     *
     * @param strOther
     * @param strHightLight
     */
    public void drawTextOnlineCenter(int offsetY, String strOther, String strHightLight) {
        // A null main text draws nothing even when a highlight is given. The width of both parts,
        // measured with mTextPaint, is centred across the whole view width ignoring padding: on a
        // 1080-pixel view a 300-pixel text starts at x 390, and the highlight starts where the
        // main text's measured width ends.
        if (strOther != null) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float height = fm.bottom - fm.top;
            float highLightStartX = 0.f;
            if (strHightLight != null) {
                highLightStartX = mTextPaint.measureText(strOther + strHightLight);
                float pointX = (getWidth() - highLightStartX) / 2;
                mCanvas.drawText(strOther, pointX, offsetY, mTextPaint);
                float otherTextWidth = mTextPaint.measureText(strOther);
                mCanvas.drawText(strHightLight, pointX + otherTextWidth, offsetY, mHightLightTextPaint);
            } else {
                highLightStartX = mTextPaint.measureText(strOther);
                float pointX = (getWidth() - highLightStartX) / 2;
                mCanvas.drawText(strOther, pointX, offsetY, mTextPaint);
            }
            this.invalidate();
        }
    }

    /**
     * 画三角形。不支持画倒三角
     *
     * @param x
     * @param y
     */
    public void drawTriangle(int x, int y, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        //实例化路径
        Path path = new Path();
        // Apex above the point and base below, so for (50, 50) with size 8 the corners are (50,
        // 42), (58, 58) and (42, 58).
        path.moveTo(x, y - mTriangleSize);// 此点为多边形的起点
        path.lineTo(x + mTriangleSize, y + mTriangleSize);
        path.lineTo(x - mTriangleSize, y + mTriangleSize);
        path.close(); // 使这些点构成封闭的多边形
        mCanvas.drawPath(path, paint);
    }


    /**
     * Scales pending shapes first, paints the background with the view's current drawable state
     * over the full bounds, then draws each group in turn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mCanvas = canvas;
        if (mNeedAdjust) {
            adjustComponent();
        }
        int width = getWidth();
        int height = getHeight();

        int[] myDrawableState = getDrawableState();
        Drawable drawable = getBackground();

        if (drawable != null) {
            drawable.getBounds();
            drawable.setState(myDrawableState);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(mCanvas);
        }

        if (mCanvas != null) {
            for (Line line : mFirstLineList) {
                drawAL(line.startPoint.x, line.startPoint.y, line.endPoint.x,
                        line.endPoint.y, mFirstLinePaint);
            }
            for (Line line : mSecondLineList) {
                drawAL(line.startPoint.x, line.startPoint.y, line.endPoint.x,
                        line.endPoint.y, mSecondLinePaint);
            }
            for (Line line : mThirdLineList) {
                drawAL(line.startPoint.x, line.startPoint.y, line.endPoint.x,
                        line.endPoint.y, mThirdLinePaint);
            }
            // Counts only POINT_RECT_WITH_STRING markers so the n-th point reads the n-th caption;
            // the caption list needs at least as many entries as the point list, or get throws
            // IndexOutOfBoundsException.
            int arrIndex = 0;
            for (Point point : mFirstPointList) {
                if (mPointType == POINT_TRIANGLE) {
                    drawTriangle(point.x, point.y, mFirstPointPaint);
                } else if (mPointType == POINT_CIRCLE) {
                    drawCircle(point.x, point.y, 5, mFirstPointPaint);
                } else if (mPointType == POINT_RECT) {
                    drawRect(point.x, point.y, mFirstPointPaint);
                } else if (mPointType == POINT_RECT_WITH_STRING) {
                    drawRectWithString(point.x, point.y, mFirstDes.get(arrIndex),
                            mFirstPointPaint);
                    arrIndex++;
                }
            }
            // Restarted for the second list, whose captions are kept separately in mSecondDes.
            arrIndex = 0;
            for (Point point : mSecondPointList) {
                if (mPointType == POINT_TRIANGLE) {
                    drawTriangle(point.x, point.y, mSecondPointPaint);
                } else if (mPointType == POINT_CIRCLE) {
                    drawCircle(point.x, point.y, 5, mSecondPointPaint);
                } else if (mPointType == POINT_RECT) {
                    drawRect(point.x, point.y, mSecondPointPaint);
                } else if (mPointType == POINT_RECT_WITH_STRING) {
                    drawRectWithString(point.x, point.y, mSecondDes.get(arrIndex),
                            mSecondPointPaint);
                    arrIndex++;
                }
            }


            // Each dashed line repeats the same caption pair, centred horizontally 40 pixels below
            // the line's start y.
            for (Line line : mDotLineList) {
                drawDotLine(line.startPoint.x, line.startPoint.y,
                        line.endPoint.x, line.endPoint.y);

                if (strDotLineDes != null) {
                    drawTextOnlineCenter(line.startPoint.y + 40, strDotLineDes, strDotLineHightDes);
                }
            }

            // Players always use mFirstPointPaint, so setFirstPointPaintColor colours both the
            // first markers and the player discs.
            for (PlayerPos pos : mPlayers) {
                drawPlayer(pos.pointX, pos.pointY, pos.strNum, pos.strName, mFirstPointPaint);
            }
        }

    }

    /**
     * Takes the size from both measure specs whatever their mode, so wrap_content fills the space
     * the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(parentWidth, parentHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The inner size is the view size less view padding and image padding on both sides; the
        // centre is half of it and each scale is it divided by 100. For a 720 by 1000 view with no
        // view padding and 10 pixels of image padding all round, scaleX is 7, scaleY 9.8 and the
        // centre (350, 490).
        centerX = (w - this.getPaddingLeft() - this.getPaddingRight()
                - mImagePaddingLeft - mImagePaddingRight) / 2;
        centerY = (h - this.getPaddingBottom() - this.getPaddingTop()
                - mImagePaddingBottom - mImagePaddingTop) / 2;
        mCenterPoint.set(centerX, centerY);
        scaleX = (w - this.getPaddingLeft() - this.getPaddingRight()
                - mImagePaddingLeft - mImagePaddingRight) / 100.f;
        scaleY = (h - this.getPaddingBottom() - this.getPaddingTop()
                - mImagePaddingBottom - mImagePaddingTop) / 100.f;
        // Rescales everything already stored from its recorded raw values, so shapes keep their
        // relative places after a resize.
        adjustComponent();
        super.onSizeChanged(w, h, oldw, oldh);
    }


    /**
     * 计算向量(x,y)旋转angle角度后的向量；isChLen为false时返回零向量
     *
     * @param x
     * @param y
     * @param angle
     * @param isChLen
     * @param newLen
     * @return
     */
    public double[] rotateVec(int x, int y, double angle, boolean isChLen,
                              double newLen) {
        // Standard 2D rotation by an angle in radians; with isChLen true the result is stretched
        // to newLen, and a zero input vector gives NaN components.
        double[] vec = new double[2];
        double vx = x * Math.cos(angle) - y * Math.sin(angle);
        double vy = x * Math.sin(angle) + y * Math.cos(angle);
        double d = 0;
        if (isChLen) {
            d = Math.sqrt(vx * vx + vy * vy);
            vec[0] = vx / d * newLen;
            vec[1] = vy / d * newLen;
        }
        return vec;
    }

    /**
     * 设置虚线说明文字
     *
     * @param dotLineDes
     * @param dotLineHightDes
     */
    public void setDotLineDes(String dotLineDes, String dotLineHightDes) {
        // Read only in onDraw, once for each dashed line; a null first text turns the caption off,
        // and a null highlight draws the first text alone.
        strDotLineDes = dotLineDes;
        strDotLineHightDes = dotLineHightDes;
    }

    /**
     * 设置画笔颜色
     *
     * @param color
     */
    public void setFirstLinePaintColor(@ColorInt int color) {
        // Colour changes apply from the next draw; none of the setters calls invalidate.
        if (mFirstLinePaint != null) {
            mFirstLinePaint.setColor(color);
        }
    }

    public void setFirstPointPaintColor(@ColorInt int color) {
        if (mFirstPointPaint != null) {
            mFirstPointPaint.setColor(color);
        }
    }

    public void setHightLightPaintColor(@ColorInt int color) {
        if (mHightLightTextPaint != null) {
            mHightLightTextPaint.setColor(color);
        }
    }


    /**
     * Second and third lines default to green, the first line and both marker groups to red, and
     * dashed lines to white with width 5. Both text paints use STROKE, so glyphs are outlined
     * rather than filled; mHightLightTextPaint is set white and then green, so green wins, and its
     * skew of -0.25 slants the text like italics.
     */
    public void setPaintDefaultStyle() {
        mFirstLinePaint.setAntiAlias(true);
        mFirstLinePaint.setColor(Color.RED);
        mFirstLinePaint.setStyle(Style.STROKE);
        mFirstLinePaint.setStrokeWidth(3);

        mSecondLinePaint.setAntiAlias(true);
        mSecondLinePaint.setColor(Color.GREEN);
        mSecondLinePaint.setStyle(Style.STROKE);
        mSecondLinePaint.setStrokeWidth(3);

        mThirdLinePaint.setAntiAlias(true);
        mThirdLinePaint.setColor(Color.GREEN);
        mThirdLinePaint.setStyle(Style.STROKE);
        mThirdLinePaint.setStrokeWidth(3);

        mFirstPointPaint.setAntiAlias(true);
        mFirstPointPaint.setColor(Color.RED);
        mFirstPointPaint.setStyle(Style.STROKE);
        mFirstPointPaint.setStrokeWidth(3);

        mSecondPointPaint.setAntiAlias(true);
        mSecondPointPaint.setColor(Color.RED);
        mSecondPointPaint.setStyle(Style.STROKE);
        mSecondPointPaint.setStrokeWidth(3);

        mDotLinePaint.setAntiAlias(true);
        mDotLinePaint.setColor(Color.WHITE);
        mDotLinePaint.setStyle(Style.STROKE);
        mDotLinePaint.setStrokeWidth(5);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setStyle(Style.STROKE);
        mTextPaint.setTextSize(30);

        mHightLightTextPaint.setAntiAlias(true);
        mHightLightTextPaint.setColor(Color.WHITE);
        mHightLightTextPaint.setStyle(Paint.Style.STROKE);
        mHightLightTextPaint.setTextSize(30);
        mHightLightTextPaint.setColor(Color.GREEN);
        mHightLightTextPaint.setTextSkewX(-0.25f);
    }

    /**
     * Applies to both point lists from the next draw; no invalidate here.
     */
    public void setPointType(int pointType) {
        mPointType = pointType;
    }

    public void setSecondLinePaintColor(@ColorInt int color) {
        if (mSecondLinePaint != null) {
            mSecondLinePaint.setColor(color);
        }
    }

    public void setSecondPointPaintColor(@ColorInt int color) {
        if (mSecondPointPaint != null) {
            mSecondPointPaint.setColor(color);
        }
    }

    /**
     * 设置内边距
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setSelfPadding(int left, int top, int right, int bottom) {
        // Each value goes through DensityUtils.dpToPx before it is stored; the scales change only
        // at the next onSizeChanged.
        mImagePaddingLeft = DensityUtils.dpToPx(mContext, left);
        mImagePaddingTop = DensityUtils.dpToPx(mContext, top);
        mImagePaddingRight = DensityUtils.dpToPx(mContext, right);
        mImagePaddingBottom = DensityUtils.dpToPx(mContext, bottom);
    }

    /**
     * Changes mTextPaint only, which also measures the highlight text, so a new size here moves
     * the highlight but does not resize its glyphs.
     */
    public void setTextSize(float textSize) {
        if (mTextPaint != null) {
            mTextPaint.setTextSize(textSize);
        }
    }

    public void setThirdLinePaintColor(@ColorInt int color) {
        if (mThirdLinePaint != null) {
            mThirdLinePaint.setColor(color);
        }
    }

    /**
     * Start and end of one segment; adjustComponent rewrites both Points to pixels in place.
     */
    class Line {
        Point endPoint;
        Point startPoint;
    }
}
