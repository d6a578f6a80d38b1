/*
 * Fills its fields from one JSON object through parseJSON and then only exposes them through
 * getters; the selection flag is the one value that can be changed afterwards, through setChoosed.
 */
package com.braralin.supplychain3.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bank card bound to the user (GetCustomerBankCardList). Card number, name, ID number and phone
 * come AES-encrypted, as they were sent by AddBankCardInCustomerPhone.
 */
public class BankCardListBean {
    private String id;
    private String bankCardNo;
    private String accountName;
    private String credentialNo;
    private String telNo;
    private String credentialType;
    private String bankId;
    private String bankName;
    /**
     * Not read from the JSON; it starts false and only setChoosed changes it.
     */
    private boolean isChoosed;

    /**
     * Expects the text of a single JSON object; each field is read from its own server key, which
     * differs from the field name (ID, Account_no, Name and so on).
     */
    public void parseJSON(String str) {
        try {
            JSONObject jo = new JSONObject(str);
            id = jo.optString("ID");
            bankCardNo = jo.optString("Account_no");
            accountName = jo.optString("Name");
            credentialNo = jo.optString("Credential_no");
            telNo = jo.optString("Tel_no");
            credentialType = jo.optString("Credential_type");
            bankId = jo.optString("Bank_id");
            bankName = jo.optString("Bank_name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        return id;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCredentialNo() {
        return credentialNo;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }
}
