/*
 * Screen that either creates a department or shows one and lets it be edited, chosen by whether
 * the intent carries an "mId" extra. With an id, initData starts a background SOAP lookup whose
 * reply is posted through sendMessage to handlerMessage, which fills the fields and seeds the
 * parent, supervisor and region selections; the right button then switches to edit mode and later
 * submits an update. Without an id, the form is editable at once and the right button validates
 * with checkData and submits an add. The parent department and supervisor are picked in list
 * screens started for a result, and a change in any watched field makes leaving ask for
 * confirmation, both from the back button and the hardware back key.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicAddActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.DepartmentListBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.lljjcoder.citypickerview.widget.CityPicker;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class DepartmentAddActivity extends BasicAddActivity implements CommonDialog.OnDialogListener, TextWatcher, CityPicker.OnCityItemClickListener {

    private TextView btn_back, btn_right1, btn_tryAgain, tv_title;
    private EditText edt_dept_id, edt_description, edt_telephone, edt_fax, edt_address;
    private TextView tv_supervisor, tv_parent_name, tv_province_city_district;

    /**
     * Record returned by the lookup; the update request overwrites its fields from the form and
     * sends the whole object back, so it is only filled in view mode after a successful load.
     */
    private DepartmentBean departmentBean;
    /**
     * Picks from the employee and department list screens, or in view mode placeholders seeded
     * with the loaded supervisor and parent ids; the request beans take only their ids.
     */
    private EmployeeBean selectedEmployee;
    private DepartmentBean selectedDepartment;

    private LinearLayout errorView;

    // 是否在编辑状态
    private boolean isEdit = false;
    /**
     * Set by any watched text change; while true, leaving shows exitDialog instead of finishing.
     * It is cleared after a successful update.
     */
    private boolean isShowExitDialog = false;
    private CommonDialog exitDialog;
    /**
     * Department code from the "mId" extra; non-null selects view/edit mode, null selects create
     * mode.
     */
    private String mId;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_department_add;
    }

    @Override
    protected void init() {
        // Must run before the branches below, which depend on mId and isAutoCoding read from the
        // intent; the lookup it queues is answered later through handlerMessage.
        initData();
        errorView = (LinearLayout) findViewById(R.id.errorView);
        btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
        btn_back = (TextView) findViewById(R.id.btn_back);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);
        tv_title = (TextView) findViewById(R.id.tv_title);
        edt_dept_id = (EditText) findViewById(R.id.edt_dept_id);
        tv_parent_name = (TextView) findViewById(R.id.tv_parent_name);
        tv_province_city_district = (TextView) findViewById(R.id.tv_province_city_district);
        tv_supervisor = (TextView) findViewById(R.id.tv_supervisor);
        edt_description = (EditText) findViewById(R.id.edt_description);
        edt_telephone = (EditText) findViewById(R.id.edt_telephone);
        edt_fax = (EditText) findViewById(R.id.edt_fax);
        edt_address = (EditText) findViewById(R.id.edt_address);

        // The right button is shown in both modes; onClick decides what it does from mId and
        // isEdit.
        btn_right1.setVisibility(View.VISIBLE);

        btn_right1.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_tryAgain.setOnClickListener(this);
        if (mId != null) { // 浏览
            setText(tv_title, "部门详情");
            setIsEdit(false);
        } else { // 新建
            // With auto coding the code field cannot take focus and checkData does not require it;
            // otherwise it gets a hint and a required mark.
            if (isAutoCoding) {
                edt_dept_id.setFocusable(false);
                edt_dept_id.setFocusableInTouchMode(false);
            } else {
                edt_dept_id.setHint("填写部门代号");
                CommonMethod.setRequiredTagByTvId(this, R.id.tv_no);
            }
            setText(tv_title, "新增部门");
            setOnClickListener();
            // Watchers are attached only here and in setIsEdit(true), so text filled in by
            // setViewsText while viewing does not arm the exit dialog.
            setTextWathcListener(true);
        }
        initDialog();
    }

    private void initData() {
        // DepartmentListActivity.go2detail passes the selected dept_id under this key.
        mId = getIntent().getStringExtra("mId");
        if (mId != null)
            requestGetDepartmentByDepartmentIDPhone(1636, mId);

        isAutoCoding = getIntent().getBooleanExtra("isAutoCoding", false);

    }

    private void initDialog() {
        exitDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "是否确认退出编辑");
        exitDialog.setArguments(bundle);
        exitDialog.setOnDialogListener(this);

        // Prepares the region picker that showCityDialog opens from the region field.
        initCityDialog();

    }

    @Override
    protected void setAddress2View(String address) {
        super.setAddress2View(address);
        setTextAndColorBlack0(tv_province_city_district, address);
    }

    @Override
    public void setIsEdit(boolean isEdit) {
        super.setIsEdit(isEdit);
        if (isEdit) {
            // setTextColorBlack0 skips edt_dept_id, so the code stays grey while the other fields
            // turn black.
            setTextColorBlack0();
            btn_right1.setText("完成");
            edt_description.setFocusable(true);
            edt_description.setFocusableInTouchMode(true);
            edt_telephone.setFocusable(true);
            edt_telephone.setFocusableInTouchMode(true);
            edt_fax.setFocusable(true);
            edt_fax.setFocusableInTouchMode(true);
            edt_address.setFocusable(true);
            edt_address.setFocusableInTouchMode(true);
            setOnClickListener();
            setTextWathcListener(true);
        } else {
            setTextColorGray0();
            btn_right1.setText("编辑");
            edt_description.setFocusable(false);
            edt_telephone.setFocusable(false);
            edt_fax.setFocusable(false);
            edt_address.setFocusable(false);
            // Pickers are disabled by dropping their listeners; the text watchers stay attached.
            tv_province_city_district.setOnClickListener(null);
            tv_parent_name.setOnClickListener(null);
            tv_supervisor.setOnClickListener(null);
        }
    }

    private void setViewsText(DepartmentBean bean) {
        setText(edt_dept_id, bean.getDept_id());
        setText(tv_supervisor, bean.getSupervisor_name());
        setText(tv_parent_name, bean.getParent_name());
        setText(edt_address, bean.getAddress());
        setText(edt_description, bean.getDescription());
        setText(edt_telephone, bean.getTelephone());
        setText(edt_fax, bean.getFax());
        // Region is shown as province, city and district joined with no separator, each passed
        // through StringUtil.ifNullToStr first.
        setText(tv_province_city_district, StringUtil.ifNullToStr(bean.getProvince())
                + StringUtil.ifNullToStr(bean.getCity()) + StringUtil.ifNullToStr(bean.getDistrict()));
    }

    @Override
    public void setTextColorBlack0() {
        setTextColorBlack0(tv_supervisor);
        setTextColorBlack0(tv_parent_name);
        setTextColorBlack0(edt_address);
        setTextColorBlack0(edt_description);
        setTextColorBlack0(edt_telephone);
        setTextColorBlack0(edt_fax);
        setTextColorBlack0(tv_province_city_district);
    }

    @Override
    public void setTextColorGray0() {
        setTextColorGray0(edt_dept_id);
        setTextColorGray0(tv_supervisor);
        setTextColorGray0(tv_parent_name);
        setTextColorGray0(edt_address);
        setTextColorGray0(edt_description);
        setTextColorGray0(edt_telephone);
        setTextColorGray0(edt_fax);
        setTextColorGray0(tv_province_city_district);
    }

    public void setOnClickListener() {
        tv_province_city_district.setOnClickListener(this);
        tv_parent_name.setOnClickListener(this);
        tv_supervisor.setOnClickListener(this);
    }

    @Override
    public void onConfirm() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_province_city_district:
                showCityDialog();
                break;
            case R.id.tv_parent_name:
                // Opens the department list in single-select mode for a result under code 8116,
                // which onActivityResult matches; "from" tells the list who asked.
                Bundle bundle = new Bundle();
                bundle.putString("from", "departmentAdd");
                bundle.putBoolean("isSigleSelect", true);
                CommonUtil.gotoActivity(this, DepartmentListActivity.class, bundle, 8116);
                break;
            case R.id.tv_supervisor:
                // Same pattern for the supervisor, using the employee list and code 5396.
                bundle = new Bundle();
                bundle.putString("from", "departmentAdd");
                bundle.putBoolean("isSigleSelect", true);
                CommonUtil.gotoActivity(this, EmployeeListActivity.class, bundle, 5396);
                break;
            case R.id.btn_back:
                btnBack();
                break;
            case R.id.btn_tryAgain:
                // Repeats the initial lookup with the same message code, so the reply goes through
                // the same handler.
                requestGetDepartmentByDepartmentIDPhone(1636, mId);
                break;
            case R.id.btn_right1:
                if (mId != null) { // 浏览页
                    // The first press switches to edit mode and each later press validates and
                    // submits until an update succeeds.
                    if (!isEdit) { // 变为编辑状态
                        isEdit = true;
                        setIsEdit(true);

                    } else { // 准备提交
                        if (checkData())
                            requestSetDepartmentPhone(4388);
                    }
                } else { // 新增一条记录
                    // In create mode each press validates and submits an add; there is no separate
                    // edit step.
                    if (checkData())
                        requestAddDepartmentPhone(7206);
                }
                break;
        }
    }

    private void btnBack() {
        // Shared by the on-screen back button and the hardware back key.
        if (isShowExitDialog) {
            exitDialog.show(getFragmentManager(), "ExitDialog");
        } else {
            finish();
        }
    }

    /*
     * 验证数据
     */
    private boolean checkData() {
        // Checks run in order and only the first failure is toasted: the code unless auto coding
        // is on, then the required description field, then the telephone format, which is checked
        // only when a telephone is entered. Fax and address are not checked.
        boolean isValid = false;
        if (!isAutoCoding && TextUtils.isEmpty(getText(edt_dept_id))) {
            ToastUtil.show(this, "部门代号不能为空");
        } else if (TextUtils.isEmpty(getText(edt_description))) {
            ToastUtil.show(this, "部门名称不能为空");
        } else if (!TextUtils.isEmpty(getText(edt_telephone)) && !StringUtil.isPhone(getText(edt_telephone))) {
            ToastUtil.show(this, "联系电话格式不正确");
        } else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the list screens' RESULT_CODE is handled; a pick replaces the seeded placeholder,
        // and if "selected" is missing the previous selection stays.
        if (resultCode == BasicDataListActivity.RESULT_CODE) {
            switch (requestCode) {
                case 8116:
                    selectedDepartment = (DepartmentBean) data.getSerializableExtra("selected");
                    if (selectedDepartment != null)
                        setTextAndColorBlack0(tv_parent_name, selectedDepartment.getDescription());
                    break;
                case 5396:
                    selectedEmployee = (EmployeeBean) data.getSerializableExtra("selected");
                    if (selectedEmployee != null)
                        setTextAndColorBlack0(tv_supervisor, selectedEmployee.getName());
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setTextWathcListener(boolean flag) {
        // A false flag does nothing; watchers are never removed.
        if (flag) {
            tv_parent_name.addTextChangedListener(this);
            tv_supervisor.addTextChangedListener(this);
            edt_description.addTextChangedListener(this);
            edt_telephone.addTextChangedListener(this);
            edt_fax.addTextChangedListener(this);
            edt_address.addTextChangedListener(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it goes through the same confirm-or-finish logic as the back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            btnBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change to a watched field arms the dialog, even one that restores the original text.
        isShowExitDialog = true;
    }

    @Override
    public void handlerMessage(Message msg) {
        // Dispatches on the message code that each request method passed to sendMessage; 4388 and
        // 9170 share one handler, which branches on the code.
        switch (msg.what) {
            case 1636:
                responseGetDepartmentByDepartmentIDPhone((SoapObject) msg.obj);
                break;
            case 4388:
            case 9170:
                responseSetDepartmentPhone((SoapObject) msg.obj, msg.what);
                break;
            case 7206:
                responseAddDepartmentPhone((SoapObject) msg.obj);
                break;
        }
    }

    /**
     * AddDepartmentPhone:添加 部门资料
     *
     * @param what
     */
    private void requestAddDepartmentPhone(final int what) {
        // The loading dialog is hidden in responseAddDepartmentPhone whatever the outcome.
        LoadingDialog.getInstance().show(this, "正在提交...", false);
        // The form fields and selections are read on the pool thread when the task runs.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String interfaceName = "AddDepartmentPhone";
                String message = "添加部门资料";
                TreeMap<String, Object> params = new TreeMap<String, Object>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                DepartmentBean bean = new DepartmentBean();
                bean.setDept_id(getText(edt_dept_id));
                bean.setDescription(getText(edt_description));
                bean.setTelephone(getText(edt_telephone));
                bean.setFax(getText(edt_fax));
                bean.setAddress(getText(edt_address));
                bean.setProvince(province);
                bean.setCity(city);
                bean.setDistrict(district);
                // Parent and supervisor are set only when picked; otherwise the bean leaves them
                // unset.
                if (selectedDepartment != null)
                    bean.setParent_dept_id(selectedDepartment.getDept_id());
                if (selectedEmployee != null)
                    bean.setSupervisor(selectedEmployee.getEmployee_id());
                String jsonStr = GsonUtil.GsonString(bean);
                // The add sends the bean as JSON under "Vendorjson", while the update uses
                // "DepartmentData".
                params.put("Vendorjson", jsonStr);
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, interfaceName, params, message, 15000);
                // A null reply is passed on as well, and the response handler treats it as a
                // network error.
                sendMessage(what, soapObject);
            }
        });
    }

    private void responseAddDepartmentPhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        // A resState of 0 returns RESULT_OK to the caller and finishes; the server message is
        // toasted for every reply that arrives, success or not.
        if (result != null) {
            // The first property of the SOAP reply holds the JSON text.
            String jsonStr = result.getProperty(0).toString();
            StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
            if (statusBean.getResState() == 0) {
                setResult(RESULT_OK);
                finish();
            }
            ToastUtil.show(this, statusBean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    private void requestGetDepartmentByDepartmentIDPhone(final int what, final String departmentId) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String interfaceName = "GetDepartmentByDepartmentIDPhone";
                String message = "根据部门代号查询部门信息";
                TreeMap<String, Object> params = new TreeMap<String, Object>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("pDepartmentId", departmentId);
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, interfaceName, params, message, 15000);
                sendMessage(what, soapObject);
            }
        });
    }

    private void responseGetDepartmentByDepartmentIDPhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) { // 请求成功
            errorView.setVisibility(View.GONE);
            // Restores the right button, which the failure branches remove, so a successful retry
            // makes it usable again.
            btn_right1.setOnClickListener(this);
            String jsonStr = result.getProperty(0).toString();
            DepartmentListBean departmentListBean = GsonUtil.GsonToBean(jsonStr, DepartmentListBean.class);
            if (departmentListBean.getResState() == 0) {
                // After a load the code cannot be edited, and the update sends the loaded code
                // back.
                edt_dept_id.setFocusable(false);
                // Only the first record of the returned list is used.
                departmentBean = departmentListBean.getDataList().get(0);

                // Seed the selections from the loaded record so that an update without a new pick
                // resends the current supervisor, parent IDs and region.
                if (selectedEmployee == null)
                    selectedEmployee = new EmployeeBean();
                selectedEmployee.setEmployee_id(departmentBean.getSupervisor());

                if (selectedDepartment == null)
                    selectedDepartment = new DepartmentBean();
                selectedDepartment.setDept_id(departmentBean.getParent_dept_id());

                // These region fields feed both requests, so an update without a new region pick
                // resends the loaded one.
                province = departmentBean.getProvince();
                city = departmentBean.getCity();
                district = departmentBean.getDistrict();

                setViewsText(departmentBean);
                setTextColorGray0();
            } else {
                // With no record loaded the right button is disabled, so the update path cannot
                // run.
                btn_right1.setOnClickListener(null);
                ToastUtil.show(this, departmentListBean.getResMessage());
            }
        } else { // 请求失败
            btn_right1.setOnClickListener(null);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * SetDepartmentPhone:根据部门代号，更新部门资料
     *
     * @param what
     */
    private void requestSetDepartmentPhone(final int what) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String interfaceName = "SetDepartmentPhone";
                String message = "修改部门信息";
                TreeMap<String, Object> params = new TreeMap<String, Object>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                departmentBean.setDept_id(getText(edt_dept_id));
                departmentBean.setDescription(getText(edt_description));
                departmentBean.setTelephone(getText(edt_telephone));
                departmentBean.setFax(getText(edt_fax));
                departmentBean.setAddress(getText(edt_address));
                departmentBean.setProvince(province);
                departmentBean.setCity(city);
                departmentBean.setDistrict(district);
                if (selectedDepartment != null)
                    departmentBean.setParent_dept_id(selectedDepartment.getDept_id());
                if (selectedEmployee != null)
                    departmentBean.setSupervisor(selectedEmployee.getEmployee_id());
                String jsonStr = GsonUtil.GsonString(departmentBean);
                params.put("DepartmentData", jsonStr);
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, interfaceName, params, message, 15000);
                sendMessage(what, soapObject);
            }
        });
    }

    private void responseSetDepartmentPhone(SoapObject result, int what) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
            if (statusBean.getResState() == 0) {
                // For 4388, success returns DETAIL_RESULT_CODE to the list, goes back to view mode
                // and disarms the exit dialog; the server message is toasted either way.
                switch (what) {
                    case 4388:
                        setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                        isEdit = false;
                        setIsEdit(false);
                        isShowExitDialog = false;
                        break;
                    case 9170:
                        isAutoCoding = !"0".equals(statusBean.getResMessage()) ? true : false;
                        setIsEdit(true);
                        break;


                }
            }
            ToastUtil.show(this, statusBean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

}
