/*
 * Fixes BasicDataListBean's element type to LocationListBean and adds no members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class LocationListBean2 extends BasicDataListBean<LocationListBean> {
}
