/*
 * Binds BasicDataListBean to BankListBean1 elements and declares no members of its own.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class BankListDataBean extends BasicDataListBean<BankListBean1>{
}
