/*
 * Shared keys and request codes, such as the select-mode extra key with its mode values and the
 * category request codes.
 */
package com.braralin.supplychain3.utils;

public class CommunalConstant {

    /**
     * 选择类型
     */
    public static final String SELECT_MODE = "select_mode";
    public static final String SELECT_NORMAL = "select_normal";
    public static final String SELECT_SINGLE_MODE = "select_upper_mode";
    public static final String SELECT_MORE_PRODUCT_MODE = "select_more_mode";
    public static final String SELECT_SINGLE_PRODUCT_MODE = "select_single_mode";
    public static final String BEAN = "BEAN";

    public static final int RQ_VendorCategory=10001;
    /**
     * Derived from the previous code, so its value is 10002. Request codes here need to stay
     * distinct so that onActivityResult can tell the results apart.
     */
    public static final int RQ_CustomerCategory=RQ_VendorCategory+1;



    public static final String CHECK_MOBILE = "CheckMobile";
    public static final String REGISTER_VALIDATE = "RegisterValidate";
    public static final String CHECK_INVITE = "CheckInvite";
    public static final String REST_PASSWORD = "RestPassword";

    public static final String MSG_TYPE = "MsgType";

}
