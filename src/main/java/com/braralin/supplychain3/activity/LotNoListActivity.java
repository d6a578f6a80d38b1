/*
 * Lets the user tick lot numbers of one part and returns them to the caller. RefreshUtils ties the
 * adapter to the swipe-refresh and load-more views. onRefresh and onLoadMoreRequested set
 * pageIndex and call requestList. The request's callback hands each page to RefreshUtils and
 * records in isSuccess_Refresh whether it worked. The adapter's check listener recounts ticked
 * rows for the confirm button, and confirm joins the ticked lot numbers into the "lno" result.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.LotNoListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.SerialNoListBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class LotNoListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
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
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private RefreshUtils mRefreshUtils;
    private LotNoListAdapter mAdapter;

    private String mPart_id;
    @BindView(R.id.btnConfirm)
    TextView mBtnConfirm;
    private String mOrderType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);

        initView();

        initData();

        // The adapter must exist before RefreshUtils is built. onRefresh runs last, so the first
        // page loads only after the listeners are in place.
        mAdapter = new LotNoListAdapter();
        mRefreshUtils = new RefreshUtils
                .Builder(this)
                .initViews(mRecyclerView,mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();

        mAdapter.setOnCheckListener(new LotNoListAdapter.OnCheckListener() {
            @Override
            public void onChecked() {
                // Recounts every row on each tick rather than tracking changes; for example,
                // ticking a third row with two already ticked shows 3.
                int totalQty = 0;
                List<SerialNoListBean.DataListBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if(data.get(i).isSelect()) totalQty++;
                }
                setBtnConfirmText(totalQty);

            }
        });
        onRefresh();


    }

    private void setBtnConfirmText(int totalQty) {
        mBtnConfirm.setText("确 认 （ "+totalQty+" ）");
    }

    private void initView() {
        mTvTitle.setText("选择批号");
        mBtnConfirm.setVisibility(View.VISIBLE);
        setBtnConfirmText(0);
        mBtnRight1.setText("全部取消");
    }

    private void initData() {
        mPart_id = getIntent().getStringExtra("part_id");
        mOrderType = getIntent().getStringExtra("orderType");
    }

    /**
     * Zero-based page number shared by onRefresh, onLoadMoreRequested and the callback's last-page
     * test.
     */
    private int pageIndex = 0;
    private void requestList(final int PULL_TYPE) {

        TreeMap<String, Object> in_order = new TreeMap<>();
        in_order.put("part_id", mPart_id);
        in_order.put("sortby", "desc");
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", GsonUtil.GsonString(in_order));
        params.put("PageIndex", pageIndex);
        params.put("orderType", "PartLotno");
        params.put("orderByJson", "");
        // PageSize is sent as the string "10", while PageIndex is sent as a number.
        params.put("PageSize", "10");
        params.put("extendCondiction", "");
        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                SerialNoListBean bean = GsonUtil.GsonToBean(resultStr, SerialNoListBean.class);

                // A non-zero resState is fed into onError with a null call, so server refusals and
                // network failures share one path.
                if (bean.getResState() != 0) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    // pageIndex counts from 0 while the server's page count counts from 1. With 3
                    // pages, index 2 is the last page because 2 + 1 == 3.
                    boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Cleared on failure, so the next load-more asks for the same page again instead
                // of skipping it.
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(LotNoListActivity.this,t);
            }
        });
    }


    /**
     * Does nothing; replies here arrive through the ApiHelper callback rather than as messages.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btnConfirm, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                List<SerialNoListBean.DataListBean> data = mAdapter.getData();
                StringBuffer stringBuffer = new StringBuffer();
                // Ticked lot numbers are appended with no separator, so ticking A1 and B2 returns
                // "A1B2". With nothing ticked, the result is an empty string.
                for (SerialNoListBean.DataListBean d : data) {
                    if(d.isSelect()){
                        stringBuffer.append(d.getLot_no());
                        String quantity = d.getQuantity();

                        // For an out order, any ticked lot whose rounded quantity is 0 or less
                        // stops the whole confirm with a toast and no result.
                        if(CommonMethod.isOutOrder(mOrderType) && ConvertUtils.roundQty(quantity)<=0){
                            ToastUtil.show(this,"没有库存");
                            return;
                        }
                    }
                }
                String lno = stringBuffer.toString();
                Intent intent = new Intent();
                intent.putExtra("lno",lno);
                setResult(RESULT_OK,intent);
                 finish();
                break;
            case R.id.btn_back:
                finish();
                break;
        }

    }


    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestList(RefreshUtils.Load_Pull);
    }

    private boolean isSuccess_Refresh;

    @Override
    public void onLoadMoreRequested() {
        // Advances only after a successful request; a failed page keeps its index and is requested
        // again.
        if (isSuccess_Refresh)
            pageIndex += 1;

        requestList(RefreshUtils.Load_More);
    }
}
