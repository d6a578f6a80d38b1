/*
 * Declares the pair of interfaces that link the add-card screen's presenter and view. User
 * actions, picture events and activity results flow into the Presenter. Its outcomes come back
 * through View callbacks: the chosen bank, user type or address, a loaded detail, a successful
 * save, or a change to the picture list.
 */
package com.braralin.supplychain3.mvp_body.addcustcard;

import android.content.Intent;

import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

import java.util.List;

public class AddCustCardContract {
    /**
     * Presenter is bound to this contract's View type through BasePresenter's type parameter.
     */
    interface Presenter extends BasePresenter<View>{
        void initParams(String cardNo);

        List<UploadPicBean> initPicList();

        void requestDetail(String cardNo, String customer);

        void selectBank();

        void selectUserType();

        void selectAddress();

        void onCheck();

        void onSave(boolean showLoading);

        void requestUploadPic(String picPath, int maxUploadTimes);

        void onPicClick(int position, boolean isLongClick);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * View's callbacks are the presenter's only way to push results back to the screen.
     */
    interface View extends BaseView{
        void resultSelectBank(String bankCode, String bankName);

        void updateAccountNo(String supplier);

        void responseDetail();

        void resultSelectUserType(String userType, String userTypeName);

        void resultSelectAddress(String type, String address);

        void onSaveSuccess();

        void notifyPicAdapter();
    }
}
