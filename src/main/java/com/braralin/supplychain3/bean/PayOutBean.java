/*
 * Holds one document as plain data: top-level fields for parties, currency, approval, audit and
 * custom slots, plus a list of BodyListBean line records that each carry their own references,
 * amounts, parties and custom slots. Every value except the CommonDicBean reference and the line
 * list is a String, so amounts, rates, quantities, flags and dates are stored and returned exactly
 * as given, with no parsing, rounding or checks. Data moves only through setters and getters, and
 * no method reads any field other than its own, so top-level values are never derived from or
 * synced with line values. Callers may fill fields and attach lines with setBodyList in any order.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicCursorBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BasicCursorBean and adds only stored fields and plain accessors. Fields without an
 * initializer start as null; IsCanApprove and IsCanUnApprove are the only fields here that start
 * as empty strings.
 */
public class PayOutBean extends BasicCursorBean {

    /**
     * Top-level currency code, kept apart from the per-line currency_id in BodyListBean; setting
     * one never changes the other.
     */
    private String currency_id;
    /**
     * Rate kept as text, so it must be parsed before any arithmetic: with a String, "6.85" + 1
     * yields "6.851" rather than 7.85.
     */
    private String exchange_rate;
    /**
     * Set by its own call, separate from currency_id, so nothing here keeps the name matching the
     * code.
     */
    private String currency_name;
    /**
     * 供应商ID
     */
    private String vendor_id;
    /**
     * 供应商名称
     */
    private String vendor_name;
    /**
     * 客户ID
     */
    private String customer_id;
    /**
     * 客户名称
     */
    private String customer_name;
    /**
     * 保存时间
     */
    private String save_time;
    /**
     * 审核时间
     */
    private String app_time;
    /**
     * 成本中心
     */
    private String cost_center;
    /**
     * Name partner of cost_center; changing the center code leaves this name as it was until it is
     * set too.
     */
    private String cost_center_name;
    /**
     * 用户自定义1
     */
    private String user_1;
    /**
     * 用户自定义2
     */
    private String user_2;
    /**
     * 用户自定义3
     */
    private String user_3;
    /**
     * 用户自定义4
     */
    private String user_4;
    /**
     * 用户自定义5
     */
    private String user_5;
    /**
     * 审核备注
     */
    private String approve_remark;
    /**
     * Extra remark slots beside approve_remark; the three are stored separately and none is filled
     * from another.
     */
    private String approve_remark1;
    private String approve_remark2;
    /**
     * 票据档期号
     */
    private String ticket_no;
    /**
     * 付款资源
     */

    private String pay_resource;
    /**
     * 实际付款金额
     */
    private String act_pay_amt;
    /**
     * 直接抵扣金额
     */
    private String pay_zk_amt;
    /**
     * 付款方式
     */
    private String pay_type;
    /**
     * Person code and name pairs follow for saving, user, approving and executing; each code and
     * its _name value are set by separate calls and never checked against each other.
     */
    private String save_man;
    private String save_man_name;
    private String user_id;
    private String user_name;
    private String approve_man;
    private String approve_man_name;
    /**
     * 备注
     */
    private String remark;
    /**
     * 生成财务凭证
     */
    private String vouchered;
    /**
     * Kept as text like every counter here, so a count of "2" raised by one must be parsed, added
     * and written back as "3"; appending 1 to the String would give "21".
     */
    private String print_count;
    /**
     * Type code with its name below; BodyListBean has its own trans_type pair, set independently
     * of this one.
     */
    private String trans_type;
    private String trans_type_name;

    /**
     * Slots 6 to 10 extend user_1 to user_5 above; the outer bean stops at user_10, while
     * BodyListBean goes up to user_15.
     */
    private String user_6;
    private String user_7;
    private String user_8;
    private String user_9;
    private String user_10;
    private String executant_man;
    private String executant_man_name;
    /**
     * Totals are stored as given and never summed from BodyList here. Lines with amount "100" and
     * "50" leave this field untouched unless a caller sets "150"; changing the lines later also
     * leaves it stale until it is set again.
     */
    private String line_totalamount;
    private String line_totalall_amt;
    private String product_types;
    private String my_status;
    /**
     * Mixed case in the name; the accessors are getLine_Restamount and setLine_Restamount, so any
     * binding by name must use that exact spelling.
     */
    private String line_Restamount;
    private String line_Restall_amt;
    /**
     * Starts with a capital P, while bean introspection of getPreamount derives the property name
     * preamount; a mapper that reads fields sees a different key than one that reads accessors.
     */
    private String Preamount;

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean; null
     * until setCommonDic is called. The field is declared below, which Java allows for instance
     * fields used in methods.
     */
    public CommonDicBean getCommonDic() {
        return commonDic;
    }

