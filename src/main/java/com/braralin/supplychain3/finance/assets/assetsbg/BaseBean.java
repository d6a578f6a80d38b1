/*
 * Holds the state and message strings common to a response, with plain getters and setters and no
 * validation or defaults.
 */
package com.braralin.supplychain3.finance.assets.assetsbg;

/**
 * 说明：基本返回基类
 */

public class BaseBean
{
    private String ResState;
    private String ResMessage;

    public String getResState()
    {
        return ResState;
    }

    public void setResState(String resState)
    {
        ResState = resState;
    }

    public String getResMessage()
    {
        return ResMessage;
    }

    public void setResMessage(String resMessage)
    {
        ResMessage = resMessage;
    }
}
