/*
 * Binds BasicDataListBean to VisitBean elements and declares nothing else.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class VisitTypeListBean extends BasicDataListBean<VisitBean> {
}
