/*
 * Shows one stock item's summary and, below it, a per-location breakdown loaded from the server.
 * The item arrives as a serialized InventoryBean.DataListBean under "DataListBean"; onCreate binds
 * the views, reads that bean, fills the header text, then asks for GetInventoryList details for
 * the item's part_id. A successful response replaces mList and builds a non-scrolling RecyclerView
 * with InventoryDetailListAdapter, whose rows each nest their own lot list.
 */
package com.braralin.supplychain3.mvp_body.inventory;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;

/**
 * 库存详情
 */
public class InventoryDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.tv_quantity)
    TextView mTvQuantity;
    @BindView(R.id.tv_part_id)
    TextView mTvPartId;
    @BindView(R.id.tv_unit_name)
    TextView mTvUnitName;
    @BindView(R.id.tv_specification)
    TextView mTvSpecification;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private Context mContext;
    //传递过来的父对象
    private InventoryBean.DataListBean mBean = new InventoryBean.DataListBean();
    //子对象集合
    private List<InventoryBean.DataListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory);
        ButterKnife.bind(this);
        mContext = this;
        // initData must run before setView and the request, because both read mBean.
        initData();
        setView();
        requestGetInventoryList();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Precondition: the starting intent carries extras holding this key, as
        // InventoryListActivity.onItemClick supplies.
        mBean = (InventoryBean.DataListBean) bundle.getSerializable("DataListBean");
    }

    private void setView() {
        ViewUtils.setText(mTvTitle, "库存详情");
        ViewUtils.setText(mTvDescription, mBean.getDescription());
        // Quantity is shown through ConvertUtils.roundAmtStr rather than as the raw value.
        ViewUtils.setText(mTvQuantity, ConvertUtils.roundAmtStr(mBean.getQuantity()));
        ViewUtils.setText(mTvPartId, mBean.getPart_id());
        ViewUtils.setText(mTvUnitName, mBean.getUnit_name());
        ViewUtils.setText(mTvSpecification, mBean.getSpecification());
    }

    /**
     * 查询网络数据
     */
    private void requestGetInventoryList() {
        TreeMap<String, Object> objCondition = new TreeMap<>();
        // "Y" asks for the detailed breakdown of this one part_id.
        objCondition.put("isDetails", "Y");
        objCondition.put("part_id", mBean.getPart_id());
        //拼接为一个大json
        TreeMap<String, Object> paramJson = new TreeMap<>();
        // The condition map is serialized to a string, placed under "objCondition", and that map
        // is serialized again into "paramJson", so the server receives JSON nested inside JSON.
        paramJson.put("objCondition", GsonUtil.GsonString(objCondition));
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetInventoryList");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        // Only the first page, of up to 10 rows, is requested; no further pages are loaded on this
        // screen.
        params.put("PageIndex", 0);
        params.put("PageSize", "10");

        LoadingDialog.getInstance().show(mContext, "正在加载...", false);
        ApiHelper.getInstance(mContext).requestExecuteRouteWithPage(
                params, new Json2BeanCallBack<InventoryBean>() {
                    @Override
                    public void onResultBean(InventoryBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        // A non-zero resState is routed into onFailure with the server message, so
                        // errors from the server and from the network are shown the same way.
                        if (bean.getResState() != 0) {
                            onFailure(null, new Exception(bean.getResMessage()));
                            return;
                        }
                        // The list is replaced, not appended to, and a fresh adapter is built for
                        // it.
                        mList = bean.getDataList();
                        setAdapter();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(mContext, t);
                    }
                });
    }

    private void setAdapter() {
        InventoryDetailListAdapter adapter = new InventoryDetailListAdapter(mList, this);
        //设置布局管理器
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(llm);
        //设置Adapter
        mRecyclerView.setAdapter(adapter);
    }
}
