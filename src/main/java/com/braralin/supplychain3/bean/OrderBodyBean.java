/*
 * Holds one order line as a mutable JavaBean: a selection flag plus a large set of text fields for
 * identifiers, quantities, prices, amounts, dates, closing flags, remarks and spare user slots,
 * all reached through plain getter and setter pairs. No method computes, validates or cross-checks
 * a value, so figures that belong together, such as quantity, unit price, amount and the
 * tax-inclusive totals, stay consistent only if the code filling the bean sets them together.
 * Values pass in and out unchanged, and the class implements Serializable, so a filled bean can be
 * written out and read back with its state intact.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping any field changes that identifier, and instances serialized before the
 * change can no longer be read back.
 */
public class OrderBodyBean implements Serializable{

	/**
	 * The only non-text field; a new bean starts with false. JavaBeans introspection reads the
	 * isChecked and setChecked pair as a property named checked. Nothing in the class links it to
	 * closed, approved or any other flag.
	 */
	private boolean isChecked;
	
	/**
	 * Because the first two letters are upper case, JavaBeans introspection keeps the property
	 * name as ID rather than lower-casing it to iD.
	 */
	private String ID;
	/**
	 * Identifiers and line numbers are kept as text, so comparing or sorting them is lexical: "10"
	 * orders before "9" unless a caller parses them first.
	 */
	private String trans_no;
	private String line_no;
	private String part_id;
	private String platform_Id;
	/**
	 * Quantities are stored as text with no conversion; a caller that adds quantity, shipped_qty
	 * and return_qty must parse them, and parsing null or an empty string with Integer.parseInt or
	 * new BigDecimal throws.
	 */
	private String quantity;
	private String shipped_qty;
	/**
	 * The unit price and the line amount are stored independently; for quantity 3 and unit_price
	 * 2.50 the bean still returns whatever amount was last set, not 7.50, until a caller sets
	 * amount itself.
	 */
	private String unit_price;
	private String amount;
	/**
	 * Dates are plain text with no format enforced, so any string, including an empty one, is
	 * accepted and returned as given.
	 */
	private String est_ship_date;
	private String est_recv_date;
	private String ship_to_id;
	/**
	 * Closing and approval markers are text rather than boolean, so any value may be stored and
	 * the meaning of each value is left to the callers.
	 */
	private String closed;
	private String wo_no;
	private String remark;
	private String spec_add;
	private String unit;
	/**
	 * First five of ten generic text slots; user_6 to user_10 are declared further down and behave
	 * the same way.
	 */
	private String user_1;
	private String user_2;
	private String user_3;
	private String user_4;
	private String user_5;
	
	private String eng_no;
	private String run_mrp;
	private String create_time;
	private String edit_time;
	private String return_qty;
	
	private String approved;
	private String approved_man;
	private String cust_part_id;
	private String trade_no;
	private String invoice_qty;
	private String invoice_amt;
	private String accept_qty;
	private String accept_amt;
	/**
	 * The tax rate is not applied anywhere here: setting it leaves tax_price and all_amt
	 * unchanged.
	 */
	private String tax_rate;
	private String all_amt;
	
	/**
	 * The amount and rate for zk are held separately; setting one never recomputes the other.
	 */
	private String zk_amt;
	private String notice_qty;
	private String rtn_notice_qty;
	private String zk_rate;
	private String tax_price;
	private String status;
	private String quote_no;
	private String quote_line_no;
	private String bom_description;
	private String wo_qty;
	
	private String user_6;
	private String user_7;
	private String user_8;
	private String user_9;
	private String user_10;
	
	private String package_type;
	
	private String co_egm_no;
	private String model_parent_line;
	
