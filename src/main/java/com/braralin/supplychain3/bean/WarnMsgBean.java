/*
 * Holds one flat record of text values plus a list of ProductNewListBean items, and only stores
 * and returns them. Every value field is a String that starts as null and changes only through its
 * setter. No accessor parses, formats, validates or derives anything, so numbers and dates stay as
 * whatever text the caller put in. Each getter and setter pair touches exactly one field, so the
 * pairs share no state and need no call order. Instances are mutable and unsynchronized, so
 * sharing one across threads needs outside locking.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance has every field null and gets
 * filled only through setter calls, one field at a time.
 */
public class WarnMsgBean {
    /**
     * Starts null, not as an empty list, so iterating getBodyList() on an instance that was never
     * given a list throws a NullPointerException. The capitalised field name differs from the
     * property name bodyList that the JavaBeans accessor rules derive from getBodyList, so code
     * that reads fields directly and code that goes through the getters see different keys.
     */
    private List<ProductNewListBean> BodyList;

    /**
     * Every field from here down is plain text with no default value. An unset field reads back as
     * null, which callers must tell apart from an empty string.
     */
    private String trans_no;
    /**
     * Dates such as this one are stored as text with no format enforced. Sorting or comparing them
     * therefore depends on whatever pattern the source text used.
     */
    private String trans_date;
    private String trans_type_name;
    private String due_date;
    private String customer_id;
    private String customer_name;
    private String cost_center_name;
    private String salesman_name;
    /**
     * Capitalised like BodyList. Under JavaBeans decapitalisation its accessors imply the property
     * name user_Name, while the field itself is User_Name.
     */
    private String User_Name;
    private String currency_name;
    private String tax_name;
    private String cust_co;
    private String approved;
    private String line_no;
    private String part_id;
    private String part_description;
    private String part_specification;
    private String unit_name;
    /**
     * Quantities, prices, amounts and rates in this block are kept as text. Any sum, difference or
     * comparison needs the caller to parse them and to decide what null or a non-numeric value
     * means.
     */
    private String quantity;
    private String shipped_qty;
    private String unit_price;
    private String amount;
    private String tax_rate;
    private String tax_price;
    private String all_amt;
    private String est_ship_date;
    private String closed;
    private String trans_type;
    private String user_id;
    private String cost_center;
    private String salesman;
    private String remark;
    private String zk_rate;
    private String zk_amt;
    private String approve_man_name;
    private String pack_qty;
    private String temp_qty;
    private String unship_qty;
    private String day_delayed;
    private String sec_unit;
    private String sec_qty;
    private String sec_unit_name;
    /**
     * JavaBeans rules keep the property name for getID and setID as ID, not iD or id, because its
     * first two letters are both upper case.
     */
    private String ID;
    private String part;
    private String location;
    private String qty_on_hand;
    private String begginning_balance;
    private String stock_cost;
    private String begin_cost;
    private String lot_no;
    private String last_idate;
    private String last_odate;
    private String last_pddate;
    private String inv_safe;
    private String last_price;
    private String current_price;
    private String begginning_cost;
    private String description;
    private String specification;
    private String product_code;
    private String brand;
    private String uom;
    private String purchase;
    private String vendor_id;
    private String drawing_file;
    private String lead_time;
    private String batch;
    private String safety_stock;
    private String max_stock;
    private String unit_material_cost;
    private String unit_labor_cost;
    private String unit_overhead;
    private String inventory_value;
    private String location_id;
    private String fixed_lead_time;
    private String operation_id;
    private String source;
    /**
     * user_1 to user_5 here and user_6 to user_10 further down form one numbered series split by
     * other fields. Each field has its own ordinary accessor pair.
     */
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    private String pak_product;
    private String eng_no;
    private String price;
    private String pz_requ;
    private String unit_sale_cost;
    private String unit_buy_cost;
    private String color;
    private String qc_pass_rate;
    private String weight;
    private String service_cost;
    private String last_saled_qty;
    private String last_saled_amt;
    private String whole_year_salqty;
    private String whole_year_salamt;
    private String last_owed_qty;
    private String used_to_prod_qty;
    private String used_to_prod_amt;
    private String stock_price;
    private String total_material_cost;
    private String total_labor_cost;
    private String total_overhead;
    private String total_service_cost;
    private String drawing_id;
    private String dept_id;
    private String excess_rate;
    private String min_price;
    private String promote_sell_price;
    private String with_io;
    private String po_type;
    private String iss_check;
    private String eng_description;
    private String if_lot;
    private String exam_type;
    private String check_location;
    private String valid_date;
    private String not_isvalid;
    private String user_6;
    private String user_7;
    private String user_8;
    private String user_9;
    private String user_10;
    private String bqty_location;
    private String class_id;
    private String model_part_id;
    private String if_model;
    private String if_model_materiel;
    private String qc_type;
    private String min_purqty;
    private String disqty_loc;
    private String para_cfg;
    private String g_id;
    private String if_glue;
    private String if_color;
    private String std_id;
    private String project_id;
    private String cost_mode;
    private String workflow_id;
    private String if_sno;
    private String if_casio;
    private String if_weight;
    private String weight_dif;
    private String min_qty;
    private String product_material;
    private String product_region;
    private String product_style;
    private String if_issue_replace;
    private String excessship_rate;
    private String if_as;
    /**
     * Holds only whatever text the setter received; nothing in this class reads a clock to fill
     * it.
     */
    private String server_date;
    private String if_iss;
    private String if_auto_issue_part;
    private String account_mode;
    private String if_count_making;
    private String if_tools;
    private String if_control_scrap_ratio;
    private String mat_cost_rc;
    private String lab_cost_rc;
    private String mak_cost_rc;
    private String pes_cost_rc;
    private String maintenance_date;
    private String per_qty;
    private String less_rec_qty;
    private String valid_day;
    private String product_code_name;
    private String dept_name;
    private String if_up;
    private String web_ver;
    private String erp_ver;
    private String para_group_id;
    private String brand_name;
    private String unit_sale_cost_rate;
    private String location_name;
    private String create_time;

