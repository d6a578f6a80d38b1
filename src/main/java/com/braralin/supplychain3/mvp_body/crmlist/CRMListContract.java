/*
 * Declares the view and presenter contract for the lead and customer list screen: the presenter
 * gets the list type and refresh control, runs refresh, paging, batch and delete requests, and
 * reports outcomes back through the view callbacks.
 */
package com.braralin.supplychain3.mvp_body.crmlist;

import android.widget.ImageButton;

import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

import java.util.List;

public class CRMListContract {
    interface View extends BaseView {
        /**
         * Receives true when the batch-claim popup item was picked and false for batch assign.
         */
        void onPopupOnclick(boolean isBatchGet);

        void responseBatchSuccess();

        /**
         * Position is the index passed to deleteItem, echoed back once the delete succeeds.
         */
        void responseDeleteSuccess(int position);

        void resultDate(boolean isSuccess,String message);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 初始化列表类型和刷新控件
         * @param orderType 1001 1002线索，1003 1004客户
         * @param refreshUtils 刷新、加载控件
         */
        void initParam(int orderType, RefreshUtils refreshUtils);
        void onRefresh(String key_word);
        void onLoadMoreRequested(String key_word);
        List<ScreenBean> getStatusListData();
        List<ScreenBean> getTimeListData();
        void titleRightClick(ImageButton btnRight);
        void requestBatch(boolean isBatchGet,List<String> listId,String salesId);
        void deleteItem(String id,int position);
    }
}
