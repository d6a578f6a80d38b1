/*
 * Holds one cost item record on top of whatever CategoryBean supplies. The record consists of an
 * item code, a text description, account and parent codes, and a set of flag fields, all as
 * Strings. Each accessor does nothing but read or write one field, so callers compare flag values
 * as text.
 */
package com.braralin.supplychain3.bean;

@SuppressWarnings("all")
public class CostItemBean extends CategoryBean
{


	/**
	 * item_id : ALL0014
	 * description : 运费
	 * acct_id : 1122
	 * parent_id : ALL0001
	 * if_stat : Y
	 * add_parent : 1
	 * if_employ_loan : Y
	 * if_stat_deduct : N
	 * ys_project_id:1231223
	 * make_cost_custom_id:
	 * if_daitan: N
	 * if_accrued: N
	 * upload_status: 0
	 * if_out: 1
	 * if_up: 1
	 */

	private String item_id;
	private String description;
	private String acct_id;
	/**
	 * Holds another item's code as text, and nothing here checks that an item with that code
	 * exists.
	 */
	private String parent_id;
	/**
	 * The flags from if_stat down to if_up are stored as text, so a lowercase or blank value is
	 * kept as-is and the caller decides how to treat it.
	 */
	private String if_stat;
	private String add_parent;
	private String if_employ_loan;
	private String if_stat_deduct;
	/**
	 * Plain text: the example above shows only digits, but no numeric check is made.
	 */
	private String ys_project_id;
	/**
	 * May be empty, as the example above shows. An empty string and null are distinct values here,
	 * and neither is rejected.
	 */
	private String make_cost_custom_id;
	private String if_daitan;
	private String if_accrued;
	private String upload_status;
	private String if_out;
	private String if_up;
	private String web_ver;
	private String erp_ver;

	public String getItem_id()
	{
		return item_id;
	}

	public void setItem_id(String item_id)
	{
		this.item_id = item_id;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getAcct_id()
	{
		return acct_id;
	}

	public void setAcct_id(String acct_id)
	{
		this.acct_id = acct_id;
	}

	public String getParent_id()
	{
		return parent_id;
	}

	public void setParent_id(String parent_id)
	{
		this.parent_id = parent_id;
	}

	public String getIf_stat()
	{
		return if_stat;
	}

	public void setIf_stat(String if_stat)
	{
		this.if_stat = if_stat;
	}

	public String getAdd_parent()
	{
		return add_parent;
	}

	public void setAdd_parent(String add_parent)
	{
		this.add_parent = add_parent;
	}

	public String getIf_employ_loan()
	{
		return if_employ_loan;
	}

	public void setIf_employ_loan(String if_employ_loan)
	{
		this.if_employ_loan = if_employ_loan;
	}

	public String getIf_stat_deduct()
	{
		return if_stat_deduct;
	}

	public void setIf_stat_deduct(String if_stat_deduct)
	{
		this.if_stat_deduct = if_stat_deduct;
	}


	public String getYs_project_id()
	{
		return ys_project_id;
	}

	public void setYs_project_id(String ys_project_id)
	{
		this.ys_project_id = ys_project_id;
	}

	public String getMake_cost_custom_id()
	{
		return make_cost_custom_id;
	}

	public void setMake_cost_custom_id(String make_cost_custom_id)
	{
		this.make_cost_custom_id = make_cost_custom_id;
	}


	public String getIf_daitan()
	{
		return if_daitan;
	}

	public void setIf_daitan(String if_daitan)
	{
		this.if_daitan = if_daitan;
	}

	public String getIf_accrued()
	{
		return if_accrued;
	}

	public void setIf_accrued(String if_accrued)
	{
		this.if_accrued = if_accrued;
	}

	public String getUpload_status()
	{
		return upload_status;
	}

	public void setUpload_status(String upload_status)
	{
		this.upload_status = upload_status;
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
}
