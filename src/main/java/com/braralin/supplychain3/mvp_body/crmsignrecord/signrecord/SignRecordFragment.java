/*
 * Shows one tab of sign-in records in a swipe-refresh list and turns row clicks into navigation,
 * approval or a selection result. Arguments packed by getInstance are read in onCreateView. They
 * are handed to the presenter, which fetches the pages, together with a RefreshUtils that wires
 * the RecyclerView and SwipeRefreshLayout to this fragment's refresh and load-more callbacks.
 * Keyword and filter setters only store values in the presenter, and the list reflects them after
 * onRefresh or onTabChanged runs. The type value decides both the adapter layout and what a plain
 * row click does.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord.signrecord;

import android.app.Activity;
import android.content.Intent;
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
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.addvisitsum.AddVisitSumActivity;
import com.braralin.supplychain3.mvp_body.crmsign.CRMSignActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.CRMSignRecordListActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.signrecorddetail.SignRecordDetailActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;

import java.util.Map;

public class SignRecordFragment extends MVPBaseFragment<SignRecordContract.View, SignRecordPresenter> implements SignRecordContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    Unbinder unbinder;

    private SignRecordAdapter mAdapter;
    private String mTab;
    private int mType;
    private String if_myself;

    /**
     * The tab label, type and if_myself later reach the presenter through initParam, while cust_id
     * is passed straight to setCustId; initData reads all four back from these arguments.
     */
    public static SignRecordFragment getInstance(String tab, int type, String if_myself,String cust_id) {
        SignRecordFragment signRecordFragment = new SignRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putString("if_myself", if_myself);
        bundle.putString("cust_id",cust_id);
        bundle.putInt("type", type);
        signRecordFragment.setArguments(bundle);
        return signRecordFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.in_recycler_view, container, false);
        // Views must be bound before initView uses them, and initData must run first because
        // initView reads the mType, mTab and if_myself values it sets.
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        initView();
        return rootView;
    }

    private void initData() {
        Bundle bundle = getArguments();
        mTab = bundle.getString("tab");
        if_myself = bundle.getString("if_myself");
        mType = bundle.getInt("type");
        String mCust_id = bundle.getString("cust_id");
        mPresenter.setCustId(mCust_id);
    }

    private void initView() {
        mAdapter = new SignRecordAdapter(mType);
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(getActivity())
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // The presenter keeps this RefreshUtils to push each page result or failure back into the
        // adapter and swipe layout.
        mPresenter.initParam(mRefreshUtils, mTab, mType, if_myself);
        mAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    /**
     * Only updates the presenter's keyword; it is sent with the next refresh or load-more request.
     */
    public void setKeyword(String key) {
        mPresenter.setKeyword(key);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every child click starts from a bundle holding the row's trans_no and the list type; the
        // visit-summary branch replaces trans_no with the value from getPtrans_no.
        SignRecordBean item = mAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("trans_no", item.getTrans_no());
        bundle.putInt("type", mType);

        switch (view.getId()) {
            case R.id.btn_approve:
                approveMethod(item, true);
                break;
            case R.id.btn_unApprove:
                approveMethod(item, false);
                break;
            case R.id.btn_visitsum:
                bundle.putString("trans_no", item.getPtrans_no());
                CommonUtil.gotoActivity(getActivity(), AddVisitSumActivity.class, bundle);
                break;
            default:
                // A plain row click depends on mType: record lists open the sign screen when the
                // status label is "待签退" and the detail screen otherwise. Select lists mark the
                // row, return it as the "bean" extra with RESULT_OK and close the activity. Any
                // other type opens the detail screen.
                if (CRMSignRecordListActivity.TYPE_RECORD == mType) {
                    if ("待签退" == CommonMethod.getSignStatusLable(item.getStatus())) {
                        CommonUtil.gotoActivity(getActivity(), CRMSignActivity.class, bundle);
                    } else {
                        CommonUtil.gotoActivity(getActivity(), SignRecordDetailActivity.class, bundle);
                    }
                } else if (CRMSignRecordListActivity.TYPE_SELECT == mType) {
                    item.setSelect(true);
                    mAdapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.putExtra("bean", item);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    CommonUtil.gotoActivity(getActivity(), SignRecordDetailActivity.class, bundle);
                }
                break;
        }

    }

    /**
     * Reloads from page 0 with the current keyword and filters.
     */
    public void onTabChanged() {
        onRefresh();
    }

    /**
     * Opens the approval dialog for this record with the fixed "EmpOutRec" argument, "Y" to pass
     * or "N" to reject, and the record's current approved value; on success it only posts an
     * "ec_sign_approve" event with an empty payload.
     */
    private void approveMethod(SignRecordBean data, boolean isPass) {
        ApproveDialog.show(getActivity(), data.getTrans_no(), "EmpOutRec", isPass ? "Y" : "N", data.getApproved(), new OnApproveListener() {
            @Override
            public void onSuccess() {
                EventBusUtil.sendEvent(new Event<>("ec_sign_approve", ""));
            }
        });
    }

    /**
     * Stores the screening map in the presenter; its date and if_myself entries apply from the
     * next request.
     */
    public void setSearch(Map<String,ScreenBean> beanMap){
        mPresenter.onSearch(beanMap);
    }
}
