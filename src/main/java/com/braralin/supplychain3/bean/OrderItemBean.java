/*
 * Carries one record as more than a hundred String properties plus a list of OrderBodyBean rows,
 * on top of BasicCursorBean. Each value moves through its own get/set pair, which stores and
 * returns it with no parsing, checking or conversion, so numbers, flags, codes and times stay in
 * whatever text the caller supplied. No method reads or changes any field besides its own, so
 * properties can be filled in any order, and a pair of related values, such as an id and its name,
 * is never kept in step here. Three fields start as empty strings, and all others start as null
 * until set.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicCursorBean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one builds an instance with every field
 * at its initializer, and callers fill it through the setters. Declaring a constructor that takes
 * arguments would remove that no-argument form unless it is declared too. No field is volatile and
 * no method is synchronized, so one instance shared across threads needs outside coordination.
 */
public class OrderItemBean extends BasicCursorBean {
    /**
     * This field and every following one without an initializer reads as null until its setter
     * runs. Callers that call methods on a returned value, or compare it with equals, must allow
     * for that on a freshly built bean.
     */
    private String inquiry_man;
    private String inquiry_man_name;
    private String expire_date;
    private String buyer;
    private String buyer_name;
    private String brand_name;
    private String description;
    private String if_lot;
    private String if_sno;
    private String location_name;
    private String para_description;
    private String part_id;
    private String per_qty;
    private String product_code_name;
    private String purchase;
    /**
     * qty_on_hand, max_stock and safety_stock are separate strings with no relation enforced. For
     * example, a safety_stock of "50" with a max_stock of "20" is accepted and returned exactly as
     * given.
     */
    private String qty_on_hand;
    private String specification;
    private String unit_name;
    private String unit_sale_cost;
    private String unit_sale_cost_rate;
    private String uom;
    private String max_stock;
    private String safety_stock;
    /**
     * Quantity is kept as text, so setQuantity("2.50") followed by getQuantity() returns "2.50",
     * not "2.5". Those two strings are not equal under equals, even though they hold the same
     * number.
     */
    private String quantity;
    /**
     * Because of the "" initializer, getSuffix_currency on a new bean returns an empty string, not
     * null. That holds only until a caller passes null to the setter, which is stored as it is.
     */
    private String suffix_currency = "";//币别公式
    /**
     * The field name starts with an upper-case letter, while the JavaBeans property name derived
     * from getIsCanApprove is "isCanApprove". Code that maps by field name and code that maps by
     * accessor therefore see different keys. It starts as "" like the field below.
     */
    private String IsCanApprove = "";//是否可审核
    /**
     * Kept apart from IsCanApprove: nothing stops both from holding the same value, and setting
     * one leaves the other unchanged.
     */
    private String IsCanUnApprove = "";//是否可反审核

    /**
     * Field name "Preamount" and accessor-derived property "preamount" differ in the case of the
     * first letter. This matters to anything that maps by name rather than through the methods.
     */
    private String Preamount;
    /**
     * line_Restamount and line_Restall_amt are stored values, not derived ones. Adding, removing
     * or changing rows in BodyList leaves them as they were until their setters are called.
     */
    private String line_Restamount;
    private String line_Restall_amt;

    /**
     * The three pay_ fields are independent strings. Setting one neither clears nor checks the
     * others.
     */
    private String pay_type;
    private String pay_device_id;
    private String pay_trans_no;

    /**
     * Held apart from description. Setting one never copies into or clears the other.
     */
    private String eng_description;
    /**
     * An id and its matching name, like dept_id and dept_name here, are stored separately.
     * setDept_id does not refresh dept_name, so the two can disagree until both setters have run.
     * The same holds for customer, salesman, currency, tax, cost center and vendor values.
     */
    private String dept_id;
    private String dept_name;

