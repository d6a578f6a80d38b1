/*
 * Builds the sales home screen: a two-column grid of menu tiles filled from a fixed list, and a
 * second tab that hosts a PurchaseFragment in a frame layout. The two tab labels call changTable2
 * to swap which of the grid and the frame is visible, and the child fragment is attached the first
 * time the second tab is chosen. Tile clicks and the add button put an order type and related
 * flags into the shared bundle. They then hand the target activity, a permission code and an
 * action name to LimitDialog.checkLimit. A banner list fetched through ApiHelper is passed to the
 * grid adapter once the request succeeds with data.
 */
package com.braralin.supplychain3.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CashPayListActivity;
import com.braralin.supplychain3.activity.CommonApproveListActivity;
import com.braralin.supplychain3.activity.GoodsCategoryListActivity;
import com.braralin.supplychain3.activity.OrderEditActivity;
import com.braralin.supplychain3.activity.ReportWebActivity;
import com.braralin.supplychain3.adapter.SaleGridAdapter;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.BannerBean;
import com.braralin.supplychain3.bean.CashPayListBean;
import com.braralin.supplychain3.bean.OrderListBean;
import com.braralin.supplychain3.bean.SaleGridBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class SaleFragment extends BaseFragment implements IItemClick {

    /**
     * Tiles in display order; onItemClick reads the tile title from here, so each entry's title
     * must match a case label there exactly.
     */
    private List<SaleGridBean> list = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private View rootView;
    private SaleGridAdapter adapter;
    /**
     * One Bundle is reused for every launch, so keys put by an earlier click stay in it; for
     * example the 预收款单 branch sets isPre but not approvedState, so approvedState keeps whatever a
     * previous click stored.
     */
    private Bundle bundle = new Bundle();
    private FrameLayout mFrameLayout;
    private PurchaseFragment mPurchaseFragment;
    private TextView mTv_switch1;
    private TextView mTv_switch2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is cached, so returning to this fragment reuses the same view; without
        // the guard initView would append the tiles to list a second time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sale, container, false);
            initView();
            initTable();
        }
        return rootView;
    }


    private void initTable() {
        // Created once here, and added to the child fragment manager only on the first switch to
        // the second tab.
        mPurchaseFragment=new PurchaseFragment();
        mFrameLayout = rootView.findViewById(R.id.frameLayout);
        mTv_switch1 = rootView.findViewById(R.id.tv_switch1);
        mTv_switch2 = rootView.findViewById(R.id.tv_switch2);

        mTv_switch1.setOnClickListener(this);
        mTv_switch2.setOnClickListener(this);

        // Starts on the first tab, with the grid shown and the frame hidden.
        changTable2(false);
    }

    private void initView() {
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        rootView.findViewById(R.id.btn_add).setOnClickListener(this);

        rootView.findViewById(R.id.tv_title).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_title).setVisibility(View.VISIBLE);

        list.add(new SaleGridBean(R.drawable.ic_sale_input, "订单录入", "新增订单、查看"));
        list.add(new SaleGridBean(R.drawable.ic_sale_delivergoods, "销售发货", "新增、跟单发货"));

        // Both branches add the same five titles in the same order, so the position-to-title
        // mapping does not change; under isHK most of these tiles get gray icons, and the matching
        // click cases check checkIsHK before opening anything.
        if (!BaseConfig.isHK()) {
            list.add(new SaleGridBean(R.drawable.ic_sale_receivable, "应收账单", "您的应收账单"));
            list.add(new SaleGridBean(R.drawable.ic_sale_receivables, "收款单", "您的收款单"));
            list.add(new SaleGridBean(R.drawable.ic_sale_precash, "预收款单", "您的预收款单"));
            list.add(new SaleGridBean(R.drawable.ic_sale_clientinformation, "客户资料", "客户的身份资料"));
            list.add(new SaleGridBean(R.drawable.ic_sale_salesreport, "销售报表", "销售报表详情"));

        } else {
            list.add(new SaleGridBean(R.drawable.ic_sale_receivable_gray, "应收账单", "您的应收账单"));
            list.add(new SaleGridBean(R.drawable.ic_sale_receivables_gray, "收款单", "您的收款单"));
            list.add(new SaleGridBean(R.drawable.ic_sale_receivables_gray, "预收款单", "您的预收款单"));

            list.add(new SaleGridBean(R.drawable.ic_sale_clientinformation, "客户资料", "客户的身份资料"));
            list.add(new SaleGridBean(R.drawable.ic_sale_salesreport_gray, "销售报表", "销售报表详情"));
        }

        // Appended last, so it sits after the five finance and customer tiles.
        if (BaseConfig.isJYL()) {
            list.add(new SaleGridBean(R.drawable.ic_sale_goods, "上架商品", "新增上架商品"));
        }

        adapter = new SaleGridAdapter(getActivity(), list);
        mRecyclerView.setAdapter(adapter);
        adapter.setIItemClick(this);
        // Adapter position 0 is not a tile (onItemClick maps position p to list index p - 1) and
        // spans both columns; each tile takes one column, so seven tiles fill positions 1 to 7 as
        // rows 1-2, 3-4, 5-6 and 7.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? layoutManager.getSpanCount() : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);

        // Started after the adapter exists, since the success callback writes into adapter.
        requestGetAppBanner();
    }

    /**
     * isIn true shows the frame with the child fragment and hides the grid; false does the
     * reverse, and the selected state of the two tab labels follows the visible pane.
     */
    private void changTable2(boolean isIn) {
        mFrameLayout.setVisibility(isIn ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(isIn ? View.GONE : View.VISIBLE);

        mTv_switch1.setSelected(!isIn);
        mTv_switch2.setSelected(isIn);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Opens order entry with the Add action under permission code 0202, the same code
                // the 订单录入 tile uses with Select.
                bundle.putString("orderType", "CustOrder");
                LimitDialog.checkLimit(getActivity(), OrderEditActivity.class, bundle, "0202", "Add");
                break;
            case R.id.tv_switch1:
                changTable2(false);
                break;
            case R.id.tv_switch2:
                changTable2(true);

                // The isAdded check keeps repeated taps on the second tab from adding the same
                // fragment instance twice, which the fragment manager rejects with an exception.
                if(!mPurchaseFragment.isAdded()){
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.frameLayout, mPurchaseFragment);
                    fragmentTransaction.commit();
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Subtracts one because adapter position 0 is not a tile; clicks are expected only from
        // tile positions, since position 0 would give index -1.
        SaleGridBean bean = list.get(position - 1);
        // Dispatches on the tile title, so renaming a title in initView without updating its case
        // here sends the click to the default branch.
        switch (bean.getSaleTitle()) {
            case "订单录入":
                bundle.putString("orderType", "CustOrder");
                bundle.putBoolean("approvedState", false);
                bundle.putSerializable("BasicDataListBean", new OrderListBean());
                LimitDialog.checkLimit(getActivity(), CommonApproveListActivity.class, bundle, "0202", "Select");
                break;
            case "销售发货":
                bundle.putString("orderType", "Shipper");
                bundle.putBoolean("approvedState", false);
                bundle.putSerializable("BasicDataListBean", new OrderListBean());
                LimitDialog.checkLimit(getActivity(), CommonApproveListActivity.class, bundle, "0204", "Select");

                break;
            case "应收账单":
                // The finance and report tiles open only when checkIsHK returns false; 客户资料 has no
                // such check and opens in both modes.
                if (!BaseConfig.checkIsHK(getActivity())) {
                    bundle.putString("orderType", "ActReceivable");
                    bundle.putBoolean("approvedState", false);
                    bundle.putSerializable("BasicDataListBean", new OrderListBean());
                    LimitDialog.checkLimit(getActivity(), CommonApproveListActivity.class, bundle, "0401", "Select");
                }
                break;
            case "收款单":
                if (!BaseConfig.checkIsHK(getActivity())) {
                    bundle.putString("orderType", "Cash");
                    bundle.putBoolean("approvedState", false);
                    // isPre false selects receipts; the 预收款单 case uses the same activity and
                    // permission code 0402 with isPre true.
                    bundle.putBoolean("isPre", false);
                    bundle.putSerializable("BasicDataListBean", new CashPayListBean());
                    LimitDialog.checkLimit(getActivity(), CashPayListActivity.class, bundle, "0402", "Select");
                }

                break;
            case "预收款单":
                if (!BaseConfig.checkIsHK(getActivity())) {
                    bundle.putString("orderType", "Cash");
                    bundle.putBoolean("isPre", true);
                    bundle.putSerializable("BasicDataListBean", new CashPayListBean());
                    LimitDialog.checkLimit(getActivity(), CashPayListActivity.class, bundle, "0402", "Select");
                }

                break;
            case "客户资料":
                // The customer list takes an int type in the bundle instead of orderType.
                bundle.putInt("type", CRMListActivity.TYPE_CUST);
                LimitDialog.checkLimit(getActivity(), CRMListActivity.class, bundle, "0605", "Select");

                break;
            case "销售报表":
                if (!BaseConfig.checkIsHK(getActivity())) {
                    bundle.putString("tag", "report");
                    LimitDialog.checkLimit(getActivity(), ReportWebActivity.class, bundle, "0801004", "Select");
                }
                break;
            case "上架商品":
                LimitDialog.checkLimit(getActivity(), GoodsCategoryListActivity.class, bundle, "0619", "Select");
                break;
            default:
                if (BaseConfig.checkIsHK(getActivity())) {
                }
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Requests the banner list through the routing call: credentials and methodType go as
     * top-level parameters, and the method-specific fields are packed as a JSON string under
     * paramJson.
     */
    private void requestGetAppBanner() {
        // 参数
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetAppBannerList");
        // 自定义字段
        String[] typeList = {"sal"};
        // A one-element array holding "sal" selects the banner type for this screen; Gson writes
        // it as a JSON array.
        paramJson.put("banner_typeList", typeList);
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        ApiHelper.getInstance(getActivity()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                Result<List<BannerBean>> result = GsonType.fromJsonArray(resultStr, BannerBean.class);
                // The adapter is updated only when the result reports success and isListEnable
                // accepts the data list; on failure or a network error the adapter is left as it
                // was.
                if (result.isSuccess1() && CommonUtil.isListEnable(result.getDataList())) {
                    adapter.setBannerData(result.getDataList());
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
            }
        });
    }
}
