/*
 * Shows work plans in one or two tabs, each a WorkPlanTabListFragment in a ViewPager, with a
 * keyword search bar and a drawer of filters. onCreate binds views, reads the trans_no extra and
 * builds the filter groups, then asks the server whether the user has department-plan power. Only
 * that reply, or its failure, builds the pager, so no tab fragment exists before the callback.
 * Each tab loads the first time it is shown, which createdMap_fragment records, while a keyword
 * search, drawer search or reset pushes the current search values to every fragment and refreshes
 * them all. Plan-update events reload the current tab, and the add button checks the Add right
 * before asking for a period and opening AddWorkPlanActivity.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.WorkPlanTabList;

import android.os.Bundle;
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
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp_body.WorkPlan.addworkplan.AddWorkPlanActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MultiSearchView;
import com.braralin.supplychain3.widget.viewpager.ScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class WorkPlanTabListActivity extends BaseActivity implements ViewPager.OnPageChangeListener, MultiSearchView.CallBack {

    /**
     * Tab titles; each is passed to WorkPlanTabListFragment.getInstance as the tab value of its
     * fragment.
     */
    public static final String TYPE_MY = "我的计划";
    public static final String TASK_CC = "部门计划";
    public static final String PLAN_TYPE = "计划类型";
    public static final String PLAN_DATE = "计划日期";
    public static final String DEPT = "部门";
    public static final String CREATE_MAN = "创建人";


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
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
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ScrollViewPager mViewpager;

    @BindView(R.id.MultiSearchView)
    MultiSearchView mMultiSearchView;
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;


    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Index 0 is the only tab built without department power; initVP hands this whole array to the
     * adapter and uses its length as the off-screen limit.
     */
    String[] tabs = {TYPE_MY, TASK_CC};

    /**
     * Pager positions whose fragment has had its first load; a missing key means not yet loaded,
     * and only true is ever stored.
     */
    private Map<Integer, Boolean> createdMap_fragment = new TreeMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: initMultSearch must run before any tab loads because initTabRefresh reads
        // mMultiSearchView.getSearch(), and the pager is built only later, inside the power
        // request callback.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_searchbar_tablayout_viewpager);
        ButterKnife.bind(this);
        // Unregistered in onDestroy, so onMessageEvent receives plan updates for exactly the
        // activity's lifetime.
        EventBusUtil.register(this);

        // Paired with the false call in onDestroy under the same code 12004, which is also the
        // code LimitDialog checks for the Add right.
        UserLog.goList(true, this, "12004");

        initData();
        initView();
        initMultSearch();

        reqeustDeptPower();


    }


    /**
     * Read once from the launching intent and given to every tab fragment; null when the extra is
     * absent.
     */
    private String mTransNo;

    private void initData() {
        mTransNo = getIntent().getStringExtra("trans_no");
    }

    private void initView() {

        mBtnMultiSearch.setVisibility(View.VISIBLE);
        mTvTitle.setText("工作计划列表");
        mBtnRight.setVisibility(View.VISIBLE);


        // A search action refreshes every tab, not only the visible one; clearing the text and the
        // scan action do nothing here.
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String key) {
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

    private NetModel mNetModel = new NetModelImpl();
    /**
     * Stays false when the power request fails, since onError never sets it.
     */
    private boolean mIsDeptPower;


    private void reqeustDeptPower() {

        LoadingDialog.getInstance().showLoading(this, false);
        mNetModel.requestGetIsPowerForDeptPlan(this, new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                LoadingDialog.getInstance().hide();

                ResCommBean res = GsonUtil.GsonToBean(resultjson, ResCommBean.class);

                // Power needs both resState 0 and isPower exactly "Y": resState 0 with isPower
                // "N", or any non-zero resState, gives the single-tab screen.
                mIsDeptPower = res.getResState() == 0 && "Y".equals(res.getIsPower());
                initVP(mIsDeptPower);
            }

            @Override
            public void onError(String error) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(WorkPlanTabListActivity.this, error);
                // A failed check still builds the screen, with only the first tab, so the activity
                // never stays without a pager.
                initVP(false);
            }
        });
    }


    /**
     * Meant to run once: it appends to mFragmentList, so a second call would add more fragments to
     * the same list.
     */
    private void initVP(boolean isdeptPower) {

        if (isdeptPower)//有部门权限
        {
            mTabLayout.setVisibility(View.VISIBLE);
            for (String tab : tabs) {
                mFragmentList.add(WorkPlanTabListFragment.getInstance(tab, mTransNo, isdeptPower));
            }
        } else {
            mTabLayout.setVisibility(View.GONE);
            // Only tabs[0] gets a fragment, so position 0 is the sole page and the tab bar is
            // hidden.
            mFragmentList.add(WorkPlanTabListFragment.getInstance(tabs[0], mTransNo, isdeptPower));//不显示部门计划tab

        }
        TabViewPagerAdapter viewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), tabs, mFragmentList);
        // With the limit equal to the tab count, every page stays in memory once created, so the
        // loaded flags in createdMap_fragment keep matching live fragments.
        mViewpager.setOffscreenPageLimit(tabs.length);
        mViewpager.setAdapter(viewPagerAdapter);
        mTabLayout.setViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(this);

        // The first page is loaded here rather than through onPageSelected, which only fires on a
        // change of page.
        initTabRefresh(0);

    }

    /**
     * Builds four filter groups in a fixed order: 0 creation time, 1 plan date, 2 department, 3
     * creator. Groups 2 and 3 start with no choices; requestDeptList and requestEpyList fill them
     * by these indexes, so reordering here breaks those lookups.
     */
    private void initMultSearch() {

        List<ScreenBean> screenLeftList = new ArrayList<>();


        ScreenBean bean1 = new ScreenBean("按创建时间");
        bean1.setRightList(mMultiSearchView.getTimeListData());
        screenLeftList.add(bean1);

        ScreenBean bean5 = new ScreenBean("计划日期");
        bean5.setRightList(mMultiSearchView.getTimeListData());
        screenLeftList.add(bean5);


        ScreenBean bean3 = new ScreenBean("部门");
        screenLeftList.add(bean3);

        ScreenBean bean4 = new ScreenBean("创建人");
        screenLeftList.add(bean4);


        mMultiSearchView.setData(screenLeftList);
        mMultiSearchView.setCallBack(this);

    }


    /**
     * Marks the page as loaded, then gives its fragment the current keyword and drawer filters
     * before telling it to load; plan-update events reuse this for a page already marked.
     */
    private void initTabRefresh(int currentItem) {


        createdMap_fragment.put(currentItem, true);
        // Safe to cast only because initVP fills mFragmentList with WorkPlanTabListFragment
        // instances alone.
        WorkPlanTabListFragment fragment_notInit = (WorkPlanTabListFragment) mFragmentList.get(currentItem);

        fragment_notInit.setSearchData(ViewUtils.getText(mEtSearch), mMultiSearchView.getSearch());
        fragment_notInit.initTabRefresh();


    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.btn_right, R.id.btn_multi_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_back://返回
                finish();
                break;
            case R.id.btn_right://跳转到新建页面,注意，选择计划类型后才能让跳转到新建页面
                // The period picker opens only from isValid, that is, once the Add right under
                // code 12004 passes.
                LimitDialog.checkLimitA(this, "12004", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle limitA) {

                        showSelectPlanType();
                    }
                });
                break;
            case R.id.btn_multi_search:

                // Each lookup list is requested only while isListEnable rejects the cached one;
                // the drawer opens at once without waiting for the replies.
                if (!CommonUtil.isListEnable(mDeptdataList)) {
                    requestDeptList();
                }
                if (!CommonUtil.isListEnable(mEpydataList)) {
                    requestEpyList();
                }

                mMultiSearchView.openOrClose(mDrawLayout);

                break;

        }
    }


    /**
     * 选择计划类型 日计划 周计划 月计划
     */
    private void showSelectPlanType() {
        final List<SelectFromListBean> selectFromList = new ArrayList<>();
        selectFromList.add(new SelectFromListBean("0", "日计划"));
        selectFromList.add(new SelectFromListBean("1", "周计划"));
        selectFromList.add(new SelectFromListBean("2", "月计划"));

        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();

        Bundle bundle = new Bundle();
        // The cast works because selectFromList is an ArrayList, which is Serializable.
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "新建计划");

        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");


        // The clicked position indexes selectFromList, so the dialog must show the entries in this
        // same order; getFun_Name of the chosen entry goes to AddWorkPlanActivity as the period
        // extra.
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int postion) {


                SelectFromListBean bean = selectFromList.get(postion);
                Bundle bundle = new Bundle();
                bundle.putString("period", bean.getFun_Name());
                CommonUtil.gotoActivity(WorkPlanTabListActivity.this, AddWorkPlanActivity.class, bundle);
            }
        });
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Null means never loaded; returning to an already loaded tab sends no request.
        Boolean isCreated = createdMap_fragment.get(position);
        if (isCreated == null)//还没初始化过

        {
            initTabRefresh(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onReset() {
        refreshAllTab();
        mDrawLayout.closeDrawers();
    }

    /**
     * Unlike initTabRefresh, this leaves createdMap_fragment unchanged and also refreshes tabs
     * never shown yet.
     */
    private void refreshAllTab() {
        for (Fragment ft : mFragmentList) {

            WorkPlanTabListFragment fragment = (WorkPlanTabListFragment) ft;
            fragment.setSearchData(ViewUtils.getText(mEtSearch), mMultiSearchView.getSearch());
            fragment.onRefresh();
        }
    }

    @Override
    public void onSearch(int leftPos, int rightPos, String startTime, String endTime) {

        refreshAllTab();
        mDrawLayout.closeDrawers();
    }


    private void requestDeptList() {
        // Each returned department becomes a drawer choice with its description as the label and
        // dept_id as the value.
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
                // Index 2 is the department group created in initMultSearch.
                mMultiSearchView.getData().get(2).setRightList(screenList);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });


    }

    private void requestEpyList() {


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
                // Index 3 is the creator group created in initMultSearch.
                mMultiSearchView.getData().get(3).setRightList(screenList);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });


    }

    /**
     * Cached lookup lists behind the drawer choices; null until their first reply arrives.
     */
    private List<DepartmentBean> mDeptdataList;
    private List<AccountBean> mEpydataList;

    @Override
    public void onDestroy() {
        UserLog.goList(false, this, "12004");
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> event) {
        switch (event.getCode()) {

            case "crm_plan_sum_update":
            case "crm_plan_update":
                // Reloads only the tab now selected in the tab bar; the other tabs keep their
                // current data until their own refresh.
                initTabRefresh(mTabLayout.getCurrentTab());
                break;
        }
    }
}
