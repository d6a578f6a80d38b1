/*
 * A read-only holder for one vendor's cart group: the vendor id, name and platform id, plus the
 * item rows in DataList. There are no setters or constructors, so the fields are filled
 * reflectively and the class only hands values out.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * Shopping-cart items of one vendor, handed to a new purchase order as JSON ("shopData").
 */
public class ShopDataBean {

    private String vendor_id;
    private String vendor_name;
    private String vendor_platform_id;
    /**
     * DataList is returned as stored, not copied, so changes made through getDataList alter this
     * group.
     */
    private List<DataListBean> DataList;

    public String getVendor_id() {
        return vendor_id;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public String getVendor_platform_id() {
        return vendor_platform_id;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    /**
     * A static nested class, so rows exist without an outer ShopDataBean. Every value in a row,
     * prices and amounts included, is text.
     */
    public static class DataListBean {
        private String part_id;
        private String part_description;
        private String part_specification;
        private String drawing_file;
        private String unit;
        private String unit_name;
        private String unit_price;
        private String quantity;
        /**
         * amount is stored as given; it is not computed here from unit_price and quantity.
         */
        private String amount;
        private String vendor_part_id;

        public String getPart_id() {
            return part_id;
        }

        public String getPart_description() {
            return part_description;
        }

        public String getPart_specification() {
            return part_specification;
        }

        public String getDrawing_file() {
            return drawing_file;
        }

        public String getUnit() {
            return unit;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getAmount() {
            return amount;
        }

        public String getVendor_part_id() {
            return vendor_part_id;
        }
    }
}
