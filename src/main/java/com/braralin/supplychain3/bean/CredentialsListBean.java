/*
 * Pairs an ID with a credentials name. The only constructor takes both values, so no no-argument
 * creation exists, though a setter can replace either value later.
 */
package com.braralin.supplychain3.bean;

@SuppressWarnings("all")
public class CredentialsListBean
{
	private  String ID;
	private String credentialsName;
	
	public CredentialsListBean(String ID, String credentialsName)
	{
		this.ID = ID;
		this.credentialsName = credentialsName;
	}
	
	public String getID()
	{
		return ID;
	}
	
	public void setID(String ID)
	{
		this.ID = ID;
	}
	
	public String getCredentialsName()
	{
		return credentialsName;
	}
	
	public void setCredentialsName(String credentialsName)
	{
		this.credentialsName = credentialsName;
	}
	
	
}
