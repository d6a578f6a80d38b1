/*
 * Shared constants for the app: activity result codes, CRM status codes, module IDs, bundle and
 * preference keys, scan parameter and field names, dialog texts, encode and display mode values,
 * and date-filter labels. Two static lookups turn a CRM status code or a scan field name into a
 * Chinese display label. Every member is static, so callers read the fields directly and the class
 * holds no mutable state. Both lookups return an empty string when the input matches none of their
 * cases.
 */
package com.braralin.supplychain3.config;

import android.text.TextUtils;

/**
 * 常量类
 */
public class Constants {


    // Activity页面跳转code
    public static final int RESULT_OK = -1;
    /**
     * These custom result codes (100 to 103) stay clear of RESULT_OK, which is -1 like the Android
     * platform value, and of 0, so a caller's onActivityResult can tell an approval, delete,
     * update or add apart from a plain OK or cancel.
     */
    public static final int Result_Approved = 100;//审批完成
    public static final int Result_Delete = 101;//删除成功
    public static final int Result_Update = 102;//更新成功
    public static final int Result_Add = 103;//新增成功



    // CRM常量
    public static final String CRM_N = "N";//未分配
    /**
     * Each CRM status is a single upper-case letter, and getCrmStatus maps only these five letters
     * to a label.
     */
    public static final String CRM_A = "A";//已分配
    public static final String CRM_Y = "Y";//已转换
    public static final String CRM_F = "F";//跟进中
    public static final String CRM_V = "V";//已作废
    /**
     * A null or empty input skips every comparison and returns the empty string. Matching is exact
     * and case-sensitive, so "A" gives the assigned label while "a" or "X" falls through every
     * branch and also returns the empty string.
     */
    public static String getCrmStatus(String temp){
        String status = "";
        if(!TextUtils.isEmpty(temp)){
            if(CRM_N.equals(temp)){
                status = "未分配";
            } else if(CRM_A.equals(temp)){
                status = "已分配";
            }else if(CRM_Y.equals(temp)){
                status = "已转换";
            }else if(CRM_F.equals(temp)){
                status = "跟进中";
            }else if(CRM_V.equals(temp)){
                status = "已作废";
            }
        }
        // status keeps its initial empty value unless one branch matched, so callers get the empty
        // string rather than null for any unknown code.
        return status;
    }




    // 微服务ID
    public static final String MID_BASE = "BASE";//主数据
    public static final String MID_SYS = "SYS";//系统模块
    public static final String MID_INV = "INV";//库存模块
    public static final String MID_PUR = "PUR";//采购模块
    public static final String MID_SFC = "SFC";//生产制造
    public static final String MID_ACT = "ACT";//消息
    public static final String MID_SAL = "SAL";//销售订单
    public static final String MID_CRM = "CRM";//CRM
    public static final String MID_QUC = "QUC";//质量管理
    public static final String MID_FIN = "FIN";//财务

    // Notice Type
    public static final String NC_ACTIVITY = "Activity";
    public static final String NC_SYSTEM = "System";

    // Bundle Key
    public static final String BKey_BasicDataListBean = "BasicDataListBean";

    // Bundle  Key
    public static final String KEY_FUNID = "funId";
    /**
     * These strings are the keys for extras passed between screens, so the sending and receiving
     * sides must use the same constant for a value to be found.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_LIST = "list";
    public static final String KEY_ADAPTER = "key_adapter";
    public static final String KEY_JSON = "json";
    public static final String KEY_MAP = "map";
    public static final String KEY_SHOW_MODE = "show_mode";//展示样式
    public static final String KEY_UP_DOWN = "up_down";
    public static final String KEY_HEAD = "head";
    public static final String KEY_TYPE = "type";
    public static final String KEY_BEAN = "bean";
    public static final String KEY_Notice_ID = "Notice_ID";
    public static final String KEY_SELECT = "isSelect";
    public static final String KEY_MORE_SELECT = "isMoreSelect";
    public static final String KEY_SALES_NAME = "salesName";
    public static final String KEY_SALES_ID = "salesId";
    public static final String KEY_DEPT_ID = "deptId";
    public static final String KEY_DEPT_NAME = "deptName";
    public static final String KEY_BIZ_ID = "bizId";
    public static final String KEY_BIZ_NAME = "bizName";
    public static final String CUST_ID = "CUST_ID";
    public static final String CUST_NAME = "CUST_NAME";

    // SP
    public static final String SC_CONTROL = "control";//管控
    public static final String SC_PART = "part";
    public static final String SC_HIGHER_LEVEL = "higherlevel";
    public static final String SC_SCAN = "scan";
    // 扫描单据参数
    public static final String SCAN_CTR_numcount = "numcount";//重复扫描，序列号累加
    public static final String SCAN_CTR_qty_split = "qty_split";//一个序列号可以被多次扫描
    public static final String SCAN_CTR_user_6_count = "user_6_count";//6层序列号算法中的BOM级数
    public static final String SCAN_CTR_if_repeat = "if_repeat";//行号重复时累加
    public static final String SCAN_CTR_failed_id_col = "failed_id_col";//扫描重复的漏扫单
    public static final String SCAN_CTR_instock_lot_no_by_no = "instock_lot_no_by_no";//入库序列号带入生产序列号
    /**
     * The field names here differ from their values ("scan_base_qty", "scan_by_qty"), so lookups
     * must use the constant and not a string built from the field name.
     */
    public static final String SCAN_CTR_ctr_base_qty = "scan_base_qty";//一物多码基本包装数量
    public static final String SCAN_CTR_ctr_on_base_qty = "scan_by_qty";// 一物多码计件包装数量
    public static final String SCAN_CTR_pre_trans_ischeck = "pre_trans_ischeck";//上级单号单头输入模式
    public static final String SCAN_CTR_if_lot_no_first = "if_lot_no_first";
    public static final String SCAN_CTR_cost_center = "cost_center";//成本中心
    public static final String SCAN_SPECIAL_part_delimiter = "partdelimiter";//物料分隔符，多个物料中间的分隔符
    public static final String SCAN_SPECIAL_pre_delimiter = "predelimiter";//上级单号分隔符
    /**
     * These are the field names of a scanned document; getScanTitle gives display labels for seven
     * of them.
     */
    public static final String SCAN_line_no = "line_no";
    public static final String SCAN_pre_line_no = "pre_line_no";
    public static final String SCAN_employee_id = "employee_id";
    public static final String SCAN_operation_id = "operation_id";
    public static final String SCAN_location_id = "location_id";
    public static final String SCAN_pre_trans_no = "pre_trans_no";
    public static final String SCAN_part_id = "part_id";
    public static final String SCAN_product_serial_no = "product_serial_no";
    public static final String SCAN_wo_batch_no = "wo_batch_no";
    public static final String SCAN_po_line_no = "po_line_no";
    public static final String SCAN_po_no = "po_no";
    public static final String SCAN_quantity = "quantity";
    public static final String SCAN_combcode = "combcode";
    public static final String SCAN_save = "save";
    public static final String SCAN_fieldconfig = "fieldconfig";
    public static final String SCAN_lot_no = "lot_no";
    public static final String SCAN_temp_shipper_no = "temp_shipper_no";

