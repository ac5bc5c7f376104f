/*
 * ViewHolder that caches child views by id so that repeated lookups skip findViewById, and offers
 * chained setters for text, colour and images that all go through that cache.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.utils.GlideUtils;

public class RecyclerHolder extends RecyclerView.ViewHolder {

    /**
     * Filled lazily by getView, one entry per view id asked for.
     */
    private final SparseArray<View> mViews;

    public RecyclerHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<View>(8);
    }

    public SparseArray<View> getAllView() {
        return mViews;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // On a miss the view is found and stored; an id with no view stores null, so it is looked
        // up again on each call. The cast is unchecked, so asking for the wrong view class fails
        // at the caller.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public RecyclerHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public RecyclerHolder setTextColor(int viewId, int color, Context ctx) {
        TextView textView = getView(viewId);
        // color is a colour resource id, resolved through ctx's resources before it is applied.
        textView.setTextColor(ctx.getResources().getColor(color));
        return this;
    }

    public RecyclerHolder setImageResource(int viewId, int res) {
        ImageView view = getView(viewId);
        view.setImageResource(res);
        return this;
    }

    public RecyclerHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public RecyclerHolder setImageByUrl(Bitmap bitmap, int viewId, String url) {
        return this;
    }

    /**
     * 加载网络图片
     */
    public RecyclerHolder setImageByUrl(Context context, int viewId, String url) {
        // Uses a transparent placeholder while the image at url is loading.
        GlideUtils.loadImageByPlaceholder3(context, url, getView(viewId), R.color.transparent);
        return this;
    }

}
