/*
 * Carries the values of one inventory scan transaction in eighteen string fields, covering
 * location, part, source order and line, lot, serial, quantity, inspection, shipping, sales order,
 * operation, employee and web values. It also holds three nested results that are filled
 * separately. The constructor sets all eighteen strings at once, while extendData, Table1 and
 * DataList stay null until their setters run. DataListBean pairs a head object with its body rows
 * and keeps a message and state code for each entry. ExtendDataBean holds a part count and an
 * order number. No method does more than store or return a reference, so every check or conversion
 * is left to callers.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;

import java.util.List;

public class ScanResult extends ResCommBean{
    /**
     * _operatetype : string
     * _location_id : string
     * _part_id : string
     * _pre_trans_no : string
     * _lot_no : string
     * _serial_no : string
     * _quantity : string
     * _wo_batch_no : string
     */

    //操作类型
    protected String _operatetype;
    //库存地点编号
    protected String _location_id;
    //料件编号
    protected String _part_id;
    //库存交易原单号码
    protected String _pre_trans_no;
    //库存交易原单批号
    protected String _lot_no;
    //库存交易序号
    protected String _serial_no;
    //入库数量
    protected String _quantity;
    //作业批号
    protected String _wo_batch_no;
    //原单序号
    protected String _pre_line_no;
    //检验单号
    protected String _work_trans_no;
    //检验序号
    protected String _work_line_no;
    //AR发货单号
    protected String _temp_shipper_no;
    //销货单号
    protected String _po_no;
    //销货项次
    protected String _po_line_no;
    //AR待签收
    protected String _product_serial_no;
    //作业编号
    protected String _operation_id;
    //员工编号
    protected String _employee_id;
    //网址标识
    protected String _web_id;

    public String get_web_id() {
        return _web_id;
    }

    public void set_web_id(String _web_id) {
        this._web_id = _web_id;
    }

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so plain new
     * ScanResult() does not compile. All eighteen parameters are Strings taken by position, so two
     * swapped arguments, such as lot and serial numbers, still compile and are stored in the wrong
     * fields without any error.
     */
    public ScanResult(String _operatetype, String _location_id, String _part_id, String _pre_trans_no, String _lot_no, String _serial_no, String _quantity, String _wo_batch_no, String _pre_line_no
            , String _work_trans_no, String _work_line_no, String _temp_shipper_no, String _po_no, String _po_line_no, String _product_serial_no, String _operation_id, String _employee_id, String _web_id) {
        this._operatetype = _operatetype;
        this._location_id = _location_id;
        this._part_id = _part_id;
        this._pre_trans_no = _pre_trans_no;
        this._lot_no = _lot_no;
        this._serial_no = _serial_no;
        // Quantity is stored as the text it arrives in with no parsing, so a value like "12.5" or
        // a non-numeric one reaches callers unchanged and any numeric check is theirs.
        this._quantity = _quantity;
        this._wo_batch_no = _wo_batch_no;
        this._pre_line_no = _pre_line_no;
        this._work_trans_no = _work_trans_no;
        this._work_line_no = _work_line_no;
        this._temp_shipper_no = _temp_shipper_no;
        this._po_no = _po_no;
        this._po_line_no = _po_line_no;
        this._product_serial_no = _product_serial_no;
        this._operation_id = _operation_id;
        this._employee_id = _employee_id;
        // The web identifier is the last positional argument, so it is set here as well as through
        // set_web_id, which overwrites it.
        this._web_id = _web_id;
    }

    public String get_employee_id() {
        return _employee_id;
    }

    public void set_employee_id(String _employee_id) {
        this._employee_id = _employee_id;
    }

    public String get_product_serial_no() {
        return _product_serial_no;
    }

    public void set_product_serial_no(String _product_serial_no) {
        this._product_serial_no = _product_serial_no;
    }

    public String get_operation_id() {
        return _operation_id;
    }

    public void set_operation_id(String _operation_id) {
        this._operation_id = _operation_id;
    }

    public String get_po_no() {
        return _po_no;
    }

    public void set_po_no(String _po_no) {
        this._po_no = _po_no;
    }

    public String get_work_trans_no() {
        return _work_trans_no;
    }

    public String get_po_line_no() {
        return _po_line_no;
    }

    public void set_po_line_no(String _po_line_no) {
        this._po_line_no = _po_line_no;
    }

    public void set_work_trans_no(String _work_trans_no) {
        this._work_trans_no = _work_trans_no;
    }

    public String get_temp_shipper_no() {
        return _temp_shipper_no;
    }

    public void set_temp_shipper_no(String _temp_shipper_no) {
        this._temp_shipper_no = _temp_shipper_no;
    }

    public String get_work_line_no() {
        return _work_line_no;
    }

    public void set_work_line_no(String _work_line_no) {
        this._work_line_no = _work_line_no;
    }

    public String get_pre_line_no() {
        return _pre_line_no;
    }

    public void set_pre_line_no(String _pre_line_no) {
        this._pre_line_no = _pre_line_no;
    }

    public String get_operatetype() {
        return _operatetype;
    }

    public void set_operatetype(String _operatetype) {
        this._operatetype = _operatetype;
    }

    public String get_location_id() {
        return _location_id;
    }

    public void set_location_id(String _location_id) {
        this._location_id = _location_id;
    }

    public String get_part_id() {
        return _part_id;
    }

    public void set_part_id(String _part_id) {
        this._part_id = _part_id;
    }

    public String get_pre_trans_no() {
        return _pre_trans_no;
    }

    public void set_pre_trans_no(String _pre_trans_no) {
        this._pre_trans_no = _pre_trans_no;
    }

    public String get_lot_no() {
        return _lot_no;
    }

    public void set_lot_no(String _lot_no) {
        this._lot_no = _lot_no;
    }

    public String get_serial_no() {
        return _serial_no;
    }

    public void set_serial_no(String _serial_no) {
        this._serial_no = _serial_no;
    }

    public String get_quantity() {
        return _quantity;
    }

    public void set_quantity(String _quantity) {
        this._quantity = _quantity;
    }

    public String get_wo_batch_no() {
        return _wo_batch_no;
    }

    public void set_wo_batch_no(String _wo_batch_no) {
        this._wo_batch_no = _wo_batch_no;
    }

    /**
     * Table1 : [{"part_id":"string"}]
     */

    private ExtendDataBean extendData;
    /**
     * The doc comment above gives the expected shape of this list, rows each carrying a part_id.
     * The constructor never sets it, so it is null until setTable1 runs.
     */
    private List<ProductNewListBean> Table1;

    /**
     * Returns the stored list reference itself rather than a copy, so adding or removing rows
     * through the result changes this object.
     */
    public List<ProductNewListBean> getTable1() {
        return Table1;
    }

    public void setTable1(List<ProductNewListBean> table1) {
        Table1 = table1;
    }

    /**
     * head : {}
     * bodyList : [{}]
     */

    private List<DataListBean> DataList;


    /**
     * Returns null until setDataList has run. Each entry carries its own ResState and ResMessage,
     * kept apart from any status held outside the list.
     */
    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        DataList = dataList;
    }

    /**
     * Null until setExtendData is called, because neither the constructor nor any other method
     * creates it.
     */
    public ExtendDataBean getExtendData() {
        return extendData;
    }

    public void setExtendData(ExtendDataBean extendData) {
        this.extendData = extendData;
    }

    /**
     * needPartCount : string
     */

    public static class ExtendDataBean {
        /**
         * The count is kept as text, so callers must parse it and handle values that are not
         * numbers, because nothing here rejects them.
         */
        private String needPartCount;
        /**
         * This field is separate from the outer _pre_trans_no, so setting one leaves the other
         * unchanged even when both are meant to hold the same order number.
         */
        private String  pre_trans_no;

        public String getNeedPartCount() {
            return needPartCount;
        }

        public void setNeedPartCount(String needPartCount) {
            this.needPartCount = needPartCount;
        }

        public String getPre_trans_no() {
            return pre_trans_no;
        }

        public void setPre_trans_no(String pre_trans_no) {
            this.pre_trans_no = pre_trans_no;
        }
    }

    /**
     * Groups one head object with body rows of the same row type used by Table1, plus a message
     * and state code that belong to this entry alone.
     */
    public  static class DataListBean {

        private List<ProductNewListBean> bodyList;
        private UpperOrderHead head;
        private String ResMessage;//Message信息
        /**
         * Being an int, the state is 0 whenever setResState was never called, so an unset state
         * cannot be told apart from a state of 0.
         */
        private int ResState;//状态码
        public List<ProductNewListBean> getBodyList() {
            return bodyList;
        }

        public void setBodyList(List<ProductNewListBean> bodyList) {
            this.bodyList = bodyList;
        }

        public UpperOrderHead getHead() {
            return head;
        }

        public String getResMessage() {
            return ResMessage;
        }

        public void setResMessage(String resMessage) {
            ResMessage = resMessage;
        }

        public int getResState() {
            return ResState;
        }

        public void setResState(int resState) {
            ResState = resState;
        }

        public void setHead(UpperOrderHead head) {
            this.head = head;
        }

    }
}
