/*
 * Defines the news page's MVP pair. The View receives the banner list, the per-type notice counts,
 * and either the message list or a message-load failure, and the Presenter exposes one request
 * method for each of the first three.
 */
package com.braralin.supplychain3.mvp_body.newspage;

import com.braralin.supplychain3.bean.BannerBean;
import com.braralin.supplychain3.bean.NewsItemBean;
import com.braralin.supplychain3.bean.NewsPageNum;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

import java.util.List;

public class NewsPageContract {

    interface View extends BaseView{
        //banner
        void resultBanner(List<BannerBean> bannerList);
        //消息数量
        void resultNoticeNum(List<NewsPageNum> noticeNumList);
        //消息List
        void resultMsgList(List<NewsItemBean> msgList);
        //消息List加载失败
        void resultMsgListError();

    }


    interface Presenter extends BasePresenter<View> {
        void requestBanner();
        void requestNoticeNum();
        void requestMsg();
    }
}
