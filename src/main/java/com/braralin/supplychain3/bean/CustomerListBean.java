/*
 * Specialises BasicDataListBean for CustomerBean elements, adding nothing beyond the type
 * argument.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class CustomerListBean extends BasicDataListBean<CustomerBean> {
}
