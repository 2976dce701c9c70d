/*
 * Loads banner images with Glide for the banner widget. Each banner item must be a BannerBean
 * whose image value is the source, and the image fills the view with a centre crop.
 */
package com.vv.klgu.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vv.klgu.app.bean.BannerBean;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        BannerBean bannerBean = (BannerBean) path;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(bannerBean.getImage()).into(imageView);

    }

}
