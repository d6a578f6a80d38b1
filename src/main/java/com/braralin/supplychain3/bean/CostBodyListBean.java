/*
 * An empty class: it declares no fields or methods and no supertype beyond Object.
 */
package com.braralin.supplychain3.bean;

public class CostBodyListBean {
}
