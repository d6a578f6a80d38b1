/*
 * Backs a work-summary form that keeps a WorkPlanBean head and a list of BusinessBean lines.
 * requestDetail loads the head by transaction number, and insertOrUpdate sends the head and lines
 * as JSON to the order insert/update call. Picking business records starts with a source-choice
 * dialog. Its first entry goes through customer selection and resumes in onActivityResult, so
 * mIsMore carries the multi-select flag between those two calls. Every network callback checks
 * isDetachView before it touches the loader, the view or toasts.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.addworksum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.WorkPlanBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.model.CommomSelect;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.bizvisitlist.CrmBizListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class AddWorkSumPresenter extends BasePresenterImpl<AddWorkSumContract.View> implements AddWorkSumContract.Presenter {

    /**
     * Starts as an empty bean and is replaced wholesale by the bean that requestDetail returns; it
     * is serialized as objHeadJson on save.
     */
    private WorkPlanBean mHeadBean;
    /**
     * Serialized as objLineListJson on save; requestDetail never fills it, so lines come only from
     * setBodyList.
     */
    private List<BusinessBean> mBodyList;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are what
     * insertOrUpdate sends.
     */
    public void setBodyList(List<BusinessBean> bodyList) {
        this.mBodyList = bodyList;
    }

    public AddWorkSumPresenter() {
        mHeadBean = new WorkPlanBean();
        mBodyList = new ArrayList();
    }

    @Override
    public void selectBizPlan(boolean isMore) {
        // Stored because the customer route finishes in onActivityResult, which receives no isMore
        // of its own.
        mIsMore = isMore;

        // Each string of the plan_from array becomes one dialog entry in the same order, so the
        // array's first item is the one handled as the customer route.
        String[] oCTypes = getContext().getResources().getStringArray(R.array.plan_from);
        List<SelectFromListBean> mSelectFromList = new ArrayList<>();
        for (int i = 0; i < oCTypes.length; i++) {
            SelectFromListBean listBean = new SelectFromListBean(oCTypes[i]);
            mSelectFromList.add(listBean);
        }
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) mSelectFromList);
        bundle.putString("title", "选择商机来源");
        fromDialogFragment.setArguments(bundle);
        // getContext must be an Activity here, or the cast fails before the dialog is shown.
        fromDialogFragment.show(((Activity) getContext()).getFragmentManager(), "SelectFromDialog");
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int pos) {
                // Position 0 opens customer selection under RQ_CUST; any other position opens the
                // business list at once with a null customer id.
                if (pos == 0) {
                    CommomSelect.goSelectCust((Activity) getContext(), RQ_CUST);
                } else {
                    goBizAct(null, isMore);
                }
            }
        });
    }

    private final int RQ_CUST = 1002;

    private boolean mIsMore = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result that matches both RQ_CUST and BasicDataListActivity.RESULT_CODE is
        // handled; any other result is ignored.
        boolean res = requestCode == RQ_CUST & resultCode == BasicDataListActivity.RESULT_CODE;
        if (res) {
            CustomerBean bean = (CustomerBean) data.getSerializableExtra("selected");
            // This path uses the isMore given to the last selectBizPlan call.
            goBizAct(bean.getCustomer_id(), mIsMore);
        }
    }

    public WorkPlanBean getHeadBean() {
        return mHeadBean;
    }

    @Override
    public void insertOrUpdate(final String transNo) {
        if (isDetachView()) {
            return;
        }
        // The TreeMap sends the request keys in sorted order.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(mHeadBean));
        params.put("objLineListJson", GsonUtil.GsonString(mBodyList));
        // transNo is not part of the request; it is only handed back to the view on success, and
        // jsonExtend marks the lines as a summary body.
        params.put("orderType", "WorkPlan");
        params.put("jsonExtend", "{\"bodyType\":\"sumup\"}");

        // The loader is modal and is hidden in both the success and error callbacks.
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        ApiHelper.getInstance(getContext()).requestOrderInsertPCOrUpdate2(true, params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (!isDetachView()) {
                    LoadingDialog.getInstance().hide();
                    ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                    // A resState of 0 means saved: an update event goes out for other listeners,
                    // then the view is told. The server message is toasted in both the success and
                    // failure cases.
                    if (resCommBean.getResState() == 0) {
                        //  保存成功
                        EventBusUtil.sendEvent(new Event("crm_plan_sum_update", ""));
                        mView.responseInsertSuccess(transNo);
                    }
                    ToastUtil.show(getContext(), resCommBean.getResMessage());
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (!isDetachView()) {
                    LoadingDialog.getInstance().hide();
                    NetException.showError(getContext(), t);
                }
            }
        });
    }

    @Override
    public void requestDetail(String transNo) {
        // A null or empty number returns before any loader or request.
        if (TextUtils.isEmpty(transNo)) {
            return;
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", transNo);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "WorkPlan");
        // The extend condition asks for the plan body, while insertOrUpdate saves with a sumup
        // body type.
        params.put("extendCondiction", "{\"bodyType\":\"plan\"}");

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);

        if (isDetachView()) {
            return;
        }

        ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (!isDetachView()) {
                    LoadingDialog.getInstance().hide();
                    // The parsed WorkPlanBean is wrapped in a Result, and getDataList returns that
                    // single bean.
                    Result<WorkPlanBean> result = com.braralin.supplychain3.bean.json.GsonType.fromJsonObject(resultStr, WorkPlanBean.class);
                    if (result.isSuccess1()) {
                        WorkPlanBean data = result.getDataList();
                        // Only the head is replaced; mBodyList keeps whatever setBodyList last
                        // supplied.
                        mHeadBean = data;
                        mView.setViewByData(data);
                    } else {
                        ToastUtil.show(getContext(), result.getResMessage());
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (!isDetachView()) {
                    LoadingDialog.getInstance().hide();
                    NetException.showError(getContext(), t);
                }
            }
        });
    }

    /**
     * @param isMore true for multiple selection, false for single selection
     */
    public void goBizAct(String custId, boolean isMore) {
        Bundle bundle = new Bundle();

        // Exactly one of the two flags is put, so the business list gets either isMoreSelect or
        // isSelect, never both.
        if (isMore) {
            bundle.putBoolean("isMoreSelect", true);
        } else {
            bundle.putBoolean("isSelect", true);
        }
        bundle.putString("orderType", "Business");
        // custId is null when the list is opened without first choosing a customer.
        bundle.putString("CUST_ID", custId);
        CommonUtil.gotoActivity(getContext(), CrmBizListActivity.class, bundle);
    }
}
