/*
 * Static helpers that hand an image URL to Glide and show the result in a view. Each method builds
 * the same request chain and differs only in fitCenter, a placeholder drawable, and whether the
 * result goes straight into the view or through a custom target. The request is bound to the
 * lifecycle of the Context passed in.
 */
package com.quasator.football.utils;

import android.content.Context;
import android.widget.ImageView;

import com.quasator.football.R;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class ImageLoader {
    /**
     * Loads without crossfade, scales the image to fit inside the view and sets no placeholder.
     */
    public static void loadImage(Context context, String url, final ImageView imageView) {
        //显示图片
        Glide.with(context).load(url).dontAnimate().fitCenter().into(imageView);
    }

    /**
     * Same chain as loadImage; the CircleImageView is passed as an ImageView target.
     */
    public static void loadCircleImage(Context context, String url, final CircleImageView imageView) {
        //显示图片
        Glide.with(context).load(url).dontAnimate().fitCenter().into(imageView);
    }

    /**
     * Same chain as loadImage but without the fitCenter() step.
     */
    public static void loadImageNoPlaceholder(Context context, String url, final ImageView imageView) {
        //显示图片
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    /**
     * Here fitCenter() comes before dontAnimate(), the reverse of the other placeholder variants.
     */
    public static void loadImageWithPlaceholder(Context context, String url, final ImageView imageView, int placeholderId) {
        //显示图片
        Glide.with(context).load(url).fitCenter().dontAnimate().placeholder(placeholderId).into(imageView);
    }

    public static void loadCircleImageWithPlaceholder(Context context, String url, final CircleImageView imageView, int placeholderId) {
        //显示图片
        Glide.with(context).load(url).dontAnimate().fitCenter().placeholder(placeholderId).into(imageView);
    }

    /**
     * The anonymous SimpleTarget receives only the finished drawable, which onResourceReady sets
     * on imageView by hand. Because it is built with no size, it asks Glide for the image at its
     * original size instead of the view's size.
     */
    public static void loadImageAsDrawable(Context context, String url, final ImageView imageView, int placeholderId) {
        //加载图片为drawable
        Glide.with(context).load(url).dontAnimate().fitCenter().placeholder(placeholderId).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable loadedDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                imageView.setImageDrawable(loadedDrawable);
            }
        });
    }

    /**
     * Same chain as loadCircleImageWithPlaceholder, for a plain ImageView.
     */
    public static void loadImageWithPlaceholderOnly(Context context, String url, final ImageView imageView, int placeholderId) {
        //显示图片
        Glide.with(context).load(url).dontAnimate().fitCenter().placeholder(placeholderId).into(imageView);
    }

    /**
     * 默认比赛中球队logo展示，（默认占位符为Application内logo）
     */
    public static void loadLogo(Context context, String url, final ImageView imageView) {
        //显示图片
        Glide.with(context).load(url).fitCenter().dontAnimate().placeholder(R.drawable.ic_logo_loading).into(imageView);
    }

    /**
     * Circle-view twin of loadLogo, with dontAnimate and fitCenter in the opposite order.
     */
    public static void loadCircleLogo(Context context, String url, final CircleImageView imageView) {
        //显示图片
        Glide.with(context).load(url).dontAnimate().fitCenter().placeholder(R.drawable.ic_logo_loading).into(imageView);
    }
}
