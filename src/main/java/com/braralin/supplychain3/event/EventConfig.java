package com.braralin.supplychain3.event;

/**
 * 事件总线配置文件
 */

public class EventConfig
{
    /**
     * Event keys for the event bus. Senders and receivers match on the string value, so each value
     * must stay unique and identical on both sides.
     */
    public final static String SCAN_CHECK="scan_check"; //单据审核相关事件
    public final static String SCAN_SELECT_DEPT = "scan_select_dept"; //选择部门事件

    public final static String CUST_LABLE_REFRESH="cust_lable_refresh";//客户标签管理事件
    
    public final static String EC_NEWS_UNAPPRED_QTY ="ec_news_unappred_qty";//更新首页消息未审核数
    public final static String EC_NEWS_3_PAGE ="ec_news_3_page";//更新首页消息3个页面数
    
    public final static String EC_CRM_TODO="ec_crm_todo";//CRM 待办
    public final static String EC_CRM_BIZ="ec_crm_biz";//CRM 待办
    public final static String EC_CRM_BIZ_MORE ="ec_crm_biz_more";//CRM 待办
    public final static String EC_CRM_PLAN="ec_crm_plan";//CRM 日计划
    public final static String EC_CRM_BI_TIME="ec_crm_bi_time";//CRM 日计划
    public final static String EC_CRM_SALE_QTY="ec_crm_sale_qty";//CRM 日计划
    public final static String EC_CRM_WORK_PLAN="ec_crm_work_plan";//CRM 日计划
    public final static String EC_CRM_WORK_SCHEDULE="ec_crm_work_schedule";//CRM 日计划
    public final static String EC_LEAVE_REFRESH="ec_leave_refresh";//ECNOTIFY 审批通知

    public final static String CRM_PLAN_UPDATE = "crm_plan_update"; //CRM 方案流程状态更新事件
    public final static String CRM_PLAN_SUM_UPDATE = "crm_plan_sum_update"; //帧数

    public final static String EC_TASK_TAB_QTY="ec_task_tab_qty";//更新工作台 签到、

    public final static String QUOTE_ORDER_LIST_REFRESH = "quote_order_list_refresh";
    public final static String EC_ContCust_TAB_QTY="ec_contcust_tab_qty";//更新工作台 签到、

    public final static String EC_COMMOM_UPDATE="ec_commom_update";//更新工作台 签到、
    public final static String EC_MAIN_PAGE="ec_main_page";//更新首页 签到待审核数、需求数
    public final static String EC_SIGN_APPROVE="ec_sign_approve";//更新手机端日常管理-签到签退-审批
    public final static String EC_DEF_SALES="ec_def_sales";//更新目标数
    public final static String EC_CRM_TASK="ec_crm_task";//CRM 任务

    /**
     * The constant name and its value both contain three T's. Callers use the name, so keep the
     * spelling.
     */
    public static final String
            SCAN_UPDATE_SETTTING = "scan_update_settting",//更改扫码设置事件
            SCAN_Field_Edit = "scan_field_edit"//扫码界面对字段值修改时，之间交互数据;
            ;
}
