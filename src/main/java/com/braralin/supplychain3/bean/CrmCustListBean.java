/*
 * A concrete BasicDataListBean holding CrmSalesBean elements, the same element type as
 * CrmSalesListBean.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

@SuppressWarnings("all")
public class CrmCustListBean extends BasicDataListBean<CrmSalesBean>
{
}
