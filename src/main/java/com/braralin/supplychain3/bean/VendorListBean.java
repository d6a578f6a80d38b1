package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

/**
 * 供应商列表实体
 */
public class VendorListBean extends BasicDataListBean<VendorBean> {

}