    /**
     * 订单编号
     */
    private String trans_liu_no;
    /**
     * 业务员
     */
    private String salesman;
    /**
     * 制单人
     */
    private String user_id;
    /**
     * 买方Id
     */
    private String customer_id;
    /**
     * 预计客户通知发货日
     */
    private String est_ship_date;
    /**
     * 预计客户到货日
     */
    private String est_recv_date;
    /**
     * 价格条件
     */
    private String price_term;
    /**
     * 收款条件
     */
    private String payment_term;
    /**
     * 运输方式
     */
    private String transfer_mode;
    /**
     * 承运商
     */
    private String carrier_id;
    /**
     * 收货人
     */
    private String ship_to_id;
    /**
     * 审批人Id
     */
    private String approve_man;
    /**
     * 审批人描述
     */
    private String approve_remark;
    /**
     * 备注
     */
    private String remark;
    /**
     * 关闭  Y是N否
     */
    private String closed;
    /**
     * 税率ID
     */
    private String tax_id;
    /**
     * 单头自定义字段一
     */
    private String user_1;
    /**
     * 自定义字段二
     */
    private String user_2;
    /**
     * 自定义字段三
     */
    private String user_3;
    /**
     * 自定义字段四
     */
    private String user_4;
    /**
     * 自定义字段五
     */
    private String user_5;
    /**
     * 审批描述一
     */
    private String approve_remark1;
    /**
     * 审批描述
     */
    private String approve_remark2;
    /**
     * 收款关联单号
     */
    private String stocked_in;
    /**
     * 单据类型
     */
    private String order_type;
    /**
     * 币别
     */
    private String currency_id;
    /**
     * 币别汇率
     */
    private String exchange_rate;
    /**
     * 最后修改日期
     */
    private String edit_time;
    /**
     * 客户单别单号
     */
    private String cust_co;
    /**
     * 交易类型
     */
    private String trans_type;
    /**
     * 成本中心
     */
    private String cost_center;
    /**
     * 未收金额
     */
    private String accept_amt;
    /**
     * 公式名称
     */
    private String templet_type;
    /**
     * 是否包含包装（包装要求）
     */
    private String pak_rq;
    /**
     * 是否包含Logo
     */
    private String logo_rq;
    /**
     * Logo路径
     */
    private String logo_filepath;
    /**
     * 是否随货
     */
    private String notebook_rq;
    /**
     * 是否包含证书
     */
    private String attestation_rq;
    /**
     * 其它要求
     */
    private String others_rq;
    /**
     * 特殊通知要求
     */
    private String notice_rq;
    /**
     * 制单人
     */
    private String save_man;
    /**
     * 制单日期
     */
    private String save_time;
    /**
     * 审批日期
     */
    private String app_time;
    /**
     * 打印次数
     */
    private String print_count;
    /**
     * 文件路径
     */
    private String file_path;
    /**
     * 相关单号
     */
    private String or_trans_no;
    /**
     * 图号
     */
    private String drawing_id;
    /**
     * 相关财务编码
     */
    private String kb_trans_no;
    /**
     * 联系人
     */
    private String contact_man;
    /**
     * 手机号
     */
    private String mob_no;
    /**
     * 采购关闭  Y是N否
     */
    private String pur_closed;
    /**
     * 预估金额
     */
    private String yh_amt;
    /**
     * 已统计未税合计
     */
    private String sum_amt;
    /**
     * 电话号
     */
    private String tel_no;
    /**
     * 专案编号
     */
    private String project_id;
    /**
     * 收货单位
     */
    private String rec_inc;
    /**
     * 收货人
     */
    private String rec_man;
    /**
     * 收货地址
     */
    private String rec_addr;
    /**
     * 消货成本To计息
     */
    private String cost_closed;
    /**
     * 盘点关闭
     */
    private String map_closed;
    /**
     * 打印时间
     */
    private String print_time;
    /**
     * 是否已提交审批
     */
    private String if_sendapp;
    /**
     * 完成日期
     */
    private String finish_date;
    /**
     * 客户名称
     */
    private String customer_name;
    /**
     * 对应单据
     */
    private String trans_source;
    /**
     * 成本中心名称
     */
    private String cost_center_name;
    /**
     * 业务员
     */
    private String salesman_name;
    /**
     * 制单人
     */
    private String User_Name;
    /**
     * 审批人名称
     */
    private String approve_man_name;
    /**
     * 交易类型
     */
    private String trans_type_name;
    /**
     * 币别名称
     */
    private String currency_name;
    /**
     * 税号名称
     */
    private String tax_name;
    /**
     * 网页ID
     */
    private String web_id;
    /**
     * 税率
     */
    private String tax_rate;
    /**
     * 出貨状态
     */
    private String if_out;
    /**
     * 网页版本
     */
    private String web_ver;
    /**
     * ERP版本
     */
    private String erp_ver;
    /**
     * 客户简称
     */
    private String customer_short_name;
    /**
     * 是否客户补货 Y是N否
     */
    private String is_scp;
    /**
     * 客户补货状态 10草稿 20取消 30应用
     */
    private String scp_state;

