/*
 * Holds one cell of a grid: an int resource id for its logo plus a title and detail text. The only
 * constructor takes all three values, so no instance exists without them, though setters can
 * change any of them later.
 */
package com.braralin.supplychain3.bean;

/**
 * 电子销售模块 九宫格 bean
 */

public class SaleGridBean {
    /**
     * Kept as an int id; this class never resolves or checks it, so 0 or any other value passes
     * through unchanged.
     */
    private int saleLogoResId;
    private String saleTitle;
    private String saleDetail;

    public SaleGridBean(int saleLogoResId, String saleTitle, String saleDetail) {
        this.saleLogoResId = saleLogoResId;
        this.saleTitle = saleTitle;
        this.saleDetail = saleDetail;
    }

    public int getSaleLogoResId() {
        return saleLogoResId;
    }

    public void setSaleLogoResId(int saleLogoResId) {
        this.saleLogoResId = saleLogoResId;
    }

    public String getSaleTitle() {
        return saleTitle;
    }

    public void setSaleTitle(String saleTitle) {
        this.saleTitle = saleTitle;
    }

    public String getSaleDetail() {
        return saleDetail;
    }

    public void setSaleDetail(String saleDetail) {
        this.saleDetail = saleDetail;
    }
}
