/*
 * Declares the two sides of the order express screen: the presenter loads, saves, approves and
 * deletes one order and holds its lines, and the view redraws from the loaded data and recomputes
 * totals.
 */
package com.braralin.supplychain3.mvp_body.orderexpress;

import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class OrderExpressContract {
    interface Presenter extends BasePresenter<View> {

        void initData(String order, String Tag,String requestObj);

        void requestDetail(String trans_No);

        void requestApprove(boolean approve);

        void requestFromOrder(int requestcodeFrom);

        void requestInsert();

        void requestUpdate();

        void onDeteleOrder();

        void setProductDatas(ProductSelectNewEvent event);

        void showDetailDialog(int i);
    }

    interface View extends BaseView {

        void setViewByData();

        void calculateAll();
    }
}
