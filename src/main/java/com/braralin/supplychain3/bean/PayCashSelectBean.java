/*
 * Wraps a result made of an integer state, a message and a list of item rows, each row a GoodBean
 * of String fields. The outer getters return exactly what was set, so getDataList can be null or
 * empty, and only GoodBean.getQuantity replaces a missing value with a default.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import java.util.List;

public class PayCashSelectBean {

    /**
     * Kept as a plain int that defaults to 0 on a new instance; the bean does not decide which
     * values mean success.
     */
    private int ResState;
    private String ResMessage;
    private List<GoodBean> DataList;

    public int getResState() {
        return ResState;
    }

    public void setResState(int resState) {
        ResState = resState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public void setResMessage(String resMessage) {
        ResMessage = resMessage;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list
     * show up in this bean.
     */
    public List<GoodBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<GoodBean> dataList) {
        DataList = dataList;
    }

    /**
     * Static nested class, so a row can be created without an outer PayCashSelectBean instance.
     */
    public static class GoodBean {
        private String unit_price; //单价
        private String part_description; //品名
        private String part_specification; //规格
        private String part_id; //物品编码
        private String quantity; //数量
        private String sec_unit_name; //单位

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getPart_description() {
            return part_description;
        }

        public void setPart_description(String part_description) {
            this.part_description = part_description;
        }

        public String getPart_specification() {
            return part_specification;
        }

        public void setPart_specification(String part_specification) {
            this.part_specification = part_specification;
        }

        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
        }

        public String getQuantity() {
            // TextUtils.isEmpty is true for null and for "", so both come back as "0"; a blank " "
            // is not empty and is returned as " ", which a later number parse would reject.
            if (TextUtils.isEmpty(quantity)) {
                return "0";
            }
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSec_unit_name() {
            return sec_unit_name;
        }

        public void setSec_unit_name(String sec_unit_name) {
            this.sec_unit_name = sec_unit_name;
        }
    }
}
