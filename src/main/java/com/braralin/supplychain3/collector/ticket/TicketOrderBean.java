/*
 * Holds one ticket record in which every value, including quantities, dates, hours and pay, is a
 * String with a matching getter and setter, and no parsing, checking or derived logic. The fields
 * hr_per_unit, produced_qty, operation_unit, labor_per_hr, labor_per_unit and count_salary_type
 * take the same string forms as the parameters of TicketHelper.getHoursWorked and getLaborPerSum.
 * hours_worked and labor_per_sum take the forms those methods return. There is only the default
 * constructor, so every field starts null until its setter is called.
 */
package com.braralin.supplychain3.collector.ticket;

public class TicketOrderBean {

    /**
     * 流转卡
     */
    private String pg_datetime;
    /**
     * Numbers and line numbers are kept as text, so if they are compared as strings, "10" sorts
     * before "9".
     */
    private String pgd_no;
    private String pgd_line_no;
    private String wo_no;
    private String wo_line_no;
    private String operation_seq;
    private String trans_type;
    private String remark;
    private String part_id;

    /**
     * These trans_type accessors sit among the field declarations, but member order has no effect
     * in Java, so they can be grouped with the others without changing behavior.
     */
    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    private String operation_id;
    private String qty;
    private String finish_qty;
    private String check_qty;
    private String put_date;
    private String dem_date;
    private String input_qty;
    /**
     * There are ten generic text slots, USER_1 to USER_10, and this class sets no rule on what
     * they hold.
     */
    private String USER_1;
    private String USER_2;
    private String USER_3;
    private String USER_4;
    private String USER_5;
    private String USER_6;
    private String USER_7;
    private String USER_8;
    private String USER_9;
    private String USER_10;

    /**
     * 各种字段
     */
    private String specification;
    private String product_code;
    private String color;
    private String trans_date;
    private String name;
    private String operation_description;
    /**
     * This is time per piece in the unit named by operation_unit, and TicketHelper divides it by
     * 60 for M and 3600 for S, so read the two fields together.
     */
    private String hr_per_unit;
    /**
     * This is a stored value only: it is not recomputed when hr_per_unit, produced_qty or
     * operation_unit change, so set it again after editing them.
     */
    private String hours_worked;
    private String labor_per_hr;
    private String labor_per_unit;
    /**
     * Like hours_worked, this stays as last set and does not follow later changes to the pay
     * inputs or the salary type.
     */
    private String labor_per_sum;
    private String prepare_hour;
    private String uom;
    /**
     * TicketHelper accepts H for hourly pay and U for per-piece pay, and any other value gives a
     * zero total there.
     */
    private String count_salary_type;
    private String employee_id;
    private String equipment_id;
    private String equipment_type;
    private String mold_id;
    private String dept_id;
    /**
     * TicketHelper accepts H, M or S, and treats any other non-null value as hours.
     */
    private String operation_unit;
    private String preop_fin_qty;
    private String act_input_qty;
    private String produced_qty;
    private String unit;
    private String first_seq;
    private String description;

    /**
     * Getters return the stored reference, which is null for any field never set.
     */
    public String getEmployee_id() {
        return employee_id;
    }

    /**
     * Setters accept any string, including null or empty, without checking it.
     */
    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getPgd_no() {
        return pgd_no;
    }

    public void setPgd_no(String pgd_no) {
        this.pgd_no = pgd_no;
    }

    public String getPgd_line_no() {
        return pgd_line_no;
    }

    public void setPgd_line_no(String pgd_line_no) {
        this.pgd_line_no = pgd_line_no;
    }

    public String getOperation_id() {
        return operation_id;
    }

    public void setOperation_id(String operation_id) {
        this.operation_id = operation_id;
    }

    public String getOperation_seq() {
        return operation_seq;
    }