    /**
     * 销售合同编号
     */
    private String sale_contract_no;

    /**
     * Like the other id/name pairs, vendor_id and vendor_name are set through separate calls, and
     * neither setter touches the other field.
     */
    private String vendor_id;// 供应商编号
    private String vendor_name;// 供应商名称
    private String product_types;
    /**
     * These totals are plain stored text and are never computed from BodyList, so they reflect
     * whatever the caller last set.
     */
    private String line_totalamount;
    private String line_totalall_amt;

    /**
     * Starts as null, not as an empty list. A caller that iterates the result of getBodyList on a
     * new bean must check for null first. The JavaBeans property name from the accessors is
     * "bodyList", while the field name is capitalized.
     */
    private List<OrderBodyBean> BodyList;

    public String getEng_description() {
        return eng_description;
    }

    public void setEng_description(String eng_description) {
        this.eng_description = eng_description;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getInquiry_man() {
        return inquiry_man;
    }

    public void setInquiry_man(String inquiry_man) {
        this.inquiry_man = inquiry_man;
    }

    public String getInquiry_man_name() {
        return inquiry_man_name;
    }

    public void setInquiry_man_name(String inquiry_man_name) {
        this.inquiry_man_name = inquiry_man_name;
    }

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

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getPara_description() {
        return para_description;
    }

    public void setPara_description(String para_description) {
        this.para_description = para_description;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getPer_qty() {
        return per_qty;
    }

    public void setPer_qty(String per_qty) {
        this.per_qty = per_qty;
    }

    public String getProduct_code_name() {
        return product_code_name;
    }

    public void setProduct_code_name(String product_code_name) {
        this.product_code_name = product_code_name;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public String getQty_on_hand() {
        return qty_on_hand;
    }

    public void setQty_on_hand(String qty_on_hand) {
        this.qty_on_hand = qty_on_hand;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getUnit_sale_cost() {
        return unit_sale_cost;
    }

    public void setUnit_sale_cost(String unit_sale_cost) {
        this.unit_sale_cost = unit_sale_cost;
    }

    public String getUnit_sale_cost_rate() {
        return unit_sale_cost_rate;
    }

    public void setUnit_sale_cost_rate(String unit_sale_cost_rate) {
        this.unit_sale_cost_rate = unit_sale_cost_rate;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getMax_stock() {
        return max_stock;
    }

    public void setMax_stock(String max_stock) {
        this.max_stock = max_stock;
    }

    public String getSafety_stock() {
        return safety_stock;
    }

    public void setSafety_stock(String safety_stock) {
        this.safety_stock = safety_stock;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * No parsing is done. A value such as "-3" or "abc" is stored as it is, and any numeric check
     * falls to whoever reads it back.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSuffix_currency() {
        return suffix_currency;
    }

    /**
     * Passing null replaces the "" default with null, so later reads may return null.
     */
    public void setSuffix_currency(String suffix_currency) {
        this.suffix_currency = suffix_currency;
    }

    /**
     * The return type is String, not boolean, so JavaBeans treats this as an ordinary getter whose
     * property name is "isCanApprove".
     */
    public String getIsCanApprove() {
        return IsCanApprove;
    }

    /**
     * The assignment needs no this because the parameter differs in case from the field and Java
     * names are case-sensitive. If the parameter were renamed to IsCanApprove, it would shadow the
     * field and the line would assign the parameter to itself.
     */
    public void setIsCanApprove(String isCanApprove) {
        IsCanApprove = isCanApprove;
    }

    public String getIsCanUnApprove() {
        return IsCanUnApprove;
    }

    /**
     * Assigns the field directly for the same case-difference reason as setIsCanApprove. It does
     * not check or change IsCanApprove.
     */
    public void setIsCanUnApprove(String isCanUnApprove) {
        IsCanUnApprove = isCanUnApprove;
    }

    public String getPreamount() {
        return Preamount;
    }

    /**
     * The parameter "preamount" differs in case from the field "Preamount", so the bare name on
     * the left refers to the field.
     */
    public void setPreamount(String preamount) {
        Preamount = preamount;
    }

    public String getLine_Restamount() {
        return line_Restamount;
    }

    public void setLine_Restamount(String line_Restamount) {
        this.line_Restamount = line_Restamount;
    }

    public String getLine_Restall_amt() {
        return line_Restall_amt;
    }

    public void setLine_Restall_amt(String line_Restall_amt) {
        this.line_Restall_amt = line_Restall_amt;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_device_id() {
        return pay_device_id;
    }

    public void setPay_device_id(String pay_device_id) {
        this.pay_device_id = pay_device_id;
    }

    public String getPay_trans_no() {
        return pay_trans_no;
    }

    public void setPay_trans_no(String pay_trans_no) {
        this.pay_trans_no = pay_trans_no;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Sets user_id only. save_man carries the same field comment but is a separate field with its
     * own setter, so the two can hold different values.
     */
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

    /**
     * Only customer_id changes. customer_name and customer_short_name keep their previous values
     * until set themselves.
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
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

    /**
     * ship_to_id and rec_man share the same field comment but are separate fields, and this setter
     * leaves rec_man as it was.
     */
    public void setShip_to_id(String ship_to_id) {
        this.ship_to_id = ship_to_id;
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

    /**
     * The Y/N rule in the field comment is not enforced. A lowercase "y", an empty string or null
     * is stored unchanged, and "y" is not equal to "Y" under equals.
     */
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

    public String getExchange_rate() {
        return exchange_rate;
    }

    /**
     * The rate is stored as text with no check for "0", a negative value or a non-number. Any
     * arithmetic on it, such as dividing by the parsed value, has to guard against those cases
     * where it is done.
     */
    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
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

    /**
     * No time format is checked or normalized, so values written in different layouts are stored
     * side by side exactly as given.
     */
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

    /**
     * The count is a String and this class has no increment method. Raising it means reading,
     * parsing, adding and writing back, and nothing here makes those steps atomic.
     */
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

    /**
     * Independent of closed. Setting pur_closed to "Y" leaves closed unchanged, and neither setter
     * checks the Y/N values in the field comments.
     */
    public void setPur_closed(String pur_closed) {
        this.pur_closed = pur_closed;
    }

    public String getYh_amt() {
        return yh_amt;
    }

    public void setYh_amt(String yh_amt) {
        this.yh_amt = yh_amt;
    }

    public String getSum_amt() {
        return sum_amt;
    }

    /**
     * Stored as given and not recalculated from BodyList or any line amount.
     */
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
     * The parameter user_Name differs in case from the field User_Name, so the assignment targets
     * the field without this. JavaBeans derives the property name "user_Name" from these
     * accessors.
     */
    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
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

    /**
     * tax_id, tax_name and tax_rate are set separately and never checked against each other. The
     * rate's scale is whatever the caller wrote, and nothing here tells "13" apart from "0.13".
     */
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

    public String getIs_scp() {
        return is_scp;
    }

    /**
     * The Y/N meaning in the field comment is not checked, so any string, including null, is
     * accepted.
     */
    public void setIs_scp(String is_scp) {
        this.is_scp = is_scp;
    }

    public String getScp_state() {
        return scp_state;
    }

    /**
     * The codes listed in the field comment are not enforced and no transition rule exists. For
     * example, setting "20" and then "10" simply leaves "10".
     */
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
     * Returns the stored reference itself, not a copy. Adding or removing rows through the
     * returned list changes the bean's list, and the result is null until setBodyList has been
     * called.
     */
    public List<OrderBodyBean> getBodyList() {
        return BodyList;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show through
     * getBodyList. Passing null clears it. The row totals stored in this bean are not
     * recalculated.
     */
    public void setBodyList(List<OrderBodyBean> bodyList) {
        BodyList = bodyList;
    }

    public String getLine_totalamount() {
        return line_totalamount;
    }

    /**
     * Only this total changes. line_totalall_amt and the line_Rest amounts keep their earlier
     * values.
     */
    public void setLine_totalamount(String line_totalamount) {
        this.line_totalamount = line_totalamount;
    }

    public String getLine_totalall_amt() {
        return line_totalall_amt;
    }

    public void setLine_totalall_amt(String line_totalall_amt) {
        this.line_totalall_amt = line_totalall_amt;
    }

    public String getProduct_types() {
        return product_types;
    }

    /**
     * Stored as one String. Any grouping of several values inside it follows whatever format the
     * caller used, since no splitting or joining is done here.
     */
    public void setProduct_types(String product_types) {
        this.product_types = product_types;
    }

}
