/*
 * Binds the generic BasicDataListBean to PartBean and adds no members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class PartListBean extends BasicDataListBean<PartBean> {

}