    /**
     * Stores the given reference without copying, so caller and bean share one object afterwards.
     */
    public void setCommonDic(CommonDicBean commonDic) {
        this.commonDic = commonDic;
    }

    /**
     * The only top-level field that is neither a String nor the line list.
     */
    private CommonDicBean commonDic;

    /**
     * Starts as "" so reading it before any set returns an empty string rather than null; passing
     * null to setIsCanApprove still replaces that default with null. IsCanUnApprove below follows
     * the same rule.
     */
    private String IsCanApprove="";
    private String IsCanUnApprove="";

    /**
     * Bean introspection derives the property isCanApprove from this getter, while the field is
     * named IsCanApprove.
     */
    public String getIsCanApprove() {
        return IsCanApprove;
    }

    /**
     * Assigns without this because the parameter isCanApprove differs from the field IsCanApprove
     * only by case, which Java treats as distinct names; giving the parameter the field's exact
     * name would turn this into a self-assignment of the parameter.
     */
    public void setIsCanApprove(String isCanApprove) {
        IsCanApprove = isCanApprove;
    }

    public String getIsCanUnApprove() {
        return IsCanUnApprove;
    }

    /**
     * Same case-distinct assignment as setIsCanApprove; the two flags are independent, so both may
     * hold any values at once.
     */
    public void setIsCanUnApprove(String isCanUnApprove) {
        IsCanUnApprove = isCanUnApprove;
    }

    /**
     * Returns null until setUser_id is called; user_name is held separately and is not looked up
     * from this code.
     */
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

    /**
     * Vendor and customer ids both exist on the outer bean; nothing here requires one or the
     * other, so both may be null or both filled.
     */
    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    /**
     * Code of the approving person, paired with approve_man_name; the approval flags above are not
     * changed by setting it.
     */
    public String getApprove_man() {
        return approve_man;
    }

    public void setApprove_man(String approve_man) {
        this.approve_man = approve_man;
    }

    public String getApprove_man_name() {
        return approve_man_name;
    }

    public void setApprove_man_name(String approve_man_name) {
        this.approve_man_name = approve_man_name;
    }

    /**
     * Returned exactly as stored; approve_remark1 and approve_remark2 are separate and not merged
     * into it.
     */
    public String getApprove_remark() {
        return approve_remark;
    }

    public void setApprove_remark(String approve_remark) {
        this.approve_remark = approve_remark;
    }

    /**
     * Custom slot with no fixed meaning in this class; it holds whatever text the caller set, or
     * null.
     */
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

    /**
     * Returns the top-level code only; each line's currency is read through
     * BodyListBean.getCurrency_id.
     */
    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    /**
     * Returns the rate text unchanged; an empty or null value passes straight through, so any
     * conversion must handle both before parsing.
     */
    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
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

    public String getTicket_no() {
        return ticket_no;
    }

    public void setTicket_no(String ticket_no) {
        this.ticket_no = ticket_no;
    }

    public String getPay_resource() {
        return pay_resource;
    }

    public void setPay_resource(String pay_resource) {
        this.pay_resource = pay_resource;
    }

    /**
     * Returns the amount as text. Parsing with new BigDecimal keeps the decimal digits exact,
     * whereas double arithmetic turns 0.1 plus 0.2 into 0.30000000000000004.
     */
    public String getAct_pay_amt() {
        return act_pay_amt;
    }

