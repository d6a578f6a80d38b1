/*
 * Holds one asset's detail record together with the response outcome fields ResState and
 * ResMessage, which the presenter reads after the asset detail request. Most values are kept as
 * text. The numeric ones are converted through ConvertUtils in both directions: getters parse the
 * stored text, and setters format the number back into text. The presenter treats a ResState of
 * "0" as success, shows ResMessage as the error otherwise, and switches the screen layout on
 * getStatus.
 */
package com.braralin.supplychain3.finance.assets.detail;

import com.braralin.supplychain3.utils.ConvertUtils;

public class FDetailBean {

	/**
	 * Every data value here is a String, including amounts, rates, counts, status and type codes;
	 * their getters parse on each call rather than caching a number.
	 */
	private String assetid,assetname,amount,saledamount,status,financetype,createuserid,createusername,
							assettype,investrate,dxdarate,paybegintime,payendtime,repaydate,askforpaytimes,applyforpaytimes,
							financieruserid,financiername,creditamount,occupyamount;
	/**
	 * The only data field kept in its real type instead of as text.
	 */
	private boolean ispayoffline;

		/**
		 * Outcome of the request that filled this bean; the presenter compares ResState to "0"
		 * and, on any other value, reports ResMessage as the error text.
		 */
		private String ResState;
		private String ResMessage;

	public String getAssetid() {
		return assetid;
	}

	public void setAssetid(String assetid) {
		this.assetid = assetid;
	}

	public String getAssetname() {
		return assetname;
	}

	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}

	/**
	 * Parsed each time it is read. The presenter turns it back into text with String.valueOf, so a
	 * value that parses to 1500.0 reaches the view as "1500.0".
	 */
	public double getAmount() {
		return ConvertUtils.toDouble(amount);
	}

	/**
	 * Stores the ConvertUtils text form, so a later getAmount returns whatever that text parses
	 * back to.
	 */
	public void setAmount(double amount) {
		this.amount = ConvertUtils.toString(amount);
	}

	public double getSaledamount() {
		return ConvertUtils.toDouble(saledamount);
	}

	public void setSaledamount(double saledamount) {
		this.saledamount = ConvertUtils.toString(saledamount);
	}

	/**
	 * The presenter switches on this value against the Constant status codes to choose which
	 * detail layout the view shows.
	 */
	public int getStatus() {
		return ConvertUtils.toInt(status);
	}

	public void setStatus(int status) {
		this.status = ConvertUtils.toString(status);
	}

	public int getFinancetype() {
		return ConvertUtils.toInt(financetype);
	}

	public void setFinancetype(int financetype) {
		this.financetype = ConvertUtils.toString(financetype);
	}

	public String getCreateuserid() {
		return createuserid;
	}

	public void setCreateuserid(String createuserid) {
		this.createuserid = createuserid;
	}

	public String getCreateusername() {
		return createusername;
	}

	public void setCreateusername(String createusername) {
		this.createusername = createusername;
	}

	public int getAssettype() {
		return ConvertUtils.toInt(assettype);
	}

	public void setAssettype(int assettype) {
		this.assettype = ConvertUtils.toString(assettype);
	}


	/**
	 * The getter name keeps the field's own "is" prefix and adds another for the boolean accessor.
	 */
	public boolean isIspayoffline() {
		return ispayoffline;
	}

	public void setIspayoffline(boolean ispayoffline) {
		this.ispayoffline = ispayoffline;
	}

	/**
	 * Read as a double, while dxdarate below is read as an int.
	 */
	public double getInvestrate() {
		return ConvertUtils.toDouble(investrate);
	}

	public void setInvestrate(double investrate) {
		this.investrate = ConvertUtils.toString(investrate);
	}

	public int getDxdarate() {
		return ConvertUtils.toInt(dxdarate);
	}

	public void setDxdarate(int dxdarate) {
		this.dxdarate = ConvertUtils.toString(dxdarate);
	}

	/**
	 * Times and dates are returned exactly as stored, without parsing.
	 */
	public String getPaybegintime() {
		return paybegintime;
	}

	public void setPaybegintime(String paybegintime) {
		this.paybegintime = paybegintime;
	}

	public String getPayendtime() {
		return payendtime;
	}

	public void setPayendtime(String payendtime) {
		this.payendtime = payendtime;
	}

	/**
	 * Passed unchanged to setFinanceDetail3 by the presenter for the financing side in the
	 * OUT_OF_PRINT state.
	 */
	public String getRepaydate() {
		return repaydate;
	}

	public void setRepaydate(String repaydate) {
		this.repaydate = repaydate;
	}

	/**
	 * Stored as text like the other counts and parsed to an int on read.
	 */
	public int getAskforpaytimes() {
		return ConvertUtils.toInt(askforpaytimes);
	}

	public void setAskforpaytimes(int askforpaytimes) {
		this.askforpaytimes = ConvertUtils.toString(askforpaytimes);
	}

	public int getApplyforpaytimes() {
		return ConvertUtils.toInt(applyforpaytimes);
	}

	public void setApplyforpaytimes(int applyforpaytimes) {
		this.applyforpaytimes = ConvertUtils.toString(applyforpaytimes);
	}

	public String getFinancieruserid() {
		return financieruserid;
	}

	public void setFinancieruserid(String financieruserid) {
		this.financieruserid = financieruserid;
	}

	public String getFinanciername() {
		return financiername;
	}

	public void setFinanciername(String financiername) {
		this.financiername = financiername;
	}

	/**
	 * Read back as a double, while occupyamount below is read as an int.
	 */
	public double getCreditamount() {
		return ConvertUtils.toDouble(creditamount);
	}

	public void setCreditamount(int creditamount) {
		this.creditamount = ConvertUtils.toString(creditamount);
	}

	public int getOccupyamount() {
		return ConvertUtils.toInt(occupyamount);
	}

	public void setOccupyamount(int occupyamount) {
		this.occupyamount =  ConvertUtils.toString(occupyamount);
	}



	/**
	 * Not converted; the presenter compares it to the string "0", not a number.
	 */
	public String getResState() {
		return ResState;
	}

	public void setResState(String resState) {
		ResState = resState;
	}

	public String getResMessage() {
		return ResMessage;
	}

	public void setResMessage(String resMessage) {
		ResMessage = resMessage;
	}
}
