/*
 * Reads a bank's id and name from one JSON object and exposes them through getters.
 */
package com.braralin.supplychain3.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One bank of the mall's bank picker (SelectBankList).
 */
public class BankListBean {
    private String bankId;
    private String bankName;

    /**
     * Reads the keys bank_id and bank_name; if the text is not valid JSON, the error is only
     * printed and both fields stay unchanged.
     */
    public void parseJSON(String str) {
        try {
            JSONObject jo = new JSONObject(str);
            bankId = jo.optString("bank_id");
            bankName = jo.optString("bank_name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
