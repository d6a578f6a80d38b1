/*
 * Holds a status int, a message string and a Dic object whose data list nests three levels deep:
 * each DataBean carries an int ID, type and group strings and a list of ParaCategoryListBean, and
 * each of those carries its own ID, code, parent fields, two int counters and a list of
 * ParaValueBean. Every type here implements Serializable and only stores and returns what it is
 * given. The nested DicBean shares its simple name with the one in CustLableResultBean but is a
 * separate type, so code using both must qualify it.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in any type here, so the JVM computes each from the class shape;
 * adding or retyping a field changes it, and stored instances then fail to load with
 * InvalidClassException.
 */
public class CustLableDetailBean implements Serializable {

    /**
     * Null until set; calling getDic().getData() without a check throws NullPointerException when
     * no Dic was set.
     */
    private DicBean Dic;
    private int ResState;
    private String ResMessage;

    public DicBean getDic() {
        return Dic;
    }

    public void setDic(DicBean Dic) {
        this.Dic = Dic;
    }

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

    public static class DicBean implements Serializable {
        /**
         * Serializing this list succeeds only if the List implementation itself is serializable;
         * otherwise writeObject throws NotSerializableException.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            /**
             * An int, so an unset ID reads as 0, the same as a real ID of 0.
             */
            private int ID;
            private String data_type;
            private String para_group_id;
            private String description;
            private String data_type_description;
            /**
             * Introspector turns getPara_CategoryList into the property para_CategoryList,
             * lowering the P because the second letter is lowercase, so field-based and
             * property-based mappers see different names here.
             */
            private List<ParaCategoryListBean> Para_CategoryList;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getData_type() {
                return data_type;
            }

            public void setData_type(String data_type) {
                this.data_type = data_type;
            }

            public String getPara_group_id() {
                return para_group_id;
            }

            public void setPara_group_id(String para_group_id) {
                this.para_group_id = para_group_id;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getData_type_description() {
                return data_type_description;
            }

            public void setData_type_description(String data_type_description) {
                this.data_type_description = data_type_description;
            }

            public List<ParaCategoryListBean> getPara_CategoryList() {
                return Para_CategoryList;
            }

            public void setPara_CategoryList(List<ParaCategoryListBean> Para_CategoryList) {
                this.Para_CategoryList = Para_CategoryList;
            }

            public static class ParaCategoryListBean implements Serializable {

                private int ID;
                private String para_code;
                private String description;
                private String parent_id;
                private String if_up;
                private int web_ver;
                private int erp_ver;
                /**
                 * Serialization reaches each ParaValueBean in this list, so writing the whole bean
                 * throws NotSerializableException if that element type does not implement
                 * Serializable.
                 */
                private List<ParaValueBean> para_group_valueList;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public String getPara_code() {
                    return para_code;
                }

                public void setPara_code(String para_code) {
                    this.para_code = para_code;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public void setParent_id(String parent_id) {
                    this.parent_id = parent_id;
                }

                public String getIf_up() {
                    return if_up;
                }

                public void setIf_up(String if_up) {
                    this.if_up = if_up;
                }

                public int getWeb_ver() {
                    return web_ver;
                }

                public void setWeb_ver(int web_ver) {
                    this.web_ver = web_ver;
                }

                public int getErp_ver() {
                    return erp_ver;
                }

                public void setErp_ver(int erp_ver) {
                    this.erp_ver = erp_ver;
                }

                public List<ParaValueBean> getPara_group_valueList() {
                    return para_group_valueList;
                }

                public void setPara_group_valueList(List<ParaValueBean> para_group_valueList) {
                    this.para_group_valueList = para_group_valueList;
                }
            }
        }
    }
}
