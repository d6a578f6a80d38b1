/*
 * Shows one tab of the contact-customer list: a horizontal row of day chips above a
 * pull-to-refresh customer list. onCreateView binds the views, reads the tab argument, then builds
 * the adapter and RefreshUtils and hands them to the presenter. Refresh and load-more callbacks go
 * to the presenter, which fills the list through RefreshUtils and calls responseDays with the day
 * values. Tapping a chip stores that day in the presenter and reloads from page 0. Tapping parts
 * of a row opens the customer detail or the follow-up entry screen, and setKeyWord passes search
 * filters on without reloading.
 */
package com.braralin.supplychain3.mvp_body.ContactCustomerTabList;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.AddCustContactActivity;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.widget.MyButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ContactCustomerTabListFragment extends MVPBaseFragment<ContactCustomerTabListContract.View, ContactCustomerTabListPresenter> implements ContactCustomerTabListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.dayRecyclerView)
    RecyclerView mDayRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private Unbinder unbinder;

    private String mTab;
    private ContactCustomerTabListAdapter mAdapter;
    private DayAdapter mDayAdapter;
    @BindView(R.id.tv_confirm)
    MyButton mTvConfirm;
    @BindView(R.id.tv_cancel)
    MyButton mTvCancel;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    /**
     * Puts the tab into the arguments Bundle, which Android restores when it recreates the
     * fragment; initData reads it back.
     */
    public static ContactCustomerTabListFragment getInstance(String tab) {
        ContactCustomerTabListFragment fragment = new ContactCustomerTabListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_cust, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initData must run first because the adapter and the presenter both take mTab; in the
        // other order they would get null.
        initData();
        initView();
        return rootView;
    }


    private void initView() {

        mAdapter = new ContactCustomerTabListAdapter(mTab);
        // Links the list view, swipe layout and adapter, with this fragment as both listener. Only
        // the presenter keeps a reference to it.
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(getActivity())
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        mPresenter.initParam(mRefreshUtils, mTab);
        mDayRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Starts with no chips; responseDays fills them once a reply carries day values.
        mDayAdapter = new DayAdapter(null);
        mDayRecyclerView.setAdapter(mDayAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ContactCustomerTabListBean.DataBean.DataListBean dataListBean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {

                    // The row body and btn_delete do the same thing: both open customer info with
                    // the row's customer id and type TYPE_CUST.
                    case R.id.item:
                    case R.id.btn_delete:
                        bundle.clear();
                        bundle.putString("id", mAdapter.getData().get(position).getCustomer_id());
                        bundle.putInt("type", CRMListActivity.TYPE_CUST);
                        CommonUtil.gotoActivity(getActivity(), CRMCustInfoActivity.class, bundle);

                        break;

                    // Opens the follow-up entry screen as a "CustomerFollow" order, prefilled with
                    // the row's customer and salesman ids and names.
                    case R.id.btn_approve:
                        bundle.clear();
                        bundle.putString("orderType", "CustomerFollow");
                        bundle.putString("CUST_ID", dataListBean.getCustomer_id());
                        bundle.putString("CUST_NAME", dataListBean.getShort_name());
                        bundle.putString("salesId", dataListBean.getSalesman());
                        bundle.putString("salesName", dataListBean.getSalesman_name());
                        CommonUtil.gotoActivity(getActivity(), AddCustContactActivity.class, bundle);
                        break;
                }
            }
        });
        mDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selected index is updated and every chip rebound, so the old chip loses its
                // highlight. The presenter then gets the label, such as "7日" or "全部", and
                // onRefresh reloads from page 0 with it.
                mDayAdapter.setSelect(position);
                mDayAdapter.notifyDataSetChanged();
                mPresenter.setContactDay(mDayAdapter.getData().get(position));
                onRefresh();
            }
        });

    }

    private void initData() {
        mTab = getArguments().getString("tab");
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

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null. They must not be touched until onCreateView
        // binds them again.
        unbinder.unbind();
    }


    /**
     * Builds the chip labels: "全部" first, then each value with "日" appended, so ["3","7"] becomes
     * ["全部","3日","7日"]. setNewData replaces the chips, but the adapter keeps its selected index as
     * a position, not a label.
     */
    @Override
    public void responseDays(List<String> list) {
        List<String> olds = new ArrayList<>(list);
        List<String> news = new ArrayList<>();
                    news.add(0,"全部");
        for (int i = 0; i < olds.size(); i++) {
            news.add(olds.get(i) + "日");
        }
        mDayAdapter.setNewData(news);
    }

    /**
     * Only stores the filters in the presenter; they take effect on the next refresh or load-more.
     */
    public void setKeyWord(String keyWord, JumpBiParam jumpBiParam, Map<String, ScreenBean> search) {
        mPresenter.setKeyWord(keyWord, jumpBiParam, search);
    }
}
