/*
 * Serializable record of one voucher image: voucher number, line number, type, image path and
 * drawing id, filled by constructor or setters.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

public class CustAdFileEntityJsonListBean implements Serializable {
    /**
     * Explicit version id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    private String trans_no; // 传票号码
    private int line_no; // 传票行号
    private String trans_type; // 传票种类
    private String file_path; // 传票图片地址
    private String drawing_id; // 图档编号

    /**
     * Leaves every field null or zero until the setters run.
     */
    public CustAdFileEntityJsonListBean() {
    }

    /**
     * Leaves drawing_id null; line_no comes before trans_no in the argument order, so swapped
     * calls still compile only if types differ.
     */
    public CustAdFileEntityJsonListBean(int line_no, String trans_no, String trans_type, String file_path) {
        this.line_no = line_no;
        this.trans_no = trans_no;
        this.trans_type = trans_type;
        this.file_path = file_path;
    }

    /**
     * Same as the four-argument form, plus drawing_id.
     */
    public CustAdFileEntityJsonListBean(int line_no, String trans_no, String trans_type, String file_path, String drawing_id) {
        this.line_no = line_no;
        this.trans_no = trans_no;
        this.trans_type = trans_type;
        this.file_path = file_path;
        this.drawing_id = drawing_id;
    }

    public int getLine_no() {
        return line_no;
    }

    public void setLine_no(int line_no) {
        this.line_no = line_no;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getDrawing_id() {
        return drawing_id;
    }

    public void setDrawing_id(String drawing_id) {
        this.drawing_id = drawing_id;
    }

}
