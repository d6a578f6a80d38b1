package com.braralin.supplychain3.bean;

/**
 * Item of VendorCategoryListBean: a vendor category, the record VendorSelectListBean holds.
 */
public class VendorCategoryBean extends VendorSelectListBean {
}
