/*
 * Builds a two-column grid of purchasing shortcuts and routes each tap to a list or edit screen
 * through LimitDialog.checkLimit. initView fills list once, picks icons by BaseConfig.isHK and
 * appends one extra tile when BaseConfig.isJYL, then hands list to PurchaseGridAdapter, which
 * reports taps back to onItemClick. onItemClick reads that same list by adapter position minus one
 * and matches the tile by its title text. After the grid is set up, requestGetAppBanner asks the
 * route service for banners and pushes any returned entries into the adapter.
 */
package com.braralin.supplychain3.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CashPayListActivity;
import com.braralin.supplychain3.activity.CommonApproveListActivity;
import com.braralin.supplychain3.activity.OrderEditActivity;
import com.braralin.supplychain3.activity.PartListActivity;
import com.braralin.supplychain3.activity.VendorListActivity;
import com.braralin.supplychain3.adapter.PurchaseGridAdapter;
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

public class PurchaseFragment extends BaseFragment implements IItemClick {
    /**
     * Tile data in grid order; it is filled only in initView and read by title in onItemClick, so
     * a title added there needs a matching case label below to open anything.
     */
    private List<SaleGridBean> list = new ArrayList<>();
    private View rootView;
    private PurchaseGridAdapter adapter;
    /**
     * Reused across btn_right taps, so orderType is overwritten on each tap rather than adding new
     * keys; onItemClick builds its own Bundle instead.
     */
    private Bundle bundle = new Bundle();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the cached view keeps initView from running again when the fragment's view is
        // recreated; a second run would append every tile to list a second time.
        if (null != rootView) return rootView;
        rootView = inflater.inflate(R.layout.fragment_purchase, container, false);
        initView();
        return rootView;
    }

    private void initView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        rootView.findViewById(R.id.tv_shoppingCart).setOnClickListener(this);
        rootView.findViewById(R.id.btn_right).setOnClickListener(this);
        rootView.findViewById(R.id.rl_title).setVisibility(View.GONE);
        list.add(new SaleGridBean(R.drawable.ic_sale_input, "采购订单", "新增订单、查看"));
        list.add(new SaleGridBean(R.drawable.ic_sale_delivergoods, "采购收货", "新增、跟单收货"));
        // Both branches add the same four titles in the same order, so the title matching in
        // onItemClick is unaffected; the HK branch only swaps in gray icons, and the matching
        // cases there act only when BaseConfig.checkIsHK returns false.
        if (!BaseConfig.isHK()) {
            list.add(new SaleGridBean(R.drawable.ic_sale_receivable, "应付账单", "您的应付账单"));
            list.add(new SaleGridBean(R.drawable.ic_purchase_payment, "付款单", "您的付款单"));
            list.add(new SaleGridBean(R.drawable.ic_purchase_prepay, "预付款单", "您的预付款单"));
            list.add(new SaleGridBean(R.drawable.ic_sale_clientinformation, "供应商资料", "供应商的身份资料"));
        } else {
            list.add(new SaleGridBean(R.drawable.ic_sale_receivable_gray, "应付账单", "您的应付账单"));
            list.add(new SaleGridBean(R.drawable.ic_purchase_payment_gray, "付款单", "您的付款单"));
            list.add(new SaleGridBean(R.drawable.ic_purchase_payment_gray, "预付款单", "您的预付款单"));
            list.add(new SaleGridBean(R.drawable.ic_sale_clientinformation, "供应商资料", "供应商的身份资料"));
        }
        // Appended last, so it never shifts the positions of the earlier tiles.
        if (BaseConfig.isJYL()) {
            list.add(new SaleGridBean(R.drawable.ic_purchase_goods, "物料维护", "新增物料维护"));
        }
        adapter = new PurchaseGridAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        adapter.setIItemClick(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first position fills the whole row and every later one takes a single
                // column, so positions 1 and 2 share the next row, 3 and 4 the one after.
                return position == 0 ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Started only after adapter is assigned, because the success callback writes banners
        // straight into adapter.
        requestGetAppBanner();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right:
                //创建采购订单
                bundle.putString("orderType", "PurchaseOrder");
                // The extras go to checkLimit together with OrderEditActivity, the code "0105" and
                // the action "Add"; the 采购订单 tile passes the same "0105" with "Select".
                LimitDialog.checkLimit(getActivity(), OrderEditActivity.class, bundle, "0105", "Add");
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // A fresh Bundle per tap keeps keys such as isPre or approvedState from one tile carrying
        // over into the next.
        Bundle bundle = new Bundle();
        // Adapter positions run one ahead of list indexes: tapping position 1 reads list entry 0,
        // the 采购订单 tile.
        SaleGridBean bean = list.get(position - 1);
        // Tiles are matched by title rather than index, so the isHK and isJYL differences in list
        // contents do not change which screen a tile opens.
        switch (bean.getSaleTitle()) {
            // The order-list cases each pass an orderType, approvedState false and an empty
            // OrderListBean under BasicDataListBean, differing only in the order type and the code
            // handed to checkLimit.
            case "采购订单":
                bundle.putString("orderType", "PurchaseOrder");
                bundle.putBoolean("approvedState", false);
                bundle.putSerializable("BasicDataListBean",new OrderListBean());
                LimitDialog.checkLimit(getActivity(), CommonApproveListActivity.class, bundle, "0105", "Select");
                break;
            case "采购收货":
                bundle.putString("orderType", "PurReceipt");
                bundle.putBoolean("approvedState", false);
                bundle.putSerializable("BasicDataListBean",new OrderListBean());
                LimitDialog.checkLimit(getActivity(), CommonApproveListActivity.class, bundle, "0107", "Select");
                break;
            case "应付账单":
                if (!BaseConfig.checkIsHK(getActivity())) {
                    bundle.putString("orderType", "ActPayable");
                    bundle.putBoolean("approvedState", false);
                    bundle.putSerializable("BasicDataListBean",new OrderListBean());
                    LimitDialog.checkLimit(getActivity(), CommonApproveListActivity.class, bundle, "0403", "Select");
                }
                break;
            case "付款单"://采购付款单
                if (!BaseConfig.checkIsHK(getActivity())) {
                    bundle.putString("orderType", "Payment");
                    bundle.putBoolean("isPre", false);
                    bundle.putSerializable("BasicDataListBean",new CashPayListBean());
                    bundle.putBoolean("approvedState", false);
                    LimitDialog.checkLimit(getActivity(), CashPayListActivity.class, bundle, "0404", "Select");
                }
                break;
            case "预付款单"://采购预付款单
                if (!BaseConfig.checkIsHK(getActivity())) {
                    bundle.putString("orderType", "Payment");
                    // 付款单 and 预付款单 both open CashPayListActivity with orderType Payment and code
                    // "0404"; the isPre flag is what distinguishes the two.
                    bundle.putBoolean("isPre", true);
                    bundle.putSerializable("BasicDataListBean",new CashPayListBean());

                    LimitDialog.checkLimit(getActivity(), CashPayListActivity.class, bundle, "0404", "Select");
                }

                break;
            case "供应商资料":
                // These two cases send an empty Bundle, with no orderType key.
                LimitDialog.checkLimit(getActivity(), VendorListActivity.class, bundle, "0607", "Select");
                break;
            case "物料维护":
                LimitDialog.checkLimit(getActivity(), PartListActivity.class, bundle, "0601", "Select");
                break;
            default:
                if (BaseConfig.checkIsHK(getActivity())) {
                }
                break;
        }
    }

    private void requestGetAppBanner() {
        // params carries the stored credentials and the route name GetAppBannerList; the method's
        // own arguments go into paramJson, which is serialized to a JSON string and nested under
        // the paramJson key.
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetAppBannerList");
        // Requests banners of the single type "pur".
        paramJson.put("banner_typeList", new String[]{"pur"});
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        ApiHelper.getInstance(getActivity()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String obj) {
                // The body is parsed as a list of BannerBean; adapter is updated only when
                // isSuccess1 reports success and CommonUtil.isListEnable accepts the list, so a
                // failed or empty reply leaves whatever banners the adapter already had.
                Result<List<BannerBean>> result = GsonType.fromJsonArray(obj, BannerBean.class);
                if (result.isSuccess1()) {
                    if (CommonUtil.isListEnable(result.getDataList())) {
                        adapter.setBannerData(result.getDataList());
                    }
                }
            }

            // Failures are ignored, so the grid simply stays without new banner data.
            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });

    }
}
