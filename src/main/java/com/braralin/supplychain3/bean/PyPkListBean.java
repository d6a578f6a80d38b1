package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

/**
 * 代采购单 列表
 * 多条数据返回model
 */

public class PyPkListBean extends BasicDataListBean<PyPkHeadBean> {

}
