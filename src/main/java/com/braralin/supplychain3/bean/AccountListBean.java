/*
 * Fixes BasicDataListBean's element type to AccountBean and adds no members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class AccountListBean extends BasicDataListBean<AccountBean> { }
