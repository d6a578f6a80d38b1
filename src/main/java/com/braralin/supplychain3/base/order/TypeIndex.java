/*
 * Index constants for a two-slot array; their names echo the OrderTypeName and TransType types.
 */
package com.braralin.supplychain3.base.order;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * array 的下标
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TypeIndex {
    int ORDER_TYPE_NAME = 0;// 订单名称
    int TRANS_TYPE = 1;// 订单类型缩写
}
