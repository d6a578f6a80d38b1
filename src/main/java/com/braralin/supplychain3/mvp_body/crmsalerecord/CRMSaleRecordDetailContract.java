/*
 * Pairs the detail screen's presenter calls with the view callbacks they answer: the screen sets
 * the type and requests an insert or update, and the presenter reports success or an insert error.
 */
package com.braralin.supplychain3.mvp_body.crmsalerecord;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class CRMSaleRecordDetailContract {
    interface Presenter extends BasePresenter<View> {

        //初始化参数
        void initParams(int type);

        //请求插入
        void requestInsert(CRMSaleRecordBean.DataListBean bean);

        //请求更新
        void requestUpdate(CRMSaleRecordBean.DataListBean bean);
    }

    interface View extends BaseView {
        void responseInsertSuccess();

        void responseUpdateSuccess();

        void responseInsertError();
    }
}
