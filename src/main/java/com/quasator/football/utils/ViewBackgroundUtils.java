/*
 * Null-guarded setters: the three background aliases all route through setBackground, while
 * setImageDrawable changes an ImageView's content rather than its background.
 */
package com.quasator.football.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Sets a drawable as a view's background (or an ImageView's image). A null view is left alone.
 */
public class ViewBackgroundUtils {

    public static void setBackground(View view, Drawable drawable) {
        if (view != null) {
            // A null drawable is passed on, which clears the view's background.
            view.setBackground(drawable);
        }
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        setBackground(view, drawable);
    }

    public static void setViewBackground(View view, Drawable drawable) {
        setBackground(view, drawable);
    }

    public static void setTextViewBackground(TextView view, Drawable drawable) {
        setBackground(view, drawable);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        if (view != null) {
            // Likewise, a null drawable clears the image.
            view.setImageDrawable(drawable);
        }
    }
}