    public void setAct_pay_amt(String act_pay_amt) {
        this.act_pay_amt = act_pay_amt;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * Top-level pay_zk_amt, stored apart from each line's pay_zk_amt; the two are neither summed
     * nor compared here.
     */
    public String getPay_zk_amt() {
        return pay_zk_amt;
    }

    public void setPay_zk_amt(String pay_zk_amt) {
        this.pay_zk_amt = pay_zk_amt;
    }

    /**
     * Top-level cost center; lines keep their own cost_center and cost_center2 values, which this
     * one never changes.
     */
    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getCost_center_name() {
        return cost_center_name;
    }

    public void setCost_center_name(String cost_center_name) {
        this.cost_center_name = cost_center_name;
    }

    public String getExecutant_man() {
        return executant_man;
    }

    public void setExecutant_man(String executant_man) {
        this.executant_man = executant_man;
    }

    public String getExecutant_man_name() {
        return executant_man_name;
    }

    public void setExecutant_man_name(String executant_man_name) {
        this.executant_man_name = executant_man_name;
    }

    /**
     * Returned as stored text, whatever values the caller uses; no boolean conversion happens
     * here.
     */
    public String getVouchered() {
        return vouchered;
    }

    public void setVouchered(String vouchered) {
        this.vouchered = vouchered;
    }

    public String getPrint_count() {
        return print_count;
    }

    public void setPrint_count(String print_count) {
        this.print_count = print_count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getSave_man() {
        return save_man;
    }

    public void setSave_man(String save_man) {
        this.save_man = save_man;
    }

    public String getSave_man_name() {
        return save_man_name;
    }

    public void setSave_man_name(String save_man_name) {
        this.save_man_name = save_man_name;
    }

    /**
     * Times are kept in whatever format the setter received, with no parsing or time zone
     * handling, so ordering by these values works on text unless the caller parses them.
     */
    public String getSave_time() {
        return save_time;
    }

    public void setSave_time(String save_time) {
        this.save_time = save_time;
    }

    public String getApp_time() {
        return app_time;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getTrans_type_name() {
        return trans_type_name;
    }

    public void setTrans_type_name(String trans_type_name) {
        this.trans_type_name = trans_type_name;
    }

    /**
     * Reads project_id, which is declared further down; Java resolves instance fields inside
     * methods regardless of where they are declared.
     */
    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getUser_6() {
        return user_6;
    }

    public void setUser_6(String user_6) {
        this.user_6 = user_6;
    }

    public String getUser_7() {
        return user_7;
    }

    public void setUser_7(String user_7) {
        this.user_7 = user_7;
    }

    public String getUser_8() {
        return user_8;
    }

    public void setUser_8(String user_8) {
        this.user_8 = user_8;
    }

    public String getUser_9() {
        return user_9;
    }

    public void setUser_9(String user_9) {
        this.user_9 = user_9;
    }

    public String getUser_10() {
        return user_10;
    }

    public void setUser_10(String user_10) {
        this.user_10 = user_10;
    }

    /**
     * Declared after the accessors that use them; moving these two changes nothing, since neither
     * has an initializer whose order could matter.
     */
    private String project_id;
    private String project_name;
    /**
     * Returns the stored total, not a sum over getBodyList.
     */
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

    public String getMy_status() {
        return my_status;
    }

    public void setMy_status(String my_status) {
        this.my_status = my_status;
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

    /**
     * Returns the capital-P field Preamount.
     */
    public String getPreamount() {
        return Preamount;
    }

    /**
     * Assigns without this because the parameter preamount differs from the field Preamount only
     * by case.
     */
    public void setPreamount(String preamount) {
        Preamount = preamount;
    }

    /**
     * Mixed-case name with accessors getPos_Closed and setPos_Closed; held as plain text like the
     * other flags.
     */
    private String pos_Closed;

    public String getPos_Closed() {
        return pos_Closed;
    }

    public void setPos_Closed(String pos_Closed) {
        this.pos_Closed = pos_Closed;
    }

    /**
     * Null until setBodyList is called, so code that iterates the lines must handle null; no empty
     * list is created here.
     */
    private List<BodyListBean> BodyList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing lines through the result
     * changes this bean's lines. Bean introspection names the property bodyList, while the field
     * is BodyList.
     */
    public List<BodyListBean> getBodyList() {
        return BodyList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here; passing null
     * sets the lines back to null.
     */
    public void setBodyList(List<BodyListBean> bodyList) {
        BodyList = bodyList;
    }

    /**
     * Static nested, so a line can exist without any PayOutBean and holds no reference back to
     * one; its party, currency, project and custom fields are separate from the outer bean's. It
     * declares Serializable, and each field is a String, which is itself Serializable. No
     * serialVersionUID is declared, so the runtime computes one from the class shape, and adding
     * or removing members changes that value.
     */
    public static class BodyListBean implements Serializable {

        /**
         * 单据流水号
         */
        private String ID;
        /**
         * Line-level number text, stored separately from ID and line_no.
         */
        private String trans_no;
        /**
         * 行号
         */
        private String line_no;
        /**
         * 应付单号
         */
        private String ap_no;
        /**
         * 应付行号
         */
        private String ap_line_no;
        /**
         * 成本中心
         */
        private String dept_id;
        /**
         * Set independently of dept_id, so nothing here keeps the name matching the code.
         */
        private String dept_name;
        /**
         * 费用项目
         */
        private String item_id;
        /**
         * Name partner of item_id, set by a separate call.
         */
        private String item_name;

        /**
         * A line keeps dept_id, this cost_center pair and a cost_center2 pair further down; each
         * is stored on its own with no link between them.
         */
        private String cost_center;
        private String cost_center_name;

        /**
         * Line type code with its name, independent of the outer bean's trans_type.
         */
        private String trans_type;
        private String trans_type_name;
        /**
         * 收付款类型
         */
        private String accept_type;
        /**
         * Name partner of accept_type; both are plain text.
         */
        private String accept_type_name;
        /**
         * Another code and name pair, set separately like the others.
         */
        private String save_type;
        private String save_type_name;
        /**
         * 负责人
         */
        private String executant_man;
        /**
         * Paired with executant_man; executant_man2 below is a distinct second pair.
         */
        private String executant_man_name;
        /**
         * 核销金额
         */
        private String rec_amt2;
        /**
         * 付款金额
         */
        private String ap_amt;
        /**
         * 核销金额
         */
        private String rec_amt;
        /**
         * Line amount text beside ap_amt, rec_amt, rec_amt2 and paid_amt; none is computed from
         * another here, so amount "300" with paid_amt "100" does not produce 200 anywhere unless a
         * caller stores it.
         */
        private String amount;
        /**
         * Paid amount text; not checked against ap_amt or amount, so any value is accepted,
         * including one larger than the amount.
         */
        private String paid_amt;
        /**
         * 直接抵扣
         */
        private String pay_zk_amt;
        /**
         * 备注
         */
        private String remark;
        /**
         * 业务员
         */
        private String salesman;
        /**
         * Name partner of salesman; salesman2 below is a separate pair.
         */
        private String salesman_name;
        /**
         * 负责人
         */
        private String executant_man2;
        /**
         * Name partner of executant_man2, set independently of it.
         */
        private String executant_man2_name;
        /**
         * 用户定义
         */
        private String user_1;
        /**
         * Line custom slots 2 to 5 continue user_1; like the outer bean's slots they hold any text
         * or null.
         */
        private String user_2;
        private String user_3;
        private String user_4;
        private String user_5;
        /**
         * Reference text kept as given; this class never resolves it to another object.
         */
        private String payment_id;
        /**
         * These sys_ fields sit beside ap_amt, paid_amt, rec_amt and rec_amt2 as separate fields;
         * setting either member of a pair leaves the other unchanged.
         */
        private String sys_ap_amt;
        private String sys_paid_amt;
        private String sys_rec_amt;
        private String sys_rec_amt2;

        /**
         * Line-level party fields, distinct from the outer bean's vendor and customer fields.
         */
        private String customer_id;
        private String customer_name;
        private String vendor_id;
        private String vendor_name;

        /**
         * Line currency pair; it may differ from the outer bean's currency, since nothing ties
         * them together.
         */
        private String currency_id;
        private String currency_name;

        /**
         * Line rate text, parsed by no code here; an empty or null value is stored as is.
         */
        private String exchange_rate;

        /**
         * Slots 6 to 10 on the line, continued by user_11 to user_15 below.
         */
        private String user_6;
        private String user_7;
        private String user_8;
        private String user_9;
        private String user_10;


        /**
         * line_user_1 to line_user_15 form a second set of custom slots beside user_1 to user_15;
         * the two sets share no storage.
         */
        private String line_user_1;
        private String line_user_2;
        private String line_user_3;
        private String line_user_4;
        private String line_user_5;
        private String line_user_6;
        private String line_user_7;
        private String line_user_8;
        private String line_user_9;
        private String line_user_10;

        /**
         * Code and name pair stored as given, with no lookup between them.
         */
        private String customer_fx;
        private String customer_fx_name;

        /**
         * Second cost center and salesman pairs, held apart from cost_center and salesman above.
         */
        private String cost_center2;
        private String cost_center2_name;
        private String salesman2;
        private String salesman2_name;

        /**
         * Stored as text; no boolean mapping is done here.
         */
        private String if_dedu;
        /**
         * Line project pair; line_project_id below is a separate pair, so one line can carry two
         * project values.
         */
        private String project_id;
        private String project_name;
        /**
         * Slots 11 to 15 exist only on the line, not on the outer bean.
         */
        private String user_11;
        private String user_12;
        private String user_13;
        private String user_14;
        private String user_15;

        /**
         * Separate from project_id above; setting one leaves the other unchanged.
         */
        private String line_project_id;
        private String line_project_name;

        /**
         * Slots 11 to 15 of the line_user set.
         */
        private String line_user_11;
        private String line_user_12;
        private String line_user_13;
        private String line_user_14;
        private String line_user_15;

        /**
         * Returns null until set; it is not read from project_id.
         */
        public String getLine_project_id() {
            return line_project_id;
        }

        public void setLine_project_id(String line_project_id) {
            this.line_project_id = line_project_id;
        }

        public String getLine_project_name() {
            return line_project_name;
        }

        public void setLine_project_name(String line_project_name) {
            this.line_project_name = line_project_name;
        }

        public String getLine_user_11() {
            return line_user_11;
        }

        public void setLine_user_11(String line_user_11) {
            this.line_user_11 = line_user_11;
        }

        public String getLine_user_12() {
            return line_user_12;
        }

        public void setLine_user_12(String line_user_12) {
            this.line_user_12 = line_user_12;
        }

        public String getLine_user_13() {
            return line_user_13;
        }

        public void setLine_user_13(String line_user_13) {
            this.line_user_13 = line_user_13;
        }

        public String getLine_user_14() {
            return line_user_14;
        }

        public void setLine_user_14(String line_user_14) {
            this.line_user_14 = line_user_14;
        }

        public String getLine_user_15() {
            return line_user_15;
        }

        public void setLine_user_15(String line_user_15) {
            this.line_user_15 = line_user_15;
        }

        public String getUser_11() {
            return user_11;
        }

        public void setUser_11(String user_11) {
            this.user_11 = user_11;
        }

        public String getUser_12() {
            return user_12;
        }

        public void setUser_12(String user_12) {
            this.user_12 = user_12;
        }

        public String getUser_13() {
            return user_13;
        }

        public void setUser_13(String user_13) {
            this.user_13 = user_13;
        }

        public String getUser_14() {
            return user_14;
        }

        public void setUser_14(String user_14) {
            this.user_14 = user_14;
        }

        public String getUser_15() {
            return user_15;
        }

        public void setUser_15(String user_15) {
            this.user_15 = user_15;
        }

        /**
         * 到货数量
         */
        private String opened_qty;
        /**
         * Quantity text next to opened_qty and not_closed_pay_qty; none is derived from the
         * others.
         */
        private String rest_qty;
        /**
         * 未关闭付款数量
         */
        private String not_closed_pay_qty;

        /**
         * Bean introspection keeps the property name ID as written, because a name whose first two
         * letters are capitals is not decapitalized.
         */
        public String getID() {
            return ID;
        }

        /**
         * Needs this.ID because the parameter has the same name as the field; without it the
         * assignment would only change the parameter.
         */
        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * 单据日期
         */
        private String trans_date;
        /**
         * Date text returned as stored, with no format check.
         */
        public String getTrans_date() {
            return trans_date;
        }

        public void setTrans_date(String trans_date) {
            this.trans_date = trans_date;
        }

        public String getSalesman() {
            return salesman;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        public String getSalesman_name() {
            return salesman_name;
        }

        public void setSalesman_name(String salesman_name) {
            this.salesman_name = salesman_name;
        }

        /**
         * Returns the stored text; no sum or difference is computed from the other amount fields.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getLine_user_1() {
            return line_user_1;
        }

        public void setLine_user_1(String line_user_1) {
            this.line_user_1 = line_user_1;
        }

        public String getLine_user_2() {
            return line_user_2;
        }

        public void setLine_user_2(String line_user_2) {
            this.line_user_2 = line_user_2;
        }

        public String getLine_user_3() {
            return line_user_3;
        }

        public void setLine_user_3(String line_user_3) {
            this.line_user_3 = line_user_3;
        }

        public String getLine_user_4() {
            return line_user_4;
        }

        public void setLine_user_4(String line_user_4) {
            this.line_user_4 = line_user_4;
        }

        public String getLine_user_5() {
            return line_user_5;
        }

        public void setLine_user_5(String line_user_5) {
            this.line_user_5 = line_user_5;
        }

        public String getCost_center() {
            return cost_center;
        }

        public void setCost_center(String cost_center) {
            this.cost_center = cost_center;
        }

        public String getCost_center_name() {
            return cost_center_name;
        }

        public void setCost_center_name(String cost_center_name) {
            this.cost_center_name = cost_center_name;
        }

        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public String getExchange_rate() {
            return exchange_rate;
        }

        public void setExchange_rate(String exchange_rate) {
            this.exchange_rate = exchange_rate;
        }

        public String getLine_user_6() {
            return line_user_6;
        }

        public void setLine_user_6(String line_user_6) {
            this.line_user_6 = line_user_6;
        }

        public String getLine_user_7() {
            return line_user_7;
        }

        public void setLine_user_7(String line_user_7) {
            this.line_user_7 = line_user_7;
        }

        public String getLine_user_8() {
            return line_user_8;
        }

        public void setLine_user_8(String line_user_8) {
            this.line_user_8 = line_user_8;
        }

        public String getLine_user_9() {
            return line_user_9;
        }

        public void setLine_user_9(String line_user_9) {
            this.line_user_9 = line_user_9;
        }

        public String getLine_user_10() {
            return line_user_10;
        }

        public void setLine_user_10(String line_user_10) {
            this.line_user_10 = line_user_10;
        }

        /**
         * Returns the stored quantity text; rest_qty is not recalculated from it.
         */
        public String getOpened_qty() {
            return opened_qty;
        }

        public void setOpened_qty(String opened_qty) {
            this.opened_qty = opened_qty;
        }

        public String getRest_qty() {
            return rest_qty;
        }

        public void setRest_qty(String rest_qty) {
            this.rest_qty = rest_qty;
        }

        public String getNot_closed_pay_qty() {
            return not_closed_pay_qty;
        }

        public void setNot_closed_pay_qty(String not_closed_pay_qty) {
            this.not_closed_pay_qty = not_closed_pay_qty;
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

        /**
         * Returns ap_amt only; sys_ap_amt is read through its own getter.
         */
        public String getAp_amt() {
            return ap_amt;
        }

        public void setAp_amt(String ap_amt) {
            this.ap_amt = ap_amt;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPay_zk_amt() {
            return pay_zk_amt;
        }

        public void setPay_zk_amt(String pay_zk_amt) {
            this.pay_zk_amt = pay_zk_amt;
        }

        /**
         * Returns paid_amt as stored; it is never reduced or compared against ap_amt here.
         */
        public String getPaid_amt() {
            return paid_amt;
        }

        public void setPaid_amt(String paid_amt) {
            this.paid_amt = paid_amt;
        }

        public String getRec_amt() {
            return rec_amt;
        }

        public void setRec_amt(String rec_amt) {
            this.rec_amt = rec_amt;
        }

        public String getAp_no() {
            return ap_no;
        }

        public void setAp_no(String ap_no) {
            this.ap_no = ap_no;
        }

        public String getAp_line_no() {
            return ap_line_no;
        }

        public void setAp_line_no(String ap_line_no) {
            this.ap_line_no = ap_line_no;
        }

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getExecutant_man() {
            return executant_man;
        }

        public void setExecutant_man(String executant_man) {
            this.executant_man = executant_man;
        }

        public String getExecutant_man_name() {
            return executant_man_name;
        }

        public void setExecutant_man_name(String executant_man_name) {
            this.executant_man_name = executant_man_name;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public String getTrans_type_name() {
            return trans_type_name;
        }

        public void setTrans_type_name(String trans_type_name) {
            this.trans_type_name = trans_type_name;
        }

        public String getAccept_type() {
            return accept_type;
        }

        public void setAccept_type(String accept_type) {
            this.accept_type = accept_type;
        }

        public String getAccept_type_name() {
            return accept_type_name;
        }

        public void setAccept_type_name(String accept_type_name) {
            this.accept_type_name = accept_type_name;
        }

        public String getSave_type() {
            return save_type;
        }

        public void setSave_type(String save_type) {
            this.save_type = save_type;
        }

        public String getSave_type_name() {
            return save_type_name;
        }

        public void setSave_type_name(String save_type_name) {
            this.save_type_name = save_type_name;
        }

        public String getRec_amt2() {
            return rec_amt2;
        }

        public void setRec_amt2(String rec_amt2) {
            this.rec_amt2 = rec_amt2;
        }

        public String getExecutant_man2() {
            return executant_man2;
        }

        public void setExecutant_man2(String executant_man2) {
            this.executant_man2 = executant_man2;
        }

        public String getExecutant_man2_name() {
            return executant_man2_name;
        }

        public void setExecutant_man2_name(String executant_man2_name) {
            this.executant_man2_name = executant_man2_name;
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

        /**
         * Returns the reference text as given, or null if never set.
         */
        public String getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(String payment_id) {
            this.payment_id = payment_id;
        }

        public String getSys_ap_amt() {
            return sys_ap_amt;
        }

        public void setSys_ap_amt(String sys_ap_amt) {
            this.sys_ap_amt = sys_ap_amt;
        }

        public String getSys_paid_amt() {
            return sys_paid_amt;
        }

        public void setSys_paid_amt(String sys_paid_amt) {
            this.sys_paid_amt = sys_paid_amt;
        }

        public String getSys_rec_amt() {
            return sys_rec_amt;
        }

        public void setSys_rec_amt(String sys_rec_amt) {
            this.sys_rec_amt = sys_rec_amt;
        }

        public String getSys_rec_amt2() {
            return sys_rec_amt2;
        }

        public void setSys_rec_amt2(String sys_rec_amt2) {
            this.sys_rec_amt2 = sys_rec_amt2;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getVendor_id() {
            return vendor_id;
        }

        public void setVendor_id(String vendor_id) {
            this.vendor_id = vendor_id;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        public String getUser_6() {
            return user_6;
        }

        public void setUser_6(String user_6) {
            this.user_6 = user_6;
        }

        public String getUser_7() {
            return user_7;
        }

        public void setUser_7(String user_7) {
            this.user_7 = user_7;
        }

        public String getUser_8() {
            return user_8;
        }

        public void setUser_8(String user_8) {
            this.user_8 = user_8;
        }

        public String getUser_9() {
            return user_9;
        }

        public void setUser_9(String user_9) {
            this.user_9 = user_9;
        }

        public String getUser_10() {
            return user_10;
        }

        public void setUser_10(String user_10) {
            this.user_10 = user_10;
        }

        public String getCustomer_fx() {
            return customer_fx;
        }

        public void setCustomer_fx(String customer_fx) {
            this.customer_fx = customer_fx;
        }

        public String getCustomer_fx_name() {
            return customer_fx_name;
        }

        public void setCustomer_fx_name(String customer_fx_name) {
            this.customer_fx_name = customer_fx_name;
        }

        public String getCost_center2() {
            return cost_center2;
        }

        public void setCost_center2(String cost_center2) {
            this.cost_center2 = cost_center2;
        }

        public String getCost_center2_name() {
            return cost_center2_name;
        }

        public void setCost_center2_name(String cost_center2_name) {
            this.cost_center2_name = cost_center2_name;
        }

        public String getSalesman2() {
            return salesman2;
        }

        public void setSalesman2(String salesman2) {
            this.salesman2 = salesman2;
        }

        public String getSalesman2_name() {
            return salesman2_name;
        }

        public void setSalesman2_name(String salesman2_name) {
            this.salesman2_name = salesman2_name;
        }

        /**
         * Returns the stored text; callers decide how to read its values.
         */
        public String getIf_dedu() {
            return if_dedu;
        }

        public void setIf_dedu(String if_dedu) {
            this.if_dedu = if_dedu;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        /**
         * Capitalized field names again; the accessors use getRestquantity and similar names, and
         * the setters assign without this because each parameter differs from its field only by
         * case.
         */
        private String Restquantity;
        private String Restamount;
        private String Restall_amt;

        /**
         * Returns Restquantity as text, not computed from opened_qty or rest_qty.
         */
        public String getRestquantity() {
            return Restquantity;
        }

        /**
         * Parameter restquantity and field Restquantity are distinct names only through case;
         * matching them exactly would leave the field unset.
         */
        public void setRestquantity(String restquantity) {
            Restquantity = restquantity;
        }

        /**
         * Returns Restamount as stored; the outer bean's line_Restamount is not summed from it.
         */
        public String getRestamount() {
            return Restamount;
        }

        public void setRestamount(String restamount) {
            Restamount = restamount;
        }

        /**
         * No relation to Restamount is enforced; both are free text.
         */
        public String getRestall_amt() {
            return Restall_amt;
        }

        public void setRestall_amt(String restall_amt) {
            Restall_amt = restall_amt;
        }


    }

}
