/*
 * Holds the parsed response of the customer bank card query, which the activity builds from the
 * JSON body with GsonUtil. Success and Msg decide whether the call failed. On success the activity
 * reads Data.PageInfo.TotlePage to detect the last page and Data.DataList for the rows.
 */
package com.braralin.supplychain3.mvp_body.addcustcard;

import java.util.List;

/**
 * 银行账户列表
 */

public class CustBankListBean {

    /**
     * Field names match the JSON keys, capitalisation included, because Gson maps keys to field
     * names by default; renaming a field leaves it at its default value.
     */
    private boolean Success;
    private String Msg;
    /**
     * Stays null when the response has no Data object; the activity reads it only after Success is
     * true.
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
     * Payload of a response: a status block, a record count, paging details and the list of cards.
     */
    public static class DataBean {

        /**
         * Numeric state and message reported inside the payload.
         */
        private ResCommBean ResComm;
        private int quantity;
        private PageInfoBean PageInfo;
        /**
         * Rows handed to the adapter as one page of results.
         */
        private List<CustBankBean> DataList;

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

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public List<CustBankBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<CustBankBean> DataList) {
            this.DataList = DataList;
        }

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
         * Paging details returned with the list; the Totle spelling must stay because it has to
         * match the JSON keys.
         */
        public static class PageInfoBean {

            private int PageSize;
            private int CurrentPage;
            private int TotleRecords;
            /**
             * Total number of pages, compared with pageIndex plus one to find the last page; it
             * stays 0 if the key is missing.
             */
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

            public boolean isIsFillTotleRecords() {
                return IsFillTotleRecords;
            }

            public void setIsFillTotleRecords(boolean IsFillTotleRecords) {
                this.IsFillTotleRecords = IsFillTotleRecords;
            }
        }

    }
}
