/*
 * Holds a basic data list of customer bank card beans.
 */
package com.braralin.supplychain3.mvp_body.addcustcard;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class MyBankCardBean extends BasicDataListBean<CustBankBean> {

}
