/*
 * Pairs the view callback that receives detail rows with the presenter operations for a paged tab
 * list. Both the tab activity and each tab fragment implement View.
 */
package com.braralin.supplychain3.mvp_body.CustomerLableDetailTabList;

import com.braralin.supplychain3.bean.CustLableDetailBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

import java.util.List;

public class CustomerLableDetailTabListContract {
    interface View extends BaseView {
        void resultData(List<CustLableDetailBean.DicBean.DataBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void initParam(RefreshUtils refreshUtils,String tab);

        void requestListData(int position);

        void onLoadMoreRequested();

        void onRefresh();
    }
}
