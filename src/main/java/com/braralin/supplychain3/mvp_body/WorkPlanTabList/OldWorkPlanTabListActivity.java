/*
 * Shows a two-tab work plan list, each tab a WorkPlanTabListFragment built from its tab label and
 * the trans_no extra, with a keyword bar and a drawer of filters. A tab's first load happens only
 * when it is first shown: tab 0 through a delayed post in onCreate, the others through
 * onPageSelected, with createdMap_fragment recording which positions have loaded. Searching,
 * applying a drawer filter or resetting it pushes the current keyword and drawer selection into
 * every fragment and refreshes them all. The department and creator filter choices are fetched
 * from the server when the drawer button is pressed and the cached list is not usable. The add
 * button runs a permission check, then a plan-type picker that opens the edit screen.
 */
package com.braralin.supplychain3.mvp_body.WorkPlanTabList;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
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

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.TabViewPagerAdapter;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.crmworkplan.CRMWorkPlanEditActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MultiSearchView;
import com.braralin.supplychain3.widget.MyButton;
import com.flyco.tablayout.SlidingTabLayout;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

@Deprecated
public class OldWorkPlanTabListActivity extends MVPBaseActivity<WorkPlanTabListContract.View, WorkPlanTabListPresenter> implements WorkPlanTabListContract.View, ViewPager.OnPageChangeListener, MultiSearchView.CallBack {
    /**
     * Equal to the matching entries of tabs, which are the type strings handed to each fragment.
     */
    public static final String TYPE_MY = "我的计划";
    public static final String TASK_CC = "抄送给我";

    /**
     * Array order defines tab positions, and the same index is used in mFragmentList and as the
     * key in createdMap_fragment.
     */
    String[] tabs = {"我的计划",  "抄送给我"};
    /**
     * One fragment per tab in tabs order; initTabRefresh and refreshAllTab cast every entry to
     * WorkPlanTabListFragment, so no other fragment type may be added.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    // Tab positions whose fragment has already been loaded once
    private Map<Integer, Boolean> createdMap_fragment = new TreeMap<>();

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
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
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;

    /**
     * Read from the trans_no extra and handed unchanged to each fragment; null when the launching
     * intent has no such extra.
     */
    private String mTransNo;

    /**
     * DEPT and CREATE_MAN name the drawer groups at indices 3 and 4, which the department and user
     * requests later fill by index.
     */
    public static final String DEPT = "部门";
    public static final String CREATE_MAN = "创建人";
    public static final String PLAN_TYPE = "计划类型";
    public static final String PLAN_DATE = "计划日期";

