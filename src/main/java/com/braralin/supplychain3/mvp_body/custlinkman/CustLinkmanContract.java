/*
 * Declares the view and presenter callbacks for the customer contact list: paged loading with
 * search and filters, deleting a contact, and calling one.
 */
package com.braralin.supplychain3.mvp_body.custlinkman;

import com.braralin.supplychain3.bean.CustLinkManBean;
import com.braralin.supplychain3.bean.CustLinkManListBean;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class CustLinkmanContract {
    
    interface View extends BaseView {
        // View
        void responseListDataSuccess(CustLinkManListBean bean);

        void responseListDataError();

        void deleteSuccess();
    }

    interface Presenter extends BasePresenter<CustLinkmanContract.View> {
        // Presenter
        void requestListData(String keyword, String orderType, int pageIndex, String pageSize, String customerId, JumpBiParam jumpBiParam);

        void requestDelete(String customer_id, String number);

        void onCall(CustLinkManBean bean);
    }
}
