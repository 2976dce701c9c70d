package com.vv.klgu.app.bean;

/**
 * One picture of the home page's banner.
 */
public class BannerBean {
    private String image;

    public BannerBean(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
