package com.braralin.supplychain3.bean;

/**
 * One service address of the dynamic configuration: item_id names the service, url is its address.
 */
public class GetUrlDataBean {
    private String item_id;
    private String url;

    public GetUrlDataBean(String item_id, String url) {
        this.item_id = item_id;
        this.url = url;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getUrl() {
        return url;
    }
}
