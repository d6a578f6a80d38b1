/*
 * Lets the user pick a gender from a two-item list and returns the choice to the caller. A
 * GenderBean passed in the "selectItem" extra sets the adapter's select tag. Tapping a row marks
 * it, stores it, and finishes with result code 2331 and the bean under "selectItem".
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.GenderSelectListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.GenderBean;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列表的选择
 */

public class GenderSelectListActivity extends BaseActivity implements IItemClick {

    private RecyclerView recyclerView;
    private GenderSelectListAdapter adapter;
    private List<GenderBean> dataList = new ArrayList<>();
    /**
     * Starts as the caller's choice, which may be null, and is replaced by the tapped item before
     * returning.
     */
    private GenderBean selectItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_type_list2);
        initData();
        findView();
        initView();
        initAdapter();
        initListener();
    }

    private void initData() {
        selectItem = (GenderBean) getIntent().getSerializableExtra("selectItem");
        dataList.add(new GenderBean("0", "女"));
        dataList.add(new GenderBean("1", "男"));
    }

    private void findView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    private void initView() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("选择性别");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initAdapter() {
        adapter = new GenderSelectListAdapter(this, dataList);
        // Only an incoming choice sets a select tag on the adapter.
        if (selectItem != null) {
            adapter.setSelectTag(selectItem.getGenderId());
        }
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        adapter.setIItemClick(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.btn_back:
                // Finishing here sets no result, so the caller receives RESULT_CANCELED and no
                // data.
                finish();
                break;

        }
    }

    @Override
    public void onItemClick(int position) {
        adapter.setCheckItem(position);
        selectItem = adapter.getDataList().get(position);
        goBack();
    }

    private void goBack(){
        Intent intent = new Intent();
        intent.putExtra("selectItem",selectItem);
        // The caller must check for 2331, not RESULT_OK, to read the choice.
        setResult(2331,intent);
        finish();
    }
}
