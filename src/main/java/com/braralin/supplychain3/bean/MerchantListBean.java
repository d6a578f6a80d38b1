/*
 * Specializes BasicDataListBean for MerchantBean items without adding members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class MerchantListBean extends BasicDataListBean<MerchantBean> {
}
