/*
 * Holds one page of the message list response: paging counters, a result state with its message,
 * and the list of message items. FNewsListPresenter treats ResState "0" as success, compares
 * TotlePage with its zero-based page index to detect the last page, and hands DataList to the list
 * refresh helper. Each DataListBean is one message. FNewsListAdapter shows it, it is passed whole
 * to FNewsDetailActivity in a Bundle, and its ID and ReadStatus drive marking it as read.
 */
package com.braralin.supplychain3.finance.news;

import java.io.Serializable;
import java.util.List;

public class FNewsBean {

    private int PageSize;
    private int CurrentPage;
    private int TotleRecords;
    /**
     * Total page count. The presenter treats a page as the last one when its zero-based index plus
     * one equals this value, e.g. index 2 of 3 pages.
     */
    private int TotlePage;
    private int MaxSelectRecords;
    private boolean IsFillTotleRecords;
    /**
     * Any value other than "0" makes the presenter report ResMessage as an error and skip the
     * data.
     */
    private String ResState;
    private String ResMessage;
    /**
     * Items of the requested page, handed to the refresh helper together with the pull or
     * load-more type.
     */
    private List<DataListBean> DataList;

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

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Serializable so that a whole item can be put into a Bundle and read back in
     * FNewsDetailActivity under the key DataListBean.
     */
    public static class DataListBean implements Serializable {

        /**
         * Message id sent to the server in ChangeMessageStatus when an unread item is opened.
         */
        private int ID;
        private String AssetID;
        private String AssetName;
        private String OrderType;
        private String OrderID;
        /**
         * Raw send time string. Both the list and the detail screen format it with DateUtil before
         * showing it.
         */
        private String SendTime;
        private int Notice_Come_Type;
        /**
         * Compared with "0", which the list, the adapter and the detail screen all treat as
         * unread. A null value would throw in those equals calls.
         */
        private String ReadStatus;
        private String Msg;
        private String Title;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getAssetID() {
            return AssetID;
        }

        public void setAssetID(String AssetID) {
            this.AssetID = AssetID;
        }

        public String getAssetName() {
            return AssetName;
        }

        public void setAssetName(String AssetName) {
            this.AssetName = AssetName;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public int getNotice_Come_Type() {
            return Notice_Come_Type;
        }

        public void setNotice_Come_Type(int Notice_Come_Type) {
            this.Notice_Come_Type = Notice_Come_Type;
        }

        public String getReadStatus() {
            return ReadStatus;
        }

        public void setReadStatus(String ReadStatus) {
            this.ReadStatus = ReadStatus;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
