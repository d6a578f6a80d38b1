/*
 * Shows a form that either creates a new employee or displays one to edit, chosen by whether the
 * launching intent carries an "mId" extra. With an id, the record is fetched on a background pool
 * and the answer comes back through handlerMessage under GET_DETAIL_WHAT. The response fills the
 * views in grey, read-only state, and the first press of the right-hand button unlocks them; later
 * presses validate with checkData and send an update. Without an id, the form starts editable and
 * that button validates and sends an add request. Department and gender come back from picker
 * activities through onActivityResult, and text changes or switch taps mark the form dirty so that
 * leaving asks for confirmation.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicAddActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.EmployeeListBean;
import com.braralin.supplychain3.bean.GenderBean;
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
import com.braralin.supplychain3.widget.SwitchButton;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * The activity is its own click listener, exit-dialog listener and text watcher, so the single
 * onTextChanged below serves every watched view.
 */
public class EmployeeAddActivity extends BasicAddActivity implements CommonDialog.OnDialogListener, TextWatcher{
    /**
     * 主内容
     */
    private TextView btn_tryAgain, btn_back, btn_right1, tv_title,
            tv_dept_name, tv_sex, tv_province_city_district;
    /**
     * Shown only when the detail request returns null; btn_tryAgain then repeats that request.
     */
    private LinearLayout errorView;

    private SwitchButton switchBtn;
    /**
     * edt_employee_id is left out of the focus changes in setIsEdit, so once locked after a detail
     * load it stays uneditable in every mode.
     */
    private EditText edt_employee_id, edt_name, edt_cult_degree, edt_school,
            edt_mob, edt_adress, edt_sheng_no, edt_sheng_address;

    /**
     * 页面控制
     */
    //是否是可以编辑状态
    private boolean isEdit = false;
    //是否以查看详情的方式显示这个页面
    private String mId;
    //是否需要退出提示对话框
    private boolean isShowExitDialog = false;
    //退出对话框
    private CommonDialog exitDialog;