	/**
	 * These sys-prefixed figures shadow invoice_amt, unit_price, amount, tax_price and all_amt,
	 * but are stored separately and never synchronised with them by this class.
	 */
	private String sys_invoice_amt;   
	private String sys_unit_price;    
	private String sys_amount;       
	private String sys_tax_price;     
	private String sys_all_amt;        
	private String inside_pack;
	private String outside_pack;
	/**
	 * The received, purchased and hold quantities further down are also independent text values
	 * with no relation enforced between them.
	 */
	private String recd_qty;
	private String pur_qty;
	
	private String lot_no;
	private String gross_weight;
	private String clean_weight;
	private String yh_amt;
	private String eng_no_app_time;
	private String workapp_no;
	private String workapp_line;
	private String pack_qty;
	private String pack_close;
        private String serial_no;
	/**
	 * The balance quantity and its closing marker are set separately; changing balance_qty does
	 * not touch balance_close.
	 */
	private String balance_qty;
	private String balance_close;
        private String receivable_qty;
        private String remark_1;
		private String remark_2;
		private String remark_3;
		private String remark_4;
		private String remark_5;
		/**
		 * A separate closing marker from closed, cost_closed and map_closed; each is read and
		 * written on its own.
		 */
		private String pur_closed;
		
		private String vendor_id;
		private String cust_no;
		private String cust_line;
		private String cost_closed;
		private String map_closed;
		
		
		private String web_wo_no;
		private String web_wo_line_no;
        private String web_cust_no_fx;
        private String web_cust_line_fx;
		private String price_no;
		private String price_line;
		private String if_hold;
		private String hold_qty;
		private String finish_date;
		private String web_purchase_order_no;
		private String web_purchase_order_line_no;
		private String part_description;
		private String part_specification;
		private String unit_name;
		
		private String inq_no;
		private String inq_line;
		private String web_pur_quote_no;
		private String web_pur_quote_line_no;
		private String temp_qty;
		/**
		 * A second unit with its own quantity and name; no conversion factor links sec_qty to
		 * quantity.
		 */
		private String sec_unit;
		private String sec_qty;
		private String sec_unit_name;
		
		private String para_description;
		
		/**
		 * Unlike the other fields this one is protected, so subclasses and classes in the same
		 * package can assign it directly without going through setOrder_type.
		 */
		protected String order_type;
		
		private String if_send_msg;
		private String drawing_file;
                private String equipment_description;
                private String currency_id;
		private String exchange_rate;
		/**
		 * The field name is kept as spelled, so the bean property is exchange_rage_digit and any
		 * mapping by name has to use that spelling.
		 */
		private String exchange_rage_digit;
		private String eng_description;
		
            private String if_lot;
             private String if_sno;

            private String overdue;

            private String badness;

            private String location_id;

            private String location_name;
            /**
             * With an upper-case first letter the field name differs from the bean property name
             * that introspection derives from getRestquantity, which is restquantity; field-based
             * and property-based mapping therefore see different keys for these three values.
             */
            private String Restquantity;
            private String Restamount;
            private String Restall_amt;

           /**
            * The order numbers here are separate fields from trans_no and line_no; nothing copies
            * one pair into the other.
            */
           private   String po_no;
           private   String po_line_no;

           private   String order_no;
           private   String order_line_no;
           /**
            * Distinct from part_id; the two are set and read independently.
            */
           private   String part;

		public String getEng_description() {
			return eng_description;
		}

		public void setEng_description(String eng_description) {
			this.eng_description = eng_description;
		}

		public String getIf_lot() {
			return if_lot;
		}



		public void setIf_lot(String if_lot) {
			this.if_lot = if_lot;
		}



		public String getIf_sno() {
			return if_sno;
		}



		public void setIf_sno(String if_sno) {
			this.if_sno = if_sno;
		}



		public String getOverdue() {
			return overdue;
		}



		public void setOverdue(String overdue) {
			this.overdue = overdue;
		}



		public String getBadness() {
			return badness;
		}



		public void setBadness(String badness) {
			this.badness = badness;
		}



		public String getLocation_id() {
			return location_id;
		}



