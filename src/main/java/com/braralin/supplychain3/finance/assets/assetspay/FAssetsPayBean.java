/*
 * Holds one paged server response: paging counters, a result state and message, and a list of
 * records for a single asset's disbursement and repayment. The record keeps every value as the
 * text it received, such as "60000.00000000" or "0E-8". Typed getters convert that text through
 * ConvertUtils into double or int, and typed setters convert back into text. Some amount fields
 * have getters but no setters, so the only way to read them is as a converted double.
 */
package com.braralin.supplychain3.finance.assets.assetspay;

import com.braralin.supplychain3.utils.ConvertUtils;

import java.util.List;

public class FAssetsPayBean {
    /**
     * PageSize : 1
     * CurrentPage : 0
     * TotleRecords : 1
     * TotlePage : 1
     * MaxSelectRecords : 1121
     * IsFillTotleRecords : false
     * ResState : 0
     * ResMessage :
     * DataList : [{"trans_no":"632798902141493248","assetid":"5333","assetname":"资产测试","applydate":"2018-09-12 14:27:00.0","paydate":"2018-09-20 00:00:00.0","repaydate":"2018-12-24 00:00:00.0","actrepaydate":"","applyamount":"60000.00000000","payamount":"19124.672600000","repayedamount":"0E-8","repayedcapitalamount":"0E-8","status":"1","investrate":"11.00000000"}]
     */


    private int PageSize;
    /**
     * Field names copy the response keys shown above, including the spelling "Totle", so they must
     * stay as written for name-based mapping.
     */
    private int CurrentPage;
    private int TotleRecords;
    private int TotlePage;
    private int MaxSelectRecords;
    /**
     * The getter is named isIsFillTotleRecords because the boolean "is" prefix is added to a field
     * name that already starts with Is.
     */
    private boolean IsFillTotleRecords;
    /**
     * Kept as text. The requests in this code treat "0" as success.
     */
    private String ResState;
    private String ResMessage;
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
     * One record. All values are stored as received text and typed only when a getter converts
     * them.
     */
    public static class DataListBean {
        /**
         * trans_no : 632798902141493248
         * assetid : 5333
         * assetname : 资产测试
         * applydate : 2018-09-12 14:27:00.0
         * paydate : 2018-09-20 00:00:00.0
         * repaydate : 2018-12-24 00:00:00.0
         * actrepaydate :
         * applyamount : 60000.00000000
         * payamount : 19124.672600000
         * repayedamount : 0E-8
         * repayedcapitalamount : 0E-8
         * status : 1
         * investrate : 11.00000000
         */

        private String trans_no;
        private String assetid;
        private String assetname;
        private String applydate;
        private String paydate;
        private String repaydate;
        private String actrepaydate;
        private String applyamount;
        private String payamount;
        private String repayedamount;
        private String repayedcapitalamount;
        private String status;
        private String investrate;

        public double getInvestrate() {
            return ConvertUtils.toDouble(investrate);
        }

        /**
         * Stores ConvertUtils.toString of the double, so the text after a round trip may not match
         * the server's format.
         */
        public void setInvestrate(double investrate) {
            this.investrate = ConvertUtils.toString(investrate);
        }

        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public String getAssetid() {
            return assetid;
        }

        public void setAssetid(String assetid) {
            this.assetid = assetid;
        }

        public String getAssetname() {
            return assetname;
        }

        public void setAssetname(String assetname) {
            this.assetname = assetname;
        }

        public String getApplydate() {
            return applydate;
        }

        public void setApplydate(String applydate) {
            this.applydate = applydate;
        }

        public String getPaydate() {
            return paydate;
        }

        public void setPaydate(String paydate) {
            this.paydate = paydate;
        }

        public String getRepaydate() {
            return repaydate;
        }

        public void setRepaydate(String repaydate) {
            this.repaydate = repaydate;
        }

        public String getActrepaydate() {
            return actrepaydate;
        }

        public void setActrepaydate(String actrepaydate) {
            this.actrepaydate = actrepaydate;
        }

        public double getApplyamount() {
            return ConvertUtils.toDouble(applyamount);
        }

        public void setApplyamount(double applyamount) {
            this.applyamount = ConvertUtils.toString(applyamount);
        }

        /**
         * payamount, repayedamount and repayedcapitalamount have no setters and can only be read
         * as converted doubles.
         */
        public double getPayamount() {
            return ConvertUtils.toDouble(payamount);
        }

        public double getRepayedamount() {
            return ConvertUtils.toDouble(repayedamount);
        }

        public double getRepayedcapitalamount() {
            return ConvertUtils.toDouble(repayedcapitalamount);
        }

        /**
         * The sample status text "1" becomes an int through ConvertUtils.toInt.
         */
        public int getStatus() {
            return ConvertUtils.toInt(status);
        }

        public void setStatus(int status) {
            this.status = ConvertUtils.toString(status);
        }
    }
}
