/*
 * Wraps a single CrmSalesBean with a nested ResCommBean status block that holds an int state and a
 * message. Callers reach the status through getResComm first, and both references start as null.
 */
package com.braralin.supplychain3.bean;

@SuppressWarnings("all")
public class CrmSalesOneBean
{

	private ResCommBean ResComm;
	private CrmSalesBean DataList;

	public ResCommBean getResComm()
	{
		return ResComm;
	}

	public void setResComm(ResCommBean ResComm)
	{
		this.ResComm = ResComm;
	}

	public CrmSalesBean getDataList()
	{
		return DataList;
	}

	public void setDataList(CrmSalesBean DataList)
	{
		this.DataList = DataList;
	}

	public static class ResCommBean
	{
		private int ResState;
		private String ResMessage;

		/**
		 * An unset state reads 0, since the field is a primitive int.
		 */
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
	}


}
