/*
 * Loads an image (url, file path or resource id) into an ImageView through Glide, with one shared
 * set of default options kept in a static field. Each show method starts from request(), which
 * adds the placeholder and error image when they are set. It then adds its own transformation and
 * hands the request to the view.
 */
package com.yq008.basepro.util.image;

import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.basepro.util.image.glide.RoundedCornersTransformation;

/**
 * 用 Glide 加载图片（url、文件路径或资源 id）
 */
public class ImageLoader {
    /**
     * setDefaultLoaderOptions replaces this. request() reads it on each load, so a new value
     * applies to loads started after the call.
     */
    private static ImageLoaderBuilder options = new ImageLoaderBuilder();

    public static void setDefaultLoaderOptions(ImageLoaderBuilder builder) {
        options = builder;
    }

    private static DrawableRequestBuilder<Object> request(ImageView view, Object model) {
        DrawableRequestBuilder<Object> request = Glide.with(view.getContext()).load(model);
        // 0 means the option was not set, so it is left out of the request.
        if (options.placeHolder != 0)
            request = request.placeholder(options.placeHolder);
        if (options.errorDrawable != 0)
            request = request.error(options.errorDrawable);
        return request;
    }

    public static void showImage(ImageView view, Object model) {
        request(view, model).into(view);
    }

    public static void showCircleImage(ImageView view, Object model) {
        request(view, model).bitmapTransform(new CropCircleTransformation(view.getContext())).into(view);
    }

    public static void showCornersImage(ImageView view, String url, int radiusPx) {
        // The transformations run in order, so the corners are rounded on the bitmap that
        // CenterCrop has already cut to the view's size.
        request(view, url).bitmapTransform(new CenterCrop(view.getContext()),
                new RoundedCornersTransformation(view.getContext(), radiusPx)).into(view);
    }
}
