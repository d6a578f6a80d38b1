/*
 * Holds one page of the period list response: paging counters, the result state and message, and
 * the rows. The presenter treats ResState "0" as success and compares TotlePage with its own
 * zero-based page index to find the last page. It then hands DataList to RefreshUtils. Each row,
 * DataListBean, stores every value as a String and converts the numeric ones through ConvertUtils
 * in its getters and setters. The adapter and the next screen therefore read numbers while the
 * stored form stays text.
 */
package com.braralin.supplychain3.finance.assets.period;

import com.braralin.supplychain3.utils.ConvertUtils;

import java.io.Serializable;
import java.util.List;

public class GetPeriodBean {


    private int PageSize;
    private int CurrentPage;
    private int TotleRecords;
    /**
     * Total number of pages. The presenter's last-page test is pageIndex + 1 == TotlePage.
     */
    private int TotlePage;
    private int MaxSelectRecords;
    private boolean IsFillTotleRecords;
    /**
     * Compared as text with "0" to decide success. For any other value, ResMessage becomes the
     * error that is shown.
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
     * Serializable so that a whole row can be put into a Bundle when the row is opened.
     */
    public static class DataListBean implements Serializable {

        private String trans_no;
        private String assetid;
        private String assetname;
        private String applydate;
        private String paydate;
        private String repaydate;
        private String actrepaydate;
        /**
         * Read as a double. It is the amount shown for status 0 and the base of outstanding
         * principal for status 1.
         */
        private String applyamount;
        /**
         * Unlike the other amounts, this one has a String getter and setter and passes through
         * unconverted.
         */
        private String payamount;
        private String repayedamount;
        private String repayedinterestamount;
        /**
         * Exposed as an int through ConvertUtils.toInt, while applyamount is read as a double. The
         * adapter subtracts this value from applyamount to get outstanding principal.
         */
        private String repayedcapitalamount;
        /**
         * Read through getStatus as an int, which the adapter switches on.
         */
        private String status;
        /**
         * Each numeric field round-trips through ConvertUtils: its setter stores the number as
         * text and its getter parses that text back.
         */
        private String investrate;

        public double getInvestrate() {
            return ConvertUtils.toDouble(investrate);
        }

        public void setInvestrate(double investrate) {
            this.investrate = ConvertUtils.toString(investrate);
        }

        public double getRepayedinterestamount() {
            return ConvertUtils.toDouble(repayedinterestamount);
        }

        public void setRepayedinterestamount(double repayedinterestamount) {
            this.repayedinterestamount = ConvertUtils.toString(repayedinterestamount);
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

        public String getPayamount() {
            return payamount;
        }

        public void setPayamount(String payamount) {
            this.payamount = payamount;
        }

        /**
         * Returns a boxed Double, while the other amount getters return primitives.
         */
        public Double getRepayedamount() {
            return ConvertUtils.toDouble(repayedamount);
        }

        public void setRepayedamount(double repayedamount) {
            this.repayedamount = ConvertUtils.toString(repayedamount);
        }

        public int getRepayedcapitalamount() {
            return ConvertUtils.toInt(repayedcapitalamount);
        }

        public void setRepayedcapitalamount(int repayedcapitalamount) {
            this.repayedcapitalamount = ConvertUtils.toString(repayedcapitalamount);
        }

        public int getStatus() {
            return ConvertUtils.toInt(status);
        }

        public void setStatus(int status) {
            this.status = ConvertUtils.toString(status);
        }

        /**
         * Lists every field except investrate and repayedinterestamount, printing the raw stored
         * strings.
         */
        @Override
        public String toString() {
            return "DataListBean{" +
                    "trans_no='" + trans_no + '\'' +
                    ", assetid='" + assetid + '\'' +
                    ", assetname='" + assetname + '\'' +
                    ", applydate='" + applydate + '\'' +
                    ", paydate='" + paydate + '\'' +
                    ", repaydate='" + repaydate + '\'' +
                    ", actrepaydate='" + actrepaydate + '\'' +
                    ", applyamount='" + applyamount + '\'' +
                    ", payamount='" + payamount + '\'' +
                    ", repayedamount='" + repayedamount + '\'' +
                    ", repayedcapitalamount='" + repayedcapitalamount + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
