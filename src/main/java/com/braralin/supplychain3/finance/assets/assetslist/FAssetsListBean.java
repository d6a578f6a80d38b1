/*
 * Models one page of an asset list response: paging counts, a result state and message, and
 * DataList, the rows. Each DataListBean row keeps its numeric fields as strings; the getters run
 * them through ConvertUtils on every call and the setters store ConvertUtils' string form of the
 * typed value, so callers work with int or double while the stored form stays text.
 * FAssetsListAdapter reads the rows: status and assettype feed Constant's switches, amount feeds
 * convertMoney, and the date strings go to DateUtil.
 */
package com.braralin.supplychain3.finance.assets.assetslist;

import com.braralin.supplychain3.utils.ConvertUtils;

import java.util.List;

/**
*
                 "assetid": "410d986f501a18de6ffeae975f67d9bef8e5c8d7f8db6240ecafdbfd94e14bd1",
                 "assetname": "资产编号4",
                 "amount": 4000,
                 "status": 1,
                 "assetfrom": 4,
                 "financetype": 1,
                 "createuserid": "",
                 "createusername": "",
                 "assettype": 1,
                 "ispayoffline": false,
                 "investrate": 0,
                 "dxdarate": 0,
                 "paybegintime": "2018-02-22 15:17:07",
                 "payendtime": "2018-02-26 15:17:07",
                 "repaydate": "2018-03-23",
                 "saledamount": 0,
                 "createtime": "2018-03-22 15:17:36",
                 "updatetime": "2018-03-22 15:17:36"
*/

public class FAssetsListBean
{
    /**
     * PageSize : 20
     * CurrentPage : 1
     * TotleRecords : 81
     * TotlePage : 5
     * MaxSelectRecords : 0
     * IsFillTotleRecords : false
     * DataList : [{"assetid":"410d986f501a18de6ffeae975f67d9bef8e5c8d7f8db6240ecafdbfd94e14bd1","assetname":"资产编号4","amount":4000,"status":1,"assetfrom":4,"financetype":1,"createuserid":"","createusername":"","assettype":1,"ispayoffline":false,"investrate":0.5,"dxdarate":0.015,"paybegintime":"2018-02-22 15:17:07","payendtime":"2018-02-26 15:17:07","repaydate":"2018-03-23","saledamount":0,"createtime":"2018-03-22 15:17:36","updatetime":"2018-03-22 15:17:36"}]
     * ResState : 1
     * ResMessage :
     */

    private int PageSize;
    /**
     * Number of the page these rows belong to; PageSize, TotleRecords and TotlePage describe the
     * same paging and are stored as given, never checked against each other.
     */
    private int CurrentPage;
    private int TotleRecords;
    private int TotlePage;
    private int MaxSelectRecords;
    private boolean IsFillTotleRecords;
    /**
     * Same state and message pair as BaseBean, declared here directly because this class does not
     * extend it.
     */
    private String ResState;
    private String ResMessage;
    /**
     * Rows of this page; the getter returns the same list reference, so changes made by callers
     * reach this object.
     */
    private List<DataListBean> DataList;

    public int getPageSize()
    {
        return PageSize;
    }

    public void setPageSize(int pageSize)
    {
        PageSize = pageSize;
    }

    public int getCurrentPage()
    {
        return CurrentPage;
    }

    public void setCurrentPage(int currentPage)
    {
        CurrentPage = currentPage;
    }

    public int getTotleRecords()
    {
        return TotleRecords;
    }

    public void setTotleRecords(int totleRecords)
    {
        TotleRecords = totleRecords;
    }

    public int getTotlePage()
    {
        return TotlePage;
    }

    public void setTotlePage(int totlePage)
    {
        TotlePage = totlePage;
    }

    public int getMaxSelectRecords()
    {
        return MaxSelectRecords;
    }

    public void setMaxSelectRecords(int maxSelectRecords)
    {
        MaxSelectRecords = maxSelectRecords;
    }

    public boolean isIsFillTotleRecords()
    {
        return IsFillTotleRecords;
    }

    public void setIsFillTotleRecords(boolean isFillTotleRecords)
    {
        IsFillTotleRecords = isFillTotleRecords;
    }

    public String getResState()
    {
        return ResState;
    }

    public void setResState(String resState)
    {
        ResState = resState;
    }

    public String getResMessage()
    {
        return ResMessage;
    }

    public void setResMessage(String resMessage)
    {
        ResMessage = resMessage;
    }

    public List<DataListBean> getDataList()
    {
        return DataList;
    }

    public void setDataList(List<DataListBean> dataList)
    {
        DataList = dataList;
    }

    /**
     * One asset row. The numeric values live in String fields and the getters fix the numeric
     * type: amount and the two rates come back as double, the other counts and codes as int.
     */
    public static class DataListBean
    {
        /**
         * assetid : 410d986f501a18de6ffeae975f67d9bef8e5c8d7f8db6240ecafdbfd94e14bd1
         * assetname : 资产编号4
         * amount : 4000
         * status : 1
         * assetfrom : 4
         * financetype : 1
         * createuserid :
         * createusername :
         * assettype : 1
         * ispayoffline : false
         * investrate : 0.5
         * dxdarate : 0.015
         * paybegintime : 2018-02-22 15:17:07
         * payendtime : 2018-02-26 15:17:07
         * repaydate : 2018-03-23
         * saledamount : 0
         * createtime : 2018-03-22 15:17:36
         * updatetime : 2018-03-22 15:17:36
         */

