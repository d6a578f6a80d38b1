/*
 * Turns work time per piece and a produced quantity, all given as strings, into hours worked and
 * then a pay total, each returned as a string rounded by ConvertUtils.roundAmtStr. getLaborPerSum
 * calls getHoursWorked first. Both methods write the two static fields below, which are shared by
 * every call.
 */
package com.braralin.supplychain3.collector.ticket;

import com.braralin.supplychain3.utils.ConvertUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TicketHelper {

    private static final long MINUTE_OF_HOUR = 60; //一小时60分钟
    /**
     * Seconds in an hour: 60 × 60 = 3600, the divisor for unit S.
     */
    private static final long SECOND_OF_HOUR = MINUTE_OF_HOUR * 60; //一小时3600秒
    private static double dHoursWorked; //工作时间
    private static double dProducedQty; //完成数量

    /**
     * Source retention means these annotation types only group constants. Their fields are
     * implicit compile-time constants, which is why the switch statements can use them as case
     * labels.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CountSalaryType {
        String H = "H";     //按小时计薪
        String U = "U";     //按完成数量计薪
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface OperationUnit {
        String H = "H";      //时间单位为小时
        String M = "M";      //时间单位为分钟
        String S = "S";       //时间单位为秒
    }

    /**
     * 计算工作时间
     *
     * @param hrPerUnit 单件工时
     * @param producedQty 完成数量
     * @param operationUnit 时间单位
     * @return 工作时间
     */
    public static String getHoursWorked(String hrPerUnit, String producedQty, String operationUnit) {

        //处理数量
        double dHrPerUnit = ConvertUtils.toDouble(hrPerUnit);
        dProducedQty = ConvertUtils.toDouble(producedQty);
        // At this point the result is still in the unit of hrPerUnit; for example, 30 per piece ×
        // 4 pieces = 120.
        dHoursWorked = dProducedQty * dHrPerUnit;

        //按时间单位进行转换
        switch (operationUnit) {
            // For M, 120 / 60 = 2 hours, and for S, 7200 / 3600 = 2. H and any unknown code keep
            // the product as is, and a null unit throws NullPointerException.
            case OperationUnit.M:
                dHoursWorked /= MINUTE_OF_HOUR;
                break;
            case OperationUnit.S:
                dHoursWorked /= SECOND_OF_HOUR;
                break;
            case OperationUnit.H:
                break;
            default:
                break;
        }

        //返回计算结果
        return ConvertUtils.roundAmtStr(dHoursWorked);
    }

    /**
     * 计算工资总额
     *
     * @param hrPerUnit 单件工时
     * @param producedQty 完成数量
     * @param operationUnit 计时单位
     * @param laborPerHr 每小时工资
     * @param laborPerUnit 每件工资
     * @param countSalaryType 计薪类型
     * @return 工资总额
     */
    public static String getLaborPerSum(String hrPerUnit, String producedQty, String operationUnit, String laborPerHr, String laborPerUnit, String countSalaryType) {

        //初始化各类数值
        dProducedQty = ConvertUtils.toDouble(producedQty); //完成数量
        // Hours come back rounded and are parsed again, so hourly pay uses the rounded hours.
        dHoursWorked = ConvertUtils.toDouble(getHoursWorked(hrPerUnit, producedQty, operationUnit)); //工作时长
        double dLaborPerHr = ConvertUtils.toDouble(laborPerHr); //每小时工资
        double dLaborPerUnit = ConvertUtils.toDouble(laborPerUnit); //每件工资

        //初始化工资总额
        double dLaborPerSum = 0;

        //按计薪类型进行计算
        switch (countSalaryType) {
            // H gives 25 per hour × 2 hours = 50, and U gives 3 per piece × 4 pieces = 12. Any
            // other code leaves the total at zero.
            case TicketHelper.CountSalaryType.H:
                dLaborPerSum = dLaborPerHr * dHoursWorked;
                break;
            case TicketHelper.CountSalaryType.U:
                dLaborPerSum = dLaborPerUnit * dProducedQty;
                break;
            default:
                break;
        }

        //返回计算结果
        return ConvertUtils.roundAmtStr(dLaborPerSum);
    }
}
