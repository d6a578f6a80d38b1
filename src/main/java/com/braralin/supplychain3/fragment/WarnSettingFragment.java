/*
 * Shows settings one module at a time in a list whose rows can be tapped to change a value.
 * setData groups the incoming settings by module into mMap and returns the first setting of each
 * module, in input order, for a separate module list. getDataByIndex then fills the adapter with
 * one module's settings and inserts a title row before the first setting of each order type.
 * Tapping a row's days field opens a number dialog that writes the new value straight into that
 * setting bean, so edits live only in the adapter's data.
 */
package com.braralin.supplychain3.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.WdRightAdapter;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.bean.WdSetBean;
import com.braralin.supplychain3.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WarnSettingFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private WdRightAdapter mAdapter;
    private Map<String, List<SettingBean>> mMap;
    private String mType;
    View rootView;
    private String mTab;
    private WdSetBean mWdSetBean = new WdSetBean();

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * The type string is stored in the arguments and read back into mType when the view is first
     * created.
     */
    public static WarnSettingFragment getInstance(String type) {
        WarnSettingFragment mFragment = new WarnSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    public WdSetBean getWdSetBean() {
        return mWdSetBean;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only once; later calls return the cached rootView
        // together with its existing adapter and data.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.in_recycler_view, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initData();
            initView();
        }
        return rootView;
    }

    private void initView() {
        mSwipeRefreshLayout.setEnabled(false);//默认支持下拉刷新 不支持

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new WdRightAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundResource(R.color.transparent);
        mAdapter.setOnItemChildClickListener(this);
    }

    private void initData() {
        mType = getArguments().getString("type");
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public WdRightAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Needs the view to exist, since it ends by filling mAdapter. Each call rebuilds mMap from
     * scratch; the returned list keeps modules in input order because it is filled in the loop,
     * not from the sorted map. Empty input leaves the map empty and clears the list.
     */
    public List<SettingBean> setData(List<SettingBean> data) {
        List<SettingBean> left_tempList = new ArrayList<>();
        String firstModId = "";
        mMap = new TreeMap<>();
        for (SettingBean bean : data) {
            String module = bean.getModule();

            if (mMap.containsKey(module)) {
                List<SettingBean> value = mMap.get(module);
                value.add(bean);

            } else {
                // firstModId ends up as the first non-empty module name met; if the first module
                // is an empty string, the next new module is taken instead.
                if (TextUtils.isEmpty(firstModId)) {
                    firstModId = module;
                }
                left_tempList.add(bean);
                List<SettingBean> beans = new ArrayList<>();
                beans.add(bean);
                mMap.put(module, beans);
            }
        }
        getDataByIndex(firstModId);//默认显示右侧第一个数据
        return left_tempList;
    }

    /**
     * setData must have run first to create mMap, and modId must be one of its keys whenever the
     * map is not empty.
     */
    public void getDataByIndex(String modId) {
        List<SettingBean> tempList = new ArrayList<>();

        if (mMap.size() > 0) {
            List<SettingBean> settingBeen = mMap.get(modId);
            Map<String, SettingBean> temp_orderType = new TreeMap<>();//订单类型

            // A title bean holding only the type name goes before the first setting of each
            // web_type_id. For example, A(t1), B(t1), C(t2) gives [title t1, A, B, title t2, C].
            // Settings are not regrouped, so A(t1), C(t2), B(t1) gives [title t1, A, title t2, C,
            // B].
            for (SettingBean bean : settingBeen) {//根据订单类型，添加类型名称
                String web_type_id = bean.getWeb_type_id();
                if (!temp_orderType.containsKey(web_type_id)) {
                    SettingBean titleBean = new SettingBean();
                    titleBean.setType_name(bean.getType_name());
                    tempList.add(titleBean);

                    temp_orderType.put(web_type_id, bean);
                }
                tempList.add(bean);
            }
        }
        mAdapter.setNewData(tempList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.et_days:
                // The position indexes the adapter data, title rows included, so it points
                // straight at the tapped bean.
                SettingBean bean = mAdapter.getData().get(position);
                showNumDialog(bean, bean.getParameter_value());
                break;
        }
    }

    private void showNumDialog(final SettingBean bean, String qty) {
        FixNumDialogFragment changeNumDialog = new FixNumDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("qty", qty);
        bundle.putString("title", "请修改");
        bundle.putBoolean("int_or_double", false);

        changeNumDialog.setArguments(bundle);
        changeNumDialog.setOnDialogListener(new FixNumDialogFragment.OnDialogListener() {
            @Override
            public boolean onConfirm(String qty, String previousQty) {
                // Empty input is rejected by returning false; accepted text is stored unparsed as
                // the parameter value, and only the in-memory bean changes.
                if (TextUtils.isEmpty(qty)) {
                    ToastUtil.show(getActivity(), "未输入");
                    return false;
                } else {
                    bean.setParameter_value(qty);
                    mAdapter.notifyDataSetChanged();
                    return true;
                }
            }
        });

        // The dialog is shown through the activity's framework fragment manager, not the support
        // one.
        changeNumDialog.show(getActivity().getFragmentManager(), "ChangeNumDialog");
    }

}