        private String assetid;
        /**
         * Shown as-is as the row title by FAssetsListAdapter.
         */
        private String assetname;
        /**
         * Text form of the amount; getAmount parses it as double while setAmount only accepts an
         * int, so a fractional amount cannot be set through setAmount.
         */
        private String amount;
        /**
         * Status code read as int by getStatus and compared with Constant.PUTAWAY, SOLD_OUT,
         * OUT_OF_PRINT and FINISHED.
         */
        private String status;
        private String assetfrom;
        private String financetype;
        private String createuserid;
        private String createusername;
        /**
         * Type code read as int and turned into a label by Constant.convertAssetType, where only
         * codes 1 to 4 have names.
         */
        private String assettype;
        /**
         * Held as a real boolean, so unlike the numeric fields it needs no conversion.
         */
        private boolean ispayoffline;
        /**
         * Daily rate as text; getInvestrate parses it to double for the "%/天" label.
         */
        private String investrate;
        private String dxdarate;
        private String paybegintime;
        private String payendtime;
        /**
         * The adapter formats it with DateUtil, converts it to a Calendar and counts the whole
         * days left until it.
         */
        private String repaydate;
        /**
         * Text form of the sold amount; unlike amount it is read back as int.
         */
        private String saledamount;
        private String createtime;
        private String updatetime;

        public String getAssetid()
        {
            return assetid;
        }

        public void setAssetid(String assetid)
        {
            this.assetid = assetid;
        }

        public String getAssetname()
        {
            return assetname;
        }

        public void setAssetname(String assetname)
        {
            this.assetname = assetname;
        }

        /**
         * Parsed on every call rather than cached, so a value changed through setAmount is seen at
         * once.
         */
        public double getAmount()
        {
            return ConvertUtils.toDouble(amount);
        }

        public void setAmount(int amount)
        {
            this.amount = ConvertUtils.toString(amount);
        }

        public int getSaledamount()
        {
            return ConvertUtils.toInt(saledamount);
        }

        public void setSaledamount(int saledamount)
        {
            this.saledamount = ConvertUtils.toString(saledamount);
        }

        /**
         * Feeds the adapter's status switch; a result of 1 selects PUTAWAY, which paints the
         * status button red.
         */
        public int getStatus()
        {
            return ConvertUtils.toInt(status);
        }

        public void setStatus(int status)
        {
            this.status = ConvertUtils.toString(status);
        }

        public int getAssetfrom()
        {
            return ConvertUtils.toInt(assetfrom);
        }

        public void setAssetfrom(int assetfrom)
        {
            this.assetfrom = ConvertUtils.toString(assetfrom);
        }

        public int getFinancetype()
        {
            return ConvertUtils.toInt(financetype);
        }

        public void setFinancetype(int financetype)
        {
            this.financetype = ConvertUtils.toString(financetype);
        }

        public String getCreateuserid()
        {
            return createuserid;
        }

        public void setCreateuserid(String createuserid)
        {
            this.createuserid = createuserid;
        }

        public String getCreateusername()
        {
            return createusername;
        }

        public void setCreateusername(String createusername)
        {
            this.createusername = createusername;
        }

        public int getAssettype()
        {
            return ConvertUtils.toInt(assettype);
        }

        public void setAssettype(int assettype)
        {
            this.assettype = ConvertUtils.toString(assettype);
        }

        public boolean isIspayoffline()
        {
            return ispayoffline;
        }

        public void setIspayoffline(boolean ispayoffline)
        {
            this.ispayoffline = ispayoffline;
        }

        public double getInvestrate()
        {
            return ConvertUtils.toDouble(investrate);
        }

        /**
         * Double in, text stored, the same ConvertUtils round trip the int setters use.
         */
        public void setInvestrate(double investrate)
        {
            this.investrate = ConvertUtils.toString(investrate);
        }

        public double getDxdarate()
        {
            return ConvertUtils.toDouble(dxdarate);
        }

        public void setDxdarate(double dxdarate)
        {
            this.dxdarate = ConvertUtils.toString(dxdarate);
        }

        /**
         * Shown joined with payendtime by 至 after both pass through DateUtil.getFormatDate.
         */
        public String getPaybegintime()
        {
            return paybegintime;
        }

        public void setPaybegintime(String paybegintime)
        {
            this.paybegintime = paybegintime;
        }

        public String getPayendtime()
        {
            return payendtime;
        }

        public void setPayendtime(String payendtime)
        {
            this.payendtime = payendtime;
        }

        public String getRepaydate()
        {
            return repaydate;
        }

        public void setRepaydate(String repaydate)
        {
            this.repaydate = repaydate;
        }

        public String getCreatetime()
        {
            return createtime;
        }

        public void setCreatetime(String createtime)
        {
            this.createtime = createtime;
        }

        public String getUpdatetime()
        {
            return updatetime;
        }

        public void setUpdatetime(String updatetime)
        {
            this.updatetime = updatetime;
        }
    }
}
