/*
 * Defines the contract between the customer-details screen and its presenter. The presenter loads
 * customer data and reports success or failure back through View callbacks. The view forwards
 * taps, business submissions and activity results to the presenter.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo;

import android.content.Intent;
import android.widget.ImageButton;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class CRMCustInfoContract {
    interface View extends BaseView {
        // 获取到客户详情回调成功
        void responseGetCustomerAboutDataSuccess(CRMCustInfoBean bean);
        // 获取到客户详情回调失败
        void responseGetCustomerAboutDataError();

        void updateRefreshTag(String tag);

        void refreshData();

        void resultSalesName(String salesName);
    }

    /**
     * Typing BasePresenter with this View ties each presenter to the callback interface above.
     */
    interface Presenter extends BasePresenter<View> {
        // 初始化客户详情
        void initParams(String custId, int option);

        // 客户基本详情
        void requestGetCustomerAboutData(int custfilter, String custId);

        // 进入客户详情
        void goTOCustDetail();

        void showPopupWindow(ImageButton btnVoice);

        void onBizSubmit(String mCurrentClickBizGid, String bizCust, String bizAmt, String bizDate);

        /**
         * Takes the same three parameters as the activity callback, so the view can pass results
         * straight through unchanged.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
