/*
 * Holds one payment-document header as a mutable JavaBean that adds its own fields to
 * BasicCursorBean. Every field is private and reached only through a getter and setter pair that
 * stores or returns the value unchanged. No setter validates, converts or updates a related field.
 * Amounts, rates, codes, flags and timestamps are all kept as String, which leaves parsing,
 * rounding and range checks to callers. The exceptions are if_out, a primitive boolean read
 * through isIf_out, and IsCanApprove and IsCanUnApprove, which start as empty strings; all other
 * String fields start as null.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicCursorBean;

/**
 * A caller can fill a header by calling the setters in any order, since no setter depends on
 * another field. A value such as "0" for save_type or cash_type is kept exactly as passed, and
 * null or an empty string is accepted just the same.
 */
public class CashPayItemBean extends BasicCursorBean {

	/**
	 * 付款单类型 0硬件1备件2移机
	 */
	private String save_type;
	/**
	 * 本位币金额
	 */
	private String act_amt;
	/**
	 * 付款类型 0 一般付款 1 预付款
	 */
	private String cash_type;
	/**
	 * 收据类型  0无收据    1代收及收据  2收据
	 */
	private String accept_type;
	/**
	 * 商家代码
	 */
	private String customer_id;
	/**
	 * 商家名称
	 */
	private String customer_name;
	/**
	 * 供应商
	 */
	private String user_id ;
	/**
	 * 我方代码
	 */
	private String vendor_id ;
	/**
	 * 签核人
	 */
	private String approve_man ;
	/**
	 * 签核意见
	 */
	private String approve_remark ;
	/**
	 * 备注
	 */
	private String remark ;
	/**
	 * 用户自定义 1
	 */
	private String user_1;
	/**
	 * 用户自定义 2
	 */
	private String user_2;
	/**
	 * 用户自定义 3
	 */
	private String user_3 ;
	/**
	 * 用户自定义 4
	 */
	private String user_4 ;
	/**
	 * 用户自定义 5
	 */
	private String user_5 ;
	/**
	 * 签核意见1
	 */
	private String approve_remark1 ;
	/**
	 * 签核意见2
	 */
	private String approve_remark2 ;
	/**
	 * 币种
	 */
	private String currency_id ;
	/**
	 * 汇率
	 */
	private String exchange_rate ;
	/**
	 * 修改时间
	 */
	private String edit_time ;
	/**
	 * 付款类型 0:普通付款单，1:移机单
	 */
	private String payment_type ;
	/**
	 * 实际付款金额
	 */
	private String act_pay_amt ;
	/**
	 * 发票号
	 */
	private String ticket_no ;
	/**
	 * 付款种类
	 */
	private String pay_type ;
	/**
	 * 付款来源
	 */
	private String pay_resource ;
	/**
	 * 折扣金额
	 */
	private String pay_zk_amt ;
	/**
	 * 成本中心
	 */
	private String cost_center ;
	/**
	 * 体系采购员
	 */
	private String buyer ;
	/**
	 * 结案
	 */
	private String closed ;
	/**
	 * 部门
	 */
	private String part_id ;
	/**
	 * 是否凭证过账
	 */
	private String vouchered ;
	/**
	 * 签核状态---是否签核
	 */
	private boolean if_out;
	/**
	 * 凭证号
	 */
	private String bill_id;
	/**
	 * 落地状态 注意：落地状态为U(未落地)时才能进行删除修改的操作 0为未落地 1为落地
	 */
	private String landed;
	/**
	 * 落地人
	 */
	private String landed_man;

