package com.ralnonia.skb.mcms.entity;

/**
 * One item that points can be exchanged for. iconUrl is either a built-in icon key (hxsy, sqxs, xmyy, dydjq) or a picture URL.
 */
public class CPointBean {

    private String name;
    private String iconUrl;
    private String num;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNum() {
        return num;
    }
}
