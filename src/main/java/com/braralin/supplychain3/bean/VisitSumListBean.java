/*
 * Binds BasicDataListBean to SignRecordBean elements and adds no members of its own.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class VisitSumListBean extends BasicDataListBean<SignRecordBean> {
}
