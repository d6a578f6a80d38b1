/*
 * Holds a cached form state: an upper-order head and a list of ProductNewListBean rows, together
 * with either edit-text JSON or a set of line fields (function id, prior transaction number,
 * quantity, part, lot, line and location). Two constructors cover those two shapes, and each
 * leaves the other shape's fields null.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this snapshot works only if head and every element of data are
 * serializable at runtime.
 */
public class YcjCacheBean implements Serializable {
    private static final long serialVerisionUID = 1L;
    /**
     * Fields have package access, so classes in the same package can read or change them without
     * the accessors.
     */
    String editTextJson;
    UpperOrderHead head;
    List<ProductNewListBean> data;
    String funId;
    String pre_trans_no;
    String quantity;//数量
    String part_id;
    String lot_no;
    String line_no;
    String location_id;


    public String getEditTextJson() {
        return editTextJson;
    }

    public void setEditTextJson(String editTextJson) {
        this.editTextJson = editTextJson;
    }

    /**
     * Sets only editTextJson, head and data; funId through location_id stay null.
     */
    public YcjCacheBean(String editTextJson, UpperOrderHead head, List<ProductNewListBean> data) {
        this.editTextJson = editTextJson;
        this.head = head;
        this.data = data;
    }

    /**
     * Seven String parameters come in a row, so swapping two compiles silently and stores values
     * in the wrong fields; editTextJson stays null here.
     */
    public YcjCacheBean(String funId, String pre_trans_no, String quantity, String part_id, String lot_no, String line_no, String location_id, UpperOrderHead head, List<ProductNewListBean> data) {
        this.funId = funId;
        this.pre_trans_no = pre_trans_no;
        this.quantity = quantity;
        this.part_id = part_id;
        this.lot_no = lot_no;
        this.line_no = line_no;
        this.location_id = location_id;
        this.head = head;
        this.data = data;
    }

    public String getFunId() {
        return funId;
    }

    public void setFunId(String funId) {
        this.funId = funId;
    }

    public String getPre_trans_no() {
        return pre_trans_no;
    }

    public void setPre_trans_no(String pre_trans_no) {
        this.pre_trans_no = pre_trans_no;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getLot_no() {
        return lot_no;
    }

    public void setLot_no(String lot_no) {
        this.lot_no = lot_no;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public UpperOrderHead getHead() {
        return head;
    }

    public void setHead(UpperOrderHead head) {
        this.head = head;
    }

    public List<ProductNewListBean> getData() {
        return data;
    }

    public void setData(List<ProductNewListBean> data) {
        this.data = data;
    }
}
