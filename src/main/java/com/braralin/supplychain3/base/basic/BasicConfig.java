/*
 * Shared request codes and key strings for basic-data screens. The numeric codes repeat the values
 * in BasicActivity, so a code from either class matches the same message or request.
 */
package com.braralin.supplychain3.base.basic;

public class BasicConfig {
    /**
     * 获取一条数据的请求标志
     */
    public static final int GET_DETAIL_WHAT = 331;
    /**
     * 添加一条数据的请求标志
     */
    public static final int ADD_DETAIL_WHAT = 333;
    /**
     * 更新一条数据的请求标志
     */
    public static final int UPDATA_DETAIL_WHAT = 332;

    /**
     * 获取模块是否自动编号
     */
    public static final int GET_SYS_ARGUMENT_WHAT = 9170;

    /**
     * Same value as BasicActivity.GET_LIST_WHAT.
     */
    public static final int GET_LIST_FLAG = 334; //获取数据列表的请求标志

    /**
     * Key under which BasicActivity puts the automatic numbering result in the Bundle passed to
     * the add page.
     */
    public static final String IS_AUTO_CODING = "isAutoCoding";  //获取模块是否是自动编号返回bundle的key

    /**
     * Key values differ in case and wording, for example Address against Address_Info and location
     * against location_Info, so they must be used exactly as written.
     */
    public static final String ADDRESS1 = "Address";  //地址
    public static final String LOCATION = "location";  //地点
    public static final String CUSTOMER_CATEGORY = "customer_category";//客户分类
    public static final String VENDOR_CATEGORY = "vendor_category";//供应商分类
    public static final String PRODUCT_CATEGORY = "product_category";//产品分类
    public static final String PARA_CATEGORY = "para_category";//参数分类
    public static final String PARA_GROUP="para_group";//参数
    public static final String BRAND = "brand";//品牌
    public static final String CURRENCY = "currency";//币别
    public static final String DEPARTMENT = "department";//部门
    public static final String UNITS = "units";//单位
    public static final String EMPLOYEE = "employee";//员工
    public static final String VISIT_CODE = "visit_code";//拜访
    public static final String PRODUCTONSHELVES= "ProductOnShelves";//产品上架
    public static final String PARA= "para";//产品类型
    public static final String ADDRESS_INFO="Address_Info";//地址查询
    public static final String LOCATION_INFO="location_Info";//地址查询
    public static final String CUSTOMER = "customer";//客户
    public static final String VENDOR = "vendor";//供应商
    public static final String PART = "part";//商品
    public static final String TAX_ID_INFO = "tax_id_info";//税种
    public static final String Progress_Status="progress_status";//进度
}
