/*
 * Hosts a searchable, refreshable list where the user picks items one at a time or several at
 * once, then hands the picks back to the caller. onCreate reads the show mode and any beans
 * already chosen from the launching Intent and seeds the adapter's choice map with them. The
 * subclass then loads its data and finishes its views around shared wiring for pull-to-refresh,
 * load-more and the search bar. A row tap toggles a bean in the adapter's choice map and updates
 * the count on the confirm button. Confirming returns the map's values under the "list" extra with
 * RESULT_OK.
 */
package com.braralin.supplychain3.widget.selector_list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.DeepSelectorBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * T bounds the beans the list shows; refresh, load-more and row taps arrive through the three
 * listener interfaces and go to the abstract page hooks or to the adapter.
 */
public abstract class BaseSelectListActivity<T extends DeepSelectorBean> extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener{
    //----------布局文件中的控件----------
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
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
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.et_search)
    public ClearEditText mEtSearch;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.lly_search_bar)
    LinearLayout mLlySearchBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btnConfirm)
    TextView mBtnConfirm;


    /**
     * Comes from setAdapter() in initBaseData and owns the choice map that both the preselected
     * beans and user taps write into, so it must exist before initBaseView passes it to
     * RefreshUtils.
     */
    private BaseSelectListAdapter mAdapter;



    /**
     * Read from the "show_mode" extra and 0 when that extra is absent; the adapter treats 1 as
     * single choice, and any nonzero value reveals the confirm button.
     */
    private int mShowMode;
    public RefreshUtils mRefreshUtils;
    private String mKeyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_list2);
        ButterKnife.bind(this);
        // Order matters: initBaseData creates the adapter that initBaseView wires up, so
        // mRefreshUtils is still null while initData runs but is set by the time initView runs.
        initBaseData();
        initData();
        initBaseView();
        initView();

    }

    private void initBaseData() {
        mAdapter = setAdapter();
        mShowMode = getIntent().getIntExtra("show_mode", 0);

        // The caller can pass beans it chose earlier; each is keyed by CommonUtil.getBeanId so
        // those rows start out chosen and count toward the confirm total, and this only happens
        // when CommonUtil.isListEnable accepts the list.
        List<T> list = (List<T>) getIntent().getSerializableExtra("list");
        if (CommonUtil.isListEnable(list)) {
            for (T bean : list) {
                mAdapter.getChooseMap().put(CommonUtil.getBeanId(bean), bean);
            }
        }
    }





    protected abstract void initData();

    protected abstract void initView();

    private void initBaseView() {

        // Registers this activity as both the refresh and the load-more listener, and those
        // callbacks forward to onPageRefresh and onPageLoadMore.
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // 显示单选或者多选
        mAdapter.setShowMode(mShowMode);

        SearchBarUtils.bindIn_search_bar(this, setCallBack());

        mBtnRight1.setText("确定");
        // Example: show_mode 2 with three preselected beans shows the button reading 确定(3) at
        // once; with mode 0 the button only gets its label here and is not made visible.
        if (mShowMode != 0) {
            mBtnRight1.setVisibility(View.VISIBLE);
            updateQty();
        }

        mAdapter.setOnItemClickListener(this);

    }

    protected abstract BaseSelectListAdapter setAdapter();

    /**
     * Subclasses may override this; by default only a search action has an effect, restarting the
     * list through onPageRefresh, and the keyword is not passed on to that call.
     */
    protected SearchBarUtils.SearchCallBack setCallBack() {
        return new SearchBarUtils.SearchCallBack() {
            @Override
            public void onTextEmpty() {

            }

            @Override
            public void searchAction(String keyword) {
                onPageRefresh();
            }

            @Override
            public void onScanAction() {

            }
        };
    }

    protected abstract void onPageRefresh();

    protected abstract void onPageLoadMore();

    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.btn_right1})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_right1:
                // TreeMap values come back in key order, so the returned list is sorted by bean id
                // rather than by tap order; copying into an ArrayList gives the Intent a
                // Serializable collection.
                TreeMap<String, Object> chooseMap = mAdapter.getChooseMap();
                Intent intent = new Intent();
                intent.putExtra("list", (Serializable) new ArrayList<Object>(chooseMap.values()));
                setResult(RESULT_OK, intent);
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        onPageRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        onPageLoadMore();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the bean toggled is the one in the
        // tapped row; chooseAction decides between single and multi choice before the label is
        // refreshed.
        DeepSelectorBean bean = (DeepSelectorBean) mAdapter.getData().get(position);
        mAdapter.chooseAction(bean);
        updateQty();
    }

    /**
     * 更新勾选的数量
     */
    private void updateQty() {
        // Counts entries in the choice map, so two picked beans give 确定(2); the same label is also
        // set at startup when the mode is nonzero.
        int size = mAdapter.getChooseMap().size();
        ViewUtils.setText(mBtnRight1, "确定(" + size + ")");
    }
}
