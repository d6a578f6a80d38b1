/*
 * Typed list response for sign records, parsed by the presenter from the server reply.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord.signrecord;

import com.braralin.supplychain3.base.basic.BasicDataListBean;
import com.braralin.supplychain3.bean.SignRecordBean;

public class SignRecordListBean extends BasicDataListBean<SignRecordBean> {
}
