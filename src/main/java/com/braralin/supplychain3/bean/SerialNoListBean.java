/*
 * Holds one page of serial-number rows together with the status and paging figures that came with
 * them. The outer bean carries a result code, a message, page size, current page, record and page
 * totals and a row cap. Each row is a static nested DataListBean. Every accessor only stores or
 * returns its field, so nothing is checked, derived or copied, and fields stay 0, false or null
 * until set.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class SerialNoListBean {

    /**
     * Result code as an int; the bean gives no meaning to any value, and it reads 0 when never
     * set.
     */
    private int ResState;
    private String ResMessage;
    /**
     * PageSize, CurrentPage, TotleRecords and TotlePage are independent. For example, setting
     * TotleRecords to 45 with PageSize 20 does not make TotlePage 3; it keeps whatever was last
     * set, 0 by default.
     */
    private int PageSize;
    private int CurrentPage;
    /**
     * Spelled Totle here and in the matching accessor names, so a search for Total will not find
     * these fields or their getters and setters.
     */
    private int TotleRecords;
    private int TotlePage;
    /**
     * Stored as given; no setter here checks the size of DataList against it.
     */
    private int MaxSelectRecords;
    /**
     * Its getter is isIsFillTotleRecords, because the boolean prefix is added to a name that
     * already begins with Is.
     */
    private boolean IsFillTotleRecords;
    /**
     * Null until setDataList is called, so code that walks the rows has to handle null.
     */
    private List<DataListBean> DataList;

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

    /**
     * Returns the stored list itself, so adding or removing rows through it changes this bean's
     * contents.
     */
    public List<DataListBean> getDataList() {
        return DataList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getDataList.
     */
    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Static, so rows can be created and used without an outer SerialNoListBean instance; each
     * instance is one entry of DataList.
     */
    public static class DataListBean {

        /**
         * Every field except ID and isSelect is a String, including quantities, amounts and dates,
         * and each starts as null, so arithmetic or comparison needs a null check and parsing
         * first.
         */
        private String part_description;
        private String Preamount;
        private String outed;
        private String part_id;
        /**
         * begin_date, isvalid_date, closed_date and recheck_date are plain Strings with no format
         * enforced here.
         */
        private String begin_date;
        private String isvalid_date;
        private String closed;
        private String closed_date;
        /**
         * Five numbered fields, user_1 to user_5, each with its own getter and setter; the class
         * gives them no further meaning.
         */
        private String user_4;
        private String serial_no;
        private String No_Key;
        private String product_types;
        private String line_Restall_amt;
        /**
         * trans_no and line_no are Strings, so ordering them compares text: "10" sorts before "9".
         */
        private String trans_no;
        private String user_5;
        private String user_2;
        private String upload_status;
        private String pos_Closed;
        private String user_3;
        private String quantity;
        private String if_out;
        private String if_up;
        /**
         * The only int field in a row; it reads 0 when never set.
         */
        private int ID;
        private String trans_type;
        private String trans_type_name;
        private String recheck_date;
        private String user_1;
        private String lot_no;
        private String state;
        /**
         * Amount fields such as line_totalamount, line_Restamount and serial_pirce hold text.
         * Joining "1.5" and "2" with + gives "1.52", so parse them before summing.
         */
        private String line_totalamount;
        private String line_no;
        private String line_Restamount;
        private String serial_pirce;
        private String line_totalall_amt;
        private String part_specification;
        private String erp_ver;
        private String web_ver;
        /**
         * Defaults to false. Its accessors are isSelect and setSelect, so the setter name does not
         * repeat the is.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Returns the raw String, not a number.
         */
        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getPart_description() {
            return part_description;
        }

        public void setPart_description(String part_description) {
            this.part_description = part_description;
        }

        public String getPart_specification() {
            return part_specification;
        }

        public void setPart_specification(String part_specification) {
            this.part_specification = part_specification;
        }

        public String getTrans_type_name() {
            return trans_type_name;
        }

        public void setTrans_type_name(String trans_type_name) {
            this.trans_type_name = trans_type_name;
        }

        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
        }

        public String getLot_no() {
            return lot_no;
        }

        public void setLot_no(String lot_no) {
            this.lot_no = lot_no;
        }


        public String getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(String serial_no) {
            this.serial_no = serial_no;
        }


        public String getBegin_date() {
            return begin_date;
        }

        public void setBegin_date(String begin_date) {
            this.begin_date = begin_date;
        }

        public String getIsvalid_date() {
            return isvalid_date;
        }

        public void setIsvalid_date(String isvalid_date) {
            this.isvalid_date = isvalid_date;
        }


        public String getRecheck_date() {
            return recheck_date;
        }

        public void setRecheck_date(String recheck_date) {
            this.recheck_date = recheck_date;
        }

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getClosed_date() {
            return closed_date;
        }

        public void setClosed_date(String closed_date) {
            this.closed_date = closed_date;
        }

        public String getOuted() {
            return outed;
        }

        public void setOuted(String outed) {
            this.outed = outed;
        }

        public String getUser_1() {
            return user_1;
        }

        public void setUser_1(String user_1) {
            this.user_1 = user_1;
        }


        public String getUser_2() {
            return user_2;
        }

        public void setUser_2(String user_2) {
            this.user_2 = user_2;
        }

        public String getUser_3() {
            return user_3;
        }

        public void setUser_3(String user_3) {
            this.user_3 = user_3;
        }

        public String getUser_4() {
            return user_4;
        }

        public void setUser_4(String user_4) {
            this.user_4 = user_4;
        }

        public String getUser_5() {
            return user_5;
        }

        public void setUser_5(String user_5) {
            this.user_5 = user_5;
        }

        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public String getLine_no() {
            return line_no;
        }

        public void setLine_no(String line_no) {
            this.line_no = line_no;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }


        public String getUpload_status() {
            return upload_status;
        }

        public void setUpload_status(String upload_status) {
            this.upload_status = upload_status;
        }

        public String getWeb_ver() {
            return web_ver;
        }

        public void setWeb_ver(String web_ver) {
            this.web_ver = web_ver;
        }

        public String getErp_ver() {
            return erp_ver;
        }

        public void setErp_ver(String erp_ver) {
            this.erp_ver = erp_ver;
        }

        public String getIf_out() {
            return if_out;
        }

        public void setIf_out(String if_out) {
            this.if_out = if_out;
        }

        public String getIf_up() {
            return if_up;
        }

        public void setIf_up(String if_up) {
            this.if_up = if_up;
        }

        public String getNo_Key() {
            return No_Key;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the bare
         * assignment still writes the field No_Key.
         */
        public void setNo_Key(String no_Key) {
            No_Key = no_Key;
        }

        public String getLine_totalamount() {
            return line_totalamount;
        }

        public void setLine_totalamount(String line_totalamount) {
            this.line_totalamount = line_totalamount;
        }

        public String getLine_totalall_amt() {
            return line_totalall_amt;
        }

        public void setLine_totalall_amt(String line_totalall_amt) {
            this.line_totalall_amt = line_totalall_amt;
        }

        public String getProduct_types() {
            return product_types;
        }

        public void setProduct_types(String product_types) {
            this.product_types = product_types;
        }

        public String getLine_Restamount() {
            return line_Restamount;
        }

        public void setLine_Restamount(String line_Restamount) {
            this.line_Restamount = line_Restamount;
        }

        public String getLine_Restall_amt() {
            return line_Restall_amt;
        }

        public void setLine_Restall_amt(String line_Restall_amt) {
            this.line_Restall_amt = line_Restall_amt;
        }

        public String getPreamount() {
            return Preamount;
        }

        /**
         * The parameter name differs from the field Preamount only in letter case, so this
         * unqualified assignment sets the field.
         */
        public void setPreamount(String preamount) {
            Preamount = preamount;
        }

        public String getPos_Closed() {
            return pos_Closed;
        }

        public void setPos_Closed(String pos_Closed) {
            this.pos_Closed = pos_Closed;
        }

    }
}
