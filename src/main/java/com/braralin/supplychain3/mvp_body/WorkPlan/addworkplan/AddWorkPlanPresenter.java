/*
 * Drives the add-work-plan screen. It holds a plan header and a list of business-opportunity
 * lines, sends them to the server as JSON to insert or update a plan, and loads a saved plan back
 * into the view. Picking business opportunities starts with a source dialog. The first option
 * opens a customer picker whose result returns through onActivityResult, and any other option
 * opens the business list directly. Both paths end in goBizAct with the flag kept in mMoreSelect.
 * A successful insert reloads the plan through requestDetail, and each network callback hides the
 * loading dialog unless the view has detached.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.addworkplan;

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

public class AddWorkPlanPresenter extends BasePresenterImpl<AddWorkPlanContract.View> implements AddWorkPlanContract.Presenter {

    /**
     * Request code for the customer picker. onActivityResult reacts only to this code.
     */
    private final int RQ_CUST = 1001;

    /**
     * This flag is kept across the customer-picker round trip, because the activity result does
     * not carry it.
     */
    private boolean mMoreSelect = true;

    /**
     * Starts empty and is replaced by the server's copy after requestDetail succeeds, so later
     * saves send that copy.
     */
    private WorkPlanBean mHeadBean;
    private List<BusinessBean> mBodyList;

    public AddWorkPlanPresenter() {

        this.mHeadBean = new WorkPlanBean();// 一个空就行
        mBodyList = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself rather than a copy. If the caller keeps editing that list,
     * those edits are what insertOrUpdate serialises.
     */
    public void setBodyList(List<BusinessBean> bodyList) {
        mBodyList = bodyList;
    }

    public void selectBizPlan(final boolean moreSelect) {
        mMoreSelect = moreSelect;

        String[] fromArray;
        fromArray = getContext().getResources().getStringArray(R.array.plan_from);

        List<SelectFromListBean> selectFromList = new ArrayList<>();

        for (int i = 0; i < fromArray.length; i++) {

            SelectFromListBean vo = new SelectFromListBean(fromArray[i]);
            selectFromList.add(vo);
        }

        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "选择商机来源");
        fromDialogFragment.setArguments(bundle);
        // getContext must be an Activity here, both for the fragment manager and for the screens
        // started from the dialog.
        fromDialogFragment.show(((Activity) getContext()).getFragmentManager(), "SelectFromDialog");

        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int i) {
                // Index 0 of the plan_from array is the customer route. Any other index goes
                // straight to the business list with no customer filter.
                if (i == 0) {
                    CommomSelect.goSelectCust((Activity) getContext(), RQ_CUST);
                } else {
                    goBizAct(null, moreSelect);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and BasicDataListActivity's result code must match, and all other
        // results are ignored.
        if (requestCode == RQ_CUST & resultCode == BasicDataListActivity.RESULT_CODE) {
            CustomerBean cust = (CustomerBean) data.getSerializableExtra("selected");
            // The customer route uses the moreSelect given to the last selectBizPlan call.
            goBizAct(cust.getCustomer_id(), mMoreSelect);
        }
    }

    public WorkPlanBean getHeadBean() {
        return mHeadBean;
    }

    public void insertOrUpdate(final String trans_no) {
        if (isDetachView()) return;
        // A null or empty number from a new screen means insert. Any non-empty number turns the
        // call into an update of that plan.
        final boolean isEdit = !TextUtils.isEmpty(trans_no);
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("userInfo", SPUtil.getUserInfo());
        // The header and the lines travel as JSON strings inside the parameter map, and the
        // TreeMap keeps the keys in sorted order.
        param.put("objHeadJson", GsonUtil.GsonString(mHeadBean));
        param.put("objLineListJson", GsonUtil.GsonString(mBodyList));
        param.put("orderType", "WorkPlan");
        param.put("jsonExtend", "{\"bodyType\":\"plan\"}");

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        ApiHelper.getInstance(getContext()).requestOrderInsertPCOrUpdate2(isEdit, param, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String s) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                ResCommBean resBean = GsonUtil.GsonToBean(s, ResCommBean.class);
                // A resState of 0 counts as success, and the server's message is shown as a toast
                // in either case.
                if (resBean.getResState() == 0) {
                    EventBusUtil.sendEvent(new Event<>("crm_plan_update", ""));
                    // Only an insert returns a new number. The view receives it, and the saved
                    // plan is reloaded into mHeadBean.
                    if (!isEdit) {
                        String trans_no = resBean.getTrans_No();
                        mView.responseInsertSuccess(trans_no);
                        requestDetail(trans_no);
                    }
                }
                ToastUtil.show(getContext(), resBean.getResMessage());
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    public void requestDetail(String TRANS_NO) {
        // An empty number means there is nothing to load, so no request is sent and no dialog
        // appears.
        if (TextUtils.isEmpty(TRANS_NO)) return;
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("userInfo", SPUtil.getUserInfo());
        param.put("trans_no", TRANS_NO);
        param.put("pStrV_or_C_PlatID", "");
        param.put("orderType", "WorkPlan");
        param.put("extendCondiction", "{\"bodyType\":\"plan\"}");
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(param, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String s) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                Result<WorkPlanBean> result = GsonType.fromJsonObject(s, WorkPlanBean.class);
                // On success the loaded header replaces mHeadBean before the view is filled. On
                // failure the old header stays and only the message is shown.
                if (result.isSuccess1()) {
                    WorkPlanBean data = result.getDataList();
                    mHeadBean = data;
                    mView.setViewByData(data);
                } else {
                    ToastUtil.show(getContext(), result.getResMessage());
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * Exactly one of the two selection flags goes into the bundle. On the direct route customerID
     * is null, so CUST_ID is stored as null.
     */
    public void goBizAct(String customerID, boolean moreSelect) {
        Bundle bundle = new Bundle();
        if (moreSelect) {
            bundle.putBoolean("isMoreSelect", true);
        } else {
            bundle.putBoolean("isSelect", true);
        }
        bundle.putString("orderType", "Business");
        bundle.putString("CUST_ID", customerID);
        CommonUtil.gotoActivity((Activity) getContext(), CrmBizListActivity.class, bundle);
    }
}
