/*
 * Carries a flat set of report values, every one a String, with a getter and setter per field and
 * no other logic. By name the fields fall into customer and activity counts, order totals in all_,
 * Y_ and N_ variants, trans* figures, and paired *_atm and *_rate values. Nothing is computed or
 * checked here: each setter stores its argument and each getter returns it, so a field never set
 * reads as null.
 */
package com.braralin.supplychain3.bean;

public class CRMTable {
    /**
     * Capitalized unlike its neighbours, yet getCustAllQty and setCustAllQty expose it as the
     * property custAllQty; the setter can drop this. because its parameter differs in case.
     */
    private String CustAllQty;
    /**
     * Counts are kept as text, so a value such as "7" must be parsed before arithmetic, and
     * Integer.parseInt on a field never set throws NumberFormatException because the value is
     * null.
     */
    private String addCustQty;
    private String vistCustQty;
    private String serverCustQty;
    private String stayCustQty;
    private String outCustQty;
    private String outedCustQty;
    private String addLinkmanQty;
    private String addSaleRecordQty;
    private String addBusinessQty;

    private String stageChangeQty;

    /**
     * orderType and orderName are set independently of the totals below; nothing links them, so a
     * caller building one entry must set each field itself.
     */
    private String orderType;
    private String orderName;
    /**
     * The all_, Y_ and N_ fields form three stroke_count/account pairs, and each setter writes
     * only its own field, so any sum or agreement between the variants is up to the caller;
     * setting all_stroke_count to "10" leaves Y_stroke_count and N_stroke_count null.
     */
    private String all_stroke_count;
    private String all_account;
    /**
     * Because the second character is an underscore, introspection lowercases the first letter and
     * names these properties y_stroke_count, y_account, n_stroke_count and n_account.
     */
    private String Y_stroke_count;
    private String Y_account;
    private String N_stroke_count;
    private String N_account;

    /**
     * transRate is stored as given; this class does not derive it from transCustOrder,
     * transCustomer or transBusiness.
     */
    private String saleCueQty;
    private String transRate;
    private String transCustOrder;
    private String transCustomer;
    private String transBusiness;
    private String businessTransRate;
    /**
     * Each of target_atm, pre_atm, cust_atm and cash_atm has a *_rate field with the same prefix
     * below, kept as a separate string, so updating one leaves its partner unchanged.
     */
    private String target_atm;

    private String pre_atm;

    private String cust_atm;

    private String cash_atm;

    private String target_rate;

    private String pre_rate;

    private String cust_rate;

    private String cash_rate;

    public String getBusinessTransRate() {
        return businessTransRate;
    }

    public void setBusinessTransRate(String businessTransRate) {
        this.businessTransRate = businessTransRate;
    }

    public String getTarget_atm() {
        return target_atm;
    }

    public void setTarget_atm(String target_atm) {
        this.target_atm = target_atm;
    }

    public String getPre_atm() {
        return pre_atm;
    }

    public void setPre_atm(String pre_atm) {
        this.pre_atm = pre_atm;
    }

    public String getCust_atm() {
        return cust_atm;
    }

    public void setCust_atm(String cust_atm) {
        this.cust_atm = cust_atm;
    }

    public String getCash_atm() {
        return cash_atm;
    }

    public void setCash_atm(String cash_atm) {
        this.cash_atm = cash_atm;
    }

    public String getTarget_rate() {
        return target_rate;
    }

    public void setTarget_rate(String target_rate) {
        this.target_rate = target_rate;
    }

    public String getPre_rate() {
        return pre_rate;
    }

    public void setPre_rate(String pre_rate) {
        this.pre_rate = pre_rate;
    }

    public String getCust_rate() {
        return cust_rate;
    }

    public void setCust_rate(String cust_rate) {
        this.cust_rate = cust_rate;
    }

    public String getCash_rate() {
        return cash_rate;
    }

    public void setCash_rate(String cash_rate) {
        this.cash_rate = cash_rate;
    }

