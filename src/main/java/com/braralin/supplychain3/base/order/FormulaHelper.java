/*
 * Static arithmetic for order-line prices and amounts. Each method parses its string inputs with
 * ConvertUtils, multiplies or divides quantity, untaxed price, tax rate, taxed price, discount
 * rate or exchange rate, and returns a rounded string. Pairs of methods undo each other, such as
 * getTaxPriceUP and getUnitPriceTP, or getAllAmtA and getAmountAA. Methods that use the shared
 * static fields assign them before reading them, so a result depends only on that call's
 * arguments. Tax rates are fractions added to 1, while discount and exchange rates are plain
 * multipliers.
 */
package com.braralin.supplychain3.base.order;

import com.braralin.supplychain3.utils.ConvertUtils;

public class FormulaHelper {
    /**
     * Scratch values shared by all methods. Each call overwrites the ones it uses, so after a call
     * they hold only that call's inputs and result.
     */
    private static double dQuantity, dUnitPrice, dTaxRate, dAmount, dTaxPrice, dSysUnitPrice, dSysAmount, dSysTaxPrice, dExchangeRate, dAllAmt, dSysAllAmt;
    /**
     * Scratch values for getArpAmt and isNotValidDiscAmt, overwritten on each call like the fields
     * above.
     */
    private static double dDiscAmt,dGoodsAmt,dArpAmt;


    /**
     * The tax rate is a fraction added to 1: unit price 100 at rate 0.13 gives 113, while passing
     * 13 would give 1400. getTaxPriceUP and getTaxPrice use the same formula with the arguments in
     * another order.
     */
    public static String getTaxPriceTR(String taxRate, String unitPrice) {
        dTaxRate = ConvertUtils.toDouble(taxRate);
        dUnitPrice = ConvertUtils.toDouble(unitPrice);
        dTaxPrice = dUnitPrice * (1 + dTaxRate);
        return ConvertUtils.roundPceStr(dTaxPrice);
    }

    /**
     * Applies tax to an untaxed amount: amount 200 at rate 0.13 gives 226. getAllAmtA uses the
     * same formula.
     */
    public static String getAllAmtTR(String taxRate, String amount) {
        dTaxRate = ConvertUtils.toDouble(taxRate);
        dAmount = ConvertUtils.toDouble(amount);
        dAllAmt = dAmount * (1 + dTaxRate);
        return ConvertUtils.roundAmtStr(dAllAmt);
    }

    /**
     * Untaxed line amount is quantity × unit price × discount rate: quantity 2, price 100 and rate
     * 0.9 give 180.
     */
    public static String getAmountQ(String quantity, String unitPrice, String disRate) {
        dQuantity = ConvertUtils.toDouble(quantity);
        dUnitPrice = ConvertUtils.toDouble(unitPrice);
        double dDisRate = ConvertUtils.toDouble0Def(disRate, 1);
        dAmount = (dQuantity * dUnitPrice) * dDisRate;
        return ConvertUtils.roundAmtStr(dAmount);
    }

    /**
     * Same shape as getAmountQ but starts from the taxed price, so it yields the taxed total
     * directly. getAllAmtTP is identical.
     */
    public static String getAllAmtQ(String quantity, String taxPrice, String disRate) {
        dQuantity = ConvertUtils.toDouble(quantity);
        dTaxPrice = ConvertUtils.toDouble(taxPrice);
        double dDisRate = ConvertUtils.toDouble0Def(disRate, 1);
        dAllAmt = (dQuantity * dTaxPrice) * dDisRate;
        return ConvertUtils.roundAmtStr(dAllAmt);
    }

    public static String getTaxPriceUP(String unitPrice, String taxRate) {
        dUnitPrice = ConvertUtils.toDouble(unitPrice);
        dTaxRate = ConvertUtils.toDouble(taxRate);
        dTaxPrice = dUnitPrice * (1 + dTaxRate);
        return ConvertUtils.roundPceStr(dTaxPrice);//计算税单价后四舍五入
    }


