/*
 * Draws a half-pitch lineup diagram as a custom Android view: arrowed lines in three paints, two
 * sets of point markers in one shared shape, dashed lines with centred captions, and player discs
 * with a number and name. Callers add items in unit coordinates (x 0..100, y 0..50).
 * adjustComponent converts those units into pixels in place, and it runs when the view is resized
 * and on the first onDraw after clear. mRawCoords remembers each object's first unit values by
 * identity, so every rescale starts from units rather than from earlier pixels. onDraw then paints
 * the stored items over the background in a fixed order, with helpers that all draw on the canvas
 * saved for that pass.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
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

/**
 * 绘制参照点为图片左上角
 * 需要处理padding间隙
 */
public class HalfLineupView extends View {
    public static final int POINT_TRIANGLE=0;//三角形
    public static final int POINT_CIRCLE=1;//圆形
    public static final int POINT_RECT=2;//矩形
    public static final int POINT_RECT_WITH_STRING=3;//带字符串矩形
    public static final int POINT_PLAYER=4;//球员画法
    /**
     * Radius in raw pixels, used as it stands at every view size.
     */
    private static final int CIRCLE_RADIUS=8;
    /**
     * Holds the canvas of the current onDraw; the public draw helpers paint on it, so calling them
     * outside a draw pass uses a stale canvas, or null before the first draw.
     */
    private Canvas mCanvas;

    private Context mContext;
    /**
     * 阵型图第一条线画笔对象
     */
    private Paint mFirstLinePaint;
    /**
     * 阵型图第二条线画笔对象
     */
    private Paint mSecondLinePaint;
    /**
     * 阵型图第三条线画笔对象
     */
    private Paint mThirdLinePaint;

    /**
     * 第一点的画笔对象
     */
    private Paint mFirstPointPaint;
    /**
     * Paint for the second point list; the first point paint also draws every player disc.
     */
    private Paint mSecondPointPaint;
    private Paint mDotLinePaint;
    private Paint mTextPaint;
    /**
     * Paint for the caption part drawn directly after the dashed-line caption.
     */
    private Paint mHightLightTextPaint;
    //中心点坐标
    int centerX;
    int centerY;
    /**
     * Self padding in pixels, set by setSelfPadding; it feeds scaleX and scaleY in onSizeChanged,
     * so it has to be set before the view is sized.
     */
    int mImagePaddingLeft;
    int mImagePaddingTop;
    int mImagePaddingRight;
    int mImagePaddingBottom;
    Point mCenterPoint=new Point();

    /**
     * 用于适配屏幕用的两个缩放系数
     */
    float scaleX=1,scaleY=1;
    /**
     * Original unit coordinates of each scaled Point or PlayerPos, keyed by identity.
     */
    private final Map<Object,int[]> mRawCoords=new IdentityHashMap<>();
    /**
     * Set by clear, so that the next onDraw scales the items added after it.
     */
    private boolean mNeedAdjust=false;


    /**
     * Line lists hold new Point objects made by the add methods, so the caller's Points are left
     * unchanged.
     */
    private List<Line> mFirstLineList =new ArrayList<>();
    private List<Line> mSecondLineList =new ArrayList<>();
    private List<Line> mThirdLineList =new ArrayList<>();
    /**
     * Descriptions are matched to mFirstPointList by position, and only POINT_RECT_WITH_STRING
     * reads them.
     */
    private List<String> mFirstDes =new ArrayList<>();
    private List<String> mSecondDes =new ArrayList<>();
    private List<Point> mFirstPointList=new ArrayList<>();
    private List<Point> mSecondPointList=new ArrayList<>();
    /**
     * Dashed lines keep the caller's own Point objects, which adjustComponent later rewrites in
     * pixels.
     */
    private List<Line>  mDotLineList=new ArrayList<>();
    private List<PlayerPos> mPlayers=new ArrayList<>();
    /**
     * One caption pair shared by all dashed lines; null turns captions off.
     */
    private String strDotLineDes;
    private String strDotLineHightDes;
    /**
     * Two endpoints, in units until adjustComponent rewrites them in pixels.
     */
    class Line{
        Point startPoint;
        Point endPoint;
    }
    //设置图标类型，默认为三角形
    private int mPointType=POINT_TRIANGLE;
    public HalfLineupView(Context context) {
        super(context,null);
        mContext=context;
        init();
    }

