/*
 * Shows one filtered, paged list of notice messages and opens the matching detail screen when an
 * item is tapped. newInstance packs the filter into arguments. onCreateView binds the views and
 * builds a RefreshUtils around the RecyclerView, swipe layout and adapter, then hands the filter
 * and that RefreshUtils to the presenter, which fills the adapter. Swipe refresh, load-more and
 * tab changes are forwarded to the presenter. Taps on the accept or refuse buttons also go to the
 * presenter; other taps are routed by the item's view type to a detail screen, some of them first
 * marking the notice read over the network.
 */
package com.braralin.supplychain3.mvp_body.unreadnews;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.ApplyPosActivity;
import com.braralin.supplychain3.activity.CashDetailActivity;
import com.braralin.supplychain3.activity.CrmWebBIActivity;
import com.braralin.supplychain3.activity.PayDetailActivity;
import com.braralin.supplychain3.adapter.NewsCpyListAdapter2;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.NewsMultiBean;
import com.braralin.supplychain3.bean.NewsRootBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.addcrmleave.CrmLeaveDetailActivity;
import com.braralin.supplychain3.mvp_body.crmtask.taskdetail.TaskDetailActivity;
import com.braralin.supplychain3.mvp_body.crmworkplan.CRMWorkPlanEditActivity;
import com.braralin.supplychain3.mvp_body.crmworkschedule.CRMWorkScheduleEditActivity;
import com.braralin.supplychain3.mvp_body.newsdetail.NewsDetailActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class UnReadNewsFragment extends MVPBaseFragment<UnReadNewsContract.View, UnReadNewsPresenter> implements UnReadNewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * These values pick which Bill_Status list the presenter puts into its search condition; any
     * value other than 1, 2 or 3 falls to the full list, so BILL_TYPE_All has no branch of its own
     * there.
     */
    public static final int BILL_TYPE_UNREAD = 1;
    public static final int BILL_TYPE_FINISH = 2;
    public static final int BILL_TYPE_TODO = 3;
    public static final int BILL_TYPE_All = 4;


    Unbinder unbinder;
    /**
     * Used only to mark CRM notices read before their detail screens open.
     */
    NetModelImpl netModel = new NetModelImpl();
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private String mSecondTitleName;
    private String NoticClassify;
    /**
     * Holds this default only until initData overwrites it from the arguments; it is also
     * forwarded to the news detail screen.
     */
    private int mBillType = BILL_TYPE_UNREAD;
    private RefreshUtils mRefreshUtils;
    private NewsCpyListAdapter2 mAdapter;

    public UnReadNewsFragment() {
    }

    /**
     * @param BillType     单据状态，取值见 BILL_TYPE_* 常量
     * @param isFirst      创建后是否立即加载列表
     */
    public static UnReadNewsFragment newInstance(int BillType, String SendPlatform, String secondTitleName, String NoticClassify, boolean isFirst) {
        // The argument keys written here must match those read back in initData; SendPlatform and
        // NoticClassify go on to the presenter, while secondTitleName and BillType go to the news
        // detail screen.
        UnReadNewsFragment newFragment = new UnReadNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SendPlatform", SendPlatform);
        bundle.putString("secondTitleName", secondTitleName);
        bundle.putString("NoticClassify", NoticClassify);
        bundle.putInt("BillType", BillType);
        bundle.putBoolean("isFirst", isFirst);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.in_recycler_view, container, false);
        // ButterKnife fills mSwipeRefreshLayout and mRecyclerView here; initView relies on them,
        // and the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initData, because initData hands mRefreshUtils to the presenter
        // and may start loading at once; in the other order the presenter would get a null
        // RefreshUtils.
        initView();
        initData();
        return view;
    }

    private void initData() {
        Bundle arguments = getArguments();
        String SendPlatform = arguments.getString("SendPlatform");
        mSecondTitleName = arguments.getString("secondTitleName");
        NoticClassify = arguments.getString("NoticClassify");
        mBillType = arguments.getInt("BillType");
        // The presenter keeps these values and builds every later search condition from them, so
        // this call must come before any refresh or load-more.
        mPresenter.initData(mBillType, mRefreshUtils, SendPlatform,NoticClassify);
        boolean isFirst = arguments.getBoolean("isFirst");
        // When isFirst is false, nothing loads until a refresh, load-more or onTabChanged call
        // arrives.
        if (isFirst) {
            mPresenter.requestListData(RefreshUtils.Load_Pull);
        }
    }

    private void initView() {
        // The adapter starts empty; the presenter fills it through RefreshUtils, and the click
        // handler below reads items back from it by position.
        mAdapter = new NewsCpyListAdapter2(new ArrayList<>());
        // RefreshUtils ties the list, swipe layout and adapter together and routes pull and
        // load-more gestures back to this fragment's onRefresh and onLoadMoreRequested.
        mRefreshUtils = new RefreshUtils.Builder(getActivity())
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        /**
         * 通过点击子 item 方法回调 处理底部操作按钮和跳转到详情界面等
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Accept and refuse pass the same position to the presenter, true for accept and
                // false for refuse; any other clickable child opens a detail screen.
                switch (view.getId()) {
                    case R.id.tv_refuse:
                        mPresenter.onAcceptOrRefuseInvite(position, false);
                        break;
                    case R.id.tv_accept:
                        mPresenter.onAcceptOrRefuseInvite(position, true);
                        break;
                    default:
                        NewsRootBean.DataListBean dataListBean = mAdapter.getData().get(position);
                        // Any detail tap first clears the system notification tied to this notice
                        // ID, whatever the item type.
                        SPUtil.clearNotificationByMsgId(getActivity(), dataListBean.getNoticeID());
                        Bundle bundle = new Bundle();
                        String fromOrderType = dataListBean.getFromOrderType();
                        String bill_status = dataListBean.getBill_Status();
                        String readStatus = dataListBean.getReadStatus();
                        String noticeID = dataListBean.getNoticeID();
                        String sendPlatform = dataListBean.getSendPlatform();
                        String myFinalTransNo = dataListBean.getMyFinalTransNo();
                        // The row's view type, not the FromOrderType string, picks the target
                        // screen; a view type with no case below only clears the notification.
                        int itemViewType = mAdapter.getItemViewType(position);
                        switch (itemViewType) {
                            case NewsMultiBean.TYPE_ORDER:
                            case NewsMultiBean.TYPE_PAY:
                            case NewsMultiBean.TYPE_CASH:
                                goDetailByMsg(position, bundle, fromOrderType, sendPlatform);
                                break;
                            // TYPE_PRE_PAY and TYPE_PRE_CASH both send isPre true and orderType "Cash"; they
                            // differ only in the target screen, pay detail or cash detail.
                            case NewsMultiBean.TYPE_PRE_PAY:
                                bundle.putBoolean("isPre", true);
                                bundle.putString("pStrTrans_No", myFinalTransNo);
                                bundle.putString("orderType", "Cash");
                                CommonUtil.gotoActivity(getActivity(), PayDetailActivity.class, bundle, 0);
                                break;
                            case NewsMultiBean.TYPE_PRE_CASH:
                                bundle.putBoolean("isPre", true);
                                bundle.putString("pStrTrans_No", myFinalTransNo);
                                bundle.putString("orderType", "Cash");
                                CommonUtil.gotoActivity(getActivity(), CashDetailActivity.class, bundle, 0);
                                break;
                            case NewsMultiBean.TYPE_CRM_TASK:
                                // Read status "0" starts an asynchronous mark-read call, and the
                                // navigation that follows does not wait for it, so the detail
                                // opens even if that call fails.
                                if ("0".equals(readStatus))
                                    setReadStatus(bundle, noticeID, myFinalTransNo);
                                goTaskDetail(bundle, noticeID, myFinalTransNo);
                                break;
                            case NewsMultiBean.TYPE_SYSTEM:
                                // The system notice passes the item's OrderID under the NoticeID
                                // key, together with its remark, status, message and content, to
                                // ApplyPosActivity.
                                bundle.putString("NoticeID", dataListBean.getOrderID());
                                bundle.putString("Remark", dataListBean.getRemark());
                                bundle.putString("status", dataListBean.getBill_Status());
                                bundle.putString("msg_title", dataListBean.getMsg());
                                bundle.putString("notice_content", dataListBean.getNotice_content());
                                CommonUtil.gotoActivity(getActivity(), ApplyPosActivity.class, bundle, 0);
                                break;
                            case NewsMultiBean.TYPE_CRM_PLAN:
                                if ("0".equals(readStatus))
                                    setReadStatus(bundle, noticeID, myFinalTransNo);
                                goPlanListDetail(bundle, noticeID, myFinalTransNo);
                                break;
                            case NewsMultiBean.TYPE_CRM_LEAVE:
                                if ("0".equals(readStatus))
                                    setReadStatus(bundle, noticeID, myFinalTransNo);
                                goLeaveDetail(bundle, noticeID, myFinalTransNo);
                                break;
                            case NewsMultiBean.TYPE_CRM_DATE_LIST:
                                if ("0".equals(readStatus))
                                    setReadStatus(bundle, noticeID, myFinalTransNo);
                                goDateListDetail(bundle, noticeID, myFinalTransNo);
                                break;
                            case NewsMultiBean.TYPE_KPI:
                                // KPI items open a web screen whose url is built from
                                // Config.WebIP, with the notice ID passed as Notice_ID.
                                bundle.putString("title", "KPI报表");
                                bundle.putString("Notice_ID",dataListBean.getNoticeID());
                                bundle.putString("url",Config.WebIP + "/page/News/KPINew.aspx");
                                CommonUtil.gotoActivity(getActivity(), CrmWebBIActivity.class, bundle, 0);
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * 设置消息已读，成功后通知消息页刷新
     */
    private void setReadStatus(Bundle bundle, String noticeID, String myFinalTransNo) {
        // Only the notice ID is sent; on success an ec_news_3_page event is posted through
        // EventBusUtil so its listener can refresh, and failures are ignored.
        netModel.requestUpdateSysNoticeHasRead(getActivity(), noticeID, new NetModelImpl.CallBack() {
            @Override
            public void onSuccess() {
                EventBusUtil.sendEvent(new Event<>("ec_news_3_page", ""));
            }

            @Override
            public void onError() {

            }
        });
    }

    private void goTaskDetail(Bundle bundle, String noticeID, String myFinalTransNo) {
        // Each CRM helper fills the shared bundle, then hands the target class, the bundle, a code
        // string and "Select" to LimitDialog.checkLimit instead of starting the screen directly.
        bundle.putString("trans_no", myFinalTransNo);
        bundle.putString("Notice_ID", noticeID);
        LimitDialog.checkLimit(getActivity(), TaskDetailActivity.class, bundle,"1203","Select");

    }

    private void goLeaveDetail(Bundle bundle, String noticeID, String myFinalTransNo) {
        bundle.putString("trans_no", myFinalTransNo);
        bundle.putString("Notice_ID", noticeID);
        LimitDialog.checkLimit(getActivity(), CrmLeaveDetailActivity.class, bundle,"12006","Select");
    }

    private void goDateListDetail(Bundle bundle, String noticeID, String myFinalTransNo) {
        bundle.putString("trans_no", myFinalTransNo);
        bundle.putString("Notice_ID", noticeID);
        LimitDialog.checkLimit(getActivity(), CRMWorkScheduleEditActivity.class, bundle,"12005","Select");
    }

    private void goPlanListDetail(Bundle bundle, String noticeID, String myFinalTransNo) {
        bundle.putString("trans_no", myFinalTransNo);
        // Only trans_no is put here, and the code passed to checkLimit is the same one the date
        // list screen uses.
        LimitDialog.checkLimit(getActivity(), CRMWorkPlanEditActivity.class, bundle,"12005","Select");

    }

    private void goDetailByMsg(int position, Bundle bundle, String fromOrderType, String sendPlatform) {
        // Reads the item again by position; NoticeID and OrderType come from it, while
        // FromOrderType and SendPlatform are the values the caller already read from the same
        // item.
        List<NewsRootBean.DataListBean> list = mAdapter.getData();
        bundle.putString("NoticeID", list.get(position).getNoticeID());
        bundle.putString("FromOrderdType", fromOrderType);
        bundle.putString("OrderType", list.get(position).getOrderType());
        bundle.putString("SendPlatform", sendPlatform);
        bundle.putString("secondTitleName", mSecondTitleName);
        bundle.putInt("BillType", mBillType);
        // mBillType is passed both in the bundle and as the last gotoActivity argument, where the
        // other calls in this class pass 0.
        CommonUtil.gotoActivity(getActivity(), NewsDetailActivity.class, bundle, mBillType);
        // After the screen is started, an item whose Bill_Status is "1" sets the refresh-message
        // flag through CommonMethod; other statuses leave the flag untouched.
        if (list.get(position).getBill_Status().equals("1")) {
            CommonMethod.setRefreshMsg(getActivity(), true);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after super, so the bound views must not be used after
        // this point.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // The null check covers a refresh that arrives while no presenter is attached.
        if (mPresenter != null) mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested();
    }

    public void onTabChanged() {
        // Switching tabs reloads from the first page through the presenter's onRefresh.
        onRefresh();
    }
}
