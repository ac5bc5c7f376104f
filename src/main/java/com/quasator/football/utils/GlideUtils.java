/*
 * Wraps Glide image loading for ImageView and CircleImageView with fixed request options. Each
 * method builds one request from the context and url, turns off transition animation with
 * dontAnimate, mostly applies fitCenter, sometimes sets a placeholder, and then hands the request
 * to Glide, which loads it asynchronously. No state is kept between calls.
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

public class GlideUtils {

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle. The app's loading logo
        // serves as the placeholder.
        Glide.with(context)
                .load(url)
                .fitCenter()
                .dontAnimate()
                .placeholder(R.drawable.ic_logo_loading)
                .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .fitCenter()
                .into(imageView);
    }

    public static void loadImage4(Context context, String url, ImageView imageView) {
        // Without fitCenter, Glide picks its transformation from the ImageView's scale type.
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .into(imageView);
    }

    public static void loadImageByPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context)
                .load(url)
                .fitCenter()
                .dontAnimate()
                .placeholder(placeholder)
                .into(imageView);
    }

    public static void loadImage(Context context, String url, CircleImageView imageView) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .fitCenter()
                .into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, CircleImageView imageView) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .fitCenter()
                .placeholder(R.drawable.ic_logo_loading)
                .into(imageView);
    }

    public static void loadImageByPlaceholder(Context context, String url, CircleImageView imageView, int placeholder) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .fitCenter()
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * The options are the same as in the ImageView overload of loadImageByPlaceholder; only the
     * call order differs.
     */
    public static void loadImageByPlaceholder3(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .fitCenter()
                .placeholder(placeholder)
                .into(imageView);
    }

    /*使ImageView 宽高自适应图片大小*/
    public static void loadImageByPlaceholder2(Context context, String url, final ImageView imageView, int placeholder) {
        // The default SimpleTarget requests the image at its original size, not the view's
        // measured size, so the view can wrap the full drawable.
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .fitCenter()
                .placeholder(placeholder)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // Glide calls this on the main thread, so the view can be updated here.
                        imageView.setImageDrawable(resource);
                    }
                });
    }

}
