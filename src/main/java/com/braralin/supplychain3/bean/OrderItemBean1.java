/*
 * Holds one order record as a flat set of String properties, each reached through a getter and a
 * setter that only read or assign their own field. Header data (document numbers, dates, customer,
 * vendor, salesman, department, currency and tax), status flags, stamps, amounts and free-text
 * requirement fields all sit side by side. Many appear as an id field paired with a separate name
 * field. No method reads any other field, so nothing keeps such a pair consistent, and the
 * accessors can be called in any order. Every value stays null until its setter is called.
 */
package com.braralin.supplychain3.bean;

/**
 * A plain mutable holder with only the implicit no-argument constructor. Unlike OrderTypeBean it
 * extends no base class, so its state is exactly the fields declared here. No member is
 * synchronized, so sharing one instance between threads that write to it needs outside locking.
 */
public class OrderItemBean1 {
    /**
     * Every field is a String, numeric and date-like ones included, so no parsing, range check or
     * format check happens here. A value such as "12.50", an empty string or null is stored and
     * returned exactly as given.
     */
    private String trans_no;
    private String trans_date;
    private String trans_type;
    private String trans_type_name;
    private String  customer_id;         //客戶代號
    private String  customer_name;     //客戶名称
    private String customer_short_name;//客戶簡稱
    private String web_id;
    private String web_ver;
    private String erp_ver;
    private String  user_id;
    /**
     * salesman holds the code and salesman_name the display text. They are set independently, so
     * changing one leaves the other stale until it is set too; the same holds for approve_man and
     * approve_man_name.
     */
    private String  salesman;
    private String  salesman_name;
    private String  buyer;
    private String  User_Name;
    /**
     * closed and pur_closed, like approved, stocked_in, map_closed, cost_closed, if_out,
     * if_sendapp and is_scp below, are flags kept as text rather than boolean. Any check on them
     * must compare string content and also handle null.
     */
    private String  closed;
    private String  pur_closed;
    private String  approved;
    private String  approve_man;
    private String approve_man_name;
    private String  dept_id;
    private String  dept_name;
    private String  inquiry_man;        //請價人员

    private String inquiry_man_name;    //請價人员名称
    /**
     * These and the other date fields (trans_date, finish_date, create_time, edit_time and the
     * rest) are text with no format enforced. Sorting or comparing them depends entirely on how
     * callers wrote them.
     */
    private String  est_recv_date;
    private String  est_ship_date;
    private String  expire_date;
    private String  price_term;
    private String  payment_term;
    private String  transfer_mode;
    private String  carrier_id;
    private String  ship_to_id;
    private String  remark;
    /**
     * order_type is only a stored code; no OrderTypeBean object is referenced or looked up from
     * here.
     */
    private String  order_type;
    private String  tax_id;
    private String  tax_name;

    /**
     * tax_rate is text, and nothing here applies it to sum_amt or any other amount, so all tax
     * arithmetic happens outside this class.
     */
    private String  tax_rate;
    private String  currency_id;
    private String currency_name;

    /**
     * exchange_rage_digit is stored apart from exchange_rate and is never applied to it here. A
     * rate of "7.123456" keeps all six decimals even when the digit field holds "4".
     */
    private String  exchange_rage_digit;    //匯率小數位
    private String  exchange_rate;          //匯率
    private String  templet_type;
    private String  approve_remark;         //審核後備註
    private String  stocked_in;
    private String  location_id;
    private String location_name;
    /**
     * save_man, save_time, app_time, print_time and print_count are never updated by this class
     * itself. Because print_count is a String, raising it means parsing, adding and writing back,
     * for example "2" to "3".
     */
    private String  save_man;
    private String  save_time;
    private String  app_time;
    private String  print_time;
    private String  print_count;
    private String  file_path;
    private String  cust_co;                //客戶廠商
    private String  trans_source;          //來源碼(是否委外)
    private String  rec_addr;               //送貨地址
    private String  contact_man;           //聯絡人
    private String  tel_no;                 //電話
    private String  mob_no;                 //手機
    private String  accept_amt;             //預收款含稅
    private String  sum_amt;                //總金額含稅
    /**
     * yh_amt, like every amount here, is text. No total is derived from other values, so sum_amt,
     * accept_amt and line_totalamount can disagree unless callers keep them in step.
     */
    private String  yh_amt;
    private String  finish_date;            //交貨日期
    private String  project_id;

