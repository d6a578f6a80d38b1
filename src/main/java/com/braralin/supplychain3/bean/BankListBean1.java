package com.braralin.supplychain3.bean;

/**
 * One bank of the bank picker (OrderSelectListPC, orderType Bank).
 */
public class BankListBean1 {
    private String bank_id;
    private String bank_name;

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }
}
