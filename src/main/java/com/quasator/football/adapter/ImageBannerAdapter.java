/*
 * ViewPager adapter that shows one ImageView per drawable resource id, loaded through Glide and
 * sized to fill the pager. The page count is the array length, or 4 when the array is null, in
 * which case the pages are empty ImageViews. Each created view is stored by position so
 * destroyItem can remove it. getItemPosition returns POSITION_NONE, so every page is rebuilt when
 * notifyDataSetChanged is called.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public class ImageBannerAdapter extends PagerAdapter {
    private ViewGroup.LayoutParams layoutParams;
    private int[] imageResIds;
    private int count;
    /**
     * Holds the last view created for each position. Re-creating a position replaces the stored
     * entry.
     */
    private final SparseArray<ImageView> views = new SparseArray<ImageView>();


    public ImageBannerAdapter(int[] imageResIds) {
        super();
        this.imageResIds = imageResIds;
        // new int[4].length is 4, so a null array still gives four pages.
        this.count = (this.imageResIds == null) ? new int[4].length : this.imageResIds.length;
    }

    private void recycleImage(ImageView imageView) {
        // The drawable is read before it is cleared from the view so it can still be released
        // afterwards.
        Drawable background = imageView.getDrawable();
        if (background != null && background instanceof BitmapDrawable) {
            ((BitmapDrawable) background).getBitmap().recycle();
        }
        imageView.setImageDrawable(null);

        if (background != null) {
            background.setCallback(null);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = this.views.get(position);
        container.removeView(imageView);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        if (imageResIds != null) {
            com.bumptech.glide.Glide
                    .with(container.getContext())
                    .load(imageResIds[position])
                    .dontAnimate()
                    .into(imageView);
        }
        WindowManager wm = (WindowManager) container.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // These are the full display dimensions in pixels, used for the initial layout params.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        this.layoutParams = new ViewGroup.LayoutParams(width, height);
        imageView.setLayoutParams(this.layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // MATCH_PARENT in both directions replaces the display-sized params set above.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The view is stored under its position so destroyItem can find the same view and remove
        // it.
        this.views.put(position, imageView);
        return imageView;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View child, Object parent) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return child == parent;
    }
}
