/*
 * Shows one material line, received as the "bean" extra, for editing, and returns the edited line.
 * onCreate turns the bean into six label/value rows and shows them through ScanLotBodyAdapter over
 * the shared list mList: material code, name and warehouse are fixed, while lot number, quantity
 * and remark can be edited. Saving copies the three editable values from that list back into the
 * bean and returns it with RESULT_OK. Back finishes with no result data.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.ScanLnoBody;
import com.braralin.supplychain3.collector.wo_receipt.adapter.ScanLotBodyAdapter;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.widget.MyButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料批号明细：物料只读，批号、数量、备注可改，保存后带回修改后的明细
 */
public class ScanLnoBodyActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btnConfirm)
    MyButton mBtnConfirm;

    /**
     * Line received from the caller and sent back on save. Its code, name and warehouse are
     * returned unchanged.
     */
    private ProductNewListBean mBean;
    /**
     * Rows shared with the adapter. Save reads values from these row objects, so an edit reaches
     * the bean only if the adapter writes it into its row.
     */
    private List<ScanLnoBody> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_lno_body);
        ButterKnife.bind(this);
        // The extra is required, because the calls below use mBean without a null check.
        mBean = (ProductNewListBean) getIntent().getSerializableExtra("bean");
        mTvTitle.setText("批号明细");
        mBtnRight1.setText("保存");
        mBtnRight1.setVisibility(View.VISIBLE);
        // The rows are fixed and local, so pull-to-refresh is switched off.
        mSwipeRefreshLayout.setEnabled(false);
        mList = new ArrayList<>();
        // Each row holds its bean field key, a label, the current value passed through
        // ifNullToStr, and a flag that is 0 on the three read-only rows and 1 on the editable
        // ones. onClick matches the key when it copies values back.
        mList.add(new ScanLnoBody("part_id", "物料代号", StringUtil.ifNullToStr(mBean.getPart_id()), 0));
        mList.add(new ScanLnoBody("description", "物料名称", StringUtil.ifNullToStr(mBean.getDescription()), 0));
        mList.add(new ScanLnoBody("location_name", "仓库", StringUtil.ifNullToStr(mBean.getLocation_name()), 0));
        mList.add(new ScanLnoBody("lot_no", "批号", StringUtil.ifNullToStr(mBean.getLot_no()), 1));
        mList.add(new ScanLnoBody("quantity", "数量", StringUtil.ifNullToStr(mBean.getQuantity()), 1));
        mList.add(new ScanLnoBody("remark", "备注", StringUtil.ifNullToStr(mBean.getRemark()), 1));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new ScanLotBodyAdapter(mList));
    }

    @OnClick({R.id.btn_right1, R.id.btn_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Finishes without setResult, so the caller gets RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.btn_right1:
                // Copies values by field key, so the part_id, description and location_name rows
                // are skipped. Any new editable row needs its own case here, or its edits are
                // dropped.
                for (ScanLnoBody body : mList) {
                    switch (body.getField()) {
                        case "lot_no":
                            mBean.setLot_no(body.getFieldValue());
                            break;
                        case "quantity":
                            mBean.setQuantity(body.getFieldValue());
                            break;
                        case "remark":
                            mBean.setRemark(body.getFieldValue());
                            break;
                    }
                }
                // The updated bean goes back under the same "bean" key that onCreate read.
                Intent intent = new Intent();
                intent.putExtra("bean", mBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
