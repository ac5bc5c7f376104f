/*
 * Static helpers that ask the system input method service to show the soft keyboard: at once for a
 * view, after a delay, or by toggling.
 */
package com.quasator.football.ui.widget.basepopup;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {

    /**
     * 显示输入法
     */
    public static void showInputMethod(final View view) {
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showInputMethod(Context context) {
        //获取 InputMethodManager，切换软键盘显示状态
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike the View overload, this toggles the keyboard, so calling it while the keyboard is
        // up may hide it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 延迟显示输入法
     */
    public static void showInputMethod(final View view, long delay) {
        // A new Handler binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread; the delay is in milliseconds.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputMethod(view);
            }
        }, delay);
    }
}
