/*
 * Lists progress statuses on the shared category base. Each item's status id and description are
 * copied into the generic id and name fields the base displays. Adding and editing open
 * AddProgressStatusActivity, and deleting makes a network call keyed by status_id.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.view.View;

import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.ProgressStatusBean;
import com.braralin.supplychain3.bean.ProgressStatusListBean;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp_body.addprogressstatus.AddProgressStatusActivity;
import com.braralin.supplychain3.utils.CommonUtil;

public class ProgressStatusListActivity extends BaseCategoryActivity1<ProgressStatusListBean, ProgressStatusBean> {

    @Override
    public void setIdAndName(ProgressStatusBean item) {
        item.setId(item.getStatus_id());
        item.setName(item.getDescription());
    }

    @Override
    public void initView() {
        btnRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void gotoAddActivity() {
        LimitDialog.checkLimit(this, AddProgressStatusActivity.class, null, "0639", "Add");
    }

    @Override
    public void gotoEditActivity(ProgressStatusBean bean) {
        Bundle bundle = new Bundle();
        // The edit screen gets the status id and isEditMode true, and is opened with request code
        // 1.
        bundle.putString("id", bean.getStatus_id());
        bundle.putBoolean("isEditMode", true);
        CommonUtil.gotoActivity(this, AddProgressStatusActivity.class, bundle, 1);
    }

    @Override
    public void onDeleteAction(ProgressStatusBean bean) {
        NetModelImpl netModel = new NetModelImpl();
        // Deletes by status id under the ProgressStatus order type. On success initSelectView runs
        // again; errors are ignored.
        netModel.requestOrderDeleteOnePC(this, bean.getStatus_id(), "ProgressStatus", new NetModelImpl.CallBack() {
            @Override
            public void onSuccess() {
                initSelectView();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public String setOrderType() {
        return "ProgressStatus";
    }

    @Override
    public String getSelectTitleName() {
        return "选择进度状态";
    }

    @Override
    public String getNormalTitleName() {
        return "进度状态";
    }
}