    public static String getAmountUP(String unitPrice, String quantity, String disRate) {
        dUnitPrice = ConvertUtils.toDouble(unitPrice);
        dQuantity = ConvertUtils.toDouble(quantity);
        double dDisRate = ConvertUtils.toDouble0Def(disRate, 1);
        dAmount = (dQuantity * dUnitPrice) * dDisRate;
        return ConvertUtils.roundAmtStr(dAmount);//计算金额后四舍五入
    }

    public static String getAllAmtUP(String unitPrice, String quantity, String taxRate, String disRate) {
        dUnitPrice = ConvertUtils.toDouble(unitPrice);
        dQuantity = ConvertUtils.toDouble(quantity);
        dTaxRate = ConvertUtils.toDouble(taxRate);
        double dDisRate = ConvertUtils.toDouble0Def(disRate, 1);
        dAmount = (dQuantity * dUnitPrice) * dDisRate;
        // The untaxed amount is rounded with roundAmt before tax is applied. The tax therefore
        // multiplies the rounded amount rather than the raw product, and the result is rounded
        // again.
        dAllAmt = ConvertUtils.roundAmt(dAmount) * (dTaxRate + 1);
        return ConvertUtils.roundAmtStr(dAllAmt);//计算金额后四舍五入
    }

    /**
     * Undoes getTaxPriceUP: taxed price 113 at rate 0.13 gives 100.
     */
    public static String getUnitPriceTP(String taxPrice, String taxRate) {
        dTaxPrice = ConvertUtils.toDouble(taxPrice);
        dTaxRate = ConvertUtils.toDouble(taxRate);
        dUnitPrice = dTaxPrice / (1 + dTaxRate);
        return ConvertUtils.roundPceStr(dUnitPrice);//计算单价后四舍五入
    }

    public static String getAmountTP(String taxPrice, String quantity, String taxRate, String disRate) {
        dTaxPrice = ConvertUtils.toDouble(taxPrice);
        dQuantity = ConvertUtils.toDouble(quantity);
        dTaxRate = ConvertUtils.toDouble(taxRate);
        double dDisRate = ConvertUtils.toDouble0Def(disRate, 1);
        // Removes tax from the taxed price without rounding the unit price first: taxed price 113,
        // rate 0.13, quantity 2 and discount 1 give 200.
        dAmount = (dTaxPrice / (dTaxRate + 1) * dQuantity) * dDisRate;
        return ConvertUtils.roundAmtStr(dAmount);//计算金额后四舍五入
    }

    /**
     * Works on locals only and leaves the shared fields untouched: amount 200 at rate 0.9 gives
     * 180.
     */
    public static String getDisAmt(String amt, String rate) {
        double _rate = ConvertUtils.toDouble(rate, 1D);
        double _amt = ConvertUtils.toDouble(amt);
        return ConvertUtils.roundAmtStr(_amt * _rate);
    }

    public static String getAllAmtTP(String taxPrice, String quantity, String disRate) {
        dTaxPrice = ConvertUtils.toDouble(taxPrice);
        dQuantity = ConvertUtils.toDouble(quantity);
        double dDisRate = ConvertUtils.toDouble0Def(disRate, 1);
        dAllAmt = (dQuantity * dTaxPrice) * dDisRate;
        return ConvertUtils.roundAmtStr(dAllAmt);
    }

    /**
     * Untaxed unit price from an amount: 180 over quantity 2 gives 90.
     */
    public static String getUnitPriceA(String amount, String quantity) {
        dAmount = ConvertUtils.toDouble(amount);
        dQuantity = ConvertUtils.toDouble(quantity);
        // Double division by zero yields Infinity or NaN instead of throwing. A zero quantity
        // therefore returns the literal "0", which does not go through rounding.
        if (dQuantity == 0) {
            return "0";
        } else {
            dUnitPrice = dAmount / dQuantity;
            return ConvertUtils.roundPceStr(dUnitPrice);//计算单价后四舍五入
        }
    }

