/*
 * Holds display settings: eight boolean switches that choose which to-do lists and inventory-limit
 * alerts appear, and four day values for the to-do categories. All switches default to false, so a
 * new instance hides everything until each flag is set. The day values start null.
 */
package com.braralin.supplychain3.bean;

public class WdSetBean {
     private boolean is_show_pur;        //显示采购待办
     private boolean is_show_act;        //显示行动待办
     private boolean is_show_sal;        //显示销售待办
     private boolean is_show_rec;        //显示应收待办
     private boolean is_show_inv_low;      //显示库存下限警报
     private boolean is_show_inv_higt;     //显示库存上限警报
     /**
      * The _0 variants are separate switches. They are not derived from the matching low and high
      * alert flags, so each must be set on its own.
      */
     private boolean is_show_inv_low_0;      //显示下限问题为0
     private boolean is_show_inv_higt_0;     //显示上限问题为0
    /**
     * The day values are strings. No numeric parsing or range check happens here, so an empty or
     * non-numeric value is kept as given.
     */
    private String pur_day;         //采购
    private String act_day;         //行动
    private String sal_day;         //销售
    private String rec_day;         //应收

    /**
     * These getters drop the get/is prefix, so JavaBeans introspection does not pair them with
     * setIs_show_pur and sees a write-only property. Reflection tools that bind through accessors
     * will not read these flags.
     */
    public boolean is_show_pur() {
        return is_show_pur;
    }

    public void setIs_show_pur(boolean is_show_pur) {
        this.is_show_pur = is_show_pur;
    }

    public boolean is_show_act() {
        return is_show_act;
    }

    public void setIs_show_act(boolean is_show_act) {
        this.is_show_act = is_show_act;
    }

    public boolean is_show_sal() {
        return is_show_sal;
    }

    public void setIs_show_sal(boolean is_show_sal) {
        this.is_show_sal = is_show_sal;
    }

    public boolean is_show_rec() {
        return is_show_rec;
    }

    public void setIs_show_rec(boolean is_show_rec) {
        this.is_show_rec = is_show_rec;
    }

    public boolean is_show_inv_low() {
        return is_show_inv_low;
    }

    public void setIs_show_inv_low(boolean is_show_inv_low) {
        this.is_show_inv_low = is_show_inv_low;
    }

    public boolean is_show_inv_higt() {
        return is_show_inv_higt;
    }

    public void setIs_show_inv_higt(boolean is_show_inv_higt) {
        this.is_show_inv_higt = is_show_inv_higt;
    }

    public boolean is_show_inv_low_0() {
        return is_show_inv_low_0;
    }

    public void setIs_show_inv_low_0(boolean is_show_inv_low_0) {
        this.is_show_inv_low_0 = is_show_inv_low_0;
    }

    public boolean is_show_inv_higt_0() {
        return is_show_inv_higt_0;
    }

    public void setIs_show_inv_higt_0(boolean is_show_inv_higt_0) {
        this.is_show_inv_higt_0 = is_show_inv_higt_0;
    }

    public String getPur_day() {
        return pur_day;
    }

    public void setPur_day(String pur_day) {
        this.pur_day = pur_day;
    }

    public String getAct_day() {
        return act_day;
    }

    public void setAct_day(String act_day) {
        this.act_day = act_day;
    }

    public String getSal_day() {
        return sal_day;
    }

    public void setSal_day(String sal_day) {
        this.sal_day = sal_day;
    }

    public String getRec_day() {
        return rec_day;
    }

    public void setRec_day(String rec_day) {
        this.rec_day = rec_day;
    }
}
