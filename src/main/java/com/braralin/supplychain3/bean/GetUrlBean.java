/*
 * Holds a paged response: a success flag and message at the top, and a DataBean carrying a
 * result-state block, paging figures and a list of GetUrlDataBean rows. Each type only stores
 * values through plain getters and setters, with no parsing, checks or derived values. Every field
 * therefore stays null, 0 or false until a caller or a mapping tool sets it. A reader goes from
 * isSuccess to getData to the list inside, and must allow for null at each step because no inner
 * objects are created here.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class GetUrlBean {

    private boolean Success;
    private String Msg;
    private DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Groups the three parts of the payload; none of them is created here, so any may be null.
     */
    public static class DataBean {

        private ResCommBean ResComm;
        private PageInfoBean PageInfo;
        private List<GetUrlDataBean> DataList;

        public ResCommBean getResComm() {
            return ResComm;
        }

        public void setResComm(ResCommBean ResComm) {
            this.ResComm = ResComm;
        }

        public PageInfoBean getPageInfo() {
            return PageInfo;
        }

        public void setPageInfo(PageInfoBean PageInfo) {
            this.PageInfo = PageInfo;
        }

        /**
         * Returns the stored list itself, not a copy, so a change a caller makes to it is seen by
         * every other holder of this bean.
         */
        public List<GetUrlDataBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<GetUrlDataBean> DataList) {
            this.DataList = DataList;
        }


        /**
         * Paging figures are stored as given. Nothing ties TotlePage to TotleRecords and PageSize,
         * or keeps CurrentPage within 1..TotlePage. A reader that needs consistent figures must
         * compute them: for example, 45 records at PageSize 20 gives 3 pages.
         */
        public static class PageInfoBean {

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
             * The doubled prefix comes from the field name. Under JavaBeans naming, this getter
             * and setIsFillTotleRecords both map to the property isFillTotleRecords, so renaming
             * one without the other splits the property.
             */
            public boolean isIsFillTotleRecords() {
                return IsFillTotleRecords;
            }

            public void setIsFillTotleRecords(boolean IsFillTotleRecords) {
                this.IsFillTotleRecords = IsFillTotleRecords;
            }
        }

        /**
         * This is a nested type, referred to from outside as GetUrlBean.DataBean.ResCommBean, and
         * it is distinct from any top-level class of the same name.
         */
        public static class ResCommBean {

            /**
             * A plain int with no meaning defined in this class; an unset value reads as 0.
             */
            private int ResState;
            private String ResMessage;
            private String FieldOne;
            private String FieldTwo;
            private String FieldThree;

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

            public String getFieldOne() {
                return FieldOne;
            }

            public void setFieldOne(String FieldOne) {
                this.FieldOne = FieldOne;
            }

            public String getFieldTwo() {
                return FieldTwo;
            }

            public void setFieldTwo(String FieldTwo) {
                this.FieldTwo = FieldTwo;
            }

            public String getFieldThree() {
                return FieldThree;
            }

            public void setFieldThree(String FieldThree) {
                this.FieldThree = FieldThree;
            }
        }


    }
}
