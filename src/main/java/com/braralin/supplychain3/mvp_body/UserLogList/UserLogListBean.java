/*
 * Parsed response of the paged user log query. The top level carries a success flag and a message,
 * and Data carries a result code, paging info, two quantities, a flag and the rows of the current
 * page. UserLogListPresenter reads isSuccess first. Only on success does it go into Data, where it
 * uses PageInfo.TotlePage and DataList and no other Data field.
 */
package com.braralin.supplychain3.mvp_body.UserLogList;

import java.util.List;

/**
 * Nested static classes mirror the nesting of the response, so each level can be created without
 * an outer instance.
 */
public class UserLogListBean {

    /**
     * When false, the presenter treats the whole response as an error and never reads Data.
     */
    private boolean Success;
    /**
     * On failure this text becomes the message of the exception passed to the presenter's onError.
     */
    private String Msg;
    /**
     * On a success response the presenter dereferences Data and then its PageInfo without null
     * checks, so either being null there throws a NullPointerException.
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
     * Payload of a response; only PageInfo and DataList feed the list screen in the presenter.
     */
    public static class DataBean {

        /**
         * Result code and message nested inside the payload, separate from the top-level Success
         * and Msg.
         */
        private ResCommBean ResComm;
        /**
         * TotlePage from here is compared with pageIndex + 1 to decide whether the loaded page is
         * the last one.
         */
        private PageInfoBean PageInfo;
        /**
         * Plain doubles that hold 0.0 until set; the presenter does not read them.
         */
        private double quantity;
        private double quantity1;
        /**
         * The getter is named isIsSCP and the setter setIsSCP, so the accessor names differ from
         * the field name.
         */
        private boolean isSCP;
        /**
         * Rows of the current page, handed as-is to RefreshUtils.setOnRefreshSuccess.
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

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public double getQuantity1() {
            return quantity1;
        }

        public void setQuantity1(double quantity1) {
            this.quantity1 = quantity1;
        }

        public boolean isIsSCP() {
            return isSCP;
        }

        public void setIsSCP(boolean isSCP) {
            this.isSCP = isSCP;
        }


        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }



        /**
         * Numeric result state and its message text; nothing in the presenter reads this.
         */
        public static class ResCommBean {

            private int ResState;
            private String ResMessage;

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
        }

        /**
         * Paging counters keep their spelling (Totle), and accessor names follow it.
         */
        public static class PageInfoBean {

            private int PageSize;
            private int CurrentPage;
            private int TotleRecords;
            /**
             * Example: with pageIndex 2 and TotlePage 3, the check 2 + 1 == 3 holds and the page
             * counts as last. With TotlePage 0, 0 + 1 never equals it, so an empty result is not
             * marked as last.
             */
            private int TotlePage;
            /**
             * Stored and exposed only; no shown code reads it.
             */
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

            public boolean isIsFillTotleRecords() {
                return IsFillTotleRecords;
            }

            public void setIsFillTotleRecords(boolean IsFillTotleRecords) {
                this.IsFillTotleRecords = IsFillTotleRecords;
            }
        }

        /**
         * One log entry. All times and ids are kept as raw strings, with no parsing or validation
         * here.
         */
        public static class DataListBean {

            private String user_id;
            private String user_name;
            private String fun_id;
            private String fun_description;
            private String operation;
            private String content;
            private String operation_time;
            private String doc_id;
            private String consume_time;
            private String web_type_id;
            /**
             * The only numeric field of a row; it stays 0 until set.
             */
            private int ID;

            /**
             * Kept as a string like the other time fields, with accessors placed before the rest.
             */
            private String exit_time;


            public String getExit_time() {
                return exit_time;
            }

            public void setExit_time(String exit_time) {
                this.exit_time = exit_time;
            }




            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getFun_id() {
                return fun_id;
            }

            public void setFun_id(String fun_id) {
                this.fun_id = fun_id;
            }

            public String getFun_description() {
                return fun_description;
            }

            public void setFun_description(String fun_description) {
                this.fun_description = fun_description;
            }

            public String getOperation() {
                return operation;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getOperation_time() {
                return operation_time;
            }

            public void setOperation_time(String operation_time) {
                this.operation_time = operation_time;
            }

            public String getDoc_id() {
                return doc_id;
            }

            public void setDoc_id(String doc_id) {
                this.doc_id = doc_id;
            }

            public String getConsume_time() {
                return consume_time;
            }

            public void setConsume_time(String consume_time) {
                this.consume_time = consume_time;
            }

            public String getWeb_type_id() {
                return web_type_id;
            }

            public void setWeb_type_id(String web_type_id) {
                this.web_type_id = web_type_id;
            }
        }
    }
}
