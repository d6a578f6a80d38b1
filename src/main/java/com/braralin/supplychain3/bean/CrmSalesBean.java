/*
 * Holds one large record as a flat set of String properties, each with a plain getter and setter,
 * plus a boolean selection flag and one derived label. No setter checks, trims or converts its
 * argument, null included, and every getter except getDisable_Lable returns exactly what was last
 * stored. The fields are the only shared state, so calls can come in any order. Four properties
 * exist twice under names that differ only in letter case; each pair is backed by two separate
 * fields behind differently named accessors. getDisable_Lable is the only method that derives a
 * value, reading disable to choose between two fixed labels.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Every field is serialized, since none is static or transient. No serialVersionUID is declared,
 * so Java serialization derives one from the class structure: adding, removing or renaming a
 * member changes it, and a stream written before the change fails with InvalidClassException when
 * read back. Neither equals nor hashCode is overridden, so two instances with the same ID compare
 * unequal and count as separate entries in a HashSet or map.
 */
public class CrmSalesBean implements Serializable {
    /**
     * Unlike the other String fields, which start as null, this one starts as an empty string. A
     * fresh instance can therefore be read with getID().length() without a null check; only an
     * explicit setID(null) brings null back.
     */
    private String ID = "";
    /**
     * Starts as an empty string, as ID does. It is stored apart from ID and customer_id, and
     * nothing here copies or checks one against another, so a caller that needs them to match must
     * set each one itself.
     */
    private String Data_id = "";

    /**
     * Defaults to false and no other member reads or writes it. Because it is protected rather
     * than private, subclasses can change it without going through setSelect. It is not transient,
     * so its value is written out with the rest of the object when serialized.
     */
    protected boolean isSelect;

    /**
     * Following the boolean getter convention, this pair (isSelect and setSelect) exposes a
     * property named select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Reads the lower-case field create_man_name, which is declared further down; Java allows a
     * method to refer to a field declared later. This is a different field from the one
     * getCreate_man_name returns, so a value written through one accessor pair is invisible to the
     * other.
     */
    public String getCreate_man_nameS() {
        return create_man_name;
    }

    public void setCreate_man_nameS(String create_man_name) {
        this.create_man_name = create_man_name;
    }

    /**
     * Returns the capital-C field Create_man_name. setCreate_man_nameS does not change it, and it
     * is also separate from Create_man, so a caller must read the same field its source filled.
     */
    public String getCreate_man_name() {
        return Create_man_name;
    }

    public void setCreate_man_name(String create_man_name) {
        Create_man_name = create_man_name;
    }

    /**
     * Held separately from folow_time just below: setting one leaves the other unchanged, and
     * neither is derived from the other.
     */
    private String tolow_time;

    public String getTolow_time() {
        return tolow_time;
    }

    public void setTolow_time(String tolow_time) {
        this.tolow_time = tolow_time;
    }

    /**
     * 跟进时间
     */
    private String folow_time;

    public String getFolow_time() {
        return folow_time;
    }

    public void setFolow_time(String folow_time) {
        this.folow_time = folow_time;
    }

    /**
     * Plain text like its neighbours; no setter in this class rejects null or blank values, so
     * required-field rules must be enforced by the caller.
     */
    private String principal;

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    /**
     * City, province, zipcode, country, district and cust_add are independent fields. No combined
     * address is built here, so any display has to join them itself and cope with any of them
     * being null.
     */
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    private String zipcode;

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Distinct from url further down. The two are never synchronized, so code that reads one will
     * not see a value written to the other.
     */
    private String utl;

    public String getUtl() {
        return utl;
    }

    public void setUtl(String utl) {
        this.utl = utl;
    }

    /**
     * Stored as text. Parsing it needs a null or non-numeric guard: Double.parseDouble(null)
     * throws NullPointerException, and "" or "abc" throws NumberFormatException.
     */
    private String credit_limit;

    public String getCredit_limit() {
        return credit_limit;
    }

    public void setCredit_limit(String credit_limit) {
        this.credit_limit = credit_limit;
    }

    private String bank_no;

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    private String bank;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * Create_man_name and the create_man_name on the next line are two fields whose names differ
     * only in the case of the first letter. Java treats them as unrelated, so each keeps its own
     * value.
     */
    private String Create_man_name;
    private String create_man_name;

    /**
     * Separate from salesman, salesman2 and lately_salesman. Writing one never fills the others,
     * so a name and the value it belongs with must be set together by the caller.
     */
    private String salesman_name;

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    private String quote_mode;

