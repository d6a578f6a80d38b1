/*
 * Holds one user–role–function record with a power string, a remark and a validity flag. It is
 * filled through the setters, or in one pass by parseJSON from JSON text. The eight Power_ID_
 * constants are fixed strings kept on the class, and nothing in it compares them with the Power_ID
 * field.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FunModule implements Serializable
{


	/**
	 * 审核
	 */
	public static final String Power_ID_Appr   = "Appr";
	/**
	 * 新增
	 */
	public static final String Power_ID_Add    = "Add";
	/**
	 * 修改
	 */
	public static final String Power_ID_Update = "Update";
	/**
	 * 反操作
	 */
	public static final String Power_ID_Anti   = "Anti";
	/**
	 * 删除
	 */
	public static final String Power_ID_Delete = "Delete";
	/**
	 * 打印
	 */
	public static final String Power_ID_Print  = "Print";
	/**
	 * 查询
	 */
	public static final String Power_ID_Select = "Select";
	/**
	 * 下一步
	 */
	public static final String Power_ID_Nextstep = "Nextstep";

	/**
	 * Fixed explicitly, so the serialized form stays readable after fields change; without it Java
	 * derives a value from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private String User_ID;
	private String User_Name;
	private String Role_ID;
	private String Fun_ID;
	private String Fun_Name;
	private String Power_ID;
	private String Remark;
	/**
	 * A primitive, so it reads false both when never set and when the parsed JSON lacks
	 * Valid_Flag.
	 */
	private boolean Valid_Flag;
	
	/**
	 * 根据json串解析对象
	 * 
	 * @param jsonStr
	 */
	public void parseJSON(String jsonStr)
	{
		try
		{
			// Only this constructor can throw here; if the text is not a JSON object, control
			// reaches the catch before any field is written.
			JSONObject  jsonObj = new JSONObject(jsonStr);
			
			// optString and optBoolean do not throw for an absent key: a missing string key gives
			// an empty string, so each field is overwritten once parsing succeeds.
			this.User_ID = jsonObj.optString("User_ID");
			this.User_Name = jsonObj.optString("User_Name");
			this.Role_ID = jsonObj.optString("Role_ID");
			this.Fun_ID = jsonObj.optString("Fun_ID");
			this.Fun_Name = jsonObj.optString("Fun_Name");
			this.Power_ID = jsonObj.optString("Power_ID");
			this.Remark = jsonObj.optString("Remark");
			this.Valid_Flag = jsonObj.optBoolean("Valid_Flag");
			
		}
		catch (JSONException e)
		{
			// The exception ends here after its trace is printed, so parseJSON returns normally
			// and the object keeps its earlier values.
			e.printStackTrace();
		}
	}
	public String getUser_ID()
	{
		return User_ID;
	}
	public void setUser_ID(String user_ID)
	{
		User_ID = user_ID;
	}
	public String getUser_Name()
	{
		return User_Name;
	}
	public void setUser_Name(String user_Name)
	{
		User_Name = user_Name;
	}
	public String getRole_ID()
	{
		return Role_ID;
	}
	public void setRole_ID(String role_ID)
	{
		Role_ID = role_ID;
	}
	public String getFun_ID()
	{
		return Fun_ID;
	}
	public void setFun_ID(String fun_ID)
	{
		Fun_ID = fun_ID;
	}
	public String getFun_Name()
	{
		return Fun_Name;
	}
	public void setFun_Name(String fun_Name)
	{
		Fun_Name = fun_Name;
	}
	public String getPower_ID()
	{
		return Power_ID;
	}
	public void setPower_ID(String power_ID)
	{
		Power_ID = power_ID;
	}
	public String getRemark()
	{
		return Remark;
	}
	public void setRemark(String remark)
	{
		Remark = remark;
	}
	public boolean isValid_Flag()
	{
		return Valid_Flag;
	}
	public void setValid_Flag(boolean valid_Flag)
	{
		Valid_Flag = valid_Flag;
	}
	
	 
	
	
}