    public void setOperation_seq(String operation_seq) {
        this.operation_seq = operation_seq;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPut_date() {
        return put_date;
    }

    public void setPut_date(String put_date) {
        this.put_date = put_date;
    }

    public String getDem_date() {
        return dem_date;
    }

    public void setDem_date(String dem_date) {
        this.dem_date = dem_date;
    }

    public String getFinish_qty() {
        return finish_qty;
    }

    public void setFinish_qty(String finish_qty) {
        this.finish_qty = finish_qty;
    }

    public String getCheck_qty() {
        return check_qty;
    }

    public void setCheck_qty(String check_qty) {
        this.check_qty = check_qty;
    }

    /**
     * Accessor names copy the field names letter for letter, so a Java Beans introspector sees
     * this property as USER_1, and renaming only the field or only the accessor breaks that
     * pairing.
     */
    public String getUSER_1() {
        return USER_1;
    }

    public void setUSER_1(String USER_1) {
        this.USER_1 = USER_1;
    }

    public String getUSER_2() {
        return USER_2;
    }

    public void setUSER_2(String USER_2) {
        this.USER_2 = USER_2;
    }

    public String getUSER_3() {
        return USER_3;
    }

    public void setUSER_3(String USER_3) {
        this.USER_3 = USER_3;
    }

    public String getUSER_4() {
        return USER_4;
    }

    public void setUSER_4(String USER_4) {
        this.USER_4 = USER_4;
    }

    public String getUSER_5() {
        return USER_5;
    }

    public void setUSER_5(String USER_5) {
        this.USER_5 = USER_5;
    }

    public String getUSER_6() {
        return USER_6;
    }

    public void setUSER_6(String USER_6) {
        this.USER_6 = USER_6;
    }

    public String getUSER_7() {
        return USER_7;
    }

    public void setUSER_7(String USER_7) {
        this.USER_7 = USER_7;
    }

    public String getUSER_8() {
        return USER_8;
    }

    public void setUSER_8(String USER_8) {
        this.USER_8 = USER_8;
    }

    public String getUSER_9() {
        return USER_9;
    }

    public void setUSER_9(String USER_9) {
        this.USER_9 = USER_9;
    }

    public String getUSER_10() {
        return USER_10;
    }

    public void setUSER_10(String USER_10) {
        this.USER_10 = USER_10;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperation_description() {
        return operation_description;
    }

    public void setOperation_description(String operation_description) {
        this.operation_description = operation_description;
    }

    /**
     * To get hours, pass this together with getProduced_qty and getOperation_unit to
     * TicketHelper.getHoursWorked.
     */
    public String getHr_per_unit() {
        return hr_per_unit;
    }

    public void setHr_per_unit(String hr_per_unit) {
        this.hr_per_unit = hr_per_unit;
    }

    public String getWo_no() {
        return wo_no;
    }

    public void setWo_no(String wo_no) {
        this.wo_no = wo_no;
    }

    public String getWo_line_no() {
        return wo_line_no;
    }

    public void setWo_line_no(String wo_line_no) {
        this.wo_line_no = wo_line_no;
    }

    public String getLabor_per_hr() {
        return labor_per_hr;
    }

    public void setLabor_per_hr(String labor_per_hr) {
        this.labor_per_hr = labor_per_hr;
    }

    public String getLabor_per_unit() {
        return labor_per_unit;
    }

    public void setLabor_per_unit(String labor_per_unit) {
        this.labor_per_unit = labor_per_unit;
    }

    public String getPrepare_hour() {
        return prepare_hour;
    }

    public void setPrepare_hour(String prepare_hour) {
        this.prepare_hour = prepare_hour;
    }

    public String getPg_datetime() {
        return pg_datetime;
    }

    public void setPg_datetime(String pg_datetime) {
        this.pg_datetime = pg_datetime;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    /**
     * Pass this value as countSalaryType to TicketHelper.getLaborPerSum.
     */
    public String getCount_salary_type() {
        return count_salary_type;
    }

    public void setCount_salary_type(String count_salary_type) {
        this.count_salary_type = count_salary_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEquipment_id() {
        return equipment_id;
    }

    public void setEquipment_id(String equipment_id) {
        this.equipment_id = equipment_id;
    }

    public String getEquipment_type() {
        return equipment_type;
    }

    public void setEquipment_type(String equipment_type) {
        this.equipment_type = equipment_type;
    }

    public String getMold_id() {
        return mold_id;
    }

    public void setMold_id(String mold_id) {
        this.mold_id = mold_id;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * For TicketHelper, a null unit throws NullPointerException in its string switch.
     */
    public String getOperation_unit() {
        return operation_unit;
    }

    public void setOperation_unit(String operation_unit) {
        this.operation_unit = operation_unit;
    }

    public String getPreop_fin_qty() {
        return preop_fin_qty;
    }

    public void setPreop_fin_qty(String preop_fin_qty) {
        this.preop_fin_qty = preop_fin_qty;
    }

    public String getAct_input_qty() {
        return act_input_qty;
    }

    public void setAct_input_qty(String act_input_qty) {
        this.act_input_qty = act_input_qty;
    }

    public String getFirst_seq() {
        return first_seq;
    }

    public void setFirst_seq(String first_seq) {
        this.first_seq = first_seq;
    }

    public String getInput_qty() {
        return input_qty;
    }

    public void setInput_qty(String input_qty) {
        this.input_qty = input_qty;
    }

    /**
     * Both TicketHelper methods parse this value, and per-piece pay multiplies it by
     * labor_per_unit.
     */
    public String getProduced_qty() {
        return produced_qty;
    }

    public void setProduced_qty(String produced_qty) {
        this.produced_qty = produced_qty;
    }

    /**
     * Returns whatever was last set, which may not match the current hr_per_unit, produced_qty and
     * operation_unit.
     */
    public String getHours_worked() {
        return hours_worked;
    }

    public void setHours_worked(String hours_worked) {
        this.hours_worked = hours_worked;
    }

    /**
     * Returns whatever was last set, which may differ from a fresh TicketHelper.getLaborPerSum
     * result on the current fields.
     */
    public String getLabor_per_sum() {
        return labor_per_sum;
    }

    public void setLabor_per_sum(String labor_per_sum) {
        this.labor_per_sum = labor_per_sum;
    }

}
