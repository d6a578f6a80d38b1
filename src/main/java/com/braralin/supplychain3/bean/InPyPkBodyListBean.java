/*
 * Holds one body line of a transaction entirely as strings: identifiers, quantities and prices,
 * dates, descriptions and ten generic user_ slots. With no constructor, parser or check, every
 * field is null until a setter runs. Numbers and dates stay in whatever text form they were given,
 * so any arithmetic or date handling is left to callers. Unlike HistoryRecordListBean, this class
 * is not Serializable.
 */
package com.braralin.supplychain3.bean;

public class InPyPkBodyListBean {
    /**
     * trans_no and line_no are both text, so sorting lines by line_no compares characters: "10"
     * sorts before "9" unless the caller parses them first.
     */
    private String trans_no;	
    private String line_no;
    /**
     * required_date, create_time and edit_time are stored unparsed; comparing them as strings
     * orders them correctly only if every value uses the same fixed-width format.
     */
    private String required_date;
	private String part_id;	                     
	/**
	 * quantity, unit_price and amount are independent strings, and nothing keeps amount equal to
	 * quantity times unit_price. A caller computing totals must parse them, and a null or blank
	 * value makes Double.parseDouble throw.
	 */
	private String quantity;			
	private String unit_price;	                
	private String amount;		               
	/**
	 * location_id and location_name are set independently, so nothing keeps the name matching the
	 * id. The same holds for unit and unit_name, and for part_id and its description and
	 * specification fields.
	 */
	private String location_id;	                
	private String remark;	                
	private String spec_add;		                
	private String unit;		               
	/**
	 * user_1 to user_10 carry no meaning in this class; they are stored and returned unchanged.
	 */
	private String user_1;		               
	private String user_2;	                
	private String user_3;	                
	private String user_4;		              
	private String user_5;	                
	private String create_time;	
	private String edit_time;	               
	/**
	 * parent_line is a plain string; no link to any line_no is checked here.
	 */
	private String parent_line;	                
	private String lot_no;		                
	private String user_6;	               
	private String user_7;				
	private String user_8;	              
	private String user_9;			            
	private String user_10;	             
	/**
	 * serial_no and lot_no are free text; nothing here checks their form or uniqueness.
	 */
	private String serial_no;	
	private String part_description;	                
	private String part_specification;	                
	private String unit_name;	            
	private String location_name;
	/**
	 * Stored as given; nothing here checks or resolves the path.
	 */
	private String img_path;
    
    /**
     * Accessor names follow the field names exactly, underscores included. Each accessor returns
     * or replaces the stored reference with no conversion.
     */
    public String getRequired_date() {
        return required_date;
    }
    public void setRequired_date(String required_date) {
        this.required_date = required_date;
    }
    public String getImg_path() {
        return img_path;
    }
    public void setImg_path(String img_path) {
        this.img_path = img_path;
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
    public String getQuantity() {
        return quantity;
    }
    public void setQuantity(String quantity) {
        this.quantity = quantity;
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
    public void setAmount(String amount) {
        this.amount = amount;
    }
    public String getLocation_id() {
        return location_id;
    }
    public void setLocation_id(String location_id) {
        this.location_id = location_id;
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
    public String getParent_line() {
        return parent_line;
    }
    public void setParent_line(String parent_line) {
        this.parent_line = parent_line;
    }
    public String getLot_no() {
        return lot_no;
    }
    public void setLot_no(String lot_no) {
        this.lot_no = lot_no;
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
    public String getSerial_no() {
        return serial_no;
    }
    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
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
    public String getLocation_name() {
        return location_name;
    }
    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }
	
	
	
	
}
