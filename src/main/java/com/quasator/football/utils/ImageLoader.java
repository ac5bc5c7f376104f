package com.quasator.football.utils;

import android.content.Context;
import android.widget.ImageView;

import com.quasator.football.R;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.bumptech.glide.l;
import com.bumptech.glide.load.i.g.b_2;
import com.bumptech.glide.request.h.c_2;
import com.bumptech.glide.request.i.j;

/**
 * Every variant builds the same Glide chain. They differ only in which steps are added and whether
 * a placeholder id is passed.
 */
public class ImageLoader {
    public static void loadImage(Context context, String url, final ImageView imageView) {
        //显示图片
        l.K(context).v(url).u().b().D(imageView);
    }

    public static void loadCircleImage(Context context, String url, final CircleImageView imageView) {
        //显示图片
        l.K(context).v(url).u().b().D(imageView);
    }

    /**
     * Same chain as loadImage but without the b() step.
     */
    public static void loadImageNoPlaceholder(Context context, String url, final ImageView imageView) {
        //显示图片
        l.K(context).v(url).u().D(imageView);
    }

    /**
     * Here b() comes before u(), the reverse of the other placeholder variants.
     */
    public static void loadImageWithPlaceholder(Context context, String url, final ImageView imageView, int placeholderId) {
        //显示图片
        l.K(context).v(url).b().u().J(placeholderId).D(imageView);
    }

    public static void loadCircleImageWithPlaceholder(Context context, String url, final CircleImageView imageView, int placeholderId) {
        //显示图片
        l.K(context).v(url).u().b().J(placeholderId).D(imageView);
    }

    /**
     * The callback sets the drawable itself instead of handing the view to Glide. imageView is
     * captured by the anonymous class, so it must be final.
     */
    public static void loadImageAsDrawable(Context context, String url, final ImageView imageView, int placeholderId) {
        //加载图片为drawable
        l.K(context).v(url).u().b().J(placeholderId).E(new j<b_2>() {
            @Override
            public void onResourceReady(b_2 loadedDrawable, c_2<? super b_2> glideAnimation) {
                imageView.setImageDrawable(loadedDrawable);
            }
        });
    }

    public static void loadImageWithPlaceholderOnly(Context context, String url, final ImageView imageView, int placeholderId) {
        //显示图片
        l.K(context).v(url).u().b().J(placeholderId).D(imageView);
    }

    /**
     * 默认比赛中球队logo展示，（默认占位符为Application内logo）
     */
    public static void loadLogo(Context context, String url, final ImageView imageView) {
        //显示图片
        l.K(context).v(url).b().u().J(R.drawable.ic_logo_loading).D(imageView);
    }

    /**
     * Same as loadCircleImageWithPlaceholder, with ic_logo_loading fixed as the placeholder.
     */
    public static void loadCircleLogo(Context context, String url, final CircleImageView imageView) {
        //显示图片
        l.K(context).v(url).u().b().J(R.drawable.ic_logo_loading).D(imageView);
    }
}
