/*
 * Holds one record with file paths and adapts it to ImageShowPickerBean, whose three overridden
 * methods return file_path, requestFilePath and the imageReload flag despite their set prefixes.
 * Three constructors fill different subsets: nothing, the two paths, or size, name, path and
 * state; every other field keeps its default. Ints default to 0 except index, which starts at -1,
 * and Strings default to null. The class is marked Serializable, and the fields it declares are
 * all Strings, ints or a boolean.
 */
package com.braralin.supplychain3.bean;

import com.vincent.showimageview.ImageShowPickerBean;

import java.io.Serializable;

public class DocumentBean extends ImageShowPickerBean implements Serializable {
    private String ID;
    private String trans_no;
    private int line_no;
    private String ad_file;
    private String ad_file_path;
    private String remark;
    private String create_time;
    private String edit_time;
    /**
     * index starts at -1 rather than 0, so an instance that never had setIndex called can be told
     * apart from one whose index was set to 0.
     */
    private int index = -1;

    /**
     * Reads the same imageReload field that the no-argument setImageReload override returns;
     * setImageReload(boolean) writes that field and is an overload sharing the name.
     */
    public boolean isImageReload() {
        return imageReload;
    }

    public void setImageReload(boolean imageReload) {
        this.imageReload = imageReload;
    }

    private boolean imageReload;//图片复用，是否需要进行重载

    public String getRequestFilePath() {
        return requestFilePath;
    }

    public void setRequestFilePath(String requestFilePath) {

        this.requestFilePath = requestFilePath;
    }

    public DocumentBean() {

    }

    /**
     * Sets only file_path and requestFilePath, which are exactly the values setImageNetUrl and
     * setImageLocalUrl return, so this form is enough to answer both URL overrides.
     */
    public DocumentBean(String file_path, String requestFilePath) {
        this.file_path = file_path;
        this.requestFilePath = requestFilePath;
    }

    /**
     * Leaves requestFilePath null, so setImageLocalUrl returns null for instances built this way.
     */
    public DocumentBean(String filesizes, String document_name, String file_path, String state) {
        this.filesizes = filesizes;
        this.document_name = document_name;
        this.file_path = file_path;
        this.state = state;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public int getLine_no() {
        return line_no;
    }

    public void setLine_no(int line_no) {
        this.line_no = line_no;
    }

    public String getAd_file() {
        return ad_file;
    }

    public void setAd_file(String ad_file) {
        this.ad_file = ad_file;
    }

    public String getAd_file_path() {
        return ad_file_path;
    }

    public void setAd_file_path(String ad_file_path) {
        this.ad_file_path = ad_file_path;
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

    public String getDrawing_id() {
        return drawing_id;
    }

    public void setDrawing_id(String drawing_id) {
        this.drawing_id = drawing_id;
    }

    public String getIf_main_file() {
        return if_main_file;
    }

    public void setIf_main_file(String if_main_file) {
        this.if_main_file = if_main_file;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getFilesizes() {
        return filesizes;
    }

    public void setFilesizes(String filesizes) {
        this.filesizes = filesizes;
    }

    public int getOr_line_no() {
        return or_line_no;
    }

    public void setOr_line_no(int or_line_no) {
        this.or_line_no = or_line_no;
    }

    public int getSec_or_line_no() {
        return sec_or_line_no;
    }

    public void setSec_or_line_no(int sec_or_line_no) {
        this.sec_or_line_no = sec_or_line_no;
    }

    private String drawing_id;
    private String if_main_file;
    private String trans_type;
    /**
     * or_line_no and sec_or_line_no are ints like line_no, so unset values read as 0 rather than
     * null.
     */
    private int or_line_no;
    private int sec_or_line_no;
    private String file_path;

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getDocument_name() {
        return document_name;
    }

    public void setDocument_name(String document_name) {
        this.document_name = document_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String document_name;
    private String description;
    private String state;
    private String requestFilePath;
    private String filesizes;

    /**
     * Despite the name this writes nothing: it returns file_path for ImageShowPickerBean's
     * network-URL slot.
     */
    @Override
    public String setImageNetUrl() {
        return file_path;
    }

    /**
     * Returns requestFilePath for the local-URL slot; it is null when the object came from the
     * no-argument or four-argument constructor and setRequestFilePath was not called.
     */
    @Override
    public String setImageLocalUrl() {
        return requestFilePath;
    }

    /**
     * No-argument override that returns imageReload, which is false unless setImageReload(true)
     * was called.
     */
    @Override
    public boolean setImageReload() {
        return imageReload;
    }

}
