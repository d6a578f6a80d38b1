/*
 * Invite-code query reply holding a ResComm status block and a list under the lower-case name
 * data; neither is initialised, so both are null until set.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class ResultSelectInviteCodeBean {

    private ResCommBean ResComm;
    private List<SelectInviteCodeBean> data;

    public ResCommBean getResComm() {
        return ResComm;
    }

    public void setResComm(ResCommBean ResComm) {
        this.ResComm = ResComm;
    }

    public List<SelectInviteCodeBean> getData() {
        return data;
    }

    public void setData(List<SelectInviteCodeBean> data) {
        this.data = data;
    }
}
