/*
 * Groups two lists of strings with one CRMSignBean.EmpOutRecJson record; each accessor stores or
 * returns the same reference, with no copying or null checks.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class SignParamJson {

    /**
     * Holds Strings despite the name; nothing here converts them to bytes.
     */
    private List<String> ListBytes;
    private CRMSignBean.EmpOutRecJson EmpOutRecJson;
    private List<String> NoteJson;

    public List<String> getListBytes() {
        return ListBytes;
    }

    public void setListBytes(List<String> ListBytes) {
        this.ListBytes = ListBytes;
    }

    public CRMSignBean.EmpOutRecJson getEmpOutRecJson() {
        return EmpOutRecJson;
    }

    public void setEmpOutRecJson(CRMSignBean.EmpOutRecJson EmpOutRecJson) {
        this.EmpOutRecJson = EmpOutRecJson;
    }

    public List<String> getNoteJson() {
        return NoteJson;
    }

    public void setNoteJson(List<String> NoteJson) {
        this.NoteJson = NoteJson;
    }
}
