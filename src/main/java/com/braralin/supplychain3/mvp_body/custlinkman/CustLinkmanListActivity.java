/*
 * Shows a customer's contacts with pull-to-refresh, paging, keyword search and an optional pick
 * mode, using the extras customer_id, isSelect and bean read from the starting intent. Loading is
 * delegated to the presenter, which answers through responseListDataSuccess or
 * responseListDataError. pullType and pageIndex are kept here between the request and its answer,
 * so RefreshUtils knows whether to replace or append. A popup menu opens the add or import
 * screens. Those screens, like edit, return RESULT_OK to trigger a reload from the first page.
 */
package com.braralin.supplychain3.mvp_body.custlinkman;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.AddCustLinkManActivity;
import com.braralin.supplychain3.activity.ImportLinkmanActivity;
import com.braralin.supplychain3.adapter.CustLinkManListAdapter;
import com.braralin.supplychain3.bean.CustLinkManBean;
import com.braralin.supplychain3.bean.CustLinkManListBean;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.popwindow.MyPopWindow;
import com.braralin.supplychain3.widget.popwindow.PopMenu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustLinkmanListActivity extends MVPBaseActivity<CustLinkmanContract.View, CustLinkmanPresenter>
        implements CustLinkmanContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, CustLinkManListAdapter.OnClickListener, PopMenu.OnItemSelectedListener {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.btn_right1)
    TextView btnRight1;
    @BindView(R.id.btn_scan)
    ImageView btnScan;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.cb_flash)
    CheckBox cbFlash;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.iv_arrowDown)
    ImageView ivArrowDown;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Request codes for onActivityResult; both lead to a full refresh when RESULT_OK comes back.
     */
    private static final int RQ_ADD = 101;
    private static final int RQ_EDIT = 102;
    private List<CustLinkManBean> list = new ArrayList<>();
    private CustLinkManListAdapter mAdapter;
    RefreshUtils mRefreshUtils;
    /**
     * Index of the next page to request. It is reset by onRefresh and advanced only after a
     * successful response.
     */
    private int pageIndex = 0;
    private String pageSize = "10";
    /**
     * Set before each request so the asynchronous answer is applied as a replacement (Load_Pull)
     * or an append (Load_More).
     */
    private int pullType;
    MyPopWindow mMenu;
    /**
     * When true, tapping a row returns that contact to the caller instead of opening it for
     * editing.
     */
    private boolean mIsSelect;
    private String customer_id;
    private JumpBiParam mJumpBiParam;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list1);
        ButterKnife.bind(this);
        initData();
        initView();
        // Runs last because the first request's answer needs mRefreshUtils and the adapter built
        // in initView.
        onRefresh();
    }

    private void initData() {
        customer_id = getIntent().getStringExtra("customer_id");
        mIsSelect = getIntent().getBooleanExtra("isSelect", false);
        mJumpBiParam = (JumpBiParam) getIntent().getSerializableExtra("bean");

    }


    private void initView() {

        // Builds the menu only once. Item ids 1 and 2 are the ones matched in selected().
        if (mMenu == null) {
            mMenu = new MyPopWindow(this);
            mMenu.addItem("新增联系人", 1);
            mMenu.addItem("通讯录导入", 2);
            mMenu.setOnItemSelectedListener(this);
        }

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("客户联系人");

        mAdapter = new CustLinkManListAdapter(list, this);
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(recyclerView, swipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();

        mAdapter.setSwipe(true);
        // Passes pick mode on to the adapter so rows are shown for selection.
        mAdapter.setSelect(mIsSelect);

        btnRight.setVisibility(View.VISIBLE);
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                // A search restarts at page 0, and onRefresh reads the current text of etSearch as
                // the keyword.
                onRefresh();
            }

            @Override
            public void onTextEmpty() {
            }

            @Override
            public void onScanAction() {
            }
        });
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:

                mMenu.showAsDropDown(btnRight, 0, 0);

                break;

            default:
                break;
        }

    }


    @Override
    public void responseListDataSuccess(CustLinkManListBean bean) {
        // Example: with TotlePage 3 and pageIndex 2, 2 + 1 == 3, so no more data is reported. The
        // increment comes after this so the next load-more asks for page 3.
        mRefreshUtils.setOnRefreshSuccess(pullType, bean.getDataList(), pageIndex + 1 == bean.getTotlePage());
        pageIndex++;
    }

    @Override
    public void responseListDataError() {
        // pageIndex is left unchanged, so the next load-more retries the page that failed.
        mRefreshUtils.setOnRefreshError(pullType);
    }

    @Override
    public void deleteSuccess() {
        // Reloads from the first page so the deleted row disappears.
        onRefresh();
    }

    /**
     * 点击刷新
     */
    @Override
    public void onRefresh() {
        pageIndex = 0;
        pullType = RefreshUtils.Load_Pull;
        mPresenter.requestListData(ViewUtils.getText(etSearch), "CustLinkMan", pageIndex, pageSize, customer_id, mJumpBiParam);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        pullType = RefreshUtils.Load_More;
        // Uses pageIndex as left by the last success; it already points at the next page.
        mPresenter.requestListData(ViewUtils.getText(etSearch), "CustLinkMan", pageIndex, pageSize, customer_id, mJumpBiParam);
    }


    @Override
    public void onSelect(int position) {
        if (mIsSelect) {// 选择联系人
            Intent intent = new Intent();
            // In pick mode the chosen contact is returned under the extra key bean, and the screen
            // closes without opening the editor.
            intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        onEdit(position);
    }

    @Override
    public void onDelete(int position) {
        // The row's customer_id and number identify the contact to delete; deleteSuccess then
        // reloads the list.
        String cid = mAdapter.getData().get(position).getCustomer_id();
        String number = mAdapter.getData().get(position).getNumber();
        mPresenter.requestDelete(cid, number);
    }

    @Override
    public void onEdit(int position) {
        CustLinkManBean custLinkManBean = mAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", custLinkManBean);
        // The customer name and ID are forwarded from this activity's own intent, not taken from
        // the row.
        bundle.putString("customer_name", getIntent().getStringExtra("customer_name"));
        bundle.putString("customer_id", getIntent().getStringExtra("customer_id"));
        bundle.putSerializable("orderType", "CustLinkMan");
        CommonUtil.gotoActivity(this, AddCustLinkManActivity.class, bundle, RQ_EDIT);
    }


    @Override
    public void onCall(int position) {
        CustLinkManBean custLinkManBean = mAdapter.getData().get(position);
        mPresenter.onCall(custLinkManBean);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from adding, importing and editing all refresh the list; any other result code
        // leaves it as it is.
        if (requestCode == RQ_ADD && resultCode == RESULT_OK) {
            onRefresh();
        }
        if (requestCode == RQ_EDIT && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void selected(View view, PopMenu.Item item, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("customer_name", getIntent().getStringExtra("customer_name"));
        bundle.putString("customer_id", getIntent().getStringExtra("customer_id"));
        // Import reuses RQ_ADD so its result also refreshes the list. Unlike add, it is not given
        // an orderType.
        switch (item.id) {
            case 1:
                bundle.putString("orderType", "CustLinkMan");
                CommonUtil.gotoActivity(CustLinkmanListActivity.this, AddCustLinkManActivity.class, bundle, RQ_ADD);
                break;
            case 2:
                CommonUtil.gotoActivity(CustLinkmanListActivity.this, ImportLinkmanActivity.class, bundle, RQ_ADD);
                break;
        }
    }

    @Override
    public void onDismiss() {

    }
}
