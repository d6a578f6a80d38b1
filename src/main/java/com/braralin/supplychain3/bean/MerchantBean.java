/*
 * Holds one merchant record as strings on top of BasicDataBean: identity, platform, applicant,
 * shop images, service contact, payment number and audit state, with ID marked by @BasicDataId.
 * Four static string constants code payment kinds as "1" to "4", each with a static getter, but
 * nothing in the class ties them to a field. canEdit is the only non-string instance field and
 * starts true. Every other instance field starts null unless the one-argument constructor sets
 * Platform_ID.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

public class MerchantBean extends BasicDataBean {
    /**
     * Returns the same constant that the public TAG field already exposes.
     */
    public static String getTAG() {
        return TAG;
    }

    public static final String TAG = "MerchantBean";
    public static String getALIPLAY() {
        return ALIPLAY;
    }

    public static String getWeiXin() {
        return WEI_XIN;
    }

    public static String getCCB() {
        return CCB;
    }

    public static String getUNIONPAY() {
        return UNIONPAY;
    }

    /**
     * The codes are strings, not ints, so compare them with equals; == on a string read from
     * elsewhere can be false even when the text matches.
     */
    public static final String ALIPLAY = "1";
    public static final String WEI_XIN = "2";
    public static final String CCB = "3";
    public static final String UNIONPAY= "4";
    private String PayNumber;
    public String getPayNumber() {
        return PayNumber;
    }

    public void setPayNumber(String payNumber) {
        PayNumber = payNumber;
    }


    public String getLogin_No() {
        return Login_No;
    }

    public void setLogin_No(String login_No) {
        Login_No = login_No;
    }

    private String Login_No;
    /**
     * The annotation marks ID for code that reads it; this class itself never inspects it.
     */
    @BasicDataId
    private String ID;//商家ID
    private String Platform_ID;//平台商ID
    private String Merchant_Name;//商家名称
    /**
     * Stored as the raw code; nothing here checks that it is 1 or 2.
     */
    private String Merchant_RZ_Type;//商家认证类型(1.国内，2.国际)
    private String Apply_Name;//申请人
    private String Apply_Phone;//申请人手机
    private String MerchantType;//支付类型
    public String getMerchantType() {
        return MerchantType;
    }

    public void setMerchantType(String merchantType) {
        MerchantType = merchantType;
    }

    private String OpenAccount_Img;//开户许可证Logo
    private String Shop_Logo_Img;//门店Logo
    private String Shop_Interior_Img1;//门店内景1
    private String Shop_Interior_Img2;//门店内景2
    private String Shop_Interior_Img3;//门店内景3
    private String Custome_Service_No;//客服微信或电话

    private String Alipay_Authen_Number;//支付宝认证号码

    private String Auditor_User;//审核人
    /**
     * Kept as text; no date parsing or formatting happens in this class.
     */
    private String Auditor_Time;//审核时间
    /**
     * Any string, null included, is accepted. No setter checks it against the four listed states
     * or enforces their order.
     */
    private String Auditor_Checked;//状态(1.已保存，2.已提交，3.审核通过，4.已拒绝)
    private String Auditor_Remark;//拒绝原因
    private String Create_Time;//创建时间

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    private String Value;
    /**
     * Defaults to true, so a freshly built merchant counts as editable until setCanEdit(false) is
     * called.
     */
    private boolean canEdit = true;

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Explicit super() call, equivalent to the implicit one the other constructor gets.
     */
    public MerchantBean() {
        super();
    }

    /**
     * Sets only Platform_ID; BasicDataBean's no-argument constructor still runs implicitly before
     * it, and every other field keeps its default.
     */
    public MerchantBean(String platform_ID) {
        Platform_ID = platform_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPlatform_ID() {
        return Platform_ID;
    }

    public void setPlatform_ID(String Platform_ID) {
        this.Platform_ID = Platform_ID;
    }

    public String getMerchant_Name() {
        return Merchant_Name;
    }

    public void setMerchant_Name(String Merchant_Name) {
        this.Merchant_Name = Merchant_Name;
    }

    public String getMerchant_RZ_Type() {
        return Merchant_RZ_Type;
    }

    public void setMerchant_RZ_Type(String Merchant_RZ_Type) {
        this.Merchant_RZ_Type = Merchant_RZ_Type;
    }

    public String getApply_Name() {
        return Apply_Name;
    }

    public void setApply_Name(String Apply_Name) {
        this.Apply_Name = Apply_Name;
    }

    public String getApply_Phone() {
        return Apply_Phone;
    }

    public void setApply_Phone(String Apply_Phone) {
        this.Apply_Phone = Apply_Phone;
    }

    public String getOpenAccount_Img() {
        return OpenAccount_Img;
    }

    public void setOpenAccount_Img(String OpenAccount_Img) {
        this.OpenAccount_Img = OpenAccount_Img;
    }

    public String getShop_Logo_Img() {
        return Shop_Logo_Img;
    }

    public void setShop_Logo_Img(String shop_Logo_Img) {
        Shop_Logo_Img = shop_Logo_Img;
    }

    public String getShop_Interior_Img1() {
        return Shop_Interior_Img1;
    }

    public void setShop_Interior_Img1(String shop_Interior_Img1) {
        Shop_Interior_Img1 = shop_Interior_Img1;
    }

    public String getShop_Interior_Img2() {
        return Shop_Interior_Img2;
    }

    public void setShop_Interior_Img2(String shop_Interior_Img2) {
        Shop_Interior_Img2 = shop_Interior_Img2;
    }

    public String getShop_Interior_Img3() {
        return Shop_Interior_Img3;
    }

    public void setShop_Interior_Img3(String shop_Interior_Img3) {
        Shop_Interior_Img3 = shop_Interior_Img3;
    }

    public String getCustome_Service_No() {
        return Custome_Service_No;
    }

    public void setCustome_Service_No(String custome_Service_No) {
        Custome_Service_No = custome_Service_No;
    }

    public String getAlipay_Authen_Number() {
        return Alipay_Authen_Number;
    }

    public void setAlipay_Authen_Number(String Alipay_Authen_Number) {
        this.Alipay_Authen_Number = Alipay_Authen_Number;
    }

    public String getAuditor_User() {
        return Auditor_User;
    }

    public void setAuditor_User(String Auditor_User) {
        this.Auditor_User = Auditor_User;
    }

    public String getAuditor_Time() {
        return Auditor_Time;
    }

    public void setAuditor_Time(String Auditor_Time) {
        this.Auditor_Time = Auditor_Time;
    }

    public String getAuditor_Checked() {
        return Auditor_Checked;
    }

    public void setAuditor_Checked(String Auditor_Checked) {
        this.Auditor_Checked = Auditor_Checked;
    }

    public String getAuditor_Remark() {
        return Auditor_Remark;
    }

    public void setAuditor_Remark(String Auditor_Remark) {
        this.Auditor_Remark = Auditor_Remark;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String Create_Time) {
        this.Create_Time = Create_Time;
    }
}
