/*
 * Slides views horizontally with 500 ms translationX animations, each starting from the view's
 * current offset. animateRecyclerChildren uses the reset and shift helpers together so the
 * selected child returns to offset 0 while every other attached child moves to the given offset.
 */
package com.quasator.football.utils;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <P>Title: AnimatorUtils </P>
 */

public class AnimatorUtils {

    public static void resetTranslation(View view) {

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), 0);
        animator.setDuration(500);
        animator.start();

    }

    /**
     * Indices are positions among the currently attached child views, not adapter positions.
     */
    public static void animateRecyclerChildren(RecyclerView recyclerView, int selected, int translation) {
        if (recyclerView == null) {
            return;
        }
        int childCount = recyclerView.getChildCount();
        // A negative selected passes this check, matches no child, and so shifts every child.
        if (selected >= childCount) {
            Log.e("AnimatorUtils", "RecyclerView dont have items");
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.getChildAt(i);
            if (i == selected) {
                resetTranslation(view);
            } else {
                translateTo(view, translation);
            }
        }
    }


    public static void translateTo(View view, int translation) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), translation);
        animator.setDuration(500);
        animator.start();
    }


    public static void slideInFromEdge(View view) {

        view.getTranslationX();

        // Always starts at 200 px, whatever the current offset, and ends at half the view's width.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 200, view.getWidth() / 2);
        animator.setDuration(500);
        animator.start();


    }


}
