/*
 * Declares no fields or methods, so instances carry no state beyond that of Object.
 */
package com.braralin.supplychain3.bean;

public class TestBean {

}