    public HalfLineupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }

    public HalfLineupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        init();
    }

    /**
     * The paints must exist before setPaintDefaultStyle runs, because it calls methods on each of
     * them.
     */
    private void init(){
        mFirstLinePaint =new Paint();
        mSecondLinePaint=new Paint();
        mThirdLinePaint=new Paint();
        mFirstPointPaint=new Paint();
        mSecondPointPaint=new Paint();
        mDotLinePaint=new Paint();
        mTextPaint=new Paint();
        mHightLightTextPaint=new Paint();
        setPaintDefaultStyle();
    }

    /**
     * Unlike the other add methods, this one neither mirrors nor copies its Points.
     */
    public void addDotLine(Point startPoint, Point endPoint){
        Line line=new Line();
        line.startPoint=startPoint;
        line.endPoint=endPoint;
        mDotLineList.add(line);
    }

    /**
     * Mirrors x as 100-x and folds y above 50 back into the half: for example (30,70) becomes
     * (70,30) and (30,20) becomes (70,20).
     */
    public void addLine2FirstList(Point s, Point e){
        Line line=new Line();
        if(s.y>50)
            line.startPoint=new Point(100-s.x,100-s.y);
        else
            line.startPoint=new Point(100-s.x,s.y);
        if(e.y>50)
            line.endPoint=new Point(100-e.x,100-e.y);
        else
            line.endPoint=new Point(100-e.x,e.y);

        mFirstLineList.add(line);
    }
    /**
     * Same mirroring as addLine2FirstList, drawn with the second line paint.
     */
    public void addLine2SecondList(Point s, Point e){
        Line line=new Line();
        if(s.y>50)
            line.startPoint=new Point(100-s.x,100-s.y);
        else
            line.startPoint=new Point(100-s.x,s.y);
        if(e.y>50)
            line.endPoint=new Point(100-e.x,100-e.y);
        else
            line.endPoint=new Point(100-e.x,e.y);
        mSecondLineList.add(line);
    }
    /**
     * Same mirroring as addLine2FirstList, drawn with the third line paint.
     */
    public void addLine2ThirdList(Point s, Point e){
        Line line=new Line();
        if(s.y>50)
            line.startPoint=new Point(100-s.x,100-s.y);
        else
            line.startPoint=new Point(100-s.x,s.y);
        if(e.y>50)
            line.endPoint=new Point(100-e.x,100-e.y);
        else
            line.endPoint=new Point(100-e.x,e.y);
        mThirdLineList.add(line);
    }

    /**
     * The caller's object is kept and later rewritten in place in pixels.
     */
    public void addPlayer(PlayerPos player){
        mPlayers.add(player);
    }
    /**
     * Mirrors both axes with no fold, so (30,20) becomes (70,80).
     */
    public void addPoint2FirstList(Point point){
        Point newPoint=new Point(100-point.x,100-point.y);
        mFirstPointList.add(newPoint);
    }
    /**
     * Adds to the point list and the description list together; in POINT_RECT_WITH_STRING mode
     * every point in this list needs a description, or onDraw indexes past mFirstDes.
     */
    public void addPoint2FirstListWithDes(Point point,String strDes){
        Point newPoint=new Point(100-point.x,100-point.y);
        mFirstPointList.add(newPoint);
        mFirstDes.add(strDes);
    }
    public void addPoint2SecondList(Point point){
        Point newPoint=new Point(100-point.x,100-point.y);
        mSecondPointList.add(newPoint);
    }

    public void addPoint2SecondListWithDes(Point point,String strDes){
        Point newPoint=new Point(100-point.x,100-point.y);
        mSecondPointList.add(newPoint);
        mSecondDes.add(strDes);
    }
    /**
     * 单独设置padding
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setSelfPadding(int left,int top,int right,int bottom){
        // Only the stored offsets change; nothing is rescaled until the next size change or
        // post-clear draw.
        mImagePaddingLeft= DensityUtils.dp2px(mContext,left);
        mImagePaddingTop=DensityUtils.dp2px(mContext,top);
        mImagePaddingRight=DensityUtils.dp2px(mContext,right);
        mImagePaddingBottom=DensityUtils.dp2px(mContext,bottom);
    }

    /**
     * Rescales every stored coordinate in place from 0..100 (x) and 0..50 (y) units into pixels. A
     * second call rescales from the original unit values. Items added after the last size change
     * are scaled when this runs again, which the next onDraw after clear does. x gets only the
     * self padding; y gets both the view's top padding and the self padding.
     */
    public void adjustComponent(){
        // Each loop rescales from the recorded units, so running this twice yields the same
        // pixels; a Point shared by two lines is therefore written twice with the same result.
        for (Line line:mFirstLineList) {
            scalePoint(line.startPoint);
            scalePoint(line.endPoint);
        }
        for (Line line:mSecondLineList) {
            scalePoint(line.startPoint);
            scalePoint(line.endPoint);
        }
        for (Line line:mThirdLineList) {
            scalePoint(line.startPoint);
            scalePoint(line.endPoint);
        }
        for (Point point:mFirstPointList) {
            scalePoint(point);
        }
        for (Point point:mSecondPointList) {
            scalePoint(point);
        }
        for (Line line:mDotLineList) {
            scalePoint(line.startPoint);
            scalePoint(line.endPoint);
        }
        // Mutates the caller's PlayerPos objects directly, so the same instance must not be reused
        // elsewhere.
        for (PlayerPos playerPos:mPlayers) {
            // PlayerPos has no Point, so its two fields go through scaledCoords directly, with the
            // object itself as the identity key.
            int[] scaled=scaledCoords(playerPos,playerPos.pointX,playerPos.pointY);
            playerPos.pointX=scaled[0];
            playerPos.pointY=scaled[1];
        }
        mNeedAdjust=false;
    }

    private void scalePoint(Point p){
        int[] scaled=scaledCoords(p,p.x,p.y);
        p.x=scaled[0];
        p.y=scaled[1];
    }

    /**
     * Pixel coordinates for a Point or PlayerPos, scaled from the x and y it had when it first
     * came here; those are recorded for it on that first call.
     */
    private int[] scaledCoords(Object key,int x,int y){
        // The lookup is by identity, so two equal but separate Points get separate entries.
        int[] raw=mRawCoords.get(key);
        if(raw==null){
            raw=new int[]{x,y};
            mRawCoords.put(key,raw);
        }
        // The cast truncates: with scaleX 10.5 and a raw x of 3, 31.5 becomes 31 before the left
        // padding is added.
        return new int[]{(int)(raw[0]*scaleX)+mImagePaddingLeft,
                (int)(raw[1]*scaleY)+getPaddingTop()+mImagePaddingTop};
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // centerX, centerY and mCenterPoint are set here and not read by anything else in this
        // class.
        centerX=w/2;
        // Half of the usable height: for h=560 with no view padding and 30 px self padding at top
        // and bottom, (560-60)/2 = 250.
        centerY=(h-getPaddingBottom()-getPaddingTop()-mImagePaddingBottom-mImagePaddingTop)/2;

        mCenterPoint.set(centerX,centerY);
        // Maps 100 units across the width left after self padding: for w=1000 and 50 px on each
        // side, scaleX = 900/100 = 9, so x 70 lands at 630+50 = 680.
        scaleX=(w-mImagePaddingLeft-mImagePaddingRight)/100f;
        scaleY=(h-getPaddingBottom()-getPaddingTop()-mImagePaddingBottom-mImagePaddingTop)/50f;

        // The scale changes with every resize, so all stored items are rescaled from their
        // recorded units.
        adjustComponent();
        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mCanvas=canvas;
        // Items added since clear are still in units, so they are scaled before anything is drawn.
        if(mNeedAdjust)
            adjustComponent();
        int w = getWidth();
        int h = getHeight();
        // The background is drawn over the full view bounds with the current drawable state, so
        // everything after it paints on top.
        int state[] = getDrawableState();
        Drawable d = getBackground();



        if (d != null) {
            d.getBounds();

            d.setState(state);
            d.setBounds(0,0,w,h);
            d.draw(mCanvas);
        }


        if(mCanvas!=null) {
            // Later groups paint over earlier ones: lines, then markers, then dashed lines with
            // captions, then players.
            for (Line line : mFirstLineList) {
                drawAL(line.startPoint.x, line.startPoint.y, line.endPoint.x, line.endPoint.y, mFirstLinePaint);
            }
            for (Line line : mSecondLineList) {
                drawAL(line.startPoint.x, line.startPoint.y, line.endPoint.x, line.endPoint.y, mSecondLinePaint);
            }
            for (Line line : mThirdLineList) {
                drawAL(line.startPoint.x, line.startPoint.y, line.endPoint.x, line.endPoint.y, mThirdLinePaint);
            }
            // The counter advances only when a description is drawn, which keeps it matched to the
            // point's position in the list.
            int first=0;
            for (Point point : mFirstPointList) {
                if (mPointType == POINT_TRIANGLE) {//三角形
                    drawTriangle(point.x, point.y, mFirstPointPaint);
                } else if (mPointType == POINT_CIRCLE) {//圆形
                    drawCircle(point.x, point.y, CIRCLE_RADIUS, mFirstPointPaint);
                } else if (mPointType == POINT_RECT) {//矩形
                    drawRect(point.x, point.y, mFirstPointPaint);
                } else if (mPointType == POINT_RECT_WITH_STRING) {//带字符串矩形
                    drawRectWithString(point.x, point.y, mFirstDes.get(first), mFirstPointPaint);
                    first++;
                }
            }
            // Same shape choice as the first list; POINT_PLAYER and any unknown type draw no
            // markers at all.
            int second=0;
            for (Point point : mSecondPointList) {
                if (mPointType == POINT_TRIANGLE) {//三角形
                    drawTriangle(point.x, point.y, mSecondPointPaint);
                } else if (mPointType == POINT_CIRCLE) {//圆形
                    drawCircle(point.x, point.y, CIRCLE_RADIUS, mSecondPointPaint);
                } else if (mPointType == POINT_RECT) {//矩形
                    drawRect(point.x, point.y, mSecondPointPaint);
                } else if(mPointType == POINT_RECT_WITH_STRING){//带字符串矩形
                    drawRectWithString(point.x, point.y, mSecondDes.get(second), mSecondPointPaint);
                    second++;
                }
            }

            for (Line line : mDotLineList) {
                drawDotLine(line.startPoint.x, line.startPoint.y, line.endPoint.x, line.endPoint.y);
                if (strDotLineDes != null) {
                    // Each caption sits 40 px below the line's start, centred on the whole view,
                    // and is drawn once for every dashed line.
                    drawTextOnlineCenter(line.startPoint.y+40, strDotLineDes, strDotLineHightDes);
                }
            }
            // Players are drawn whatever mPointType is.
            for (PlayerPos playerPos : mPlayers) {
                drawPlayer(playerPos.pointX,playerPos.pointY,playerPos.strNum,playerPos.strName,mFirstPointPaint);
            }
        }
    }
    /**
         * 旋转矢量
         *
         * @param x  向量 x.
         * @param y  向量 y.
         * @param dir 旋转角度（弧度）
         * @param isNorm  是否做归一化
         * @param norm  归一化的模
         * @return 返回旋转矢量
         */
        public double[] rotateVec(int x, int y, double dir, boolean isNorm,
        double norm)
        {


            // Standard 2D rotation by dir radians; a positive dir turns clockwise on screen, where
            // y grows downward.
            double ux = x * Math.cos(dir) - y * Math.sin(dir);
            double uy = x * Math.sin(dir) + y * Math.cos(dir);

            double[] res = new double[2];
            // With isNorm false the result stays {0,0}. A zero vector gives 0/0 = NaN, so the
            // arrow's start and end must differ.
            if(isNorm)
            {
            double mo = Math.sqrt(ux * ux + uy * uy);
            res[0] = ux / mo * norm;
            res[1] = uy / mo * norm;
         }
            return res;
        }

    /**
         * 画带箭头的线
         *
         * @param startX
         *            开始位置X轴
         * @param startY
         *            开始位置Y轴
         * @param stopX
         *            结束位置X轴
         * @param stopY
         *            结束位置Y轴
         * @param paint
         */
        public void drawAL(int startX, int startY, int stopX, int stopY, Paint paint)
        {

            // The tangent 0.4375 is 3.5/8, so each barb ends 8 px back along the shaft and 3.5 px
            // to one side of it.
            double r = Math.atan(0.4375);//箭头半角
            // The hypotenuse of those offsets, √76.25 ≈ 8.73 px, is the barb length.
            double l = Math.sqrt(3.5 * 3.5 + 8 * 8);//设置的长度


            double[] p;
            // For a shaft from (0,0) to (100,0), p is (8,3.5), so the first barb is at (92,-3.5).
            p = rotateVec(stopX - startX, stopY - startY, r, true, l);//旋转确定箭头向量
            double px, py, qx, qy;
            px = stopX - p[0];
            py = stopY - p[1];
            // Rotating the other way mirrors the barb to (92,3.5) in the same example.
            p = rotateVec(stopX - startX, stopY - startY, -r, true, l);//反向旋转确定箭头向量
            qx = stopX - p[0];
            qy = stopY - p[1];

            Double lineX=new Double(px);
            Double lineY=new Double(py);
            Double newX=new Double(qx);
            Double newY=new Double(qy);

            // intValue truncates toward zero, so -3.5 and 3.5 become -3 and 3.
            int newQX= newX.intValue();
            int newQY=newY.intValue();
            int newPX= lineX.intValue();
            int newPY=lineY.intValue();

            //绘制线
            mCanvas.drawCircle(startX, startY, 3, paint);
            // A 3 px dot marks the start, and the line runs to the arrow tip.
            mCanvas.drawLine(startX, startY, stopX, stopY, paint);
            //绘制箭头
            Path path = new Path();
            // The filled triangle runs tip, first barb, second barb.
            path.moveTo(stopX, stopY);
            path.lineTo(newPX,newPY);
            path.lineTo(newQX, newQY);
            path.close();
            mCanvas.drawPath(path, paint);
        }

    /**
     * 绘制实心圆
     * @param cx
     * @param cy
     * @param radius
     * @param p 画笔对象
     */
    public void drawCircle(float cx,float cy,float radius,Paint p){
        // The passed paint stays in FILL style after this call, which affects its later use.
        p.setStyle(Paint.Style.FILL);
        mCanvas.drawCircle(cx,cy,radius,p);
        invalidate();
    }

    /**
     * 绘制点线
     * @param sx
     * @param sy
     * @param ex
     * @param ey
     */
    public void drawDotLine(float sx,float sy,float ex,float ey){
        // The path runs to the end and back, because close() adds the return segment.
        Path path = new Path();
        path.moveTo(sx,sy);
        path.lineTo(ex,ey);
        path.close();
        /**定义点直线样式*/
        DashPathEffect effects = new DashPathEffect(new float[]{20,15,20,15},5);
        // The paint keeps this effect; it is replaced on each call with an equal one: 20 px dash,
        // 15 px gap, starting 5 px into the pattern.
        mDotLinePaint.setPathEffect(effects);
        mCanvas.drawPath(path, mDotLinePaint);
        invalidate();
    }

    /**
     * 绘制线
     * @param sx
     * @param sy
     * @param ex
     * @param ey
     */
    public void drawLine(float sx,float sy,float ex,float ey){
        // Solid counterpart of drawDotLine using the first line paint.
        Path path = new Path();
        path.moveTo(sx,sy);
        path.lineTo(ex,ey);
        path.close();
        mCanvas.drawPath(path, mFirstLinePaint);
        invalidate();
    }
    /**
     * 绘制面板球员
     * @param x 坐标X
     * @param y 坐标y
     * @param num 球员号码
     * @param name 球员姓名
     * @param p 画笔
     */
    public void drawPlayer(int x, int y, String num, String name,Paint p){
        //画圆
        p.setStyle(Paint.Style.FILL);
        // Fixed 18 px disc radius; the name is placed relative to it.
        int r=18;
        mCanvas.drawCircle(x,y,r,p);
        //获取文本高度
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Full line height from top to bottom, used as an approximation for placing the text.
        float textHeight=fm.bottom-fm.top;
        //画号码
        float strNumWidth=mTextPaint.measureText(num);
        float strNumX=x-strNumWidth/2;
        // Lowering the baseline by a quarter of the line height roughly centres the digits on the
        // disc.
        float strNumY=y+textHeight/4;
        mCanvas.drawText(num,strNumX,strNumY,mTextPaint);
        //画名字
        float strNameWidth=mTextPaint.measureText(name);
        float strNameX=x-strNameWidth/2;
        // The name baseline sits below the disc: the radius plus half a line plus a 5 px gap.
        float strNameY=y+r+textHeight/2+5;
        mCanvas.drawText(name,strNameX,strNameY,mTextPaint);
        invalidate();
    }
    /**
     * Draws a filled 30x36 px rounded rectangle with 5 px corners, centred on (x,y).
     */
    public void drawRect(int x, int y, Paint p){
        int w=15;
        int h=18;
        p.setStyle(Paint.Style.FILL);
        RectF rect=new RectF(x-w,y-h,x+w,y+h);
        mCanvas.drawRoundRect(rect,5,5,p);
    }
    /**
     * Same rectangle as drawRect, with the description centred below it; a null description leaves
     * just the rectangle.
     */
    public void drawRectWithString(int x, int y, String describe,Paint p){
        int w=15;
        int h=18;
        p.setStyle(Paint.Style.FILL);
        RectF rect=new RectF(x-w, y-h,x+w,y+h);
        mCanvas.drawRoundRect(rect,5,5,p);
        //获取文本高度
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight=fm.bottom-fm.top;
        // The baseline is half a line plus 5 px below the rectangle's bottom edge.
        float textBaseLine=rect.bottom+textHeight/2+5;
        if(describe!=null) {
            float textWidth = mTextPaint.measureText(describe);
            float textX = x-textWidth/2;
            mCanvas.drawText(describe, textX, textBaseLine, mTextPaint);
            invalidate();
        }
    }

    /**
     * 绘制单行居中的文本，高亮文本紧跟其后
     * @param textY
     * @param text
     * @param textHigh
     */
    public void drawTextOnlineCenter(int textY,String text,String textHigh){
        if(text!=null) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float textHeight=fm.bottom-fm.top;
            float stringWidth = mTextPaint.measureText(text);
            // Only the first string is centred; if it is wider than the view, the offset goes
            // negative and the text starts off the left edge.
            float deviation=(getWidth()-stringWidth)/2.0f;
            mCanvas.drawText(text, deviation, textY, mTextPaint);
            // The highlight part starts where the measured first part ends, on the same baseline.
            if(textHigh!=null)
                mCanvas.drawText(textHigh, deviation+stringWidth, textY, mHightLightTextPaint);

            invalidate();
        }
    }
    //画三角形
    public void drawTriangle(int x,int y, Paint p){
        // A 10x10 px triangle, apex up, centred on (x,y).
        p.setStyle(Paint.Style.FILL);
        Path triangle = new Path();
        triangle.moveTo(x,y-5);
        triangle.lineTo(x+5,y+5);
        triangle.lineTo(x-5,y+5);
        triangle.close();
        mCanvas.drawPath(triangle,p);
    }

    /**
     * 设置文本大小
     * @param textSize
     */
    public void setTextSize(float textSize){
        // Only the normal text paint changes; the highlight paint keeps its own size.
        if(mTextPaint!=null)
            mTextPaint.setTextSize(textSize);
    }

    /**
     * None of the colour setters invalidate the view; the new colour shows on the next draw.
     */
    public void setFirstPointPaintColor(@ColorInt int color){
        if(mFirstPointPaint!=null)
            mFirstPointPaint.setColor(color);
    }

    public void setFirstLinePaintColor(@ColorInt int color){
        if(mFirstLinePaint!=null)
            mFirstLinePaint.setColor(color);
    }

    public void setSecondPointPaintColor(@ColorInt int color){
        if(mSecondPointPaint!=null)
            mSecondPointPaint.setColor(color);
    }

    public void setSecondLinePaintColor(@ColorInt int color){
        if(mSecondLinePaint!=null)
            mSecondLinePaint.setColor(color);
    }

    public void setThirdLinePaintColor(@ColorInt int color){
        if(mThirdLinePaint!=null)
            mThirdLinePaint.setColor(color);
    }
    /**
     * Calling this again resets any colours and text size set by the setters.
     */
    public void setPaintDefaultStyle(){
        mFirstLinePaint.setAntiAlias(true);
        mFirstLinePaint.setColor(Color.RED);
        mFirstLinePaint.setStyle(Paint.Style.STROKE);
        mFirstLinePaint.setStrokeWidth(3);

        mSecondLinePaint.setAntiAlias(true);
        mSecondLinePaint.setColor(Color.GREEN);
        mSecondLinePaint.setStyle(Paint.Style.STROKE);
        mSecondLinePaint.setStrokeWidth(3);

        mThirdLinePaint.setAntiAlias(true);
        mThirdLinePaint.setColor(Color.GREEN);
        mThirdLinePaint.setStyle(Paint.Style.STROKE);
        mThirdLinePaint.setStrokeWidth(3);

        // Point paints start as STROKE, but every marker and player draw switches them to FILL.
        mFirstPointPaint.setAntiAlias(true);
        mFirstPointPaint.setColor(Color.RED);
        mFirstPointPaint.setStyle(Paint.Style.STROKE);
        mFirstPointPaint.setStrokeWidth(3);

        mSecondPointPaint.setAntiAlias(true);
        mSecondPointPaint.setColor(Color.RED);
        mSecondPointPaint.setStyle(Paint.Style.STROKE);
        mSecondPointPaint.setStrokeWidth(3);

        mDotLinePaint.setAntiAlias(true);
        mDotLinePaint.setColor(Color.WHITE);
        mDotLinePaint.setStyle(Paint.Style.STROKE);
        mDotLinePaint.setStrokeWidth(3);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        // STROKE style draws the text as outlines rather than solid glyphs.
        mTextPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextSize(30);

        mHightLightTextPaint.setAntiAlias(true);
        mHightLightTextPaint.setColor(Color.WHITE);
        mHightLightTextPaint.setStyle(Paint.Style.STROKE);
        mHightLightTextPaint.setTextSize(30);
        // The second setColor overrides the first, so highlight text is green and slanted by the
        // negative skew.
        mHightLightTextPaint.setColor(Color.GREEN);
        mHightLightTextPaint.setTextSkewX(-0.25f);

    }

    /**
     * Takes effect on the next draw; captions are drawn under every dashed line.
     */
    public void setDotLineDes(String des,String deshigh){
        this.strDotLineDes=des;
        this.strDotLineHightDes=deshigh;
    }

    /**
     * One shape applies to both point lists, and this does not invalidate the view.
     */
    public void setPointType(int pointType){
        mPointType=pointType;
    }
    /**
     * Empties the point, line, player and description lists, and has the next onDraw scale what is
     * added after this. The dotted-line text is not touched.
     */
    public void clear(){
        // Clears the same lists as the add methods, and the two description lists too, so
        // positions in them stay matched.
        if(mFirstPointList!=null)
            mFirstPointList.clear();
        if(mSecondPointList!=null)
            mSecondPointList.clear();
        if(mFirstLineList!=null)
            mFirstLineList.clear();
        if(mSecondLineList!=null)
            mSecondLineList.clear();
        if(mThirdLineList!=null)
            mThirdLineList.clear();
        if(mDotLineList!=null)
            mDotLineList.clear();
        if(mPlayers!=null)
            mPlayers.clear();
        mFirstDes.clear();
        mSecondDes.clear();
        // Dropping the recorded units means a PlayerPos or dashed-line Point already in pixels
        // would be treated as units if it were added again; re-add objects holding fresh unit
        // values.
        mRawCoords.clear();
        // Items added next are in units, so the first draw after this must scale them before
        // painting.
        mNeedAdjust=true;
    }


}
