/*
 * Drives the screen for adding or editing a visit plan. Each select method opens a picker activity
 * under its own request code. onActivityResult writes the chosen values into one shared
 * SignRecordBean and sends their display text to the view. Start and end times come from a date
 * dialog followed by a time dialog. Save and update send the bean plus the partner id list to one
 * web route. After an add succeeds it keeps the returned transaction number, and after an update
 * it reloads the record through requestDetail, which needs mTrans_no set first and replaces the
 * bean with the server copy.
 */
package com.braralin.supplychain3.mvp_body.addvisitplan;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.DepartmentListActivity;
import com.braralin.supplychain3.activity.SelectEmployeeActivity;
import com.braralin.supplychain3.activity.SelectUserActivity;
import com.braralin.supplychain3.activity.VisitTypeActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.CustLinkManBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.bean.VisitBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.custlinkman.CustLinkmanListActivity;
import com.braralin.supplychain3.mvp_body.visitplanlist.VisitDetailBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class AddVisitPlanPresenter extends BasePresenterImpl<AddVisitPlanContract.View>
        implements AddVisitPlanContract.Presenter {

    /**
     * Record sent on save or update. Every selection writes into it, and requestDetail swaps in a
     * new instance, so a reference taken earlier from getSignRecordBean goes stale after a reload.
     */
    private SignRecordBean mSignRecordBean = new SignRecordBean();
    /**
     * Partner user ids sent as ListSalesman. The RQ_EYEE result clears and refills it, while
     * setPartner_idList replaces the reference outright.
     */
    private List<String> mPartner_idList = new ArrayList<>();
    /**
     * Identifies the plan for requestDetail. It is set by setTrans_no or from the response of a
     * successful add.
     */
    private String mTrans_no;
    /**
     * Current partner selection, handed to SelectUserActivity as "list" and replaced by whatever
     * list that activity returns.
     */
    private List<AccountBean> mEyee_list = new ArrayList<>();
    /**
     * Salesman selection sent to and returned by SelectEmployeeActivity. Only its first entry is
     * applied to the record.
     */
    private List<EmployeeBean> mSales_list = new ArrayList<>();
    /**
     * onActivityResult dispatches on these codes, so they must stay distinct from each other.
     */
    private static final int RQ_CUST = 1001;
    private static final int RQ_SALES = 1002;
    private static final int RQ_DEPT = 1003;
    private static final int RQ_VISIT = 1004;
    private static final int RQ_LINKMAN = 1005;
    private static final int RQ_EYEE = 1006;

    @Override
    public void selectCustomer() {
        Bundle bundle = new Bundle();
        bundle.putString("from", getClass().getSimpleName());
        bundle.putBoolean("isSigleSelect", true);
        CommonUtil.gotoActivity((Activity) getContext(), CustomerListActivity.class, bundle, RQ_CUST);
    }

    @Override
    public void selectSales() {
        // An empty list with a salesman already in the bean means a loaded record is being edited.
        // In that case one EmployeeBean is built from the stored id and name, so the picker
        // receives the current salesman. With no stored salesman the list goes out empty.
        if (mSales_list.size() == 0) {//修改单据时
            if (TextUtils.isEmpty(mSignRecordBean.getSalesman())) {
                //无业务员
            } else {
                EmployeeBean employeeBean = new EmployeeBean();
                employeeBean.setEmployee_id(mSignRecordBean.getSalesman());
                employeeBean.setName(mSignRecordBean.getSalesman_name());
                mSales_list.add(employeeBean);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("show_mode", 1);
        bundle.putSerializable("list", (Serializable) mSales_list);
        CommonUtil.gotoActivity((Activity) getContext(), SelectEmployeeActivity.class, bundle, RQ_SALES);
    }

    @Override
    public void selectEndTime() {
        showTime(false);
    }

    @Override
    public void selectStartTime() {
        showTime(true);
    }

    /**
     * Shows a date dialog whose initial year, month and day come from the calendar DateUtil
     * returns. Picking a date then chains into the time dialog, and the isStartTime flag is
     * carried through to say which field to fill.
     */
    private void showTime(boolean isStartTime) {

        Calendar c = DateUtil.getStringToCalendar("", "");
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1. For example, monthOfYear 0 and
                // day 5 build a string ending in "-1-5", which is then passed to getFormatDate
                // with the pattern yyyy-MM-dd.
                String date = DateUtil.getFormatDate(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth), "yyyy-MM-dd");
                showHMTime(isStartTime, date);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        datePickerDialog.show();
    }

    private void showHMTime(final boolean isStartTime, final String date) {
        // Opens at 9:00 in 24-hour mode.
        TimePickerDialog time = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // Only the minutes are zero-padded. Hour 9 and minute 5 give "date 9:05", while
                // hour 14 and minute 30 give "date 14:30".
                String mt = minute + "";
                if (minute < 10) {
                    mt = "0" + minute;
                }
                String result = date + " " + hourOfDay + ":" + mt;
                if (isStartTime) {
                    mSignRecordBean.setPlan_begin_time(result);
                } else {
                    mSignRecordBean.setPlan_end_time(result);
                }
                // The bean is updated before the view is told, so the record and the display
                // agree.
                mView.resultDate(isStartTime, result);
            }
        }, 9, 0, true);
        time.show();
    }

    public SignRecordBean getSignRecordBean() {
        return mSignRecordBean;
    }

    @Override
    public void requestSave() {
        requestSaveOrEdit(false);
    }

    /**
     * Builds the request shared by add and update; isUpdate only changes methodType and what
     * happens after success. TreeMap keeps the parameter keys in sorted order.
     */
    private void requestSaveOrEdit(final boolean isUpdate) {
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();//WebService请求数据

        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", isUpdate ? "UpdateVisitPlan" : "AddVisitPlan");
        // The bean and the id list are each serialized to JSON strings, and the whole paramJson
        // map is then serialized again. The server therefore receives JSON strings nested inside a
        // JSON string.
        paramJson.put("VisitPlanJson", GsonUtil.GsonString(mSignRecordBean));
        paramJson.put("ListSalesman", GsonUtil.GsonString(mPartner_idList));
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        String loadingMsg = "正在加载...";
        LoadingDialog.getInstance().show(getContext(), loadingMsg, false);
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                // Every callback returns early once the view is detached, so it never touches a
                // view or dialog that is gone.
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                // A nonzero resState counts as a business failure. It is routed through
                // this.onError, so the dialog is hidden and the message is shown the same way as a
                // network error.
                if (bean.getResState() != 0) {//业务错误
                    this.onError(null, new Exception(bean.getResMessage()));
                    return;
                }
                ToastUtil.show(getContext(), bean.getResMessage());
                // Posts an "ec_crm_plan" event with an empty payload to EventBus subscribers after
                // any successful save.
                Event event = new Event("ec_crm_plan", "");
                EventBusUtil.sendEvent(event);
                // An update reloads the record under the existing mTrans_no. An add stores the new
                // number from the response and then notifies the view.
                if (isUpdate) {
                    requestDetail();
                } else {
                    mTrans_no = bean.getTrans_No();
                    mView.responseAddSuccess();
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Customer, department and visit type expect BasicDataListActivity.RESULT_CODE and read
        // "selected". Salesman and partner expect RESULT_OK and read "list", while the link man
        // expects RESULT_OK and reads "bean".
        if (requestCode == RQ_CUST && resultCode == BasicDataListActivity.RESULT_CODE) {
            CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
            mSignRecordBean.setCustomer_id(customerBean.getCustomer_id());
            mSignRecordBean.setCustomer_name(customerBean.getFull_name());
            mView.resultCustomer(customerBean.getFull_name());
        } else if (requestCode == RQ_SALES && resultCode == Activity.RESULT_OK) {
            // Replaces the whole salesman list. The salesman and department are applied only when
            // CommonUtil.isListEnable accepts the returned list.
            mSales_list = (List<EmployeeBean>) data.getSerializableExtra("list");
            if (CommonUtil.isListEnable(mSales_list)) {
                setSalesDept(mSales_list.get(0));
            }
        } else if (requestCode == RQ_DEPT && resultCode == BasicDataListActivity.RESULT_CODE) {
            DepartmentBean selectDepartment = (DepartmentBean) data.getSerializableExtra("selected");
            String description = selectDepartment.getDescription();
            mSignRecordBean.setSalesdept(selectDepartment.getDept_id());
            mView.resultDept(description);
        } else if (requestCode == RQ_VISIT && resultCode == BasicDataListActivity.RESULT_CODE) {
            VisitBean visitBean = (VisitBean) data.getSerializableExtra("selected");
            String description = visitBean.getVisit_name();
            mView.resultVisitType(description);
            mSignRecordBean.setVisit_type(visitBean.getVisit_id());
        } else if (requestCode == RQ_LINKMAN && resultCode == Activity.RESULT_OK) {
            // Sets visit_object to the contact's customer_id and number to the contact's number,
            // and shows the link_man name.
            CustLinkManBean custLinkManBean = (CustLinkManBean) data.getSerializableExtra("bean");
            String link_man = custLinkManBean.getLink_man();
            mView.resultLinkMan(link_man);
            mSignRecordBean.setVisit_object(custLinkManBean.getCustomer_id());
            mSignRecordBean.setNumber(custLinkManBean.getNumber());
        } else if (RQ_EYEE == requestCode && resultCode == Activity.RESULT_OK) {
            // Partner ids are rebuilt in the same order as the names. The names are joined with a
            // full-width comma for display only.
            mEyee_list = (List<AccountBean>) data.getSerializableExtra("list");
            List<String> nameList = new ArrayList<>();
            mPartner_idList.clear();
            for (AccountBean employeeBean : mEyee_list) {
                String id = employeeBean.getUser_ID();
                String name = employeeBean.getUser_Name();
                mPartner_idList.add(id);
                nameList.add(name);
            }
            mView.resultPartner(StringUtil.toListSplit(nameList, "，"));
        }
    }

    @Override
    public void selectDept() {
        Bundle bundle = new Bundle();
        bundle.putString("from", getClass().getSimpleName());
        bundle.putBoolean("isSigleSelect", true);
        bundle.putBoolean("isBack", true);
        CommonUtil.gotoActivity((Activity) getContext(), DepartmentListActivity.class, bundle, RQ_DEPT);
    }

    @Override
    public void selectType() {
        Bundle bundle = new Bundle();
        bundle.putString("from", getClass().getSimpleName());
        bundle.putBoolean("isSigleSelect", true);
        bundle.putBoolean("isBack", true);
        CommonUtil.gotoActivity((Activity) getContext(), VisitTypeActivity.class, bundle, RQ_VISIT);
    }

    @Override
    public void requestDetail() {
        TreeMap<String, Object> params = new TreeMap<>();//WebService请求数据

        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", mTrans_no);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "VisitPlan");
        params.put("extendCondiction", "");
        String loadingMsg = "正在加载...";
        LoadingDialog.getInstance().show(getContext(), loadingMsg, false);
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                VisitDetailBean bean = GsonUtil.GsonToBean(resultStr, VisitDetailBean.class);
                if (bean.getResState() != 0) {//业务错误
                    this.onError(null, new Exception(bean.getResMessage()));
                    return;
                }
                // The server copy replaces the bean wholesale, overwriting any local selections
                // not yet saved.
                mSignRecordBean = bean.getDataList();
                mView.responseDetailSuccess(mSignRecordBean);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * Replaces the list reference, so the caller's list becomes the one sent as ListSalesman.
     */
    public void setPartner_idList(List<String> partner_idList) {
        this.mPartner_idList = partner_idList;
    }

    @Override
    public void requestUpdate() {
        requestSaveOrEdit(true);
    }

    @Override
    public void selectCustLinkMan() {
        Bundle bundle = new Bundle();
        // Passes the customer currently in the bean so the contact list is scoped to it. Whatever
        // customer fields the bean holds are passed as they are.
        bundle.putString("customer_id", mSignRecordBean.getCustomer_id());
        bundle.putString("customer_name", mSignRecordBean.getCustomer_name());
        bundle.putBoolean("isSelect", true);
        CommonUtil.gotoActivity((Activity) getContext(), CustLinkmanListActivity.class, bundle, RQ_LINKMAN);
    }

    @Override
    public void selectPartner() {
        //1单选 2多选
        Bundle bundle = new Bundle();
        // Opens in multi-select mode with the current partners. The result comes back under
        // RQ_EYEE.
        bundle.putInt("show_mode", 2);
        bundle.putSerializable("list", (Serializable) mEyee_list);
        CommonUtil.gotoActivity((Activity) getContext(), SelectUserActivity.class, bundle, RQ_EYEE);
    }

    /**
     * Seeds the salesman picker when editing. A non-empty list here skips the rebuild in
     * selectSales.
     */
    public void setSales_list(List<EmployeeBean> sales_list) {
        this.mSales_list = sales_list;
    }

    /**
     * Seeds the partner picker when editing. Only the RQ_EYEE result rebuilds mPartner_idList from
     * it, so ids must be set separately through setPartner_idList.
     */
    public void setEyee_list(List<AccountBean> eyee_list) {
        this.mEyee_list = eyee_list;
    }

    /**
     * Choosing a salesman also sets the department from that employee, overwriting an earlier
     * department pick. A later selectDept result overwrites it in turn.
     */
    private void setSalesDept(EmployeeBean employeeBean) {
        mView.resultSales(employeeBean.getName());
        mSignRecordBean.setSalesman(employeeBean.getEmployee_id());
        mSignRecordBean.setSalesdept(employeeBean.getDept_id());
        mView.resultDept(employeeBean.getDept_name());
    }

    /**
     * Must be called before requestDetail or requestUpdate when opening an existing plan, since
     * both depend on mTrans_no.
     */
    public void setTrans_no(String trans_no) {
        this.mTrans_no = trans_no;
    }
}
