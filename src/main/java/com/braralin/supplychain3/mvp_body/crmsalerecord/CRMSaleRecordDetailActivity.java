/*
 * Lets the user create or edit the remark text of one sales record and hands it to the presenter
 * for saving. onCreate reads the intent extras and fills the header from either the passed record
 * or the current user and date. It then shows the customer row only for signing records. The save
 * button builds or updates the record bean and asks the presenter to insert or update it. The
 * presenter's success callbacks close the screen with RESULT_OK, and an insert error clears the
 * bean so the next save inserts again.
 */
package com.braralin.supplychain3.mvp_body.crmsalerecord;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

public class CRMSaleRecordDetailActivity extends MVPBaseActivity<CRMSaleRecordDetailContract.View, CRMSaleRecordDetailPresenter> implements CRMSaleRecordDetailContract.View {


    /**
     * Default type when the launching intent has no "type" extra; with this type the customer row
     * stays hidden and no customer id is attached on insert.
     */
    public static final int TYPE_CULE = 17;
    //客户签单
    public static final int TYPE_SIGN = 33;


    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_create_name)
    TextView mTvCreateName;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_customerName)
    TextView mTvCustomerName;
    @BindView(R.id.ll_cust)
    LinearLayout mLlCust;

    /**
     * Record type from the intent, compared against TYPE_SIGN both to show the customer row and to
     * add the customer fields on insert.
     */
    private int mType;

    private String mCust_id;
    private String mCust_name;
    private String mDataID;
    /**
     * Record being edited, or null for a new record; it is also reused as the insert payload, so
     * on each save its nullness decides between insert and update.
     */
    private CRMSaleRecordBean.DataListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_sale_record_detail);
        ButterKnife.bind(this);
        initData();
        initView();
        // initViewByType runs after initData because it reads mType and mCust_name, which initData
        // fills.
        initViewByType();
    }

    private void initViewByType() {
        switch (mType){
            case TYPE_SIGN:
                mLlCust.setVisibility(View.VISIBLE);
                ViewUtils.setText(mTvCustomerName,mCust_name);
                break;
        }
    }

    private void initData() {
        Intent intent = getIntent();
        mDataID = intent.getStringExtra("id");
        mType = intent.getIntExtra("type",TYPE_CULE);
        mCust_id = intent.getStringExtra("cust_id");
        mCust_name = intent.getStringExtra("cust_name");
        mBean = (CRMSaleRecordBean.DataListBean) intent.getSerializableExtra("DataListBean");
        // Passes the type on to the presenter before any save request can be made.
        mPresenter.initParams(mType);
    }

    private void initView() {
        // A missing serialized bean selects add mode, which stamps the current system date and the
        // logged-in user name instead of stored values.
        if (mBean == null) {
            ViewUtils.setText(mTvTitle,"新增销售记录");
            ViewUtils.setText(mTvCreateTime, "单据时间："+DateUtil.getSystemDate());
            ViewUtils.setText(mTvCreateName, "制表人："+SPUtil.getUserName());
        } else {
            ViewUtils.setText(mTvTitle,"编辑销售记录");
            ViewUtils.setText(mTvCreateTime,"单据时间："+ DateUtil.getFormatDate(mBean.getCreate_time(), ""));
            ViewUtils.setText(mTvCreateName, "制表人："+mBean.getCreate_name());
            ViewUtils.setText(mEtRemark, mBean.getRemark());
        }
        mBtnRight1.setVisibility(View.VISIBLE);
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.btn_back, R.id.btn_right1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                doFinish();
                break;
            case R.id.btn_right1:
                // An empty remark blocks both insert and update, so no save is sent with blank
                // content.
                if (TextUtils.isEmpty(ViewUtils.getText(mEtRemark))) {
                    ToastUtil.show(this, "请输入内容");
                    return;
                }
                if (mBean == null) {
                    // A fresh bean is filled with the user id, the parent data id and the remark;
                    // signing records also carry the customer id and pdata_type "EmpOutRec".
                    mBean = new CRMSaleRecordBean.DataListBean();
                    mBean.setCreate_man(SPUtil.getUserID());
                    mBean.setPdata_id(mDataID);
                    mBean.setRemark(ViewUtils.getText(mEtRemark));
                    if (TYPE_SIGN == mType){
                        mBean.setCustomer_id(mCust_id);
                        mBean.setPdata_type("EmpOutRec");
                    }
                    mPresenter.requestInsert(mBean);
                } else {
                    // In edit mode only the remark is replaced; every other field of the passed
                    // record is sent back unchanged.
                    mBean.setRemark(ViewUtils.getText(mEtRemark));
                    mPresenter.requestUpdate(mBean);
                }
                break;
        }
    }

    private void doFinish(){
        // RESULT_OK is set on every exit, including btn_back, so the list screen reloads whether
        // or not anything was saved.
        setResult(RESULT_OK);
        finish();
    }
    @Override
    public void responseInsertSuccess() {
        // Closes the screen first, then posts the "ec_sign_approve" event after every successful
        // insert, whatever the type.
        doFinish();
        //发送签单事件
        EventBusUtil.sendEvent(new Event<>("ec_sign_approve", ""));
    }

    @Override
    public void responseUpdateSuccess() {
        doFinish();
    }

    @Override
    public void responseInsertError() {
        // Drops the bean built for the failed insert, so the next save builds a new one and
        // inserts again rather than sending an update.
        mBean = null;
    }
}
