/*
 * Holds one parsed reply for the contact-customer list: a success flag and message, plus a Data
 * block with result state, paging info, a semicolon-separated extendStr and the rows of the
 * current page. The presenter checks Success first and then Data. It splits extendStr into the day
 * chips, uses PageInfo's TotlePage to decide whether this is the last page and TotleRecords for
 * the per-tab count event, and hands DataList to the list. Nearly every value is kept as a string,
 * so any parsing is left to whoever reads it.
 */
package com.braralin.supplychain3.mvp_body.ContactCustomerTabList;

import java.util.List;

public class ContactCustomerTabListBean {

    /**
     * When false, the presenter sends Msg down its error path instead of reading Data.
     */
    private boolean Success;
    private String Msg;
    /**
     * Even with Success true, the presenter treats a null Data as an error and reports Msg.
     */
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
     * The payload of a reply: paging, day values and the rows for one page.
     */
    public static class DataBean {

        private ResCommBean ResComm;
        private PageInfoBean PageInfo;
        private boolean isSCP;
        /**
         * Semicolon-separated values, for example "3;7", which become the chips "3日" and "7日".
         * When it is null or empty the presenter skips the day update, so the existing chips stay
         * as they are.
         */
        private String extendStr;
        /**
         * Passed as-is to RefreshUtils as the rows of the requested page; nothing here checks its
         * size or nulls.
         */
        private List<DataListBean> DataList;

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

        public boolean isIsSCP() {
            return isSCP;
        }

        public void setIsSCP(boolean isSCP) {
            this.isSCP = isSCP;
        }

        public String getExtendStr() {
            return extendStr;
        }

        public void setExtendStr(String extendStr) {
            this.extendStr = extendStr;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        /**
         * The server's result state and message, both kept as plain strings.
         */
        public static class ResCommBean {

            private String ResState;
            private String ResMessage;

            public String getResState() {
                return ResState;
            }

            public void setResState(String ResState) {
                this.ResState = ResState;
            }

            public String getResMessage() {
                return ResMessage;
            }

            public void setResMessage(String ResMessage) {
                this.ResMessage = ResMessage;
            }
        }

        /**
         * Paging details. Only TotlePage is an int; the sizes and counts are strings.
         */
        public static class PageInfoBean {

            private String PageSize;
            private String CurrentPage;
            /**
             * Forwarded unparsed as the code of the per-tab count event.
             */
            private String TotleRecords;
            /**
             * The presenter compares this with mPageIndex + 1. With TotlePage 3, pages 0 to 2
             * exist, and page 2 is the last. An absent key leaves 0, so no page is ever marked
             * last.
             */
            private int TotlePage;
            private String MaxSelectRecords;
            /**
             * Exposed through isIsFillTotleRecords/setIsFillTotleRecords, with the "is" prefix
             * doubled after the field name.
             */
            private boolean IsFillTotleRecords;

            public String getPageSize() {
                return PageSize;
            }

            public void setPageSize(String PageSize) {
                this.PageSize = PageSize;
            }

            public String getCurrentPage() {
                return CurrentPage;
            }

            public void setCurrentPage(String CurrentPage) {
                this.CurrentPage = CurrentPage;
            }

            public String getTotleRecords() {
                return TotleRecords;
            }

            public void setTotleRecords(String TotleRecords) {
                this.TotleRecords = TotleRecords;
            }

            public int getTotlePage() {
                return TotlePage;
            }

            public void setTotlePage(int TotlePage) {
                this.TotlePage = TotlePage;
            }

            public String getMaxSelectRecords() {
                return MaxSelectRecords;
            }

            public void setMaxSelectRecords(String MaxSelectRecords) {
                this.MaxSelectRecords = MaxSelectRecords;
            }

            public boolean isIsFillTotleRecords() {
                return IsFillTotleRecords;
            }

            public void setIsFillTotleRecords(boolean IsFillTotleRecords) {
                this.IsFillTotleRecords = IsFillTotleRecords;
            }
        }

        /**
         * One customer row. Dates, amounts and counts are all strings. The fragment passes
         * customer_id, short_name, salesman and salesman_name on to the detail and follow-up
         * screens.
         */
        public static class DataListBean {

            private String customer_id;
            private String short_name;
            private String salesman;
            private String salesdept;
            private String lately_follow_date;
            private String salesman_name;
            private String salesdept_name;
            private String contact_day;
            private String pre_fixture_date;
            private String business_atm;
            private String lately_follow_day;
            private String num;
            /**
             * Defaults to false when nothing sets it. Its accessors are isSelect/setSelect rather
             * than names built from the field.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getShort_name() {
                return short_name;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }

            public String getSalesman() {
                return salesman;
            }

            public void setSalesman(String salesman) {
                this.salesman = salesman;
            }

            public String getSalesdept() {
                return salesdept;
            }

            public void setSalesdept(String salesdept) {
                this.salesdept = salesdept;
            }

            public String getLately_follow_date() {
                return lately_follow_date;
            }

            public void setLately_follow_date(String lately_follow_date) {
                this.lately_follow_date = lately_follow_date;
            }

            public String getSalesman_name() {
                return salesman_name;
            }

            public void setSalesman_name(String salesman_name) {
                this.salesman_name = salesman_name;
            }

            public String getSalesdept_name() {
                return salesdept_name;
            }

            public void setSalesdept_name(String salesdept_name) {
                this.salesdept_name = salesdept_name;
            }

            public String getContact_day() {
                return contact_day;
            }

            public void setContact_day(String contact_day) {
                this.contact_day = contact_day;
            }

            public String getPre_fixture_date() {
                return pre_fixture_date;
            }

            public void setPre_fixture_date(String pre_fixture_date) {
                this.pre_fixture_date = pre_fixture_date;
            }

            public String getBusiness_atm() {
                return business_atm;
            }

            public void setBusiness_atm(String business_atm) {
                this.business_atm = business_atm;
            }

            public String getLately_follow_day() {
                return lately_follow_day;
            }

            public void setLately_follow_day(String lately_follow_day) {
                this.lately_follow_day = lately_follow_day;
            }

            public String getNum() {
                return num;
            }

            /**
             * The parameter is capitalised, but it assigns the lowercase field num.
             */
            public void setNum(String Num) {
                this.num = Num;
            }
        }
    }
}
