/*
 * Holds a to-do summary response: an int status and a message at the top level, plus a list of
 * DataListBean rows. Each row carries counts of customers, follow-up tasks, opportunities, a
 * total, and pending contacts and tasks. Every count is stored as a String, so a caller that sums
 * or compares them parses each one and handles null or blank text itself.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

@SuppressWarnings("all")
public class CrmToDoBean
{

	private int ResState;
	private String ResMessage;
	/**
	 * A List, unlike the single DataList object in CostDetailBean. It is null until set and may
	 * also be empty.
	 */
	private List<DataListBean> DataList;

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
	
	public List<DataListBean> getDataList()
	{
		return DataList;
	}
	
	public void setDataList(List<DataListBean> DataList)
	{
		this.DataList = DataList;
	}
	
	public static class DataListBean
	{
		/**
		 * Cust_Qty : 4	客户数量
		 * Cue_Qty : 2 跟进任务数量
		 * Bus_Qty : 0 商机数量
		 */
		private String Cust_Qty;
		private String Cue_Qty;
		private String Bus_Qty;
		/**
		 * Set only through its setter; nothing here computes it from the other counts.
		 */
		private String AllQty;
		private String Wait_ContactCustomer_Qty; // 待联系/运营提醒数量

		private String Wait_Dealing_Task_Qty; //待处理任务数量
		private String Wait_Finish_Task_Qty; //待提交任务数量
		
		
		public String getWait_ContactCustomer_Qty()
		{
			return Wait_ContactCustomer_Qty;
		}
		
		/**
		 * The parameter differs from the field only by the case of its first letter, so the plain
		 * assignment writes the field. If the parameter were renamed to match the field, the line
		 * would assign the parameter to itself unless this. were added.
		 */
		public void setWait_ContactCustomer_Qty(String wait_ContactCustomer_Qty)
		{
			Wait_ContactCustomer_Qty = wait_ContactCustomer_Qty;
		}
		
		public String getWait_Dealing_Task_Qty()
		{
			return Wait_Dealing_Task_Qty;
		}
		
		public void setWait_Dealing_Task_Qty(String wait_Dealing_Task_Qty)
		{
			Wait_Dealing_Task_Qty = wait_Dealing_Task_Qty;
		}
		
		public String getWait_Finish_Task_Qty()
		{
			return Wait_Finish_Task_Qty;
		}
		
		public void setWait_Finish_Task_Qty(String wait_Finish_Task_Qty)
		{
			Wait_Finish_Task_Qty = wait_Finish_Task_Qty;
		}
		
		public String getBus_Qty()
		{
			return Bus_Qty;
		}
		
		public void setBus_Qty(String bus_Qty)
		{
			Bus_Qty = bus_Qty;
		}
		
		public String getAllQty()
		{
			return AllQty;
		}
		
		public void setAllQty(String AllQty)
		{
			this.AllQty = AllQty;
		}
		
		public String getCue_Qty()
		{
			return Cue_Qty;
		}
		
		public void setCue_Qty(String Cue_Qty)
		{
			this.Cue_Qty = Cue_Qty;
		}
		
		public String getCust_Qty()
		{
			return Cust_Qty;
		}
		
		public void setCust_Qty(String Cust_Qty)
		{
			this.Cust_Qty = Cust_Qty;
		}
	}
}
