/*
 * Fixes BasicDataListBean's type parameter to CustVendFollowListBean, declaring no members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class CVFollowListBean extends BasicDataListBean<CustVendFollowListBean> {

}