    /**
     * Cached filter source lists; when CommonUtil.isListEnable rejects one, it is requested again
     * the next time the drawer button is pressed.
     */
    private List<DepartmentBean> mDeptdataList;
    private List<AccountBean> mEpydataList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_sign_record);
        ButterKnife.bind(this);
        // Paired with the goList(false, ...) call in onDestroy, using the same code 12004.
        UserLog.goList(true,this,"12004");

        // initData must run before initView because initView passes mTransNo into each fragment it
        // creates.
        initData();
        initView();
        initMultSearch();

        // ViewPager does not call onPageSelected for the page it starts on, so tab 0's first load
        // is started here instead; posting it 100 ms later makes it run after onCreate has
        // returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initTabRefresh(0);
            }
        }, 100);
    }

    private void initData() {
        Intent intent = getIntent();
        mTransNo = intent.getStringExtra("trans_no");
    }

    private void initView() {
        mBtnMultiSearch.setVisibility(View.VISIBLE);
        mTvTitle.setText("工作计划列表");
        for (String tab : tabs) {
            mFragmentList.add(WorkPlanTabListFragment.getInstance(tab, mTransNo));
        }
        TabViewPagerAdapter viewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), tabs, mFragmentList);
        // With a limit equal to the tab count, moving between pages does not destroy any tab's
        // fragment, so a loaded tab keeps its list.
        mViewpager.setOffscreenPageLimit(tabs.length);
        mViewpager.setAdapter(viewPagerAdapter);
        mTabLayout.setViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(this);
        mBtnRight.setVisibility(View.VISIBLE);
        // A keyword search refreshes every tab, not just the visible one; the text is read again
        // from mEtSearch inside refreshAllTab.
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                refreshAllTab();
            }

            @Override
            public void onTextEmpty() {

            }

            @Override
            public void onScanAction() {

            }
        });
    }

    private void initMultSearch() {
        // Group order is fixed: 0 creation time, 1 plan type, 2 plan date, 3 department, 4
        // creator. requestDeptList and requestEpyList write into indices 3 and 4, so inserting or
        // reordering groups here means changing those indices too.
        List<ScreenBean> screenLeftList = new ArrayList<>();

        ScreenBean bean1 = new ScreenBean("按创建时间");
        bean1.setRightList(mMultiSearchView.getTimeListData());
        screenLeftList.add(bean1);

        ScreenBean bean2 = new ScreenBean(PLAN_TYPE);
        bean2.setRightList(mMultiSearchView.getWorkType());
        screenLeftList.add(bean2);

        ScreenBean bean5 = new ScreenBean(PLAN_DATE);
        bean5.setRightList(mMultiSearchView.getTimeListData());
        screenLeftList.add(bean5);

        // The department and creator groups start with no choices; their right lists are filled
        // when the server responses arrive.
        ScreenBean bean3 = new ScreenBean(DEPT);
        screenLeftList.add(bean3);

        ScreenBean bean4 = new ScreenBean(CREATE_MAN);
        screenLeftList.add(bean4);

        mMultiSearchView.setData(screenLeftList);

        mMultiSearchView.setCallBack(this);
    }

    /**
     * Marks the position as loaded before loading so onPageSelected will not start it again, and
     * sets the keyword and drawer selection before initTabRefresh so the first load sees the
     * current filter.
     */
    private void initTabRefresh(int position) {
        createdMap_fragment.put(position, true);
        WorkPlanTabListFragment fragment = (WorkPlanTabListFragment) mFragmentList.get(position);
        fragment.setSearchData(ViewUtils.getText(mEtSearch), mMultiSearchView.getSearch());
        fragment.initTabRefresh();
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right, R.id.btn_multi_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // The plan-type picker appears only when the permission check for code 12004 with
                // Add calls isValid.
                LimitDialog.checkLimitA(this, "12004", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle) {
                        showSelectPlanType();
                    }
                });
                break;
            case R.id.btn_multi_search:
                // Each lookup is sent only while its cached list is not usable per
                // CommonUtil.isListEnable; the drawer opens or closes at once, and the choices
                // show up whenever the responses arrive.
                if (!CommonUtil.isListEnable(mDeptdataList))
                    requestDeptList();
                if (!CommonUtil.isListEnable(mEpydataList))
                    requestEpyList();
                mMultiSearchView.openOrClose(mDrawLayout);
                break;
        }
    }

    private void showSelectPlanType() {
        final List<SelectFromListBean> selectFromList = new ArrayList<>();
        // Rows appear in this order, so the position from the dialog is also the index into
        // selectFromList.
        selectFromList.add(new SelectFromListBean("0", "日计划"));
        selectFromList.add(new SelectFromListBean("1", "周计划"));
        selectFromList.add(new SelectFromListBean("2", "月计划"));
        SelectFromDialogFragment selectFromDialog = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "新建计划");
        selectFromDialog.setArguments(bundle);
        selectFromDialog.show(getFragmentManager(), "SelectFromDialog");
        selectFromDialog.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                // For example, tapping the second row picks the entry with id 1, and that entry's
                // getFun_Name value is sent as period to CRMWorkPlanEditActivity.
                SelectFromListBean bean = selectFromList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("period", bean.getFun_Name());
                CommonUtil.gotoActivity(OldWorkPlanTabListActivity.this, CRMWorkPlanEditActivity.class, bundle);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A null entry means the tab has never been loaded; later visits to an already loaded tab
        // start no new load.
        Boolean isCreated = createdMap_fragment.get(position);
        if (isCreated == null) {
            initTabRefresh(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onReset() {
        // Refreshes every tab with whatever getSearch returns after the reset, then closes the
        // drawer.
        refreshAllTab();
        mDrawLayout.closeDrawers();
    }

    private void refreshAllTab() {
        // Setting the keyword and drawer selection before onRefresh lets each refresh use the
        // latest filter.
        for (Fragment ft : mFragmentList) {
            WorkPlanTabListFragment fragment = (WorkPlanTabListFragment) ft;
            fragment.setSearchData(ViewUtils.getText(mEtSearch), mMultiSearchView.getSearch());
            fragment.onRefresh();
        }
    }

    @Override
    public void onSearch(int left_position, int right_position, String fromTime, String toTime) {
        refreshAllTab();
        mDrawLayout.closeDrawers();
    }

    private void requestDeptList() {
        // Asks for the department list; each result becomes a choice that shows its description
        // and carries its dept_id.
        TreeMap<String, Object> map = RequestMap.getOrderSelectListMap("", "-1", "-1", "department", "", "");
        ApiHelper.getInstance(this).requestOrderSelectListPC(map, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                Result<List<DepartmentBean>> bean = GsonType.fromJsonArray(resultStr, DepartmentBean.class);
                mDeptdataList = bean.getDataList();
                List<ScreenBean> screenList = new ArrayList<>();
                for (DepartmentBean d : mDeptdataList) {
                    screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, d.getDescription(), d.getDept_id()));
                }
                // Index 3 is the department group set up in initMultSearch.
                mMultiSearchView.getData().get(3).setRightList(screenList);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }

    private void requestEpyList() {
        // Same request with UserInfo; each user becomes a choice labelled by user name and keyed
        // by user id, placed in the creator group at index 4.
        TreeMap<String, Object> map = RequestMap.getOrderSelectListMap("", "-1", "-1", "UserInfo", "", "");
        ApiHelper.getInstance(this).requestOrderSelectListPC(map, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                Result<List<AccountBean>> bean = GsonType.fromJsonArray(resultStr, AccountBean.class);
                mEpydataList = bean.getDataList();
                List<ScreenBean> screenList = new ArrayList<>();
                for (AccountBean d : mEpydataList) {
                    screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, d.getUser_Name(), d.getUser_ID()));
                }
                mMultiSearchView.getData().get(4).setRightList(screenList);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroy() {
        UserLog.goList(false,this,"12004");
        super.onDestroy();
    }
}
