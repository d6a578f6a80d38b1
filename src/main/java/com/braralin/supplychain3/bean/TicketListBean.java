/*
 * Binds BasicDataListBean to TicketBean rows and adds no members of its own.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class TicketListBean extends BasicDataListBean<TicketBean> {


}
