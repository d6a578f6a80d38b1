/*
 * Holds one contact's name and mobile number plus a selection flag that the owning list toggles.
 * The name is also returned as the index target, so the index bar sorts and groups contacts by it.
 */
package com.braralin.supplychain3.widget.slider;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * One phone-book contact offered for import, indexed by its name.
 */
public class ContactBean extends BaseIndexPinyinBean {

    private String linkName;
    private String mobile;
    private boolean isSelect;

    public ContactBean(String linkName, String mobile) {
        this.linkName = linkName;
        this.mobile = mobile;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String getTarget() {
        return linkName;
    }
}
