/*
 * Collects the asset status and type codes, key strings and money units for the asset screens,
 * plus static helpers that turn raw values into display text. getDistanceDay counts whole days
 * from now to a yyyy-MM-dd date; convertAssetType maps type codes to Chinese labels; convertMoney
 * picks yuan or ten-thousand-yuan units and passes the number to format, which splits off the
 * fraction and lets formatInt insert thousands commas.
 */
package com.braralin.supplychain3.finance.assets.assetslist;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Constant
{
    /**
     * 转让中
     */
    public static final int PUTAWAY = 1;

    /**
     * 已售罄
     */
    public static final int SOLD_OUT = 2;

    /**
     * 停售（融资中）
     */
    public static final int OUT_OF_PRINT = 3;

    /**
     * 已完成
     */
    public static final int FINISHED = 4;

    /**
     * Shares the value 1 with PUTAWAY, so flag codes and status codes must not be compared with
     * each other.
     */
    public static final int FINANCE = 1;

    /**
     * 资产标识
     */
    public static final int ASSETS = 2;

    /**
     * 资产背景页面的分类
     */
    public static final String TAG_CLASS      = "tagClass";
    public static final String TAG_TRAN_NO    = "trans_no";
    public static final String TAG_ASSET_ID   = "assetId";
    public static final String TAG_ASSET_TYPE = "tagAssetType";

    public static final String TAG_FINANCIER = "financier";

    /**
     * 融资人id
     */
    public static final String TAG_FINANCE_ID = "mFinancierUserId";

    /**
     * 融资人信息
     */
    public static final String TAG_FINANCE_INFO = "mFinancierUserInfo";

    /**
     * 创建人Id
     */
    public static final String TAG_CREATE_USER_ID = "createUserID";

    /**
     * 创建人名称
     */
    public static final String TAG_CREATE_USER_NAME = "createUserName";

    public static final String TAG_INVETRATE = "investrate";

    /**
     * 元换算成万元的基数
     */
    public static final double NUM_10000 = 10000;

    /**
     * 金额的单位
     */
    public static final String MONEY_UNIT = "万元";

    /**
     * 生成日期跟当前日期的距离天数
     *
     * @param date
     *         生成的日期
     * @return 距离天数
     */
    public static double getDistanceDay(String date)
    {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date             dt1;
        double           distance;
        dt1 = null;
        try
        {
            dt1 = df.parse(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        //设置默认距离天数为1天
        distance = 1;

        if (dt1 != null)
        {
            // Long division truncates toward zero before widening to double: 10.5 days ahead gives
            // 10, and 0.5 days ahead gives 0.
            distance = (dt1.getTime() - System.currentTimeMillis()) / (24 * 60 * 60 * 1000);
        }
        // A failed parse keeps the default 1, and any result below 1, including past dates, is
        // raised to 1.
        return distance > 1 ? distance : 1;
    }

    /**
     * 转化资产的类型为中文汉字
     *
     * @param type
     *         类型
     * @return 汉字表示的类型
     */
    public static String convertAssetType(int type)
    {
        String assetType;
        // Codes 1 to 4 map to labels; any other code, including 0, yields the error label.
        switch (type)
        {
            case 1:
                assetType = "应收据";
                break;
            case 2:
                assetType = "票据";
                break;
            case 3:
                assetType = "存货";
                break;
            case 4:
                assetType = "预付款";
                break;
            default:
                assetType = "状态错误";
                break;
        }
        return assetType;
    }

    /**
     * 整数部分按千位加逗号分隔，小数部分原样保留
     * @param num 需要格式化的数字
     * @return
     */
    public static String format (double num)
    {
        Log.i("sf", ""+num);
        // Example 1234567.5: the string splits into "1234567" and ".5", formatInt returns
        // "1,234,567", giving "1,234,567.5".
        String str = String.valueOf(num);
        int length = str.length();
        String number,dian;
        if(str.contains(".")){
            dian = str.substring(str.indexOf("."), length);
            number = str.substring(0, str.indexOf("."));
        }else{
            dian = ".00";
            number = str;
        }

        StringBuilder newstr = formatInt(number);

        return newstr.toString() + dian;
    }

    private static StringBuilder formatInt(String str) {
        // The minus is peeled off and put back in front so commas are placed by digits alone:
        // -1234 becomes -1,234.
        if (str.startsWith("-")) {
            return new StringBuilder("-").append(formatInt(str.substring(1)));
        }
        int length = str.length();

        // Length of the leading group: 7 digits give 1, so "1" comes first and the loop adds
        // ",234" and ",567".
        int index = length % 3;//开始截取的位置

        StringBuilder newstr = new StringBuilder();

        newstr.append(str.substring(0, index));

        // With 6 digits index is 0, so the first three digits are taken here and the loop starts
        // at 3, giving "123,456" with no leading comma.
        if(index == 0){//当是3的整数时 直截取三位
            newstr.append(str.substring(0, index + 3));
            index += 3;
        }

        for(int i = index; i < length; i+=3){
            //超出数字的位数不截取
            if(i + 3 > length){
                break;
            }
            newstr.append(",").append(str.substring(i, i + 3));
        }

        return newstr;
    }

    /**
     * 转化成万元显示，只是在显示的时候转化，原有数据不做改变
     * @param money 金额
     * @return
     */
    public static String convertMoney(double money){
        // Example: 25000 becomes 2.5 and shows as ￥2.5万元; 4000 stays below the threshold and shows
        // as ￥4,000.0元.
        if(money >= Constant.NUM_10000){
            return "￥" + Constant.format(money / Constant.NUM_10000) + Constant.MONEY_UNIT;
        }else{
            return "￥" + Constant.format(money) + "元";
        }
    }
}