	/**
	 * 申请部门 原需求部门
	 */
	private String prString_count;
	/**
	 * 业务类型
	 */
	private String trans_type;
	/**
	 *
	保存人员
	 */
	private String save_man;
	/**
	 * 创所时间
	 */
	private String save_time;
	/**
	 * 签核时间
	 */
	private String app_time;
	/**
	 * 币种
	 */
	private String currency_name;
	/**
	 * vendor_name, cost_center_name, buyer_name, approve_man_name and trans_type_name match
	 * vendor_id, cost_center, buyer, approve_man and trans_type by name only. Nothing here keeps
	 * them in step, so changing vendor_id leaves vendor_name as it was.
	 */
	private String vendor_name;
	private String cost_center_name;
	private String buyer_name;
	private String User_Name;
	private String approve_man_name;
	private String trans_type_name;
	/**
	 * is_scp and scp_state have no default and no check. Each reads null until its setter runs,
	 * and any string is stored, not only a fixed set of states.
	 */
	private String is_scp;
	private String scp_state;
	/**
	 * 付款条件
	 */
	private String price_term;
	/**
	 * 折扣金额
	 */
	private String agio_amt;
	/**
	 * 本位币折扣金额
	 */
	private String sys_agio_amt;
	/**
	 * 折扣会计科目
	 */
	private String agio_acct_id;
	/**
	 * 本位币折让金额
	 */
	private String sys_zk_amt;
	/**
	 * 本位币金额
	 */
	private String sys_act_amt;
	/**
	 * 原working transaction ID
	 */
	private String or_trans_no;
	/**
	 * 客户 working transaction ID
	 */
	private String kb_trans_no;
	/**
	 * 需求部门 为了编码规则取的编码顺序
	 */
	private String prString_time;
	/**
	 * 预付账款是否先冲预付款
	 */
	private String begin_pre_pay;
	/**
	 * 是否推送申请
	 */
	private String if_sendapp;
//	记录客户端版本
	private String web_ver;
//	记录erp版本
	private String erp_ver;

	/**
	 * trans_source, like web_ver and erp_ver, is only stored and handed back; this class never
	 * derives, compares or clears it.
	 */
	private String trans_source;

	/**
	 * Uses suffix_currency, which is declared after this method. A method body may refer to a
	 * field declared later in the class, so the declaration order has no effect.
	 */
	public String getSuffix_currency() {
		return suffix_currency;
	}

	/**
	 * Stores the suffix text as given. It is independent of currency_id and currency_name, so
	 * setting it changes neither of them.
	 */
	public void setSuffix_currency(String suffix_currency) {
		this.suffix_currency = suffix_currency;
	}

	//币种符号
	private String suffix_currency;
	//是否可以签核
	private String IsCanApprove="";
//	是否可以反核
	private String IsCanUnApprove="";

	/**
	 * Returns an empty string rather than null until setIsCanApprove is called, because the field
	 * is initialised to "". A caller that only tests for null will see an unset flag as an empty
	 * value.
	 */
	public String getIsCanApprove() {
		return IsCanApprove;
	}

	/**
	 * The parameter isCanApprove differs from the field IsCanApprove only in its first letter, so
	 * the bare assignment already targets the field. Passing null replaces the empty-string
	 * default with null.
	 */
	public void setIsCanApprove(String isCanApprove) {
		IsCanApprove = isCanApprove;
	}

	/**
	 * Has the same empty-string default as getIsCanApprove. The two flags are separate fields, so
	 * setting one never changes the other.
	 */
	public String getIsCanUnApprove() {
		return IsCanUnApprove;
	}

	public void setIsCanUnApprove(String isCanUnApprove) {
		IsCanUnApprove = isCanUnApprove;
	}

	/**
	 * Returns the code exactly as stored. Because setSave_type accepts any string, a caller
	 * matching it against known codes must also handle null and unlisted values.
	 */
	public String getSave_type() {
		return save_type;
	}

	public void setSave_type(String save_type) {
		this.save_type = save_type;
	}

	/**
	 * The amount is text, so a caller that adds or compares amounts must parse it. A null or
	 * non-numeric value comes back unchanged, and any parse failure surfaces in the caller, not
	 * here.
	 */
	public String getAct_amt() {
		return act_amt;
	}

	public void setAct_amt(String act_amt) {
		this.act_amt = act_amt;
	}

