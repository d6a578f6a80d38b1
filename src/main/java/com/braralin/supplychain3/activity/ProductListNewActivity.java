/*
 * Shows a server-paged product list for picking parts. Each request sends the user credentials,
 * the category code, the page index, a page size of 10 and the search box text, and RefreshUtils
 * feeds the results into ProductNewListAdapter. The adapter reports ticks and quantity taps back
 * through the ProductListAction callbacks, which update each bean's quantity and the count on the
 * confirm button. Confirming collects the ticked rows from the adapter's position map, posts them
 * in a ProductSelectNewEvent, sets result 10001 and closes. Pull refresh, search and a category
 * chosen in ProductCategoryListActivity all restart from page 0 and clear the selection.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.ProductNewListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.PartResultBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.callback.ProductListAction;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 新接口
 */
public class ProductListNewActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ProductListAction,
        View.OnKeyListener, BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProductNewListAdapter adapter;
    /**
     * Result code set on confirm, so the caller can tell a confirmed selection apart from closing
     * with the back button, which sets no result.
     */
    public static int result_confirm = 10001;
    private EditText et_search;
    private TextView btnConfirm;
    private String mOrderType;
    private String mSelectMode;
    private String product_code;
    private RefreshUtils mRefreshUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list2);
        // Intent extras must be read before findViews, because the adapter built there takes the
        // order type and the select mode.
        initDatas();
        findViews();
        // Loads page 0 straight away.
        onRefresh();
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        mOrderType = bundle.getString("orderType");
        product_code = bundle.getString("product_code");

        // select_mode decides in onSelected whether one tick confirms at once (select_single_mode)
        // or ticked rows are counted for a later confirm.
        mSelectMode = getIntent().getStringExtra("select_mode");
        // Replaces the field's empty default with the caller's category code, which is sent as
        // pProducCode until a category pick overwrites it.
        mProduct_code = getIntent().getStringExtra("product_code");
    }

    private void findViews() {
        et_search = (EditText) findViewById(R.id.et_search);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getText(R.string.title_product_list));

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        btnConfirm = (TextView) findViewById(R.id.btnConfirm);

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_right).setVisibility(View.GONE);
        findViewById(R.id.btn_right).setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);

        et_search.setOnKeyListener(this);

        // Starts with no data; rows arrive through RefreshUtils after the first request.
        adapter = new ProductNewListAdapter(mOrderType, null, mSelectMode);

        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(recyclerView, swipeRefreshLayout)
                .initAdapter(adapter).setOnRefreshListener(this).setOnLoadMoreListener(this)
                .build();
        // Registers this activity as the ProductListAction whose onSelected, addQty and reduceQty
        // handle row events.
        adapter.setProductListAction(this);

        btnConfirm.setVisibility(View.VISIBLE);
        // The label format (n)确认选择 is rewritten by calculate and reset to 0 on each pull load.
        btnConfirm.setText("（0）确认选择");

        ImageView btn_right = (ImageView) findViewById(R.id.btn_right);
        ImageView btn_multi_search = (ImageView) findViewById(R.id.btn_multi_search);
        btn_right.setOnClickListener(this);
        btn_multi_search.setOnClickListener(this);
        btn_multi_search.setVisibility(View.VISIBLE);
        btn_right.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                sendResult();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // Opening the add-product screen is gated by LimitDialog.checkLimitA, and the
                // screen starts only from the isValid callback.
                LimitDialog.checkLimitA(this, "0601", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle data) {
                        CommonUtil.gotoActivity(ProductListNewActivity.this, ProductAddActivity.class);
                    }
                });
                break;
            case R.id.btn_search:
                searchAction();
                break;
            case R.id.btn_multi_search:
                Bundle bundle = new Bundle();
                bundle.putString("orderType", mOrderType);
                bundle.putBoolean("new_interface", true); // 代表新的产品列表接口
                bundle.putString("select_mode", "select_more_mode"); // 多选
                // RQ_CATE lets onActivityResult pick out the category answer, which carries the
                // new product_code.
                CommonUtil.gotoActivity(this, ProductCategoryListActivity.class, bundle, RQ_CATE);
                break;
        }
    }

    private void sendResult() {
        List<ProductNewListBean> temp = new ArrayList<>();
        // Keys are row positions in adapter.getData() and values say whether that row is ticked;
        // only true entries are collected.
        Map<Integer, Boolean> map = adapter.getMap();
        Iterator<Map.Entry<Integer, Boolean>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Boolean> entry = it.next();
            if (entry.getValue()) {
                // A position only means something for the current data, which is why the map is
                // replaced whenever the list is reloaded from page 0.
                temp.add(adapter.getData().get(entry.getKey()));
            }
        }

        // temp 即为被选中的item集合
        EventBus.getDefault().post(new ProductSelectNewEvent(temp));

        // The selection travels through EventBus, so the result carries only the code and no
        // Intent data.
        setResult(result_confirm);
        finish();
    }

    private static final int RQ_CATE = 10003;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 多选情况
        if (requestCode == RQ_CATE && resultCode == Activity.RESULT_OK) {
            // Clears ticks first, because their positions refer to rows of the list that is about
            // to be replaced.
            adapter.setMap(new HashMap<Integer, Boolean>());
            mProduct_code = data.getStringExtra("product_code");
            // Reloads page 0 filtered by the chosen category code.
            onRefresh();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private int pageIndex = 0;// 当前页
    private String mProduct_code = ""; // 产品类别Code

    @Override
    public void onRefresh() {
        // Page index is zero-based, and every fresh load starts from the first page.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    /**
     * Left empty: paging is driven by onLoadMoreRequested from BaseQuickAdapter instead.
     */
    @Deprecated
    @Override
    public void onLoadMore(boolean over) {

    }

    @Override
    public void onSelected(int position, boolean b, View qtyView) {

        // 如果是单选模式：
        if ("select_single_mode".equals(mSelectMode)) {
            // In single mode a tick confirms immediately, sending whatever the position map marks
            // as ticked.
            sendResult();
        } else {
            ProductNewListBean bean = adapter.getData().get(position);

            // Ticking starts the row at quantity 1 and unticking sets it to 0; both the bean and
            // the visible field are updated here directly, without rebinding the list.
            if (b) {
                bean.setSelectQty(1);
                ((EditText) qtyView).setText(1 + "");
            } else {
                bean.setSelectQty(0);
                ((EditText) qtyView).setText(0 + "");
            }

            calculate();
        }

    }

    @Override
    public void addQty(int position, View qtyView) {
        ProductNewListBean bean = adapter.getData().get(position);
        int selectQty = bean.getSelectQty();
        selectQty++;
        bean.setSelectQty(selectQty);

        // Rebinds all rows so the row's quantity view shows the new value; qtyView itself is not
        // written here.
        adapter.notifyDataSetChanged();

        calculate();
    }

    @Override
    public void reduceQty(int position, View qtyView) {
        ProductNewListBean bean = adapter.getData().get(position);
        int selectQty = bean.getSelectQty();

        // Quantity never drops below zero: a minus tap at 0 changes nothing and skips the recount.
        if (selectQty == 0) {
            return;
        }

        selectQty--;
        bean.setSelectQty(selectQty);

        adapter.notifyDataSetChanged();

        calculate();
    }

    /**
     * 计算选择数量
     */
    private void calculate() {
        // Only beans reporting isSelected count, summed by quantity. Two ticked rows at 2 and 3
        // plus an unticked row at 4 give （5）确认选择.
        int totalQty = 0;

        for (int i = 0; i < adapter.getData().size(); i++) {
            ProductNewListBean bean = adapter.getData().get(i);
            if (bean.isSelected()) {
                totalQty += bean.getSelectQty();
            }
        }

        btnConfirm.setText("（" + totalQty + "）确认选择");
    }

    private boolean isSuccess_Refresh;

    /**
     * 远程获取产品列表
     */

    private void requestListData(final int PULL_TYPE) {

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());

        params.put("pProducCode", mProduct_code);
        params.put("pIntPageIndex", pageIndex);
        // Fixed page size of 10 rows per request.
        params.put("pIntPageSize", 10);
        params.put("pKeyWord", getText(et_search));

        // The loading view is shown only for pull loads, not for load-more.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
        }

        ApiHelper.getInstance(this).requestGetPartListByProducCodePhone(params, new CallBackString() {
            @Override public void onSuccess(Call<String> call, Response<String> response, String json) {
                PartResultBean bean = GsonUtil.GsonToBean(json, PartResultBean.class);
                // A non-zero resState is treated like a network failure: it goes through onError
                // with the server message, which resets the success flag and shows the error.
                if (bean.getResState() != 0) {
                    onError(null, new Exception(bean.getResMessage()));
                    return;
                }
                // The page index is zero-based while the server total counts pages, so at index 2
                // with a total of 3 this is the last page.
                boolean isLastPage = pageIndex + 1 == bean.getTotlePage();
                if (PULL_TYPE == RefreshUtils.Load_Pull) {
                    // A pull load replaces the list, so ticks and the confirm count are reset
                    // before the new rows are handed over.
                    adapter.setMap(new HashMap<Integer, Boolean>());
                    btnConfirm.setText("（0）确认选择");
                }
                mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, bean.getDataList(), isLastPage);
                // Recorded for onLoadMoreRequested, which only advances the page after a success.
                isSuccess_Refresh = true;
            }

            @Override
            public void onError(Call<String> call, Throwable e) {
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(ProductListNewActivity.this, e);
            }
        });
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            KeyBoardUtils.closeKeyboard(this, et_search);
            searchAction();
        }
        // Returning false lets the EditText still handle the key itself.
        return false;
    }

    /**
     * 搜索操作
     */
    private void searchAction() {
        onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // After a failed request the index stays put, so the next load-more retries the same page.
        // With page 1 loaded, a failure on page 2 leaves pageIndex at 2, and the retry asks for 2
        // again.
        if (isSuccess_Refresh)
            pageIndex++;
        requestListData(RefreshUtils.Load_More);
    }
}
