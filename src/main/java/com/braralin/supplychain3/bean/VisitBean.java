/*
 * A plain data holder for one visit type, read and written through simple getters and setters; the
 * selected flag comes from BasicDataBean, so a list screen can mark a visit type as picked.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

/**
 * One visit type (CRM master data, orderType VisitCode): its code and name.
 */
public class VisitBean extends BasicDataBean {
    @BasicDataId
    private String visit_id;
    private String visit_name;

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public String getVisit_name() {
        return visit_name;
    }

    public void setVisit_name(String visit_name) {
        this.visit_name = visit_name;
    }
}