    private String  cost_center;
    private String cost_center_name;
    private String  approve_remark1;        //審核接收意見
    private String  approve_remark2;        //審核後意見
    private String  create_time;
    private String  edit_time;              //修改日期
    private String  drawing_id;
    /**
     * user_1 to user_5 are generic slots with no fixed meaning in this class; only the code that
     * fills them gives them one.
     */
    private String  user_1;
    private String  user_2;
    private String  user_3;
    private String  user_4;
    private String  user_5;
    /**
     * kb_trans_no, or_trans_no and trans_liu_no are further document numbers kept beside trans_no.
     * Nothing here links them or checks them against one another.
     */
    private String  kb_trans_no;
    private String or_trans_no;
    private String  trans_liu_no;
    private String  vendor_id;            //供应商代号
    private String vendor_name;
    private String  sale_contract_no;
    private String  if_out;
    private String  product_types;         //商品種类
    private String  scp_state;
    private String  if_sendapp;
    private String is_scp;                  //是否单据关联SCP

    /**
     * The *_rq fields hold free text. logo_filepath is only a path string, so this class never
     * opens the file it names or checks that it exists.
     */
    private String  pak_rq;                 //包装要求
    private String  logo_rq;
    private String  logo_filepath;
   private String  notebook_rq;
   private String  attestation_rq;
   private String  others_rq;
   private String  notice_rq;

   private String  rec_inc;
    private String rec_man;
    private String  map_closed;
    private String  cost_closed;
    private String line_totalamount;

    /**
     * inquiry_man_name is not derived from inquiry_man; it must be set separately to match it.
     */
    public String getInquiry_man_name() {
        return inquiry_man_name;
    }

    public void setInquiry_man_name(String inquiry_man_name) {
        this.inquiry_man_name = inquiry_man_name;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    /**
     * buyer_name is declared after the accessors that use it. Java allows this because field order
     * only matters for initialisers. It is set independently of buyer, just as the other name
     * fields are set independently of their ids.
     */
    private String buyer_name;
    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }
    public String getInquiry_man() {
        return inquiry_man;
    }

    public void setInquiry_man(String inquiry_man) {
        this.inquiry_man = inquiry_man;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }


    /**
     * Preamount is declared just after these two accessors, and like the other amounts it is kept
     * as text.
     */
    public String getPreamount() {
        return Preamount;
    }

    /**
     * The field name starts with a capital letter and so differs from the lower-case parameter,
     * which is why the assignment needs no this prefix. Renaming either one to match the other
     * would require adding this. to keep writing the field.
     */
    public void setPreamount(String preamount) {
        Preamount = preamount;
    }

    /**预付款*/
    private String Preamount;
    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getTrans_no() {
        return trans_no;
    }

    /**
     * Setters overwrite without checks, so passing null clears the value and a repeated call
     * simply replaces it. Because String is immutable, callers cannot alter the stored text
     * through the reference a getter returns.
     */
    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getEst_recv_date() {
        return est_recv_date;
    }

    public void setEst_recv_date(String est_recv_date) {
        this.est_recv_date = est_recv_date;
    }

    public String getEst_ship_date() {
        return est_ship_date;
    }

    public void setEst_ship_date(String est_ship_date) {
        this.est_ship_date = est_ship_date;
    }

    public String getPrice_term() {
        return price_term;
    }

    public void setPrice_term(String price_term) {
        this.price_term = price_term;
    }

    public String getPayment_term() {
        return payment_term;
    }

    public void setPayment_term(String payment_term) {
        this.payment_term = payment_term;
    }

    public String getTransfer_mode() {
        return transfer_mode;
    }

    public void setTransfer_mode(String transfer_mode) {
        this.transfer_mode = transfer_mode;
    }

