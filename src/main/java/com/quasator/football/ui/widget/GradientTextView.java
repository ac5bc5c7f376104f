/*
 * A TextView that paints its glyphs with a vertical linear gradient, from a start colour at the
 * top to an end colour at the bottom. It can also rotate its drawing about its centre. The colours
 * and the angle come from XML attributes, defaulting to black, white and 0 degrees. The shader is
 * rebuilt after each layout change, because it depends on the view's height.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quasator.football.R;

/**
 * 渐变色的textview
 */

public class GradientTextView extends TextView {
    private int mStartColor;
    private int mEndColor;
    private int nRotateDegress=0;

    public GradientTextView(Context context) {
        super(context);
        initializeView(context, null, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
        initializeView(context, attrs, defAttr);
    }

    /**
     * Reads the GradientTextView styleable by index: 0 is the start colour, 1 the end colour and 2
     * the rotation in degrees; defStyle is not passed on.
     */
    private void initializeView(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            mStartColor = a.getColor(0, context.getResources().getColor(R.color.black));
            mEndColor = a.getColor(1, context.getResources().getColor(R.color.white));
            nRotateDegress = a.getInteger(2, 0);
            a.recycle();
        }else {
            mStartColor=context.getResources().getColor(R.color.black);
            mEndColor=context.getResources().getColor(R.color.white);
            nRotateDegress=0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (nRotateDegress!=0) {
            // The rotation is applied before super.onDraw, so it turns the text drawn there; the
            // pivot uses integer halves of the measured size.
            canvas.rotate(nRotateDegress, (getMeasuredWidth())/2, (getMeasuredHeight())/2);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The gradient runs from y 0 to the current height; CLAMP repeats the edge colours beyond
        // that range, and the shader set on the text paint stays until the next changed layout.
        if (changed) {
            LinearGradient mlg = new LinearGradient(0, 0, 0, getHeight(), mStartColor, mEndColor, Shader.TileMode.CLAMP);
            getPaint().setShader(mlg);
        }
    }
}