	public String getCash_type() {
		return cash_type;
	}

	public void setCash_type(String cash_type) {
		this.cash_type = cash_type;
	}

	public String getAccept_type() {
		return accept_type;
	}

	public void setAccept_type(String accept_type) {
		this.accept_type = accept_type;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public String getCurrency_id() {
		return currency_id;
	}

	public void setCurrency_id(String currency_id) {
		this.currency_id = currency_id;
	}

	public String getExchange_rate() {
		return exchange_rate;
	}

	/**
	 * Storing a new rate does not recompute act_amt, sys_act_amt or any other amount; those must
	 * be set separately.
	 */
	public void setExchange_rate(String exchange_rate) {
		this.exchange_rate = exchange_rate;
	}

	public String getEdit_time() {
		return edit_time;
	}

	public void setEdit_time(String edit_time) {
		this.edit_time = edit_time;
	}

	public String getPayment_type() {
		return payment_type;
	}

	/**
	 * payment_type, cash_type and pay_type are three distinct fields. Each setter writes only its
	 * own, so they can hold values that disagree with one another.
	 */
	public void setPayment_type(String payment_type) {
		this.payment_type = payment_type;
	}

	public String getAct_pay_amt() {
		return act_pay_amt;
	}

	public void setAct_pay_amt(String act_pay_amt) {
		this.act_pay_amt = act_pay_amt;
	}

	public String getTicket_no() {
		return ticket_no;
	}

	public void setTicket_no(String ticket_no) {
		this.ticket_no = ticket_no;
	}

	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public String getPay_resource() {
		return pay_resource;
	}

	public void setPay_resource(String pay_resource) {
		this.pay_resource = pay_resource;
	}

	public String getPay_zk_amt() {
		return pay_zk_amt;
	}

	public void setPay_zk_amt(String pay_zk_amt) {
		this.pay_zk_amt = pay_zk_amt;
	}

	public String getCost_center() {
		return cost_center;
	}

	public void setCost_center(String cost_center) {
		this.cost_center = cost_center;
	}

	public String getBuyer() {
		return buyer;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}

	public String getClosed() {
		return closed;
	}

	public void setClosed(String closed) {
		this.closed = closed;
	}

	public String getPart_id() {
		return part_id;
	}

	public void setPart_id(String part_id) {
		this.part_id = part_id;
	}

	public String getVouchered() {
		return vouchered;
	}

	public void setVouchered(String vouchered) {
		this.vouchered = vouchered;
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

	public String getApp_time() {
		return app_time;
	}

	public void setApp_time(String app_time) {
		this.app_time = app_time;
	}

	public String getPrString_count() {
		return prString_count;
	}

	public void setPrString_count(String prString_count) {
		this.prString_count = prString_count;
	}

	public String getTrans_type() {
		return trans_type;
	}

	public void setTrans_type(String trans_type) {
		this.trans_type = trans_type;
	}

	public String getPrice_term() {
		return price_term;
	}

	public void setPrice_term(String price_term) {
		this.price_term = price_term;
	}

	public String getAgio_amt() {
		return agio_amt;
	}

	public void setAgio_amt(String agio_amt) {
		this.agio_amt = agio_amt;
	}

	public String getSys_agio_amt() {
		return sys_agio_amt;
	}

	public void setSys_agio_amt(String sys_agio_amt) {
		this.sys_agio_amt = sys_agio_amt;
	}

	public String getAgio_acct_id() {
		return agio_acct_id;
	}

	public void setAgio_acct_id(String agio_acct_id) {
		this.agio_acct_id = agio_acct_id;
	}

	public String getSys_zk_amt() {
		return sys_zk_amt;
	}

	public void setSys_zk_amt(String sys_zk_amt) {
		this.sys_zk_amt = sys_zk_amt;
	}

	public String getSys_act_amt() {
		return sys_act_amt;
	}

	/**
	 * sys_act_amt is separate from act_amt and act_pay_amt, and none is derived from another here.
	 * A caller changing one amount must set the related ones itself.
	 */
	public void setSys_act_amt(String sys_act_amt) {
		this.sys_act_amt = sys_act_amt;
	}

	public String getOr_trans_no() {
		return or_trans_no;
	}

	public void setOr_trans_no(String or_trans_no) {
		this.or_trans_no = or_trans_no;
	}

	public String getKb_trans_no() {
		return kb_trans_no;
	}

	public void setKb_trans_no(String kb_trans_no) {
		this.kb_trans_no = kb_trans_no;
	}

	public String getPrString_time() {
		return prString_time;
	}

	public void setPrString_time(String prString_time) {
		this.prString_time = prString_time;
	}

	public String getBegin_pre_pay() {
		return begin_pre_pay;
	}

	public void setBegin_pre_pay(String begin_pre_pay) {
		this.begin_pre_pay = begin_pre_pay;
	}

	public String getIf_sendapp() {
		return if_sendapp;
	}

	public void setIf_sendapp(String if_sendapp) {
		this.if_sendapp = if_sendapp;
	}

	public String getBill_id() {
		return bill_id;
	}

	public void setBill_id(String bill_id) {
		this.bill_id = bill_id;
	}

	public String getLanded() {
		return landed;
	}

	/**
	 * No setter in this class reads landed, so any rule that a landed record may not be changed
	 * must be applied by the code calling these setters.
	 */
	public void setLanded(String landed) {
		this.landed = landed;
	}

	public String getLanded_man() {
		return landed_man;
	}

	public void setLanded_man(String landed_man) {
		this.landed_man = landed_man;
	}

	/**
	 * Uses the is prefix allowed for a primitive boolean getter, so JavaBeans introspection
	 * exposes the property as if_out. It returns false until setIf_out(true) is called, since a
	 * primitive has no null state.
	 */
	public boolean isIf_out() {
		return if_out;
	}

	/**
	 * Takes a primitive boolean, so a caller passing a null Boolean fails with a
	 * NullPointerException during unboxing before this method runs.
	 */
	public void setIf_out(boolean if_out) {
		this.if_out = if_out;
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

	public String getTrans_source() {
		return trans_source;
	}

	public void setTrans_source(String trans_source) {
		this.trans_source = trans_source;
	}

	public String getVendor_name() {
		return vendor_name;
	}

	public void setVendor_name(String vendor_name) {
		this.vendor_name = vendor_name;
	}

	public String getCost_center_name() {
		return cost_center_name;
	}

	public void setCost_center_name(String cost_center_name) {
		this.cost_center_name = cost_center_name;
	}

	public String getBuyer_name() {
		return buyer_name;
	}

	public void setBuyer_name(String buyer_name) {
		this.buyer_name = buyer_name;
	}

	/**
	 * Reads the field User_Name, which is separate from user_id. setUser_Name below assigns
	 * through a parameter that differs from the field only in its first letter.
	 */
	public String getUser_Name() {
		return User_Name;
	}

	public void setUser_Name(String user_Name) {
		User_Name = user_Name;
	}

	public String getApprove_man_name() {
		return approve_man_name;
	}

	public void setApprove_man_name(String approve_man_name) {
		this.approve_man_name = approve_man_name;
	}

	public String getTrans_type_name() {
		return trans_type_name;
	}

	public void setTrans_type_name(String trans_type_name) {
		this.trans_type_name = trans_type_name;
	}

	public String getCurrency_name() {
		return currency_name;
	}

	public void setCurrency_name(String currency_name) {
		this.currency_name = currency_name;
	}

	public String getIs_scp() {
		return is_scp;
	}

	public void setIs_scp(String is_scp) {
		this.is_scp = is_scp;
	}

	public String getScp_state() {
		return scp_state;
	}

	public void setScp_state(String scp_state) {
		this.scp_state = scp_state;
	}
}
