package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

/**
 * 采购付款的列表
 */
public class PayOutListBean extends BasicDataListBean<PayOutBean> {
}
