/*
 * A concrete BasicDataListBean of CrmSalesBean elements, with no members of its own.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

@SuppressWarnings("all")
public class CrmSalesListBean extends BasicDataListBean<CrmSalesBean>
{
}
