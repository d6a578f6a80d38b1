/*
 * Models a ticket detail response: a status code, a message, one DataListBean holding the ticket's
 * header fields and its BodyList of TicketBodyBean rows, and a commonDic object. Callers read
 * getResState and getResMessage, then getDataList for the header and getDataList().getBodyList()
 * for the lines. Each step needs a null check, since nothing here creates the nested objects.
 * Unlike TicketBodyBean, neither this class nor DataListBean implements Serializable. Every header
 * value except ResState is a String, with no conversion or validation.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class TicketDetailBean {

    /**
     * A primitive int, so when it is never set it reads as 0 rather than null, and a missing
     * status cannot be told apart from a status of 0.
     */
    private int ResState;
    private String ResMessage;
    /**
     * Despite its name, the field holds a single DataListBean, not a list; the line items sit one
     * level further down, in BodyList.
     */
    private DataListBean DataList;
    /**
     * Only stored and returned here; its contents are defined by CommonDicBean.
     */
    private CommonDicBean commonDic;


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

    public DataListBean getDataList() {
        return DataList;
    }

    public void setDataList(DataListBean DataList) {
        this.DataList = DataList;
    }

    public CommonDicBean getCommonDic() {
        return commonDic;
    }

    public void setCommonDic(CommonDicBean commonDic) {
        this.commonDic = commonDic;
    }

    /**
     * Static nested class, so it can be created without an enclosing TicketDetailBean; it carries
     * one ticket's header fields together with its lines.
     */
    public static class DataListBean {
        private String trans_no;
        private String trans_date;
        private String user_1;
        private String user_2;
        private String user_3;
        private String user_4;
        private String user_5;
        private String remark;
        /**
         * create_time : 2021-11-30 13:56:23.000416
         * edit_time : 2021-11-30 13:56:23.000416
         * save_man :
         * save_time :
         * approve_remark1 :
         * approve_remark2 :
         * app_time :
         * print_count : 0
         * trans_type : 0
         * balance_close : N
         * ticket_type : 0
         * line_Restamount : 1993.0000000000
         * line_Restall_amt : 1993.0000000000
         * ID : 24
         */

        private String create_time;
        private String edit_time;
        private String save_man;
        private String save_time;
        private String approve_remark1;
        private String approve_remark2;
        private String app_time;
        /**
         * print_count is a String even though it holds a count, so incrementing it means parsing
         * and re-formatting it outside this class.
         */
        private String print_count;
        private String trans_type;
        private String balance_close;
        private String ticket_type;
        /**
         * line_Restamount and line_Restall_amt, like line_totalamount and line_totalall_amt below,
         * are stored as given and never recomputed from the Restamount or Restall_amt values of
         * the BodyList rows.
         */
        private String line_Restamount;
        private String line_Restall_amt;
        private String ID;
        private String user_id;
        private String approve_man;
        /**
         * approved is a String, so any approval flag is compared as text by callers.
         */
        private String approved;
        private String approve_remark;

        /**
         * The accessors for Preamount come before its declaration, which Java permits.
         */
        public String getPreamount() {
            return Preamount;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment reaches the
         * capitalized field without needing this.
         */
        public void setPreamount(String preamount) {
            Preamount = preamount;
        }

        private String Preamount;
        private String line_totalamount;
        private String line_totalall_amt;
        /**
         * The list reference is stored and returned as is, so a caller that adds or removes rows
         * through getBodyList changes this header's lines directly. It stays null until
         * setBodyList is called.
         */
        private List<TicketBodyBean> BodyList;

        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public String getTrans_date() {
            return trans_date;
        }

        public void setTrans_date(String trans_date) {
            this.trans_date = trans_date;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getEdit_time() {
            return edit_time;
        }

        public void setEdit_time(String edit_time) {
            this.edit_time = edit_time;
        }

        public String getSave_man() {
            return save_man;
        }

        public void setSave_man(String save_man) {
            this.save_man = save_man;
        }

        public String getSave_time() {
            return save_time;
        }

        public void setSave_time(String save_time) {
            this.save_time = save_time;
        }

        public String getApprove_remark1() {
            return approve_remark1;
        }

        public void setApprove_remark1(String approve_remark1) {
            this.approve_remark1 = approve_remark1;
        }

        public String getApprove_remark2() {
            return approve_remark2;
        }

        public void setApprove_remark2(String approve_remark2) {
            this.approve_remark2 = approve_remark2;
        }

        public String getApp_time() {
            return app_time;
        }

        public void setApp_time(String app_time) {
            this.app_time = app_time;
        }

        public String getPrint_count() {
            return print_count;
        }

        public void setPrint_count(String print_count) {
            this.print_count = print_count;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public String getBalance_close() {
            return balance_close;
        }

        public void setBalance_close(String balance_close) {
            this.balance_close = balance_close;
        }

        public String getTicket_type() {
            return ticket_type;
        }

        public void setTicket_type(String ticket_type) {
            this.ticket_type = ticket_type;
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

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public List<TicketBodyBean> getBodyList() {
            return BodyList;
        }

        public void setBodyList(List<TicketBodyBean> BodyList) {
            this.BodyList = BodyList;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getApprove_man() {
            return approve_man;
        }

        public void setApprove_man(String approve_man) {
            this.approve_man = approve_man;
        }

        public String getApproved() {
            return approved;
        }

        public void setApproved(String approved) {
            this.approved = approved;
        }

        public String getApprove_remark() {
            return approve_remark;
        }

        public void setApprove_remark(String approve_remark) {
            this.approve_remark = approve_remark;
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

    }
}
