/*
 * Wraps a category list reply; each row carries its own code and its parent's code and name, so
 * rows link upward by code alone.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import java.util.List;

/**
 * Reply of the customer category list: {ResState, DataList:[category]}.
 */
public class CustomerCategoryBean {
    private List<DataListBean> DataList;
    /**
     * An int, which reads 0 when the reply has no state.
     */
    private int ResState;

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public int getResState() {
        return ResState;
    }

    /**
     * One customer category; customer_code is its code, parent_id the code of the category above it.
     */
    public static class DataListBean extends BasicDataBean {
        private String customer_code;
        private String name;
        /**
         * Holds the parent's code, not a reference, so finding the parent means matching this
         * value against another row's customer_code; setParent_id does not update parent_name.
         */
        private String parent_id;
        private String parent_name;

        public String getCustomer_code() {
            return customer_code;
        }

        public void setCustomer_code(String customer_code) {
            this.customer_code = customer_code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getParent_name() {
            return parent_name;
        }

        public void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }
    }
}
