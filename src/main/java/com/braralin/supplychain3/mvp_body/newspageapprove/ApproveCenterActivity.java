/*
 * Shows a two-pane screen of items waiting for approval: a vertical list of top-level FunBean
 * groups on the left and a three-column grid of the selected group's body items on the right. Data
 * is reloaded through GetApproveDataUtils on every resume, with a loading dialog shown first. The
 * callback fills the left list and shows the body list of the remembered index mChoose_position.
 * Tapping a left row stores its index and swaps the grid's data, and tapping a grid cell passes
 * that bean to FunConfig.gotoApproveByOrderType.
 */
package com.braralin.supplychain3.mvp_body.newspageapprove;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.config.FunConfig;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.newspage.GetApproveDataUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.List;

public class ApproveCenterActivity extends MVPBaseActivity<ApproveCenterContract.View, ApproveCenterPresenter>implements ApproveCenterContract.View,BaseQuickAdapter.OnItemClickListener {
    // approve data loader
    GetApproveDataUtils mGetApproveDataUtils = new GetApproveDataUtils();
   
    // titleBar
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
   
    // errorView
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    


    @BindView(R.id.rv_left)
    RecyclerView mRvLeft;
    @BindView(R.id.rv_right)
    RecyclerView mRvRight;
    
    
    
    private ApproveLeftAdapter mLeftAdapter;
    private ApproveRightAdapter mRightAdapter;
    
    /**
     * Index of the selected left group, shared by the row-click handler and the reload callback so
     * the same group stays selected after a refresh; it starts at 0, so the first group is shown
     * at first.
     */
    private int mChoose_position = 0;
    
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_center_list);
        // Binding must happen before initView, which uses the bound title view and both
        // RecyclerViews.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume after onCreate and on every return to this screen, so the
        // counts are refreshed after the user comes back from an approval page.
        requestData();
    }

    private void initData() {
    }

    private void initView() {
        ViewUtils.setText(mTvTitle,"待审批单据");
   
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvRight.setLayoutManager(gridLayoutManager);
        
        mLeftAdapter = new ApproveLeftAdapter();
        mRightAdapter = new ApproveRightAdapter(this);
        mRightAdapter.setOnItemClickListener(this);

        mRvLeft.setAdapter(mLeftAdapter);
        mRvRight.setAdapter(mRightAdapter);

        // A left-row tap records the index, moves the highlight and replaces the grid with that
        // group's body list.
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FunBean bean = mLeftAdapter.getData().get(position);// left root data
                mChoose_position = position;
                List<FunBean> bodyList = bean.getBodyList();
                mLeftAdapter.setSelectPoint(position);
                // A full refresh is needed so the old highlighted row repaints as well as the new
                // one, because the adapter reads selectPoint only while binding.
                mLeftAdapter.notifyDataSetChanged();
                mRightAdapter.setNewData(bodyList);// right body data
            }
        });
    }

    /**
     * 处理消息机制
     */
    @Override
    public void handlerMessage(Message msg) {
        
    }

    @OnClick({R.id.btn_back, R.id.errorView})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            // Tapping the error view retries the load.
            case R.id.errorView:
                requestData();
                break;
        }
    }

    private void requestData() {
        LoadingDialog.getInstance().showLoading(this,false);
        mGetApproveDataUtils.requestData(this, new GetApproveDataUtils.CallBack() {
            @Override
            public void responseData(List<FunBean> rootList) {
                // The select point is set before setNewData so rows bound by the new data already
                // get the right highlight; rootList must have an element at mChoose_position, or
                // get throws, for example on an empty list.
                mLeftAdapter.setSelectPoint(mChoose_position);
                mLeftAdapter.setNewData(rootList);
                mRightAdapter.setNewData(rootList.get(mChoose_position).getBodyList());
            }

            @Override
            public void showError(boolean isShowErrorView) {
                // The loader decides whether the error view is shown; hiding it on success clears
                // an earlier failure.
                mErrorView.setVisibility(isShowErrorView?View.VISIBLE:View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FunBean bean = mRightAdapter.getData().get(position);
        FunConfig.gotoApproveByOrderType(ApproveCenterActivity.this,bean,true);
    }
}
