/*
 * Extends ResCommBean with a total record count, a page count and a list of InPyPkDataListBean
 * rows, all stored as given without checks.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class InPyBean extends ResCommBean {

	private int TotleRecords;
	private int TotlePage;
	private List<InPyPkDataListBean> DataList;
	public int getTotleRecords() {
		return TotleRecords;
	}
	public void setTotleRecords(int totleRecords) {
		TotleRecords = totleRecords;
	}
	public int getTotlePage() {
		return TotlePage;
	}
	public void setTotlePage(int totlePage) {
		TotlePage = totlePage;
	}
	/**
	 * Returns the stored list itself, not a copy; it is null until set.
	 */
	public List<InPyPkDataListBean> getDataList() {
		return DataList;
	}
	public void setDataList(List<InPyPkDataListBean> dataList) {
		DataList = dataList;
	}
	
	
	
	
}
