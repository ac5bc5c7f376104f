/*
 * Pager adapter that shows one full-screen image per drawable resource id, loading each into a new
 * ImageView with Glide. Each created view is kept by position so destroyItem can find it and
 * remove it. getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds every page.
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

import com.bumptech.glide.Glide;

public class UserGuidPagerAdapter extends PagerAdapter {
    private final SparseArray<ImageView> mHolderArray;
    /**
     * Fixed at construction from the array length; a null array is replaced by a new four-element
     * array, which gives four pages.
     */
    private int mSize;
    private int[] imageResidList;
    private ViewGroup.LayoutParams params;

    public UserGuidPagerAdapter(int[] imageResidList) {
        mHolderArray = new SparseArray<>();
        this.imageResidList = imageResidList;
        if (imageResidList == null) {
            imageResidList = new int[4];
            this.imageResidList = imageResidList;
        }
        mSize = imageResidList.length;
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;

    }




    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view stored for this position rather than the object passed in.
        ImageView target = mHolderArray.get(position);
        container.removeView(target);
    }

    private void freeImageView(ImageView imageView) {
        // Recycles the bitmap of a BitmapDrawable, clears the view and detaches the drawable's
        // callback.
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
        imageView.setImageDrawable(null);
        if (drawable != null) {
            drawable.setCallback(null);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView imageView = new ImageView(container.getContext());

        // dontAnimate shows the image without a crossfade.
        Glide.with(container.getContext()).load(imageResidList[position]).dontAnimate().into(imageView);
        WindowManager wm = (WindowManager) container.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Uses the default display's full width and height as the image size.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        params = new ViewGroup.LayoutParams(width, height);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // MATCH_PARENT params in both directions replace the screen-size params set above.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Replaces any view stored earlier for this position.
        mHolderArray.put(position, imageView);
        return imageView;


    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so each one is destroyed and instantiated again on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

}
