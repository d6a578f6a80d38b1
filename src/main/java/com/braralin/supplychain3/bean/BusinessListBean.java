/*
 * Fixes BasicDataListBean's type parameter to BusinessBean and adds no members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class BusinessListBean extends BasicDataListBean<BusinessBean> {
}
