package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

/**
 * 供应商分类列表实体
 */
public class VendorCategoryListBean extends BasicDataListBean<VendorCategoryBean> {

}