    public static String getAllAmtA(String amount, String taxRate) {
        dAmount = ConvertUtils.toDouble(amount);
        dTaxRate = ConvertUtils.toDouble(taxRate);
        dAllAmt = dAmount * (1 + dTaxRate);
        return ConvertUtils.roundAmtStr(dAllAmt);
    }

    public static String getTaxPriceA(String amount, String quantity, String taxRate) {
        dAmount = ConvertUtils.toDouble(amount);
        dQuantity = ConvertUtils.toDouble(quantity);
        dTaxRate = ConvertUtils.toDouble(taxRate);
        if (dQuantity == 0) {
            return "0";
        } else {
            dUnitPrice = dAmount / dQuantity;
            // The per-unit amount is rounded with roundAmt, not the price rounding, before tax is
            // added. Amount 226, quantity 2 and rate 0.13 give 113 × 1.13 = 127.69 before the
            // final price rounding.
            dTaxPrice = ConvertUtils.roundAmt(dUnitPrice) * (1 + dTaxRate);
            return ConvertUtils.roundPceStr(dTaxPrice);//计算单价后四舍五入
        }
    }
    /**
     * Taxed price from a taxed total: 226 over quantity 2 gives 113. A zero quantity returns "0",
     * as in getUnitPriceA.
     */
    public static String getTaxPriceAA(String all_amt, String quantity) {
        dAllAmt = ConvertUtils.toDouble(all_amt);
        dQuantity = ConvertUtils.toDouble(quantity);
        if (dQuantity == 0) {
            return "0";
        } else {
            dTaxPrice = dAllAmt / dQuantity;
            return ConvertUtils.roundPceStr(dTaxPrice);//计算单价后四舍五入
        }
    }
    /**
     * Undoes getAllAmtA: taxed total 226 at rate 0.13 gives 200.
     */
    public static String getAmountAA(String all_amt, String taxRate) {
        dAllAmt = ConvertUtils.toDouble(all_amt);
        dTaxRate = ConvertUtils.toDouble(taxRate);
        dAmount = dAllAmt / (1 + dTaxRate);
        return ConvertUtils.roundAmtStr(dAmount);
    }
    public static String getUnitPriceAA(String all_amt, String quantity, String taxRate) {
        dAllAmt = ConvertUtils.toDouble(all_amt);
        dQuantity = ConvertUtils.toDouble(quantity);
        dTaxRate = ConvertUtils.toDouble(taxRate);
        if (dQuantity == 0) {
            return "0";
        } else {
            dTaxPrice = dAllAmt / dQuantity;
            // The taxed per-unit value is rounded with roundAmt before tax is removed: total 226,
            // quantity 2 and rate 0.13 give 113 / 1.13 = 100.
            dUnitPrice = ConvertUtils.roundAmt(dTaxPrice) / (1 + dTaxRate);
            return ConvertUtils.roundPceStr(dUnitPrice);//计算单价后四舍五入
        }
    }

    /**
     * Plain price × quantity with no discount factor, unlike getAmountQ and getAmountUP.
     */
    public static String getAmount(String unitPrice, String quantity) {
        dUnitPrice = ConvertUtils.toDouble(unitPrice);
        dQuantity = ConvertUtils.toDouble(quantity);
        dAmount = dUnitPrice * dQuantity;
        return ConvertUtils.roundAmtStr(dAmount);//计算金额后四舍五入
    }

    public static String getTaxPrice(String unitPrice, String taxRate) {
        dUnitPrice = ConvertUtils.toDouble(unitPrice);
        dTaxRate = ConvertUtils.toDouble(taxRate);
        dTaxPrice = dUnitPrice * (1 + dTaxRate);
        return ConvertUtils.roundPceStr(dTaxPrice);//计算税单价后四舍五入
    }

    public static String getAllAmt(String unitPrice, String taxRate, String quantity) {
        dUnitPrice = ConvertUtils.toDouble(unitPrice);
        dTaxRate = ConvertUtils.toDouble(taxRate);
        dQuantity = ConvertUtils.toDouble(quantity);
        // The taxed price is not rounded before it is multiplied by quantity, so the result can
        // differ from rounding getTaxPrice's result and then multiplying. Price 100, rate 0.13 and
        // quantity 3 give 339.
        dAllAmt = (dUnitPrice * (1 + dTaxRate)) * dQuantity;
        return ConvertUtils.roundAmtStr(dAllAmt);
    }

