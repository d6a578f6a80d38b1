/*
 * Shows one product category for viewing and editing, or a blank form for creating one, and saves
 * it through a SOAP web service. If an itemDeatil extra is present, the screen starts in read-only
 * detail mode. Without it the form is in add mode, and isAutoCoding decides whether the user types
 * the code. The right-hand button either toggles edit mode or validates with checkData.
 * requestAddProductCategoryPhone then builds the bean and calls the service on a pool thread, and
 * handlerMessage hands the SoapObject to responseAddProductCategoryPhone. The click handler, the
 * worker thread and the response all share dataBean and isEdit.
 */
package com.braralin.supplychain3.activity;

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
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicAddActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.ProductTypeBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * @title 新增商品类别
 */
public class ProductTypeAddActivity extends BasicAddActivity<ProductTypeBean> implements CommonDialog.OnDialogListener,TextWatcher {
    private LinearLayout errorView;
    private TextView btn_back, btn_right1, tv_title,btn_tryAgain;
    private EditText edt_product_code, edt_description;
    private CommonDialog exitDialog;
    /**
     * The category shown in detail mode. It is null in add mode until the add request creates a
     * fresh bean on the worker thread.
     */
    private ProductTypeBean dataBean;
    /**
     * Local toggle for the right-hand button in detail mode. It flips on every click and is reset
     * in the response, so a failed update leaves it true and a later click retries the save.
     */
    private boolean isEdit = false;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_product_type_add;
    }

    @Override
    protected void init() {
        findView();
        initView();
        initListener();
    }

    private void findView() {
        errorView = (LinearLayout) findViewById(R.id.errorView);
        btn_tryAgain= (TextView) findViewById(R.id.btn_tryAgain);
        btn_back = (TextView) findViewById(R.id.btn_back);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);
        tv_title = (TextView) findViewById(R.id.tv_title);
        edt_product_code = (EditText) findViewById(R.id.edt_product_code);
        edt_description = (EditText) findViewById(R.id.edt_description);
    }

    private void initListener() {
        btn_right1.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_tryAgain.setOnClickListener(this);
    }

    private void initView() {
        initDialog();
        // The key spelled itemDeatil must match the one ProductTypeListActivity writes. A missing
        // extra yields null, which selects add mode.
        dataBean = (ProductTypeBean) getIntent().getSerializableExtra("itemDeatil");
        isAutoCoding=getIntent().getBooleanExtra("isAutoCoding",false);
        btn_right1.setVisibility(View.VISIBLE);
        if (dataBean != null) {
            setText(tv_title, "商品类别详情");
            setIsEdit(false);
            setViewsText(dataBean);
            setTextColorGray0();
        } else {
            if (isAutoCoding) {
                // With automatic coding the code field cannot take focus, and checkData does not
                // require it.
                edt_product_code.setFocusable(false);
            } else {
                edt_product_code.setFocusableInTouchMode(true);
                edt_product_code.setHint("填写商品类别代号");
            }
            setText(tv_title, "新增商品类别");
            setTextChangedListener();
        }
    }

    private void initDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "是否确认退出编辑");
        exitDialog = new CommonDialog();
        exitDialog.setArguments(bundle);
        exitDialog.setOnDialogListener(this);
    }

    @Override
    public void setIsEdit(boolean isEidt) {
        super.setIsEdit(isEidt);
        if (isEidt) {
            setTextColorBlack0();
            btn_right1.setText("完成");
            edt_description.setFocusableInTouchMode(true);
            setTextChangedListener();
        } else {
            setTextColorGray0();
            btn_right1.setText("编辑");
            edt_product_code.setFocusable(false);
            edt_description.setFocusable(false);
        }
    }

    @Override
    public void setViewsText(ProductTypeBean bean) {
        super.setViewsText(bean);
        edt_product_code.setText(bean.getProduct_code());
        edt_description.setText(bean.getDescription());
    }


    @Override
    public void setTextColorBlack0() {
        super.setTextColorBlack0();
        setTextColorBlack0(edt_description);
    }

    @Override
    public void setTextColorGray0() {
        super.setTextColorGray0();
        setTextColorGray0(edt_product_code);
        setTextColorGray0(edt_description);
    }

    private void setTextChangedListener() {
        edt_product_code.addTextChangedListener(this);
        edt_description.addTextChangedListener(this);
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
            // In detail mode the first click enters edit mode and the next one validates and sends
            // an update. For example, isEdit false becomes true on the first click; on the second
            // it becomes false, and if checkData fails it is set back to true so the following
            // click tries again. In add mode each click validates and sends an add request.
            case R.id.btn_right1:
                if (dataBean != null) {
                    isEdit = !isEdit;
                    if (isEdit) {
                        setIsEdit(true);
                    } else {
                        if (checkData()) {
                            requestAddProductCategoryPhone(UPDATA_DETAIL_WHAT);
                        } else {
                            // stay in edit mode when the input is invalid
                            isEdit = true;
                        }
                    }
                } else {
                    if (checkData()) {
                        requestAddProductCategoryPhone(ADD_DETAIL_WHAT);
                    }
                }
                break;
        }
    }

    private void btnBack() {
        // isShowExitDialog comes from the base class. When it is set, the user must confirm before
        // leaving; otherwise the screen closes at once.
        if (isShowExitDialog) {
            exitDialog.show(getFragmentManager(), "ExitDialog");
        }else {
            finish();
        }
    }

    private boolean checkData() {
        // Checks run in order and only the first failure is shown. The code is required only
        // without auto coding, and the description is always required.
        boolean valid = false;
        if (!isAutoCoding&&TextUtils.isEmpty(getText(edt_product_code))) {
            ToastUtil.show(this,"商品类别代号不能为空");
        } else if (TextUtils.isEmpty(getText(edt_description))) {
            ToastUtil.show(this,"商品类别名称不能为空");
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through the same exit check as the back button. Returning
        // true stops the default handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            btnBack();
          return  true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handlerMessage(Message msg) {
        // msg.obj is cast to SoapObject, and msg.what, the request kind passed to sendMessage,
        // selects update or add handling.
        responseAddProductCategoryPhone((SoapObject) msg.obj, msg.what);
    }

    private void requestAddProductCategoryPhone(final int what) {
        // The loading dialog is shown before the work is queued, and the response hides it on
        // every path.
        LoadingDialog.getInstance().showLoading(this,false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // TreeMap keeps the parameters sorted by key. The user credentials come from
                // SPUtil, and the other fields depend on what.
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                String jsonKey = "";
                String method = "";
                String flag = "";
                switch (what) {
                    case UPDATA_DETAIL_WHAT:
                        jsonKey = "EmployeeData";
                        method = "SetProductOnShelvesCategoryPhone";
                        flag = "修改";
                        break;
                    case ADD_DETAIL_WHAT:
                        // An add request builds a new bean that replaces dataBean, while an update
                        // changes the bean loaded from the intent in place.
                        dataBean = new ProductTypeBean();
                        jsonKey = "Vendorjson";
                        method = "AddProductOnShelvesCategoryPhone";
                        flag = "新增";
                        break;
                }
                dataBean.setProduct_code(getText(edt_product_code));
                dataBean.setDescription(getText(edt_description));
                // Both parent fields are cleared to null before the bean is turned into JSON.
                dataBean.setParent_id(null);
                dataBean.setPara_group_id(null);
                String jsonStr = GsonUtil.GsonString(dataBean);
                params.put(jsonKey, jsonStr);
                // The JSON goes under a key and method chosen by what, and the flag text prefixes
                // the label passed along. The result, possibly null, is posted back with the same
                // what.
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, method, params, flag + "商品类别", 15 * 1000);
                sendMessage(what,soapObject);
            }
        });
    }

    private void responseAddProductCategoryPhone(SoapObject result, int what) {
        LoadingDialog.getInstance().hide();
        if (what == UPDATA_DETAIL_WHAT) {
            // Keeps the update flow in edit mode by default. If the save fails, the next click
            // flips isEdit to false and sends again.
            isEdit = true;
        }
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            try {
                StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
                // A resState of 0 counts as success: the left category list is flagged for refresh
                // and the result code is set. After that, an update drops back to read-only and an
                // add closes the screen.
                if (statusBean.getResState() == 0) {
                    SPHelper.setRefreshLeftCategory(this,true);
                    switch (what) {
                        case UPDATA_DETAIL_WHAT:
                            isShowExitDialog = false;
                            setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                            isEdit = false;
                            setIsEdit(false);
                            break;
                        case ADD_DETAIL_WHAT:
                            setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                            finish();
                            break;
                    }
                }
                // The server message is shown whether or not the state was 0. A parse failure or a
                // null result shows the network error toast instead.
                ToastUtil.show(this, statusBean.getResMessage());
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }
}
