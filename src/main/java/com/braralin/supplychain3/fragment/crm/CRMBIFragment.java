/*
 * Runs the CRM home screen: a four-page pager of report child fragments, all filled from one
 * report request, plus a badge showing the number of pending to-do items. On view creation it
 * binds views, registers for events, builds the pager and calls onRefresh at once. onRefresh falls
 * back to a default current-month time range when no range has come in through an event, then
 * sends the report request. The response is handed to pages by each record's order type, using the
 * same index order that initVpData sets up. The to-do count is requested in onStart and whenever
 * the fragment is shown again. Both requests share the loading dialog, and mBiLoading keeps the
 * count request from hiding it while the report is still loading.
 */
package com.braralin.supplychain3.fragment.crm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CRMToDoActivity;
import com.braralin.supplychain3.adapter.CommonPagerAdapter;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.CrmBiBean;
import com.braralin.supplychain3.bean.CrmBiQuery;
import com.braralin.supplychain3.bean.CrmToDoBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp_body.crmbi.CrmBIFragment;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.ViewPagerIndicator;
import com.braralin.supplychain3.widget.VpSwipeRefreshLayout;
import com.braralin.supplychain3.widget.ngallerylibrary.GalleryViewPager;
import com.braralin.supplychain3.widget.popwindow.CRMPopMenu;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * description : CRM主页BI报表Fragment
 */

