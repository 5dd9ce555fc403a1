/*
 * Holds the placeholder and error drawable resource ids that ImageLoader adds to each request. The
 * setters chain, and 0, the fields' default, means none.
 */
package com.yq008.basepro.util.image;

/**
 * 图片加载的默认选项：加载中和加载失败时显示的图片
 */
public class ImageLoaderBuilder {
    int placeHolder;
    int errorDrawable;

    public ImageLoaderBuilder placeHolder(int placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    public ImageLoaderBuilder errorDrawable(int errorDrawable) {
        this.errorDrawable = errorDrawable;
        return this;
    }

    public ImageLoaderBuilder build() {
        return this;
    }
}