    public String getQuote_mode() {
        return quote_mode;
    }

    public void setQuote_mode(String quote_mode) {
        this.quote_mode = quote_mode;
    }

    /**
     * Date values are kept as raw text with no format enforced. Ordering or comparing them must
     * parse them first, because string comparison goes character by character.
     */
    private String open_date;

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    private String first_business_date;

    public String getFirst_business_date() {
        return first_business_date;
    }

    public void setFirst_business_date(String first_business_date) {
        this.first_business_date = first_business_date;
    }

    private String lately_business_date;

    public String getLately_business_date() {
        return lately_business_date;
    }

    public void setLately_business_date(String lately_business_date) {
        this.lately_business_date = lately_business_date;
    }

    private String capital;

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    private String annual_turnover;

    public String getAnnual_turnover() {
        return annual_turnover;
    }

    public void setAnnual_turnover(String annual_turnover) {
        this.annual_turnover = annual_turnover;
    }

    /**
     * A quantity held as text. Arithmetic on it needs parsing, with the same null and non-numeric
     * guards as the other numeric-looking fields.
     */
    private String stuff_qty;

    public String getStuff_qty() {
        return stuff_qty;
    }

    public void setStuff_qty(String stuff_qty) {
        this.stuff_qty = stuff_qty;
    }

    private String sell_code;

    public String getSell_code() {
        return sell_code;
    }

    public void setSell_code(String sell_code) {
        this.sell_code = sell_code;
    }

    private String credit_code;

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    /**
     * Independent of receivable_acct_id and precash_acct_id declared later; no field is filled
     * from another.
     */
    private String ar_account_id;

    public String getAr_account_id() {
        return ar_account_id;
    }

    public void setAr_account_id(String ar_account_id) {
        this.ar_account_id = ar_account_id;
    }

    private String price_term;

    public String getPrice_term() {
        return price_term;
    }

    public void setPrice_term(String price_term) {
        this.price_term = price_term;
    }

    private String primary_currency;

    public String getPrimary_currency() {
        return primary_currency;
    }

    public void setPrimary_currency(String primary_currency) {
        this.primary_currency = primary_currency;
    }

    private String payment_term;

    public String getPayment_term() {
        return payment_term;
    }

    public void setPayment_term(String payment_term) {
        this.payment_term = payment_term;
    }

    private String transfer_mode;

    public String getTransfer_mode() {
        return transfer_mode;
    }

    public void setTransfer_mode(String transfer_mode) {
        this.transfer_mode = transfer_mode;
    }

    private String invoice_age;

    public String getInvoice_age() {
        return invoice_age;
    }

    public void setInvoice_age(String invoice_age) {
        this.invoice_age = invoice_age;
    }

    /**
     * Free text with no allowed-value check, so any value from the source is kept as is.
     */
    private String credit_status;

    public String getCredit_status() {
        return credit_status;
    }

    public void setCredit_status(String credit_status) {
        this.credit_status = credit_status;
    }

    private String carrier_id;

    public String getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(String carrier_id) {
        this.carrier_id = carrier_id;
    }

    private String monthly_reckoning;

    public String getMonthly_reckoning() {
        return monthly_reckoning;
    }

    public void setMonthly_reckoning(String monthly_reckoning) {
        this.monthly_reckoning = monthly_reckoning;
    }

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String estimated_gathering;

    public String getEstimated_gathering() {
        return estimated_gathering;
    }

    public void setEstimated_gathering(String estimated_gathering) {
        this.estimated_gathering = estimated_gathering;
    }

    /**
     * The open totals and the open counts below are stored independently. Nothing here checks that
     * a total agrees with its count: setting open_order_count to "3" leaves total_open_orders as
     * it was.
     */
    private String total_open_orders;

    public String getTotal_open_orders() {
        return total_open_orders;
    }

    public void setTotal_open_orders(String total_open_orders) {
        this.total_open_orders = total_open_orders;
    }

    private String total_open_recv;

    public String getTotal_open_recv() {
        return total_open_recv;
    }

    public void setTotal_open_recv(String total_open_recv) {
        this.total_open_recv = total_open_recv;
    }

    private String open_order_count;

    public String getOpen_order_count() {
        return open_order_count;
    }

    public void setOpen_order_count(String open_order_count) {
        this.open_order_count = open_order_count;
    }

    private String open_recv_count;

    public String getOpen_recv_count() {
        return open_recv_count;
    }

