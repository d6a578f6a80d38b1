/*
 * Sets BasicDataListBean's type parameter to ShipmentsAddressBean and adds no members of its own.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class ShipmentsAddressListBean extends BasicDataListBean<ShipmentsAddressBean> {

}
