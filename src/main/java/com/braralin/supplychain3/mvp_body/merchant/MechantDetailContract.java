/*
 * Declares the merchant detail screen's contract. The presenter is seeded with a MerchantBean,
 * supplies the picture list, handles picture clicks, uploads and activity results, and saves the
 * merchant. The view is told when to redraw pictures and when a save succeeded.
 */
package com.braralin.supplychain3.mvp_body.merchant;

import android.content.Intent;

import com.braralin.supplychain3.bean.MerchantBean;
import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

import java.util.List;

public class MechantDetailContract {
    interface Presenter extends BasePresenter<View> {

        void initParams(MerchantBean bean);

        List<UploadPicBean> initPicList();

        void onPicClick(int position, boolean canEdit);

        void requestAddOrUpMerchant(MerchantBean merchantBean);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void requestUploadRZImgsApp(String path, int position);
    }

    interface View extends BaseView {

        void notifyPicAdapter();

        void responseUpMerchantSuccess();
    }
}