    public String getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(String carrier_id) {
        this.carrier_id = carrier_id;
    }

    public String getShip_to_id() {
        return ship_to_id;
    }

    public void setShip_to_id(String ship_to_id) {
        this.ship_to_id = ship_to_id;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getApprove_man() {
        return approve_man;
    }

    public void setApprove_man(String approve_man) {
        this.approve_man = approve_man;
    }

    public String getApprove_remark() {
        return approve_remark;
    }

    public void setApprove_remark(String approve_remark) {
        this.approve_remark = approve_remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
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

    public String getApprove_remark1() {
        return approve_remark1;
    }

    public void setApprove_remark1(String approve_remark1) {
        this.approve_remark1 = approve_remark1;
    }

    public String getApprove_remark2() {
        return approve_remark2;
    }

    public void setApprove_remark2(String approve_remark2) {
        this.approve_remark2 = approve_remark2;
    }

    public String getStocked_in() {
        return stocked_in;
    }

    public void setStocked_in(String stocked_in) {
        this.stocked_in = stocked_in;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getExchange_rage_digit() {
        return exchange_rage_digit;
    }

    public void setExchange_rage_digit(String exchange_rage_digit) {
        this.exchange_rage_digit = exchange_rage_digit;
    }

    /**
     * Returns the raw text, so converting amounts with it requires the caller to parse it.
     * Double.parseDouble, for instance, throws on both null and an empty string.
     */
    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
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

    public String getCust_co() {
        return cust_co;
    }

    public void setCust_co(String cust_co) {
        this.cust_co = cust_co;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getAccept_amt() {
        return accept_amt;
    }

    public void setAccept_amt(String accept_amt) {
        this.accept_amt = accept_amt;
    }

    public String getTemplet_type() {
        return templet_type;
    }

    public void setTemplet_type(String templet_type) {
        this.templet_type = templet_type;
    }

    public String getPak_rq() {
        return pak_rq;
    }

    public void setPak_rq(String pak_rq) {
        this.pak_rq = pak_rq;
    }

    public String getLogo_rq() {
        return logo_rq;
    }

    public void setLogo_rq(String logo_rq) {
        this.logo_rq = logo_rq;
    }

    public String getLogo_filepath() {
        return logo_filepath;
    }

    public void setLogo_filepath(String logo_filepath) {
        this.logo_filepath = logo_filepath;
    }

    public String getNotebook_rq() {
        return notebook_rq;
    }

    public void setNotebook_rq(String notebook_rq) {
        this.notebook_rq = notebook_rq;
    }

    public String getAttestation_rq() {
        return attestation_rq;
    }

    public void setAttestation_rq(String attestation_rq) {
        this.attestation_rq = attestation_rq;
    }

    public String getOthers_rq() {
        return others_rq;
    }

    public void setOthers_rq(String others_rq) {
        this.others_rq = others_rq;
    }
    public String getNotice_rq() {
        return notice_rq;
    }

    public void setNotice_rq(String notice_rq) {
        this.notice_rq = notice_rq;
    }
    public String getSave_man() {
        return save_man;
    }

    public void setSave_man(String save_man) {
        this.save_man = save_man;
    }

    public String getSave_time() {
        return save_time;
    }

    public void setSave_time(String save_time) {
        this.save_time = save_time;
    }

    public String getApp_time() {
        return app_time;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public String getPrint_count() {
        return print_count;
    }

    public void setPrint_count(String print_count) {
        this.print_count = print_count;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getOr_trans_no() {
        return or_trans_no;
    }

    public void setOr_trans_no(String or_trans_no) {
        this.or_trans_no = or_trans_no;
    }

    public String getDrawing_id() {
        return drawing_id;
    }

    public void setDrawing_id(String drawing_id) {
        this.drawing_id = drawing_id;
    }

    public String getKb_trans_no() {
        return kb_trans_no;
    }

    public void setKb_trans_no(String kb_trans_no) {
        this.kb_trans_no = kb_trans_no;
    }

    public String getContact_man() {
        return contact_man;
    }

    public void setContact_man(String contact_man) {
        this.contact_man = contact_man;
    }

    public String getMob_no() {
        return mob_no;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }

    public String getPur_closed() {
        return pur_closed;
    }

    public void setPur_closed(String pur_closed) {
        this.pur_closed = pur_closed;
    }

    public String getYh_amt() {
        return yh_amt;
    }

    public void setYh_amt(String yh_amt) {
        this.yh_amt = yh_amt;
    }

    /**
     * Returned as stored; it is not recomputed from accept_amt, yh_amt or line_totalamount.
     */
    public String getSum_amt() {
        return sum_amt;
    }

    public void setSum_amt(String sum_amt) {
        this.sum_amt = sum_amt;
    }

    public String getTel_no() {
        return tel_no;
    }

    public void setTel_no(String tel_no) {
        this.tel_no = tel_no;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getRec_inc() {
        return rec_inc;
    }

    public void setRec_inc(String rec_inc) {
        this.rec_inc = rec_inc;
    }

    public String getRec_man() {
        return rec_man;
    }

    public void setRec_man(String rec_man) {
        this.rec_man = rec_man;
    }

    public String getRec_addr() {
        return rec_addr;
    }

    public void setRec_addr(String rec_addr) {
        this.rec_addr = rec_addr;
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

    public String getTrans_liu_no() {
        return trans_liu_no;
    }

    public void setTrans_liu_no(String trans_liu_no) {
        this.trans_liu_no = trans_liu_no;
    }

    public String getPrint_time() {
        return print_time;
    }

    public void setPrint_time(String print_time) {
        this.print_time = print_time;
    }

    public String getIf_sendapp() {
        return if_sendapp;
    }

    public void setIf_sendapp(String if_sendapp) {
        this.if_sendapp = if_sendapp;
    }

    public String getFinish_date() {
        return finish_date;
    }

    public void setFinish_date(String finish_date) {
        this.finish_date = finish_date;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getTrans_source() {
        return trans_source;
    }

    public void setTrans_source(String trans_source) {
        this.trans_source = trans_source;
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
     * The parameter has the same name as the capitalised field, so this. is required here. Without
     * it the assignment would only reassign the parameter and leave the field null.
     */
    public void setUser_Name(String User_Name) {
        this.User_Name = User_Name;
    }

    public String getApprove_man_name() {
        return approve_man_name;
    }

    public void setApprove_man_name(String approve_man_name) {
        this.approve_man_name = approve_man_name;
    }

    public String getTrans_type_name() {
        return trans_type_name;
    }

    public void setTrans_type_name(String trans_type_name) {
        this.trans_type_name = trans_type_name;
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

    public String getWeb_id() {
        return web_id;
    }

    public void setWeb_id(String web_id) {
        this.web_id = web_id;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getIf_out() {
        return if_out;
    }

    public void setIf_out(String if_out) {
        this.if_out = if_out;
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

    public String getCustomer_short_name() {
        return customer_short_name;
    }

    public void setCustomer_short_name(String customer_short_name) {
        this.customer_short_name = customer_short_name;
    }

    /**
     * is_scp and scp_state are separate strings, and setting one never updates the other.
     */
    public String getIs_scp() {
        return is_scp;
    }

    public void setIs_scp(String is_scp) {
        this.is_scp = is_scp;
    }

    public String getScp_state() {
        return scp_state;
    }

    public void setScp_state(String scp_state) {
        this.scp_state = scp_state;
    }

    public String getSale_contract_no() {
        return sale_contract_no;
    }

    public void setSale_contract_no(String sale_contract_no) {
        this.sale_contract_no = sale_contract_no;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    /**
     * Like every getter here, it returns null if the matching setter was never called.
     */
    public String getLine_totalamount() {
        return line_totalamount;
    }

    public void setLine_totalamount(String line_totalamount) {
        this.line_totalamount = line_totalamount;
    }

    public String getProduct_types() {
        return product_types;
    }

    /**
     * product_types is a single String, so several kinds, if stored at all, must be packed into it
     * by the callers' own convention.
     */
    public void setProduct_types(String product_types) {
        this.product_types = product_types;
    }
}
