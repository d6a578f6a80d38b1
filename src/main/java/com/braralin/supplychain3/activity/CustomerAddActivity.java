/*
 * Adds a new customer or shows and edits an existing one, depending on whether the launching
 * intent carries an "mId" extra. With an id, the screen loads the record and starts read-only;
 * btn_right1 switches to edit mode and then submits an update. Without an id, the fields are
 * editable from the start and btn_right1 validates and submits a new record. Each web call runs as
 * a task on the app's pool and passes its result to sendMessage under an int code, and
 * handlerMessage switches on the same codes. The submit requests read the picker results, the
 * address parts and customerBean, which are filled either by picker screens or by the loaded
 * record.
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
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.CustomerCategoryBean;
import com.braralin.supplychain3.bean.CustomerListBean;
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

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 客户新增
 */

public class CustomerAddActivity extends BasicAddActivity<CustomerBean> implements CommonDialog.OnDialogListener,TextWatcher {

    /**
     * Shown only when the detail request returns null; its btn_tryAgain repeats that request.
     */
    private LinearLayout errorView;//错误界面

    private TextView tv_title;
    private TextView btn_tryAgain;
    private TextView btn_back;
    private TextView btn_right1;
    private TextView tv_salesman_name;
    private TextView tv_customer_code_name;
    private EditText edt_customer_id;
    private TextView tv_address;
    private EditText edt_full_name;
    private EditText edt_telephone;
    private EditText edt_facsimile;
    private EditText edt_cust_add;
    private EditText edt_linkman;
    private EditText edt_mob_no;

