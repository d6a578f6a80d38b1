/*
 * Shows pending approvals grouped into eight fixed business categories. The top list shows each
 * category with its total, and a three-column grid below shows the selected category's items. On
 * creation the activity binds its views and asks the presenter to load data. The presenter later
 * calls resultBaseList with raw rows, and init folds those rows into per-category totals and
 * detail lists. Both lists share that one grouped list, so clicking a category records the
 * highlighted index in the category adapter and swaps the grid's adapter to that category's detail
 * items.
 */
package com.braralin.supplychain3.mvp_body.approved;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.ApprovedDetailAdapter;
import com.braralin.supplychain3.adapter.ApprovedListAdapter;
import com.braralin.supplychain3.bean.ApprovedBean;
import com.braralin.supplychain3.bean.AprrovedBaseBean;
import com.braralin.supplychain3.bean.AprrovedDetailBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ApprovedActivity extends MVPBaseActivity<ApprovedContract.View, ApprovedPresenter> implements ApprovedContract.View {
    @BindView(R.id.recyclerView_base)
    RecyclerView recyclerView_base;
    @BindView(R.id.recyclerView_detail)
    RecyclerView recyclerView_detail;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved);
        // Views must be bound before the presenter call below, because the result callback writes
        // into both RecyclerViews.
        ButterKnife.bind(this);
        // Starts the network load; the results arrive later through resultBaseList.
        mPresenter.uPdataUi();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        // Only the back button is wired to this handler, and it closes the screen.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
        }
    }

    @Override
    public void resultBaseList(List<ApprovedBean.DataListBean> dataList) {
        // The grouped list always holds eight entries in fixed order, even when dataList is empty,
        // so get(0) below always finds an entry and the grid opens on the first category.
        final List<AprrovedBaseBean> aprrovedBaseBean = init(dataList);
        // The adapter gets the same grouped list the click handler reads, so the positions it
        // reports index straight into that list.
        final ApprovedListAdapter baseAdapter = new ApprovedListAdapter(aprrovedBaseBean,ApprovedActivity.this);
        recyclerView_base.setLayoutManager(new LinearLayoutManager((this)));
        recyclerView_base.setAdapter(baseAdapter);
        final ApprovedDetailAdapter dAdapter = new ApprovedDetailAdapter(this,aprrovedBaseBean.get(0).getDetaillist());
        // Created once and reused on each click, so the grid keeps three columns whenever its
        // adapter is replaced.
        final GridLayoutManager layoutManager = new GridLayoutManager(ApprovedActivity.this,3);
        recyclerView_detail.setLayoutManager(layoutManager);
        recyclerView_detail.setAdapter(dAdapter);
        baseAdapter.setmOnItemClickListener(new ApprovedListAdapter.OnItemClickListener() {//item的点击事件
            @Override
            public void onItemClick(View view, int position) {//参数view的是被点击的View
                Log.d("edison", "OnChildClick: "+aprrovedBaseBean.get(position).getBaseNumber());
                baseAdapter.setSelectedPosition(position);//因为点击过后需要显示选中状态，所以这里需要记录一下选中的下标
                baseAdapter.notifyDataSetChanged();//更新UI
                // A fresh adapter is built per click from the clicked category's own detail list;
                // a category with no rows gives an empty grid.
                ApprovedDetailAdapter detailAdapter = new ApprovedDetailAdapter(ApprovedActivity.this,aprrovedBaseBean.get(position).getDetaillist());
                recyclerView_detail.setLayoutManager(layoutManager);
                recyclerView_detail.setAdapter(detailAdapter);
            }

            @Override
            public void onItemLongClick(View view, int position) {//参数view的是被点击的View
            }
        });}
    /**
     * Folds raw rows into the eight categories by matching each row's module id to a fixed index;
     * ids that match no case are skipped. Each matching row adds its quantity to that category's
     * total and appends one detail item with its type name and quantity. For example, two PUR rows
     * with quantities 3 and 5 leave entry 0 with total 8 and two detail items. Expects dataList to
     * be non-null.
     */
    private List<AprrovedBaseBean> init(List<ApprovedBean.DataListBean> dataList) {
        List<AprrovedBaseBean> abList = new ArrayList<>();
        // The order of these entries fixes the index each case below writes to: PUR 0, SAL 1, INV
        // 2, SFC 3, QUC 4, CRM 5, FIN 6, SYS 7. Change both together.
        abList.add(new AprrovedBaseBean("采购",0,new ArrayList<AprrovedDetailBean>()));
        abList.add(new AprrovedBaseBean("销售",0,new ArrayList<AprrovedDetailBean>()));
        abList.add(new AprrovedBaseBean("库存",0,new ArrayList<AprrovedDetailBean>()));
        abList.add(new AprrovedBaseBean("生产",0,new ArrayList<AprrovedDetailBean>()));
        abList.add(new AprrovedBaseBean("质检",0,new ArrayList<AprrovedDetailBean>()));
        abList.add(new AprrovedBaseBean("CRM",0,new ArrayList<AprrovedDetailBean>()));
        abList.add(new AprrovedBaseBean("金融服务",0,new ArrayList<AprrovedDetailBean>()));
        abList.add(new AprrovedBaseBean("系统",0,new ArrayList<AprrovedDetailBean>()));
        for (int i = 0; i < dataList.size(); i++) {
            ApprovedBean.DataListBean approvedBean = dataList.get(i);
            switch(approvedBean.getMod_id()){
                case "PUR":
                    AprrovedBaseBean bean = abList.get(0);
                    int total = bean.getBaseNumber()+approvedBean.getQuantity();
                    bean.setBaseNumber(total);
                    bean.getDetaillist().add(new AprrovedDetailBean(approvedBean.getWeb_type_name(),approvedBean.getQuantity()));
                    // The bean was already changed in place through its reference, so this set
                    // stores the same object back at its index.
                    abList.set(0,bean);
                    break;
                case "SAL":
                    AprrovedBaseBean bean2 = abList.get(1);
                    int total2 = bean2.getBaseNumber()+approvedBean.getQuantity();
                    bean2.setBaseNumber(total2);
                    bean2.getDetaillist().add(new AprrovedDetailBean(approvedBean.getWeb_type_name(),approvedBean.getQuantity()));
                    abList.set(1,bean2);
                    break;
                case "INV":
                    AprrovedBaseBean bean3 = abList.get(2);
                    int total3 = bean3.getBaseNumber()+approvedBean.getQuantity();
                    bean3.setBaseNumber(total3);
                    bean3.getDetaillist().add(new AprrovedDetailBean(approvedBean.getWeb_type_name(),approvedBean.getQuantity()));
                    abList.set(2,bean3);
                    break;
                case "SFC":
                    AprrovedBaseBean bean4 = abList.get(3);
                    int total4 = bean4.getBaseNumber()+approvedBean.getQuantity();
                    bean4.setBaseNumber(total4);
                    bean4.getDetaillist().add(new AprrovedDetailBean(approvedBean.getWeb_type_name(),approvedBean.getQuantity()));
                    abList.set(3,bean4);
                    break;
                case "QUC":
                    AprrovedBaseBean bean5 = abList.get(4);
                    int total5 = bean5.getBaseNumber()+approvedBean.getQuantity();
                    bean5.setBaseNumber(total5);
                    bean5.getDetaillist().add(new AprrovedDetailBean(approvedBean.getWeb_type_name(),approvedBean.getQuantity()));
                    abList.set(4,bean5);
                    break;
                case "CRM":
                    AprrovedBaseBean bean6 = abList.get(5);
                    int total6 = bean6.getBaseNumber()+approvedBean.getQuantity();
                    bean6.setBaseNumber(total6);
                    bean6.getDetaillist().add(new AprrovedDetailBean(approvedBean.getWeb_type_name(),approvedBean.getQuantity()));
                    abList.set(5,bean6);
                    break;
                case "FIN":
                    AprrovedBaseBean bean7 = abList.get(6);
                    int total7 = bean7.getBaseNumber()+approvedBean.getQuantity();
                    bean7.setBaseNumber(total7);
                    bean7.getDetaillist().add(new AprrovedDetailBean(approvedBean.getWeb_type_name(),approvedBean.getQuantity()));
                    abList.set(6,bean7);
                    break;
                case "SYS":
                    AprrovedBaseBean bean8 = abList.get(7);
                    int total8 = bean8.getBaseNumber()+approvedBean.getQuantity();
                    bean8.setBaseNumber(total8);
                    bean8.getDetaillist().add(new AprrovedDetailBean(approvedBean.getWeb_type_name(),approvedBean.getQuantity()));
                    abList.set(7,bean8);
                    break;
            }
        }
        Log.d("edison", "init: "+abList.size());
        return abList;
    }
}
