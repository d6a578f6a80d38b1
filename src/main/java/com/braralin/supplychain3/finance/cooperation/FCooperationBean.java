/*
 * Models the reply to the partner-list request: a status code, a message and a list of entries.
 * FCooperationListPresenter receives it through Json2BeanCallBack. It treats ResState "0" as
 * success and passes DataList on to the list; any other state makes ResMessage the error text.
 * Each DataListBean becomes one row of FCooperationListAdapter, which shows Msg, AssetName and
 * SendTime. A tap in FCooperationListActivity copies the row's Msg into a FinancierBean for the
 * detail screen.
 */
package com.braralin.supplychain3.finance.cooperation;

import java.io.Serializable;
import java.util.List;

public class FCooperationBean {

    /**
     * Status code: only the exact string "0" counts as success, and any other value sends
     * ResMessage down the presenter's failure path.
     */
    private String ResState;
    /**
     * Becomes the message of the Exception that NetException shows when ResState is not "0".
     */
    private String ResMessage;
    /**
     * Handed as-is to RefreshUtils.setOnRefreshSuccess as the rows of the requested page.
     */
    private List<DataListBean> DataList;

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
     * One row of the partner list; the list screen passes a FinancierBean built from it to the
     * detail screen, not the row itself.
     */
    public static class DataListBean implements Serializable {

        private int ID;
        private String AssetID;
        private String AssetName;
        private String OrderType;
        private String OrderID;
        private String SendTime;
        private String Notice_Come_Type;
        private int ReadStatus;
        /**
         * Shown as the company name in each row, and used as both username and companyName for the
         * detail screen.
         */
        private String Msg;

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

        public String getNotice_Come_Type() {
            return Notice_Come_Type;
        }

        public void setNotice_Come_Type(String Notice_Come_Type) {
            this.Notice_Come_Type = Notice_Come_Type;
        }

        public int getReadStatus() {
            return ReadStatus;
        }

        public void setReadStatus(int ReadStatus) {
            this.ReadStatus = ReadStatus;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }
}
