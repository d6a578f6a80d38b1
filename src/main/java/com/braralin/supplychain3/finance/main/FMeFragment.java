/*
 * Builds a fragment with a vertical RecyclerView of text menu entries, topped by a header showing
 * two fixed amount labels. onCreateView runs initView, initData and setView once, in that order,
 * because setView needs the RecyclerView found by initView and the titles filled in by initData. A
 * row click looks up the title string by position, and gotoActivity switches on that exact text to
 * open the matching screen, so the strings in mList drive the whole menu.
 */
package com.braralin.supplychain3.finance.main;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.RegisterCompanyMessageActivity;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.finance.cooperation.FCooperationListActivity;
import com.braralin.supplychain3.finance.login.FLoginActivity;
import com.braralin.supplychain3.mvp_body.addcustcard.CustBankListActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.FinishActivityManager;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FMeFragment extends BaseFragment
        implements BaseQuickAdapter.OnItemClickListener {

    private View mRootView;
    private RecyclerView mRecyclerView;
    private FMeAdapter mFMeAdapter;

    /**
     * Menu titles in display order. Each entry's text is both the label shown and the key that
     * gotoActivity matches on a click.
     */
    private List<String> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls and setup runs only the first time.
        // Because initData appends to mList, running it again would add every title a second time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_f_me, container, false);
            initView();
            initData();
            setView();
        }

        return mRootView;
    }

    private void initView() {
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
    }

    private void initData() {
        mList.add("认证资料");
        mList.add("我的银行卡");
        mList.add("历史订单");
        // The cooperation entry is added only when the stored user type is 1, so the positions of
        // the entries after it shift by one depending on the user.
        if (SPUtil.getUserType() == 1) {
            mList.add("协同关系");
        }
        mList.add("设置");
        mList.add("退出登录");
    }

    private void setView() {
        mFMeAdapter = new FMeAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mFMeAdapter);
        // The header is added after setAdapter. It comes from a separate layout and is not one of
        // the mList entries.
        mFMeAdapter.addHeaderView(getHeaderView());
        mFMeAdapter.setOnItemClickListener(this);
    }

    private View getHeaderView() {
        // The RecyclerView's parent is passed only so the header gets proper layout params.
        // attachToRoot is false because the adapter attaches the header itself.
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_f_me_head_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tv_return_funds = (TextView) view.findViewById(R.id.tv_return_funds);
        TextView tv_my_assets = (TextView) view.findViewById(R.id.tv_my_assets);

        ViewUtils.setText(tv_return_funds, "代还资金\n￥1000.00");
        ViewUtils.setText(tv_my_assets, "我的资产\n￥100.00");

        return view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into mList, so it must line up with the list
        // the adapter was built from.
        String title = mList.get(position);
        gotoActivity(title);
    }

    private void gotoActivity(String title) {
        // Matching is by exact string, so a label changed in initData must also be changed here,
        // or its row stops navigating.
        switch (title) {
            case "认证资料":
                CommonUtil.gotoActivity(getActivity(), RegisterCompanyMessageActivity.class);
                break;
            case "我的银行卡":
                // The bank card list screen receives orderType set to BankCard through this
                // bundle.
                Bundle bundle2 = new Bundle();
                bundle2.putString("orderType", "BankCard");
                CommonUtil.gotoActivity(getActivity(), CustBankListActivity.class, bundle2);
                break;
            case "协同关系":
                CommonUtil.gotoActivity(getActivity(), FCooperationListActivity.class);
                break;
            case "退出登录":
                // Logging out opens the login screen first and then asks the shared activity
                // manager to finish FMainActivity.
                CommonUtil.gotoActivity(getActivity(), FLoginActivity.class);
                FinishActivityManager.getManager().finishActivity(FMainActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
