package com.braralin.supplychain3.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Number conversions of the order screens. Text that is empty or no number counts as 0. Rounding
 * is half up (四舍五入) on the decimal value, so 10.005 gives 10.01. Amounts, prices and quantities
 * keep the decimals the company set at login (SPUtil amount/price/qty digits); the ...Str forms
 * write exactly that many decimals.
 */
public class ConvertUtils {

    private static BigDecimal decimal(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        if (value instanceof Number && !(value instanceof BigDecimal)) {
            double d = ((Number) value).doubleValue();
            // 15 significant digits drop the binary noise of double sums: 3 x 3.335 is 10.005, not
            // 10.004999999999999, and rounds to 10.01.
            return Double.isNaN(d) || Double.isInfinite(d) ? BigDecimal.ZERO
                    : new BigDecimal(value instanceof Float ? value.toString() : String.valueOf(d))
                            .round(new MathContext(15, RoundingMode.HALF_EVEN));
        }
        String text = value.toString().trim().replace(",", "");
        if (TextUtils.isEmpty(text)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static boolean isNumber(String value) {
        if (value == null || TextUtils.isEmpty(value.trim())) {
            return false;
        }
        try {
            new BigDecimal(value.trim().replace(",", ""));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static BigDecimal scale(Object value, int digits) {
        return decimal(value).setScale(Math.max(digits, 0), RoundingMode.HALF_UP);
    }

    public static double toDouble(Object value) {
        return decimal(value).doubleValue();
    }

    /**
     * defValue when the text is empty or no number.
     */
    public static double toDouble(String value, double defValue) {
        return isNumber(value) ? toDouble(value) : defValue;
    }

    /**
     * defValue also when the number is 0, e.g. an unset discount rate reads as 1 (no discount).
     */
    public static double toDouble0Def(String value, int defValue) {
        double d = toDouble(value);
        return d == 0 ? defValue : d;
    }

    /**
     * Whole part of the number, 0 when there is none.
     */
    public static Integer toInt(Object value) {
        return toInt(value, 0);
    }

    public static int toInt(Object value, int defValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = value == null ? null : value.toString();
        return isNumber(text) ? decimal(text).intValue() : defValue;
    }

    /**
     * Plain text of a number: whole numbers without ".0", no exponent. Null gives "".
     */
    public static String toString(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double || value instanceof Float || value instanceof BigDecimal) {
            BigDecimal d = decimal(value).stripTrailingZeros();
            return d.signum() == 0 ? "0" : d.toPlainString();
        }
        return value.toString();
    }

    public static Double add(Double v1, double v2) {
        return decimal(v1).add(decimal(v2)).doubleValue();
    }

    public static double subtract(Object v1, double v2) {
        return decimal(v1).subtract(decimal(v2)).doubleValue();
    }

    public static double round(double value, int digits) {
        return scale(value, digits).doubleValue();
    }

    public static double round1(Object value) {
        return scale(value, 1).doubleValue();
    }

    public static String round1Str(Object value) {
        return scale(value, 1).toPlainString();
    }

    public static double round2(Object value) {
        return scale(value, 2).doubleValue();
    }

    public static String round2Str(Object value) {
        return scale(value, 2).toPlainString();
    }

    public static double roundAmt(Object value) {
        return scale(value, SPUtil.getAmount_digit()).doubleValue();
    }

    public static String roundAmtStr(Object value) {
        return scale(value, SPUtil.getAmount_digit()).toPlainString();
    }

    public static double roundPce(Object value) {
        return scale(value, SPUtil.getPrice_digit()).doubleValue();
    }

    public static String roundPceStr(Object value) {
        return scale(value, SPUtil.getPrice_digit()).toPlainString();
    }

    public static double roundQty(Object value) {
        return scale(value, SPUtil.getQty_digit()).doubleValue();
    }

    public static String roundQtyStr(Object value) {
        return scale(value, SPUtil.getQty_digit()).toPlainString();
    }

    /**
     * The amount in the company's own currency: amount × exchange rate, as an amount. An unset rate
     * counts as 1.
     */
    public static String calculateCurrency(String exchangeRate, String amount) {
        return roundAmtStr(decimal(amount).multiply(new BigDecimal(String.valueOf(toDouble0Def(exchangeRate, 1)))));
    }
}
