/*
 * Builds a pop-up button menu from views looked up by id in the hosting activity: the view for the
 * first id is the toggle, and the others fan out above it. The constructor collects the views,
 * measures the toggle to size the slots and the lift height, wires click listeners, and makes a
 * touch on the root view collapse an open menu. expand and collapse animate the translation of
 * items 1..n, rotate the toggle between 0 and 135 degrees and dim or clear the root background.
 * The expanded flag drives toggle, handleBack and the root touch listener.
 */
package com.quasator.football.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

import com.quasator.football.R;
import com.quasator.football.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 弹出式按钮菜单
 * </p>
 */

public class ArcMenu {
    private View rootView;
    private static final String TAG = "ArcMenu";
    /**
     * Ids in menu order; menuIds[0] marks the toggle and is compared against in the click handler.
     */
    private int[] menuIds;
    private int radius = 180;
    private int itemSpacing;
    /**
     * X translation of the first fanned item, set by measureItems; later items step right from it
     * by one slot plus spacing.
     */
    private float startOffset;
    private int itemSize;
    /**
     * Default is replaced in measureItems by twice the toggle's measured width.
     */
    private int itemSlotSize = 200;
    /**
     * Upward lift of every fanned item; measureItems replaces the default with 1.5 times the
     * toggle's measured height.
     */
    private int arcHeight = 160;
    /**
     * Last index in menuItems, which is also the number of fanned items, because index 0 is the
     * toggle.
     */
    private int maxIndex;
    private boolean expanded = false;
    /**
     * Views in the same order as menuIds, so index i belongs to menuIds[i].
     */
    private List<View> menuItems = new ArrayList<>();
    /**
     * Must be an Activity, since the constructor casts it to look up the menu views.
     */
    private Context context;

    /**
     * With null or empty ids nothing is measured or bound and the root touch listener is not
     * installed, so the menu stays inert.
     */
    public ArcMenu(Context context, int[] ids, View rootView, final View.OnClickListener listener) {
        this.radius = DensityUtils.dip2px(context, radius);
        this.context = context;
        this.menuIds = ids;
        this.rootView = rootView;

        if (ids!= null && ids.length != 0) {
            for (int id: ids){
                this.menuItems.add(((Activity)context).findViewById(id));
            }
            measureItems();

            bindClickListeners(listener);

            // While the menu is open, any touch on the root collapses it and consumes the event;
            // otherwise false lets the touch continue to other handlers.
            rootView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (expanded) {
                        collapse();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Measures the toggle with UNSPECIFIED specs so its natural size is known without waiting for
     * a layout pass.
     */
    private void measureItems() {
        //precalculate start offset
        maxIndex = menuItems.size() - 1;

        View childView = menuItems.get(0);
        int measuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        childView.measure(measuredSpec, measuredSpec);
        int childViewHeight = childView.getMeasuredHeight();
        itemSlotSize = (int) (childView.getMeasuredWidth() * 2.0f);
        arcHeight = (int) (childViewHeight * 1.5);

        // Centers the fanned row over the toggle. With itemSpacing 0 and a 200 slot: 3 views give
        // maxIndex 2 and startOffset -100, so the items land at -100 and 100; 4 views give
        // maxIndex 3 and startOffset -200, so they land at -200, 0 and 200.
        if (maxIndex % 2 == 0) {
            startOffset = -(itemSlotSize * (maxIndex / 2) +  itemSpacing * (maxIndex / 2)) + itemSlotSize / 2.0f;
        } else {
            startOffset = -(itemSlotSize * ((maxIndex - 1) / 2) +  itemSpacing * ((maxIndex - 1) / 2)) - itemSpacing / 2.0f;
        }
    }

    private void bindClickListeners(final View.OnClickListener listener) {
        for (final View childView :
                menuItems) {
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the toggle opens or closes the menu; other items just forward the
                    // click.
                    if (v.getId() == menuIds[0]) {
                        toggle();
                    }
                    // Every click, the toggle's included, reaches the caller's listener after 200
                    // ms, the same as the animation duration, so the callback runs about when the
                    // menu animation finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onClick(v);
                        }
                    }, 200);
                }
            });
        }
    }



    private void expand() {
        // The flag is set before animating so a touch or back press during the animation already
        // sees the menu as open.
        expanded = true;
        setItemsVisible(true);

        rootView.setBackgroundColor(context.getResources().getColor(R.color.alpha_60_black));

        List<Animator> animList = new ArrayList<Animator>();
        AnimatorSet animatorSet = new AnimatorSet();
        // Each fanned item moves to its slot horizontally and up by arcHeight; all items rise by
        // the same amount, forming a straight row.
        for (int i = 1; i <= maxIndex; i++) {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(menuItems.get(i),
                    "translationX", startOffset + (itemSlotSize + itemSpacing) * (i - 1));
            ObjectAnimator translationY = ObjectAnimator.ofFloat(menuItems.get(i),
                    "translationY", -arcHeight);

            animList.add(translationX);
            animList.add(translationY);
        }
        // Each animator is added without ordering, so all of them run in parallel for the same 200
        // ms.
        for (int i = 0; i < animList.size(); i++) {
            animatorSet.playTogether(animList.get(i));
        }
        animatorSet.setDuration(200);
        animatorSet.start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(menuItems.get(0),"rotation",0.0f,135.0f);
        objectAnimator.setDuration(200).start();
    }

    private void setItemsVisible(boolean visible) {
        // Index 0 is skipped so the toggle stays visible in both states.
        for (int i = 1; i < menuItems.size(); i++) {
            if (visible) {
                menuItems.get(i).setVisibility(View.VISIBLE);
            } else {
                menuItems.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns false when the back press was used to close the menu, and true when the menu was
     * already closed and the caller should handle back itself.
     */
    public boolean handleBack() {
        if (expanded) {
            collapse();
            return false;
        }
        return  true;
    }

    public void collapse() {
        expanded = false;
        List<Animator> animList = new ArrayList<Animator>();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator translationX = null;
        // Items are sent back to zero translation, their position under the toggle.
        for (int i = 1; i < menuIds.length; i++) {
            translationX = ObjectAnimator.ofFloat(menuItems.get(i),
                    "translationX", 0.0f);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(menuItems.get(i),
                    "translationY", 0.0f);
            animList.add(translationX);
            animList.add(translationY);
        }
        // Items are hidden only when the last item's X animation ends; all animators share the 200
        // ms duration, so this happens once every item has returned.
        translationX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setItemsVisible(false);
                super.onAnimationEnd(animation);
            }
        });

        for (int i = 0; i < animList.size(); i++) {
            animatorSet.playTogether(animList.get(i));
        }
        animatorSet.setDuration(200);
        animatorSet.start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(menuItems.get(0),"rotation",135.0f,0.0f);
        objectAnimator.setDuration(200).start();
        // The background is cleared at once, without waiting for the animation.
        rootView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
    }

    /**
     * Searches under rootView, whereas the constructor looked the items up in the whole activity.
     */
    public View findMenuItem(@IdRes int id) {
        return rootView.findViewById(id);
    }

    /**
     * The id must name a RadioButton under rootView, because the result is cast.
     */
    public  void setItemChecked(@IdRes int id, boolean state) {
        RadioButton button = (RadioButton)rootView.findViewById(id);
        button.setChecked(state);
    }

    public void toggle() {
        if (expanded)
            collapse();
        else
            expand();
    }
}
