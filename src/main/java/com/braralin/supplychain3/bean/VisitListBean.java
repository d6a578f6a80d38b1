package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

/**
 * 拜访记录实体（列表）
 */
public class VisitListBean extends BasicDataListBean<SignRecordBean> {
}
