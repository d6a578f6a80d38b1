/*
 * Base list type specialised to ProgressStatusBean entries, adding no members.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class ProgressStatusListBean extends BasicDataListBean<ProgressStatusBean> {
}
