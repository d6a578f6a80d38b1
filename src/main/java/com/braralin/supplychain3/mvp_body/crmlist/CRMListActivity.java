/*
 * Shows a paged CRM list whose kind (sales clues, clue pool, high seas or customers) comes from
 * the int the launching Intent holds under TYPE_KEY, and lets the user refresh, search, filter and
 * act on several rows at once. onCreate runs initData, initView, fromCRM and then onRefresh in
 * that order: mType must be read before initView picks the title and adapter, and the presenter
 * must have its parameters before the first refresh. All loading goes through CRMListPresenter,
 * which is handed the RefreshUtils that drives the RecyclerView and swipe layout and reports batch
 * and delete results back through this view. A select mode starts in onPopupOnclick and ends on
 * cancel or after a batch succeeds; while it lasts, item taps toggle selection and the confirm
 * button shows the count.
 */
package com.braralin.supplychain3.mvp_body.crmlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.braralin.supplychain3.activity.SelectEmployeeActivity;
import com.braralin.supplychain3.adapter.CRMCustAdapter;
import com.braralin.supplychain3.adapter.CRMListAdapter;
import com.braralin.supplychain3.bean.CrmSalesBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MultiSearchView;
import com.braralin.supplychain3.widget.MyButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CRMListActivity extends MVPBaseActivity<CRMListContract.View, CRMListPresenter> implements CRMListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, MultiSearchView.CallBack {


    /**
     * Intent extra key holding one of the TYPE_ values below; a missing extra reads as 0, which
     * matches none of the switch cases in this class.
     */
    public static final String TYPE_KEY = "type";
    public static final int TYPE_SALE = 1001;
    public static final int TYPE_CLUE_POOL = 1002;
    public static final int TYPE_HIGH_SEAS = 1003;
    public static final int TYPE_CUST = 1004;
    public static final int TYPE_Visit_PLAN = 1005;
    public static final int TYPE_BIZ = 1006;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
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
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.MultiSearchView)
    MultiSearchView mMultiSearchView;
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;
    @BindView(R.id.tv_confirm)
    MyButton mTvConfirm;
    @BindView(R.id.tv_cancel)
    MyButton mTvCancel;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    /**
     * A CRMListAdapter for sales clues and clue pool, or a CRMCustAdapter for high seas and
     * customers; changeListItemSelect casts it back by mType, so both places must agree on which
     * type uses which adapter.
     */
    private BaseQuickAdapter mAdapter;

    private RefreshUtils mRefreshUtils;
    /**
     * Every switch here branches on this value: sales and clue pool rows are identified by data
     * id, high seas and customer rows by customer id.
     */
    private int mType;
    /**
     * While true, goDetail toggles a row's selection instead of opening its detail screen.
     */
    private boolean isSelectMode;
    private static final int RQ_DETAIL = 102;
    /**
     * Set by onPopupOnclick: true claims the selected rows, labelled "领取"; false assigns them to a
     * salesperson chosen in SelectEmployeeActivity.
     */
    private boolean isBatchGet;
    /**
     * Request code for the employee picker; onActivityResult matches it to send the assign
     * request.
     */
    private int RQ_EYEE = 4004;
    /**
     * Last employees picked; passed back to the picker as its current selection, and the first
     * entry's id goes into the assign request.
     */
    private List<EmployeeBean> mSales_list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saleclue_list);
        ButterKnife.bind(this);
        initData();
        initView();
        fromCRM();
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // Writes the closing log entry with the same code initView logged on entry, so both
        // switches must cover the same types.
        switch (mType) {
            case TYPE_SALE:
            case TYPE_CLUE_POOL:
                UserLog.goList(false, this, "0641");
                break;
            case TYPE_HIGH_SEAS:
            case TYPE_CUST:
                UserLog.goList(false, this, "0605");
                break;
            default:
                break;
        }
        super.onDestroy();
    }

    /**
     * When a CUST_ID extra is present, the presenter is scoped to that customer and the right
     * title button is hidden; this runs after initView, so INVISIBLE here overrides the VISIBLE
     * set there.
     */
    private void fromCRM() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID"))) {
            //来自crm客户信息跳转
            mPresenter.setCrmCustId(getIntent().getStringExtra("CUST_ID"));
            mBtnRight.setVisibility(View.INVISIBLE);
        }
    }

    private void initView() {
        String title = "";
        switch (mType) {
            case TYPE_SALE:
                title = "销售线索";
                mAdapter = new CRMListAdapter(mType, true);
                UserLog.goList(true, this, "0641");
                break;
            case TYPE_CLUE_POOL:
                title = "线索池";
                mAdapter = new CRMListAdapter(mType, true);
                setTitleBarRightMenu();
                UserLog.goList(true, this, "0641");
                break;
            case TYPE_HIGH_SEAS:
                title = "公海";
                mAdapter = new CRMCustAdapter(mType, true);
                setTitleBarRightMenu();
                UserLog.goList(true, this, "0605");
                break;
            case TYPE_CUST:
                title = "客户";
                mAdapter = new CRMCustAdapter(mType, true);
                UserLog.goList(true, this, "0605");
                break;
            default:
                break;
        }

        // For example TYPE_CUST gives "客户列表"; an unmatched type leaves just "列表".
        mTvTitle.setText(title + "列表");

        // RefreshUtils puts the adapter into the RecyclerView and sends pull-to-refresh and
        // load-more to this activity, which forwards them to the presenter with the current search
        // text.
        mRefreshUtils = new RefreshUtils.Builder(this).initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();

        // The presenter needs the type and the refresh helper before any onRefresh call reaches
        // it.
        mPresenter.initParam(mType, mRefreshUtils);

        // Shown for every type, though only clue pool and high seas get the menu icon from
        // setTitleBarRightMenu.
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnMultiSearch.setVisibility(View.VISIBLE);

        mAdapter.setOnItemChildClickListener(this);

        initDrawLayout();

        // Submitting the search bar reloads from the first page with mEtSearch's text; clearing
        // the text or scanning triggers nothing.
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String search_text) {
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

    private void setTitleBarRightMenu() {
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.ic_title_menu);
        // Padding is in pixels, widening the tap area on both sides of the icon.
        mBtnRight.setPadding(40, 0, 40, 0);
    }


    private void initDrawLayout() {
        // Filter groups in order: creation time, follow-up time, and a third status group only for
        // sales clues or customers, its options supplied by the presenter.
        List<ScreenBean> screenLeftList = new ArrayList<>();
        ScreenBean bean1 = new ScreenBean("按创建时间");
        bean1.setRightList(mMultiSearchView.getTimeListData());
        screenLeftList.add(bean1);

        ScreenBean bean2 = new ScreenBean("按跟进时间");
        bean2.setRightList(mMultiSearchView.getTimeListData());
        screenLeftList.add(bean2);
        switch (mType) {
            case TYPE_SALE:
                ScreenBean bean3 = new ScreenBean("按线索状态");
                bean3.setRightList(mPresenter.getStatusListData());
                screenLeftList.add(bean3);
                break;
            case TYPE_CUST:
                ScreenBean bean4 = new ScreenBean("按客户状态");
                bean4.setRightList(mPresenter.getStatusListData());
                screenLeftList.add(bean4);
                break;
            default:
                break;
        }

        mMultiSearchView.setData(screenLeftList);
        mMultiSearchView.setCallBack(this);
    }

    private void initData() {
        // Runs before initView, which needs mType to choose title and adapter.
        mType = getIntent().getIntExtra(TYPE_KEY, 0);
        // The "bean" extra is passed on as read; if absent the presenter receives null.
        JumpBiParam jumpBiParam = (JumpBiParam) getIntent().getSerializableExtra("bean");

        mPresenter.initParam(jumpBiParam);

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right, R.id.btn_multi_search, R.id.btn_search, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {

            // Claim mode sends the selected ids at once with an empty employee id; assign mode
            // opens the picker in show_mode 1 with the previous picks, and onActivityResult sends
            // the request later.
            case R.id.tv_confirm:
                if (isBatchGet) {
                    List<String> listId = calulateSelectId();
                    mPresenter.requestBatch(isBatchGet, listId, "");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("show_mode", 1);
                    bundle.putSerializable("list", (Serializable) mSales_list);
                    CommonUtil.gotoActivity((Activity) getContext(), SelectEmployeeActivity.class, bundle, RQ_EYEE);
                }
                break;
            case R.id.tv_cancel:
                cancelSelectMode();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_right:
                // Closes the filter drawer first so it does not cover the menu the presenter shows
                // from this button.
                mDrawLayout.closeDrawers();
                mPresenter.titleRightClick(mBtnRight);
                break;
            case R.id.btn_search:

                onRefresh();
                break;
            case R.id.btn_multi_search:
                mMultiSearchView.openOrClose(mDrawLayout);
                break;
        }
    }

    /**
     * Hides the checkboxes and bottom bar; the beans' selection flags keep their values.
     */
    private void cancelSelectMode() {
        changeListItemSelect(false);
        mRlBottom.setVisibility(View.GONE);
    }

    /**
     * Sets isSelectMode for any type, but only the four handled types change their adapter; the
     * casts depend on initView's adapter choice.
     */
    private void changeListItemSelect(boolean showSelect) {
        isSelectMode = showSelect;
        switch (mType) {
            case TYPE_SALE:
            case TYPE_CLUE_POOL:
                CRMListAdapter adapter = (CRMListAdapter) mAdapter;
                adapter.setShowSelect(showSelect);
                adapter.notifyDataSetChanged();
                break;
            case TYPE_HIGH_SEAS:
            case TYPE_CUST:
                CRMCustAdapter crmCustAdapter = (CRMCustAdapter) mAdapter;
                crmCustAdapter.setShowSelect(showSelect);
                crmCustAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Both refresh and load-more read the search box, so paging continues with the same text
        // the list was loaded with unless it was edited in between.
        mPresenter.onRefresh(ViewUtils.getText(mEtSearch));
    }


    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested(ViewUtils.getText(mEtSearch));
    }


    /**
     * Every row is cast to CrmSalesBean, which both adapters hold. For example, 3 flagged rows out
     * of 10 return 3.
     */
    private int calulateSelectNums() {
        int count = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CrmSalesBean crmSalesBean = (CrmSalesBean) mAdapter.getData().get(i);
            if (crmSalesBean.isSelect()) {
                count++;
            }

        }
        return count;
    }

    /**
     * Ids are collected in list order, data ids for clue types and customer ids for high seas or
     * customers; other types yield an empty list.
     */
    private List<String> calulateSelectId() {
        List<String> temp = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CrmSalesBean crmSalesBean = (CrmSalesBean) mAdapter.getData().get(i);
            if (crmSalesBean.isSelect()) {
                switch (mType) {
                    case TYPE_SALE:
                    case TYPE_CLUE_POOL:
                        temp.add(crmSalesBean.getData_id());
                        break;
                    case TYPE_HIGH_SEAS:
                    case TYPE_CUST:
                        temp.add(crmSalesBean.getCustomer_id());
                        break;
                    default:
                        break;
                }

            }

        }
        return temp;
    }

    @Override
    public void resultDate(boolean isStartTime, String date) {

    }

    @Override
    public void onPopupOnclick(boolean isBatchGet) {
        this.isBatchGet = isBatchGet;
        mRlBottom.setVisibility(View.VISIBLE);
        setTvConfirmValue(calulateSelectNums());
        changeListItemSelect(true);

    }

    @Override
    public void responseBatchSuccess() {
        cancelSelectMode();
        onRefresh();
    }

    @Override
    public void responseDeleteSuccess(int position) {
        mRefreshUtils.removeItem(position);
    }

    /**
     * For example assign mode with 2 rows selected shows "分配业务员(2)".
     */
    private void setTvConfirmValue(int nums) {
        String s = isBatchGet ? "领取" : "分配业务员";
        ViewUtils.setText(mTvConfirm, s + "(" + nums + ")");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-empty picker result sends the assign request for the selected rows with the first
        // employee's id; an empty list sends nothing and select mode stays open.
        if (requestCode == RQ_EYEE && resultCode == RESULT_OK) {
             mSales_list = (List<EmployeeBean>) data.getSerializableExtra("list");
            if (CommonUtil.isListEnable(mSales_list)) {
                List<String> listId = calulateSelectId();

                mPresenter.requestBatch(false, listId, mSales_list.get(0).getEmployee_id());
            }

        } else if (resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    /**
     * 列表的子item点击
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CrmSalesBean sales = (CrmSalesBean) mAdapter.getData().get(position);
        // The delete button deletes by the type-specific id at that position; any other child view
        // counts as a tap on the row.
        switch (view.getId()) {
            case R.id.btn_delete:
                mPresenter.deleteItem(getIdByType(sales), position);
                break;
            default:
                goDetail(sales);
                break;
        }

    }

    /**
     * Returns an empty string for types the switch does not handle.
     */
    private String getIdByType(CrmSalesBean sales) {
        String Id = "";
        switch (mType) {
            case TYPE_SALE:
            case TYPE_CLUE_POOL:
                Id = sales.getData_id();
                break;
            case TYPE_HIGH_SEAS:
            case TYPE_CUST:
                Id = sales.getCustomer_id();
                break;
            default:
                break;
        }
        return Id;
    }

    public void goDetail(CrmSalesBean sales) {
        Bundle bundle = new Bundle();
        // In select mode the tap flips the row's flag and updates the confirm count; otherwise the
        // detail screen opens with the row's id and the list type.
        if (isSelectMode) {
            sales.setSelect(!sales.isSelect());
            mAdapter.notifyDataSetChanged();
            setTvConfirmValue(calulateSelectNums());
        } else {
            bundle.putString("id", getIdByType(sales));
            bundle.putInt("type", mType);
            CommonUtil.gotoActivity(this, CRMCustInfoActivity.class, bundle, RQ_DETAIL);
        }

    }

    @Override
    public void onReset() {
        // Passing null clears the drawer filter before reloading from the first page.
        mPresenter.setSearchData(null);
        onRefresh();
        mDrawLayout.closeDrawers();
    }

    @Override
    public void onSearch(int left_position, int right_position, String fromTime, String toTime) {
        // The positions and times in the callback are not used; the filter comes from the
        // MultiSearchView's own getSearch.
        mPresenter.setSearchData(mMultiSearchView.getSearch());
        onRefresh();
        mDrawLayout.closeDrawers();
    }

}
