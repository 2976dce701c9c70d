/*
 * Loads banner images with Glide, passing each banner item straight to Glide as the source. Items
 * can therefore be any model Glide accepts, such as URL strings, and images are centre-cropped.
 */
package com.vv.klgu.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GoodBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).into(imageView);
    }
}
