/*
 * Groups an EmpOutRecJson object with two string lists, NoteJson and ListBytes, as plain data with
 * no logic. Each accessor stores or returns the reference as given, so a list passed to a setter
 * stays shared with the caller and later changes on either side show on both. No field is
 * initialized, so every getter returns null until its setter runs.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class CRMSignBean {
    private EmpOutRecJson empOutRecJson;
    /**
     * NoteJson and ListBytes start with a capital letter, but bean introspection reports them as
     * the properties noteJson and listBytes through their accessors, so any matching by field name
     * sees a different spelling.
     */
    private List<String> NoteJson;
    private List<String> ListBytes;

    public EmpOutRecJson getEmpOutRecJson() {
        return empOutRecJson;
    }

    public void setEmpOutRecJson(EmpOutRecJson empOutRecJson) {
        this.empOutRecJson = empOutRecJson;
    }

    public List<String> getNoteJson() {
        return NoteJson;
    }

    public void setNoteJson(List<String> noteJson) {
        NoteJson = noteJson;
    }

    public List<String> getListBytes() {
        return ListBytes;
    }

    public void setListBytes(List<String> listBytes) {
        ListBytes = listBytes;
    }

    /**
     * Static nested, so it can be created without an enclosing CRMSignBean; its six string fields
     * are stored and returned unchanged.
     */
    public static class EmpOutRecJson {

        private String customer_id;
        private String sign_place;
        private String sign_out_place;
        private String remark;
        private String franchise;
        private String ptrans_no;

        public String getSign_out_place() {
            return sign_out_place;
        }

        public void setSign_out_place(String sign_out_place) {
            this.sign_out_place = sign_out_place;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getSign_place() {
            return sign_place;
        }

        public void setSign_place(String sign_place) {
            this.sign_place = sign_place;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getFranchise() {
            return franchise;
        }

        public void setFranchise(String franchise) {
            this.franchise = franchise;
        }

        public String getPtrans_no() {
            return ptrans_no;
        }

        public void setPtrans_no(String ptrans_no) {
            this.ptrans_no = ptrans_no;
        }
    }

}
