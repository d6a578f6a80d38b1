/*
 * Adds one OrderItemBean, held as DataList, to whatever StatusBean supplies.
 */
package com.braralin.supplychain3.bean;

public class OrderEntityBean extends StatusBean {

	private OrderItemBean DataList;

	public OrderItemBean getDataList() {
		return DataList;
	}

	public void setDataList(OrderItemBean dataList) {
		DataList = dataList;
	}
	
}
