/*
 * Stacks a zoomable image view under a crop-border overlay, both filling this layout, and keeps
 * their crop settings in step. Init adds both views and gives each the same horizontal padding and
 * output size. clip hands the work to the zoom view.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quasator.football.utils.BitmapUtil;

public class ClipImageLayout extends RelativeLayout
{
	private ClipZoomImageView mZoomImageView;
	private ClipImageBorderView mClipImageView;
	
	private int mHorizontalPadding = 0;


	/**
	 * The children are only created here; Init adds them, so it must run once before the layout
	 * shows anything.
	 */
	public ClipImageLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mZoomImageView = new ClipZoomImageView(context);
		mClipImageView = new ClipImageBorderView(context);
	}
	
	/**
	 * 初始化
	 * @param destWidth  截图目标图片宽度
	 * @param destHeight 截图目标图片高度
	 */
	public void Init(int destWidth, int destHeight)
	{
		LayoutParams lp = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		
		this.addView(mZoomImageView, lp);
		this.addView(mClipImageView, lp);
		int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
			
		// Centres a crop of destWidth on the screen: a 1080 px screen with destWidth 720 gives
		// padding 180. Otherwise the stored padding is used, which is 0 unless
		// setHorizontalPadding ran before Init.
		if (screenWidth > destWidth){
			mHorizontalPadding = (screenWidth - destWidth) / 2;
			}

		mZoomImageView.setHorizontalPadding(mHorizontalPadding);
		mZoomImageView.setOutputSize(destWidth, destHeight);
		
		mClipImageView.setHorizontalPadding(mHorizontalPadding);
		mClipImageView.setOutputSize(destWidth, destHeight);
	}

	/**
	 * 对外公布设置边距的方法
	 * 
	 * @param padding
	 */
	public void setHorizontalPadding(int padding)
	{
		// Only stores the value; it reaches the children through a later Init whose destWidth is
		// not below the screen width.
		this.mHorizontalPadding = padding;

	}
	
	/**
	 * 裁切图片
	 * @return Bitmap
	 */
	public Bitmap clip()
	{
		return mZoomImageView.clip();
	}
	
	/**
	 * 设置待裁切图片
	 * @param bitmap
	 */
	public void setSourceBitmap(Bitmap bitmap)
	{
		BitmapUtil.recycleImageView(mZoomImageView);
		mZoomImageView.setImageBitmap(bitmap);
	}
	/**
	 * 回收内存
	 */
	public void recycleImages(){
		
		mClipImageView.destroyDrawingCache();
		
		Drawable drawable = mZoomImageView.getDrawable();
		if (drawable != null) {
			// The cast assumes the zoom view holds a BitmapDrawable.
			Bitmap oBitmap  = ((BitmapDrawable)drawable).getBitmap();
			if (oBitmap != null) {
				oBitmap.recycle();
			}
	}
	}

}