    /**
     * Set from the category picker result (request code 1000), or built from the loaded record's
     * code and name. checkData refuses to submit while it is null.
     */
    private CustomerCategoryBean.DataListBean selectType;
    /**
     * Set from the employee picker result (request code 5396), or built from the loaded record.
     * Only its employee id is written into the submitted bean.
     */
    private EmployeeBean selectedEmployee;
    /**
     * The "mId" extra. Null means add mode, otherwise detail/edit mode; the title, the btn_right1
     * behaviour and the back-button retry all branch on it.
     */
    private String customer_id;
    /**
     * True only in detail mode, from the tap that enters editing until an update succeeds.
     */
    private boolean isEdit = false;
    /**
     * Set by any change on a watched view and cleared after a successful update; while true,
     * leaving the screen asks for confirmation first.
     */
    private boolean isShowExitDialog = false;
    private CommonDialog exitDialog;
    /**
     * In add mode a new bean is built inside the submit task. In detail mode it holds the loaded
     * record, and the update changes it in place, so fields this screen never shows keep their
     * loaded values.
     */
    private CustomerBean customerBean;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_customer_add;
    }

    @Override
    protected void init() {
        // initData runs first because initView branches on customer_id and isAutoCoding, which
        // initData reads from the intent.
        initData();
        findView();
        initView();
        initListener();
        initDialog();
    }

    private void initData() {
        customer_id = getIntent().getStringExtra("mId");
        if (customer_id != null) {
            // The response fills the views and seeds selectType, selectedEmployee and the address
            // parts.
            requestGetCustomerByCustomerIDPhone(9690,customer_id);//请求客户详情信息
        }
        // When true, the id field is made non-focusable and checkData skips the empty-id check.
        isAutoCoding = getIntent().getBooleanExtra("isAutoCoding",false);
    }

    private void findView() {
        errorView = (LinearLayout) findViewById(R.id.errorView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
        btn_back = (TextView) findViewById(R.id.btn_back);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);
        tv_salesman_name = (TextView) findViewById(R.id.tv_salesman_name);
        tv_customer_code_name = (TextView) findViewById(R.id.tv_customer_code_name);
        edt_customer_id = (EditText) findViewById(R.id.edt_customer_id);
        tv_address = (TextView) findViewById(R.id.tv_address);
        edt_full_name = (EditText) findViewById(R.id.edt_full_name);
        edt_telephone = (EditText) findViewById(R.id.edt_telephone);
        edt_facsimile = (EditText) findViewById(R.id.edt_facsimile);
        edt_cust_add = (EditText) findViewById(R.id.edt_cust_add);
        edt_linkman = (EditText) findViewById(R.id.edt_linkman);
        edt_mob_no = (EditText) findViewById(R.id.edt_mob_no);
    }

    private void initView() {
        btn_right1.setVisibility(View.VISIBLE);
        // Detail mode starts read-only, with no picker listeners or text watchers attached. Add
        // mode attaches both at once, so any input arms the exit prompt.
        if (customer_id != null) {
            tv_title.setText("客户详情");
            setIsEdit(false);
        }else {
            tv_title.setText("新增客户");
            setOnClickListener();
            setTextWathcListener(true);//添加编辑输入监听
        }
        // In detail mode the id field is also made non-focusable by setIsEdit(false) and by the
        // detail response, so the id can never be edited there.
        if (isAutoCoding) {
            edt_customer_id.setFocusable(false);
        }else {
            edt_customer_id.setHint("填写客户代号");
            CommonMethod.setRequiredTagByTvId(CustomerAddActivity.this, R.id.tv_no);
        }
    }



    private void initListener() {
        btn_right1.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_tryAgain.setOnClickListener(this);
    }

    private void initDialog() {
        exitDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title","是否确认退出编辑");
        exitDialog.setArguments(bundle);
        exitDialog.setOnDialogListener(this);
        // The address picker set up here is opened from tv_address, and its choice comes back
        // through setAddress2View.
        initCityDialog();
    }

    @Override
    public void setIsEdit(boolean isEidt) {
        // The edit branch makes every input focusable again except edt_customer_id, then
        // reattaches the picker click listeners and the text watchers.
        if (isEdit) {
            setTextColorBlack0();
            btn_right1.setText("完成");
            edt_full_name.setFocusable(true);
            edt_full_name.setFocusableInTouchMode(true);
            edt_telephone.setFocusable(true);
            edt_telephone.setFocusableInTouchMode(true);
            edt_facsimile.setFocusable(true);
            edt_facsimile.setFocusableInTouchMode(true);
            edt_cust_add.setFocusable(true);
            edt_cust_add.setFocusableInTouchMode(true);
            edt_linkman.setFocusable(true);
            edt_linkman.setFocusableInTouchMode(true);
            edt_mob_no.setFocusable(true);
            edt_mob_no.setFocusableInTouchMode(true);
            setOnClickListener();
            setTextWathcListener(true);//添加编辑输入监听
        }else {
            // The read-only branch removes the picker click listeners but does not remove the text
            // watchers.
            setTextColorGray0();
            btn_right1.setText("编辑");
            edt_customer_id.setFocusable(false);
            edt_full_name.setFocusable(false);
            edt_telephone.setFocusable(false);
            edt_facsimile.setFocusable(false);
            edt_cust_add.setFocusable(false);
            edt_linkman.setFocusable(false);
            edt_mob_no.setFocusable(false);
            tv_customer_code_name.setOnClickListener(null);
            tv_address.setOnClickListener(null);
            tv_salesman_name.setOnClickListener(null);
        }
    }

    @Override
    public void setViewsText(CustomerBean bean) {
        setText(edt_customer_id,bean.getCustomer_id());
        // Province, city and district are each passed through StringUtil.ifNullToStr and joined
        // without separators.
        setText(tv_address,StringUtil.ifNullToStr(bean.getProvince()) + StringUtil.ifNullToStr(bean.getCity()) + StringUtil.ifNullToStr(bean.getDistrict()));
        setText(tv_customer_code_name,bean.getCustomer_code_name());
        setText(tv_salesman_name,bean.getSalesman_name());
        setText(edt_full_name,bean.getFull_name());
        setText(edt_telephone,bean.getTelephone());
        setText(edt_facsimile,bean.getFacsimile());
        setText(edt_cust_add,bean.getCust_add());
        setText(edt_linkman,bean.getLinkman());
        setText(edt_mob_no,bean.getMob_no());
    }

    @Override
    public void setTextColorBlack0() {
        // edt_customer_id is left out here, so the id stays gray in edit mode, matching its
        // non-focusable state.
        setTextColorBlack0(tv_address);
        setTextColorBlack0(tv_customer_code_name);
        setTextColorBlack0(tv_salesman_name);
        setTextColorBlack0(edt_full_name);
        setTextColorBlack0(edt_telephone);
        setTextColorBlack0(edt_facsimile);
        setTextColorBlack0(edt_cust_add);
        setTextColorBlack0(edt_linkman);
        setTextColorBlack0(edt_mob_no);
    }

    @Override
    public void setTextColorGray0() {
        setTextColorGray0(tv_address);
        setTextColorGray0(edt_customer_id);
        setTextColorGray0(tv_customer_code_name);
        setTextColorGray0(tv_salesman_name);
        setTextColorGray0(edt_full_name);
        setTextColorGray0(edt_telephone);
        setTextColorGray0(edt_facsimile);
        setTextColorGray0(edt_cust_add);
        setTextColorGray0(edt_linkman);
        setTextColorGray0(edt_mob_no);
    }

    private void setOnClickListener() {
        // These three views are pickers rather than text inputs, so their values change only
        // through these click handlers.
        tv_customer_code_name.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        tv_salesman_name.setOnClickListener(this);
    }

    private void setTextWathcListener(boolean flag) {
        if (flag) {
            edt_customer_id.addTextChangedListener(this);
            tv_salesman_name.addTextChangedListener(this);
            tv_customer_code_name.addTextChangedListener(this);
            edt_customer_id.addTextChangedListener(this);
            tv_address.addTextChangedListener(this);
            edt_full_name.addTextChangedListener(this);
            edt_telephone.addTextChangedListener(this);
            edt_facsimile.addTextChangedListener(this);
            edt_cust_add.addTextChangedListener(this);
            edt_linkman.addTextChangedListener(this);
            edt_mob_no.addTextChangedListener(this);
        }
    }

    @Override
    public void onConfirm() {
        // Confirming the exit dialog closes the screen without submitting anything.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_customer_code_name:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelectMode",true);//表示从此界面跳转
                // The chosen category comes back in onActivityResult, under result code 10002 and
                // request code 1000.
                CommonUtil.gotoActivity(this,CustomerCategoryActivity.class,bundle,1000);
                break;
            case R.id.tv_address:
                showCityDialog();
                break;
            case R.id.tv_salesman_name:
                Bundle bundle1 = new Bundle();
                bundle1.putString("from","customerAdd");
                bundle1.putBoolean("isSigleSelect",true);
                // The chosen employee comes back under BasicDataListActivity.RESULT_CODE and
                // request code 5396.
                CommonUtil.gotoActivity(this,EmployeeListActivity.class,bundle1,5396);
                break;
            case R.id.btn_back:
                btnBack();
                break;
            case R.id.btn_tryAgain:
                // btn_tryAgain sits inside errorView, which is shown only after a failed detail
                // load, so customer_id is set here.
                requestGetCustomerByCustomerIDPhone(9690,customer_id);//重新请求网络数据
                break;
            case R.id.btn_right1:
                if (customer_id != null) {
                    // setIsEdit reads the isEdit field rather than its argument, so the field has
                    // to be set before this call. Tapping the button again submits the changes
                    // only if checkData passes, and edit mode ends when the update succeeds.
                    if (!isEdit) {
                        isEdit = true;
                        setIsEdit(true);
                    } else {//完成编辑，提交修改
                        if (checkData()) {
                            requestSetCustomerPhone(783);
                        }
                    }
                } else {//客户新增
                    // In add mode a single tap validates and submits; the screen closes only once
                    // the server reports success.
                    if (checkData()) {
                        requestAddCustomerPhone(3143);
                    }
                }
                break;
        }
    }

    @Override
    protected void setAddress2View(String address) {
        // The base class handles the address first, then the text is shown in the normal black
        // colour.
        super.setAddress2View(address);
        setTextAndColorBlack0(tv_address, address);
    }

    private void btnBack() {
        // Example: the user types one character and then presses back, so the confirmation dialog
        // appears. With no edits, the screen closes straight away.
        if (isShowExitDialog) {//退出前先弹出提示框
            exitDialog.show(getFragmentManager(), "ExitDialog");
        }else {
            finish();
        }
    }

    /**
     * 综合校验
     * @return
     */
    private boolean checkData() {
        // Checks run in order, and only the first failure is toasted. For example, an empty name
        // together with no category shows only the name message. The two phone fields are
        // format-checked only when they are not empty.
        boolean flag = false;
        if (!isAutoCoding && TextUtils.isEmpty(getText(edt_customer_id))) {
            ToastUtil.show(this,"客户代号不能为空");
        }else if (TextUtils.isEmpty(getText(edt_full_name))) {
            ToastUtil.show(this,"名称不能为空");
        }else if (selectType == null) {
            ToastUtil.show(this,"类型不能为空");
        }else if (!TextUtils.isEmpty(getText(edt_telephone)) && !StringUtil.isMobileOrPhone(getText(edt_telephone))) {
            ToastUtil.show(this,"电话号码格式错误");
        }else if (!TextUtils.isEmpty(getText(edt_mob_no)) && !StringUtil.isPhone(getText(edt_mob_no))) {
            ToastUtil.show(this,"联系人电话格式错误");
        }else {
            flag = true;
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two pickers answer with different result codes, so each is matched on its own result
        // code and then its request code.
        if (BasicDataListActivity.RESULT_CODE == resultCode) {
            switch (requestCode) {
                case 5396:
                    selectedEmployee = (EmployeeBean) data.getSerializableExtra("selected");
                    if (selectedEmployee != null) {
                        setTextAndColorBlack0(tv_salesman_name,selectedEmployee.getName());
                    }
                    break;
            }
        }
        if (10002 == resultCode) {
            if (requestCode == 1000) { //客户类型选择返回
                selectType = (CustomerCategoryBean.DataListBean) data.getSerializableExtra("BEAN");
                if (selectType != null) {
                    setTextAndColorBlack0(tv_customer_code_name,selectType.getName());
                }
            }
        }
        // super is still called afterwards, so the base class can handle request codes this method
        // ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // The hardware back key follows the same path as btn_back, so unsaved edits trigger the
        // prompt here too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            btnBack();
            flag = true;
        }else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setText also fires TextWatcher callbacks, so a picker choice shown on a watched view
        // arms the prompt as well.
        isShowExitDialog = true;
    }

    @Override
    public void handlerMessage(Message msg) {
        // Each case value matches the what code given to one of the request methods below.
        switch (msg.what) {
            case 9690:
                responseGetCustomerByCustomerIDPhone((SoapObject) msg.obj);
                break;
            case 3143:
                responseResult((SoapObject) msg.obj,msg.what);
                break;
            case 783:
                responseSetCustomerPhone((SoapObject) msg.obj);
                break;
            case 9170:
                responseResult((SoapObject) msg.obj,msg.what);
                break;
        }
    }

    /**
     * 新增客户
     */
    private void requestAddCustomerPhone(final int what) {
        // The bean is built inside the pooled task by reading the current text of each field. The
        // short name is filled with the full name.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                customerBean = new CustomerBean();
                customerBean.setCustomer_id(getText(edt_customer_id));
                customerBean.setFull_name(getText(edt_full_name));
                customerBean.setShort_name(getText(edt_full_name));
                customerBean.setTelephone(getText(edt_telephone));
                customerBean.setFacsimile(getText(edt_facsimile));
                customerBean.setCust_add(getText(edt_cust_add));
                // province, city and district are inherited fields. Here they are copied as they
                // stand, with no null check, unlike the update path.
                customerBean.setProvince(province);
                customerBean.setCity(city);
                customerBean.setDistrict(district);
                if (selectType != null) {
                    customerBean.setCustomer_code(selectType.getCustomer_code());
                }
                if (selectedEmployee != null) {
                    customerBean.setSalesman(selectedEmployee.getEmployee_id());
                }
                customerBean.setLinkman(getText(edt_linkman));
                customerBean.setMob_no(getText(edt_mob_no));
                String jsonStr = GsonUtil.GsonString(customerBean);
                params.put("Customerjson",jsonStr);
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,"AddCustomerPhone",params,"添加客户资料",60000);
                // The result may be null, and responseResult treats null as a network error.
                sendMessage(what,result);
            }
        });
    }

    /**
     * The first property of the SOAP result is parsed as a StatusBean, and resState 0 means
     * success. For code 3143 the screen returns DETAIL_RESULT_CODE to its caller and closes; for
     * any other code the server message is toasted.
     */
    private void responseResult(SoapObject result,int what) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            StatusBean statusBean = GsonUtil.GsonToBean(jsonStr,StatusBean.class);
            if (statusBean.getResState() == 0) {
                switch (what) {
                    case 3143:
                        ToastUtil.show(this,statusBean.getResMessage());
                        setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                        finish();
                        break;
                    case 9170:
                        break;
                }
            }else {
                ToastUtil.show(this,statusBean.getResMessage());
            }
        }else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * 根据客户代号，编号查询客户资料
     */
    private void requestGetCustomerByCustomerIDPhone(final int what, final String customerId) {
        // A loading dialog is shown before the task starts, and
        // responseGetCustomerByCustomerIDPhone hides it.
        LoadingDialog.getInstance().show(this,"正在加载...",false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                // Only the customer id is sent along with the stored user credentials.
                params.put("pCustomerId",customerId);
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,"GetCustomerByCustomerIDPhone",params,"根据客户代号查询客户信息",60000);
                sendMessage(what,result);
            }
        });
    }

    /**
     * btn_right1 is enabled on success and disabled on failure, so the screen cannot be edited or
     * submitted without a loaded record.
     */
    private void responseGetCustomerByCustomerIDPhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            errorView.setVisibility(View.GONE);
            btn_right1.setOnClickListener(this);
            String jsonStr = result.getProperty(0).toString();
            CustomerListBean customerListBean = GsonUtil.GsonToBean(jsonStr, CustomerListBean.class);
            if (customerListBean.getResState() == 0) {
                edt_customer_id.setFocusable(false);
                // The record is taken as the first element of the returned data list.
                customerBean = customerListBean.getDataList().get(0);
                // Values are built only when still null, so on a retry, choices the user already
                // made in the pickers are kept.
                if (selectType == null) {
                    selectType = new CustomerCategoryBean.DataListBean();
                    selectType.setCustomer_code(customerBean.getCustomer_code());
                    selectType.setName(customerBean.getCustomer_code_name());
                }
                if (selectedEmployee == null) {
                    selectedEmployee = new EmployeeBean();
                    selectedEmployee.setEmployee_id(customerBean.getSalesman());
                    selectedEmployee.setName(customerBean.getSalesman_name());
                }
                // The address parts are copied into the inherited fields so that an update resends
                // them unless the user picks a new address.
                province = customerBean.getProvince();
                city = customerBean.getCity();
                district = customerBean.getDistrict();
                setViewsText(customerBean);//界面显示
                // The views are grayed after filling so that they match the read-only state.
                setTextColorGray0();
            } else {
                btn_right1.setOnClickListener(null);
                ToastUtil.show(this,customerListBean.getResMessage());
            }
        } else {
            btn_right1.setOnClickListener(null);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * 用于更新客户资料
     */
    private void requestSetCustomerPhone(final int what) {
        LoadingDialog.getInstance().show(this,"正在加载...",false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                // The id always comes from the intent extra, not from the screen, so an update
                // cannot change which customer it targets.
                customerBean.setCustomer_id(customer_id);
                customerBean.setFull_name(getText(edt_full_name));
                customerBean.setShort_name(getText(edt_full_name));
                customerBean.setTelephone(getText(edt_telephone));
                customerBean.setFacsimile(getText(edt_facsimile));
                customerBean.setCust_add(getText(edt_cust_add));
                // province is checked alone. When it is non-null, city and district are copied
                // with it, even if they are null.
                if (province != null) {
                    customerBean.setProvince(province);
                    customerBean.setCity(city);
                    customerBean.setDistrict(district);
                }
                if (selectType != null) {
                    customerBean.setCustomer_code(selectType.getCustomer_code());
                }
                if (selectedEmployee != null) {
                    customerBean.setSalesman(selectedEmployee.getEmployee_id());
                }
                customerBean.setLinkman(getText(edt_linkman));
                customerBean.setMob_no(getText(edt_mob_no));
                String jsonStr = GsonUtil.GsonString(customerBean);
                params.put("Customerjson",jsonStr);
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,"SetCustomerPhone",params,"修改客户信息",60000);
                sendMessage(what,result);
            }
        });
    }

    /**
     * On success the screen leaves edit mode, returns DETAIL_RESULT_CODE to its caller and clears
     * the exit prompt, but stays open. The server message is toasted whether or not the update
     * succeeded, and a parse failure shows the network error toast instead.
     */
    private void responseSetCustomerPhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            try {
                StatusBean statusBean = GsonUtil.GsonToBean(jsonStr,StatusBean.class);
                if (statusBean.getResState() == 0) {
                    isEdit = false;
                    setIsEdit(false);
                    setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                    isShowExitDialog = false;
                }
                ToastUtil.show(this,statusBean.getResMessage());
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }
}
