package com.braralin.supplychain3.base.basic;

import java.io.Serializable;

/**
 * A document row of a cursor-paged list. The last row's trans_date and create_time are the cursor
 * of the next page; approved is the approval level.
 */
public class BasicCursorBean implements Serializable {

    private String trans_no;
    private String trans_date;
    private String create_time;
    private String approved;

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }
}
