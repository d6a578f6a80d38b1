/*
 * Holds one line of a dispatch ticket as a flat set of String properties, with plain getters and
 * setters and no logic between them. Every quantity, price, hour and timestamp is kept as text, so
 * nothing here is parsed, rounded or validated, and each reader must convert values itself. Rows
 * travel in the BodyList of TicketDetailBean.DataListBean. The class implements Serializable, so a
 * row can be written out through Java serialization. A new instance starts with every field null,
 * and each setter stores its argument as given, null included.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, so a row is built empty and then filled field by
 * field through the setters.
 */
public class TicketBodyBean implements Serializable {
    /**
     * The value is fixed rather than computed from the class shape, so adding fields keeps older
     * serialized rows readable; changing a field's type is still incompatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Held as text like every count here; a caller that sums quantities must parse it and handle
     * null or non-numeric values itself.
     */
    private String qty;//派工确认数
    private String operation_name;//工序名字
    private String name;//品种名
    private String part_description;//品名
    private String specification;//规格
    private String description;//品种描述
    private String unit;//单位

    public String getQty() {
        return qty;
    }

    /**
     * Accepts any string, including null or empty, with no numeric check.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    /**
     * Static accessor that only exposes the constant; it is not a property of any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    /**
     * Reads a field declared further down the class. finished_datetime and finish_hour are two
     * separate fields, and setting one never updates the other.
     */
    public String getFinished_datetime() {
        return finished_datetime;
    }

    public void setFinished_datetime(String finished_datetime) {
        this.finished_datetime = finished_datetime;
    }

    /**
     * Declared after its accessors, which Java permits; its position has no effect on behavior.
     */
    private String finished_datetime;//完工时间
    /**
     * Upper-case name with its own getID/setID pair. TicketDetailBean.DataListBean has a separate
     * ID of the same name, and nothing links the two.
     */
    private String ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * trans_no with line_no form one number-and-line pair, and pgd_no with pgd_line_no form
     * another. The bean keeps all four as given and never checks that they agree.
     */
    private String trans_no;// "派工单号",
    private String line_no;// "行号",
    private String operation_id;// "工序编号",
    private String trans_date;// "日期",
    private String wo_no; // "工令单号",
    private String wo_line_no;//  "工令行号",
    /**
     * hours_worked, equipment_hours_worked and hr_per_unit are separate text fields; no total or
     * rate is derived from them inside this class.
     */
    private String hours_worked;// "标准工时",
    /**
     * produced_qty, rejected_qty, input_qty, qc_qty and qc_bqty are stored independently, so a
     * relation such as produced plus rejected equalling input is never enforced here.
     */
    private String produced_qty;// "完成数量",
    private  String rejected_qty;// "退回数量",
    private  String employee_id;// "员工编号",
    private  String operation_seq;//  "工序序号",
    private  String part_id;//  "品种编号",
    private  String user_1;//  "用户字段1",
    private  String user_2;//  "用户字段2",
    private  String user_3;// "用户字段3",
    private  String user_4;// "用户字段4",
    private  String user_5;//  "用户字段5",
    private  String remark;//  "备注",
    private  String create_time;//  "创建时间",
    private  String edit_time;//  "最后一次编辑时间",
    private  String pgd_no;// "单据编号",
    private  String pgd_line_no;//  "行号",
    /**
     * labor_per_unit, labor_per_hr and labor_per_sum are stored as received; no pay figure is
     * computed here from these rates and the quantity fields.
     */
    private  String labor_per_unit;//  "计件单价",
    private  String labor_per_hr;//  "计时单价",
    private  String hr_per_unit;//  "工时定额",
    private  String order_no;//  "订单号",
    private  String order_line_no;//  "订单行号",
    /**
     * prepare_hour and finish_hour are text; no elapsed time is derived from them or checked
     * against hours_worked.
     */
    private  String prepare_hour;//  "起始时间",
    private  String finish_hour;//  "完工时间",
    private  String barcode;//  "分条码",
    /**
     * scan_datetime, pg_datetime, create_time and edit_time keep whatever text format the sender
     * used; nothing here parses, compares or orders them.
     */
    private  String scan_datetime;//  "扫码时间",
    private  String pg_datetime;// "派工时间",
    /**
     * Kept as raw text; the class neither interprets it nor chooses between the unit and hourly
     * rates based on it.
     */
    private  String count_salary_type;// "计薪方式",
    private  String input_qty;// "投入数量",
    private  String qc_qty;//  "送检数量",
    private  String qc_bqty;//  "抽检数量",
    private  String user_6;//  "用户字段6",
    private  String user_7;//  "用户字段7",
    private  String user_8;// "用户字段8",
    private  String user_9;//  "用户字段9",
    private  String user_10;// "用户字段10",
    private  String kg_time;// "千数次",
    private  String lot_no;//  "批号",
    private  String equipment_type;// "设备类型",
    private  String equipment_id;//  "设备编号",
    private  String mold_id;//  "模具编号",
    private  String labor_per_sum;// "工时工价",
    /**
     * balance_qty and balance_close are plain strings. Any flag text in balance_close is compared
     * by callers, not converted to a boolean here.
     */
    private  String balance_qty;//  "结存数量",
    private  String balance_close;//  "余额是否结账",
    private  String deduct_qty;//  "扣款数量",
    private  String encouragement_qty;//  "奖励数量",
    /**
     * as_wo_no, as_wo_pod_line, oper_wo_no and oper_wo_line_no refer to other work orders by text
     * only; this bean makes no lookup from them.
     */
    private  String as_wo_no;//  "辅工令号",
    private  String as_wo_pod_line;//  "辅工令生产明细行号",
    private  String oper_wo_no;//  "工序工令号",
    private  String oper_wo_line_no;//  "工序工令行号",
    private  String qc_no;// "送检单号",
    private  String qc_line;//  "送检单行号",
    private  String equipment_hours_worked;//  "设备工时",
    private  String employee_add;//  "作业人员信息",
    private  String fromordertype;//  "来源单别",



