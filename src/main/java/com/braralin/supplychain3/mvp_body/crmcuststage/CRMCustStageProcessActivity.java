/*
 * Edits a single sales-stage record and returns it to the screen that opened it. The record comes
 * in the "BodyListBean" extra; if it is absent, a new empty record is created and the title shows
 * "add" instead of "edit". Text fields are filled from the record, while the approval choice is
 * made in a selection dialog that writes Y or N straight onto the record. The confirm button
 * checks the required fields, copies the text into the record and returns it under the same extra
 * with RESULT_OK. The back button and the back key close the screen without setting a result.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

import android.app.Activity;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.SaleStepBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CRMCustStageProcessActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.et_stage_name)
    TextView mEtStageName;
    @BindView(R.id.et_equity_edge)
    EditText mEtEquityEdge;
    @BindView(R.id.et_days)
    EditText mEtDays;
    @BindView(R.id.tv_if_approved)
    TextView mTvIfApproved;
    @BindView(R.id.et_linkman_qty)
    EditText mEtLinkmanQty;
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
    @BindView(R.id.ll_if_approved)
    LinearLayout mLlIfApproved;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    /**
     * The record being edited; it is non-null after initView and is the object returned to the
     * caller.
     */
    private SaleStepBean mBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_cust_stage_process);
        ButterKnife.bind(this);
        // initData must run first, because initView decides between add and edit mode from mBody.
        initData();
        initView();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {

    }

    private void initData() {
        // Null when the caller passed no record, which selects add mode.
        mBody = (SaleStepBean) getIntent().getSerializableExtra("BodyListBean");

    }

    private void initView() {
        if (mBody == null) {
            mBody = new SaleStepBean();
            ViewUtils.setText(mTvTitle, "新增阶段");
        } else {
            ViewUtils.setText(mTvTitle, "编辑阶段");
            // Only edit mode fills the fields; in add mode every field stays as defined in the
            // layout.
            setView();
        }
        mBtnRight1.setVisibility(View.VISIBLE);

    }

    private void setView() {

        ViewUtils.setText(mEtStageName, mBody.getStage_name());
        ViewUtils.setText(mEtEquityEdge, mBody.getEquityedge());
        ViewUtils.setText(mEtRemark, mBody.getRequirements());
        ViewUtils.setText(mEtDays, mBody.getDays());
        // Y and N map to the same two labels the dialog offers; any other value, including null,
        // shows blank.
        if ("Y".equals(mBody.getIf_approved()))
            ViewUtils.setText(mTvIfApproved, "需要");
        else if ("N".equals(mBody.getIf_approved()))
            ViewUtils.setText(mTvIfApproved, "不需要");
        else
            ViewUtils.setText(mTvIfApproved, "");
        ViewUtils.setText(mEtLinkmanQty, mBody.getLinkmanQty());
    }

    @Override
    public void onBackPressed() {
        // No setResult is called on this path, so the caller gets no record back.
        finish();
        super.onBackPressed();
    }

    @OnClick({R.id.btn_back, R.id.ll_if_approved,R.id.btn_right1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_if_approved:
                // The list order defines the positions the dialog reports: 0 is "需要" and 1 is
                // "不需要".
                List<SelectFromListBean> selectFromList = new ArrayList<>();
                selectFromList.add(new SelectFromListBean("需要"));
                selectFromList.add(new SelectFromListBean("不需要"));
                SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", "请选择是否需要直属上级确认");
                bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
                fromDialogFragment.setArguments(bundle);
                fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");
                fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
                    @Override
                    public void onItemClick(int position) {
                        SelectFromListBean bean = selectFromList.get(position);
                        ViewUtils.setText(mTvIfApproved, bean.getFun_Name());
                        // The label is turned back into Y or N; any label other than "需要" becomes
                        // N. This is the only place the flag changes, so an untouched record keeps
                        // its original value.
                        mBody.setIf_approved(("需要").equals(bean.getFun_Name())?"Y":"N");
                    }
                });
                break;
            case R.id.btn_right1:

                // Only the stage name and the win rate are required; days, contact count and
                // remark may be saved empty.
                if (TextUtils.isEmpty(ViewUtils.getText(mEtStageName))) {
                    ToastUtil.show(this, "请输入阶段名称");
                    return;
                }else if (TextUtils.isEmpty(ViewUtils.getText(mEtEquityEdge))) {
                    ToastUtil.show(this, "请输入赢率");
                    return;
                }

                // If_approved is not read here because the dialog has already written it to mBody.
                mBody.setStage_name(ViewUtils.getText(mEtStageName));
                mBody.setEquityedge(ViewUtils.getText(mEtEquityEdge));
                mBody.setDays(ViewUtils.getText(mEtDays));

                mBody.setLinkmanQty(ViewUtils.getText(mEtLinkmanQty));
                mBody.setRequirements(ViewUtils.getText(mEtRemark));
                Intent intent = new Intent();
                // Uses the same key that initData reads, so the caller can send the returned
                // record back in for editing.
                intent.putExtra("BodyListBean", mBody);

                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }


}
