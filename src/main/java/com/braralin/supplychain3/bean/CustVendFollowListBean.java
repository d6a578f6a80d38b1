/*
 * Adds two text properties, a document type code and contact content, with plain getters and
 * setters to BasicCursorBean; nothing here parses, checks or combines them.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicCursorBean;

public class CustVendFollowListBean extends BasicCursorBean {

    private String trans_type;                    //单据类型代码
    private String link_content;               //联络内容

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getLink_content() {
        return link_content;
    }

    public void setLink_content(String link_content) {
        this.link_content = link_content;
    }
}
