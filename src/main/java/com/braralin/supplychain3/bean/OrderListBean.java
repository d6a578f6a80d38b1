/*
 * A typed list holder that fixes BasicDataListBean's element type to OrderItemBean and adds no
 * members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class OrderListBean extends BasicDataListBean<OrderItemBean> {

}
