/*
 * Shows, edits or creates one tax item as a form built on BasicAddActivity. initData reads the
 * intent: an "mId" extra opens the screen read-only as a detail view, and the form is filled from
 * the "itemDeatil" bean after a fetch; without it the screen opens blank for a new entry. The
 * right title button either toggles into edit mode or submits. Each request runs on the app's
 * thread pool and posts its SoapObject back through sendMessage, and handlerMessage routes it by
 * message code to a response method. Text watchers set isShowExitDialog, so back, by button or
 * key, then asks before leaving.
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
import com.braralin.supplychain3.bean.CommonListBean;
import com.braralin.supplychain3.bean.TaxBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class TaxAddActivity extends BasicAddActivity<TaxBean> implements CommonDialog.OnDialogListener, TextWatcher {

    /**
     * Message code for the update; handlerMessage and responseSetOrAddTaxIdInfo match on
     * SET_TAX_ID_INFO_1, and all three constants hold the same value.
     */
    public static final int SET_TAX_ID_INFO = 207036;        //修改税目信息
    public static final int SET_TAX_ID_INFO1 = 207036;        //修改税目信息
    public static final int SET_TAX_ID_INFO_1 = 207036;        //修改税目信息

    private TextView btn_right1, btn_back, btn_tryAgain, tv_title;
    private LinearLayout errorView;
    private CommonDialog exitDialog;
    private EditText edt_tax_id, edt_tax_name, edt_tax_rate;

    /**
     * Edit-mode flag read by setIsEdit. It is set true on the first right-button press for an
     * existing item and false again after a successful update.
     */
    private boolean isEdit = false;
    /**
     * Non-null means detail mode; it also decides whether the right button sends an update or an
     * insert.
     */
    private String tax_id;
    private boolean isShowExitDialog = false; //是否显示退出弹框
    /**
     * Bean handed over by the list screen. It is shown after the fetch and changed in place by the
     * update request, so detail mode relies on it being present.
     */
    private TaxBean taxBean;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_tax_add;
    }

    @Override
    protected void init() {
        // initData runs before the views are looked up so that tax_id and isAutoCoding are already
        // known when the branch below picks the mode; the fetch it starts answers later through
        // handlerMessage.
        initData();
        errorView = (LinearLayout) findViewById(R.id.errorView);
        btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
        btn_back = (TextView) findViewById(R.id.btn_back);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);
        tv_title = (TextView) findViewById(R.id.tv_title);
        edt_tax_id = (EditText) findViewById(R.id.edt_tax_id);
        edt_tax_name = (EditText) findViewById(R.id.edt_tax_name);
        edt_tax_rate = (EditText) findViewById(R.id.edt_tax_rate);


        btn_right1.setVisibility(View.VISIBLE);
        btn_right1.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_tryAgain.setOnClickListener(this);
        if (tax_id != null) {
            setText(tv_title, "税目详情");
            setIsEdit(false);
        } else {
            // The code field is made editable and marked required only when codes are not assigned
            // automatically; otherwise it stays as the layout defines it.
            if (!isAutoCoding) {
                edt_tax_id.setHint("填写税目代号");
                edt_tax_id.setFocusable(true);
                edt_tax_id.setFocusableInTouchMode(true);
                CommonMethod.setRequiredTagByTvId(this, R.id.tv_no);
            }
            setText(tv_title, "新增税目");
            // New entries are watched from the start, so any typing in name or rate arms the exit
            // confirmation.
            setTextWathcListener(true);
        }
        initDialog();
    }

    private void initData() {
        Intent intent = getIntent();
        tax_id = intent.getStringExtra("mId");
        taxBean = (TaxBean) intent.getSerializableExtra("itemDeatil");

        isAutoCoding = intent.getBooleanExtra("isAutoCoding", false);
        if (tax_id != null) {
            // Code 207035 is the one handlerMessage sends to responseGetTaxIdInfoByTaxIdInfoID.
            requestGetTaxIdInfoByTaxIdInfoID(207035, tax_id);            //根据税目代号查询税目信息
        }
    }

    /**
     * 退出的弹框
     */
    private void initDialog() {
        exitDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "是否确认退出编辑");
        exitDialog.setArguments(bundle);
        // Confirming this dialog reaches onConfirm, which closes the screen without setting a
        // result.
        exitDialog.setOnDialogListener(this);
    }

    @Override
    public void setIsEdit(boolean isEidt) {
        if (isEdit) {
            setTextColorBlack0();

            btn_right1.setText("完成");

            edt_tax_name.setFocusable(true);
            edt_tax_name.setFocusableInTouchMode(true);

            edt_tax_rate.setFocusable(true);
            edt_tax_rate.setFocusableInTouchMode(true);

            setTextWathcListener(true);
        } else {
            setTextColorGray0();

            btn_right1.setText("编辑");

            edt_tax_id.setFocusable(false);

            edt_tax_name.setFocusable(false);
            edt_tax_rate.setFocusable(false);
        }
    }

    @Override
    public void setViewsText(TaxBean bean) {
        setText(edt_tax_id, bean.getTax_id());

        setText(edt_tax_name, bean.getTax_name());

        // The rate is shown through StringUtil.subZeroAndDot rather than in its stored form.
        setText(edt_tax_rate, StringUtil.subZeroAndDot(bean.getTax_rate()));
    }

    @Override
    public void setTextColorBlack0() {
        // Only name and rate turn black because the code field stays read-only while editing.
        setTextColorBlack0(edt_tax_name);
        setTextColorBlack0(edt_tax_rate);
    }

    @Override
    public void setTextColorGray0() {
        setTextColorGray0(edt_tax_id);
        setTextColorGray0(edt_tax_name);
        setTextColorGray0(edt_tax_rate);
    }

    /**
     * A false flag does nothing; listeners are never removed here.
     */
    private void setTextWathcListener(boolean flag) {
        if (flag) {
            edt_tax_name.addTextChangedListener(this);
            edt_tax_rate.addTextChangedListener(this);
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
            case R.id.btn_tryAgain:
                // Retry repeats the detail fetch with the same tax_id and request code.
                requestGetTaxIdInfoByTaxIdInfoID(207035, tax_id);            //根据税目代号查询税目信息
                break;
            case R.id.btn_right1:
                if (tax_id != null) {
                    // The field is set before setIsEdit runs because setIsEdit decides the
                    // mode from it. Leaving edit mode sends the update only when name and rate
                    // pass checkData, and the mode switches back once the server accepts it.
                    if (!isEdit) {
                        isEdit = true;
                        setIsEdit(true);
                    } else {
                        if (checkData()) {
                            requestSetTaxIdInfo(SET_TAX_ID_INFO_1);            //修改税目信息
                        }
                    }
                } else {
                    // New item path: after checkData passes, the insert goes out under code
                    // 207037, and on success the screen closes with RESULT_OK.
                    if (checkData()) {
                        requestAddTaxIdInfoPhone(207037);        //新增税目信息
                    }
                }
                break;
        }
    }

    /**
     * 返回
     */
    private void btnBack() {
        // The flag is armed by onTextChanged and cleared after a successful update, so unchanged
        // forms close at once.
        if (isShowExitDialog) {
            exitDialog.show(getFragmentManager(), "ExitDialog");
        } else {
            finish();
        }
    }

    /**
     * 校验数据
     */
    private boolean checkData() {
        // Only name and rate are checked, name first; the code field is not checked here even when
        // it is typed by the user.
        if (TextUtils.isEmpty(getText(edt_tax_name))) {
            ToastUtil.show(this, "税目名称不能为空");
            return false;
        } else if (TextUtils.isEmpty(getText(edt_tax_rate))) {
            ToastUtil.show(this, "税率不能为空");
            return false;
        }
        return true;
    }


    // 全局监听实体键盘事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through btnBack so it shows the same confirmation as
        // the on-screen back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            btnBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change in a watched field arms the exit dialog; nothing resets it except a
        // successful update.
        isShowExitDialog = true;
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 207035:
                responseGetTaxIdInfoByTaxIdInfoID((SoapObject) msg.obj);
                break;
            case SET_TAX_ID_INFO_1:
            case 207037:
                responseSetOrAddTaxIdInfo((SoapObject) msg.obj, msg.what);
                break;
        }
    }

    /**
     * 新增税目信息
     */
    private void requestAddTaxIdInfoPhone(final int what) {
        LoadingDialog.getInstance().show(this, "正在提交...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // The form is read on the pool thread, and a fresh bean carries code, name and
                // rate as text.
                TaxBean bean = new TaxBean();
                bean.setTax_id(getText(edt_tax_id));
                bean.setTax_name(getText(edt_tax_name));
                bean.setTax_rate(getText(edt_tax_rate));

                String jsonStr = GsonUtil.GsonString(bean);

                String methodName = "OrderInsertPC";            //接口名称

                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userInfo", userInfo);
                params.put("objHeadJson", jsonStr);
                // orderType "Tax_Id" picks the record kind for the shared OrderInsertPC call; the
                // select and update calls send the same value.
                params.put("orderType", "Tax_Id");

                SoapObject soapObject = WebService3.requestCommon(
                        Config.CONSUPPLYCHAINWS, methodName, params, "添加税目明细", 60000);

                // Whatever requestCommon returns is posted as is; the response side treats null as
                // a network error.
                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * 根据税目代号查询税目信息
     */
    private void requestGetTaxIdInfoByTaxIdInfoID(final int what, final String tax_id) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String methodName = "OrderSelectOnePC";            //接口名称
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userInfo", userInfo);
                // The item's code is sent as trans_no.
                params.put("trans_no", tax_id);
                params.put("orderType", "Tax_Id");

                SoapObject soapObject = WebService3.requestCommon(
                        Config.CONSUPPLYCHAINWS, methodName, params, "根据税目代号查询税目信息", 60000);

                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * The reply is not read. The fields are filled from the bean received in the intent, and a
     * missing bean gives the network-error toast.
     */
    private void responseGetTaxIdInfoByTaxIdInfoID(SoapObject result) {
        LoadingDialog.getInstance().hide();

        if (taxBean != null) {
            setViewsText(taxBean);
            // Gray again because detail mode starts read-only.
            setTextColorGray0();
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * 修改税目信息
     */
    private void requestSetTaxIdInfo(final int what) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Edits are written into the existing taxBean, so any other fields it carries from
                // the list screen go into the JSON unchanged.
                taxBean.setTax_name(getText(edt_tax_name));
                taxBean.setTax_rate(getText(edt_tax_rate));

                String jsonStr = GsonUtil.GsonString(taxBean);

                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userInfo", userInfo);
                params.put("orderType", "Tax_Id");
                params.put("objHeadJson", jsonStr);
                SoapObject soapObject = WebService3.requestCommon(
                        Config.CONSUPPLYCHAINWS, "OrderUpdatePC", params, "修改税目信息", 60000);
                sendMessage(what, soapObject);
            }
        });
    }

    private void responseSetOrAddTaxIdInfo(SoapObject result, int what) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            // Property 0 of the reply holds JSON that is parsed into CommonListBean; resState 0
            // means success, and the server's message is toasted in either case.
            String jsonStr = result.getProperty(0).toString();
            CommonListBean resultBean = GsonUtil.GsonToBean(jsonStr, CommonListBean.class);
            if (resultBean.getResState() == 0) {
                switch (what) {
                    case TaxAddActivity.SET_TAX_ID_INFO_1:
                        // A successful update drops the form back to read-only and clears the exit
                        // prompt. DETAIL_RESULT_CODE is set as the result for the list screen,
                        // which opened this one with DETAIL_REQUEST_CODE.
                        isEdit = false;
                        setIsEdit(false);

                        isShowExitDialog = false;
                        setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                        break;
                    case 207037:
                        // A successful insert returns RESULT_OK and closes; a failed one leaves
                        // the form open with the server's message.
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
            }
            ToastUtil.show(TaxAddActivity.this, resultBean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }
}
