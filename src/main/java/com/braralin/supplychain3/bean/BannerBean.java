package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * One banner of GetAppBannerList: the picture path (shown under AppBannerUrlIP) and what a tap opens
 * (a web address, or a notice id for the message detail).
 */
public class BannerBean implements Serializable {
    private String img_path;
    private String context;

    public String getImg_path() {
        return img_path;
    }

    public String getContext() {
        return context;
    }
}
