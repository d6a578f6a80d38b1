package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈: the text, the phone to answer and the pictures (name and Base64 data).
 */
public class SuggestionFeedbackBean {
    private String comment;
    private String mobile_phone;
    private List<UpLoadBean> picturedata = new ArrayList<>();

    public void setComment(String comment) { this.comment = comment; }
    public void setMobile_phone(String mobile_phone) { this.mobile_phone = mobile_phone; }
    public List<UpLoadBean> getPicturedata() { return picturedata; }
}
