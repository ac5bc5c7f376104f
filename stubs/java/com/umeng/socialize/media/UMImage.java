// Stand-in for the UMeng share SDK (com.umeng.socialize.media.UMImage), which no registry here
// serves: the image that goes with a share, from a bitmap, a resource or a URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final Bitmap mBitmap;
    private final int mResId;
    private final String mUrl;

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
        mResId = 0;
        mUrl = null;
    }

    public UMImage(Context context, int resId) {
        mBitmap = null;
        mResId = resId;
        mUrl = null;
    }

    public UMImage(Context context, String url) {
        mBitmap = null;
        mResId = 0;
        mUrl = url;
    }

    public Bitmap asBitmap() {
        return mBitmap;
    }

    public int getResId() {
        return mResId;
    }

    public String toUrl() {
        return mUrl;
    }
}
