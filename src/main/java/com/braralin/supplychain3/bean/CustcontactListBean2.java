/*
 * Specialises BasicDataListBean for CustcontactBean2 elements and adds no members of its own.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class CustcontactListBean2 extends BasicDataListBean<CustcontactBean2> {
}
