/*
 * Registration reply: StatusBean plus a User_ID string, which stays null until set.
 */
package com.braralin.supplychain3.bean;

/**
 * 注册结果
 */

public class ResultRegisterAccountBean extends StatusBean {
    //User_ID	用户ID
    private String User_ID ;

    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }
}
