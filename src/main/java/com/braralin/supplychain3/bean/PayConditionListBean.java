package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

/**
 * 付款条件
 */
public class PayConditionListBean extends BasicDataListBean<PayConditionBean> {



}
