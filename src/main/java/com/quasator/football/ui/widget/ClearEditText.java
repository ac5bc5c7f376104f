/*
 * Extends EditText with a clear button drawn as the right compound drawable, shown only while the
 * field has focus, holds text and the button is enabled. The view registers itself as its own
 * focus listener and text watcher, and both events toggle the icon. A release over the icon
 * empties the text, which hides the icon again. An optional OnTextChanged hears the length after
 * every change, plus a cleared call when a focused field becomes empty.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.quasator.football.R;

public class ClearEditText extends EditText implements
        View.OnFocusChangeListener, TextWatcher {

    private OnTextChanged onTextChangedListener;

    public interface OnTextChanged {
        void onTextChanged(int length);

        void onTextCleared();
    }

    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFoucs;

    private boolean clearButtonEnable = true;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        //这里构造方法也很重要，不加这个很多属性不能再XML里面定义
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        // A right drawable set in XML is used first, otherwise icon_delete. Bounds are set here
        // because setCompoundDrawables draws with the drawable's existing bounds.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.icon_delete);
        }
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);

        // A later outside setOnFocusChangeListener call would replace this icon handling.
        setOnFocusChangeListener(this);

        addTextChangedListener(this);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {//控件获得焦点
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }


    /**
     * 设置清除图标的显示与隐藏
     */
    protected void setClearIconVisible(boolean visible) {
        // The left, top and bottom drawables are kept; only the right one is swapped.
        Drawable right = (visible && clearButtonEnable) ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * The new setting shows only at the next focus or text change.
     */
    public void setClearButtonEnable(boolean clearButtonEnable) {
        this.clearButtonEnable = clearButtonEnable;
    }


    /**
     * 当输入框内容改变的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count,
                              int after) {
        // onTextCleared fires only when the field has focus, while afterTextChanged reports the
        // length whether or not it has focus.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
            if (onTextChangedListener != null) {
                if (s.length() == 0) {
                    onTextChangedListener.onTextCleared();
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (onTextChangedListener != null)
            onTextChangedListener.onTextChanged(s.length());
    }

    /**
     * 设计删除图标的区域
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isEnabled()) {
                if (getCompoundDrawables()[2] != null) {
                    // The hit area is the strip between the total right padding and the plain
                    // right padding. For example, with width 600, total right padding 80 and right
                    // padding 20, x must lie between 520 and 580.
                    boolean rightIcon = (event.getX() > (getWidth() - getTotalPaddingRight()))
                            && (event.getX() < ((getWidth() - getPaddingRight())));
                    if (rightIcon) {
                        setText("");
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnTextChangedListener(OnTextChanged onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    /**
     * 设置摇晃的动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }


    /**
     * @param counts 晃动的次数
     */
    public static Animation shakeAnimation(int counts) {
        // Moves up to 10 px to the right, and CycleInterpolator swings it back and forth counts
        // times within the 500 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(500);
        return translateAnimation;
    }
}
