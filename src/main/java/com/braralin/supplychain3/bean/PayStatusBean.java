/*
 * Describes the state of a payment as one object: a HeadBean with the payment header, a list of
 * BodyListBean lines, and top-level reference numbers, amounts and status codes, on top of
 * whatever StatusBean carries. The outer object only stores what it is given: head and bodyList
 * start null, their setters replace them whole, and the list is kept by reference, so later
 * changes to the caller's list show through getBodyList. Apart from head, bodyList and the int
 * OpenPayStatus, every field is a String. HeadBean.getTrans_date is the only getter that computes
 * anything; it passes the stored date text through DateUtil.getFormatDateHms before returning it.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.utils.DateUtil;

import java.util.List;

/**
 * Adds the payment-specific fields to StatusBean; no method in this class calls super, so
 * inherited state is left to StatusBean's own accessors.
 */
public class PayStatusBean extends StatusBean {
    private HeadBean head;
    private List<BodyListBean> bodyList;
    /**
     * ThisNo, OtherNo, ResType, ResOradeNo, TransNo and ResPayNo keep their capitalized spellings,
     * and their accessors are named to match; a tool that maps by field name sees these exact
     * spellings.
     */
    private String ThisNo;
    private String OtherNo;
    private String ResType;
    private String ResOradeNo;
    private String TransNo;
    private String ResPayNo;
    /**
     * amt and all_amt are independent texts; all_amt is not computed from amt or from the lines in
     * bodyList, so the code that fills this object must keep them consistent.
     */
    private String amt;
    private String all_amt;
    /**
     * totalAmount, preAmount and totalPreAmount are stored as given and are never summed from the
     * body lines here; a total can disagree with bodyList without any error.
     */
    private String totalAmount;

    public String getPreAmount() {
        return preAmount;
    }

    public void setPreAmount(String preAmount) {
        this.preAmount = preAmount;
    }

    /**
     * preAmount, totalPreAmount, SubCode and OpenPayStatus are declared after their accessors,
     * which Java accepts because field position in the class body does not matter.
     */
    private String preAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalPreAmount() {
        return totalPreAmount;
    }

    public void setTotalPreAmount(String totalPreAmount) {
        this.totalPreAmount = totalPreAmount;
    }

    private String totalPreAmount;

    public String getSubCode() {
        return SubCode;
    }

    /**
     * The assignment needs no this because the parameter subCode differs in case from the field
     * SubCode; the same holds for each setter of a capitalized field.
     */
    public void setSubCode(String subCode) {
        SubCode = subCode;
    }

    private String SubCode;

    private String PayState;

    /**
     * Returns a primitive int, so an object whose status was never set reads 0 rather than null,
     * and a caller cannot tell an unset status from an explicit 0.
     */
    public int getOpenPayStatus() {
        return OpenPayStatus;
    }

    public void setOpenPayStatus(int openPayStatus) {
        OpenPayStatus = openPayStatus;
    }

    private int OpenPayStatus;

    public String getThisNo() {
        return ThisNo;
    }

    /**
     * If the parameter were renamed to ThisNo, the line would assign the parameter to itself and
     * leave the field unchanged; keep the case difference or add this.
     */
    public void setThisNo(String thisNo) {
        ThisNo = thisNo;
    }

    public String getOtherNo() {
        return OtherNo;
    }

    public void setOtherNo(String otherNo) {
        OtherNo = otherNo;
    }

    public String getResType() {
        return ResType;
    }

    public void setResType(String resType) {
        ResType = resType;
    }

    public String getResOradeNo() {
        return ResOradeNo;
    }

    public void setResOradeNo(String resOradeNo) {
        ResOradeNo = resOradeNo;
    }

    public String getTransNo() {
        return TransNo;
    }

    public void setTransNo(String transNo) {
        TransNo = transNo;
    }

    public String getResPayNo() {
        return ResPayNo;
    }

