package com.ralnonia.skb.mcms.entity;

/**
 * One home banner: the picture shown in the banner, and the title and page opened when it is tapped.
 */
public class BannerBean {

    private String title;
    private String imgUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
