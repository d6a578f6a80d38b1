/*
 * Screen for creating or editing a progress status. It first asks the presenter whether ids are
 * assigned automatically. In edit mode it then loads the existing record. On save it copies the id
 * and name fields into the presenter's bean and sends an insert or an update. That bean is the
 * shared state: the parent picked on the list screen is written into it directly, and a loaded
 * detail replaces it whole. A successful save returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.braralin.supplychain3.mvp_body.addprogressstatus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.braralin.supplychain3.activity.ProgressStatusListActivity;
import com.braralin.supplychain3.bean.ProgressStatusBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.RecordTextView;

public class AddProgressStatusActivity extends MVPBaseActivity<AddProgressStatusContract.View,
        AddProgressStatusPresenter> implements AddProgressStatusContract.View {

    /**
     * Request code for the parent picker opened from tv_upcategory; onActivityResult accepts a
     * parent only when this code comes back with RESULT_OK.
     */
    private static final int RQ_UP = 101;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView ivArrowDown;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.btn_right1)
    TextView btnRight1;
    @BindView(R.id.btn_scan)
    ImageView btnScan;
    @BindView(R.id.btn_scan1)
    ImageView btnScan1;
    @BindView(R.id.cb_flash)
    CheckBox cbFlash;
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.btn_tryAgain)
    TextView btnTryAgain;
    @BindView(R.id.errorView)
    LinearLayout errorView;
    @BindView(R.id.tv_no)
    RecordTextView tvNo;
    @BindView(R.id.edt_id)
    EditText edtId;
    @BindView(R.id.lable_name)
    RecordTextView lableName;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_upcategory)
    TextView tvUpcategory;
    @BindView(R.id.activity_customer_add)
    LinearLayout activityCustomerAdd;
    @BindView(R.id.tv_parent)
    TextView tvParent;
    private boolean isEditMode = false;
    /**
     * Defaults to false, so until resultAutoCode arrives checkData demands a typed id.
     */
    private boolean isAutoCoding;
    /**
     * Record id read from the intent; it is used only in edit mode, to fetch the detail.
     */
    private String mStatus_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addvendorcategory);
        ButterKnife.bind(this);
        // initData runs before the auto-code request, so isEditMode is already set when
        // resultAutoCode chooses between loading a detail and unlocking the id field.
        initData();
        initView();
        mPresenter.requestAutoCode("progress_status");
    }

    private void initView() {
        tvNo.setText("状态编号：");
        lableName.setText("*状态名称：");
        tvParent.setText("父类编号：");
        btnRight1.setVisibility(View.VISIBLE);
    }

    private void initData() {
        isEditMode = getIntent().getBooleanExtra("isEditMode", false);
        mStatus_id = getIntent().getStringExtra("id");
        if (isEditMode) {
            tvTitle.setText("编辑进度状态");
        } else {
            tvTitle.setText("新增进度状态");
        }

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right1, R.id.tv_upcategory})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upcategory:
                Bundle bundle = new Bundle();
                // The chosen parent, if any, comes back through onActivityResult under RQ_UP.
                bundle.putBoolean("isSelectMode", true);
                CommonUtil.gotoActivity(this, ProgressStatusListActivity.class, bundle, RQ_UP);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right1:
                // Only the id and name are copied here; parent_id is already on the bean, either
                // from onActivityResult or from the loaded detail.
                if (checkData()) {
                    mPresenter.getHeadBean().setStatus_id(edtId.getText().toString());
                    mPresenter.getHeadBean().setDescription(edtName.getText().toString());
                    // Both paths send the presenter's whole bean. In edit mode, fields that
                    // requestDetail loaded but the form does not show go back unchanged.
                    if (isEditMode) {
                        mPresenter.requestUpdate("ProgressStatus");
                    } else {
                        mPresenter.requestInsert("ProgressStatus");
                    }
                }
                break;
        }
    }

    /**
     * Returns true only when the form may be sent. The id is required only when auto-coding is
     * off. The self-parent check compares the id in the form with the parent id in the presenter's
     * bean.
     */
    private boolean checkData() {
        String status_id = edtId.getText().toString();
        String parent_id = mPresenter.getHeadBean().getParent_id();
        boolean flag = false;
        // The checks run in order and only the first failure is toasted. For example, an empty id
        // and an empty name under manual coding report only the missing id.
        if (!isAutoCoding & TextUtils.isEmpty(ViewUtils.getText(edtId))) {
            ToastUtil.show(this, "请填写编号");
        } else if (TextUtils.isEmpty(ViewUtils.getText(edtName))) {
            ToastUtil.show(this, "请填写名称");
        } else if (!TextUtils.isEmpty(status_id) & !TextUtils.isEmpty(parent_id) && status_id.equals(parent_id)) {
            ToastUtil.show(this, "编号不能和父类编号相同");
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void resultAutoCode(boolean isAutoCoding) {
        this.isAutoCoding = isAutoCoding;
        // A manual-coding answer marks the id label as required and adds an input hint;
        // auto-coding keeps the labels set in initView.
        if (!isAutoCoding) {
            edtId.setHint("请输入编号");
            tvNo.setText("*状态编号");
        }
        // The detail request is chained here so it starts only once the coding mode is known.
        if (isEditMode) {//编辑模式
            mPresenter.requestDetail(mStatus_id, "ProgressStatus");
        } else {//新增模式
            // In add mode with auto-coding the id field cannot take focus, so it stays empty and
            // checkData lets that through. In edit mode focus is left as the layout sets it.
            edtId.setFocusable(!isAutoCoding);
            edtId.setFocusableInTouchMode(isAutoCoding ? false : true);
        }
    }

    @Override
    public void responseData(ProgressStatusBean progressStatusBean) {
        // Fills the form from the loaded record, with the parent id shown in tv_upcategory; the
        // presenter already holds this same bean for saving.
        ViewUtils.setText(edtId, progressStatusBean.getStatus_id());
        ViewUtils.setText(edtName, progressStatusBean.getDescription());
        ViewUtils.setText(tvUpcategory, progressStatusBean.getParent_id());

    }

    @Override
    public void insertSuccess() {
        // RESULT_OK tells the caller that a record changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void responseUpdateSuccess() {
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked parent is written into whichever bean the presenter holds at that moment. A
        // detail response arriving later replaces that bean, and this parent id with it.
        if (resultCode == RESULT_OK & requestCode == RQ_UP) {
            String id = data.getStringExtra("id");
            data.getStringExtra("name");
            mPresenter.getHeadBean().setParent_id(id);
            ViewUtils.setText(tvUpcategory, id);

        }
    }

}
