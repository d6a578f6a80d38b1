/*
 * Carries report query parameters: a report type string, for which four constants are predefined,
 * a date range as strings, and an optional JSON list of ranges.
 */
package com.braralin.supplychain3.bean;

@SuppressWarnings("all")
public class CrmBiQuery
{
	
	private String RpType;      //报表类型
	public static final String RpType_CustRp = "CustRp"; // 客户当月维护
	public static final String RpType_SC = "SC"; // 上次维护时间分布
	public static final String RpType_CustZB = "CustZB"; // 当月掌柜月维护进度
	public static final String RpType_OrderJY = "OrderJY"; // 当月业务员维护进度
	
	private String ToTime;  //YYYY-MM-DD
	private String FromTime;  //YYYY-MM-DD
	private String listTimeJson; // [{FromTime: xxxx-xx-xx, ToTime: xxxx-xx-xx}]
	
	public String getListTimeJson()
	{
		return listTimeJson;
	}
	
	public void setListTimeJson(String listTimeJson)
	{
		this.listTimeJson = listTimeJson;
	}
	
	/**
	 * The arguments run FromTime then ToTime, the reverse of the assignment order, and
	 * listTimeJson stays null until its setter is called.
	 */
	public CrmBiQuery(String RpType, String FromTime, String ToTime) {
		this.RpType = RpType;
		this.ToTime = ToTime;
		this.FromTime = FromTime;
	}
	
	public String getToTime()
	{
		return ToTime;
	}
	
	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment reaches the field without needing this.
	 */
	public void setToTime(String toTime)
	{
		ToTime = toTime;
	}
	
	public String getFromTime()
	{
		return FromTime;
	}
	
	public void setFromTime(String fromTime)
	{
		FromTime = fromTime;
	}
	
	public String getRpType()
	{
		return RpType;
	}
	
	public void setRpType(String rpType)
	{
		RpType = rpType;
	}
}
