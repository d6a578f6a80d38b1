/*
 * Creates or edits one contact person of a customer and saves it to the server. initData reads the
 * optional contact bean, the order type and the customer name and id from the intent; a missing
 * bean means insert mode. The save button runs checkData, then setValue copies the form into
 * mHeadBean, then requestInsert or requestUpdate sends it as JSON. When the server's resState is 0
 * the screen returns RESULT_OK and closes; the server message is toasted either way.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.CustLinkManBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.RecordTextView;

import java.util.TreeMap;

import retrofit2.Call;

public class AddCustLinkManActivity extends BaseActivity {
    @BindView(R.id.tv_cust)
    TextView tvCust;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.lable_name)
    RecordTextView lableName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_dept)
    EditText etDept;
    @BindView(R.id.et_duties)
    EditText etDuties;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_create_man)
    TextView mTvCreateMan;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    private String mOrderType;
    /**
     * Created up front so the customer id can be set before the mode is known. In edit mode
     * initData replaces it with the intent's bean, so that id applies only to new contacts.
     */
    private CustLinkManBean mHeadBean = new CustLinkManBean();
    private boolean isEditMode = false;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView ivArrowDown;
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.btn_right1)
    TextView btnRight1;
    @BindView(R.id.cb_flash)
    CheckBox cbFlash;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.btn_scan1)
    ImageView btnScan1;
    @BindView(R.id.btn_scan)
    ImageView btnScan;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_tryAgain)
    TextView btnTryAgain;
    @BindView(R.id.errorView)
    LinearLayout errorView;
    @BindView(R.id.activity_customer_add)
    LinearLayout activityCustomerAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cust_linkman);
        // Binding must come before initData, because initData writes to tvCust and tvTitle.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        // The right title button is the save action handled in onClick.
        btnRight1.setVisibility(View.VISIBLE);
    }

    private void initData() {

        CustLinkManBean bean = (CustLinkManBean) getIntent().getSerializableExtra("bean");
        mOrderType = getIntent().getStringExtra("orderType");
        String customer_name = getIntent().getStringExtra("customer_name");
        String customer_id = getIntent().getStringExtra("customer_id");
        ViewUtils.setText(tvCust, customer_name);
        mHeadBean.setCustomer_id(customer_id);
        if (bean == null) {
            tvTitle.setText("新增客户联系人");
            isEditMode = false;
        } else {
            isEditMode = true;
            mHeadBean = bean;
            tvTitle.setText("编辑客户联系人");
            setViewByData();
        }
    }

    private void setViewByData() {
        ViewUtils.setText(etName, mHeadBean.getLink_man());
        ViewUtils.setText(etDept, mHeadBean.getDepartment());
        ViewUtils.setText(etDuties, mHeadBean.getJob());
        // etMobile holds the tel field and etPhone the mobile field. setValue uses the same
        // crossed mapping, so both places must change together.
        ViewUtils.setText(etMobile, mHeadBean.getTel());
        ViewUtils.setText(etPhone, mHeadBean.getMobile());
        ViewUtils.setText(etAddress, mHeadBean.getAddr());
        ViewUtils.setText(etEmail, mHeadBean.getEmail());
        // The creator name is only displayed; setValue never writes it back.
        ViewUtils.setText(mTvCreateMan, mHeadBean.getCreate_man_name());
        ViewUtils.setText(mEtRemark,mHeadBean.getRemark());
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * ButterKnife routes only the back and save buttons here.
     */
    @OnClick({R.id.btn_back, R.id.btn_right1})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right1:
                if (checkData()) {
                    setValue();
                    if (isEditMode) {
                        requestUpdate();
                    } else {
                        requestInsert();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies every editable field into mHeadBean just before the request. Values loaded in edit
     * mode are overwritten with whatever the form now holds.
     */
    private void setValue() {

        mHeadBean.setLink_man(ViewUtils.getText(etName));
        mHeadBean.setDepartment(ViewUtils.getText(etDept));
        mHeadBean.setJob(ViewUtils.getText(etDuties));
        mHeadBean.setTel(ViewUtils.getText(etMobile));
        mHeadBean.setMobile(ViewUtils.getText(etPhone));
        mHeadBean.setAddr(ViewUtils.getText(etAddress));
        mHeadBean.setEmail(ViewUtils.getText(etEmail));
        mHeadBean.setRemark(ViewUtils.getText(mEtRemark));
    }

    /**
     * tvCust is filled only from the intent's customer_name, so a screen opened without it cannot
     * be saved.
     */
    private boolean checkData() {
        if (ViewUtils.isTextViewEmpty(tvCust)) {
            ToastUtil.show(this, tvCust.getHint().toString());
            return false;
        }
        if (ViewUtils.isTextViewEmpty(etName)) {
            ToastUtil.show(this, etName.getHint().toString());
            return false;
        }
        return true;
    }


    /**
     * The params go into a TreeMap, so they are kept sorted by key. objLineListJson is sent as an
     * empty string because a contact has no line list.
     */
    private void requestInsert() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        String objHeadJson = GsonUtil.GsonString(mHeadBean);
        params.put("objHeadJson", objHeadJson);
        params.put("objLineListJson", "");
        params.put("orderType", mOrderType);
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        ApiHelper.getInstance(this).requestOrderInsertPCOnePC(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // A resState of 0 counts as success. The server message is toasted in every case,
                // including on success just after finish().
                if (bean.getResState() == 0) {
                    setResult(RESULT_OK);
                    finish();
                }
                ToastUtil.show(AddCustLinkManActivity.this, bean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(AddCustLinkManActivity.this, t);
            }
        });
    }

    /**
     * Sends the same parameters as requestInsert, but through the update endpoint, for a contact
     * that already exists.
     */
    private void requestUpdate() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        String objHeadJson = GsonUtil.GsonString(mHeadBean);
        params.put("objHeadJson", objHeadJson);
        params.put("objLineListJson", "");
        params.put("orderType", mOrderType);
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        ApiHelper.getInstance(this).requestOrderUpdateOnePC(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (bean.getResState() == 0) {
                    setResult(RESULT_OK);
                    finish();
                }
                ToastUtil.show(AddCustLinkManActivity.this, bean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(AddCustLinkManActivity.this, t);
            }
        });
    }
}
