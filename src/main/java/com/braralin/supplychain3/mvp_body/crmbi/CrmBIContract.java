/*
 * Pairs a view and a presenter for the CRM BI screen: the presenter chooses and stores date ranges
 * per order type, and the view receives picked ranges, single dates and report rows.
 */
package com.braralin.supplychain3.mvp_body.crmbi;

import com.braralin.supplychain3.bean.CrmBiBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

import java.util.List;

public class CrmBIContract {

    interface View extends BaseView {
        void resultDate(String FromTime, String ToTime);

        void resultTime(boolean isStartTime, String date);

        /**
         * Gets the full report list plus the one entry whose order type was requested.
         */
        void responseData(List<CrmBiBean.DataListBean> listBeen, CrmBiBean.DataListBean dataListBean);
    }

    interface Presenter extends BasePresenter<View> {

        void selectDate(String oderType);

        void selectTime(String orderType, boolean isStartTime, String startTime, String endTime);

        void initTime(String orderType, String fromTime, String toTime);

        void initTimeByList(List<CrmBiBean.DataListBean> listBeen);
    }
}
