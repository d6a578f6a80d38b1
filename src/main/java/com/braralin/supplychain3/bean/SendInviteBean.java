/*
 * A read-only reply holder with no setters, so Msg and Success can only be filled reflectively.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * Reply of an invitation: {Success, Msg}.
 */
public class SendInviteBean implements Serializable {
    private String Msg;
    private boolean Success;

    public String getMsg() {
        return Msg;
    }

    public boolean isSuccess() {
        return Success;
    }
}
