/*
 * Builds the parameter maps that OldWebService turns into SOAP request properties. Each builder
 * creates a new TreeMap, adds the caller's strings unchanged, and adds credentials read from
 * SPUtil when it is called. Order-list builders send "userInfo"; the route builders send "userID"
 * and "userPWD". Because the maps are sorted by key, the request properties come out in key order,
 * not in put order.
 */
package com.braralin.supplychain3.network;

import com.braralin.supplychain3.utils.SPUtil;

import java.util.TreeMap;

public class RequestMap {


    /**
     * 获取订单列表
     *
     * @param objCondition     查询条件
     * @param PageIndex        页码
     * @param PageSize         每页显示条数
     * @param orderType        接单方向
     * @param orderByJson      排序
     * @param extendCondiction 扩展条件
     */
    public static TreeMap<String, Object> getOrderSelectListMap(String objCondition, String PageIndex, String PageSize, String orderType, String orderByJson, String extendCondiction) {
        // userInfo is read from SPUtil each time the map is built, so it reflects the stored user
        // at that moment. Page values are passed as strings, not numbers.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userInfo", SPUtil.getUserInfo());
        map.put("objCondition", objCondition);
        map.put("PageIndex", PageIndex);
        map.put("PageSize", PageSize);
        map.put("orderType", orderType);
        map.put("orderByJson", orderByJson);
        map.put("extendCondiction", extendCondiction);
        return map;
    }

    /**
     * 单张订单搜索
     *
     * @param pStrV_or_C_PlatID 操作类型
     * @param orderType         接单方向
     * @param extendCondiction  扩展条件
     */
    public static TreeMap<String, Object> getOrderSelectOnePCMap(String trans_no, String pStrV_or_C_PlatID, String orderType, String extendCondiction) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userInfo", SPUtil.getUserInfo());
        map.put("trans_no", trans_no);
        map.put("pStrV_or_C_PlatID", pStrV_or_C_PlatID);
        map.put("orderType", orderType);
        map.put("extendCondiction", extendCondiction);
        return map;
    }

    /**
     * 基础模板，带分页参数
     */
    public static TreeMap<String, Object> getExecuteRouteWithPageMap(String methodType, String paramJson, String PageIndex, String PageSize) {
        // Resulting property order, with uppercase sorting before lowercase: PageIndex, PageSize,
        // methodType, paramJson, userID, userPWD.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userID", SPUtil.getUserID());
        map.put("userPWD", SPUtil.getUserPwd());
        map.put("methodType", methodType);
        map.put("PageIndex", PageIndex);
        map.put("PageSize", PageSize);
        map.put("paramJson", paramJson);
        return map;
    }

    public static TreeMap<String, Object> getExecuteRouteMap(String methodType, String paramJson) {
        // Same as the paged variant without the two page keys, giving the order methodType,
        // paramJson, userID, userPWD.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userID", SPUtil.getUserID());
        map.put("userPWD", SPUtil.getUserPwd());
        map.put("methodType", methodType);
        map.put("paramJson", paramJson);
        return map;
    }

}
