/*
 * Shows one form that creates an address, or views and edits an existing one, for one of two
 * address kinds chosen by the "from" extra: shipping addresses or a customer's shipments
 * addresses. With no "mId" extra the form opens editable, and the right button validates it and
 * sends an add request. With an "mId" it first loads the record and shows it locked; the right
 * button then unlocks the fields and, on later presses, sends an update. Each request is built on
 * a pool thread and posted back through sendMessage with a numeric code, which handlerMessage
 * routes to the matching response method. Text watchers set a dirty flag, and while it is set a
 * back press asks for confirmation before leaving.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicAddActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.AddressBean;
import com.braralin.supplychain3.bean.AddressListBean2;
import com.braralin.supplychain3.bean.ShipmentsAddressBean;
import com.braralin.supplychain3.bean.ShipmentsAddressListBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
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

/**
 * Acts as its own click listener, exit-dialog listener, city picker listener and text watcher, so
 * all of these callbacks come back to this one instance.
 */
public class AddressAddActivity extends BasicAddActivity implements CommonDialog.OnDialogListener, CityPicker.OnCityItemClickListener, TextWatcher {

    /**
     * 收货地址
     */
    public static final String SHIPPING_ADDRESS = "shippingAddress";
    /**
     * 客户发货地址
     */
    public static final String SHIPMENTS_ADDRESS = "shipmentsAddress";
    /**
     * Shown only when the detail load gets no response object, together with the retry button
     * handled in onClick.
     */
    private LinearLayout errorView;
    private TextView btn_tryAgain;
    private TextView btn_back, btn_right1;
    private TextView tv_title, tv_area;
    public EditText edt_Address_ID, edt_Address_Name, edt_Contact, edt_Mobile, edt_PostCode;
    private CheckBox cb_setdef;
    /**
     * Address kind served by this screen, set once in initViews. Every request, fill and colour
     * method switches on it, so a value matching neither constant makes those switches do nothing.
     */
    private String from;
    /**
     * Id of the address to show; null means add mode. For shipments addresses it is sent joined
     * with customerId.
     */
    private String mId;
    /**
     * Customer that owns a shipments address; it is put into new shipments beans and into the
     * lookup key.
     */
    private String customerId;
    /**
     * Used only with an existing address: false while the fields are locked, and true from the
     * first right-button press until an update succeeds.
     */
    private boolean isEdit = false;
    /**
     * Dirty flag set by onTextChanged and cleared only after a successful update; while it is
     * true, back opens exitDialog instead of finishing.
     */
    private boolean isShowExitDialog = false;
    private CommonDialog exitDialog;
    /**
     * Record filled in by setViewsText. The update path edits this same object, so fields not
     * shown on screen keep their loaded values.
     */
    private AddressBean addressBean;
    private ShipmentsAddressBean shipmentsAddressBean;
    private CityPicker cityPicker;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_shopaddress_add;
    }

    @Override
    protected void init() {
        findViews();
        initViews();
        initListener();
    }

    private void findViews() {
        errorView = (LinearLayout) findViewById(R.id.errorView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
        btn_back = (TextView) findViewById(R.id.btn_back);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);

        edt_Address_ID = (EditText) findViewById(R.id.tv_addressno);
        edt_Address_Name = (EditText) findViewById(R.id.edt_addressname);
        edt_Contact = (EditText) findViewById(R.id.edt_addressName);
        edt_Mobile = (EditText) findViewById(R.id.edt_phone);
        edt_PostCode = (EditText) findViewById(R.id.edt_PostCode);
        tv_area = (TextView) findViewById(R.id.tv_area);
        cb_setdef = (CheckBox) findViewById(R.id.cb_setdef);
    }

    private void initViews() {
        btn_right1.setVisibility(View.VISIBLE);
        // The shipments kind is the fallback both when there are no extras and when the key is
        // absent or null, so from is never null for the String switches below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getString("from", SHIPMENTS_ADDRESS);
        } else {
            from = SHIPMENTS_ADDRESS;
        }
        String title = "";
        mId = getIntent().getStringExtra("mId");
        customerId = getIntent().getStringExtra("customerId");
        switch (from) {
            case SHIPPING_ADDRESS:
                mId = getIntent().getStringExtra("mId");
                title = "收货";
                break;
            case SHIPMENTS_ADDRESS:
                // The rl_mark row is hidden for shipments addresses, whose beans are sent without
                // the default flag that cb_setdef supplies for shipping addresses.
                findViewById(R.id.rl_mark).setVisibility(View.GONE);
                title = "客户发货";
                break;
            default:
                break;
        }
        // isAutoCoding is inherited. When it is false, the id field gets a hint in add mode; when
        // it is true, setIsEdit(true) makes the id field editable again.
        isAutoCoding = getIntent().getBooleanExtra("isAutoCoding", false);

        // Detail mode starts the load before setIsEdit(false) locks the fields. No text watchers
        // are attached yet, so filling the fields from the response does not set the dirty flag.
        if (mId != null) {
            tv_title.setText(title + "地址详情");
            requestGetVendorByVendorIDPhone(3466);
            setIsEdit(false);
        } else {
            tv_title.setText("新增" + title + "地址");
            if (!isAutoCoding) {
                edt_Address_ID.setHint("填写验证码");
            }
            // Add mode starts editable: the area field opens the city dialog and every field
            // watches for changes.
            setOnClickListener();
            setTextWathcListener(true);
        }
        initDialog();
    }

    private void initListener() {
        btn_right1.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_tryAgain.setOnClickListener(this);
    }

    private void initDialog() {
        exitDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "是否确认退出编辑");
        exitDialog.setArguments(bundle);
        exitDialog.setOnDialogListener(this);
        // The picker reports choices back to this activity; initCityDialog comes from the base
        // class.
        cityPicker = new CityPicker.Builder(this).build();//获得对象
        cityPicker.setOnCityItemClickListener(this);//获得城市位置
        initCityDialog();
    }

    @Override
    public void setIsEdit(boolean isEidt) {
        if (isEidt) {
            setTextColorBlack0();
            btn_right1.setText("完成");
            // The id field is unlocked only when isAutoCoding is true.
            if (isAutoCoding) {
                edt_Address_ID.setFocusable(true);
                edt_Address_ID.setFocusableInTouchMode(true);
            }
            edt_Address_Name.setFocusable(true);
            edt_Address_Name.setFocusableInTouchMode(true);
            edt_Contact.setFocusable(true);
            edt_Contact.setFocusableInTouchMode(true);
            edt_Mobile.setFocusable(true);
            edt_Mobile.setFocusableInTouchMode(true);
            edt_PostCode.setFocusable(true);
            edt_PostCode.setFocusableInTouchMode(true);
            cb_setdef.setClickable(true);
            setOnClickListener();
            // Each call adds the watchers again, so after several edit rounds one change runs
            // onTextChanged several times, each time setting the same flag.
            setTextWathcListener(true);
        } else {
            setTextColorGray0();
            btn_right1.setText("编辑");
            edt_Address_ID.setFocusable(false);
            edt_Address_Name.setFocusable(false);
            edt_Contact.setFocusable(false);
            edt_Mobile.setFocusable(false);
            edt_PostCode.setFocusable(false);
            tv_area.setOnClickListener(null);
            cb_setdef.setClickable(false);
        }
    }

    @Override
    public void setViewsText(Object bean) {
        switch (from) {
            case SHIPPING_ADDRESS:
                // The cast follows from: shipping data is parsed as AddressListBean2 and shipments
                // data as ShipmentsAddressListBean, matching what the response parser builds.
                AddressListBean2 resultBean2 = (AddressListBean2) bean;
                addressBean = resultBean2.getDataList().get(0);
                edt_Address_ID.setText(addressBean.getAddress_ID());
                edt_Address_Name.setText(addressBean.getAddress_Name());
                edt_Contact.setText(addressBean.getContact());
                edt_Mobile.setText(addressBean.getMobile());
                edt_PostCode.setText(addressBean.getPostCode());
                cb_setdef.setChecked(addressBean.is_Default());
                tv_area.setText(province + city + district);
                break;
            case SHIPMENTS_ADDRESS:
                ShipmentsAddressListBean resultBean = (ShipmentsAddressListBean) bean;
                shipmentsAddressBean = resultBean.getDataList().get(0);
                edt_Address_ID.setText(shipmentsAddressBean.getAddr_id());
                edt_Address_Name.setText(shipmentsAddressBean.getAddress());
                edt_Contact.setText(shipmentsAddressBean.getContact_man());
                edt_Mobile.setText(shipmentsAddressBean.getMob_no());
                edt_PostCode.setText(shipmentsAddressBean.getPost_no());
                tv_area.setText(province + city + district);
                break;
            default:
                break;
        }
    }

    @Override
    public void setTextColorBlack0() {
        setTextColorBlack0(edt_Address_Name);
        setTextColorBlack0(edt_Contact);
        setTextColorBlack0(edt_Mobile);
        setTextColorBlack0(edt_PostCode);
        setTextColorBlack0(tv_area);
        switch (from) {
            case SHIPPING_ADDRESS:
                setTextColorBlack0(cb_setdef);
                break;
            case SHIPMENTS_ADDRESS:
                break;
            default:
                break;
        }
    }

    @Override
    public void setTextColorGray0() {
        setTextColorGray0(edt_Address_ID);
        setTextColorGray0(edt_Address_Name);
        setTextColorGray0(edt_Contact);
        setTextColorGray0(edt_Mobile);
        setTextColorGray0(edt_PostCode);
        setTextColorGray0(tv_area);
        switch (from) {
            case SHIPPING_ADDRESS:
                setTextColorGray0(cb_setdef);
                break;
            case SHIPMENTS_ADDRESS:
                break;
            default:
                break;
        }
    }


    private void setOnClickListener() {
        tv_area.setOnClickListener(this);
    }

    /**
     * A false flag adds nothing.
     */
    private void setTextWathcListener(boolean flag) {
        if (flag) {
            edt_Address_ID.addTextChangedListener(this);
            edt_Address_Name.addTextChangedListener(this);
            edt_Contact.addTextChangedListener(this);
            edt_Mobile.addTextChangedListener(this);
            edt_PostCode.addTextChangedListener(this);
            tv_area.addTextChangedListener(this);
            cb_setdef.addTextChangedListener(this);
        }
    }

    @Override
    public void onConfirm() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                btnBack();
                break;
            case R.id.tv_area:
                showCityDialog();
                break;
            // Repeats the detail load with the same message code.
            case R.id.btn_tryAgain:
                requestGetVendorByVendorIDPhone(3466);
                break;
            case R.id.btn_right1:
                // With an existing address the first press unlocks the fields, and each later press
                // validates and sends the update until it succeeds.
                if (mId != null) {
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
                        // Add mode sends a new record on each valid press; the screen closes only
                        // when the server reports success.
                        requestAddAddress(325);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void setAddress2View(String address) {
        super.setAddress2View(address);
        tv_area.setText(address);
    }

    private void btnBack() {
        if (isShowExitDialog) {
            exitDialog.show(getFragmentManager(), "ExitDialog");
        } else {
            finish();
        }
    }

    private boolean checkData() {
        // Checks run in a fixed order and stop at the first failure, which shows one toast: area,
        // address text, contact, mobile present, then mobile format through StringUtil.isPhone. Id
        // and post code are never checked, so an empty post code with everything else filled still
        // returns true.
        boolean status = false;
        if (TextUtils.isEmpty(tv_area.getText().toString())) {
            ToastUtil.show(this, "请选择省市区");
        } else if (TextUtils.isEmpty(edt_Address_Name.getText().toString())) {
            ToastUtil.show(this, "地址不能为空");
        } else if (TextUtils.isEmpty(edt_Contact.getText().toString())) {
            ToastUtil.show(this, "联系人不能为空");
        } else if (TextUtils.isEmpty(edt_Mobile.getText().toString())) {
            ToastUtil.show(this, "手机号不能为空");
        } else if (!StringUtil.isPhone(edt_Mobile.getText().toString())) {
            ToastUtil.show(this, "手机号格式有误");
        } else {
            status = true;
        }
        return status;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so it follows the same confirm-or-finish path as the on-screen
        // back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            btnBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.isShowExitDialog = true;
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 3466:
                responseGetVendorByVendorIDPhone((SoapObject) msg.obj);
                break;
            case 1617:
                responseSetVendorPhone((SoapObject) msg.obj);
                break;
            case 325:
                responseAddAddress((SoapObject) msg.obj);
                break;
            default:
                break;
        }
    }

    //region 新增地址

    private void requestAddAddress(final int what) {
        // The loading dialog is shown on the calling thread before the work is handed to the app's
        // thread pool.
        LoadingDialog.getInstance().showLoading(this, false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // The user's stored id and password go with every request.
                TreeMap<String, Object> properties = new TreeMap<>();
                properties.put("userID", SPUtil.getUserID());
                properties.put("userPWD", SPUtil.getUserPwd());
                SoapObject object = null;
                // A from matching neither kind leaves object null, which responseAddAddress
                // reports as a network error.
                switch (from) {
                    case SHIPPING_ADDRESS:
                        AddressBean addressBean = new AddressBean();
                        addressBean.setAddress_ID(getText(edt_Address_ID));
                        addressBean.setPostCode(getText(edt_PostCode));
                        addressBean.setAddress_Name(getText(edt_Address_Name));
                        addressBean.setContact(getText(edt_Contact));
                        addressBean.setMobile(getText(edt_Mobile));
                        addressBean.setIs_Default(cb_setdef.isChecked());
                        String address = GsonUtil.GsonString(addressBean);
                        properties.put("Addressjson", address);
                        object = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "AddAddressInfoPhone", properties, "新增收货地址", 15000);
                        break;
                    case SHIPMENTS_ADDRESS:
                        ShipmentsAddressBean shipmentsAddressBean = new ShipmentsAddressBean();
                        // Only new shipments records carry customerId; no owner field is set for
                        // shipping records here.
                        shipmentsAddressBean.setCustomer_id(customerId);
                        shipmentsAddressBean.setAddr_id(getText(edt_Address_ID));
                        shipmentsAddressBean.setPost_no(getText(edt_PostCode));
                        shipmentsAddressBean.setAddress(getText(edt_Address_Name));
                        shipmentsAddressBean.setContact_man(getText(edt_Contact));
                        shipmentsAddressBean.setMob_no(getText(edt_Mobile));
                        String shipments = GsonUtil.GsonString(shipmentsAddressBean);
                        properties.put("ShiptoAddrjson", shipments);
                        object = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "AddShiptoAddrPhone", properties, "新增客户发货地址", 15000);
                        break;
                    default:
                        break;
                }
                // Posts the result, possibly null, back for handlerMessage to route with code 325.
                sendMessage(what, object);
            }
        });
    }

    /**
     * Reads the first SOAP property as a JSON status. A zero state returns DETAIL_RESULT_CODE to
     * the caller and finishes; the server message is shown as a toast in both outcomes. Any
     * exception while parsing or reading the status is reported as a network error.
     */
    private void responseAddAddress(SoapObject object) {
        LoadingDialog.getInstance().hide();
        if (object != null) {
            String resultJson = object.getProperty(0).toString();
            try {
                StatusBean statusBean = GsonUtil.GsonToBean(resultJson, StatusBean.class);
                if (statusBean.getResState() == 0) {
                    setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                    finish();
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

    //endregion 新增地址

    //region 获取地址信息

    private void requestGetVendorByVendorIDPhone(final int what) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> properties = new TreeMap<>();
                properties.put("userID", SPUtil.getUserID());
                properties.put("userPWD", SPUtil.getUserPwd());
                String method = "";
                String title = "";
                // The endpoint, log title and id parameter all depend on the address kind.
                switch (from) {
                    case SHIPPING_ADDRESS:
                        method = "SelectAddressByIDPhone";
                        title = "根据收货地址代号查询收货地址信息";
                        properties.put("pAddressId", mId);
                        break;
                    case SHIPMENTS_ADDRESS:
                        method = "SelectShiptoAddrByIDPhone";
                        title = "根据客户发货地址代号查询客户发货地址信息";
                        // The lookup key joins both ids with a bar, so mId "A01" and customerId
                        // "C9" give "A01|C9"; a null customerId would be sent as the text "null".
                        properties.put("pShiptoAddrId", mId + "|" + customerId);
                        break;
                    default:
                        break;
                }
                // Passes 60000 as the last argument, where the add and update calls pass 15000.
                SoapObject object = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, method, properties, title, 60000);
                sendMessage(what, object);
            }
        });
    }

    /**
     * 解析
     * @param object
     */
    private void responseGetVendorByVendorIDPhone(SoapObject object) {
        // With a response, the error view is hidden and the right button is re-armed. A non-zero
        // state or an empty list disarms it again, so its clicks do nothing, and the server
        // message is shown. With no response, the error view appears so the load can be retried.
        LoadingDialog.getInstance().hide();
        if (object != null) {
            errorView.setVisibility(View.GONE);
            btn_right1.setOnClickListener(this);
            String resultJson = object.getProperty(0).toString();
            switch (from) {
                case SHIPPING_ADDRESS:
                    AddressListBean2 resultBean2 = GsonUtil.GsonToBean(resultJson, AddressListBean2.class);
                    if (resultBean2.getResState() == 0 && CommonUtil.isListEnable(resultBean2.getDataList())) {
                        setViewsText(resultBean2);
                        // Grey text after filling marks the loaded record as read-only.
                        setTextColorGray0();
                    } else {
                        btn_right1.setOnClickListener(null);
                        ToastUtil.show(this, resultBean2.getResMessage());
                    }
                    break;
                case SHIPMENTS_ADDRESS:
                    ShipmentsAddressListBean resultBean = GsonUtil.GsonToBean(resultJson, ShipmentsAddressListBean.class);
                    if (resultBean.getResState() == 0 && CommonUtil.isListEnable(resultBean.getDataList())) {
                        setViewsText(resultBean);
                        setTextColorGray0();
                    } else {
                        btn_right1.setOnClickListener(null);
                        ToastUtil.show(this, resultBean.getResMessage());
                    }
                    break;
                default:
                    break;
            }
        } else {
            btn_right1.setOnClickListener(null);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showNetWorkErrer(this);
        }
    }

    //endregion 获取地址信息

    //region 修改地址信息
    private void requestSetVendorPhone(final int what) {
        // Writes the form back into the bean loaded by setViewsText and sends it whole, so the
        // update relies on a finished load having set addressBean or shipmentsAddressBean.
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> properties = new TreeMap<>();
                properties.put("userID", SPUtil.getUserID());
                properties.put("userPWD", SPUtil.getUserPwd());
                String method = "";
                String title = "";
                String json = "";
                switch (from) {
                    case SHIPPING_ADDRESS:
                        addressBean.setAddress_ID(getText(edt_Address_ID));
                        addressBean.setPostCode(getText(edt_PostCode));
                        addressBean.setAddress_Name(getText(edt_Address_Name));
                        addressBean.setContact(getText(edt_Contact));
                        addressBean.setMobile(getText(edt_Mobile));
                        addressBean.setIs_Default(cb_setdef.isChecked());
                        json = GsonUtil.GsonString(addressBean);
                        method = "SetAddressInfoPhone";
                        title = "修改收货地址";
                        properties.put("AddressData", json);
                        break;
                    case SHIPMENTS_ADDRESS:
                        // customer_id is not touched, so the loaded record keeps its own.
                        shipmentsAddressBean.setAddr_id(getText(edt_Address_ID));
                        shipmentsAddressBean.setPost_no(getText(edt_PostCode));
                        shipmentsAddressBean.setAddress(getText(edt_Address_Name));
                        shipmentsAddressBean.setContact_man(getText(edt_Contact));
                        shipmentsAddressBean.setMob_no(getText(edt_Mobile));
                        json = GsonUtil.GsonString(shipmentsAddressBean);
                        method = "SetShiptoAddrPhone";
                        title = "修改客户发货地址";
                        properties.put("ShiptoAddrData", json);
                        break;
                    default:
                        break;
                }
                // The result, possibly null, goes back with code 1617.
                SoapObject object = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, method, properties, title, 15000);
                sendMessage(what, object);
            }
        });
    }

    /**
     * On a zero state the caller gets DETAIL_RESULT_CODE, the form returns to locked view mode and
     * the dirty flag is cleared so back leaves without asking; the screen stays open. Otherwise
     * the fields stay editable for another try, and the server message is shown either way.
     */
    private void responseSetVendorPhone(SoapObject object) {
        LoadingDialog.getInstance().hide();
        if (object != null) {
            String resultJson = object.getProperty(0).toString();
            StatusBean statusBean = GsonUtil.GsonToBean(resultJson, StatusBean.class);
            if (statusBean.getResState() == 0) {
                setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                isEdit = false;
                setIsEdit(false);
                this.isShowExitDialog = false;
            }
            ToastUtil.show(this,statusBean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    //endregion 修改地址信息
}