    /**
     * Returns the stored list object itself, so changes made through the returned list show up in
     * this bean, and changes to the bean's list show up in the returned list.
     */
    public List<ProductNewListBean> getBodyList() {
        return BodyList;
    }

    /**
     * Stores the caller's list reference as is and accepts null, so later changes the caller makes
     * to that list are visible through getBodyList. No this qualifier is needed because the
     * parameter bodyList and the field BodyList differ in case.
     */
    public void setBodyList(List<ProductNewListBean> bodyList) {
        BodyList = bodyList;
    }

    /**
     * Reads est_recv_date, which is declared below these accessors. Java allows methods to refer
     * to fields declared later in the class body.
     */
    public String getEst_recv_date() {
        return est_recv_date;
    }

    public void setEst_recv_date(String est_recv_date) {
        this.est_recv_date = est_recv_date;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    /**
     * Declared after the accessors that use it, but behaves like every other field: it starts null
     * and is set only through setEst_recv_date.
     */
    private String est_recv_date;

    /**
     * Declared after its accessors getVendor_name and setVendor_name above. It starts null like
     * the rest.
     */
    private String vendor_name;

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getTrans_type_name() {
        return trans_type_name;
    }

    public void setTrans_type_name(String trans_type_name) {
        this.trans_type_name = trans_type_name;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCost_center_name() {
        return cost_center_name;
    }

    public void setCost_center_name(String cost_center_name) {
        this.cost_center_name = cost_center_name;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public String getUser_Name() {
        return User_Name;
    }

    /**
     * Assigns without this because the parameter user_Name differs in case from the field
     * User_Name. Renaming the parameter to match the field would make this line assign the
     * parameter to itself and leave the field null.
     */
    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getTax_name() {
        return tax_name;
    }

    public void setTax_name(String tax_name) {
        this.tax_name = tax_name;
    }

    public String getCust_co() {
        return cust_co;
    }

    public void setCust_co(String cust_co) {
        this.cust_co = cust_co;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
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

    public String getQuantity() {
        return quantity;
    }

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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getTax_price() {
        return tax_price;
    }

    public void setTax_price(String tax_price) {
        this.tax_price = tax_price;
    }

    public String getAll_amt() {
        return all_amt;
    }

    public void setAll_amt(String all_amt) {
        this.all_amt = all_amt;
    }

    public String getEst_ship_date() {
        return est_ship_date;
    }

    public void setEst_ship_date(String est_ship_date) {
        this.est_ship_date = est_ship_date;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getZk_rate() {
        return zk_rate;
    }

    public void setZk_rate(String zk_rate) {
        this.zk_rate = zk_rate;
    }

    public String getZk_amt() {
        return zk_amt;
    }

    public void setZk_amt(String zk_amt) {
        this.zk_amt = zk_amt;
    }

    public String getApprove_man_name() {
        return approve_man_name;
    }

    public void setApprove_man_name(String approve_man_name) {
        this.approve_man_name = approve_man_name;
    }

    public String getPack_qty() {
        return pack_qty;
    }

    public void setPack_qty(String pack_qty) {
        this.pack_qty = pack_qty;
    }

    public String getTemp_qty() {
        return temp_qty;
    }

    public void setTemp_qty(String temp_qty) {
        this.temp_qty = temp_qty;
    }

    public String getUnship_qty() {
        return unship_qty;
    }

    public void setUnship_qty(String unship_qty) {
        this.unship_qty = unship_qty;
    }

    public String getDay_delayed() {
        return day_delayed;
    }

    public void setDay_delayed(String day_delayed) {
        this.day_delayed = day_delayed;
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

    public String getID() {
        return ID;
    }

    /**
     * Here this is required because the parameter has the same name as the field. Without the
     * qualifier the assignment would change only the parameter.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getQty_on_hand() {
        return qty_on_hand;
    }

    public void setQty_on_hand(String qty_on_hand) {
        this.qty_on_hand = qty_on_hand;
    }

    public String getBegginning_balance() {
        return begginning_balance;
    }

    public void setBegginning_balance(String begginning_balance) {
        this.begginning_balance = begginning_balance;
    }

    public String getStock_cost() {
        return stock_cost;
    }

    public void setStock_cost(String stock_cost) {
        this.stock_cost = stock_cost;
    }

    public String getBegin_cost() {
        return begin_cost;
    }

    public void setBegin_cost(String begin_cost) {
        this.begin_cost = begin_cost;
    }

    public String getLot_no() {
        return lot_no;
    }

    public void setLot_no(String lot_no) {
        this.lot_no = lot_no;
    }

    public String getLast_idate() {
        return last_idate;
    }

    public void setLast_idate(String last_idate) {
        this.last_idate = last_idate;
    }

    public String getLast_odate() {
        return last_odate;
    }

    public void setLast_odate(String last_odate) {
        this.last_odate = last_odate;
    }

    public String getLast_pddate() {
        return last_pddate;
    }

    public void setLast_pddate(String last_pddate) {
        this.last_pddate = last_pddate;
    }

    public String getInv_safe() {
        return inv_safe;
    }

    public void setInv_safe(String inv_safe) {
        this.inv_safe = inv_safe;
    }

    public String getLast_price() {
        return last_price;
    }

    public void setLast_price(String last_price) {
        this.last_price = last_price;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public String getBegginning_cost() {
        return begginning_cost;
    }

    public void setBegginning_cost(String begginning_cost) {
        this.begginning_cost = begginning_cost;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getDrawing_file() {
        return drawing_file;
    }

    public void setDrawing_file(String drawing_file) {
        this.drawing_file = drawing_file;
    }

    public String getLead_time() {
        return lead_time;
    }

    public void setLead_time(String lead_time) {
        this.lead_time = lead_time;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getSafety_stock() {
        return safety_stock;
    }

    public void setSafety_stock(String safety_stock) {
        this.safety_stock = safety_stock;
    }

    public String getMax_stock() {
        return max_stock;
    }

    public void setMax_stock(String max_stock) {
        this.max_stock = max_stock;
    }

    public String getUnit_material_cost() {
        return unit_material_cost;
    }

    public void setUnit_material_cost(String unit_material_cost) {
        this.unit_material_cost = unit_material_cost;
    }

    public String getUnit_labor_cost() {
        return unit_labor_cost;
    }

    public void setUnit_labor_cost(String unit_labor_cost) {
        this.unit_labor_cost = unit_labor_cost;
    }

    public String getUnit_overhead() {
        return unit_overhead;
    }

    public void setUnit_overhead(String unit_overhead) {
        this.unit_overhead = unit_overhead;
    }

    public String getInventory_value() {
        return inventory_value;
    }

    public void setInventory_value(String inventory_value) {
        this.inventory_value = inventory_value;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getFixed_lead_time() {
        return fixed_lead_time;
    }

    public void setFixed_lead_time(String fixed_lead_time) {
        this.fixed_lead_time = fixed_lead_time;
    }

    public String getOperation_id() {
        return operation_id;
    }

    public void setOperation_id(String operation_id) {
        this.operation_id = operation_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getPak_product() {
        return pak_product;
    }

    public void setPak_product(String pak_product) {
        this.pak_product = pak_product;
    }

    public String getEng_no() {
        return eng_no;
    }

    public void setEng_no(String eng_no) {
        this.eng_no = eng_no;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPz_requ() {
        return pz_requ;
    }

    public void setPz_requ(String pz_requ) {
        this.pz_requ = pz_requ;
    }

    public String getUnit_sale_cost() {
        return unit_sale_cost;
    }

    public void setUnit_sale_cost(String unit_sale_cost) {
        this.unit_sale_cost = unit_sale_cost;
    }

    public String getUnit_buy_cost() {
        return unit_buy_cost;
    }

    public void setUnit_buy_cost(String unit_buy_cost) {
        this.unit_buy_cost = unit_buy_cost;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getQc_pass_rate() {
        return qc_pass_rate;
    }

    public void setQc_pass_rate(String qc_pass_rate) {
        this.qc_pass_rate = qc_pass_rate;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getService_cost() {
        return service_cost;
    }

    public void setService_cost(String service_cost) {
        this.service_cost = service_cost;
    }

    public String getLast_saled_qty() {
        return last_saled_qty;
    }

    public void setLast_saled_qty(String last_saled_qty) {
        this.last_saled_qty = last_saled_qty;
    }

    public String getLast_saled_amt() {
        return last_saled_amt;
    }

    public void setLast_saled_amt(String last_saled_amt) {
        this.last_saled_amt = last_saled_amt;
    }

    public String getWhole_year_salqty() {
        return whole_year_salqty;
    }

    public void setWhole_year_salqty(String whole_year_salqty) {
        this.whole_year_salqty = whole_year_salqty;
    }

    public String getWhole_year_salamt() {
        return whole_year_salamt;
    }

    public void setWhole_year_salamt(String whole_year_salamt) {
        this.whole_year_salamt = whole_year_salamt;
    }

    public String getLast_owed_qty() {
        return last_owed_qty;
    }

    public void setLast_owed_qty(String last_owed_qty) {
        this.last_owed_qty = last_owed_qty;
    }

    public String getUsed_to_prod_qty() {
        return used_to_prod_qty;
    }

    public void setUsed_to_prod_qty(String used_to_prod_qty) {
        this.used_to_prod_qty = used_to_prod_qty;
    }

    public String getUsed_to_prod_amt() {
        return used_to_prod_amt;
    }

    public void setUsed_to_prod_amt(String used_to_prod_amt) {
        this.used_to_prod_amt = used_to_prod_amt;
    }

    public String getStock_price() {
        return stock_price;
    }

    public void setStock_price(String stock_price) {
        this.stock_price = stock_price;
    }

    public String getTotal_material_cost() {
        return total_material_cost;
    }

    public void setTotal_material_cost(String total_material_cost) {
        this.total_material_cost = total_material_cost;
    }

    public String getTotal_labor_cost() {
        return total_labor_cost;
    }

    public void setTotal_labor_cost(String total_labor_cost) {
        this.total_labor_cost = total_labor_cost;
    }

    public String getTotal_overhead() {
        return total_overhead;
    }

    public void setTotal_overhead(String total_overhead) {
        this.total_overhead = total_overhead;
    }

    public String getTotal_service_cost() {
        return total_service_cost;
    }

    public void setTotal_service_cost(String total_service_cost) {
        this.total_service_cost = total_service_cost;
    }

    public String getDrawing_id() {
        return drawing_id;
    }

    public void setDrawing_id(String drawing_id) {
        this.drawing_id = drawing_id;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getExcess_rate() {
        return excess_rate;
    }

    public void setExcess_rate(String excess_rate) {
        this.excess_rate = excess_rate;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getPromote_sell_price() {
        return promote_sell_price;
    }

    public void setPromote_sell_price(String promote_sell_price) {
        this.promote_sell_price = promote_sell_price;
    }

    public String getWith_io() {
        return with_io;
    }

    public void setWith_io(String with_io) {
        this.with_io = with_io;
    }

    public String getPo_type() {
        return po_type;
    }

    public void setPo_type(String po_type) {
        this.po_type = po_type;
    }

    public String getIss_check() {
        return iss_check;
    }

    public void setIss_check(String iss_check) {
        this.iss_check = iss_check;
    }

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

    public String getExam_type() {
        return exam_type;
    }

    public void setExam_type(String exam_type) {
        this.exam_type = exam_type;
    }

    public String getCheck_location() {
        return check_location;
    }

    public void setCheck_location(String check_location) {
        this.check_location = check_location;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    public String getNot_isvalid() {
        return not_isvalid;
    }

    public void setNot_isvalid(String not_isvalid) {
        this.not_isvalid = not_isvalid;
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

    public String getBqty_location() {
        return bqty_location;
    }

    public void setBqty_location(String bqty_location) {
        this.bqty_location = bqty_location;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getModel_part_id() {
        return model_part_id;
    }

    public void setModel_part_id(String model_part_id) {
        this.model_part_id = model_part_id;
    }

    public String getIf_model() {
        return if_model;
    }

    public void setIf_model(String if_model) {
        this.if_model = if_model;
    }

    public String getIf_model_materiel() {
        return if_model_materiel;
    }

    public void setIf_model_materiel(String if_model_materiel) {
        this.if_model_materiel = if_model_materiel;
    }

    public String getQc_type() {
        return qc_type;
    }

    public void setQc_type(String qc_type) {
        this.qc_type = qc_type;
    }

    public String getMin_purqty() {
        return min_purqty;
    }

    public void setMin_purqty(String min_purqty) {
        this.min_purqty = min_purqty;
    }

    public String getDisqty_loc() {
        return disqty_loc;
    }

    public void setDisqty_loc(String disqty_loc) {
        this.disqty_loc = disqty_loc;
    }

    public String getPara_cfg() {
        return para_cfg;
    }

    public void setPara_cfg(String para_cfg) {
        this.para_cfg = para_cfg;
    }

    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public String getIf_glue() {
        return if_glue;
    }

    public void setIf_glue(String if_glue) {
        this.if_glue = if_glue;
    }

    public String getIf_color() {
        return if_color;
    }

    public void setIf_color(String if_color) {
        this.if_color = if_color;
    }

    public String getStd_id() {
        return std_id;
    }

    public void setStd_id(String std_id) {
        this.std_id = std_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getCost_mode() {
        return cost_mode;
    }

    public void setCost_mode(String cost_mode) {
        this.cost_mode = cost_mode;
    }

    public String getWorkflow_id() {
        return workflow_id;
    }

    public void setWorkflow_id(String workflow_id) {
        this.workflow_id = workflow_id;
    }

    public String getIf_sno() {
        return if_sno;
    }

    public void setIf_sno(String if_sno) {
        this.if_sno = if_sno;
    }

    public String getIf_casio() {
        return if_casio;
    }

    public void setIf_casio(String if_casio) {
        this.if_casio = if_casio;
    }

    public String getIf_weight() {
        return if_weight;
    }

    public void setIf_weight(String if_weight) {
        this.if_weight = if_weight;
    }

    public String getWeight_dif() {
        return weight_dif;
    }

    public void setWeight_dif(String weight_dif) {
        this.weight_dif = weight_dif;
    }

    public String getMin_qty() {
        return min_qty;
    }

    public void setMin_qty(String min_qty) {
        this.min_qty = min_qty;
    }

    public String getProduct_material() {
        return product_material;
    }

    public void setProduct_material(String product_material) {
        this.product_material = product_material;
    }

    public String getProduct_region() {
        return product_region;
    }

    public void setProduct_region(String product_region) {
        this.product_region = product_region;
    }

    public String getProduct_style() {
        return product_style;
    }

    public void setProduct_style(String product_style) {
        this.product_style = product_style;
    }

    public String getIf_issue_replace() {
        return if_issue_replace;
    }

    public void setIf_issue_replace(String if_issue_replace) {
        this.if_issue_replace = if_issue_replace;
    }

    public String getExcessship_rate() {
        return excessship_rate;
    }

    public void setExcessship_rate(String excessship_rate) {
        this.excessship_rate = excessship_rate;
    }

    public String getIf_as() {
        return if_as;
    }

    public void setIf_as(String if_as) {
        this.if_as = if_as;
    }

    public String getServer_date() {
        return server_date;
    }

    public void setServer_date(String server_date) {
        this.server_date = server_date;
    }

    public String getIf_iss() {
        return if_iss;
    }

    public void setIf_iss(String if_iss) {
        this.if_iss = if_iss;
    }

    public String getIf_auto_issue_part() {
        return if_auto_issue_part;
    }

    public void setIf_auto_issue_part(String if_auto_issue_part) {
        this.if_auto_issue_part = if_auto_issue_part;
    }

    public String getAccount_mode() {
        return account_mode;
    }

    public void setAccount_mode(String account_mode) {
        this.account_mode = account_mode;
    }

    public String getIf_count_making() {
        return if_count_making;
    }

    public void setIf_count_making(String if_count_making) {
        this.if_count_making = if_count_making;
    }

    public String getIf_tools() {
        return if_tools;
    }

    public void setIf_tools(String if_tools) {
        this.if_tools = if_tools;
    }

    public String getIf_control_scrap_ratio() {
        return if_control_scrap_ratio;
    }

    public void setIf_control_scrap_ratio(String if_control_scrap_ratio) {
        this.if_control_scrap_ratio = if_control_scrap_ratio;
    }

    public String getMat_cost_rc() {
        return mat_cost_rc;
    }

    public void setMat_cost_rc(String mat_cost_rc) {
        this.mat_cost_rc = mat_cost_rc;
    }

    public String getLab_cost_rc() {
        return lab_cost_rc;
    }

    public void setLab_cost_rc(String lab_cost_rc) {
        this.lab_cost_rc = lab_cost_rc;
    }

    public String getMak_cost_rc() {
        return mak_cost_rc;
    }

    public void setMak_cost_rc(String mak_cost_rc) {
        this.mak_cost_rc = mak_cost_rc;
    }

    public String getPes_cost_rc() {
        return pes_cost_rc;
    }

    public void setPes_cost_rc(String pes_cost_rc) {
        this.pes_cost_rc = pes_cost_rc;
    }

    public String getMaintenance_date() {
        return maintenance_date;
    }

    public void setMaintenance_date(String maintenance_date) {
        this.maintenance_date = maintenance_date;
    }

    public String getPer_qty() {
        return per_qty;
    }

    public void setPer_qty(String per_qty) {
        this.per_qty = per_qty;
    }

    public String getLess_rec_qty() {
        return less_rec_qty;
    }

    public void setLess_rec_qty(String less_rec_qty) {
        this.less_rec_qty = less_rec_qty;
    }

    public String getValid_day() {
        return valid_day;
    }

    public void setValid_day(String valid_day) {
        this.valid_day = valid_day;
    }

    public String getProduct_code_name() {
        return product_code_name;
    }

    public void setProduct_code_name(String product_code_name) {
        this.product_code_name = product_code_name;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }

    public String getWeb_ver() {
        return web_ver;
    }

    public void setWeb_ver(String web_ver) {
        this.web_ver = web_ver;
    }

    public String getErp_ver() {
        return erp_ver;
    }

    public void setErp_ver(String erp_ver) {
        this.erp_ver = erp_ver;
    }

    public String getPara_group_id() {
        return para_group_id;
    }

    public void setPara_group_id(String para_group_id) {
        this.para_group_id = para_group_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getUnit_sale_cost_rate() {
        return unit_sale_cost_rate;
    }

    public void setUnit_sale_cost_rate(String unit_sale_cost_rate) {
        this.unit_sale_cost_rate = unit_sale_cost_rate;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