		public void setLocation_id(String location_id) {
			this.location_id = location_id;
		}



		public String getPart() {
			return part;
		}



		public void setPart(String part) {
			this.part = part;
		}



		public String getLocation_name() {
			return location_name;
		}



		public void setLocation_name(String location_name) {
			this.location_name = location_name;
		}
        /**
         * Returns the stored text as is; no remaining quantity is derived from quantity and
         * shipped_qty here.
         */
        public String getRestquantity() {
			return Restquantity;
		}



		/**
		 * Assigns without this because the parameter name differs from the field only in the case
		 * of its first letter.
		 */
		public void setRestquantity(String restquantity) {
			Restquantity = restquantity;
		}



		public String getRestamount() {
			return Restamount;
		}



		public void setRestamount(String restamount) {
			Restamount = restamount;
		}



		public String getRestall_amt() {
			return Restall_amt;
		}



		public void setRestall_amt(String restall_amt) {
			Restall_amt = restall_amt;
		}



		public String getEquipment_description() {
			return equipment_description;
		}



		public void setEquipment_description(String equipment_description) {
			this.equipment_description = equipment_description;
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
		 * Stores the rate as text without applying it to amounts or prices.
		 */
		public void setExchange_rate(String exchange_rate) {
			this.exchange_rate = exchange_rate;
		}



		public String getExchange_rage_digit() {
			return exchange_rage_digit;
		}



		public void setExchange_rage_digit(String exchange_rage_digit) {
			this.exchange_rage_digit = exchange_rage_digit;
		}



		/**
		 * Boolean getter in is-form, which the JavaBeans convention pairs with setChecked to form
		 * the checked property.
		 */
		public boolean isChecked() {
			return isChecked;
		}



		/**
		 * The parameter shadows the field, so the this prefix is what makes the assignment reach
		 * the field.
		 */
		public void setChecked(boolean isChecked) {
			this.isChecked = isChecked;
		}



		
		public String getID() {
			return ID;
		}



		/**
		 * The parameter is named iD, so it does not shadow the field and the plain assignment
		 * writes ID.
		 */
		public void setID(String iD) {
			ID = iD;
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



		public String getPart_id() {
			return part_id;
		}



		public void setPart_id(String part_id) {
			this.part_id = part_id;
		}



		public String getPlatform_Id() {
			return platform_Id;
		}



		public void setPlatform_Id(String platform_Id) {
			this.platform_Id = platform_Id;
		}



		public String getQuantity() {
			return quantity;
		}



		/**
		 * Accepts any text, including null or a negative or non-numeric string, without checking.
		 */
		public void setQuantity(String quantity) {
			this.quantity = quantity;
		}



		public String getShipped_qty() {
			return shipped_qty;
		}



		public void setShipped_qty(String shipped_qty) {
			this.shipped_qty = shipped_qty;
		}



		public String getUnit_price() {
			return unit_price;
		}



		public void setUnit_price(String unit_price) {
			this.unit_price = unit_price;
		}



		public String getAmount() {
			return amount;
		}



		/**
		 * Only replaces the stored amount; quantity and unit_price are not consulted.
		 */
		public void setAmount(String amount) {
			this.amount = amount;
		}



		public String getEst_ship_date() {
			return est_ship_date;
		}



		public void setEst_ship_date(String est_ship_date) {
			this.est_ship_date = est_ship_date;
		}



		public String getEst_recv_date() {
			return est_recv_date;
		}



		public void setEst_recv_date(String est_recv_date) {
			this.est_recv_date = est_recv_date;
		}



		public String getShip_to_id() {
			return ship_to_id;
		}



		public void setShip_to_id(String ship_to_id) {
			this.ship_to_id = ship_to_id;
		}



		public String getClosed() {
			return closed;
		}



		public void setClosed(String closed) {
			this.closed = closed;
		}



		public String getWo_no() {
			return wo_no;
		}



		public void setWo_no(String wo_no) {
			this.wo_no = wo_no;
		}



		public String getRemark() {
			return remark;
		}



		public void setRemark(String remark) {
			this.remark = remark;
		}



		public String getSpec_add() {
			return spec_add;
		}



		public void setSpec_add(String spec_add) {
			this.spec_add = spec_add;
		}



		public String getUnit() {
			return unit;
		}



		public void setUnit(String unit) {
			this.unit = unit;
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



		public String getEng_no() {
			return eng_no;
		}



		public void setEng_no(String eng_no) {
			this.eng_no = eng_no;
		}



		public String getRun_mrp() {
			return run_mrp;
		}



		public void setRun_mrp(String run_mrp) {
			this.run_mrp = run_mrp;
		}



		public String getCreate_time() {
			return create_time;
		}



		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}



		public String getEdit_time() {
			return edit_time;
		}



		public void setEdit_time(String edit_time) {
			this.edit_time = edit_time;
		}



		public String getReturn_qty() {
			return return_qty;
		}



		public void setReturn_qty(String return_qty) {
			this.return_qty = return_qty;
		}



		public String getApproved() {
			return approved;
		}



		public void setApproved(String approved) {
			this.approved = approved;
		}



		public String getApproved_man() {
			return approved_man;
		}



		public void setApproved_man(String approved_man) {
			this.approved_man = approved_man;
		}



		public String getCust_part_id() {
			return cust_part_id;
		}



		public void setCust_part_id(String cust_part_id) {
			this.cust_part_id = cust_part_id;
		}



		public String getTrade_no() {
			return trade_no;
		}



		public void setTrade_no(String trade_no) {
			this.trade_no = trade_no;
		}



		public String getInvoice_qty() {
			return invoice_qty;
		}



		public void setInvoice_qty(String invoice_qty) {
			this.invoice_qty = invoice_qty;
		}



		public String getInvoice_amt() {
			return invoice_amt;
		}



		public void setInvoice_amt(String invoice_amt) {
			this.invoice_amt = invoice_amt;
		}



		public String getAccept_qty() {
			return accept_qty;
		}



		public void setAccept_qty(String accept_qty) {
			this.accept_qty = accept_qty;
		}



		public String getAccept_amt() {
			return accept_amt;
		}



		public void setAccept_amt(String accept_amt) {
			this.accept_amt = accept_amt;
		}



		public String getTax_rate() {
			return tax_rate;
		}



		/**
		 * Only records the rate; tax_price, all_amt and the sys-prefixed totals are left as they
		 * are.
		 */
		public void setTax_rate(String tax_rate) {
			this.tax_rate = tax_rate;
		}



		public String getAll_amt() {
			return all_amt;
		}



		/**
		 * The stored total is not checked against amount plus tax, so a caller must keep the two
		 * in step.
		 */
		public void setAll_amt(String all_amt) {
			this.all_amt = all_amt;
		}



		public String getZk_amt() {
			return zk_amt;
		}



		public void setZk_amt(String zk_amt) {
			this.zk_amt = zk_amt;
		}



		public String getNotice_qty() {
			return notice_qty;
		}



		public void setNotice_qty(String notice_qty) {
			this.notice_qty = notice_qty;
		}



		public String getRtn_notice_qty() {
			return rtn_notice_qty;
		}



		public void setRtn_notice_qty(String rtn_notice_qty) {
			this.rtn_notice_qty = rtn_notice_qty;
		}



		public String getZk_rate() {
			return zk_rate;
		}



		public void setZk_rate(String zk_rate) {
			this.zk_rate = zk_rate;
		}



		public String getTax_price() {
			return tax_price;
		}



		public void setTax_price(String tax_price) {
			this.tax_price = tax_price;
		}



		public String getStatus() {
			return status;
		}



		public void setStatus(String status) {
			this.status = status;
		}



		public String getQuote_no() {
			return quote_no;
		}



		public void setQuote_no(String quote_no) {
			this.quote_no = quote_no;
		}



		public String getQuote_line_no() {
			return quote_line_no;
		}



		public void setQuote_line_no(String quote_line_no) {
			this.quote_line_no = quote_line_no;
		}



		public String getBom_description() {
			return bom_description;
		}



		public void setBom_description(String bom_description) {
			this.bom_description = bom_description;
		}



		public String getWo_qty() {
			return wo_qty;
		}



		public void setWo_qty(String wo_qty) {
			this.wo_qty = wo_qty;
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



		public String getPackage_type() {
			return package_type;
		}



		public void setPackage_type(String package_type) {
			this.package_type = package_type;
		}



		public String getCo_egm_no() {
			return co_egm_no;
		}



		public void setCo_egm_no(String co_egm_no) {
			this.co_egm_no = co_egm_no;
		}



		public String getModel_parent_line() {
			return model_parent_line;
		}



		public void setModel_parent_line(String model_parent_line) {
			this.model_parent_line = model_parent_line;
		}



		public String getSys_invoice_amt() {
			return sys_invoice_amt;
		}



		public void setSys_invoice_amt(String sys_invoice_amt) {
			this.sys_invoice_amt = sys_invoice_amt;
		}



		public String getSys_unit_price() {
			return sys_unit_price;
		}



		public void setSys_unit_price(String sys_unit_price) {
			this.sys_unit_price = sys_unit_price;
		}



		public String getSys_amount() {
			return sys_amount;
		}



		public void setSys_amount(String sys_amount) {
			this.sys_amount = sys_amount;
		}



		public String getSys_tax_price() {
			return sys_tax_price;
		}



		public void setSys_tax_price(String sys_tax_price) {
			this.sys_tax_price = sys_tax_price;
		}



		public String getSys_all_amt() {
			return sys_all_amt;
		}



		/**
		 * Independent of setAll_amt; the two totals can differ if callers set only one.
		 */
		public void setSys_all_amt(String sys_all_amt) {
			this.sys_all_amt = sys_all_amt;
		}



		public String getInside_pack() {
			return inside_pack;
		}



		public void setInside_pack(String inside_pack) {
			this.inside_pack = inside_pack;
		}



		public String getOutside_pack() {
			return outside_pack;
		}



		public void setOutside_pack(String outside_pack) {
			this.outside_pack = outside_pack;
		}



		public String getRecd_qty() {
			return recd_qty;
		}



		public void setRecd_qty(String recd_qty) {
			this.recd_qty = recd_qty;
		}



		public String getPur_qty() {
			return pur_qty;
		}



		public void setPur_qty(String pur_qty) {
			this.pur_qty = pur_qty;
		}



		public String getLot_no() {
			return lot_no;
		}



		public void setLot_no(String lot_no) {
			this.lot_no = lot_no;
		}



		public String getGross_weight() {
			return gross_weight;
		}



		public void setGross_weight(String gross_weight) {
			this.gross_weight = gross_weight;
		}



		public String getClean_weight() {
			return clean_weight;
		}



		public void setClean_weight(String clean_weight) {
			this.clean_weight = clean_weight;
		}



		public String getYh_amt() {
			return yh_amt;
		}



		public void setYh_amt(String yh_amt) {
			this.yh_amt = yh_amt;
		}



		public String getEng_no_app_time() {
			return eng_no_app_time;
		}



		public void setEng_no_app_time(String eng_no_app_time) {
			this.eng_no_app_time = eng_no_app_time;
		}



		public String getWorkapp_no() {
			return workapp_no;
		}



		public void setWorkapp_no(String workapp_no) {
			this.workapp_no = workapp_no;
		}



		public String getWorkapp_line() {
			return workapp_line;
		}



		public void setWorkapp_line(String workapp_line) {
			this.workapp_line = workapp_line;
		}



		public String getPack_qty() {
			return pack_qty;
		}



		public void setPack_qty(String pack_qty) {
			this.pack_qty = pack_qty;
		}



		public String getPack_close() {
			return pack_close;
		}



		public void setPack_close(String pack_close) {
			this.pack_close = pack_close;
		}



		public String getSerial_no() {
			return serial_no;
		}



		public void setSerial_no(String serial_no) {
			this.serial_no = serial_no;
		}



		public String getBalance_qty() {
			return balance_qty;
		}



		public void setBalance_qty(String balance_qty) {
			this.balance_qty = balance_qty;
		}



		public String getBalance_close() {
			return balance_close;
		}



		public void setBalance_close(String balance_close) {
			this.balance_close = balance_close;
		}



		public String getReceivable_qty() {
			return receivable_qty;
		}



		public void setReceivable_qty(String receivable_qty) {
			this.receivable_qty = receivable_qty;
		}



		public String getRemark_1() {
			return remark_1;
		}



		public void setRemark_1(String remark_1) {
			this.remark_1 = remark_1;
		}



		public String getRemark_2() {
			return remark_2;
		}



		public void setRemark_2(String remark_2) {
			this.remark_2 = remark_2;
		}



		public String getRemark_3() {
			return remark_3;
		}



		public void setRemark_3(String remark_3) {
			this.remark_3 = remark_3;
		}



		public String getRemark_4() {
			return remark_4;
		}



		public void setRemark_4(String remark_4) {
			this.remark_4 = remark_4;
		}



		public String getRemark_5() {
			return remark_5;
		}



		public void setRemark_5(String remark_5) {
			this.remark_5 = remark_5;
		}



		public String getPur_closed() {
			return pur_closed;
		}



		public void setPur_closed(String pur_closed) {
			this.pur_closed = pur_closed;
		}



		public String getVendor_id() {
			return vendor_id;
		}



		public void setVendor_id(String vendor_id) {
			this.vendor_id = vendor_id;
		}



		public String getCust_no() {
			return cust_no;
		}



		public void setCust_no(String cust_no) {
			this.cust_no = cust_no;
		}



		public String getCust_line() {
			return cust_line;
		}



		public void setCust_line(String cust_line) {
			this.cust_line = cust_line;
		}



		public String getCost_closed() {
			return cost_closed;
		}



		public void setCost_closed(String cost_closed) {
			this.cost_closed = cost_closed;
		}



		public String getMap_closed() {
			return map_closed;
		}



		public void setMap_closed(String map_closed) {
			this.map_closed = map_closed;
		}



		public String getWeb_wo_no() {
			return web_wo_no;
		}



		public void setWeb_wo_no(String web_wo_no) {
			this.web_wo_no = web_wo_no;
		}



		public String getWeb_wo_line_no() {
			return web_wo_line_no;
		}



		public void setWeb_wo_line_no(String web_wo_line_no) {
			this.web_wo_line_no = web_wo_line_no;
		}



		public String getWeb_cust_no_fx() {
			return web_cust_no_fx;
		}



		public void setWeb_cust_no_fx(String web_cust_no_fx) {
			this.web_cust_no_fx = web_cust_no_fx;
		}



		public String getWeb_cust_line_fx() {
			return web_cust_line_fx;
		}



		public void setWeb_cust_line_fx(String web_cust_line_fx) {
			this.web_cust_line_fx = web_cust_line_fx;
		}



		public String getPrice_no() {
			return price_no;
		}



		public void setPrice_no(String price_no) {
			this.price_no = price_no;
		}



		public String getPrice_line() {
			return price_line;
		}



		public void setPrice_line(String price_line) {
			this.price_line = price_line;
		}



		public String getIf_hold() {
			return if_hold;
		}



		public void setIf_hold(String if_hold) {
			this.if_hold = if_hold;
		}



		public String getHold_qty() {
			return hold_qty;
		}



		public void setHold_qty(String hold_qty) {
			this.hold_qty = hold_qty;
		}



		public String getFinish_date() {
			return finish_date;
		}



		public void setFinish_date(String finish_date) {
			this.finish_date = finish_date;
		}



		public String getWeb_purchase_order_no() {
			return web_purchase_order_no;
		}



		public void setWeb_purchase_order_no(String web_purchase_order_no) {
			this.web_purchase_order_no = web_purchase_order_no;
		}



		public String getWeb_purchase_order_line_no() {
			return web_purchase_order_line_no;
		}



		public void setWeb_purchase_order_line_no(String web_purchase_order_line_no) {
			this.web_purchase_order_line_no = web_purchase_order_line_no;
		}



		public String getPart_description() {
			return part_description;
		}



		public void setPart_description(String part_description) {
			this.part_description = part_description;
		}



		public String getPart_specification() {
			return part_specification;
		}



		public void setPart_specification(String part_specification) {
			this.part_specification = part_specification;
		}



		public String getUnit_name() {
			return unit_name;
		}



		public void setUnit_name(String unit_name) {
			this.unit_name = unit_name;
		}



		public String getInq_no() {
			return inq_no;
		}



		public void setInq_no(String inq_no) {
			this.inq_no = inq_no;
		}



		public String getInq_line() {
			return inq_line;
		}



		public void setInq_line(String inq_line) {
			this.inq_line = inq_line;
		}



		public String getWeb_pur_quote_no() {
			return web_pur_quote_no;
		}



		public void setWeb_pur_quote_no(String web_pur_quote_no) {
			this.web_pur_quote_no = web_pur_quote_no;
		}



		public String getWeb_pur_quote_line_no() {
			return web_pur_quote_line_no;
		}



		public void setWeb_pur_quote_line_no(String web_pur_quote_line_no) {
			this.web_pur_quote_line_no = web_pur_quote_line_no;
		}



		public String getTemp_qty() {
			return temp_qty;
		}



		public void setTemp_qty(String temp_qty) {
			this.temp_qty = temp_qty;
		}



		public String getSec_unit() {
			return sec_unit;
		}



		public void setSec_unit(String sec_unit) {
			this.sec_unit = sec_unit;
		}



		public String getSec_qty() {
			return sec_qty;
		}



		public void setSec_qty(String sec_qty) {
			this.sec_qty = sec_qty;
		}



		public String getSec_unit_name() {
			return sec_unit_name;
		}



		public void setSec_unit_name(String sec_unit_name) {
			this.sec_unit_name = sec_unit_name;
		}



		public String getPara_description() {
			return para_description;
		}



		public void setPara_description(String para_description) {
			this.para_description = para_description;
		}



		/**
		 * Returns the protected field, which subclasses may also have assigned directly.
		 */
		public String getOrder_type() {
			return order_type;
		}



		public void setOrder_type(String order_type) {
			this.order_type = order_type;
		}



		public String getIf_send_msg() {
			return if_send_msg;
		}



		public void setIf_send_msg(String if_send_msg) {
			this.if_send_msg = if_send_msg;
		}



		public String getDrawing_file() {
			return drawing_file;
		}



		public void setDrawing_file(String drawing_file) {
			this.drawing_file = drawing_file;
		}



		public String getPo_no() {
			return po_no;
		}



		public void setPo_no(String po_no) {
			this.po_no = po_no;
		}



		public String getPo_line_no() {
			return po_line_no;
		}



		public void setPo_line_no(String po_line_no) {
			this.po_line_no = po_line_no;
		}



		public String getOrder_no() {
			return order_no;
		}



		public void setOrder_no(String order_no) {
			this.order_no = order_no;
		}



		public String getOrder_line_no() {
			return order_line_no;
		}



		public void setOrder_line_no(String order_line_no) {
			this.order_line_no = order_line_no;
		}



	
	
}
