/*
 * Holds a stock listing reply: a page of entries with a message, a state code and a page count.
 * Each entry carries part data, a quantity and an optional list of lot rows.
 */
package com.braralin.supplychain3.mvp_body.inventory;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetInventoryList: stock per part, or per location with its lots when isDetails is "Y".
 */
public class InventoryBean {
    private List<DataListBean> DataList;
    private String ResMessage;
    private int ResState;
    private int TotlePage;

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public int getResState() {
        return ResState;
    }

    public int getTotlePage() {
        return TotlePage;
    }

    /**
     * Entries implement Serializable so one can travel as an Intent or Bundle extra. Serializing
     * an entry also serializes its childList, so ChildListBean must stay Serializable too, or
     * writing fails with NotSerializableException.
     */
    public static class DataListBean implements Serializable {
        /**
         * childList can be null when the reply has no lot rows; its getter returns the field as
         * is, so readers must check it before iterating.
         */
        private List<ChildListBean> childList;
        private String description;
        private String location_id;
        private String part_id;
        /**
         * Quantities are kept as strings, exactly as received; any arithmetic has to convert them
         * first.
         */
        private String quantity;
        private String specification;
        private String unit_name;
        private String uom;

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLocation_id() {
            return location_id;
        }

        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public void setUom(String uom) {
            this.uom = uom;
        }

        /**
         * One lot row under an entry: a lot number and that lot's quantity, both read-only
         * strings.
         */
        public static class ChildListBean implements Serializable {
            private String lot_no;
            private String quantity;

            public String getLot_no() {
                return lot_no;
            }

            public String getQuantity() {
                return quantity;
            }
        }
    }
}
