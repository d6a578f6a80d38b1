/*
 * Shows a pageable list of serial numbers for one part, lets the user tick several of them, and
 * returns the ticked ones to the caller as a comma-separated string. onCreate reads the part id
 * and order type from the launching intent, wires the adapter into RefreshUtils with this activity
 * as both refresh and load-more listener, and then loads page zero. requestList picks an out-order
 * or in-order query condition from the order type and hands each page of results to RefreshUtils.
 * pageIndex and isSuccess_Refresh are shared between the two listener callbacks and the network
 * callback.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.braralin.supplychain3.adapter.SerialNoListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.SerialNoListBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class SerialNoListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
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
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btnConfirm)
    TextView mBtnConfirm;
    private RefreshUtils mRefreshUtils;
    private SerialNoListAdapter mAdapter;
    private String mPart_id;
    private String mOrderType;
    /**
     * Zero-based page number sent as PageIndex; it is reset to 0 on pull-down and advanced by
     * load-more.
     */
    private int pageIndex = 0;
    /**
     * Whether the last request succeeded. Load-more only advances pageIndex when this is true, so
     * a page that failed is asked for again instead of being skipped.
     */
    private boolean isSuccess_Refresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        // initView and initData must run before onRefresh below, because requestList reads
        // mPart_id and mOrderType.
        initView();
        initData();
        // The adapter has to exist before RefreshUtils and the check listener are attached to it.
        mAdapter = new SerialNoListAdapter();
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(SerialNoListActivity.this)
                .setOnLoadMoreListener(SerialNoListActivity.this)
                .build();
        // Recounts on every tick or untick, over all rows loaded so far. With 3 of 10 rows
        // selected, the button reads 确 认 （ 3 ）.
        mAdapter.setOnCheckListener(new SerialNoListAdapter.OnCheckListener() {
            @Override
            public void onChecked() {
                int num = 0;
                List<SerialNoListBean.DataListBean> data = mAdapter.getData();
                for (int i=0;i<data.size();i++){
                    if (data.get(i).isSelect()){
                        num++;
                    }
                }
                mBtnConfirm.setText("确 认 （ "+num+" ）");
            }
        });
        // Loads the first page only after the list and all listeners are in place, since the
        // response is handed to mRefreshUtils.
        onRefresh();
    }

    private void initView() {
        mTvTitle.setText("选择序列号");
        mBtnConfirm.setVisibility(View.VISIBLE);
        // Starts the counter at zero before anything is selected.
        mBtnConfirm.setText("确 认 （ "+0+" ）");
        mBtnRight1.setText("全部取消");
    }

    private void initData() {
        mPart_id = getIntent().getStringExtra("part_id");
        mOrderType= getIntent().getStringExtra("orderType");

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * PULL_TYPE is passed straight through to RefreshUtils on both success and error, so it can
     * tell a pull-down answer from a load-more answer.
     */
    private void requestList(final int PULL_TYPE) {

        TreeMap<String,Object> in_order = new TreeMap<>();
        in_order.put("part_id",mPart_id);
        in_order.put("keyword","未入库");

        TreeMap<String,Object> out_order = new TreeMap<>();
        out_order.put("part_id",mPart_id);
        out_order.put("isFilterApprove","Y");
        out_order.put("isUse","Y");

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        // Only one of the two condition maps is sent, serialized to JSON. Out orders ask for the
        // part's serials with isFilterApprove and isUse set to Y; any other order type asks for
        // the part's serials matching the 未入库 keyword.
        if (CommonMethod.isOutOrder(mOrderType)) {
            params.put("objCondition", GsonUtil.GsonString(out_order));
        }else{
            params.put("objCondition", GsonUtil.GsonString(in_order));
        }
        // Page size is fixed at 10, and orderType is always PartSno whatever mOrderType holds.
        params.put("PageIndex", pageIndex);
        params.put("orderType", "PartSno");
        params.put("orderByJson", "");
        params.put("PageSize", "10");
        params.put("extendCondiction", "");

        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                SerialNoListBean bean = GsonUtil.GsonToBean(resultStr, SerialNoListBean.class);
                // A non-zero resState is treated like a network failure: the server message is
                // routed through onError with a null call.
                if (bean.getResState() != 0) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {
                    // The last page is reached when the next index would equal the server's page
                    // count. With pageIndex 2 and getTotlePage 3, 2 + 1 == 3, so isEnd is true.
                    boolean isEnd = pageIndex + 1 == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isEnd);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Clearing the flag keeps pageIndex where it is, so the next load-more retries the
                // same page.
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(SerialNoListActivity.this, t);
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btnConfirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btnConfirm:
                // Only rows already loaded into the adapter can be returned.
                List<SerialNoListBean.DataListBean> data = mAdapter.getData();
                StringBuffer stringBuffer = new StringBuffer();
                for (SerialNoListBean.DataListBean d:data){
                    if (d.isSelect()){
                        stringBuffer.append(d.getSerial_no()+",");
                    }
                }
                Intent intent = new Intent();
                String sno = stringBuffer.toString();
                // Drops the trailing comma: ticking A and B builds "A,B," and returns "A,B". With
                // nothing ticked, an empty sno is returned, still with RESULT_OK.
                if (!TextUtils.isEmpty(sno)){
                    sno = sno.substring(0, sno.length() - 1);
                    intent.putExtra("sno", sno);
                }else{
                    intent.putExtra("sno", "");
                }
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down always restarts from the first page.
        pageIndex = 0;
        // pull-down refresh
        requestList(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        // load more
        requestList(RefreshUtils.Load_More);
    }
}
