package com.vincent.showimageview;

/**
 * An image of the picker: its local file before upload and its server address after it.
 * reloadTag marks an image whose upload failed and is to be tried again.
 */
public class ShowImageBean extends ImageShowPickerBean {

    private String localUrl;
    private String netUrl;
    private boolean reloadTag;

    public ShowImageBean(String localUrl, String netUrl) {
        this.localUrl = localUrl;
        this.netUrl = netUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public boolean isReloadTag() {
        return reloadTag;
    }

    public void setReloadTag(boolean reloadTag) {
        this.reloadTag = reloadTag;
    }

    @Override
    public String setImageNetUrl() {
        return netUrl;
    }

    @Override
    public String setImageLocalUrl() {
        return localUrl;
    }

    @Override
    public boolean setImageReload() {
        return reloadTag;
    }
}
