/*
 * Binds BasicDataListBean to AddressBean elements and declares no members of its own.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class AddressListBean2 extends BasicDataListBean<AddressBean> {
}
