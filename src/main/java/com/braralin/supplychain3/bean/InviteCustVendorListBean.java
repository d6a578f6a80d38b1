/*
 * Fixes BasicDataListBean's element type to InviteCustVendorBean and adds no members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class InviteCustVendorListBean extends BasicDataListBean<InviteCustVendorBean> {
}
