/*
 * Describes one row of a sectioned news page for a multi-type adapter. The constructor fixes the
 * row kind and the grid span, and the optional fields carry a label and icon, a list of message
 * items, a banner list, or a single news item's text, time and image. getItemType returns whatever
 * kind was set, so the adapter's choice of row depends entirely on the code that builds these
 * beans.
 */
package com.braralin.supplychain3.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewsPageBean implements MultiItemEntity {
    public static final int BANNER = 1;
    /**
     * Returns 1, the same value as BANNER, so a row built with either code cannot be told apart by
     * item type.
     */
    public static int getHEAD() {
        return 1;
    }


    public static final int TASK = 2;
    public static final int TOBE = 3;
    public static final int INVIT = 4;
    public static final int NEWS = 5;
    public static final int LINE = 6;
    public static final int MYWORK = 7;
    /**
     * Chosen at construction and changeable through setItemType; getItemType reports it unchanged.
     */
    private int itemType;
    /**
     * Only stored and exposed; the bean never reads it itself, so its meaning depends on the grid
     * code that calls getSpanSize.
     */
    private int spanSize;
    private String lable;
    private int drawableId;
    private List<NewsItemBean> msgs;
    private String noticeNum;
    private List<BannerBean> bannerList;
    private String NoticClassifyName;
    private String NoticClassify;
    private String msg;
    private String SendTime;
    private String ImgUrl;
    private boolean loadMsgError;//仅标记新闻加载错误
    private String NoticeSort;
    private String notReadQty;
    public String getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(String noticeNum) {
        this.noticeNum = noticeNum;
    }


    /**
     * Leaves drawableId 0 and lable null; the four-argument constructor is the one for rows that
     * show an icon and a label.
     */
    public NewsPageBean(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public NewsPageBean(int itemType, int spanSize, int drawableId, String lable) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.drawableId = drawableId;
        this.lable = lable;
    }


    public boolean isLoadMsgError() {
        return loadMsgError;
    }

    public void setLoadMsgError(boolean loadMsgError) {
        this.loadMsgError = loadMsgError;
    }

    public List<NewsItemBean> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<NewsItemBean> msgs) {
        this.msgs = msgs;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getNoticClassifyName() {
        return NoticClassifyName;
    }

    public void setNoticClassifyName(String NoticClassifyName) {
        this.NoticClassifyName = NoticClassifyName;
    }

    public String getNoticClassify() {
        return NoticClassify;
    }

    public void setNoticClassify(String NoticClassify) {
        this.NoticClassify = NoticClassify;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }
    //banner
    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }
    public List<BannerBean> getBannerList() {
        return bannerList;
    }
}
