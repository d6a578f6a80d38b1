/*
 * Typed list holder for CashPayItemBean rows, adding nothing to BasicDataListBean.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class CashPayListBean extends BasicDataListBean<CashPayItemBean> {
}