    /**
     * Works on locals only and rounds with round2Str, a different helper from the roundAmtStr used
     * by the other total methods.
     */
    public static String getAllAmtStr(final String texPrice, final String quantity) {
        final double taxPriceValue = ConvertUtils.toDouble(texPrice);
        final double quantityValue = ConvertUtils.toDouble(quantity);
        double result = taxPriceValue * quantityValue;
        return ConvertUtils.round2Str(result);
    }
    /**
     * 计算arp金额
     * arpAmt=goodsAmt-discAmt
     * @param discAmt    折扣金额
     * @param goodsAmt   金额
     * @return           arp金额
     */
    public static String getArpAmt(String discAmt,String goodsAmt){
        dDiscAmt  = ConvertUtils.toDouble(discAmt);
        dGoodsAmt = ConvertUtils.toDouble(goodsAmt);
        // Goes negative when the discount exceeds the goods amount, which is exactly the case
        // isNotValidDiscAmt tests. A discount of 30 on goods of 200 gives 170.
        dArpAmt   = dGoodsAmt-dDiscAmt;
        return ConvertUtils.roundAmtStr(dArpAmt);
    }

    /**
     * 校验 折扣金额是否有效
     * @param discAmt    折扣金额
     * @param goodsAmt   金额
     * @return           折扣金额大于金额时为true
     */
    public static boolean isNotValidDiscAmt(String discAmt,String goodsAmt){
        dDiscAmt    = ConvertUtils.toDouble(discAmt);
        dGoodsAmt   = ConvertUtils.toDouble(goodsAmt);
        // The comparison is strict, so a discount equal to the goods amount counts as valid and
        // getArpAmt then returns 0.
        return dDiscAmt>dGoodsAmt;
    }


    /**
     * 本位币 –单价 ：unit_price*exchange_rate
     */
    public static String getSysUnitPrice(String unitPrice, String exchangeRate) {
        dUnitPrice = ConvertUtils.toDouble(unitPrice);
        dExchangeRate = ConvertUtils.toDouble0Def(exchangeRate,1);
        dSysUnitPrice = dUnitPrice * dExchangeRate;
        return ConvertUtils.roundPceStr(dSysUnitPrice);//计算单价后四舍五入
    }

    /**
     * 本位币 –合计未税金额 ：amt*exchange_rate
     */
    public static String getSysAmount(String amount, String exchangeRate) {
        dAmount = ConvertUtils.toDouble(amount);
        dExchangeRate = ConvertUtils.toDouble0Def(exchangeRate,1);
        // Same conversion for an untaxed amount, rounded as an amount rather than a price.
        // getSysAllAmt does the same for a taxed total.
        dSysAmount = dAmount * dExchangeRate;
        return ConvertUtils.roundAmtStr(dSysAmount);//计算金额后四舍五入
    }

    /**
     * 本位币 –含税单价：tax_price*exchange_rate
     */
    public static String getSysTaxPrice(String taxPrice, String exchangeRate) {
        dTaxPrice = ConvertUtils.toDouble(taxPrice);
        dExchangeRate = ConvertUtils.toDouble0Def(exchangeRate,1);
        dSysTaxPrice = dTaxPrice * dExchangeRate;
        return ConvertUtils.roundPceStr(dSysTaxPrice);//计算税单价后四舍五入
    }
    /**
     * 本位币 :anyAllAmt*exchange_rate
     */
    public static String getSysAllAmt(String allAmt, String exchangeRate) {
        dAllAmt = ConvertUtils.toDouble(allAmt);
        dExchangeRate = ConvertUtils.toDouble0Def(exchangeRate,1);
        dSysAllAmt = dAllAmt * dExchangeRate;
        return ConvertUtils.roundAmtStr(dSysAllAmt);//计算金额后四舍五入
    }

}
