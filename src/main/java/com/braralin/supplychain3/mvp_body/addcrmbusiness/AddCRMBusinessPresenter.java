/*
 * Builds and saves a CRM business-opportunity record, collecting its fields into one BusinessBean
 * from pick-list dialogs, date pickers and child selection screens. The select methods either open
 * a dialog whose callback writes straight into mBean and the view, or start an activity with a
 * request code, and onActivityResult then routes each result back into mBean. requestSave sends
 * the bean as an insert while mTrans_no is empty and as an update once it holds a number.
 * mTrans_no is set either through initParams or from the insert response. requestDetail reloads
 * the record by that number and replaces mBean with the server copy.
 */
package com.braralin.supplychain3.mvp_body.addcrmbusiness;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.DepartmentListActivity;
import com.braralin.supplychain3.activity.ProductListNewActivity;
import com.braralin.supplychain3.activity.SelectEmployeeActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.BusinessDataBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SaleStepDataListBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.crmcuststage.CRMCustStageListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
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

public class AddCRMBusinessPresenter
        extends BasePresenterImpl<AddCRMBusinessContract.View>
        implements AddCRMBusinessContract.Presenter {

    /**
     * Request codes that tell onActivityResult which child screen is returning, so each of the
     * four must stay distinct.
     */
    private static final int RQ_CUST = 1001;
    private static final int RQ_SALES = 1002;
    private static final int RQ_DEPT = 1003;
    private static final int RQ_PROCESS = 1004;
    /**
     * Single holder of every form value; it is sent whole as the save payload and replaced whole
     * by requestDetail.
     */
    private BusinessBean mBean=new BusinessBean();


    /**
     * Empty or null means the record has not been inserted yet, which makes requestSave choose the
     * insert method.
     */
    private String mTrans_no;
    /**
     * Selection handed to and returned from the employee picker; only its first element feeds the
     * salesman and department fields.
     */
    private List<EmployeeBean> mSales_list = new ArrayList<>();

    @Override
    public void selectType() {
        openPopList(false);
    }
    @Override
    public void selectFrom() {
        openPopList(true);
    }

    /**
     * Kept as a field so the dialog listener can look up the tapped item by position; it is
     * rebuilt on each openPopList call.
     */
    List<SelectFromListBean> selectFromList;

    /**
     * Shows either the source list or the type list from string resources, and stores the choice
     * as its 1-based position in text form.
     */
    private void openPopList(boolean isFrom) {
        String[] stringArray = getContext().getResources().
                getStringArray(isFrom ? R.array.biz_from : R.array.biz_type);
        selectFromList = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            SelectFromListBean bean = new SelectFromListBean(stringArray[i]);
            selectFromList.add(bean);
        }

        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", isFrom ? "选择商机来源" : "选择商机类型来源");
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(((Activity) getContext()).getFragmentManager(), "SelectFromDialog");
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                SelectFromListBean bean = selectFromList.get(position);
                String fun_name = bean.getFun_Name();
                // Codes are 1-based, so tapping the third row (position 2) stores "3" as the
                // business source or type.
                int type = position+1;
                if (isFrom) {
                    mView.resultFrom(fun_name);
                    mBean.setBusiness_source(type+"");

                } else {
                    mView.resultType(fun_name);
                    mBean.setBusiness_type(type+"");
                }
            }
        });
    }

    @Override
    public void selectPreDate() {

        showTime(false);

    }

    @Override
    public void selectStartTime() {
        showTime(true);
    }

    /**
     * The picker opens on the day held by the Calendar that DateUtil returns. The listener writes
     * the chosen day both to the view and to the matching bean field.
     */
    private void showTime(boolean isStartTime) {
        Calendar c = DateUtil.getStringToCalendar("", "");
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year, int month,
                                          int dayOfMonth) {
                        // DatePicker months are 0-based, so month 0 becomes 1 here before the text
                        // is passed through getFormatDate with the yyyy-MM-dd pattern.
                        String date = String.format("%d-%d-%d",
                                year, month + 1, dayOfMonth);
                        date = DateUtil.getFormatDate(date, "yyyy-MM-dd");

                        mView.resultDate(isStartTime, date);

                        // The start-time picker fills find_date; the other picker fills
                        // pre_fixture_date.
                        if(isStartTime){
                        mBean.setFind_date(date);
                    } else {
                        mBean.setPre_fixture_date(date);
                    }
                }

        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Returns the live bean itself, so callers see later selections and any reload done by
     * requestDetail.
     */
    public BusinessBean getBean() {
        return mBean;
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
    public void selectSales() {
        // When nothing has been picked in this session but the bean already names a salesman, for
        // example after a detail load, that salesman is placed in the list so the picker opens
        // with the current choice shown.
        if (mSales_list.size() == 0 && !TextUtils.isEmpty(mBean.getSalesman())) {
            EmployeeBean employeeBean = new EmployeeBean();
            employeeBean.setEmployee_id(mBean.getSalesman());
            employeeBean.setName(mBean.getSalesman_name());
            mSales_list.add(employeeBean);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("show_mode", 1);
        bundle.putSerializable("list", (Serializable) mSales_list);
        CommonUtil.gotoActivity((Activity) getContext(), SelectEmployeeActivity.class, bundle, RQ_SALES);
    }

    @Override
    public void selectCust() {
        Bundle bundle = new Bundle();
        bundle.putString("from", getClass().getSimpleName());
        bundle.putBoolean("isSigleSelect", true);
        CommonUtil.gotoActivity((Activity) getContext(), CustomerListActivity.class, bundle, RQ_CUST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Customer and department screens answer with BasicDataListActivity.RESULT_CODE rather
        // than RESULT_OK, so a cancelled screen matches no branch and changes nothing.
        if (requestCode == RQ_CUST && resultCode == BasicDataListActivity.RESULT_CODE) {
            CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
            mBean.setCustomer_id(customerBean.getCustomer_id());
            mView.resultCustomer(customerBean.getFull_name());
        } else if (requestCode == RQ_SALES && resultCode == Activity.RESULT_OK) {
            // The returned list replaces the old one. Its first employee sets the salesman and
            // also overwrites the sales department.
            mSales_list = (List<EmployeeBean>) data.getSerializableExtra("list");
            if (CommonUtil.isListEnable(mSales_list)) {
                setSalesDept(mSales_list.get(0));
            }
        } else if (requestCode == RQ_DEPT & resultCode == BasicDataListActivity.RESULT_CODE) {
            //返回數據
            DepartmentBean selectDepartment = (DepartmentBean) data.getSerializableExtra("selected");
            //更新
            String description = selectDepartment.getDescription();
            String dept_id = selectDepartment.getDept_id();
            //界面
            mView.resultDept(description);
            //bean
            mBean.setSalesdept(dept_id);
        } else if (requestCode == RQ_PROCESS && resultCode == Activity.RESULT_OK) {
            // The chosen stage's trans_no is stored as the process id, with its name shown in the
            // view.
            SaleStepDataListBean dataListBean = (SaleStepDataListBean) data.getSerializableExtra("bean");
            String process_code = dataListBean.getTrans_no();
            String process_name = dataListBean.getProcess_name();
            mBean.setProcess_id(process_code);
            mBean.setProcess_name(process_name);
            mView.resultProcess(process_name);
        }

    }

    @Override
    public void requestSave() {
        // Edit mode is chosen purely by whether a transaction number is known.
        boolean isUpdate =!TextUtils.isEmpty(mTrans_no);
        requestSaveOrEdit(isUpdate);
    }


    /**
     * Insert and update send the same parameters and differ only in the method name. The bean is
     * serialized as the header JSON and the line list is sent empty.
     */
    private void requestSaveOrEdit(final boolean isUpdate){
        String methodName = "OrderUpdatePC";
        TreeMap<String, Object> params = new TreeMap<>();
        if (!isUpdate) {
            methodName = "OrderInsertPC";
        }
        params.put("userInfo", SPUtil.getUserInfo());
        String objHeadJson = GsonUtil.GsonString(mBean);
        params.put("objHeadJson", objHeadJson);
        params.put("objLineListJson", "");  //空
        params.put("orderType", "Business");

        LoadingDialog.getInstance().show(mView.getContext(), "正在加载...", false);
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(mView.getContext()).requestMethod(methodName, params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String resultStr) {
                // If the screen has gone away, a successful save still broadcasts the update event
                // so other lists refresh, but all UI work is skipped.
                if (isDetachView()) {
                    if (bean.getResState() == 0)
                        EventBusUtil.sendEvent(new Event<>("ec_commom_update", ""));
                    return;
                }
                LoadingDialog.getInstance().hide();
                // A non-zero resState counts as failure, and its message is passed to onError.
                if (bean.getResState() != 0) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    EventBusUtil.sendEvent(new Event<>("ec_commom_update", ""));
                    ToastUtil.show(getContext(), bean.getResMessage());
                    // After an update, the record is reloaded from the server. After an insert,
                    // the returned number is kept so the next save becomes an update.
                    if (isUpdate) {
                        requestDetail();
                    } else {
                        mTrans_no = bean.getTrans_No();
                    }
                    mView.saveSuccess();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                NetException.showError(mView.getContext(), t);
            }
        });
    }

    @Override
    public void initParams(String trans_no) {
        mTrans_no = trans_no;
    }

    @Override
    public void requestDetail() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", mTrans_no);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "Business");
        params.put("extendCondiction", "");
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) {
            return;
        }

        ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response,
                                  String resultStr) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                // The raw reply is parsed here rather than by a typed callback, and a non-zero
                // resState is treated as an error.
                BusinessDataBean bean = GsonUtil.GsonToBean(resultStr, BusinessDataBean.class);
                if (bean.getResState() != 0) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    // Later selections now write into the loaded bean, so a following save sends
                    // the server values plus the user's changes.
                    mBean = bean.getDataList();

                    mView.responseDetailSuccess(mBean);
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
    public void selectProcess() {
        Bundle bundle = new Bundle();
        //傳遞模式,從回會單選
        bundle.putBoolean("isSelect", true);
        CommonUtil.gotoActivity((Activity) getContext(), CRMCustStageListActivity.class, bundle, RQ_PROCESS);
    }

    @Override
    public void requestDefSales() {
        NetModel netModel = new NetModelImpl();
        netModel.requestDefSales(getContext());
    }

    @Override
    public void selectPart() {


        Bundle bundle = new Bundle();
        bundle.putString("select_mode", "select_single_mode");
        bundle.putString("product_code", "");
        bundle.putString("orderType", "Business");
        //跳轉 產品
        CommonUtil.gotoActivity(getContext()
                , ProductListNewActivity.class, bundle);
    }

    /**
     * Copies the employee's id, name and department into the bean and the view. A department
     * picked earlier through selectDept is replaced by the employee's own department.
     */
    private void setSalesDept(EmployeeBean employeeBean) {
        //界面
        mView.resultSales(employeeBean.getName());
        //bean
        mBean.setSalesman(employeeBean.getEmployee_id());
        mBean.setSalesman_name(employeeBean.getName());
        mBean.setSalesdept(employeeBean.getDept_id());
        //界面
        mView.resultDept(employeeBean.getDept_name());
    }
}
