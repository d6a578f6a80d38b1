/*
 * Wraps the list of MutiApproveMarkListBean steps, the list type ShowStepAdapter takes; unlike the
 * item beans, it is not Serializable.
 */
package com.pririra.stepview;

import java.util.List;

public class StepViewListBean  {

    private List<MutiApproveMarkListBean> mutiApproveMarkList;
    public List<MutiApproveMarkListBean> getMutiApproveMarkList() {
        return mutiApproveMarkList;
    }

    public void setMutiApproveMarkList(List<MutiApproveMarkListBean> mutiApproveMarkList) {
        this.mutiApproveMarkList = mutiApproveMarkList;
    }
}
