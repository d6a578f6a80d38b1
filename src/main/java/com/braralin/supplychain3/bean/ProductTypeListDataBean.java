/*
 * Base list type specialised to ProductTypeBean entries, adding no members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class ProductTypeListDataBean extends BasicDataListBean<ProductTypeBean>{

}