    /**
     * The accessors for part_description, description and name are grouped here, apart from their
     * fields near the top. Each pair reads and writes exactly the field of the same name.
     */
    public String getPart_description() {
        return part_description;
    }

    public void setPart_description(String part_description) {
        this.part_description = part_description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getOperation_id() {
        return operation_id;
    }

    public void setOperation_id(String operation_id) {
        this.operation_id = operation_id;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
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

    public String getHours_worked() {
        return hours_worked;
    }

    public void setHours_worked(String hours_worked) {
        this.hours_worked = hours_worked;
    }

    public String getProduced_qty() {
        return produced_qty;
    }

    public void setProduced_qty(String produced_qty) {
        this.produced_qty = produced_qty;
    }

    public String getRejected_qty() {
        return rejected_qty;
    }

    public void setRejected_qty(String rejected_qty) {
        this.rejected_qty = rejected_qty;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getOperation_seq() {
        return operation_seq;
    }

    public void setOperation_seq(String operation_seq) {
        this.operation_seq = operation_seq;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    /**
     * user_1 through user_10 are ten free text slots, with user_6 to user_10 declared in a second
     * group further down. No other member here reads them.
     */
    public String getUser_1() {
        return user_1;
    }

    public void setUser_1(String user_1) {
        this.user_1 = user_1;
    }

    public String getUser_2() {
        return user_2;
    }

    public void setUser_2(String user_2) {
        this.user_2 = user_2;
    }

    public String getUser_3() {
        return user_3;
    }

    public void setUser_3(String user_3) {
        this.user_3 = user_3;
    }

    public String getUser_4() {
        return user_4;
    }

    public void setUser_4(String user_4) {
        this.user_4 = user_4;
    }

    public String getUser_5() {
        return user_5;
    }

    public void setUser_5(String user_5) {
        this.user_5 = user_5;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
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

    public String getLabor_per_unit() {
        return labor_per_unit;
    }

    public void setLabor_per_unit(String labor_per_unit) {
        this.labor_per_unit = labor_per_unit;
    }

    public String getLabor_per_hr() {
        return labor_per_hr;
    }

    public void setLabor_per_hr(String labor_per_hr) {
        this.labor_per_hr = labor_per_hr;
    }

    public String getHr_per_unit() {
        return hr_per_unit;
    }

    public void setHr_per_unit(String hr_per_unit) {
        this.hr_per_unit = hr_per_unit;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_line_no() {
        return order_line_no;
    }

    public void setOrder_line_no(String order_line_no) {
        this.order_line_no = order_line_no;
    }

    public String getPrepare_hour() {
        return prepare_hour;
    }

    public void setPrepare_hour(String prepare_hour) {
        this.prepare_hour = prepare_hour;
    }

    public String getFinish_hour() {
        return finish_hour;
    }

    public void setFinish_hour(String finish_hour) {
        this.finish_hour = finish_hour;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getScan_datetime() {
        return scan_datetime;
    }

    public void setScan_datetime(String scan_datetime) {
        this.scan_datetime = scan_datetime;
    }

    public String getPg_datetime() {
        return pg_datetime;
    }

    public void setPg_datetime(String pg_datetime) {
        this.pg_datetime = pg_datetime;
    }

    public String getCount_salary_type() {
        return count_salary_type;
    }

    public void setCount_salary_type(String count_salary_type) {
        this.count_salary_type = count_salary_type;
    }

    public String getInput_qty() {
        return input_qty;
    }

    public void setInput_qty(String input_qty) {
        this.input_qty = input_qty;
    }

    public String getQc_qty() {
        return qc_qty;
    }

    public void setQc_qty(String qc_qty) {
        this.qc_qty = qc_qty;
    }

    public String getQc_bqty() {
        return qc_bqty;
    }

    public void setQc_bqty(String qc_bqty) {
        this.qc_bqty = qc_bqty;
    }

    public String getUser_6() {
        return user_6;
    }

    public void setUser_6(String user_6) {
        this.user_6 = user_6;
    }

    public String getUser_7() {
        return user_7;
    }

    public void setUser_7(String user_7) {
        this.user_7 = user_7;
    }

    public String getUser_8() {
        return user_8;
    }

    public void setUser_8(String user_8) {
        this.user_8 = user_8;
    }

    public String getUser_9() {
        return user_9;
    }

    public void setUser_9(String user_9) {
        this.user_9 = user_9;
    }

    public String getUser_10() {
        return user_10;
    }

    public void setUser_10(String user_10) {
        this.user_10 = user_10;
    }

    public String getKg_time() {
        return kg_time;
    }

    public void setKg_time(String kg_time) {
        this.kg_time = kg_time;
    }

    public String getLot_no() {
        return lot_no;
    }

    public void setLot_no(String lot_no) {
        this.lot_no = lot_no;
    }

    public String getEquipment_type() {
        return equipment_type;
    }

    public void setEquipment_type(String equipment_type) {
        this.equipment_type = equipment_type;
    }

    public String getEquipment_id() {
        return equipment_id;
    }

    public void setEquipment_id(String equipment_id) {
        this.equipment_id = equipment_id;
    }

    public String getMold_id() {
        return mold_id;
    }

    public void setMold_id(String mold_id) {
        this.mold_id = mold_id;
    }

    public String getLabor_per_sum() {
        return labor_per_sum;
    }

    public void setLabor_per_sum(String labor_per_sum) {
        this.labor_per_sum = labor_per_sum;
    }

    public String getBalance_qty() {
        return balance_qty;
    }

    public void setBalance_qty(String balance_qty) {
        this.balance_qty = balance_qty;
    }

    public String getBalance_close() {
        return balance_close;
    }

    public void setBalance_close(String balance_close) {
        this.balance_close = balance_close;
    }

    public String getDeduct_qty() {
        return deduct_qty;
    }

    public void setDeduct_qty(String deduct_qty) {
        this.deduct_qty = deduct_qty;
    }

    public String getEncouragement_qty() {
        return encouragement_qty;
    }

    public void setEncouragement_qty(String encouragement_qty) {
        this.encouragement_qty = encouragement_qty;
    }

    public String getAs_wo_no() {
        return as_wo_no;
    }

    public void setAs_wo_no(String as_wo_no) {
        this.as_wo_no = as_wo_no;
    }

    public String getAs_wo_pod_line() {
        return as_wo_pod_line;
    }

    public void setAs_wo_pod_line(String as_wo_pod_line) {
        this.as_wo_pod_line = as_wo_pod_line;
    }

    public String getOper_wo_no() {
        return oper_wo_no;
    }

    public void setOper_wo_no(String oper_wo_no) {
        this.oper_wo_no = oper_wo_no;
    }

    public String getOper_wo_line_no() {
        return oper_wo_line_no;
    }

    public void setOper_wo_line_no(String oper_wo_line_no) {
        this.oper_wo_line_no = oper_wo_line_no;
    }

    public String getQc_no() {
        return qc_no;
    }

    public void setQc_no(String qc_no) {
        this.qc_no = qc_no;
    }

    public String getQc_line() {
        return qc_line;
    }

    public void setQc_line(String qc_line) {
        this.qc_line = qc_line;
    }

    public String getEquipment_hours_worked() {
        return equipment_hours_worked;
    }

    public void setEquipment_hours_worked(String equipment_hours_worked) {
        this.equipment_hours_worked = equipment_hours_worked;
    }

    public String getEmployee_add() {
        return employee_add;
    }

    public void setEmployee_add(String employee_add) {
        this.employee_add = employee_add;
    }

    public String getFromordertype() {
        return fromordertype;
    }

    public void setFromordertype(String fromordertype) {
        this.fromordertype = fromordertype;
    }

    /**
     * Like the other accessors, these pass the value through unchanged; the field itself is
     * declared near the top with the other descriptive fields.
     */
    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * The accessor names keep the capitalized field names, which gives getRestquantity rather than
     * getRestQuantity. Renaming either side changes the property name exposed through the
     * accessors.
     */
    public  String getRestquantity() {
        return Restquantity;
    }

    /**
     * The parameter shadows the field of the same capitalized name, so the assignment needs this.
     * to reach the field.
     */
    public  void setRestquantity(String Restquantity) {
        this.Restquantity = Restquantity;
    }

    public  String getRestamount() {
        return Restamount;
    }

    public  void setRestamount(String Restamount) {
        this.Restamount = Restamount;
    }

    public  String getRestall_amt() {
        return Restall_amt;
    }

    public  void setRestall_amt(String Restall_amt) {
        this.Restall_amt = Restall_amt;
    }

    /**
     * Restquantity, Restamount and Restall_amt start as null like every other field. Nothing here
     * keeps them in step with line_Restamount or line_Restall_amt in the DataListBean that owns
     * the row.
     */
    private  String Restquantity;
    private  String Restamount;
    private String Restall_amt;
}
