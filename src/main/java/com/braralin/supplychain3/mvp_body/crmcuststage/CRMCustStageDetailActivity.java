/*
 * Screen for creating or editing one sales process, made of a name, three rates and an ordered
 * list of stages. With no SaleStepDataListBean in the intent it starts in add mode; with one it
 * starts in edit mode with the fields filled in. Adding or editing a stage opens
 * CRMCustStageProcessActivity with request code 1000 or 1001. Each stage that comes back updates
 * mList, rebuilds the adapter and saves at once. Saving calls the presenter's insert or update.
 * After an insert, the presenter reloads the record and hands it back through
 * responseInsertSuccess, which switches the screen to edit mode.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SaleStepBean;
import com.braralin.supplychain3.bean.SaleStepDataListBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CRMCustStageDetailActivity extends
        MVPBaseActivity<CRMCustStageDetailContract.View, CRMCustStageDetailPresenter>
        implements CRMCustStageDetailContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.et_process_name)
    EditText mEtProcessName;
    @BindView(R.id.tv_get_order_rate)
    TextView mTvGetOrderRate;
    @BindView(R.id.tv_lose_order_rate)
    TextView mTvLoseOrderRate;
    @BindView(R.id.tv_out_rate)
    TextView mTvOutRate;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private CRMCustStageDetailAdapter mAdapter;
    /**
     * Null means add mode. It is set from the intent or from responseInsertSuccess, and once it is
     * set, saves go to requestUpdate instead of requestInsert.
     */
    private SaleStepDataListBean mBean;
    /**
     * Starts empty for add mode; initView replaces it with mBean.getBodyList() in edit mode.
     */
    private List<SaleStepBean> mList = new ArrayList<>();
    /**
     * Index of the stage last opened for editing; onActivityResult writes the returned stage back
     * at this index for request code 1001.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_cust_stage_detail);
        ButterKnife.bind(this);
        initData();
        initView();
        reqUserlog(true);
    }

    /**
     * Logs entering (true) or leaving (false) the screen under code 0650 with the record's
     * trans_no. In add mode mBean is null, so nothing is logged.
     */
    private void reqUserlog(boolean flag) {
        if (mBean != null) {
            UserLog.goDetail(flag, this, "0650", "trans_no", mBean.getTrans_no());
        }
    }

    @Override
    public void onDestroy() {
        // The leave log is written before super.onDestroy, while mBean is still available.
        reqUserlog(false);
        super.onDestroy();
    }

    private void initData() {
        mBean = (SaleStepDataListBean) getIntent().getSerializableExtra("DataListBean");
    }

    private void initView() {
        if (mBean == null) {
            ViewUtils.setText(mTvTitle, "新增销售流程");
        } else {
            ViewUtils.setText(mTvTitle, "编辑销售流程");
            setView();
            mList = mBean.getBodyList();
        }
        mBtnRight1.setVisibility(View.VISIBLE);
        setAdapter();
    }

    private void setView() {
        ViewUtils.setText(mEtProcessName, mBean.getProcess_name());
        ViewUtils.setText(mTvGetOrderRate, mBean.getGetOrderRate() + "%");
        ViewUtils.setText(mTvLoseOrderRate, mBean.getLoseOrderRate() + "%");
        ViewUtils.setText(mTvOutRate, mBean.getOutRate() + "%");
    }

    private void setAdapter() {
        // A new adapter is built on every call, so setAdapter also acts as a full redraw after
        // mList changes or mBean is replaced.
        mAdapter = new CRMCustStageDetailAdapter(mList);
        // Vertical scrolling is turned off for this list, so the RecyclerView never scrolls on its
        // own.
        LinearLayoutManager llm = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.btn_add, R.id.btn_back, R.id.btn_right1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                CommonUtil.gotoActivity(this, CRMCustStageProcessActivity.class, null, 1000);
                break;
            case R.id.btn_back:
                doFinish();
                break;
            case R.id.btn_right1:
                saveOrEdit();
                break;
        }
    }

    /**
     * The checks run in order: an empty name, then an empty stage list, then add mode versus edit
     * mode. In add mode, a new bean gets today's system date, fixed rates "100", "0" and "0", and
     * the stage list. In edit mode, only the name is copied into mBean; its rates and date stay as
     * they were loaded.
     */
    private void saveOrEdit() {
        if (TextUtils.isEmpty(ViewUtils.getText(mEtProcessName))) {
            ToastUtil.show(this,"请输入销售阶段名称");
        } else if (mList.size() == 0) {
            ToastUtil.show(this, "请新增阶段");
        } else if (mBean == null) {
            SaleStepDataListBean bean = new SaleStepDataListBean();
            bean.setProcess_name(ViewUtils.getText(mEtProcessName));
            bean.setTrans_date(DateUtil.getSystemDate());
            bean.setGetOrderRate("100");
            bean.setLoseOrderRate("0");
            bean.setOutRate("0");
            bean.setBodyList(mList);
            mPresenter.requestInsert(bean);
        } else {
            mBean.setProcess_name(ViewUtils.getText(mEtProcessName));
            mPresenter.requestUpdate(mBean);
        }
    }

    @Override
    public void onBackPressed() {
        // doFinish sets RESULT_OK before the default back handling runs, so the list screen
        // reloads after every return from here.
        doFinish();
        super.onBackPressed();
    }

    private void doFinish() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Saved so that onActivityResult knows which stage to replace when the edit screen
        // returns.
        mPosition = position;
        SaleStepBean body = mList.get(mPosition);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BodyListBean", body);
        CommonUtil.gotoActivity(this, CRMCustStageProcessActivity.class, bundle, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            SaleStepBean body = (SaleStepBean) data.getSerializableExtra("BodyListBean");
            // 1000：新增阶段，1001：编辑阶段
            switch (requestCode) {
                case 1000:
                    mList.add(body);
                    break;
                case 1001:
                    mList.set(mPosition, body);
                    break;
            }
            // Each stage that comes back triggers a full save. For example, adding the first stage
            // to a new process with a name filled in sends the insert right away. With a blank
            // name, only the name prompt shows and nothing is sent.
            setAdapter();
            saveOrEdit();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseInsertSuccess(SaleStepDataListBean dataList) {
        // The reloaded record replaces mBean. initView then sets the edit title, fills the fields,
        // takes the record's stage list and rebuilds the adapter, so every later save goes through
        // requestUpdate.
        mBean = dataList;
        initView();
    }

    /**
     * The presenter's requestUpdate shows the server message itself and does not call this method.
     */
    @Override
    public void responseUpdateSuccess() {

    }
}
