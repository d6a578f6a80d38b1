/*
 * Holds a status int, a message string, paging figures in PageInfoBean and a Dic object carrying
 * result rows plus a list of extra column descriptors. Each row is a DataBean with name, id and
 * type strings and a list of ExtendBean entries, and each entry carries its value both as a single
 * string and as a list of ParaValueBean. All types implement Serializable and merely store and
 * return what their setters receive; no paging figure or value is computed here.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

public class CustLableResultBean implements Serializable {

    private DicBean Dic;
    /**
     * Null until set, so reading any paging figure through getPageInfo needs a null check first.
     */
    private PageInfoBean PageInfo;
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

    /**
     * Each int reads 0 until set and is stored as given; nothing derives TotlePage from
     * TotleRecords and PageSize or checks that CurrentPage lies within TotlePage, so callers
     * relying on those relations must check them.
     */
    public static class PageInfoBean implements Serializable {

        private int PageSize;
        private int CurrentPage;
        private int TotleRecords;
        private int TotlePage;
        private int MaxSelectRecords;
        private boolean IsFillTotleRecords;

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getCurrentPage() {
            return CurrentPage;
        }

        public void setCurrentPage(int CurrentPage) {
            this.CurrentPage = CurrentPage;
        }

        public int getTotleRecords() {
            return TotleRecords;
        }

        public void setTotleRecords(int TotleRecords) {
            this.TotleRecords = TotleRecords;
        }

        public int getTotlePage() {
            return TotlePage;
        }

        public void setTotlePage(int TotlePage) {
            this.TotlePage = TotlePage;
        }

        public int getMaxSelectRecords() {
            return MaxSelectRecords;
        }

        public void setMaxSelectRecords(int MaxSelectRecords) {
            this.MaxSelectRecords = MaxSelectRecords;
        }

        /**
         * Reads false until set. This getter and setIsFillTotleRecords both map to the bean
         * property isFillTotleRecords: Introspector strips the is or set prefix to get
         * IsFillTotleRecords, then lowers the first letter because the second is lowercase.
         */
        public boolean isIsFillTotleRecords() {
            return IsFillTotleRecords;
        }

        public void setIsFillTotleRecords(boolean IsFillTotleRecords) {
            this.IsFillTotleRecords = IsFillTotleRecords;
        }
    }

    /**
     * Separate from CustLableDetailBean.DicBean despite the same simple name; this one adds
     * newColumns and holds rows of a different DataBean type.
     */
    public static class DicBean implements Serializable {
        private List<DataBean> data;
        /**
         * Set independently of data; nothing ties the count or order of these descriptors to the
         * rows or their Extend entries.
         */
        private List<NewColumnsBean> newColumns;

        public List<NewColumnsBean> getNewColumns() {
            return newColumns;
        }

        public void setNewColumns(List<NewColumnsBean> newColumns) {
            this.newColumns = newColumns;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            private String category_name;
            private String data_id;
            private String data_name;
            private String data_type;
            /**
             * Null until set; each ExtendBean in it can be changed through the returned reference.
             */
            private List<ExtendBean> Extend;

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

            public static class ExtendBean implements Serializable {

                /**
                 * An int, so an unset ID reads 0.
                 */
                private int ID;
                private String data_type;
                private String para_group_id;
                private String description;
                private String data_type_description;
                /**
                 * para_group_valueString and para_group_valueList are separate fields with
                 * separate setters; setting one leaves the other unchanged, so a caller needing
                 * both to agree must update both itself.
                 */
                private String para_group_valueString;
                private List<ParaValueBean> para_group_valueList;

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

        /**
         * Introspector maps getId to the property id and getName to name, while the fields are Id
         * and Name, because a leading capital followed by a lowercase letter is lowered; both
         * start as null.
         */
        public static class NewColumnsBean implements Serializable {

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
    }
}
