/*
 * Holds one bank card record and is Serializable so it can be passed in a Bundle to the check
 * screen. AddCustCardPresenter turns it into JSON through GsonUtil as the save payload and
 * rebuilds it from detail responses. When the record is serialized, the field names as they stand,
 * including ID and Is_lock, are the keys. The presenter fills the image, credential and order-type
 * fields just before a save.
 */
package com.braralin.supplychain3.mvp_body.addcustcard;

import android.text.TextUtils;

import java.io.Serializable;

public class CustBankBean implements Serializable {
    /**
     * A fixed version number, so Java serialization of this bean keeps working only while its
     * value stays 2; changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 2L;

    private String ID;
    private String customer_id;
    /**
     * Set from the bank list result in the presenter; bank_name is not filled there.
     */
    private String bank_id;
    private String account_no;
    private String account_name;
    /**
     * Holds the position string returned by the contact-type list, not the displayed label.
     */
    private String credential_type;
    private String credential_no;
    private String tel_no;
    private String is_cetification;
    private String full_name;
    private String bank_name;

    /**
     * The five image fields hold server paths copied from the presenter's upload slots by
     * setPicDataToParam.
     */
    private String image_bank_back;
    private String image_bank_front;
    private String idcard_front_photo;
    private String idcard_back_photo;
    private String idcard_inhand_photo;
    private String province;
    private String city;
    /**
     * Read back two ways: getIs_lock returns the raw text and getIsLock reduces it to a boolean.
     */
    private String Is_lock;
    /**
     * user_id and user_pwd are filled from SPUtil before a customer-card save, so they travel
     * inside the serialized bean.
     */
    private String user_id;
    private String user_pwd;
    /**
     * Defaults to "CustomerBankCard", and the presenter sets the same value again before a
     * customer-card save.
     */
    private String orderType = "CustomerBankCard";
    /**
     * Defaults to an empty string, so the presenter sends "" for objLineListJson unless this is
     * set.
     */
    private String oldAccountNo = "";

    /**
     * Selection state for list screens; AddCustCardPresenter never reads or writes it.
     */
    private boolean isSelect;//是否被选中

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getOldAccountNo() {
        return oldAccountNo;
    }

    public void setOldAccountNo(String oldAccountNo) {
        this.oldAccountNo = oldAccountNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_pwd() {
        return user_pwd;
    }

    public void setUser_pwd(String user_pwd) {
        this.user_pwd = user_pwd;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getCredential_type() {
        return credential_type;
    }

    public void setCredential_type(String credential_type) {
        this.credential_type = credential_type;
    }

    public String getCredential_no() {
        return credential_no;
    }

    public void setCredential_no(String credential_no) {
        this.credential_no = credential_no;
    }

    public String getTel_no() {
        return tel_no;
    }

    public void setTel_no(String tel_no) {
        this.tel_no = tel_no;
    }

    public String getIs_cetification() {
        return is_cetification;
    }

    public void setIs_cetification(String is_cetification) {
        this.is_cetification = is_cetification;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getImage_bank_back() {
        return image_bank_back;
    }

    public void setImage_bank_back(String image_bank_back) {
        this.image_bank_back = image_bank_back;
    }

    public String getImage_bank_front() {
        return image_bank_front;
    }

    public void setImage_bank_front(String image_bank_front) {
        this.image_bank_front = image_bank_front;
    }

    public String getIdcard_front_photo() {
        return idcard_front_photo;
    }

    public void setIdcard_front_photo(String idcard_front_photo) {
        this.idcard_front_photo = idcard_front_photo;
    }

    public String getIdcard_back_photo() {
        return idcard_back_photo;
    }

    public void setIdcard_back_photo(String idcard_back_photo) {
        this.idcard_back_photo = idcard_back_photo;
    }

    public String getIdcard_inhand_photo() {
        return idcard_inhand_photo;
    }

    public void setIdcard_inhand_photo(String idcard_inhand_photo) {
        this.idcard_inhand_photo = idcard_inhand_photo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIs_lock() {
        return Is_lock;
    }

    /**
     * True only for exactly "Y": null, "", "N" and lowercase "y" all give false.
     */
    public boolean getIsLock() {
        return !TextUtils.isEmpty(Is_lock) && "Y".equals(Is_lock);
    }

    public void setIs_lock(String is_lock) {
        Is_lock = is_lock;
    }

}
