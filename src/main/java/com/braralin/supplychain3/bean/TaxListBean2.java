/*
 * Binds BasicDataListBean to TaxBean. The empty body adds nothing, so all behaviour is inherited.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class TaxListBean2 extends BasicDataListBean<TaxBean> {

}
