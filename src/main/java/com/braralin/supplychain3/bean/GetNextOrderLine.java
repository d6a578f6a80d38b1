/*
 * Carries four text values in one object, two order types, a line number and a transaction number,
 * all set together by the constructor and then readable or replaceable through accessors.
 */
package com.braralin.supplychain3.bean;

public class GetNextOrderLine {
    private String order_type;
    private String next_order_type;
    private String Line_No;
    private String Trans_no;

    /**
     * There is no no-argument constructor, so each instance needs all four values up front; none
     * is checked, and null is stored as given.
     */
    public GetNextOrderLine(String order_type, String next_order_type, String line_No, String trans_no) {
        this.order_type = order_type;
        this.next_order_type = next_order_type;
        Line_No = line_No;
        Trans_no = trans_no;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getNext_order_type() {
        return next_order_type;
    }

    public void setNext_order_type(String next_order_type) {
        this.next_order_type = next_order_type;
    }

    public String getLine_No() {
        return Line_No;
    }

    public void setLine_No(String line_No) {
        Line_No = line_No;
    }

    public String getTrans_no() {
        return Trans_no;
    }

    public void setTrans_no(String trans_no) {
        Trans_no = trans_no;
    }
}
