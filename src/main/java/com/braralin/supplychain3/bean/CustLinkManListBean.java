/*
 * Names a BasicDataListBean specialised to CustLinkManBean elements; it adds no members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class CustLinkManListBean extends BasicDataListBean<CustLinkManBean> {

}