    public void setOpen_recv_count(String open_recv_count) {
        this.open_recv_count = open_recv_count;
    }

    private String foreign_customer;

    public String getForeign_customer() {
        return foreign_customer;
    }

    public void setForeign_customer(String foreign_customer) {
        this.foreign_customer = foreign_customer;
    }

    /**
     * Generic slots user_1 to user_10 follow, continued by user_11 to user_15 further down. This
     * class gives them no meaning and applies no rule, so what goes in each is settled by whoever
     * fills them.
     */
    private String user_1;

    public String getUser_1() {
        return user_1;
    }

    public void setUser_1(String user_1) {
        this.user_1 = user_1;
    }

    private String user_2;

    public String getUser_2() {
        return user_2;
    }

    public void setUser_2(String user_2) {
        this.user_2 = user_2;
    }

    private String user_3;

    public String getUser_3() {
        return user_3;
    }

    public void setUser_3(String user_3) {
        this.user_3 = user_3;
    }

    private String user_4;

    public String getUser_4() {
        return user_4;
    }

    public void setUser_4(String user_4) {
        this.user_4 = user_4;
    }

    private String user_5;

    public String getUser_5() {
        return user_5;
    }

    public void setUser_5(String user_5) {
        this.user_5 = user_5;
    }

    private String user_6;

    public String getUser_6() {
        return user_6;
    }

    public void setUser_6(String user_6) {
        this.user_6 = user_6;
    }

    private String user_7;

    public String getUser_7() {
        return user_7;
    }

    public void setUser_7(String user_7) {
        this.user_7 = user_7;
    }

    private String user_8;

    public String getUser_8() {
        return user_8;
    }

    public void setUser_8(String user_8) {
        this.user_8 = user_8;
    }

    private String user_9;

    public String getUser_9() {
        return user_9;
    }

    public void setUser_9(String user_9) {
        this.user_9 = user_9;
    }

    private String user_10;

    public String getUser_10() {
        return user_10;
    }

    public void setUser_10(String user_10) {
        this.user_10 = user_10;
    }

    private String business_no;

    public String getBusiness_no() {
        return business_no;
    }

    public void setBusiness_no(String business_no) {
        this.business_no = business_no;
    }

    /**
     * Text kept exactly as given; the name is used as it stands.
     */
    private String artifical_person;

    public String getArtifical_person() {
        return artifical_person;
    }

    public void setArtifical_person(String artifical_person) {
        this.artifical_person = artifical_person;
    }

    private String tax_register;

    public String getTax_register() {
        return tax_register;
    }

    public void setTax_register(String tax_register) {
        this.tax_register = tax_register;
    }

    /**
     * The three accept amounts here are stored independently, and no arithmetic link between them
     * is kept. Setting should_accept_amt to "100" and pre_accept_amt to "30" leaves owe_accept_amt
     * unchanged; any balance must be worked out by the caller.
     */
    private String pre_accept_amt;

    public String getPre_accept_amt() {
        return pre_accept_amt;
    }

    public void setPre_accept_amt(String pre_accept_amt) {
        this.pre_accept_amt = pre_accept_amt;
    }

    private String should_accept_amt;

    public String getShould_accept_amt() {
        return should_accept_amt;
    }

    public void setShould_accept_amt(String should_accept_amt) {
        this.should_accept_amt = should_accept_amt;
    }

    private String owe_accept_amt;

    public String getOwe_accept_amt() {
        return owe_accept_amt;
    }

    public void setOwe_accept_amt(String owe_accept_amt) {
        this.owe_accept_amt = owe_accept_amt;
    }

