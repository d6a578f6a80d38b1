/*
 * Lets the user pick serial numbers for one part from a paged server list and hands the picks back
 * to the caller as a comma-joined string. onCreate reads the part id and order type from the
 * launching intent, wires the adapter into RefreshUtils, and starts the first page load.
 * Pull-to-refresh and load-more both go through requestList, which builds the query from the order
 * type and passes results or errors back to RefreshUtils. pageIndex and isSuccess_Refresh are
 * shared between the request callbacks and the refresh handlers, and confirm returns RESULT_OK
 * with the selected serial numbers.
 */
package com.braralin.supplychain3.mvp_body.serialnolist;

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
import com.braralin.supplychain3.bean.SerialNoListBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class SerialNoListActivity extends MVPBaseActivity<SerialNoListContract.View, SerialNoListPresenter>
        implements SerialNoListContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.btnConfirm)
    TextView mBtnConfirm;
    private SerialNoListAdapter mAdapter;

    /**
     * Zero-based page number sent as PageIndex; refresh resets it to 0 and load-more advances it.
     */
    private int pageIndex = 0;
    /**
     * Whether the last request succeeded; load-more advances pageIndex only when this is true, so
     * a page that failed is requested again rather than skipped.
     */
    private boolean isSuccess_Refresh;
    private RefreshUtils mRefreshUtils;

    private String mPart_id;
    private String mOrderType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);

        // Runs after binding because both steps write to bound views or fill mPart_id and
        // mOrderType, which requestList reads.
        initView();
        initData();

        mAdapter = new SerialNoListAdapter();

        // The adapter must exist before this builder, which attaches it to the views and routes
        // refresh and load-more events back to this activity.
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();

        // Recounts the selected rows across all loaded data on every check change, so the confirm
        // label always shows the total; for example, 3 selected rows out of 10 loaded gives a
        // count of 3.
        mAdapter.setOnCheckListener(new SerialNoListAdapter.OnCheckListener() {
            @Override
            public void onChecked() {
                int totalQty = 0;
                List<SerialNoListBean.DataListBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    boolean select = data.get(i).isSelect();
                    if (select) totalQty++;
                }

                mBtnConfirm.setText("确 认 （ " + totalQty + " ）");
            }
        });

        // Loads the first page directly, since no pull gesture triggers a load on launch.
        this.onRefresh();
    }

    private void initView() {
        mTvTitle.setText("选择序列号");
        mBtnConfirm.setVisibility(View.VISIBLE);
        mBtnRight1.setText("全部取消");
    }

    private void initData() {
        // Both values come from the launching intent; mOrderType decides which query requestList
        // sends.
        mPart_id = getIntent().getStringExtra("part_id");
        mOrderType = getIntent().getStringExtra("orderType");
    }

    /**
     * Returns true for the six order types listed, which all use the out_order query; any other
     * value gives false and the in_order query.
     */
    private boolean isOutOrder() {
        boolean temp = false;
        switch (mOrderType) {
            case "CustOrder":
                temp = true;
                break;
            case "Shipper":
                temp = true;
                break;
            case "PoReturn":
                temp = true;
                break;

            case "InvPk":
                temp = true;
                break;
            case "InvQc":
                temp = true;
                break;

            case "TempShipper":
                temp = true;
                break;
        }
        return temp;
    }

    /**
     * PULL_TYPE is handed back to RefreshUtils on success or error so it can match the result to
     * the gesture that asked for it.
     */
    private void requestList(final int PULL_TYPE) {
        TreeMap<String, Object> in_order = new TreeMap<>();
        in_order.put("part_id", mPart_id);
        // The in-order query filters this part's serial numbers by a fixed keyword.
        in_order.put("keyword", "未入库");

        TreeMap<String, Object> out_order = new TreeMap<>();
        out_order.put("part_id", mPart_id);
        // The out-order query instead sends two Y flags for this part.
        out_order.put("isFilterApprove", "Y");
        out_order.put("isUse", "Y");

        TreeMap<String, Object> params = new TreeMap<>();
        // The chosen condition map goes as a JSON string under objCondition, while the other keys
        // are sent as plain values.
        params.put("userInfo", SPUtil.getUserInfo());
        if (isOutOrder()) {
//            如果是出货单
//            入库单传入inOrder
            params.put("objCondition", GsonUtil.GsonString(out_order));
        } else {
            params.put("objCondition", GsonUtil.GsonString(in_order));
        }
        params.put("PageIndex", pageIndex);
        params.put("orderType", "PartSno");
        params.put("orderByJson", "");
        // Page size is fixed at 10 rows per request.
        params.put("PageSize", "10");
        params.put("extendCondiction", "");

        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                SerialNoListBean bean = GsonUtil.GsonToBean(resultStr, SerialNoListBean.class);
                // A nonzero resState is routed through onError with the server message, so it
                // resets isSuccess_Refresh and reports the failure the same way a network error
                // does.
                if (bean.getResState() != 0){
                    onError(null, new Exception(bean.getResMessage()));
                }else {
                    // Pages are zero-based while the total is a count: with TotlePage 3, pageIndex
                    // 2 gives 2 + 1 == 3, which marks the last page.
                    boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(SerialNoListActivity.this, t);
            }
        });
    }

    /**
     * No messages are handled on this screen.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.btnConfirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btnConfirm:
                // Appends each selected serial number followed by a comma, then cuts the final
                // comma; selecting A and B builds "A,B," and returns "A,B".
                List<SerialNoListBean.DataListBean> data = mAdapter.getData();
                StringBuffer stringBuffer = new StringBuffer();
                for (SerialNoListBean.DataListBean d : data) {
                    if (d.isSelect())
                        stringBuffer.append(d.getSerial_no() + ",");
                }
                Intent intent = new Intent();

                String sno = stringBuffer.toString();
                if (!TextUtils.isEmpty(sno)) {
                    String substring = sno.substring(0, sno.length() - 1);
                    intent.putExtra("sno", substring);
                } else {
                    // With nothing selected the screen still returns RESULT_OK, carrying an empty
                    // sno extra.
                    intent.putExtra("sno", "");
                }

                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets to the first page before requesting, so a refresh always reloads from the start.
        pageIndex = 0;
        // 1399: pull-to-refresh
        requestList(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // After a failed request pageIndex stays put, so this call asks for the same page again.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        // 1499: load more
        requestList(RefreshUtils.Load_More);
    }
}
