/*
 * One tab of the label detail, listing the parameter categories of a single detail row; the first
 * display comes from the row passed in its arguments. Tapping a category opens
 * SelectCustomerLableActivity, and the selection returned under RQ_SELECT goes to the presenter
 * for an update. Tapping a chip's close icon asks the presenter to delete that value. When the
 * presenter returns the full row list again, the fragment takes the row at its own position and
 * redisplays that row's categories.
 */
package com.braralin.supplychain3.mvp_body.CustomerLableDetailTabList;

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
import com.braralin.supplychain3.activity.SelectCustomerLableActivity;
import com.braralin.supplychain3.bean.CustLableDetailBean;
import com.braralin.supplychain3.bean.ParaValue2Bean;
import com.braralin.supplychain3.bean.ParaValueBean;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.widget.FlowLayout;

import java.util.List;

public class CustomerLableDetailTabListFragment extends MVPBaseFragment<CustomerLableDetailTabListContract.View, CustomerLableDetailTabListPresenter> implements
        CustomerLableDetailTabListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, CustomerLableDetailTabListAdapter.OnChildClick {
    private String mTab;
    private CustomerLableDetailTabListAdapter mAdapter;
    private Unbinder unbinder;
    private RefreshUtils mRefreshUtils;
    public static final int RQ_SELECT = 1011;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private List<CustLableDetailBean.DicBean.DataBean.ParaCategoryListBean> mDatas;
    private int positon;

    private CustLableDetailBean.DicBean.DataBean mDataBean;
    private String mData_id;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.in_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initData must run before initView, which passes mTab to the presenter and shows mDatas;
        // both values are read from the arguments.
        initData();
        initView();

        return rootView;
    }

    /**
     * The arguments are read back in initData. putSerializable accepts the row bean only because
     * its type is Serializable.
     */
    public static CustomerLableDetailTabListFragment getInstance(int positon, String tab, CustLableDetailBean.DicBean.DataBean bean,String data_id) {
        CustomerLableDetailTabListFragment fragment = new CustomerLableDetailTabListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putString("data_id", data_id);
        bundle.putInt("position", positon);
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        // Pull-to-refresh is disabled. Refreshes reach this fragment through onRefresh, which the
        // tab activity calls when the tab is first shown.
        mSwipeRefreshLayout.setEnabled(false);
        mAdapter = new CustomerLableDetailTabListAdapter(this);
        mRefreshUtils = new RefreshUtils.Builder(getActivity())
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this).build();
        mPresenter.initParam(mRefreshUtils,mTab);
        // Shows the categories bundled in the arguments straight away, before any request
        // completes.
        mRefreshUtils.setOnRefreshSuccess(RefreshUtils.Load_Pull,mDatas,true);
        mAdapter.setOnItemChildClickListener(this);
    }

    private void initData() {
        mTab = getArguments().getString("tab");
        mData_id = getArguments().getString("data_id");
        mPresenter.setParams(mData_id);
        positon = getArguments().getInt("position");
        mDataBean  = (CustLableDetailBean.DicBean.DataBean) getArguments().getSerializable("bean");
        mDatas = mDataBean.getPara_CategoryList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the selection screen opened in onItemChildClick is
        // handled; cancelled results or other request codes leave the list unchanged.
        if (requestCode == RQ_SELECT && resultCode == Activity.RESULT_OK) {
            List<ParaValue2Bean> list = (List<ParaValue2Bean>) data.getSerializableExtra("list");
            mPresenter.requestUpdate(list,mDataBean,mData_id);
        }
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
    public void resultData(List<CustLableDetailBean.DicBean.DataBean> data) {
        // positon is this tab's index among the rows, set when the activity created the fragment,
        // so the returned list must be in the same order. For example, the third tab (position 2)
        // reads data.get(2).
        mDataBean =  data.get(positon);
        mDatas = mDataBean.getPara_CategoryList();
        mRefreshUtils.setOnRefreshSuccess(RefreshUtils.Load_Pull, mDatas, true);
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
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the row's adapter position, so bean is the category that was tapped.
        CustLableDetailBean.DicBean.DataBean.ParaCategoryListBean bean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_parent:
            Bundle bundle = new Bundle();
            bundle.putString("para_code", bean.getPara_code());
            bundle.putString("para_group_id2", mDataBean.getPara_group_id());
            bundle.putString("data_id", mData_id);
            bundle.putInt("show_mode", 2);
            Intent intent = new Intent(getActivity(), SelectCustomerLableActivity.class);
            intent.putExtras(bundle);
            // Starting the activity from the fragment with this request code delivers the
            // selection back to this fragment's onActivityResult.
            startActivityForResult(intent, RQ_SELECT);

            break;
        }
    }

    @Override
    public void OnChildClick(ParaValueBean bean, FlowLayout flowLayout, int position) {
        // The value's int ID is sent as text, so 42 becomes "42". It goes along with the flow
        // layout and the chip index that the adapter captured when it built the chip.
        mPresenter.requestDetele(bean.getID()+"",flowLayout,position);
    }
}