    /**
     * Switching on a String compares with equals, so matching is exact and case-sensitive. A null
     * argument throws NullPointerException from the switch. Names with no case, such as SCAN_po_no
     * or SCAN_save, leave text empty. For example, "lot_no" returns the batch-number label, and
     * "line_no" returns the serial-number label.
     */
    public static String getScanTitle(String temp){
        String text = "";
        // Case labels must be compile-time constants, which these static final Strings are.
        // Because SCAN_line_no and SCAN_PART_line_no both hold "line_no", passing either one gives
        // the same label.
        switch (temp){
            case  SCAN_pre_trans_no :
                text = "上级单号";
                break;
            case  SCAN_part_id :
                text = "物料代号";
                break;
            case  SCAN_lot_no :
                text = "批号";
                break;
            case  SCAN_line_no :
                text = "序列号";
                break;
            case  SCAN_location_id :
                text = "仓库";
                break;
            case  SCAN_quantity :
                text = "数量";
                break;
            case  SCAN_combcode :
                text = "组合条码";
                break;
        }
        return  text;
    }

    /**
     * Three of these part-line names share their values with the SCAN_ fields above ("line_no",
     * "part_id", "quantity"), so a map keyed with either constant reads and writes the same entry.
     */
    public static final String SCAN_PART_line_no = "line_no";
    public static final String SCAN_PART_part_id = "part_id";
    public static final String SCAN_PART_quantity = "quantity";
    public static final String SCAN_PART_serial_no = "serial_no";
    public static final String SCAN_PART_work_line_no = "work_line_no";
    public static final String SCAN_PART_pre_line_no = "pre_line_no";
    public static final String SCAN_PART_trans_no = "trans_no";
    public static final String SCAN_PART_trans_date = "trans_date";
    public static final String SCAN_PART_work_trans_no = "work_trans_no";

    /**
     * TRANS_NO has the same value as SCAN_PART_trans_no ("trans_no"), so the two constants can be
     * used interchangeably as keys.
     */
    public static final String TRANS_NO = "trans_no";
    public static final String TRANS_TYPE = "trans_type";

    // Dialog Tips
    public static final String Loading = "正在加载...";
    public static final String UpLoading = "正在上传...";
    public static final String Loadding_Delete = "正在删除...";
    public static final String Loadding_Sumbit = "正在提交...";
    public static final String NoMoreData = "----没有更多数据了----";
    public static final String Tips_NoNextPage = "没有下一单了";
    public static final String Tips_NoUpPage = "没有上一单了";
    public static final String EXCEPTTIPS = "发生异常";
    public static final String COMMING_SOON = "敬请期待";

    // 做flag的key
    public static final String BKEY_isPre = "isPre";

    // 编码类型状态
    public static final int ENCODE_ALL = 0;
    /**
     * The encode states are distinct ints (0, 1, 2 and 4) and are compared by value.
     */
    public static final int ENCODE_UP = 1;
    public static final int ENCODE_COMB = 2;
    public static final int ENCODE_OFF = 4;

    // 扫描展示类型
    public static final int SHOW_MODE_DEF = 0;//一般单条
    /**
     * The display modes run from 0 to 2, with 0 as the default single-line view.
     */
    public static final int SHOW_MODE_SINGLE = 1;//多物料一码
    public static final int SHOW_MODE_MORE = 2;//一码多物料

    // 扫描 错误面板
    public static final String WORK_OTH = "OTH";//其他
    /**
     * These three-letter codes tag entries in the scan error panel, with WPL marking a warning and
     * OTH any other entry.
     */
    public static final String WORK_WPL = "WPL";//警告



    // 日期筛选
    public static final String DATE_TODAY = "今天";
    public static final String DATE_UP_WEEK = "上周";
    public static final String DATE_UP_MON = "上月";
    public static final String DATE_UP_QR = "上季";
    public static final String DATE_UP_YEARS = "上年";
    public static final String DATE_WEEK = "本周";
    public static final String DATE_MON = "本月";
    public static final String DATE_QR = "本季";
    public static final String DATE_YEARS = "本年";


    // 区块链常量
    public static final String Blockchain_status_2 = "阿爾山区块链已认证";
}