    private String grade;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * card_id and card_no are two separate fields; setting one does not fill the other.
     */
    private String card_id;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    private String card_no;

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    private String tax_id;

    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }

    private String region_id;

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    private String sell_grade;

    public String getSell_grade() {
        return sell_grade;
    }

    public void setSell_grade(String sell_grade) {
        this.sell_grade = sell_grade;
    }

    private String lately_follow_date;

    public String getLately_follow_date() {
        return lately_follow_date;
    }

    public void setLately_follow_date(String lately_follow_date) {
        this.lately_follow_date = lately_follow_date;
    }

    private String receivable_acct_id;

    public String getReceivable_acct_id() {
        return receivable_acct_id;
    }

    public void setReceivable_acct_id(String receivable_acct_id) {
        this.receivable_acct_id = receivable_acct_id;
    }

    private String precash_acct_id;

    public String getPrecash_acct_id() {
        return precash_acct_id;
    }

    public void setPrecash_acct_id(String precash_acct_id) {
        this.precash_acct_id = precash_acct_id;
    }

    private String vendor_id;

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    private String discount_id;

    public String getDiscount_id() {
        return discount_id;
    }

    public void setDiscount_id(String discount_id) {
        this.discount_id = discount_id;
    }

    /**
     * Declared ahead of discount_name, with its accessors placed after that field's. The order has
     * no effect on behaviour.
     */
    private String integral;

    private String discount_name;

    public String getDiscount_name() {
        return discount_name;
    }

    public void setDiscount_name(String discount_name) {
        this.discount_name = discount_name;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    private String acount_date;

    public String getAcount_date() {
        return acount_date;
    }

    public void setAcount_date(String acount_date) {
        this.acount_date = acount_date;
    }

    /**
     * locked, lock_man and lock_time are independent. Setting locked does not record who locked or
     * when, so a caller that changes the lock state must update the other two itself.
     */
    private String locked;

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    private String lock_man;

    public String getLock_man() {
        return lock_man;
    }

    public void setLock_man(String lock_man) {
        this.lock_man = lock_man;
    }

    private String lock_time;

    public String getLock_time() {
        return lock_time;
    }

    public void setLock_time(String lock_time) {
        this.lock_time = lock_time;
    }

    private String upper_cust_id;

    public String getUpper_cust_id() {
        return upper_cust_id;
    }

    public void setUpper_cust_id(String upper_cust_id) {
        this.upper_cust_id = upper_cust_id;
    }

    private String salesdept_name;

    public String getSalesdept_name() {
        return salesdept_name;
    }

    public void setSalesdept_name(String salesdept_name) {
        this.salesdept_name = salesdept_name;
    }

    /**
     * Start of the invoice fields (name, address, tel, fax, post, man, goods, others). Each is a
     * separate text value with no shared validation.
     */
    private String cust_name_of_invoice;

    public String getCust_name_of_invoice() {
        return cust_name_of_invoice;
    }

    public void setCust_name_of_invoice(String cust_name_of_invoice) {
        this.cust_name_of_invoice = cust_name_of_invoice;
    }

    private String cust_addr_of_invoice;

    public String getCust_addr_of_invoice() {
        return cust_addr_of_invoice;
    }

    public void setCust_addr_of_invoice(String cust_addr_of_invoice) {
        this.cust_addr_of_invoice = cust_addr_of_invoice;
    }

    private String cust_tel_of_invoice;

    public String getCust_tel_of_invoice() {
        return cust_tel_of_invoice;
    }

    public void setCust_tel_of_invoice(String cust_tel_of_invoice) {
        this.cust_tel_of_invoice = cust_tel_of_invoice;
    }

    private String cust_fax_of_invoice;

    public String getCust_fax_of_invoice() {
        return cust_fax_of_invoice;
    }

    public void setCust_fax_of_invoice(String cust_fax_of_invoice) {
        this.cust_fax_of_invoice = cust_fax_of_invoice;
    }

    private String protocol_no;

    public String getProtocol_no() {
        return protocol_no;
    }

    public void setProtocol_no(String protocol_no) {
        this.protocol_no = protocol_no;
    }

    /**
     * A day count held as text, not a number; "30" and "030" are stored and returned as different
     * strings.
     */
    private String invoicedays;

    public String getInvoicedays() {
        return invoicedays;
    }

    public void setInvoicedays(String invoicedays) {
        this.invoicedays = invoicedays;
    }


    private String post_of_invoice;

    public String getPost_of_invoice() {
        return post_of_invoice;
    }

    public void setPost_of_invoice(String post_of_invoice) {
        this.post_of_invoice = post_of_invoice;
    }

    private String man_of_invoice;

    public String getMan_of_invoice() {
        return man_of_invoice;
    }

    public void setMan_of_invoice(String man_of_invoice) {
        this.man_of_invoice = man_of_invoice;
    }

    private String post_addr_of_invoice;

    public String getPost_addr_of_invoice() {
        return post_addr_of_invoice;
    }

    public void setPost_addr_of_invoice(String post_addr_of_invoice) {
        this.post_addr_of_invoice = post_addr_of_invoice;
    }

    private String goods_with_invoice;

    public String getGoods_with_invoice() {
        return goods_with_invoice;
    }

    public void setGoods_with_invoice(String goods_with_invoice) {
        this.goods_with_invoice = goods_with_invoice;
    }

    private String others_of_invoice;

    public String getOthers_of_invoice() {
        return others_of_invoice;
    }

    public void setOthers_of_invoice(String others_of_invoice) {
        this.others_of_invoice = others_of_invoice;
    }

    /**
     * Continues the user_ slots started with user_1 to user_10; it behaves the same as they do.
     */
    private String user_11;

    public String getUser_11() {
        return user_11;
    }

    public void setUser_11(String user_11) {
        this.user_11 = user_11;
    }

    private String user_12;

    public String getUser_12() {
        return user_12;
    }

    public void setUser_12(String user_12) {
        this.user_12 = user_12;
    }

    private String user_13;

    public String getUser_13() {
        return user_13;
    }

    public void setUser_13(String user_13) {
        this.user_13 = user_13;
    }

    private String user_14;

    public String getUser_14() {
        return user_14;
    }

    public void setUser_14(String user_14) {
        this.user_14 = user_14;
    }

    private String user_15;

    public String getUser_15() {
        return user_15;
    }

    public void setUser_15(String user_15) {
        this.user_15 = user_15;
    }

    private String rec_other;

    public String getRec_other() {
        return rec_other;
    }

    public void setRec_other(String rec_other) {
        this.rec_other = rec_other;
    }

    /**
     * The code and its name are kept in two fields: progress_status_name, declared later, is never
     * derived from this one, so changing the code here leaves the stored name as it was.
     */
    private String progress_status;

    public String getProgress_status() {
        return progress_status;
    }

    public void setProgress_status(String progress_status) {
        this.progress_status = progress_status;
    }


    /**
     * A second mobile value, independent of mob_no; neither falls back to the other when empty.
     */
    private String mob_no2;

    public String getMob_no2() {
        return mob_no2;
    }

    public void setMob_no2(String mob_no2) {
        this.mob_no2 = mob_no2;
    }

    private String first_contact_date;

    public String getFirst_contact_date() {
        return first_contact_date;
    }

    public void setFirst_contact_date(String first_contact_date) {
        this.first_contact_date = first_contact_date;
    }

    private String service_start_date;

    public String getService_start_date() {
        return service_start_date;
    }

    public void setService_start_date(String service_start_date) {
        this.service_start_date = service_start_date;
    }

    private String service_end_date;

    public String getService_end_date() {
        return service_end_date;
    }

    public void setService_end_date(String service_end_date) {
        this.service_end_date = service_end_date;
    }

    private String service_price;

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    /**
     * Independent of if_abandon: setting a reason does not set the flag, and clearing the flag
     * does not clear the reason.
     */
    private String abandon_reason;

    public String getAbandon_reason() {
        return abandon_reason;
    }

    public void setAbandon_reason(String abandon_reason) {
        this.abandon_reason = abandon_reason;
    }

    /**
     * A flag stored as text rather than boolean. Unlike disable, no method here interprets it, so
     * comparisons against its values happen in callers.
     */
    private String if_abandon;

    public String getIf_abandon() {
        return if_abandon;
    }

    public void setIf_abandon(String if_abandon) {
        this.if_abandon = if_abandon;
    }

    private String salesman2;

    public String getSalesman2() {
        return salesman2;
    }

    public void setSalesman2(String salesman2) {
        this.salesman2 = salesman2;
    }

    /**
     * The identifier and serve_man1_name, declared later, are separate fields; a name is not
     * looked up from this value here.
     */
    private String serve_man1;

    public String getServe_man1() {
        return serve_man1;
    }

    public void setServe_man1(String serve_man1) {
        this.serve_man1 = serve_man1;
    }

    private String serve_man2;

    public String getServe_man2() {
        return serve_man2;
    }

    public void setServe_man2(String serve_man2) {
        this.serve_man2 = serve_man2;
    }

    private String vocation;

    public String getVocation() {
        return vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    private String property;

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    private String web_id;

    public String getWeb_id() {
        return web_id;
    }

    public void setWeb_id(String web_id) {
        this.web_id = web_id;
    }

    private String sale_stage;

    public String getSale_stage() {
        return sale_stage;
    }

    public void setSale_stage(String sale_stage) {
        this.sale_stage = sale_stage;
    }

    private String sum_ensemble;

    public String getSum_ensemble() {
        return sum_ensemble;
    }

    public void setSum_ensemble(String sum_ensemble) {
        this.sum_ensemble = sum_ensemble;
    }

    private String if_inside_custvend;

    public String getIf_inside_custvend() {
        return if_inside_custvend;
    }

    public void setIf_inside_custvend(String if_inside_custvend) {
        this.if_inside_custvend = if_inside_custvend;
    }

    private String rec_sign;

    public String getRec_sign() {
        return rec_sign;
    }

    public void setRec_sign(String rec_sign) {
        this.rec_sign = rec_sign;
    }

    /**
     * Besides its own getter, this is the only field another member reads; getDisable_Lable
     * derives a display label from it.
     */
    private String disable;
    public String getDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    /**
     * Chooses between two fixed labels from the current value of disable. Trace: "N" gives the
     * first label; null, "", "Y" or "n" give the second.
     */
    public String getDisable_Lable(){
        // TextUtils.isEmpty is true for both null and zero-length text, so equals is reached only
        // with a non-null value. The match is exact and case-sensitive, so "n" or " N" does not
        // take this branch.
        if (!TextUtils.isEmpty(disable) && disable.equals("N"))
            return "已作废";
        // The fallback for null, empty and any text other than exactly "N", so a record with no
        // disable value set gets this label.
        return "已处理";
    }

    /**
     * Free text with no length or format rule applied here.
     */
    private String customer_info;

    public String getCustomer_info() {
        return customer_info;
    }

    public void setCustomer_info(String customer_info) {
        this.customer_info = customer_info;
    }

    private String value_time;

    public String getValue_time() {
        return value_time;
    }

    public void setValue_time(String value_time) {
        this.value_time = value_time;
    }

    private String value_amount;

    public String getValue_amount() {
        return value_amount;
    }

    public void setValue_amount(String value_amount) {
        this.value_amount = value_amount;
    }

    private String para_cfg;

    public String getPara_cfg() {
        return para_cfg;
    }

    public void setPara_cfg(String para_cfg) {
        this.para_cfg = para_cfg;
    }

    private String lately_salesman;

    public String getLately_salesman() {
        return lately_salesman;
    }

    public void setLately_salesman(String lately_salesman) {
        this.lately_salesman = lately_salesman;
    }

    /**
     * The day settings below are text. Comparing them as strings gives wrong order:
     * "9".compareTo("10") is positive because '9' sorts after '1', so they must be parsed before
     * use as numbers.
     */
    private String return_cust_pool_date;

    public String getReturn_cust_pool_date() {
        return return_cust_pool_date;
    }

    public void setReturn_cust_pool_date(String return_cust_pool_date) {
        this.return_cust_pool_date = return_cust_pool_date;
    }

    private String allown_reuse_day;

    public String getAllown_reuse_day() {
        return allown_reuse_day;
    }

    public void setAllown_reuse_day(String allown_reuse_day) {
        this.allown_reuse_day = allown_reuse_day;
    }

    private String auto_return_day;

    public String getAuto_return_day() {
        return auto_return_day;
    }

    public void setAuto_return_day(String auto_return_day) {
        this.auto_return_day = auto_return_day;
    }

    /**
     * Like the other if_ fields, a text flag left for callers to interpret; it is not tied to
     * auto_return_day.
     */
    private String if_auto_return;

    public String getIf_auto_return() {
        return if_auto_return;
    }

    public void setIf_auto_return(String if_auto_return) {
        this.if_auto_return = if_auto_return;
    }

    /**
     * A frequency held as text; the name is used as it stands.
     */
    private String contact_frequncy;

    public String getContact_frequncy() {
        return contact_frequncy;
    }

    public void setContact_frequncy(String contact_frequncy) {
        this.contact_frequncy = contact_frequncy;
    }

    private String contact_way;

    public String getContact_way() {
        return contact_way;
    }

    public void setContact_way(String contact_way) {
        this.contact_way = contact_way;
    }

    /**
     * Independent of remind_date. Setting the flag schedules nothing and fills no date.
     */
    private String if_remind;

    public String getIf_remind() {
        return if_remind;
    }

    public void setIf_remind(String if_remind) {
        this.if_remind = if_remind;
    }

    private String lately_use_date;

    public String getLately_use_date() {
        return lately_use_date;
    }

    public void setLately_use_date(String lately_use_date) {
        this.lately_use_date = lately_use_date;
    }

    private String remind_date;

    public String getRemind_date() {
        return remind_date;
    }

    public void setRemind_date(String remind_date) {
        this.remind_date = remind_date;
    }

    private String pickup_id;

    public String getPickup_id() {
        return pickup_id;
    }

    public void setPickup_id(String pickup_id) {
        this.pickup_id = pickup_id;
    }

    private String serve_man1_name;

    public String getServe_man1_name() {
        return serve_man1_name;
    }

    public void setServe_man1_name(String serve_man1_name) {
        this.serve_man1_name = serve_man1_name;
    }

    private String serve_man2_name;

    public String getServe_man2_name() {
        return serve_man2_name;
    }

    public void setServe_man2_name(String serve_man2_name) {
        this.serve_man2_name = serve_man2_name;
    }

    /**
     * Another text flag that no method here interprets.
     */
    private String if_up;

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }

    /**
     * web_ver and erp_ver are separate text values; nothing compares or orders them here.
     */
    private String web_ver;

    public String getWeb_ver() {
        return web_ver;
    }

    public void setWeb_ver(String web_ver) {
        this.web_ver = web_ver;
    }

    private String erp_ver;

    public String getErp_ver() {
        return erp_ver;
    }

    public void setErp_ver(String erp_ver) {
        this.erp_ver = erp_ver;
    }

    private String district;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * A rate held as text. It is separate from tax_id and tax_name, so changing the id updates
     * neither the rate nor the name.
     */
    private String tax_rate;

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    private String tax_name;

    public String getTax_name() {
        return tax_name;
    }

    public void setTax_name(String tax_name) {
        this.tax_name = tax_name;
    }

    /**
     * The three idcard photo values are held independently as text; no method checks that all
     * three are present.
     */
    private String idcard_back_photo;

    public String getIdcard_back_photo() {
        return idcard_back_photo;
    }

    public void setIdcard_back_photo(String idcard_back_photo) {
        this.idcard_back_photo = idcard_back_photo;
    }

    private String idcard_front_photo;

    public String getIdcard_front_photo() {
        return idcard_front_photo;
    }

    public void setIdcard_front_photo(String idcard_front_photo) {
        this.idcard_front_photo = idcard_front_photo;
    }

    private String idcard_inhand_photo;


    public String getIdcard_inhand_photo() {
        return idcard_inhand_photo;
    }

    public void setIdcard_inhand_photo(String idcard_inhand_photo) {
        this.idcard_inhand_photo = idcard_inhand_photo;
    }

    /**
     * Not derived from progress_status; both must be set together to stay consistent.
     */
    private String progress_status_name;

    /**
     * Distinct from ID and Data_id; no accessor maps one to another.
     */
    private String customer_id;

    public String getProgress_status_name() {
        return progress_status_name;
    }

    public void setProgress_status_name(String progress_status_name) {
        this.progress_status_name = progress_status_name;
    }

    private String short_name;

    /**
     * customer_code_name and customer_code on the next line are independent; setting the code does
     * not fill the name.
     */
    private String customer_code_name;
    private String customer_code;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }


    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getCustomer_code_name() {
        return customer_code_name;
    }

    public void setCustomer_code_name(String customer_code_name) {
        this.customer_code_name = customer_code_name;
    }

    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    /**
     * Returns the empty string, not null, on a fresh instance, because of the field's initializer.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Like getID, returns the initial empty string until a setter replaces it.
     */
    public String getData_id() {
        return Data_id;
    }

    public void setData_id(String Data_id) {
        this.Data_id = Data_id;
    }

    private String linkman;

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    private String mob_no;

    public String getMob_no() {
        return mob_no;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }


    private String customer_source;

    public String getCustomer_source() {
        return customer_source;
    }

    public void setCustomer_source(String customer_source) {
        this.customer_source = customer_source;
    }

    /**
     * Full_name here and full_name declared below differ only in case and are separate fields.
     * getFull_name reads this one; getFull_nameA reads the other.
     */
    private String Full_name;

    public String getFull_name() {
        return Full_name;
    }

    public void setFull_name(String Full_name) {
        this.Full_name = Full_name;
    }

    private String full_name;

    /**
     * Returns the lower-case full_name, which setFull_name never writes. Only setFull_nameA fills
     * it.
     */
    public String getFull_nameA() {
        return full_name;
    }

    public void setFull_nameA(String full_name) {
        this.full_name = full_name;
    }

    /**
     * Only a capital-C form exists for this value; there is no second field for it.
     */
    private String Cue_detail;

    public String getCue_detail() {
        return Cue_detail;
    }

    public void setCue_detail(String Cue_detail) {
        this.Cue_detail = Cue_detail;
    }



    /**
     * Separate from salesman_name and salesman2; writing the identifier here fills no name.
     */
    private String salesman;

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    private String salesdept;

    public String getSalesdept() {
        return salesdept;
    }

    public void setSalesdept(String salesdept) {
        this.salesdept = salesdept;
    }

    /**
     * Free-text status with no allowed-value check; unrelated to disable and progress_status.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String telephone;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    private String facsimile;

    public String getFacsimile() {
        return facsimile;
    }

    public void setFacsimile(String facsimile) {
        this.facsimile = facsimile;
    }

    private String e_mail;

    public String getE_mail() {
        return e_mail;
    }

    public void setE_mail(String e_mail) {
        this.e_mail = e_mail;
    }

    /**
     * Distinct from utl declared earlier; each has its own getter and setter.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The capital-W field name makes the accessor pair getWx_number and setWx_number.
     */
    private String Wx_number;

    public String getWx_number() {
        return Wx_number;
    }

    public void setWx_number(String Wx_number) {
        this.Wx_number = Wx_number;
    }

    private String qq_number;

    public String getQq_number() {
        return qq_number;
    }

    public void setQq_number(String qq_number) {
        this.qq_number = qq_number;
    }

    /**
     * An address line separate from the city, province and district fields; no combined value is
     * built.
     */
    private String cust_add;

    public String getCust_add() {
        return cust_add;
    }

    public void setCust_add(String cust_add) {
        this.cust_add = cust_add;
    }

    /**
     * Independent of dept_name and salesdept, which hold their own values.
     */
    private String department;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    private String Job;

    public String getJob() {
        return Job;
    }

    public void setJob(String Job) {
        this.Job = Job;
    }

    /**
     * Independent of Create_man_name and create_man_name; setting this does not look up or fill
     * either name.
     */
    private String Create_man;

    public String getCreate_man() {
        return Create_man;
    }

    public void setCreate_man(String Create_man) {
        this.Create_man = Create_man;
    }

    /**
     * Create_time here and create_time below are separate fields, reached through getCreate_time
     * and getCreate_timeS.
     */
    private String Create_time;

    public String getCreate_time() {
        return Create_time;
    }

    public void setCreate_time(String Create_time) {
        this.Create_time = Create_time;
    }

    private String create_time;

    /**
     * Reads the lower-case create_time, which only setCreate_timeS writes; it stays null if only
     * setCreate_time was called.
     */
    public String getCreate_timeS() {
        return create_time;
    }

    public void setCreate_timeS(String create_time) {
        this.create_time = create_time;
    }

    private String Edit_man;

    public String getEdit_man() {
        return Edit_man;
    }

    public void setEdit_man(String Edit_man) {
        this.Edit_man = Edit_man;
    }

    private String Edit_time;

    public String getEdit_time() {
        return Edit_time;
    }

    public void setEdit_time(String Edit_time) {
        this.Edit_time = Edit_time;
    }

    /**
     * Lower-case partner of Edit_time, reached through getEdit_timeS and setEdit_timeS. Writing
     * one leaves the other unchanged.
     */
    private String edit_time;

    public String getEdit_timeS() {
        return edit_time;
    }

    public void setEdit_timeS(String edit_time) {
        this.edit_time = edit_time;
    }

    /**
     * The Change, Assign and Get fields below come in person-and-time pairs, each set on its own.
     * Setting the person records no time, so both must be written to keep them consistent.
     */
    private String Change_man;

    public String getChange_man() {
        return Change_man;
    }

    public void setChange_man(String Change_man) {
        this.Change_man = Change_man;
    }

    private String Change_time;

    public String getChange_time() {
        return Change_time;
    }

    public void setChange_time(String Change_time) {
        this.Change_time = Change_time;
    }

    private String Assign_man;

    public String getAssign_man() {
        return Assign_man;
    }

    public void setAssign_man(String Assign_man) {
        this.Assign_man = Assign_man;
    }

    private String Assign_time;

    public String getAssign_time() {
        return Assign_time;
    }

    public void setAssign_time(String Assign_time) {
        this.Assign_time = Assign_time;
    }

    private String Get_man;

    public String getGet_man() {
        return Get_man;
    }

    public void setGet_man(String Get_man) {
        this.Get_man = Get_man;
    }

    private String Get_time;

    public String getGet_time() {
        return Get_time;
    }

    public void setGet_time(String Get_time) {
        this.Get_time = Get_time;
    }

    /**
     * Separate from department and salesdept_name; nothing here chooses among them.
     */
    private String dept_name;

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    /**
     * The last plain text property; like the others, it accepts null and is returned unchanged.
     */
    private String employee_name;

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }
}
