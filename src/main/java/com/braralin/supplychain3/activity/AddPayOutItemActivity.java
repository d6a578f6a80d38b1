/*
 * Edits one detail line of a receipt/payment document and hands it back to the calling screen.
 * initData takes the line bean (edit mode) or makes a new one, and takes the header bean from the
 * intent. Picks come from other screens through onActivityResult, or from a pay/receive dialog,
 * and each is written into the line bean and shown in its view. The typed amount is turned into a
 * local-currency amount with the header's exchange rate. Confirm validates the line, copies the
 * typed values into the bean and returns it with its position and edit flag.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.GetAcceptBean;
import com.braralin.supplychain3.bean.PayOutBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.model.CommomSelect;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddPayOutItemActivity extends BaseActivity {
    /**
     * Request codes for the selection screens; onActivityResult routes each result by these, so
     * every value must stay distinct.
     */
    private final int rq_costomer = 7001;
    private final int rq_costItem = 7002;
    private final int rq_costdep = 7004;
    private final int rq_costman = 7006;
    private static final int RQ_CASH_TYPE = 7009;
    private static final int RQ_WAY = 7008;
    private static final int RQ_EMAN = 7011;
    private static final int RQ_CUST = 7012;


    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.tx_amt)
    TextView mTxAmt;
    @BindView(R.id.edt_amt)
    EditText mEdtAmt;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.ll_amt)
    LinearLayout mLlAmt;
    @BindView(R.id.tv_ap)
    TextView mTvAp;
    @BindView(R.id.ll_ap)
    LinearLayout mLlAp;
    @BindView(R.id.edt_discount)
    EditText mEdtDiscount;
    @BindView(R.id.tx_syc_amt)
    TextView mTxSycAmt;
    @BindView(R.id.tv_syc_amt)
    TextView mTvSycAmt;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.tv_transNo)
    TextView mTvTransNo;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.tv_cashType)
    TextView mTvCashType;
    @BindView(R.id.tv_way)
    TextView mTvWay;
    @BindView(R.id.tv_cost_man)
    TextView mTvCostMan;
    @BindView(R.id.tv_cost_dept)
    TextView mTvCostDept;
    @BindView(R.id.tv_costItem)
    TextView mTvCostItem;
    @BindView(R.id.tv_eman)
    TextView mTvEman;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    /**
     * Read from the intent and sent back unchanged in the confirm result, so the caller can tell
     * an edited line from a new one.
     */
    private boolean isEdit_Mode = false;
    /**
     * The detail line that every selection writes into; confirm returns it to the caller in the
     * result bundle.
     */
    private PayOutBean.BodyListBean mBean;
    /**
     * Header of the document, read for its approval state and exchange rate; the intent must carry
     * it, since initView calls methods on it without a null check.
     */
    private PayOutBean mHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_payout_item);
        ButterKnife.bind(this);
        // initData must run first, because initView and setViewData both read mHead and mBean.
        initData();
        initView();
        setViewData();
    }

    private void initData() {
        // Defaults to false when the extra is absent, which starts a fresh empty line.
        isEdit_Mode = getIntent().getBooleanExtra("isEdit_Mode", false);
        if (isEdit_Mode) {
            mBean = (PayOutBean.BodyListBean) getIntent().getSerializableExtra("bean");
        } else {
            mBean = new PayOutBean.BodyListBean();
        }

        mHead = (PayOutBean) getIntent().getSerializableExtra("head");
    }

    private void initView() {
        //最大小数位
        CommonMethod.controlInput(mEdtDiscount, getAmtdigit());
        // Confirm is shown only when ApproveConfig allows editing for the header's approval state;
        // otherwise the user can only go back.
        mBtnRight1.setVisibility(ApproveConfig.isCanEdit(mHead.getApproved()) ? View.VISIBLE : View.GONE);
        ViewUtils.setText(mTvTitle, "其他收付款单身");

        mEdtAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims the text to the allowed decimals first, then rebuilds the local-currency
                // amount from that value and the header exchange rate. setViewData sets the stored
                // local amount after the amount field, so on load the saved value wins over this
                // recomputation.
                CommonUtil.controlInput(mEdtAmt, s.toString(), getAmtdigit());
                String price = ViewUtils.getText(mEdtAmt);
                String sys = ConvertUtils.calculateCurrency(mHead.getExchange_rate(), price);
                ViewUtils.setText(mTvSycAmt, sys);
            }
        });



    }


    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    @OnClick({R.id.tv_customer, R.id.tv_cashType, R.id.tv_eman, R.id.tv_costItem, R.id.tv_type, R.id.tv_way,
            R.id.tv_cost_man, R.id.tv_cost_dept, R.id.btn_back, R.id.btn_right1})
    public void onClick(View v) {
        // One bundle is shared by all branches; only the screens that need extras get any.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_customer: //客户
                CommomSelect.goSelectCust(this, RQ_CUST);
                break;
            case R.id.tv_cashType: //收款类型
                // The same list screen serves both cash type and way; it gets the field hint as
                // its title, and the request code tells the two results apart.
                bundle.putString("title", ViewUtils.getTextHint(mTvCashType));
                CommonUtil.gotoActivity(this, GetAcceptSaveTypeListActivity.class, bundle, RQ_CASH_TYPE);
                break;
            case R.id.tv_eman: //业务员
                // The salesman pick passes null, while the cost-employee pick below passes the
                // currently chosen cost department id.
                CommomSelect.goSelectEmployee(this, null, RQ_EMAN);
                break;

            case R.id.tv_costItem: //费用项目
                bundle.putBoolean("isSelectMode", true);
                CommonUtil.gotoActivity(this, CostItemListActivity.class, bundle, rq_costItem);
                break;
            case R.id.tv_type: //明细类别
                showType();
                break;
            case R.id.tv_way: //方式
                bundle.putString("title", ViewUtils.getTextHint(mTvWay));
                CommonUtil.gotoActivity(this, GetAcceptSaveTypeListActivity.class, bundle, RQ_WAY);
                break;
            case R.id.tv_cost_man://费用员工
                CommomSelect.goSelectEmployee(this, mBean.getCost_center2(), rq_costman);
                break;
            case R.id.tv_cost_dept://费用部门
                CommomSelect.goSelectDept(this, rq_costdep);
                break;
            case R.id.btn_back: //返回
                finish();
                break;
            case R.id.btn_right1: //确定
                // Nothing is written or returned unless cost item, type and cash type are all
                // filled in.
                if (checkData()) {
                    mBean.setRemark(ViewUtils.getText(mEtRemark));
                    mBean.setPay_zk_amt(ViewUtils.getText(mEdtDiscount));
                    // The amount goes into the pay fields when the type is "O" and into the "2"
                    // fields otherwise. For example, choosing 付款 sets "O", so the amount lands in
                    // rec_amt and sys_rec_amt.
                    if (payType(mBean.getTrans_type())) {
                        mBean.setRec_amt(ViewUtils.getText(mEdtAmt));
                        mBean.setSys_rec_amt(ViewUtils.getText(mTvSycAmt));
                    } else {
                        mBean.setRec_amt2(ViewUtils.getText(mEdtAmt));
                        mBean.setSys_rec_amt2(ViewUtils.getText(mTvSycAmt));
                    }


                    bundle.putSerializable("bean", mBean);
                    // The position sent in is echoed back, with 0 when the caller sent none.
                    bundle.putInt("position", getIntent().getIntExtra("position", 0));
                    bundle.putBoolean("isEdit_Mode", isEdit_Mode);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Two fixed choices shown in a dialog: index 0 is pay ("O") and index 1 is receive ("I").
     */
    private void showType() {
        List<SelectFromListBean> selectFromList = new ArrayList<>();
        selectFromList.add(new SelectFromListBean("付款"));
        selectFromList.add(new SelectFromListBean("收款"));

        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "选择收付款类型");
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                // Sets both the stored type code and the matching labels, so the bean and the
                // screen stay in step.
                if (position == 0) {
                    mBean.setTrans_type("O");
                    setCashType(false);
                } else {
                    mBean.setTrans_type("I");
                    setCashType(true);
                }
            }
        });
    }

    /**
     * isCash true means a receipt. The amount row is always shown, but the AP row is hidden for
     * receipts and shown only for payments.
     */
    private void setCashType(boolean isCash) {
        setTextAndColorBlack0(mTxAmt, isCash ? "本次收款金额" : "本次付款金额");
        setTextAndColorBlack0(mTxSycAmt, isCash ? "本币收款金额" : "本币付款金额");
        mLlAmt.setVisibility(View.VISIBLE);
        mLlAp.setVisibility(isCash ? View.GONE : View.VISIBLE);
        setTextAndColorBlack0(mTvType, isCash ? "收款" : "付款");
    }

    /**
     * Fields are checked in a fixed order: cost item, then type, then cash type. The first empty
     * one shows its own hint as a toast. Customer, way and the employee fields are optional.
     */
    private boolean checkData() {
        if (ViewUtils.isTextViewEmpty(mTvCostItem)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mTvCostItem));
            return false;
        }
        if (ViewUtils.isTextViewEmpty(mTvType)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mTvType));
            return false;
        }
        if (ViewUtils.isTextViewEmpty(mTvCashType)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mTvCashType));
            return false;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //费用项目
        if (requestCode == rq_costItem & resultCode == BaseCategoryActivity.ResultCode) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            mBean.setItem_id(id);
            mBean.setItem_name(name);
            setTextAndColorBlack0(mTvCostItem, name);
        } else if (requestCode == rq_costdep & resultCode == BasicDataListActivity.RESULT_CODE) {//费用部门
            // The department is stored both as an id and a display name, and the view shows the
            // name.
            DepartmentBean selectDepartment = (DepartmentBean) data.getSerializableExtra("selected");
            String description = selectDepartment.getDescription();
            setTextAndColorBlack0(mTvCostDept, description);
            mBean.setCost_center2(selectDepartment.getDept_id());
            mBean.setCost_center2_name(description);
        } else if (requestCode == rq_costman & resultCode == BasicDataListActivity.RESULT_CODE) {//费用员工
            EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("selected");
            String name = employeeBean.getName();
            setTextAndColorBlack0(mTvCostMan, name);
            mBean.setSalesman2(employeeBean.getEmployee_id());
            mBean.setSalesman2_name(name);
            setTextAndColorBlack0(mTvCostDept, employeeBean.getDept_name());
            mBean.setCost_center2(employeeBean.getDept_id());
            mBean.setCost_center2_name(employeeBean.getDept_name());
        } else if (requestCode == RQ_EMAN & resultCode == BasicDataListActivity.RESULT_CODE) {//业务员
            EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("selected");
            String name = employeeBean.getName();
            setTextAndColorBlack0(mTvEman, name);
            mBean.setExecutant_man(employeeBean.getEmployee_id());
            mBean.setExecutant_man_name(name);
        } else if (requestCode == RQ_CUST & resultCode == BasicDataListActivity.RESULT_CODE) {//客户
            CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
            mBean.setCustomer_id(customerBean.getCustomer_id());
            mBean.setCustomer_name(customerBean.getFull_name());
            setTextAndColorBlack0(mTvCustomer, customerBean.getFull_name());
        } else if (requestCode == RQ_CASH_TYPE & resultCode == RESULT_OK) {
            GetAcceptBean.DataListBean dataListBean = (GetAcceptBean.DataListBean) data.getSerializableExtra("bean");

            String accept_type = dataListBean.getType_id();
            String accept_type_name = dataListBean.getDescribe();

            //单据
            mBean.setAccept_type(accept_type);
            mBean.setAccept_type_name(accept_type_name);
            setTextAndColorBlack0(mTvCashType, mBean.getAccept_type_name());
            mBean.setSave_type(accept_type);
            mBean.setSave_type_name(accept_type_name);
            setTextAndColorBlack0(mTvWay, mBean.getSave_type_name());
        } else if (requestCode == RQ_WAY & resultCode == RESULT_OK) {
            GetAcceptBean.DataListBean dataListBean = (GetAcceptBean.DataListBean) data.getSerializableExtra("bean");

            // Only the save type changes here; the accept type keeps its earlier value.
            String save_type = dataListBean.getType_id();
            String save_type_name = dataListBean.getDescribe();

            //单据
            mBean.setSave_type(save_type);
            mBean.setSave_type_name(save_type_name);
            setTextAndColorBlack0(mTvWay, mBean.getSave_type_name());
        }
    }


    /**
     * True only for "O"; null, empty or "I" all count as receive, which selects the "2" amount
     * fields.
     */
    private boolean payType(String s) {
        return "O".equals(s);
    }

    /**
     * Fills every view from the bean; a new line simply shows empty values.
     */
    private void setViewData() {
        if (mBean != null) {
            // With no type set, setCashType is skipped, so the amount labels keep their layout
            // defaults and amounts are read from the "2" fields.
            if (!TextUtils.isEmpty(mBean.getTrans_type())) {
                setCashType(!payType(mBean.getTrans_type()));
            }
            setTextAndColorBlack0(mEdtAmt, payType(mBean.getTrans_type()) ? ConvertUtils.roundAmtStr(mBean.getRec_amt())
                    : ConvertUtils.roundAmtStr(mBean.getRec_amt2()));
            setTextAndColorBlack0(mEdtDiscount, ConvertUtils.roundAmtStr(mBean.getPay_zk_amt()));
            // Runs after the amount field is set, overriding the value the text watcher just
            // computed with the stored local amount.
            setTextAndColorBlack0(mTvSycAmt, payType(mBean.getTrans_type()) ? ConvertUtils.roundAmtStr(mBean.getSys_rec_amt())
                    : ConvertUtils.roundAmtStr(mBean.getSys_rec_amt2()));
            setTextAndColorBlack0(mTvEman, mBean.getExecutant_man_name());
            setTextAndColorBlack0(mTvCostItem, mBean.getItem_name());
            setTextAndColorBlack0(mTvCostDept, mBean.getCost_center2_name());
            setTextAndColorBlack0(mTvCostMan, mBean.getSalesman2_name());
            setTextAndColorBlack0(mTvWay, mBean.getSave_type_name());
            setTextAndColorBlack0(mTvCashType, mBean.getAccept_type_name());
            setTextAndColorBlack0(mTvTransNo, mBean.getAp_no());
            setTextAndColorBlack0(mEtRemark, mBean.getRemark());
            setTextAndColorBlack0(mTvCustomer, mBean.getCustomer_name());
            // The AP amount is shown in gray and only displayed; it is never written back to the
            // bean.
            setTextAndColorGray0(mTvAp, ConvertUtils.roundAmtStr(mBean.getAp_amt()));

        }
    }
}