    public String getCustAllQty() {
        return CustAllQty;
    }

    public void setCustAllQty(String custAllQty) {
        CustAllQty = custAllQty;
    }

    public String getAddCustQty() {
        return addCustQty;
    }

    public void setAddCustQty(String addCustQty) {
        this.addCustQty = addCustQty;
    }

    public String getVistCustQty() {
        return vistCustQty;
    }

    public void setVistCustQty(String vistCustQty) {
        this.vistCustQty = vistCustQty;
    }

    public String getServerCustQty() {
        return serverCustQty;
    }

    public void setServerCustQty(String serverCustQty) {
        this.serverCustQty = serverCustQty;
    }

    public String getStayCustQty() {
        return stayCustQty;
    }

    public void setStayCustQty(String stayCustQty) {
        this.stayCustQty = stayCustQty;
    }

    public String getOutCustQty() {
        return outCustQty;
    }

    public void setOutCustQty(String outCustQty) {
        this.outCustQty = outCustQty;
    }

    public String getOutedCustQty() {
        return outedCustQty;
    }

    public void setOutedCustQty(String outedCustQty) {
        this.outedCustQty = outedCustQty;
    }

    public String getAddLinkmanQty() {
        return addLinkmanQty;
    }

    public void setAddLinkmanQty(String addLinkmanQty) {
        this.addLinkmanQty = addLinkmanQty;
    }

    public String getAddSaleRecordQty() {
        return addSaleRecordQty;
    }

    public void setAddSaleRecordQty(String addSaleRecordQty) {
        this.addSaleRecordQty = addSaleRecordQty;
    }

    public String getAddBusinessQty() {
        return addBusinessQty;
    }

    public void setAddBusinessQty(String addBusinessQty) {
        this.addBusinessQty = addBusinessQty;
    }

    public String getStageChangeQty() {
        return stageChangeQty;
    }

    public void setStageChangeQty(String stageChangeQty) {
        this.stageChangeQty = stageChangeQty;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getAll_stroke_count() {
        return all_stroke_count;
    }

    public void setAll_stroke_count(String all_stroke_count) {
        this.all_stroke_count = all_stroke_count;
    }

    public String getAll_account() {
        return all_account;
    }

    public void setAll_account(String all_account) {
        this.all_account = all_account;
    }

    public String getY_stroke_count() {
        return Y_stroke_count;
    }

    /**
     * The parameter differs in case from the field Y_stroke_count, which lets the assignment omit
     * this.; the other Y_ and N_ setters follow the same pattern.
     */
    public void setY_stroke_count(String y_stroke_count) {
        Y_stroke_count = y_stroke_count;
    }

    public String getY_account() {
        return Y_account;
    }

    public void setY_account(String y_account) {
        Y_account = y_account;
    }

    public String getN_stroke_count() {
        return N_stroke_count;
    }

    public void setN_stroke_count(String n_stroke_count) {
        N_stroke_count = n_stroke_count;
    }

    public String getN_account() {
        return N_account;
    }

    public void setN_account(String n_account) {
        N_account = n_account;
    }

    public String getSaleCueQty() {
        return saleCueQty;
    }

    public void setSaleCueQty(String saleCueQty) {
        this.saleCueQty = saleCueQty;
    }

    public String getTransBusiness() {
        return transBusiness;
    }

    public void setTransBusiness(String transBusiness) {
        this.transBusiness = transBusiness;
    }

    public String getTransCustomer() {
        return transCustomer;
    }

    public void setTransCustomer(String transCustomer) {
        this.transCustomer = transCustomer;
    }

    public String getTransCustOrder() {
        return transCustOrder;
    }

    public void setTransCustOrder(String transCustOrder) {
        this.transCustOrder = transCustOrder;
    }

    /**
     * Returns the rate text exactly as stored, with no formatting or rounding.
     */
    public String getTransRate() {
        return transRate;
    }

    public void setTransRate(String transRate) {
        this.transRate = transRate;
    }
}
