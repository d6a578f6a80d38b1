/*
 * Models one selectable option in a list. It holds a display name, an int type, an optional tag
 * ID, a start and end time, a selection flag and an optional nested list of further options of the
 * same class. getItemType returns the stored type, which a BaseRecyclerViewAdapterHelper
 * multi-item adapter uses to choose the view for each entry. The int constants are the known type
 * codes, and the String constants are fixed texts kept beside them. Every constructor starts both
 * times as empty strings rather than null.
 */
package com.braralin.supplychain3.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ScreenBean implements MultiItemEntity, Serializable {

    //默认
    public static final int TYPE_DEF = 0;
    //自定义
    public static final String TYPE_CUST = "自定义";
    /**
     * These text constants are not type codes. Since type is an int, getItemType can never return
     * one of them.
     */
    public static final String LEFT_BY_ORDERBY = "按顺序";
    public static final String LEFT_BY_VENDOR = "按供应商";
    public static final String LEFT_BY_CUSTOMER = "按客户";
    public static final String LEFT_BY_ORDER_DATE = "按单据日期";
    public static final String LEFT_BY_SIGN_DATE = "按签到日期";
    public static final String LEFT_BY_EYEE = "按员工";
    public static final String LEFT_BY_APPROVE_STATUS = "按审批状态";

    public static final String LEFT_BY_CLUE_STATUS = "按线索状态";
    public static final String LEFT_BY_CUST_STATUS = "按客户状态";
    public static final String LEFT_BY_BIZ_STATUS = "按商机状态";
    public static final String LEFT_BY_AMT = "按金额";
    public static final String LEFT_BY_BIZ_AMT = "按商机金额";
    public static final String LEFT_BY_BIZ_DATE = "按预计成交日";
    public static final String LEFT_BY_FOLLOW = "按跟进时间";
    public static final String LEFT_BY_CONTACT = "按最近联系日期";
    public static final String LEFT_BY_LINK = "按联系时间";
    public static final String LEFT_BY_CREATE = "按创建时间";
    public static final String LEFT_BY_MY_JOIN_TASK = "我参与的任务";
    public static final String LEFT_BY_MY_CREATE_TASK = "我创建的任务";
    public static final String LEFT_BY_MY_RECORD = "我的外勤记录";


    //时间区间
    public static final int TYPE_TIME = 1002;
    /**
     * TYPE_TODAY and the other String constants with a TYPE_ prefix are texts, like TYPE_CUST, and
     * cannot be passed to setType.
     */
    public static final String TYPE_TODAY = "本日";
    public static final String TYPE_WEEK = "本周";
    public static final String TYPE_MONTH = "本月";
    public static final String TYPE_THREEMON = "近三个月";

    public static final String TYPE_ALLOT = "未分配";
    public static final String TYPE_ALLOTED = "已分配";
    public static final String TYPE_CHEANGED = "已转换";
    public static final String TYPE_VOID = "已作废";
    public static final String TYPE_FOLLOW = "跟进中";
    public static final String TYPE_CLUE_CUST = "线索转换的客户";

    /**
     * TYPE_DEF, TYPE_TIME and TYPE_EDIT are the only int codes. setType and the int constructors
     * accept any int, so other values pass through unchecked.
     */
    public static final int TYPE_EDIT = 1003;
    public static final String TYPE_MY_CUST = "我负责的客户";
    public static final String TYPE_MY_CLUE = "我负责的线索";


    //编辑状态
    private boolean isMultiMode;


    private String startTime;
    private String endTime;
    /**
     * False by default, since no constructor sets it.
     */
    private boolean isSelect;
    private int type;
    private String name;
    //tag值
    private String ID;

    /**
     * Null until setRightList runs, and each nested option can hold its own list. For Java
     * serialization the list object assigned here must itself be serializable, or writing fails
     * with NotSerializableException.
     */
    private List<ScreenBean> rightList;

    public ScreenBean(int type, String name) {
        this.startTime = "";
        this.endTime = "";
        this.type = type;
        this.name = name;
    }

    /**
     * Leaves type at 0, which equals TYPE_DEF, and leaves ID null.
     */
    public ScreenBean(String name) {
        this.startTime = "";
        this.endTime = "";
        this.name = name;
    }

    public ScreenBean(int type, String name, String Id) {
        this.startTime = "";
        this.endTime = "";
        this.type = type;
        this.name = name;
        this.ID = Id;
    }


    public static int getTypeDef() {
        return TYPE_DEF;
    }


    public static int getTypeTime() {
        return TYPE_TIME;
    }


    public boolean isMultiMode() {
        return isMultiMode;
    }

    public void setMultiMode(boolean multiMode) {
        isMultiMode = multiMode;
    }


    /**
     * Returns the same value as getType, so changing the type through setType also changes which
     * view an adapter picks.
     */
    @Override
    public int getItemType() {
        return type;
    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public List<ScreenBean> getRightList() {
        return rightList;
    }

    public void setRightList(List<ScreenBean> rightList) {
        this.rightList = rightList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
