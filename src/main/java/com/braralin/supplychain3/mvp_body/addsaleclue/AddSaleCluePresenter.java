/*
 * Backs an add/edit screen for a sales clue or customer record by keeping one CrmSalesBean as
 * shared state. Picker launches and dialogs fill that bean, and onActivityResult copies the chosen
 * values back into it. The request methods serialize the bean to the server for insert or update,
 * or load it by id. initParam should run first, because the stored type picks the orderType of
 * every order request and the method branch of requestTrunCust. After a successful update with the
 * convert flag set, requestTrunCust runs next and may ask the user to bind to an existing customer
 * or add a new one, then retry.
 */
package com.braralin.supplychain3.mvp_body.addsaleclue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CustomerCategoryActivity;
import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.DepartmentListActivity;
import com.braralin.supplychain3.activity.ProgressStatusListActivity;
import com.braralin.supplychain3.activity.SelectEmployeeActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.CrmSalesBean;
import com.braralin.supplychain3.bean.CrmSalesOneBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.CustomerCategoryBean;
import com.braralin.supplychain3.bean.DefSalesBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.dialog.CommonDialog1;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class AddSaleCluePresenter extends BasePresenterImpl<AddSaleClueContract.View> implements
        AddSaleClueContract.Presenter {
    /**
     * Request codes passed to CommonUtil.gotoActivity; onActivityResult matches each one against
     * its own expected result code to tell which picker returned.
     */
    private static final int RQ_EYEE = 101;
    private static final int RQ_DEPT = 102;
    private static final int RQ_CUST_TYPE = 103;
    private static final int RQ_PROGRESS = 104;
    private static final int RQ_CUST = 105;
    /**
     * The record being edited. Pickers write into it, insert and update serialize it, and
     * requestDetail replaces it with a new object, so a reference taken earlier from getBean no
     * longer sees later changes.
     */
    CrmSalesBean mBean = new CrmSalesBean();
    /**
     * Set only after the user picks "add new" in the existing-customer dialog, and never cleared,
     * so later conversions on this presenter also send addCust.
     */
    private boolean isAddCust = false;
    private int TYPE_BIND = 1;
    private int TYPE_ADD = 2;
    /**
     * Chooses the Option sent by requestTrunCust: TYPE_ADD gives "TransCustomer" and TYPE_BIND
     * gives "bindingCust". It starts as add and changes only through the existing-customer dialog.
     */
    private int TRUN_TYPE = TYPE_ADD;

    public CrmSalesBean getBean() {
        return mBean;
    }

    @Override
    public void requestUpdate() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        String objHeadJson = GsonUtil.GsonString(mBean);
        // Drops an empty status entry from the JSON before sending. It only matches when a comma
        // follows, so {"a":1,"status":"","b":2} becomes {"a":1,"b":2}.
        final String objHeadJson_fix = objHeadJson.replaceAll("\"status\":\"\",", "");
        params.put("objHeadJson", objHeadJson_fix);
        params.put("objLineListJson", "");
        params.put("orderType", getOrderType());

        // The request is skipped once the view has detached, so nothing is sent for a screen that
        // is gone.
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(getContext()).requestOrderUpdateOnePC(params, new
                Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        // Success has two outcomes: it either chains into the customer conversion
                        // when initParam asked for it, or it reports the saved bean to the view.
                        // In the chained case the view is told only after requestTrunCust
                        // succeeds.
                        if (bean.getResState() == 0) {
                            if (mIsTrunCust) {
                                requestTrunCust();
                            } else {
                                mView.resultUpdateSuccess(mBean);
                            }
                        }
                        // The server message is toasted whatever resState is, so a failed update
                        // is reported only through this toast.
                        ToastUtil.show(getContext(), bean.getResMessage());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(getContext(), t);
                    }
                });
    }

    @Override
    public void requestInsert() {
        // Must run before serialization so the new record goes out with status "N" (no salesman)
        // or "A" (salesman set).
        setStatusByType();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        String objHeadJson = GsonUtil.GsonString(mBean);
        params.put("objHeadJson", objHeadJson);
        params.put("objLineListJson", "");
        params.put("orderType", getOrderType());

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestOrderInsertPCOnePC(params, new
                Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        if (bean.getResState() == 0) {
                            String trans_no = bean.getTrans_No();
                            // Stores the server-assigned transaction number as the record id,
                            // which requestTrunCust later sends as DataID.
                            mBean.setData_id(trans_no);
                            mView.insertSuccess();
                            ToastUtil.show(getContext(), bean.getResMessage());
                        } else {
                            // Reports a non-zero resState through the callback's error path
                            // instead of a toast.
                            onError(null, new Exception(bean.getResMessage()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(getContext(), t);
                    }
                });
    }

    /**
     * Screen type compared with CRMListActivity constants in getOrderType and requestTrunCust.
     */
    private int mType;
    /**
     * When true, a successful requestUpdate goes on to requestTrunCust.
     */
    private boolean mIsTrunCust;

    @Override
    public void initParam(int type, boolean isTrunCust) {
        mType = type;
        mIsTrunCust = isTrunCust;
    }

    private void setStatusByType() {
        // Status depends only on whether a salesman id is present. An empty or null salesman gives
        // "N".
        if (TextUtils.isEmpty(mBean.getSalesman()))
            mBean.setStatus("N");
        else
            mBean.setStatus("A");
    }

    @Override
    public void selectCustType() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectMode", true);
        CommonUtil.gotoActivity(((Activity) getContext()), CustomerCategoryActivity.class, bundle, RQ_CUST_TYPE);
    }

    /**
     * The last picked region, fed back into the picker so it reopens at the previous choice. All
     * three start empty.
     */
    private String province = "";
    private String city = "";
    private String district = "";

    @Override
    public void selectCity() {
        CityPicker cityPicker = new CityPicker.Builder(getContext())
                .province(province)
                .city(city)
                .district(district)
                .build();

        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // Expects at least three entries from the picker: province, city and district, in
                // that order.
                province = citySelected[0];
                city = citySelected[1];
                district = citySelected[2];
                //返回结果
                mView.resultCity(province + city + district);
            }
        });
        cityPicker.show();
    }

    @Override
    public void selectClueFrom() {
        try {
            // The choices come from the sales_from string array. Each entry becomes one list item,
            // so a click position maps straight back to the same string.
            String[] stringArray = getContext().getResources().getStringArray(R.array.sales_from);
            final List<SelectFromListBean> selectFromList = new ArrayList<>();
            for (int i = 0; i < stringArray.length; i++) {
                SelectFromListBean bean = new SelectFromListBean(stringArray[i]);
                selectFromList.add(bean);
            }
            SelectFromDialogFragment fromDialogFragment =
                    new SelectFromDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
            bundle.putString("title", "选择来源");
            fromDialogFragment.setArguments(bundle);
            fromDialogFragment.show(((Activity) getContext()).getFragmentManager(),
                    "SelectFromDialog");
            fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
                @Override
                public void onItemClick(int position) {
                    SelectFromListBean bean = selectFromList.get(position);
                    mView.setClueFrom(bean.getFun_Name());
                    // The chosen label is shown and also stored as the customer source.
                    mBean.setCustomer_source(bean.getFun_Name());
                }
            });
        } catch (Exception e) {
            // Any failure while building or showing the dialog is reported through the general
            // error display.
            NetException.showError(getContext(), e);
        }
    }

    private List<EmployeeBean> mSales_list = new ArrayList<>();

    @Override
    public void selectSales() {
        // Seeds the picker with the salesman already on the record (for example after
        // requestDetail) when nothing has been picked yet in this session, so that person shows as
        // selected.
        if (mSales_list.size() == 0 && !TextUtils.isEmpty(mBean.getSalesman())) {
            EmployeeBean employeeBean = new EmployeeBean();
            employeeBean.setEmployee_id(mBean.getSalesman());
            employeeBean.setName(mBean.getSalesman_name());
            mSales_list.add(employeeBean);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("show_mode", 1);
        bundle.putSerializable("list", (Serializable) mSales_list);
        CommonUtil.gotoActivity(((Activity) getContext()), SelectEmployeeActivity.class, bundle, RQ_EYEE);
    }

    @Override
    public void selectSalesDept() {
        Bundle bundle = new Bundle();
        // The caller's simple class name and the single-select flags go to the department list,
        // which returns its choice under "selected".
        bundle.putString("from", this.getClass().getSimpleName());
        bundle.putBoolean("isSigleSelect", true);
        bundle.putBoolean("isBack", true);
        CommonUtil.gotoActivity(((Activity) getContext()), DepartmentListActivity.class, bundle, RQ_DEPT);
    }

    @Override
    public void requestDetail(String id) {
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", id);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", getOrderType());
        params.put("extendCondiction", "");
        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(params, new
                CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, String
                            resultStr) {
                        // Stops before touching the view if the screen detached while the request
                        // was in flight.
                        if (isDetachView()) return;
                        LoadingDialog.getInstance().hide();
                        CrmSalesOneBean crmSalesOneBean = GsonUtil.GsonToBean(resultStr,
                                CrmSalesOneBean.class);
                        CrmSalesOneBean.ResCommBean resComm = crmSalesOneBean.getResComm();
                        if (resComm.getResState() != 0) {
                            // This call goes to the onError override below, so a non-zero resState
                            // also hides the dialog and shows the message.
                            onError(null, new Exception(resComm.getResMessage()));
                            return;
                        }
                        // Replaces the whole bean with the loaded record, so values picked earlier
                        // on this presenter are discarded.
                        mBean = crmSalesOneBean.getDataList();
                        mView.setViewByData(mBean);
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        if (isDetachView()) return;
                        LoadingDialog.getInstance().hide();
                        NetException.showError(getContext(), t);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch is checked on its own. Each result code is tied to its request code:
        // departments and customers return BasicDataListActivity.RESULT_CODE, the category list
        // returns 10002, and the others return RESULT_OK.
        if (requestCode == RQ_DEPT & resultCode == BasicDataListActivity.RESULT_CODE) {
            DepartmentBean selectDepartment = ((DepartmentBean) data.getSerializableExtra("selected"));
            String description = selectDepartment.getDescription();
            String dept_id = selectDepartment.getDept_id();
            mView.resultDept(description);
            mBean.setSalesdept(dept_id);
            mBean.setSalesdept_name(description);
        }
        if (requestCode == RQ_EYEE & resultCode == Activity.RESULT_OK) {
            // The returned selection replaces the stored list. Only its first employee is applied,
            // and that employee's department also overwrites any department chosen earlier.
            mSales_list = (List<EmployeeBean>) data.getSerializableExtra("list");
            if (CommonUtil.isListEnable(mSales_list))
                setSalesDept(mSales_list.get(0));
        }
        if (10002 == resultCode & requestCode == RQ_CUST_TYPE) {
            CustomerCategoryBean.DataListBean selectType = (CustomerCategoryBean.DataListBean) data.getSerializableExtra("BEAN");
            // A missing category leaves the record unchanged.
            if (selectType != null) {
                mView.resultCustType(selectType.getName());
                mBean.setCustomer_code(selectType.getCustomer_code());
                mBean.setCustomer_code_name(selectType.getName());
            }
        }
        if (requestCode == RQ_PROGRESS && resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            mView.resultProgress(name);
            // Only the id is stored on the record. The name is only shown.
            mBean.setProgress_status(id);
        }
        if (requestCode == RQ_CUST && resultCode == BasicDataListActivity.RESULT_CODE) {
            CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
            // The customer pick is passed to the view only. The record is not changed here.
            mView.resultCustName(customerBean);
        }
    }

    @Override
    public void requestDefSales() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        // Asks the route endpoint for the current user's default salesman. Unlike the order
        // requests, it sends the user id and password instead of userInfo.
        params.put("methodType", "GetDefaultSalesman");
        params.put("paramJson", "");

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);

        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultCacheStr) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                DefSalesBean bean = GsonUtil.GsonToBean(resultCacheStr, DefSalesBean.class);
                // Both a non-zero state and a successful reply with an empty list go to the error
                // path.
                if (bean.getResState() == 0 && CommonUtil.isListEnable(bean.getDataList())) {
                    // Only the first row is used. It is turned into an EmployeeBean so it goes
                    // through the same setSalesDept path as a manual pick.
                    DefSalesBean.DataListBean dataListBean = bean.getDataList().get(0);
                    String salesman = dataListBean.getSalesman();
                    String salesman_name = dataListBean.getSalesman_name();
                    String salesdept = dataListBean.getSalesdept();
                    String dept_name = dataListBean.getDept_name();
                    EmployeeBean employeeBean = new EmployeeBean();
                    employeeBean.setEmployee_id(salesman);
                    employeeBean.setName(salesman_name);
                    employeeBean.setDept_id(salesdept);
                    employeeBean.setDept_name(dept_name);
                    setSalesDept(employeeBean);
                } else {
                    // This call goes to the onError override below, which hides the dialog and
                    // shows the message.
                    onError(null, new Exception(bean.getResMessage()));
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
     * Sets salesman and sales department together from one employee, so the department always
     * follows the salesman. The view is refreshed and then asked to update its status.
     */
    private void setSalesDept(EmployeeBean employeeBean) {
        mView.resultEmployee(employeeBean.getName());
        mBean.setSalesman(employeeBean.getEmployee_id());
        mBean.setSalesman_name(employeeBean.getName());

        mBean.setSalesdept(employeeBean.getDept_id());
        mBean.setSalesdept_name(employeeBean.getDept_name());
        mView.resultDept(employeeBean.getDept_name());
        mView.updateStatus();
    }

    @Override
    public void requestAutoCode() {
        NetModel netModel = new NetModelImpl();
        // Asks whether "Customer" codes are numbered automatically, and passes the yes/no answer
        // to the view.
        netModel.requestAutoNumbering(getContext(), false, "Customer", new
                NetModelImpl.AutoNumberingCallBack() {
                    @Override
                    public void OnResponse(boolean isAuto) {
                        mView.resultAutoCode(isAuto);
                    }
                });
    }

    @Override
    public void selectProgress() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectMode", true);
        CommonUtil.gotoActivity(((Activity) getContext()), ProgressStatusListActivity.class, bundle, RQ_PROGRESS);
    }

    @Override
    public void selectCustomer() {
        Bundle bundle = new Bundle();
        bundle.putString("from", this.getClass().getSimpleName());
        bundle.putBoolean("isSigleSelect", true);
        CommonUtil.gotoActivity(((Activity) getContext()), CustomerListActivity.class, bundle, RQ_CUST);
    }

    @Override
    public void requestTrunCust() {
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        // Only the sale and clue-pool types set a methodType and DataID. For any other type,
        // neither is sent.
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
                params.put("methodType", "OptionSaleCue");
                paramJson.put("DataID", mBean.getData_id());
                break;
        }
        paramJson.put("customer_code", mBean.getCustomer_code());
        // Progress status is sent only when set, while Salesman is always sent as an empty string.
        if (!TextUtils.isEmpty(mBean.getProgress_status()))
            paramJson.put("progress_status", mBean.getProgress_status());
        paramJson.put("Salesman", "");
        // With the defaults this sends "TransCustomer".
        paramJson.put("Option", TRUN_TYPE == TYPE_BIND ? "bindingCust" : "TransCustomer");
        if (isAddCust) paramJson.put("addCust", "addCust");
        params.put("paramJson", GsonUtil.GsonString(paramJson));

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultCacheStr) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                ResCommBean resCommBean = GsonUtil.GsonToBean(resultCacheStr, ResCommBean.class);
                if (resCommBean.getResState() == 0) {
                    ToastUtil.show(getContext(), resCommBean.getResMessage());
                    mView.resultUpdateSuccess(mBean);
                } else {
                    // resState 1 with message "bindingCust" means a matching customer already
                    // exists. Any other failure is only toasted.
                    if (resCommBean.getResState() == 1 && "bindingCust".equals(resCommBean.getResMessage())) {
                        CommonDialog1.show(true, ((Activity) getContext()), "  该线索对应的客户已存在，\n进行绑定还是新增客户？", "新增", "绑定", new CommonDialog1.OnDialogListener() {
                            @Override
                            public void onCancel() {
                                // The "新增" (add) button is wired to onCancel. It sets add mode
                                // with the addCust flag and sends the same conversion again.
                                isAddCust = true;
                                TRUN_TYPE = TYPE_ADD;
                                requestTrunCust();
                            }

                            @Override
                            public void onConfirm() {
                                // The "绑定" (bind) button is wired to onConfirm. It switches Option
                                // to "bindingCust" and resends. These mode fields stay set for
                                // later calls.
                                TRUN_TYPE = TYPE_BIND;
                                requestTrunCust();
                            }
                        });
                    } else
                        ToastUtil.show(getContext(), resCommBean.getResMessage());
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

    private String getOrderType() {
        // The two customer types give "Customer", and every other type, including an unset 0
        // default, gives "SaleCue".
        return ((mType == CRMListActivity.TYPE_CUST) | (mType == CRMListActivity.TYPE_HIGH_SEAS)) ? "Customer" : "SaleCue";
    }
}
