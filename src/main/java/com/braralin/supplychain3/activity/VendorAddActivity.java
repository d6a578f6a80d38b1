/*
 * Provides one form that either creates a vendor or shows an existing one for viewing and editing,
 * depending on whether the launching intent carries an "mId" extra. For an existing vendor, init
 * starts a SOAP lookup on a pool thread, and the reply comes back through sendMessage to
 * handlerMessage under its message code. responseGetVendorByVendorIDPhone then fills the views and
 * seeds the selectType and selectedEmployee state that saving reads. The right title button
 * switches between read-only and editable modes, or saves after checkData passes. Category and
 * buyer picks come back through onActivityResult, and any text change arms the exit confirmation
 * shown on back.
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
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.ResultVendorBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.bean.VendorSelectListBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.NetException;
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

import retrofit2.Call;

/**
 * 供应商添加和修改
 */
public class VendorAddActivity extends BasicAddActivity<VendorBean> implements CommonDialog.OnDialogListener, TextWatcher {
    /**
     * Shown only when the vendor lookup returns no SOAP response; its retry button repeats the
     * same lookup.
     */
    private LinearLayout errorView;
    private EditText edt_full_name, edt_telephone, edt_facsimile, edt_vendor_add, edt_linkman, edt_mob_no;
    private TextView tv_address, tv_vendor_code_name, tv_buyer_name, edt_vendor_id;
    private TextView tv_title, btn_tryAgain, btn_back, btn_right1;
    /**
     * Record loaded by the lookup; requestSetVendorPhone changes this object in place and sends
     * it, so an update depends on a successful load.
     */
    private VendorBean vendorBean;
    /**
     * Buyer chosen in the employee list, or rebuilt from the loaded vendor; only its employee id
     * goes into the saved record.
     */
    private EmployeeBean selectedEmployee;
    /**
     * Vendor category chosen in the category picker, or rebuilt from the loaded vendor; checkData
     * refuses to save while it is null.
     */
    private VendorSelectListBean selectType;
    /**
     * Value of the "mId" extra; when it is non-null the screen works on an existing vendor and
     * btn_right1 edits or updates instead of inserting.
     */
    private String vendor_id;
    private CommonDialog exitDialog;
    /**
     * Used only for an existing vendor: false means read-only, and the first press of btn_right1
     * sets it to true.
     */
    private boolean isEdit = false;
    /**
     * Dirty flag set by onTextChanged and cleared after a successful update; btnBack uses it to
     * decide between a confirmation dialog and closing at once.
     */
    private boolean isShowExitDialog = false;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_vendor_add;
    }

    @Override
    protected void init() {
        errorView = (LinearLayout) findViewById(R.id.errorView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
        btn_back = (TextView) findViewById(R.id.btn_back);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);
        tv_buyer_name = (TextView) findViewById(R.id.tv_buyer_name);
        tv_vendor_code_name = (TextView) findViewById(R.id.tv_vendor_code_name);
        edt_vendor_id = (TextView) findViewById(R.id.edt_vendor_id);
        tv_address = (TextView) findViewById(R.id.tv_address);
        edt_full_name = (EditText) findViewById(R.id.edt_full_name);
        edt_telephone = (EditText) findViewById(R.id.edt_telephone);
        edt_facsimile = (EditText) findViewById(R.id.edt_facsimile);
        edt_vendor_add = (EditText) findViewById(R.id.edt_cust_add);
        edt_linkman = (EditText) findViewById(R.id.edt_linkman);
        edt_mob_no = (EditText) findViewById(R.id.edt_mob_no);

        // The right button is shown in both modes because it is the save button for a new vendor
        // and the edit/done toggle for an existing one.
        btn_right1.setVisibility(View.VISIBLE);
        btn_right1.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_tryAgain.setOnClickListener(this);

        // A present "mId" selects detail mode, and its absence selects add mode.
        vendor_id = getIntent().getStringExtra("mId");
        if (vendor_id != null) {
            //进入编辑模式
            tv_title.setText("供应商详情");
            // In detail mode the fields start locked, and no picker clicks or text watchers are
            // attached until setIsEdit(true), so loading the data does not mark the form dirty.
            requestGetVendorByVendorIDPhone(3466, vendor_id);
            setIsEdit(false);
        } else {
            //新增
            tv_title.setText("新增供应商");
            // In add mode pickers and watchers are attached at once, so the first keystroke or
            // pick arms the exit confirmation.
            setOnClickListener();
            setTextWathcListener(true);
        }
        // When isAutoCoding is true, the vendor code field cannot take focus and checkData skips
        // its empty check; otherwise the field gets a hint and its label is marked required.
        isAutoCoding = getIntent().getBooleanExtra("isAutoCoding", false);
        if (isAutoCoding) {
            edt_vendor_id.setFocusable(false);
        } else {
            edt_vendor_id.setHint("填写供应商代号");
            CommonMethod.setRequiredTagByTvId(this, R.id.tv_no);
        }
        // The exit dialog is built once here and reused by every later btnBack call.
        initDialog();
    }

    private void initDialog() {
        exitDialog = new CommonDialog();
        Bundle args = new Bundle();
        args.putString("title", "是否确认退出编辑");
        exitDialog.setArguments(args);
        exitDialog.setOnDialogListener(this);
        // Prepares the region picker that showCityDialog opens; the picked region later reaches
        // setAddress2View.
        initCityDialog();
    }

    private void setOnClickListener() {
        tv_vendor_code_name.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        tv_buyer_name.setOnClickListener(this);
    }

    /**
     * Passing false does nothing and removes no watchers. Each entry into edit mode calls this
     * again with true, which registers this activity again on the same views; because
     * onTextChanged only sets a flag, the result is the same.
     */
    private void setTextWathcListener(boolean isTrue) {
        if (isTrue) {
            edt_vendor_id.addTextChangedListener(this);
            tv_address.addTextChangedListener(this);
            tv_vendor_code_name.addTextChangedListener(this);
            tv_buyer_name.addTextChangedListener(this);
            edt_full_name.addTextChangedListener(this);
            edt_telephone.addTextChangedListener(this);
            edt_facsimile.addTextChangedListener(this);
            edt_vendor_add.addTextChangedListener(this);
            edt_linkman.addTextChangedListener(this);
            edt_mob_no.addTextChangedListener(this);
        }
    }

    /**
     * The confirm button of the exit dialog closes the screen without saving anything.
     */
    @Override
    public void onConfirm() {
        finish();
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_address:
                showCityDialog();
                break;
            case R.id.btn_back:
                btnBack();
                break;
            // Opens the category list in select mode with request code 1000; onActivityResult
            // reads the choice only when the result code is 10001.
            case R.id.tv_vendor_code_name:
                bundle = new Bundle();
                bundle.putBoolean("isSelectMode", true);
                CommonUtil.gotoActivity(this, VendorCategoryActivity.class, bundle, 1000);
                break;
            //select people
            case R.id.tv_buyer_name:
                bundle = new Bundle();
                bundle.putString("from", "customerAdd");
                bundle.putBoolean("isSigleSelect", true);
                // Opens the employee list for a single selection with request code 5396; the pick
                // is read only when the result code equals BasicDataListActivity.RESULT_CODE.
                CommonUtil.gotoActivity(this, EmployeeListActivity.class, bundle, 5396);
                break;

            case R.id.btn_tryAgain:
                // Repeats the lookup for the same vendor_id; the button can only be reached while
                // errorView is visible.
                requestGetVendorByVendorIDPhone(3466, vendor_id);
                break;

            // For an existing vendor, the first press unlocks the fields, and a press while
            // editing validates and sends an update. For a new vendor, each press validates and
            // sends an insert. For example, with vendor_id set and isEdit false, one press makes
            // the fields editable, and the next press with valid data calls requestSetVendorPhone.
            case R.id.btn_right1:
                if (vendor_id != null) {
                    if (!isEdit) {
                        isEdit = true;
                        setIsEdit(true);
                    } else {
                        if (checkData()) {
                            requestSetVendorPhone(1617);
                        }
                    }
                } else {
                    if (checkData()) {
                        requestAddVendorPhone(325);
                    }
                }
                break;
        }
    }

    @Override
    protected void setAddress2View(String address) {
        // After the base class has handled the picked region, the combined text goes into
        // tv_address in normal colour; that text change also fires the watcher once it is
        // attached.
        super.setAddress2View(address);
        setTextAndColorBlack0(tv_address, address);
    }

    /**
     * The title back button and the hardware back key both end up here, so unsaved edits always
     * ask for confirmation first.
     */
    private void btnBack() {
        if (isShowExitDialog) {
            exitDialog.show(getFragmentManager(), "ExitDialog");
        } else {
            finish();
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false, so
     * no request is sent. For example, a filled code with an empty name shows "名称不能为空" and stops
     * there. The phone fields are optional and are checked only when non-empty: the telephone
     * accepts a mobile or landline form through isMobileOrPhone, while the contact number must
     * pass isPhone.
     */
    private boolean checkData() {
        if (!isAutoCoding && TextUtils.isEmpty(getText(edt_vendor_id))) {
            ToastUtil.show(this, "供应商代号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(getText(edt_full_name))) {
            ToastUtil.show(this, "名称不能为空");
            return false;
        }
        if (selectType == null) {
            ToastUtil.show(this, "类型不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(getText(edt_telephone)) && !StringUtil.isMobileOrPhone(getText(edt_telephone))) {
            ToastUtil.show(this, "电话号码格式错误");
            return false;
        }

        if (!TextUtils.isEmpty(getText(edt_mob_no)) && !StringUtil.isPhone(getText(edt_mob_no))) {
            ToastUtil.show(this, "联系人电话格式错误");
            return false;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Employee picker result; when no selection is returned, the earlier buyer and its label
        // are kept.
        if (resultCode == BasicDataListActivity.RESULT_CODE) {

            switch (requestCode) {
                case 5396:
                    selectedEmployee = (EmployeeBean) data.getSerializableExtra("selected");
                    if (selectedEmployee != null) {
                        setTextAndColorBlack0(tv_buyer_name, selectedEmployee.getName());
                    }
                    break;
            }
        }
        // Category picker result, matched on its own result code 10001. super.onActivityResult
        // still runs afterwards for every code, so the base class can handle its own requests.
        if (10001 == resultCode && requestCode == 1000) {
            selectType = (VendorSelectListBean) data.getSerializableExtra("BEAN");
            if (selectType != null) {
                setTextAndColorBlack0(tv_vendor_code_name, selectType.getName());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // The hardware back key is consumed and sent through btnBack, so it behaves like the title
        // back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            btnBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit in any watched view marks the form dirty; changing the text back does not clear
        // the flag.
        isShowExitDialog = true;
    }

    @Override
    public void handlerMessage(Message msg) {
        // Sends worker-thread results to their handlers using the same codes the request methods
        // were given; codes 9170 and 325 both go to responseResult.
        switch (msg.what) {
            case 9170:
            case 325:
                responseResult((SoapObject) msg.obj, msg.what);
                break;
            case 3466:
                responseGetVendorByVendorIDPhone((SoapObject) msg.obj);
                break;
            case 1617:
                responseSetVendorPhone((SoapObject) msg.obj);
                break;
        }
    }

    /**
     * Builds a new VendorBean from the form for an insert. The short name copies the full name,
     * and the country is fixed to "中国". Province, city and district come from the inherited
     * fields, which stay as the base class left them unless a region was picked. The bean is sent
     * as the head JSON with an empty line list and order type "Vendor".
     */
    private void requestAddVendorPhone(final int what) {
        VendorBean bean = new VendorBean();
        bean.setCountry("中国");
        bean.setVendor_id(getText(edt_vendor_id));
        bean.setFull_name(getText(edt_full_name));
        bean.setShort_name(getText(edt_full_name));
        bean.setTelephone(getText(edt_telephone));
        bean.setFacsimile(getText(edt_facsimile));
        bean.setVendor_add(getText(edt_vendor_add));
        bean.setProvince(province);
        bean.setCity(city);
        bean.setDistrict(district);
        if (selectType != null) {
            bean.setVendor_code(selectType.getVendor_code());
            bean.setVendor_code_name(selectType.getName());
        }
        if (selectedEmployee != null) {
            bean.setBuyer(selectedEmployee.getEmployee_id());
        }
        bean.setLinkman(getText(edt_linkman));
        bean.setMob_no(getText(edt_mob_no));
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        String objHeadJson = GsonUtil.GsonString(bean);
        params.put("objHeadJson", objHeadJson);
        params.put("objLineListJson", "");
        params.put("orderType", "Vendor");
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        // When resState is 0, the screen returns DETAIL_RESULT_CODE to the caller and closes; any
        // other state leaves the form open with the server message shown.
        ApiHelper.getInstance(this).requestOrderInsertPCOnePC(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean resultBean, String when) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(VendorAddActivity.this, resultBean.getResMessage());
                if (resultBean.getResState() == 0) {
                    resultBean.getTrans_No();
                    setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(VendorAddActivity.this, t);
            }
        });
    }

    /**
     * Reads the first SOAP property as a StatusBean. Only code 325 with resState 0 closes the
     * screen with DETAIL_RESULT_CODE, and the server message is shown in every parsed case. A
     * parse exception or a null response shows the network error toast instead.
     */
    private void responseResult(SoapObject soapObject, int what) {
        LoadingDialog.getInstance().hide();
        if (soapObject != null) {
            String result = soapObject.getProperty(0).toString();
            try {
                StatusBean bean = GsonUtil.GsonToBean(result, StatusBean.class);
                if (bean.getResState() == 0) {
                    switch (what) {
                        case 325:
                            setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                            finish();
                            break;
                    }
                }
                ToastUtil.show(this, bean.getResMessage());
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * The loading dialog is shown on the UI thread before the work goes to the app's thread pool.
     * The SOAP call uses a 60000 ms timeout, and its response, possibly null, goes back through
     * sendMessage under the given code.
     */
    private void requestGetVendorByVendorIDPhone(final int what, final String vendor_id) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("pVendorId", vendor_id);
                String methodName = "GetVendorByVendorIDPhone";
                SoapObject response = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, methodName, params, "根据供应商代号查询供应商信息", 60000);
                sendMessage(what, response);
            }
        });
    }

    /**
     * A null response shows errorView and detaches btn_right1, so the empty form cannot be edited
     * or saved. On success the vendor code field is locked, and the first entry of the data list
     * becomes vendorBean.
     */
    private void responseGetVendorByVendorIDPhone(SoapObject soapObject) {
        LoadingDialog.getInstance().hide();
        if (soapObject != null) {
            errorView.setVisibility(View.GONE);
            // The listener is attached again here because an earlier failed attempt may have
            // removed it.
            btn_right1.setOnClickListener(this);
            String result = soapObject.getProperty(0).toString();
            ResultVendorBean resultBean = GsonUtil.GsonToBean(result, ResultVendorBean.class);
            if (resultBean.getResState() == 0) {
                edt_vendor_id.setFocusable(false);
                vendorBean = resultBean.getDataList().get(0);
                // Category and buyer are seeded from the loaded record only when the user has not
                // already picked them; this lets checkData pass the category check without a fresh
                // pick.
                if (selectType == null) {
                    selectType = new VendorSelectListBean();
                    selectType.setVendor_code(vendorBean.getVendor_code());
                    selectType.setName(vendorBean.getVendor_code_name());
                }
                if (selectedEmployee == null) {
                    selectedEmployee = new EmployeeBean();
                    selectedEmployee.setEmployee_id(vendorBean.getBuyer());
                    selectedEmployee.setName(vendorBean.getBuyer_name());
                }
                // The inherited region fields take the stored values, so an update resends the
                // existing region unless a new one is picked.
                province = vendorBean.getProvince();
                city = vendorBean.getCity();
                district = vendorBean.getDistrict();
                tv_address.setText(StringUtil.ifNullToStr(province) + StringUtil.ifNullToStr(city) + StringUtil.ifNullToStr(district));
                // In detail mode no watchers are attached yet at this point, so filling the fields
                // does not set isShowExitDialog.
                setViewsText(vendorBean);
                setTextColorGray0();
            } else {
                btn_right1.setOnClickListener(null);
                ToastUtil.show(this, resultBean.getResMessage());
            }
        } else {
            btn_right1.setOnClickListener(null);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * Writes the form values over the loaded vendorBean and sends it to the update endpoint. The
     * vendor id is taken from vendor_id, so it is always the one the screen opened with.
     */
    private void requestSetVendorPhone(final int what) {
        vendorBean.setVendor_id(vendor_id);
        vendorBean.setFull_name(getText(edt_full_name));
        vendorBean.setShort_name(getText(edt_full_name));
        vendorBean.setTelephone(getText(edt_telephone));
        vendorBean.setFacsimile(getText(edt_facsimile));
        vendorBean.setVendor_add(getText(edt_vendor_add));
        // The region is copied only when province is non-null, so a null province leaves the
        // region the record already has.
        if (province != null) {
            vendorBean.setProvince(province);
            vendorBean.setCity(city);
            vendorBean.setDistrict(district);
        }
        if (selectType != null) {
            vendorBean.setVendor_code(selectType.getVendor_code());
            vendorBean.setVendor_code_name(selectType.getName());
        }
        if (selectedEmployee != null) {
            vendorBean.setBuyer(selectedEmployee.getEmployee_id());
        }


        vendorBean.setLinkman(getText(edt_linkman));
        vendorBean.setMob_no(getText(edt_mob_no));
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        String objHeadJson = GsonUtil.GsonString(vendorBean);
        params.put("objHeadJson", objHeadJson);
        params.put("objLineListJson", "");
        params.put("orderType", "Vendor");
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        ApiHelper.getInstance(this).requestOrderUpdateOnePC(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean resultBean, String when) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(VendorAddActivity.this, resultBean.getResMessage());
                // On success the screen stays open: it sets the result code for the caller,
                // returns to read-only and clears the dirty flag, so back then closes without a
                // prompt.
                if (resultBean.getResState() == 0) {
                    setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                    isEdit = false;
                    setIsEdit(false);
                    isShowExitDialog = false;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(VendorAddActivity.this, t);
            }
        });
    }

    /**
     * Handles a SOAP-shaped update reply under code 1617 with the same state changes as the
     * success path of the update callback; a null response shows the network error toast.
     */
    private void responseSetVendorPhone(SoapObject soapObject) {
        LoadingDialog.getInstance().hide();
        if (soapObject != null) {
            String result = soapObject.getProperty(0).toString();
            StatusBean bean = GsonUtil.GsonToBean(result, StatusBean.class);
            if (bean.getResState() == 0) {
                setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                isEdit = false;
                setIsEdit(false);
                isShowExitDialog = false;
            }
            ToastUtil.show(this, bean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    @Override
    public void setIsEdit(boolean isEdit) {
        if (isEdit) {
            setTextColorBlack0();
            btn_right1.setText("完成");
            edt_full_name.setFocusable(true);
            edt_full_name.setFocusableInTouchMode(true);
            edt_telephone.setFocusable(true);
            edt_telephone.setFocusableInTouchMode(true);
            edt_facsimile.setFocusable(true);
            edt_facsimile.setFocusableInTouchMode(true);
            edt_vendor_add.setFocusable(true);
            edt_vendor_add.setFocusableInTouchMode(true);
            edt_linkman.setFocusable(true);
            edt_linkman.setFocusableInTouchMode(true);
            edt_mob_no.setFocusable(true);
            edt_mob_no.setFocusableInTouchMode(true);
            setOnClickListener();
            setTextWathcListener(true);
        } else {
            setTextColorGray0();
            btn_right1.setText("编辑");
            edt_vendor_id.setFocusable(false);
            edt_full_name.setFocusable(false);
            edt_telephone.setFocusable(false);
            edt_facsimile.setFocusable(false);
            edt_vendor_add.setFocusable(false);
            edt_linkman.setFocusable(false);
            edt_mob_no.setFocusable(false);
            tv_vendor_code_name.setOnClickListener(null);
            tv_address.setOnClickListener(null);
            tv_buyer_name.setOnClickListener(null);
        }
    }

    @Override
    public void setViewsText(VendorBean bean) {
        setText(edt_vendor_id, vendorBean.getVendor_id());
        setText(tv_address, StringUtil.ifNullToStr(bean.getProvince()) + StringUtil.ifNullToStr(bean.getCity()) + StringUtil.ifNullToStr(bean.getDistrict()));
        setText(tv_vendor_code_name, vendorBean.getVendor_code_name());
        setText(tv_buyer_name, vendorBean.getBuyer_name());
        setText(edt_full_name, vendorBean.getFull_name());
        setText(edt_telephone, vendorBean.getTelephone());
        setText(edt_facsimile, vendorBean.getFacsimile());
        setText(edt_vendor_add, vendorBean.getVendor_add());
        setText(edt_linkman, vendorBean.getLinkman());
        setText(edt_mob_no, vendorBean.getMob_no());

    }

    @Override
    public void setTextColorBlack0() {
        setTextColorBlack0(tv_address);
        setTextColorBlack0(tv_vendor_code_name);
        setTextColorBlack0(tv_buyer_name);
        setTextColorBlack0(edt_full_name);
        setTextColorBlack0(edt_telephone);
        setTextColorBlack0(edt_facsimile);
        setTextColorBlack0(edt_vendor_add);
        setTextColorBlack0(edt_linkman);
        setTextColorBlack0(edt_mob_no);

    }

    @Override
    public void setTextColorGray0() {
        setTextColorGray0(edt_vendor_id);
        setTextColorGray0(tv_address);
        setTextColorGray0(tv_vendor_code_name);
        setTextColorGray0(tv_buyer_name);
        setTextColorGray0(edt_full_name);
        setTextColorGray0(edt_telephone);
        setTextColorGray0(edt_facsimile);
        setTextColorGray0(edt_vendor_add);
        setTextColorGray0(edt_linkman);
        setTextColorGray0(edt_mob_no);
    }
}
