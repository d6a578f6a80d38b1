/*
 * Defines how the sign-record detail screen and its presenter talk: the presenter fetches a record
 * by id and opens its pictures, and the view receives the detail, the visit summary and error-page
 * toggles.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord.signrecorddetail;

import com.braralin.supplychain3.bean.CRMSignOutBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

import java.util.List;

public class SignRecordDetailContract {
    interface View extends BaseView {
        void responseDetail(CRMSignOutBean crmSignOutBean);
        void responseErrorPage(boolean isError);
        void responseSum(SignRecordBean crmSignOutBean);
    }

    interface Presenter extends BasePresenter<View> {
        void requestDetail(String id);
        void showPic(List<UploadPicBean> imgs, int position);
    }
}
