package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * Reply of a save action: {Success, Msg}.
 */
public class CommonResult implements Serializable {
    private String Msg;
    private boolean Success;

    public String getMsg() {
        return Msg;
    }

    public boolean isSuccess() {
        return Success;
    }
}
