/*
 * Gson target for the GetShipperLineList response: ResState and ResMessage carry the status, which
 * the activity reads as success when 0, and DataList holds the shipment lines. DataListBean is
 * Serializable so lines can travel in Bundles and Intent extras to and from the scan screen. Its
 * quantities are strings, converted through ConvertUtils wherever arithmetic is needed. getOpenQty
 * sums what the open lines of one part and lot group still need, which bounds a scanned quantity
 * before checkQrCode spreads it over those lines.
 */
package com.braralin.supplychain3.collector.shipper_check;

import com.braralin.supplychain3.utils.ConvertUtils;

import java.io.Serializable;
import java.util.List;

public class ShipperCheckBean {

    private int ResState;
    private String ResMessage;
    private double quantity;
    private List<DataListBean> DataList;

    public int getResState() {
        return ResState;
    }

    public void setResState(int ResState) {
        this.ResState = ResState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public void setResMessage(String ResMessage) {
        this.ResMessage = ResMessage;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    /**
     * What the lines not yet matched still await: each line's quantity less its scanned quantity,
     * counted from 0.
     */
    public static double getOpenQty(List<DataListBean> lines) {
        // Example: an open line of 10 with 4 scanned adds 6, an open line of 5 with 7 scanned adds
        // nothing, and a matched line is skipped, giving 6; over-scanned lines are dropped rather
        // than subtracted.
        double open_qty = 0;
        for (DataListBean bean : lines) {
            if (!"Y".equals(bean.getIf_match())) {
                double f = ConvertUtils.subtract(ConvertUtils.toDouble(bean.getQuantity()), ConvertUtils.toDouble(bean.getScan_qty1()));
                if (f > 0) open_qty = ConvertUtils.add(open_qty, f);
            }
        }
        return open_qty;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * One shipment line, keyed for matching by part_id joined with lot_no.
     */
    public static class DataListBean implements Serializable{

        private String trans_no;
        private String line_no;
        private String part_id;
        private String part_specification;
        private String cust_part_id;
        private String quantity;//发货数量
        private String lot_no;
        /**
         * Quantity scanned against this line so far; checkQrCode raises it and sets it equal to
         * quantity once the line is matched.
         */
        private String scan_qty1;
        private String customer_id;
        /**
         * The activity reads this only from the first line and treats "Y" as approved.
         */
        private String approved;//是否已审批
        /**
         * "Y" means matched; any other value, null included, counts as open.
         */
        private String if_match;//是否已校验
        /**
         * Written by checkQrCode for each open line it visits, with negative values clamped to 0.
         */
        private String un_check_qty;//待校验数量(=发货数量-已校验数量)

        public String getUn_check_qty() {
            return un_check_qty;
        }

        public void setUn_check_qty(String un_check_qty) {
            this.un_check_qty = un_check_qty;
        }

        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public String getLine_no() {
            return line_no;
        }

        public void setLine_no(String line_no) {
            this.line_no = line_no;
        }

        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
        }

        public String getPart_specification() {
            return part_specification;
        }

        public void setPart_specification(String part_specification) {
            this.part_specification = part_specification;
        }

        public String getCust_part_id() {
            return cust_part_id;
        }

        public void setCust_part_id(String cust_part_id) {
            this.cust_part_id = cust_part_id;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getLot_no() {
            return lot_no;
        }

        public void setLot_no(String lot_no) {
            this.lot_no = lot_no;
        }

        public String getScan_qty1() {
            return scan_qty1;
        }

        public void setScan_qty1(String scan_qty1) {
            this.scan_qty1 = scan_qty1;
        }

        public String getIf_match() {
            return if_match;
        }

        public void setIf_match(String if_match) {
            this.if_match = if_match;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getApproved() {
            return approved;
        }

        public void setApproved(String approved) {
            this.approved = approved;
        }
    }
}