public class CRMBIFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.iv_notice)
    ImageView mIvNotice;
    @BindView(R.id.iv_crm_menu)
    ImageView mIvCrmMenu;
    @BindView(R.id.btn_add)
    ImageView mBtnAdd;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.root)
    LinearLayout mRoot;
    @BindView(R.id.ll_indicator)
    LinearLayout mLlIndicator;
    @BindView(R.id.viewpager)
    GalleryViewPager mViewpager;
    @BindView(R.id.tv_switch1)
    TextView mTvSwitch1;
    @BindView(R.id.tv_switch2)
    TextView mTvSwitch2;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.swipeRefreshLayout)
    VpSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_qty)
    RelativeLayout mRlQty;
    @BindView(R.id.tv_qty)
    TextView mTvQty;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    Unbinder unbinder;
    private List<Fragment> mFragmentList;
    private CRMPopMenu mPopupWindow;
    Unbinder unbinder1;
    private View rootView;
    /**
     * The to-do counts from the last successful count response are cached here and passed to the
     * to-do screen when the badge is tapped; they stay empty strings until a response arrives.
     */
    private String mCueQty = "";
    private String mContactCustomer_Qty = "";
    private String mCustQty = "";
    private String mBizQty = "";
    private String mTask_dealing = "";
    private String mTask_finish = "";
    /**
     * JSON list of report time ranges sent as listTime; when it is empty, onRefresh substitutes
     * getDefListTime before requesting.
     */
    private String mListTimeJson ="";
    /**
     * True from the moment the report request is sent until its success or error callback runs;
     * the count request reads it before hiding the shared dialog.
     */
    private boolean mBiLoading;
    /**
     * Badge text size in pixels, captured in initView so it can be restored after the smaller size
     * used for "99+".
     */
    private float mQtyTextSize;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_crm, container, false);
        // initView reads bound views, so it has to run after binding.
        unbinder=ButterKnife.bind(this,rootView);
        // Registered here and unregistered in onDestroy.
        EventBusUtil.register(this);
        initView();
        // The pager list must exist before onRefresh, because the report response indexes
        // mFragmentList.
        initVpData();
        onRefresh();
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<CrmBiQuery> event) {
        // Only the "ec_crm_bi_time" code is handled; it stores the new range without sending a
        // request, so the next refresh picks it up.
        switch (event.getCode()) {
            case "ec_crm_bi_time":
                CrmBiQuery data = event.getData();
                mListTimeJson = data.getListTimeJson();
                break;
            default:
                break;
        }
    }

    /**
     * 下载服务端数据
     */
    private void requestBIData() {
        // The top-level map carries credentials and the method name; paramJson is itself a JSON
        // string whose listTime value is already a JSON string, so the time list is nested as
        // text.
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetCRMReport");
        paramJson.put("listTime", mListTimeJson);
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        // Set before the dialog is shown so that a count response arriving meanwhile leaves the
        // dialog up.
        mBiLoading = true;
        LoadingDialog.getInstance().show(getActivity(), "正在加载...", false);
        ApiHelper.getInstance(getActivity()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                mBiLoading = false;
                LoadingDialog.getInstance().hide();
                // After onDestroyView unbinds, the bound fields are null; the response then
                // updates nothing.
                if (mSwipeRefreshLayout == null)
                    return;
                //结束动画
                mSwipeRefreshLayout.setRefreshing(false);
                //解析数据
                CrmBiBean crmBiBean = GsonUtil.GsonToBean(resultStr, CrmBiBean.class);
                List<CrmBiBean.DataListBean> dataList = crmBiBean.getDataList();
                //0成功
                if ("0".equals(crmBiBean.getResState())) {
                    //首先循环遍历丢回子fragment进行初始化数据显示
                    if (!CommonUtil.isListEnable(dataList))
                        return;
                    // Each record goes to the page at a fixed index: CustZB 0, CustRp 1, OrderJY
                    // 2, SC 3, matching initVpData. A page receives the whole list plus its own
                    // record. Unknown types are skipped, and duplicate types call initData once
                    // per record.
                    for (CrmBiBean.DataListBean dataListBean : dataList) {
                        String orderType = dataListBean.getOrderType();
                        switch (orderType) {
                            case "CustZB":
                                CrmBIFragment custZbFragment = (CrmBIFragment) mFragmentList.get(0);
                                custZbFragment.initData(dataList, dataListBean);
                                break;
                            case "CustRp":
                                CrmBIFragment custRpFragment = (CrmBIFragment) mFragmentList.get(1);
                                custRpFragment.initData(dataList, dataListBean);
                                break;
                            case "OrderJY":
                                CrmBIFragment orderJyFragment = (CrmBIFragment) mFragmentList.get(2);
                                orderJyFragment.initData(dataList, dataListBean);
                                break;
                            case "SC":
                                CrmBIFragment scFragment = (CrmBIFragment) mFragmentList.get(3);
                                scFragment.initData(dataList, dataListBean);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Failure clears the loading flag, stops the pull spinner if the view still
                // exists, hides the dialog and reports the error.
                mBiLoading = false;
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
                LoadingDialog.getInstance().hide();
                NetException.showError(getActivity(), t);
            }
        });
    }

    /**
     * 初始化默认参数
     */
    private String getDefListTime() {
        // Builds one query per report type, all sharing the range from DateUtil.getMonthFristDay
        // to DateUtil.getMonthLastDay(1), serialized as a JSON array. The order here differs from
        // the pager order; this is harmless because responses are routed by type.
        List<CrmBiQuery> list = new ArrayList<CrmBiQuery>();
        String FromTime = DateUtil.getMonthFristDay();
        String ToTime = DateUtil.getMonthLastDay(1);
        list.add(new CrmBiQuery("CustRp",FromTime,ToTime));
        list.add(new CrmBiQuery("CustZB",FromTime,ToTime));
        list.add(new CrmBiQuery("OrderJY",FromTime,ToTime));
        list.add(new CrmBiQuery("SC",FromTime,ToTime));
        return GsonUtil.GsonString(list);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the badge every time the fragment starts.
        rquestToDoNums();
    }

    /*
    *  Hidden或off_Hidden回调
    * */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown through a show/hide transaction, onStart does not fire, so
        // the count is re-requested here.
        if (!hidden) {
            rquestToDoNums();
        }
    }

    /*
    *  请求待办事项个数
    * */
    private void rquestToDoNums() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetDealingData");
        // This method takes no parameters, so paramJson is sent empty.
        params.put("paramJson", "");
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                // This request never shows the dialog itself; it hides it only if no report load
                // is in progress.
                if (!mBiLoading)
                    LoadingDialog.getInstance().hide();
                // The view has been unbound, so there is nothing to update.
                if (mTvQty == null)
                    return;
                CrmToDoBean crmToDoBean = GsonUtil.GsonToBean(resultStr, CrmToDoBean.class);
                // Here resState is compared as an int, unlike the string comparison in the report
                // response.
                if (crmToDoBean.getResState() == 0) {
                    //解析数据
                    if (CommonUtil.isListEnable(crmToDoBean.getDataList())) {
                        // Only the first record is used.
                        CrmToDoBean.DataListBean dataListBean = crmToDoBean.getDataList().get(0);
                        String allQty = dataListBean.getAllQty();
                        mCueQty = dataListBean.getCue_Qty();
                        mContactCustomer_Qty = dataListBean.getWait_ContactCustomer_Qty();
                        mCustQty = dataListBean.getCust_Qty();
                        mBizQty = dataListBean.getBus_Qty();
                        mTask_dealing = dataListBean.getWait_Dealing_Task_Qty();
                        mTask_finish = dataListBean.getWait_Finish_Task_Qty();
                        try {
                            // Example: allQty "150" gives a 10sp badge reading "99+"; "42"
                            // restores the original pixel size and shows "42"; empty restores the
                            // size and shows empty text. Non-numeric text throws
                            // NumberFormatException, which is caught below, leaving the badge
                            // unchanged.
                            if (!TextUtils.isEmpty(allQty) && Integer.parseInt(allQty) > 99) {
                                mTvQty.setTextSize(10);
                                ViewUtils.setText(mTvQty, "99+");
                            } else {
                                // getTextSize returned pixels, so the size is restored with the
                                // pixel unit.
                                mTvQty.setTextSize(TypedValue.COMPLEX_UNIT_PX, mQtyTextSize);
                                ViewUtils.setText(mTvQty, allQty);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (!mBiLoading)
                    LoadingDialog.getInstance().hide();
            }
        });
    }

    private void initView() {
        ViewUtils.setText(mTvTitle, "CRM");
        // Captured before any count response can shrink the text.
        mQtyTextSize = mTvQty.getTextSize();
        mBtnAdd.setVisibility(View.GONE);
        mRlQty.setVisibility(View.VISIBLE);
        // Touches anywhere on the root are forwarded to the pager, so swiping outside the gallery
        // still turns pages.
        mRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewpager.dispatchTouchEvent(event);
            }
        });
        //注册加载监听器
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        // Pull-to-refresh is disabled even though the listener is set; refreshing goes through the
        // tv_refresh button.
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void initVpData() {
        mFragmentList = new ArrayList<>();
        // The index order here is what the report response relies on when routing records.
        mFragmentList.add(CrmBIFragment.newInstance("CustZB"));
        mFragmentList.add(CrmBIFragment.newInstance("CustRp"));
        mFragmentList.add(CrmBIFragment.newInstance("OrderJY"));
        mFragmentList.add(CrmBIFragment.newInstance("SC"));
        mViewpager.addOnPageChangeListener(new ViewPagerIndicator(getActivity(), mViewpager, mLlIndicator, mFragmentList.size()));
        mViewpager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), mFragmentList));
        // Keeping as many offscreen pages as there are pages stops any page from being destroyed
        // when scrolled away, so each one keeps the data given to it by initData.
        mViewpager.setOffscreenPageLimit(mFragmentList.size());
    }

    @Override
    @OnClick({R.id.tv_refresh, R.id.rl_qty, R.id.iv_crm_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                onRefresh();
                break;
            case R.id.rl_qty:
                // Sends the cached counts, which are empty strings if no count response has
                // succeeded yet.
                Bundle bundle = new Bundle();
                bundle.putString("cue_qty", mCueQty);
                bundle.putString("cust_qty", mCustQty);
                bundle.putString("biz_qty", mBizQty);
                bundle.putString("contact_cust_qty", mContactCustomer_Qty);
                bundle.putString("task_finish", mTask_finish);
                bundle.putString("task_dealing", mTask_dealing);
                CommonUtil.gotoActivity(getActivity(), CRMToDoActivity.class, bundle);
                break;
            case R.id.iv_crm_menu:
                showPop();
                break;
            default:
                break;
        }
    }

    /**
     * 显示PW菜单
     *
     */
    private void showPop() {
        // A new menu is created on each tap, replacing the previous reference.
        mPopupWindow = new CRMPopMenu(getActivity());
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, a showing menu has its animation turned off, and update applies the
        // change.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.setAnimationStyle(0);
            mPopupWindow.update();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPopupWindow != null) {
            // 200 ms after resuming, the scale animation is set again on any menu created earlier.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mPopupWindow.setAnimationStyle(R.style.popwindow_scale);
                    mPopupWindow.update();
                }
            }, 200);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onDestroyView() {
        // Releases both bindings taken in onCreateView.
        super.onDestroyView();
        unbinder.unbind();
        unbinder1.unbind();
    }


    @Override
    public void onRefresh() {
        if (TextUtils.isEmpty(mListTimeJson)) {
            mListTimeJson = getDefListTime();
        }
        requestBIData();
    }
}
