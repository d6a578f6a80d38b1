/*
 * Drives the screen for creating, editing, viewing and submitting a leave request, sent to the
 * server as order type "AskVacation". The presenter keeps the current transaction number and a
 * head bean. requestDetail replaces the head with the server copy, and selectVacationType writes
 * the chosen leave type into it, so a later save sends whatever those calls left there.
 * requestInsertOrUpdate posts the head and line list as an insert or an update, depending on
 * whether a transaction number is set. It then either submits the new order for approval or moves
 * to the detail screen. Each network callback checks that the view is still attached before
 * touching the UI.
 */
package com.braralin.supplychain3.mvp_body.addcrmleave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.TaskBodyBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.DateUtil;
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

public class AddCrmLeavePresenter extends BasePresenterImpl<AddCrmLeaveContract.View> implements AddCrmLeaveContract.Presenter {


    /**
     * Empty or null means the order has not been saved yet. It is set from outside through
     * setTransNo, or from the server reply after a successful insert, which turns later saves into
     * updates.
     */
    private String mTransNo;
    /**
     * Holds the head fields that are serialized on save; requestDetail swaps in a new instance
     * rather than filling this one.
     */
    private TaskHeadBean mHeadBean = new TaskHeadBean();
    private NetModel mNetModel = new NetModelImpl();

    public String getTransNo() {
        return mTransNo;
    }

    public void setTransNo(String transNo) {
        mTransNo = transNo;
    }

    public TaskHeadBean getHeadBean() {
        return mHeadBean;
    }


    @Override
    public void requestInsertOrUpdate(List<TaskBodyBean> bodyList_cc, final boolean isSubmit) {
        // The mode comes only from mTransNo: an empty value inserts and stamps today's date on the
        // head, while a set value updates and keeps the existing date.
        boolean isEdit = false;
        if (!TextUtils.isEmpty(mTransNo)) {
            isEdit = true;
        } else {
            mHeadBean.setTrans_date(DateUtil.getTodayDate());
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        String jsonString = GsonUtil.GsonString(mHeadBean);
        params.put("objHeadJson", jsonString);
        String lineListJson = GsonUtil.GsonString(bodyList_cc);
        params.put("objLineListJson", lineListJson);
        params.put("orderType", "AskVacation");

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (!isDetachView()) {
            // Copied into a final local so the anonymous callback can read the mode chosen before
            // the request.
            final boolean finalIsEdit = isEdit;
            ApiHelper.getInstance(getContext()).requestOrderInsertPCOrUpdate(isEdit, params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        // The refresh event is sent for every server reply, including ones whose
                        // resState reports failure.
                        EventBusUtil.sendEvent(new Event<>("ec_leave_refresh", ""));
                        LoadingDialog.getInstance().hide();
                        ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                        // A resState of 0 is success; any other value only shows the server
                        // message and leaves the user on this screen.
                        if (resCommBean.getResState() == 0) {
                            if (!finalIsEdit) {   //新建请假单成功之后
                                // Only an insert returns a new number; storing it here lets
                                // submitTask and goDetailAct address the order just created.
                                mTransNo = resCommBean.getTrans_No(); //新建请假单成功获取单号
                                mView.responseTransNo(mTransNo);
                                if (isSubmit) {
                                    submitTask();
                                } else {
                                    goDetailAct();
                                }
                            } else {
                                goDetailAct();
                            }
                        }
                        // Runs on both outcomes, and also after goDetailAct or submitTask has been
                        // started.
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
    }

    /**
     * Opens the detail screen for mTransNo with the activity stack cleared above it, reports
     * RESULT_OK to the caller and closes this screen. It casts getContext() to Activity, so the
     * context must be one.
     */
    private void goDetailAct() {
        Bundle bundle = new Bundle();
        bundle.putString("trans_no", mTransNo);
        Intent i = new Intent(getContext(), CrmLeaveDetailActivity.class);
        i.putExtras(bundle);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(i);
        ((Activity) getContext()).setResult(Activity.RESULT_OK);
        ((Activity) getContext()).finish();
    }


    /**
     * Approves the order in mTransNo with the stored user ID and password, approve type "Y" and an
     * empty remark. On success it opens the detail screen and finishes without setting a result;
     * on error nothing happens here.
     */
    public void submitTask() {
        if (!isDetachView()) {
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("userID", SPUtil.getUserID());
            params.put("userPWD", SPUtil.getUserPwd());
            params.put("trans_no", mTransNo);
            params.put("objOrderType", "AskVacation");
            params.put("objApproveType", "Y");
            params.put("remark", "");
            mNetModel.requestApproveOnePhone(getContext(), params, new NetModelImpl.CallBack() {
                @Override
                public void onSuccess() {
                    Bundle bundle = new Bundle();
                    bundle.putString("trans_no", mTransNo);
                    Intent intent = new Intent(getContext(), CrmLeaveDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                    ((Activity) getContext()).finish();
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Loads the head for mTransNo, which must already be set, and hands it to the view.
     */
    @Override
    public void requestDetail() {
        if (!isDetachView()) {
            LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("userInfo", SPUtil.getUserInfo());
            params.put("trans_no", mTransNo);
            params.put("pStrV_or_C_PlatID", "");
            params.put("orderType", "AskVacation");
            params.put("extendCondiction", "");
            ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        LoadingDialog.getInstance().hide();
                        Result<TaskHeadBean> mBean = GsonType.fromJsonObject(resultStr,
                                TaskHeadBean.class);
                        // resState is compared as the string "0" here, whereas the save path
                        // compares an int. A failure is routed through onError, which shows the
                        // server message as an error.
                        if (!"0".equals(mBean.getResState())) {
                            onError(null, new Exception(mBean.getResMessage()));
                            return;
                        }
                        // After this replacement, a later requestInsertOrUpdate sends the loaded
                        // fields plus any edits made to this instance.
                        mHeadBean = mBean.getDataList();
                        mView.resultDetailData(mHeadBean);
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
    }

    /**
     * Builds the choices from the leave_type string array resource, one SelectFromListBean per
     * entry, in the same order as the array.
     */
    public void selectVacationType() {
        String[] stringArray = getContext().getResources().getStringArray(R.array.leave_type);
        final List<SelectFromListBean> selectFromList = new ArrayList<SelectFromListBean>();
        for (int i = 0; i < stringArray.length; i++) {
            SelectFromListBean bean = new SelectFromListBean(stringArray[i]);
            selectFromList.add(bean);
        }
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "选择请假类型");
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(((Activity) getContext()).getFragmentManager(), "SelectFromDialog");
        // The clicked position indexes the same list built above. The chosen name is written to
        // both the view and the head, so the next save sends it.
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                SelectFromListBean bean = selectFromList.get(position);
                String fun_name = bean.getFun_Name();
                mView.setVacation_type(fun_name);
                mHeadBean.setVacation_type(fun_name);
            }
        });
    }
}
