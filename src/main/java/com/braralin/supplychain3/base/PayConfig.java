/*
 * Defines payment key names and pay-type codes, and turns a code into a label. getPayTypeName
 * gives the full payment-method title and getPayTypeStr the short channel name. Unknown codes give
 * an empty string, and null throws NullPointerException from the String switch.
 */
package com.braralin.supplychain3.base;

public class PayConfig {
    /**
     * key
     */
    public static final String PAY_TYPE_KEY = "type2";
    public static final String ORDER_BODY_KEY = "orderBodyKey";
    public static final String QUANTITY_KEY = "quantity";
    /**
     * 支付type
     */
    public static final String PRE_FOR_ORDER_PAY_TYPE = "PreForOrder";
    public static final String BILL_PAY_TYPE = "Bill";
    public static final String PAY_TYPE_B = "B";
    public static final String PAY_TYPE_R = "R";
    public static final String PAY_TYPE_AS = "AS";
    public static final String PAY_TYPE_WS = "WS";
    public static final String PAY_TYPE_AT = "AT";
    public static final String PAY_TYPE_WT = "WT";


    /**
     * AS and AT share one title, as do WS and WT, so the title alone cannot tell paired codes
     * apart.
     */
    public static String getPayTypeName(String payType) {
        String title = "";
        switch (payType) {
            case PAY_TYPE_B:
                title = "银联支付";
                break;
            case PAY_TYPE_R:
                title = "余额支付";
                break;
            case PAY_TYPE_AS:
                title = "支付宝支付";
                break;
            case PAY_TYPE_WS:
                title = "微信支付";
                break;
            case PAY_TYPE_AT:
                title = "支付宝支付";
                break;
            case PAY_TYPE_WT:
                title = "微信支付";
                break;
        }
        return title;
    }

    /**
     * Uses the same pairing through fall-through cases. PreForOrder and Bill are not handled and
     * return an empty string.
     */
    public static String getPayTypeStr(String paySdkType) {
        String title = "";
        switch (paySdkType) {
            case PAY_TYPE_B:
                title = "银联";
                break;
            case PAY_TYPE_AT:
            case PAY_TYPE_AS:
                title = "支付宝";
                break;
            case PAY_TYPE_WT:
            case PAY_TYPE_WS:
                title = "微信";
                break;
        }
        return title;

    }
}
