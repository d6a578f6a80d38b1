/*
 * Inserts thousands separators into a string of digits.
 */
package com.braralin.supplychain3.utils;

public class MoneyFormat {

    /**
     * 增加金钱格式化
     */
    public static String outputMoney(String SumStr) {
        String ouputStr = "";
        // The length is counted on the raw string. Strings of 3 or fewer characters are returned
        // unchanged, except that "" becomes "0".
        int sum = SumStr.length();
        if (sum <= 3) {
            if (SumStr.isEmpty()) {
                SumStr = "0";
            }
            return SumStr;
        } else {
            // rmod characters come before the first comma. For "1234567", rmod is 1, so "1" is
            // followed by ",234" and ",567" to give "1,234,567". For "123456", rmod is 0 and the
            // first group gets no comma, giving "123,456".
            int rmod = sum % 3;
            if (rmod == 0)
                ouputStr = "";
            else
                ouputStr = SumStr.substring(0, rmod);
            String iRemai;
            for (int i = 0; i < Math.floor(SumStr.length() / 3); i++) {
                iRemai = "";
                if (rmod == 0 && i == 0) {
                    iRemai += SumStr.substring(i * 3 + rmod, i * 3 + rmod + 3);
                } else
                    iRemai += "," + SumStr.substring(i * 3 + rmod, i * 3 + rmod + 3);
                ouputStr += iRemai;
            }
        }
        return ouputStr;
    }
}
