/*
 * Extends the RecyclerView view holder with a per-holder cache of child views looked up by id.
 * Chainable helpers fetch a cached child and set its image, text or colour. restoreDefaults stores
 * a text view's first colours and background in a view tag and puts them back on later calls.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.utils.ImageLoader;

/**
 * 自定义Holder,缓存查找过的子View
 */
public class ViewCacheHolder extends RecyclerView.ViewHolder
{

	/**
	 * Keyed by view id; it starts with room for eight entries and grows as needed.
	 */
	private final SparseArray<View> viewCache = new SparseArray<>(8);

	public ViewCacheHolder(View view)
	{
		super(view);
	}

	public SparseArray<View> getViewCache()
	{
		return viewCache;
	}

	public <T extends View> T findViewCached(int resId)
	{
		View view = viewCache.get(resId);
		// A missing id stores null, which reads back as absent, so each such lookup searches the
		// item view again.
		if (view == null)
		{
			view = itemView.findViewById(resId);
			viewCache.put(resId, view);
		}
		// Unchecked cast: the type comes from the caller's assignment, and a mismatch fails there
		// with a ClassCastException.
		return (T) view;
	}

	public ViewCacheHolder setImageBitmap2(int viewId, Bitmap bm)
	{
		ImageView view = findViewCached(viewId);
		view.setImageBitmap(bm);
		return this;
	}

	public ViewCacheHolder loadImage(Context context, int viewId, String value)
	{
		int default_resid = R.color.transparent;
		// Uses a transparent colour resource as the placeholder while the image loads.
		ImageLoader.loadImageWithPlaceholderOnly(context, value,
				(ImageView) findViewCached(viewId), default_resid);
		return this;
	}

	/**
	 * Ignores every argument and only returns this.
	 */
	public ViewCacheHolder bindNothing(Bitmap bm, int viewId, String value)
	{
		return this;
	}

	public ViewCacheHolder setImageResource2(int viewId, int resId)
	{
		ImageView view = findViewCached(viewId);
		view.setImageResource(resId);
		return this;
	}

	public ViewCacheHolder setText2(int viewId, String text)
	{
		TextView view = findViewCached(viewId);
		view.setText(text);
		return this;
	}

	public ViewCacheHolder setTextColor2(int viewId, int ColorId, Context context)
	{
		TextView view = findViewCached(viewId);
		// ColorId must be a colour resource id, resolved here through the resources, not a raw
		// colour value.
		view.setTextColor(context.getResources().getColor(ColorId));
		return this;
	}

	/**
	 * Gives the text view back the text colours and background that it had at its first call, before
	 * any highlighting. The key under which they are kept is only an app id.
	 */
	public ViewCacheHolder restoreDefaults(int viewId)
	{
		TextView view = findViewCached(viewId);
		Object[] saved = (Object[]) view.getTag(R.id.itemDesc);
		// The first call only records the current state, so nothing changes on screen until a
		// later call restores it.
		if (saved == null) {
			view.setTag(R.id.itemDesc, new Object[]{view.getTextColors(), view.getBackground()});
		} else {
			view.setTextColor((ColorStateList) saved[0]);
			view.setBackground((Drawable) saved[1]);
		}
		return this;
	}

}
