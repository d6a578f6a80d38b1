package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

/**
 * From功能列表Bean类
 * 
 */
public class FromListBean extends BasicDataListBean<SelectFromListBean> {
}
