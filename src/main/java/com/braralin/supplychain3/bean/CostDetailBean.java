/*
 * Holds one cost document as a plain data object. A numeric status code and a message sit at the
 * top level, beside a single DataListBean header and a CommonDicBean. The header in turn owns a
 * list of CostBodyBean detail rows. No method computes anything: each accessor reads or writes
 * exactly one field, so whatever fills the object decides what the values mean. Nothing is set on
 * construction, so every reference starts as null and ResState starts at 0 until a setter runs.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

@SuppressWarnings("all")
public class CostDetailBean
{

	/**
	 * This is a primitive int, so it reads 0 rather than null when never set, and a caller cannot
	 * tell a missing status from an explicit 0.
	 */
	private int ResState;
	private String ResMessage;
	/**
	 * This is a single header object, not a list; the per-row detail lives in its BodyList.
	 */
	private DataListBean DataList;
	/**
	 * This is the only field in this class spelled in lower camel case, unlike the capitalized
	 * fields beside it, and its accessors follow that spelling.
	 */
	private CommonDicBean commonDic;
	/**
	 * Returns the stored reference itself, which is null until setCommonDic has been called.
	 */
	public CommonDicBean getCommonDic()
	{
		return commonDic;
	}

	public void setCommonDic(CommonDicBean commonDic)
	{
		this.commonDic = commonDic;
	}

	public int getResState()
	{
		return ResState;
	}

	public void setResState(int ResState)
	{
		this.ResState = ResState;
	}

	public String getResMessage()
	{
		return ResMessage;
	}

	public void setResMessage(String ResMessage)
	{
		this.ResMessage = ResMessage;
	}

	/**
	 * Returns the held header object, so edits made through it change this bean's data directly.
	 */
	public DataListBean getDataList()
	{
		return DataList;
	}

	public void setDataList(DataListBean DataList)
	{
		this.DataList = DataList;
	}

	/**
	 * Header of one cost document: identifiers, parties, approval and workflow markers, currency,
	 * totals and flag fields. Every one of them is held as a String, with the detail rows kept in
	 * BodyList. Each accessor is a direct read or write of one field with no checks, so empty,
	 * malformed or null values pass through unchanged.
	 */
	public static class DataListBean
	{
		/**
		 * Declared in capitals, unlike most fields here, and exposed through getID and setID with
		 * the same spelling.
		 */
		private String ID;
		private String trans_source;
		private String trans_no;
		private String trans_date;
		private String trans_type;
		private String trans_type_name;
		private String user_id;
		private String salesman;
		private String customer_id;
		/**
		 * Held as a String rather than a boolean, so callers compare text, and an unset value is
		 * null.
		 */
		private String approved;
		private String approve_man;
		private String approve_remark;
		private String remark;
		/**
		 * The four line amount fields are stored as text. They must be parsed before any
		 * arithmetic, and the caller has to handle null or blank text, since nothing here supplies
		 * a default.
		 */
		private String line_Restamount;
		private String line_Restall_amt;
		private String line_totalamount;
		private String line_totalall_amt;
		private String user_1;
		private String user_2;
		private String user_3;
		private String user_4;
		private String user_5;
		private String approve_remark1;
		private String approve_remark2;
		private String currency_id;
		private String currency_name;
		/**
		 * The rate is kept as text beside currency_id and currency_name. Using it in a calculation
		 * means parsing both the rate and the amount it applies to.
		 */
		private String exchange_rate;
		/**
		 * Times are plain strings, and no format is enforced here, so any text a setter receives
		 * is kept as-is.
		 */
		private String create_time;
		private String edit_man;
		private String edit_time;
		private String cost_center;
		private String closed;
		private String save_man;
		private String save_time;
		private String app_time;
		private String vendor_id;
		private String if_sendapp;
		private String invoice_closed;
		private String payment_id;
		private String prString_time;
		private String prString_count;
		private String or_trans_no;
		private String kb_trans_no;
		private String customer_fx;
		private String project_id;
		/**
		 * These flag-like values are free text, and nothing here limits them to a fixed set of
		 * values.
		 */
		private String if_out;
		private String if_up;
		private String upload_status;
		private String web_ver;
		private String erp_ver;
		private String payment_term;
		/**
		 * Capitalized, unlike its neighbors; its accessors are getPreamount and setPreamount.
		 */
		private String Preamount;
		private String pos_Closed;
		/**
		 * Detail rows for this header. The field stays null until setBodyList is called, so a
		 * caller iterating it needs a null check first.
		 */
		private List<CostBodyBean> BodyList;
		
		/**
		 * The accessors below appear in a different order from the field declarations, but each
		 * pair reads or writes exactly the field it is named after.
		 */
		public String getID()
		{
			return ID;
		}
		
		public void setID(String ID)
		{
			this.ID = ID;
		}
		
		public String getTrans_no()
		{
			return trans_no;
		}
		
		public void setTrans_no(String trans_no)
		{
			this.trans_no = trans_no;
		}
		
		public String getTrans_date()
		{
			return trans_date;
		}
		
		public void setTrans_date(String trans_date)
		{
			this.trans_date = trans_date;
		}
		
		public String getUser_id()
		{
			return user_id;
		}
		
		public void setUser_id(String user_id)
		{
			this.user_id = user_id;
		}
		
		public String getSalesman()
		{
			return salesman;
		}
		
		public void setSalesman(String salesman)
		{
			this.salesman = salesman;
		}
		
		public String getCustomer_id()
		{
			return customer_id;
		}
		
		public void setCustomer_id(String customer_id)
		{
			this.customer_id = customer_id;
		}
		
		public String getApproved()
		{
			return approved;
		}
		
		public void setApproved(String approved)
		{
			this.approved = approved;
		}
		
		public String getApprove_man()
		{
			return approve_man;
		}
		
		public void setApprove_man(String approve_man)
		{
			this.approve_man = approve_man;
		}
		
		public String getApprove_remark()
		{
			return approve_remark;
		}
		
		public void setApprove_remark(String approve_remark)
		{
			this.approve_remark = approve_remark;
		}
		
		public String getRemark()
		{
			return remark;
		}
		
		public void setRemark(String remark)
		{
			this.remark = remark;
		}
		
		public String getUser_1()
		{
			return user_1;
		}
		
		public void setUser_1(String user_1)
		{
			this.user_1 = user_1;
		}
		
		public String getUser_2()
		{
			return user_2;
		}
		
		public void setUser_2(String user_2)
		{
			this.user_2 = user_2;
		}
		
		public String getUser_3()
		{
			return user_3;
		}
		
		public void setUser_3(String user_3)
		{
			this.user_3 = user_3;
		}
		
		public String getUser_4()
		{
			return user_4;
		}
		
		public void setUser_4(String user_4)
		{
			this.user_4 = user_4;
		}
		
		public String getUser_5()
		{
			return user_5;
		}
		
		public void setUser_5(String user_5)
		{
			this.user_5 = user_5;
		}
		
		public String getApprove_remark1()
		{
			return approve_remark1;
		}
		
		public void setApprove_remark1(String approve_remark1)
		{
			this.approve_remark1 = approve_remark1;
		}
		
		public String getApprove_remark2()
		{
			return approve_remark2;
		}
		
		public void setApprove_remark2(String approve_remark2)
		{
			this.approve_remark2 = approve_remark2;
		}
		
		public String getCurrency_id()
		{
			return currency_id;
		}
		
		public void setCurrency_id(String currency_id)
		{
			this.currency_id = currency_id;
		}
		
		public String getExchange_rate()
		{
			return exchange_rate;
		}
		
		public void setExchange_rate(String exchange_rate)
		{
			this.exchange_rate = exchange_rate;
		}
		
		public String getCreate_time()
		{
			return create_time;
		}
		
		public void setCreate_time(String create_time)
		{
			this.create_time = create_time;
		}
		
		public String getEdit_time()
		{
			return edit_time;
		}
		
		public void setEdit_time(String edit_time)
		{
			this.edit_time = edit_time;
		}
		
		public String getCost_center()
		{
			return cost_center;
		}
		
		public void setCost_center(String cost_center)
		{
			this.cost_center = cost_center;
		}
		
		public String getClosed()
		{
			return closed;
		}
		
		public void setClosed(String closed)
		{
			this.closed = closed;
		}
		
		public String getTrans_type()
		{
			return trans_type;
		}
		
		public void setTrans_type(String trans_type)
		{
			this.trans_type = trans_type;
		}
		
		public String getSave_man()
		{
			return save_man;
		}
		
		public void setSave_man(String save_man)
		{
			this.save_man = save_man;
		}
		
		public String getSave_time()
		{
			return save_time;
		}
		
		public void setSave_time(String save_time)
		{
			this.save_time = save_time;
		}
		
		public String getApp_time()
		{
			return app_time;
		}
		
		public void setApp_time(String app_time)
		{
			this.app_time = app_time;
		}
		
		public String getVendor_id()
		{
			return vendor_id;
		}
		
		public void setVendor_id(String vendor_id)
		{
			this.vendor_id = vendor_id;
		}
		
		public String getPayment_id()
		{
			return payment_id;
		}
		
		public void setPayment_id(String payment_id)
		{
			this.payment_id = payment_id;
		}
		
		public String getPrString_count()
		{
			return prString_count;
		}
		
		public void setPrString_count(String prString_count)
		{
			this.prString_count = prString_count;
		}
		
		public String getOr_trans_no()
		{
			return or_trans_no;
		}
		
		public void setOr_trans_no(String or_trans_no)
		{
			this.or_trans_no = or_trans_no;
		}
		
		public String getKb_trans_no()
		{
			return kb_trans_no;
		}
		
		public void setKb_trans_no(String kb_trans_no)
		{
			this.kb_trans_no = kb_trans_no;
		}
		
		public String getCustomer_fx()
		{
			return customer_fx;
		}
		
		public void setCustomer_fx(String customer_fx)
		{
			this.customer_fx = customer_fx;
		}
		
		public String getProject_id()
		{
			return project_id;
		}
		
		public void setProject_id(String project_id)
		{
			this.project_id = project_id;
		}
		
		public String getPrString_time()
		{
			return prString_time;
		}
		
		public void setPrString_time(String prString_time)
		{
			this.prString_time = prString_time;
		}
		
		public String getIf_sendapp()
		{
			return if_sendapp;
		}
		
		public void setIf_sendapp(String if_sendapp)
		{
			this.if_sendapp = if_sendapp;
		}
		
		public String getInvoice_closed()
		{
			return invoice_closed;
		}
		
		public void setInvoice_closed(String invoice_closed)
		{
			this.invoice_closed = invoice_closed;
		}
		
		public String getUpload_status()
		{
			return upload_status;
		}
		
		public void setUpload_status(String upload_status)
		{
			this.upload_status = upload_status;
		}
		
		public String getWeb_ver()
		{
			return web_ver;
		}
		
		public void setWeb_ver(String web_ver)
		{
			this.web_ver = web_ver;
		}
		
		public String getErp_ver()
		{
			return erp_ver;
		}
		
		public void setErp_ver(String erp_ver)
		{
			this.erp_ver = erp_ver;
		}
		
		public String getIf_out()
		{
			return if_out;
		}
		
		public void setIf_out(String if_out)
		{
			this.if_out = if_out;
		}
		
		public String getIf_up()
		{
			return if_up;
		}
		
		public void setIf_up(String if_up)
		{
			this.if_up = if_up;
		}
		
		public String getTrans_source()
		{
			return trans_source;
		}
		
		public void setTrans_source(String trans_source)
		{
			this.trans_source = trans_source;
		}
		
		public String getTrans_type_name()
		{
			return trans_type_name;
		}
		
		public void setTrans_type_name(String trans_type_name)
		{
			this.trans_type_name = trans_type_name;
		}
		
		public String getCurrency_name()
		{
			return currency_name;
		}
		
		public void setCurrency_name(String currency_name)
		{
			this.currency_name = currency_name;
		}
		
		public String getPayment_term()
		{
			return payment_term;
		}
		
		public void setPayment_term(String payment_term)
		{
			this.payment_term = payment_term;
		}
		
		public String getEdit_man()
		{
			return edit_man;
		}
		
		public void setEdit_man(String edit_man)
		{
			this.edit_man = edit_man;
		}
		
		/**
		 * The getter keeps the field's mixed case after the underscore, so its name is
		 * getLine_Restamount.
		 */
		public String getLine_Restamount()
		{
			return line_Restamount;
		}
		
		public void setLine_Restamount(String line_Restamount)
		{
			this.line_Restamount = line_Restamount;
		}
		
		public String getLine_Restall_amt()
		{
			return line_Restall_amt;
		}
		
		public void setLine_Restall_amt(String line_Restall_amt)
		{
			this.line_Restall_amt = line_Restall_amt;
		}
		
		public String getLine_totalamount()
		{
			return line_totalamount;
		}
		
		public void setLine_totalamount(String line_totalamount)
		{
			this.line_totalamount = line_totalamount;
		}
		
		public String getLine_totalall_amt()
		{
			return line_totalall_amt;
		}
		
		public void setLine_totalall_amt(String line_totalall_amt)
		{
			this.line_totalall_amt = line_totalall_amt;
		}
		
		public String getPreamount()
		{
			return Preamount;
		}
		
		public void setPreamount(String Preamount)
		{
			this.Preamount = Preamount;
		}
		
		public String getPos_Closed()
		{
			return pos_Closed;
		}
		
		public void setPos_Closed(String pos_Closed)
		{
			this.pos_Closed = pos_Closed;
		}
		
		/**
		 * Returns the list object itself rather than a copy, so adding or removing rows through it
		 * changes this header.
		 */
		public List<CostBodyBean> getBodyList()
		{
			return BodyList;
		}
		
		/**
		 * Stores the caller's list by reference, so later changes the caller makes to that list
		 * show up here as well.
		 */
		public void setBodyList(List<CostBodyBean> BodyList)
		{
			this.BodyList = BodyList;
		}
		
		
	}
}