    public void setResPayNo(String resPayNo) {
        ResPayNo = resPayNo;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getAll_amt() {
        return all_amt;
    }

    public void setAll_amt(String all_amt) {
        this.all_amt = all_amt;
    }

    /**
     * Returns the stored HeadBean itself rather than a copy, so edits through it change this
     * object's header; the result is null until setHead is called.
     */
    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Returns the same list object given to setBodyList, or null if none was set; nothing here
     * substitutes an empty list, so callers must handle null and empty separately.
     */
    public List<BodyListBean> getBodyList() {
        return bodyList;
    }

    public void setBodyList(List<BodyListBean> bodyList) {
        this.bodyList = bodyList;
    }

    /**
     * Static nested, so it can be created without an enclosing PayStatusBean, for example by a
     * mapper that builds the header on its own. Every accessor reads or writes one field directly,
     * except getTrans_date.
     */
    public static class HeadBean {
        /**
         * user_id:用户ID
         * dept_id：部门
         * execute_status:支付状态 1.支付成功 2.已退款
         * execute_remark:支付状态说明
         */

        private String ID;
        private String trans_no;
        private String trans_type;
        private String trans_date;
        private String trans_source;
        private String dept_id;
        private String user_id;
        private String vendor_id;
        /**
         * pay_trans_no, out_trade_no and trans_no are separate reference numbers; nothing here
         * links them or checks that one matches another.
         */
        private String pay_trans_no;
        private String pay_device_id;
        private String pay_type;
        private String pay_bank;
        private String pay_account_no;
        private String pay_account_name;
        private String pay_credential_type;
        private String pay_credential_no;
        private String pay_tel_no;
        private String pay_sum_qty;
        /**
         * The header totals are text and are not derived from the body lines, so pay_sum_amt can
         * differ from a sum over bodyList unless the writer keeps them aligned.
         */
        private String pay_sum_amt;
        private String payment_type;
        private String po_no;
        private String remark;
        private String create_time;
        private String edit_time;
        private String approved;
        private String approve_man;
        /**
         * approve_remark, approve_remark1 and approve_remark2 are three separate slots; setting
         * one never moves text into another.
         */
        private String approve_remark;
        private String approve_remark1;
        private String approve_remark2;
        private String extend;
        private String out_trade_no;
        private String sub_mch_name;
        private String short_name;
        private String full_name;
        private String customer_id;
        private String cash_type;
        /**
         * Kept as text, so a test against the codes listed above must be a string comparison such
         * as "1".equals(execute_status), not an int comparison.
         */
        private String execute_status;
        private String execute_remark;



        public String getExecute_status() {
            return execute_status;
        }

        public void setExecute_status(String execute_status) {
            this.execute_status = execute_status;
        }
        public String getExecute_remark() {
            return execute_remark;
        }

        public void setExecute_remark(String execute_remark) {
            this.execute_remark = execute_remark;
        }




        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCash_type() {
            return cash_type;
        }

        public void setCash_type(String cash_type) {
            this.cash_type = cash_type;
        }




        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        /**
         * Returns DateUtil.getFormatDateHms(trans_date, "") rather than the stored text, so the
         * value read can differ from the value written. A copy done as
         * setTrans_date(getTrans_date()) stores the helper's output instead of the original. What
         * comes back for a null or unexpected trans_date depends on DateUtil.
         */
        public String getTrans_date() {
            return DateUtil.getFormatDateHms(trans_date,"");
        }

        /**
         * Stores the raw text unchanged; the only formatting happens when the value is read
         * through getTrans_date.
         */
        public void setTrans_date(String trans_date) {
            this.trans_date = trans_date;
        }

        public String getTrans_source() {
            return trans_source;
        }

        public void setTrans_source(String trans_source) {
            this.trans_source = trans_source;
        }

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getVendor_id() {
            return vendor_id;
        }

        public void setVendor_id(String vendor_id) {
            this.vendor_id = vendor_id;
        }

        public String getPay_trans_no() {
            return pay_trans_no;
        }

        public void setPay_trans_no(String pay_trans_no) {
            this.pay_trans_no = pay_trans_no;
        }

        public String getPay_device_id() {
            return pay_device_id;
        }

        public void setPay_device_id(String pay_device_id) {
            this.pay_device_id = pay_device_id;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_bank() {
            return pay_bank;
        }

        public void setPay_bank(String pay_bank) {
            this.pay_bank = pay_bank;
        }

        public String getPay_account_no() {
            return pay_account_no;
        }

        public void setPay_account_no(String pay_account_no) {
            this.pay_account_no = pay_account_no;
        }

        public String getPay_account_name() {
            return pay_account_name;
        }

        public void setPay_account_name(String pay_account_name) {
            this.pay_account_name = pay_account_name;
        }

        public String getPay_credential_type() {
            return pay_credential_type;
        }

        public void setPay_credential_type(String pay_credential_type) {
            this.pay_credential_type = pay_credential_type;
        }

        public String getPay_credential_no() {
            return pay_credential_no;
        }

        public void setPay_credential_no(String pay_credential_no) {
            this.pay_credential_no = pay_credential_no;
        }

        public String getPay_tel_no() {
            return pay_tel_no;
        }

        public void setPay_tel_no(String pay_tel_no) {
            this.pay_tel_no = pay_tel_no;
        }

        public String getPay_sum_qty() {
            return pay_sum_qty;
        }

        public void setPay_sum_qty(String pay_sum_qty) {
            this.pay_sum_qty = pay_sum_qty;
        }

        public String getPay_sum_amt() {
            return pay_sum_amt;
        }

        public void setPay_sum_amt(String pay_sum_amt) {
            this.pay_sum_amt = pay_sum_amt;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getPo_no() {
            return po_no;
        }

        public void setPo_no(String po_no) {
            this.po_no = po_no;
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

        public String getApproved() {
            return approved;
        }

        public void setApproved(String approved) {
            this.approved = approved;
        }

        public String getApprove_man() {
            return approve_man;
        }

        public void setApprove_man(String approve_man) {
            this.approve_man = approve_man;
        }

        public String getApprove_remark() {
            return approve_remark;
        }

        public void setApprove_remark(String approve_remark) {
            this.approve_remark = approve_remark;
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

        public String getSub_mch_name() {
            return sub_mch_name;
        }

        public void setSub_mch_name(String sub_mch_name) {
            this.sub_mch_name = sub_mch_name;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }
    }

    /**
     * One payment line, also static nested. The pre_ fields sit beside quantity, unit_price and
     * amount, and no accessor copies values between the two groups, so each must be set on its
     * own.
     */
    public static class BodyListBean {
        private String ID;

        private String trans_no;
        private String line_no;
        /**
         * pre_trans_no and pre_line_no are set independently; a line can carry one without the
         * other, and nothing here checks that they point to an existing record.
         */
        private String pre_trans_no;
        private String pre_line_no;
        private String po_no;
        private String po_line_no;
        private String part_id;
        private String part_description;
        private String unit;
        /**
         * A text flag that accepts any value; the forms that count as set are decided by the code
         * that reads it.
         */
        private String is_gift;
        private String pre_qty;
        private String pre_unit_price;
        private String pre_amt;
        private String quantity;
        private String unit_price;
        /**
         * Stored as given and not computed from quantity and unit_price. For example, quantity "2"
         * and unit_price "3.5" leave amount null until "7" (or any other text) is set separately.
         */
        private String amount;
        private String remark;
        private String pre_web_type;

        /**
         * ID keeps its upper-case spelling here as in HeadBean, matched by getID and setID.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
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

        public String getPre_trans_no() {
            return pre_trans_no;
        }

        public void setPre_trans_no(String pre_trans_no) {
            this.pre_trans_no = pre_trans_no;
        }

        public String getPre_line_no() {
            return pre_line_no;
        }

        public void setPre_line_no(String pre_line_no) {
            this.pre_line_no = pre_line_no;
        }

        public String getPo_no() {
            return po_no;
        }

        public void setPo_no(String po_no) {
            this.po_no = po_no;
        }

        public String getPo_line_no() {
            return po_line_no;
        }

        public void setPo_line_no(String po_line_no) {
            this.po_line_no = po_line_no;
        }

        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
        }

        public String getPart_description() {
            return part_description;
        }

        public void setPart_description(String part_description) {
            this.part_description = part_description;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(String is_gift) {
            this.is_gift = is_gift;
        }

        public String getPre_qty() {
            return pre_qty;
        }

        public void setPre_qty(String pre_qty) {
            this.pre_qty = pre_qty;
        }

        public String getPre_unit_price() {
            return pre_unit_price;
        }

        public void setPre_unit_price(String pre_unit_price) {
            this.pre_unit_price = pre_unit_price;
        }

        public String getPre_amt() {
            return pre_amt;
        }

        public void setPre_amt(String pre_amt) {
            this.pre_amt = pre_amt;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Like the rest of BodyListBean, this returns the stored text unchanged, and its setter
         * replaces it outright.
         */
        public String getPre_web_type() {
            return pre_web_type;
        }

        public void setPre_web_type(String pre_web_type) {
            this.pre_web_type = pre_web_type;
        }
    }
}
