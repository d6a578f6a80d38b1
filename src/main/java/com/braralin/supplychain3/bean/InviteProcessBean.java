package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * Reply of the invitation list: {Success, Msg, Data} with Data a page of customers or vendors.
 */
public class InviteProcessBean implements Serializable {
    private boolean Success;
    private String Msg;
    private InviteCustVendorListBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMsg() {
        return Msg;
    }

    public InviteCustVendorListBean getData() {
        return Data;
    }
}