    /**
     * 其他
     */
    //选择的部门
    private DepartmentBean selectDepartment;
    //选择的性别
    private GenderBean selectGender;
    //是否是自动编码
    private boolean isAutoCoding = false;
    //保存的员工bean
    private EmployeeBean employeeBean;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_employee_add;
    }

    /**
     * 初始化所有控件
     */
    @Override
    protected void init() {
        // Must run before the branch at the end of this method, which reads mId and isAutoCoding
        // as set from the intent.
        initData();
        errorView = (LinearLayout) findViewById(R.id.errorView);
        btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
        btn_back = (TextView) findViewById(R.id.btn_back);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_dept_name = (TextView) findViewById(R.id.tv_dept_name);//选择部门
        tv_sex = (TextView) findViewById(R.id.tv_sex);//选择性别
        tv_province_city_district = (TextView) findViewById(R.id.tv_province_city_district);//选择省市县区

        edt_employee_id = (EditText) findViewById(R.id.edt_employee_id);//员工代号
        edt_name = (EditText) findViewById(R.id.edt_name);//员工名称
        edt_cult_degree = (EditText) findViewById(R.id.edt_cult_degree);//文化程度
        edt_school = (EditText) findViewById(R.id.edt_school);//毕业学校
        edt_mob = (EditText) findViewById(R.id.edt_mob);//手机
        edt_adress = (EditText) findViewById(R.id.edt_adress);//常住地址
        edt_sheng_no = (EditText) findViewById(R.id.edt_sheng_no);//身份证
        edt_sheng_address = (EditText) findViewById(R.id.edt_sheng_address);//籍贯

        switchBtn = (SwitchButton) findViewById(R.id.switchBtn);

        // Visible in both modes; its label is only changed by setIsEdit, which runs in detail
        // mode.
        btn_right1.setVisibility(View.VISIBLE);
        switchBtn.setOnClickListener(this);
        btn_right1.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_tryAgain.setOnClickListener(this);

        // A null id means add mode.
        if (mId == null) {
            // With auto coding the code field is locked and checkData skips its empty check;
            // otherwise the field is marked required.
            if (isAutoCoding) {
                //设置员工代号不可编辑
                edt_employee_id.setFocusable(false);
                edt_employee_id.setFocusableInTouchMode(false);
            } else {
                edt_employee_id.setHint("填写员工代号");
                CommonMethod.setRequiredTagByTvId(this, R.id.tv_no);
            }
            //设置为新增员工标题
            setText(tv_title, "新增员工");
            //设置启用默认为打开状态
            switchBtn.setChecked(true);
            //设置各种监听
            setOnClickListener();
            //设置编辑输入框监听
            setTextWathcListener(true);
        } else {
            // Detail mode adds no text watchers here; they are attached by setIsEdit(true), so
            // text that a load fills in before editing starts does not mark the form dirty.
            setText(tv_title, "员工详情");
            //设置不可编辑状态
            setIsEdit(false);
        }
        // Runs in both modes, so exitDialog and the city picker exist before any back press or
        // address tap.
        initDialog();
    }


    private void initData() {
        // Non-null only when opened to show an existing employee.
        mId = getIntent().getStringExtra("mId");
        if (mId != null) {
            // The detail request starts here, before init has looked up any view.
            requestGetEmployeeByEmployeeIDPhone(GET_DETAIL_WHAT);
        }
        // Defaults to false when the extra is absent, which makes the employee code a required
        // manual entry.
        isAutoCoding = getIntent().getBooleanExtra("isAutoCoding", false);
    }

    private void initDialog() {
        //初始化Dialog
        exitDialog = new CommonDialog();
        // The title is passed as fragment arguments for CommonDialog to read.
        Bundle b = new Bundle();
        b.putString("title", "是否确认退出编辑");
        exitDialog.setArguments(b);
        exitDialog.setOnDialogListener(this);
        // Inherited setup for the address picker that showCityDialog opens; its choice arrives in
        // setAddress2View.
        initCityDialog();

    }

    /**
     * 传入一个boolean判断各个按钮以及输入框的状态
     *
     * @param isEdit
     */
    @Override
    public void setIsEdit(boolean isEdit) {
        // The superclass call runs first, then this method sets the fields that belong to this
        // screen.
        super.setIsEdit(isEdit);
        if (isEdit) {
            //设置各输入项可编辑
            setTextColorBlack0();
            btn_right1.setText("完成");
            edt_name.setFocusable(true);
            edt_name.setFocusableInTouchMode(true);

            edt_school.setFocusable(true);
            edt_school.setFocusableInTouchMode(true);
            edt_mob.setFocusable(true);
            edt_mob.setFocusableInTouchMode(true);
            edt_adress.setFocusable(true);
            edt_adress.setFocusableInTouchMode(true);
            edt_sheng_no.setFocusable(true);
            edt_sheng_no.setFocusableInTouchMode(true);
            edt_sheng_address.setFocusable(true);
            edt_sheng_address.setFocusableInTouchMode(true);

            edt_cult_degree.setFocusable(true);
            edt_cult_degree.setFocusableInTouchMode(true);

            switchBtn.setFocusable(true);

            // Picker rows and text watchers are attached again each time editing is switched on,
            // since the read-only branch detaches the row click listeners.
            setOnClickListener();
            setTextWathcListener(true);
        } else {
            //设置各输入项不可编辑
            setTextColorGray0();
            btn_right1.setText("编辑");

            // View.setFocusable(false) also clears focusable-in-touch-mode, so this single call
            // per field is enough to lock it.
            edt_name.setFocusable(false);

            edt_school.setFocusable(false);
            edt_mob.setFocusable(false);
            edt_adress.setFocusable(false);
            edt_sheng_no.setFocusable(false);
            edt_sheng_address.setFocusable(false);

            edt_cult_degree.setFocusable(false);

            switchBtn.setFocusable(false);

            // Removing the click listeners keeps the department, gender and address pickers from
            // opening in read-only mode.
            tv_dept_name.setOnClickListener(null);
            tv_sex.setOnClickListener(null);
            tv_province_city_district.setOnClickListener(null);
        }
    }

    /**
     * 设置选项的单击事件
     */
    private void setOnClickListener() {
        // Each row routes its tap to onClick, which opens the matching picker.
        tv_dept_name.setOnClickListener(this);
        tv_sex.setOnClickListener(this);
        tv_province_city_district.setOnClickListener(this);
    }

    /**
     * With true, every listed view reports changes to onTextChanged; watching tv_sex and
     * tv_province_city_district lets picker results also mark the form dirty.
     */
    private void setTextWathcListener(boolean flag) {
        if (flag) {
            edt_name.addTextChangedListener(this);
            edt_cult_degree.addTextChangedListener(this);
            edt_school.addTextChangedListener(this);
            edt_mob.addTextChangedListener(this);
            edt_adress.addTextChangedListener(this);
            edt_sheng_no.addTextChangedListener(this);
            edt_sheng_address.addTextChangedListener(this);
            tv_sex.addTextChangedListener(this);
            tv_province_city_district.addTextChangedListener(this);
        } else {
            edt_name.removeTextChangedListener(this);
            edt_cult_degree.removeTextChangedListener(this);
            edt_school.removeTextChangedListener(this);
            edt_mob.removeTextChangedListener(this);
            edt_adress.removeTextChangedListener(this);
            edt_sheng_no.removeTextChangedListener(this);
            edt_sheng_address.removeTextChangedListener(this);
            tv_sex.removeTextChangedListener(this);
        }
    }

    /***************************
     * 实现接口个方法
     ******************************/
    /**
     * exitDialog的confirm点击事件
     */
    @Override
    public void onConfirm() {
        // Leaves without saving; it is only reached through exitDialog, which btnBack shows when
        // the form is dirty.
        finish();
    }

    /**
     * 单击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picked address is delivered back through setAddress2View.
            case R.id.tv_province_city_district:
                showCityDialog();
                break;
            case R.id.tv_dept_name://选择部门
                // Request code 8167 is matched in onActivityResult, where the chosen
                // DepartmentBean is read from the "selected" extra.
                Bundle bundle2 = new Bundle();
                bundle2.putString("from", "employeeAdd");
                bundle2.putBoolean("isSigleSelect",true);
                CommonUtil.gotoActivity(this, DepartmentListActivity.class, bundle2, 8167);
                break;
            case R.id.tv_sex://选择性别
                Bundle bundle1 = new Bundle();
                // Passes the current choice, which is null until a gender has been picked once, so
                // the list can start from it.
                bundle1.putSerializable("selectItem", selectGender);
                CommonUtil.gotoActivity(this, GenderSelectListActivity.class, bundle1, 7046);
                break;
            case R.id.btn_back:
                btnBack();
                break;
            // Toggling the switch counts as an edit for the exit prompt even though no text
            // changes.
            case R.id.switchBtn:
                //启用切换
                isShowExitDialog();
                break;
            case R.id.btn_tryAgain:
                // Repeats the detail load after a network failure showed errorView.
                requestGetEmployeeByEmployeeIDPhone(GET_DETAIL_WHAT);
                break;
            case R.id.btn_right1:
                // Detail mode toggles between editing and saving, while add mode validates and
                // submits on every press.
                if (mId != null) {
                    // The first press opens the fields, and each later press validates and saves
                    // until an update succeeds. The field only drives this toggle; setIsEdit
                    // receives its own argument.
                    if (!isEdit) {
                        isEdit = true;
                        setIsEdit(true);
                    } else {
                        //完成
                        //检查输入数据
                        if (checkData()) {
                            //传入的修改数据
                            requestSetEmployeePhone(UPDATA_DETAIL_WHAT);
                        }
                    }
                } else {
                    //新增员工，通过提交数据
                    if (checkData()) {
                        //传入的新增数据
                        requestAddEmployeePhone(ADD_DETAIL_WHAT);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 将获取到现在后的地址赋给显示选择地址的文本控件
     *
     * @param address
     */
    @Override
    protected void setAddress2View(String address) {
        // When watchers are attached, setting this text also fires onTextChanged and marks the
        // form dirty.
        super.setAddress2View(address);
        tv_province_city_district.setText(address);
    }

    /**
     * 返回：有修改时弹出退出确认对话框
     */
    private void btnBack() {
        // Dirty forms need confirmation through exitDialog; clean ones close at once.
        if (isShowExitDialog) {
            exitDialog.show(getFragmentManager(), "ExitDialog");
        } else {
            finish();
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown; for example, a filled code
     * with an empty name shows only the name message and returns false. Phone and ID number are
     * optional and only checked when non-empty. The department check reads the label, so a loaded
     * department name passes without a new pick.
     */
    private boolean checkData() {
        //检查员工基本信息
        if (!isAutoCoding && TextUtils.isEmpty(getText(edt_employee_id))) {
            ToastUtil.show(this, "员工代号不能为空");
        } else if (TextUtils.isEmpty(getText(edt_name))) {
            ToastUtil.show(this, "员工名称不能为空");
        } else if (TextUtils.isEmpty(getText(tv_dept_name))) {
            ToastUtil.show(this, "请选择部门");
        } else {
            // An empty phone passes; a non-empty one must satisfy StringUtil.isPhone.
            String phone = getText(edt_mob);
            if (!TextUtils.isEmpty(phone) && !StringUtil.isPhone(phone)) {
                ToastUtil.show(this, "手机格式不正确");
            } else {
                // Same pattern for the ID number, tested with CommonUtil.isIDCardNo.
                String idCare = getText(edt_sheng_no);
                if (!TextUtils.isEmpty(idCare) && !CommonUtil.isIDCardNo(idCare)) {
                    ToastUtil.show(this, "身份证不正确");
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The flag only goes back to false after a successful update in responseSetEmployeePhone.
     */
    private void isShowExitDialog() {
        isShowExitDialog = true;
    }

    private void setViewsText(EmployeeBean employee) {
        // Only "0" shows 女; any other value, including null, shows 男, which matches the "1" that
        // add mode sends when no gender was picked.
        String sex = "男";
        if ("0".equals(employee.getSex())) {
            sex = "女";
        }
        setText(tv_sex, sex);
        setText(edt_employee_id, employee.getEmployee_id());
        setText(edt_name, employee.getName());
        setText(tv_dept_name, employee.getDept_name());

        setText(edt_cult_degree, employee.getCult_degree());
        setText(edt_school, employee.getSchool());
        setText(edt_mob, employee.getMob());
        setText(edt_adress, employee.getAdress());
        setText(edt_sheng_no, employee.getSheng_no());
        setText(edt_sheng_address, employee.getSheng_address());
        // Province, city and district are joined with no separator, each passed through
        // StringUtil.ifNullToStr.
        setText(tv_province_city_district, StringUtil.ifNullToStr(employee.getProvince())
                + StringUtil.ifNullToStr(employee.getCity()) + StringUtil.ifNullToStr(employee.getDistrict()));
    }


    @Override
    public void setTextColorBlack0() {
        // edt_employee_id is left out, so the code stays grey while the other fields turn black
        // for editing.
        setTextColorBlack0(edt_name);
        setTextColorBlack0(tv_sex);
        setTextColorBlack0(tv_dept_name);
        setTextColorBlack0(edt_cult_degree);
        setTextColorBlack0(edt_school);
        setTextColorBlack0(edt_mob);
        setTextColorBlack0(edt_adress);
        setTextColorBlack0(edt_sheng_no);
        setTextColorBlack0(edt_sheng_address);
        setTextColorBlack0(tv_province_city_district);
    }

    @Override
    public void setTextColorGray0() {
        setTextColorGray0(edt_name);
        setTextColorGray0(tv_sex);
        setTextColorGray0(edt_employee_id);
        setTextColorGray0(tv_dept_name);
        setTextColorGray0(edt_cult_degree);
        setTextColorGray0(edt_school);
        setTextColorGray0(edt_mob);
        setTextColorGray0(edt_adress);
        setTextColorGray0(edt_sheng_no);
        setTextColorGray0(edt_sheng_address);
        setTextColorGray0(tv_province_city_district);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2331 from a picker is handled; the request code then tells gender
        // (7046) from department (8167).
        if (resultCode == 2331) {
            if (requestCode == 7046) {
                //返回性别
                selectGender = (GenderBean) data.getSerializableExtra("selectItem");
                // A null selection leaves the label and its colour unchanged.
                if (selectGender != null) {
                    setTextAndColorBlack0(tv_sex, selectGender.getGenderName());
                }
            } else if(requestCode == 8167){
                //返回选择的部门
                selectDepartment = (DepartmentBean) data.getSerializableExtra("selected");
                if (selectDepartment != null) {
                    setTextAndColorBlack0(tv_dept_name, selectDepartment.getDescription());
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change in any watched view marks the form dirty; the before and after callbacks are
        // not needed for this.
        isShowExitDialog();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same dirty check as the title-bar button;
        // returning true consumes the event so super does not finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            btnBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handlerMessage(Message msg) {
        // msg.obj holds the SoapObject result, or null after a network failure, which each
        // response method checks.
        switch (msg.what) {
            case GET_DETAIL_WHAT:
                responseGetEmployeeByEmployeeIDPhone((SoapObject) msg.obj);
                break;
            case UPDATA_DETAIL_WHAT:
                responseSetEmployeePhone((SoapObject) msg.obj, msg.what);
                break;
            case ADD_DETAIL_WHAT:
                responseAddEmployeePhone((SoapObject) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * ：增加，员工信息
     *
     * @param what
     */
    private void requestAddEmployeePhone(final int what) {
        // Each request shows this dialog before starting work, and the matching response method
        // hides it first.
        LoadingDialog.getInstance().show(this, "正在提交...", false);
        // The SOAP call runs on the app's thread pool; sendMessage passes the result back so that
        // handlerMessage can dispatch it.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // TreeMap keeps the parameters ordered by key.
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());

                EmployeeBean bean = new EmployeeBean();
                bean.setEmployee_id(BaseActivity.getText(edt_employee_id));
                bean.setName(BaseActivity.getText(edt_name));
                // The department id is only set when one was picked, which in add mode is the only
                // way to pass checkData's department check.
                if (selectDepartment != null) {
                    bean.setDept_id(selectDepartment.getDept_id());
                }
                if (selectGender != null) {
                    bean.setSex(selectGender.getGenderId());
                } else {
                    // Without a picked gender the new employee is sent as "1", which setViewsText
                    // shows as 男.
                    bean.setSex("1");
                }

                bean.setCult_degree(BaseActivity.getText(edt_cult_degree));
                bean.setSchool(BaseActivity.getText(edt_school));
                bean.setMob(BaseActivity.getText(edt_mob));
                bean.setAdress(BaseActivity.getText(edt_adress));
                bean.setSheng_no(BaseActivity.getText(edt_sheng_no));
                bean.setSheng_address(BaseActivity.getText(edt_sheng_address));

                // province, city and district are inherited fields. In add mode only the address
                // picker sets them.
                bean.setProvince(province);
                bean.setCity(city);
                bean.setDistrict(district);

                // The switch state maps to "Y" or "N"; in add mode it starts checked, so the
                // default is "Y".
                if (switchBtn.isChecked()) {
                    bean.setActive("Y");
                } else {
                    bean.setActive("N");
                }

                // The whole bean is sent as one JSON string under the "Vendorjson" key.
                String jsonStr = GsonUtil.GsonString(bean);
                params.put("Vendorjson", jsonStr);
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "AddEmployeePhone ", params, "添加员工信息", 15000);
                sendMessage(what, result);
            }
        });
    }

    private void responseAddEmployeePhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            // The first property of the SOAP result holds a JSON status object.
            String jsonStr = result.getProperty(0).toString();
            StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
            // A resState of 0 means success: the list screen gets DETAIL_RESULT_CODE and this
            // screen closes; the server message is shown as a toast either way.
            if (statusBean.getResState() == 0) {
                setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                finish();
            }
            ToastUtil.show(this, statusBean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * 获取员工信息
     *
     * @param what
     */
    private void requestGetEmployeeByEmployeeIDPhone(final int what) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                // mId is sent as the employee code to look up.
                params.put("pEmployeeId", mId);
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
                        "GetEmployeeByEmployeeIDPhone", params, "根据员工代号查询员工信息", 15000);
                sendMessage(what, result);
            }
        });
    }

    private void responseGetEmployeeByEmployeeIDPhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            errorView.setVisibility(View.GONE);
            // Re-attached here because a failed load detaches it, keeping edit mode from starting
            // before employeeBean exists; requestSetEmployeePhone writes into that bean.
            btn_right1.setOnClickListener(this);
            String jsonStr = result.getProperty(0).toString();
            EmployeeListBean employeeListBean = GsonUtil.GsonToBean(jsonStr, EmployeeListBean.class);
            if (employeeListBean.getResState() == 0) {
                // After a load the employee code is locked for good, since setIsEdit never unlocks
                // it.
                edt_employee_id.setFocusable(false);
                // Only the first entry of the returned list is used as the employee.
                employeeBean = employeeListBean.getDataList().get(0);
                // Copies the location into the inherited fields so an update without a new address
                // pick sends the loaded values back unchanged.
                province = employeeBean.getProvince();
                city = employeeBean.getCity();
                district = employeeBean.getDistrict();
                // Only "Y" turns the switch on; any other value, including null, leaves it off.
                if ("Y".equals(employeeBean.getActive())) {
                    switchBtn.setChecked(true);
                } else {
                    switchBtn.setChecked(false);
                }
                setViewsText(employeeBean);
                // Greys the filled views, matching the read-only state set in init.
                setTextColorGray0();
            } else {
                // A non-zero resState shows the server message and leaves the right button inert.
                btn_right1.setOnClickListener(null);
                ToastUtil.show(this, employeeListBean.getResMessage());
            }
        } else {
            btn_right1.setOnClickListener(null);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * 编辑：员工信息
     *
     * @param what
     */
    private void requestSetEmployeePhone(final int what) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());

                // Edits the loaded bean in place, so fields this form never changes, such as the
                // employee id, go back to the server with their loaded values.
                employeeBean.setName(BaseActivity.getText(edt_name));
                employeeBean.setCult_degree(BaseActivity.getText(edt_cult_degree));
                employeeBean.setSchool(BaseActivity.getText(edt_school));
                employeeBean.setMob(BaseActivity.getText(edt_mob));
                employeeBean.setAdress(BaseActivity.getText(edt_adress));
                employeeBean.setSheng_no(BaseActivity.getText(edt_sheng_no));
                employeeBean.setSheng_address(BaseActivity.getText(edt_sheng_address));
                employeeBean.setProvince(province);
                employeeBean.setCity(city);
                employeeBean.setDistrict(district);
                // Department and gender are replaced only if a new choice was made; otherwise the
                // loaded values are kept.
                if (selectDepartment != null) {
                    employeeBean.setDept_id(selectDepartment.getDept_id());
                }
                if (selectGender != null) {
                    employeeBean.setSex(selectGender.getGenderId());
                }
                if (switchBtn.isChecked()) {
                    employeeBean.setActive("Y");
                } else {
                    employeeBean.setActive("N");
                }
                String jsonStr = GsonUtil.GsonString(employeeBean);
                // The update sends its JSON under "EmployeeData", not the "Vendorjson" key the add
                // request uses.
                params.put("EmployeeData", jsonStr);
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "SetEmployeePhone ", params, "修改员工信息", 15000);
                sendMessage(what, result);
            }
        });
    }

    private void responseSetEmployeePhone(SoapObject result, int what) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
            if (statusBean.getResState() == 0) {
                // Only UPDATA_DETAIL_WHAT has a success action; other values only show the toast.
                switch (what) {
                    case UPDATA_DETAIL_WHAT://编辑
                        setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                        // Resetting isEdit makes the next press enter edit mode again, and
                        // clearing isShowExitDialog lets back close the screen without a prompt.
                        isEdit = false;
                        setIsEdit(false);
                        isShowExitDialog = false;
                        break;
                    default:
                        break;
                }
            }
            // The server's message is shown whether or not the update succeeded.
            ToastUtil.show(this, statusBean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

}
