/*
 * Plain holders for a paged response: a Dic payload plus PageInfo, a ResState code and a
 * ResMessage. Dic carries a list of column descriptors and a list of data rows. Each row carries
 * its name, id, category name, type and an Extend list, and each Extend entry holds one parameter
 * group with its values both as a single string and as a ParaValueBean list. Every accessor reads
 * or writes its field directly, with no checks or copies.
 */
package com.braralin.supplychain3.mvp_body.CustomerLableDetailTabList;

import com.braralin.supplychain3.bean.PageInfoBean;
import com.braralin.supplychain3.bean.ParaValueBean;

import java.io.Serializable;
import java.util.List;

public class CustomerLableDetailTabListBean {

    private DicBean Dic;
    private PageInfoBean PageInfo;
    /**
     * Starts at 0 until set; the object fields of every class here start as null.
     */
    private int ResState;
    private String ResMessage;

    public DicBean getDic() {
        return Dic;
    }

    public void setDic(DicBean Dic) {
        this.Dic = Dic;
    }

    public PageInfoBean getPageInfo() {
        return PageInfo;
    }

    public void setPageInfo(PageInfoBean PageInfo) {
        this.PageInfo = PageInfo;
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

    public static class DicBean {
        private List<NewColumnsBean> newColumns;
        private List<DataBean> data;

        public List<NewColumnsBean> getNewColumns() {
            return newColumns;
        }

        public void setNewColumns(List<NewColumnsBean> newColumns) {
            this.newColumns = newColumns;
        }

        /**
         * The returned list is the one held here, so adding or removing entries through it changes
         * this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * The only class in this file that implements Serializable, so it is the only one here
         * that can go into a Bundle through putSerializable. Its two String fields are
         * serializable as well.
         */
        public static class NewColumnsBean implements Serializable{

            private String Id;
            private String Name;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Not Serializable, unlike NewColumnsBean, so rows of this type cannot be passed as Bundle
         * arguments the way the tab fragment passes its CustLableDetailBean row.
         */
        public static class DataBean {

            private String data_name;
            private String data_id;
            private String category_name;
            private List<ExtendBean> Extend;
            private String data_type;

            public String getData_type() {
                return data_type;
            }

            public void setData_type(String data_type) {
                this.data_type = data_type;
            }

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public String getData_name() {
                return data_name;
            }

            public void setData_name(String data_name) {
                this.data_name = data_name;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public List<ExtendBean> getExtend() {
                return Extend;
            }

            public void setExtend(List<ExtendBean> Extend) {
                this.Extend = Extend;
            }

            /**
             * One parameter group attached to a row, with its own data type and a readable
             * description of that type.
             */
            public static class ExtendBean {

                private String para_group_id;
                private String description;
                private String data_type;
                private String data_type_description;
                /**
                 * Holds the group's values as one string, while para_group_valueList below holds
                 * them as beans. The setters keep the two independent, so updating one does not
                 * change the other.
                 */
                private String para_group_valueString;
                private List<ParaValueBean> para_group_valueList;

                /**
                 * A numeric identifier separate from para_group_id; it defaults to 0.
                 */
                private  int ID;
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

                public String getPara_group_valueString() {
                    return para_group_valueString;
                }

                public void setPara_group_valueString(String para_group_valueString) {
                    this.para_group_valueString = para_group_valueString;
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
