/*
 * Formats a phone number while it is typed by inserting a separator into the editable text. init
 * sets the split pattern to 3-4-4, and setSpliteArr can set another; the pattern is turned into
 * separator indices once. Each time the text grows, the watcher runs insertSpliter over the whole
 * string and writes the result back with setText. stringBuffer mirrors the last seen text so the
 * watcher can tell growth from deletion. getValuableText strips the separators back out.
 */
package com.quasator.football.ui.widget.phone;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.quasator.football.ui.widget.ClearEditText;

/**
 * 手机号输入框，输入时按拆分模式自动插入分隔符
 */
public class PhoneEditTextView extends ClearEditText {
    private String spliter = " ";
    /**
     * Holds the text as the watcher last saw it. Its length is compared with the new text to
     * detect growth.
     */
    private StringBuffer stringBuffer;
    // 指定拆分模式
    private int[] arr;
    // 根据模式得到分隔符所在位置
    private int[] spliterPostion;

    public PhoneEditTextView(Context context) {
        super(context);
    }

    public PhoneEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 插入分隔符
     */
    private String insertSpliter(String str) {
        // Indices are checked against the unformatted input, but insertions go into the growing
        // copy. With positions 3 and 8, '1381' becomes '138 1' and '138 12345' becomes '138 1234
        // 5'.
        int lastLength = str.length();
        StringBuffer resultBuilder = new StringBuffer();
        int spliterCount = spliterPostion.length;
        resultBuilder.append(str);
        // The last position is not used here, so for 3-4-4 a separator goes in only at 3 and 8.
        for (int i = 0; i < spliterCount - 1; i++) {
            int spliterIndex = spliterPostion[i];
            if (lastLength > spliterIndex && !spliter.equals(str.charAt(spliterIndex) + "")) {
                resultBuilder.insert(spliterIndex, spliter);
            }
        }
        return resultBuilder.toString();
    }

    /**
     * 设置拆分模式
     */
    public void setSpliteArr(@NonNull int[] spliteArr) {
        this.arr = spliteArr;
        setSpliterPostion();
    }

    /**
     * 根据拆分模式计算分隔符所在位置
     */
    private void setSpliterPostion() {
        // Each position is the previous one plus the group length plus one for the separator, so
        // 3-4-4 gives 3, 8, 13.
        int arrCount = this.arr.length;
        this.spliterPostion = new int[arrCount];
        for (int i = 0; i < arrCount; i++) {
            if (i == 0) {
                spliterPostion[i] = (arr[i]);
            } else {
                spliterPostion[i] = spliterPostion[i - 1] + arr[i] + 1;
            }
        }
    }

    /**
     * 去掉分隔符，得到实际内容
     */
    public String getValuableText() {
        int leng = getEditableText().length();
        Editable text = getEditableText();
        StringBuffer strBuffer = new StringBuffer();
        // Removes every character equal to the separator, so '138 1234 5678' gives '13812345678'.
        for (int i = 0; i < leng; i++) {
            if (!spliter.equals(text.charAt(i) + "")) {
                strBuffer.append(text.charAt(i));
            }
        }
        return strBuffer.toString();
    }

    /**
     * 设置分隔符
     */
    public void setSpliter(String spliter) {
        this.spliter = spliter;
    }


    @Override
    protected void init() {
        super.init();
        stringBuffer = new StringBuffer();
        // 设置拆分模式
        setSpliteArr(new int[]{3, 4, 4});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int lengCurrent = s.toString().length();
                int lengPre = stringBuffer.length();
                if (lengPre < lengCurrent) {//当文字增加的时候才进行分隔
                    String formatted = insertSpliter(s.toString());
                    // The buffer is updated before setText because setText re-enters this
                    // callback. The nested call then sees equal lengths and only copies the text.
                    stringBuffer.delete(0, lengPre);
                    stringBuffer.append(formatted);
                    setText(formatted);
                    // The caret is capped at 13, the length of a full 3-4-4 number with two
                    // separators.
                    int finalPostion = formatted.length() <= 13 ? formatted.length() : 13;
                    setSelection(finalPostion);
                } else {
                    // Deletions are only recorded, so separators already in the text stay where
                    // they are.
                    stringBuffer.delete(0, lengPre);
                    stringBuffer.append(s);
                }
            }
        });
    }

}
