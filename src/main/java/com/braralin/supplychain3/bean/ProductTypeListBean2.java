/*
 * Base list type specialised to ProductTypeListBean entries, adding no members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class ProductTypeListBean2 extends BasicDataListBean<ProductTypeListBean> {
}
