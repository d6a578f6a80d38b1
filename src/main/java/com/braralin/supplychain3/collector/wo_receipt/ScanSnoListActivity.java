/*
 * Splits the comma-separated "serial_no" extra into rows that all start out selected. The user can
 * toggle single rows, select or clear all at once, and delete rows. Confirming returns the
 * selected serial numbers joined by commas under the same key, with RESULT_OK. onCreate runs
 * initData, then initView, which creates the adapter, then getListData, which fills it. That order
 * is required. An input that yields no entries closes the screen at once.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.collector.wo_receipt.adapter.SnoAdapter;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ScanSnoListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private SnoAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Wraps the recycler view and adapter. This screen uses it only to remove deleted rows.
     */
    private RefreshUtils mRefreshUtils;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.cb_checkAll)
    CheckBox mCbCheckAll;
    @BindView(R.id.tv_total)
    TextView mTvTotal;

    /**
     * The raw comma-separated input read from the intent in initData.
     */
    private String mSerial_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_sno_list);
        ButterKnife.bind(this);
        initData();
        initView();
        getListData();
    }

    private void getListData() {
        // For example, "A1,B2,C3" gives three rows, all selected, and the total line shows 3 in
        // all and 3 selected.
        List<String> strings = StringUtil.toSplitList(mSerial_no, ",");
        if (CommonUtil.isListEnable(strings)) {
            List<ScreenBean> temp = new ArrayList<>();
            for (String string : strings) {
                ScreenBean bean = new ScreenBean(string);
                bean.setSelect(true);
                temp.add(bean);
            }
            mAdapter.setNewData(temp);
            updateTotal();
        } else {
            // Finishing without setResult leaves the default RESULT_CANCELED, so the caller's
            // value is unchanged.
            finish();
        }
    }

    /**
     * Counts the selected rows by walking the data. The total comes from the adapter's item count,
     * and both numbers are written to mTvTotal.
     */
    private void updateTotal() {
        int count = 0;
        for (ScreenBean bean : mAdapter.getData()) {
            if (bean.isSelect()) {
                count++;
            }
        }
        ViewUtils.setText(mTvTotal, "共" + mAdapter.getItemCount() + "，已选" + count);
    }

    private void initData() {
        mSerial_no = getIntent().getStringExtra("serial_no");
    }

    private void initView() {
        mBtnRight1.setVisibility(View.VISIBLE);
        ViewUtils.setText(mTvTitle, "序列号");
        mAdapter = new SnoAdapter();
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, null)
                .initAdapter(mAdapter)
                .build();
        mAdapter.setOnItemChildClickListener(this);
        mBtnRight1.setText("确定修改");
        // The checkbox is checked before its listener is attached, so this initial state does not
        // trigger chooseAll.
        mCbCheckAll.setChecked(true);
        mCbCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                chooseAll(b);
            }
        });
    }

    /**
     * Sets every row to the checkbox state, then redraws and recounts. Toggling single rows does
     * not change the checkbox back.
     */
    private void chooseAll(boolean b) {
        for (ScreenBean bean : mAdapter.getData()) {
            bean.setSelect(b);
        }
        mAdapter.notifyDataSetChanged();
        updateTotal();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Collects the selected names in their current row order. For example, A1 selected, B2
            // cleared and C3 selected give "A1,C3". Deleted rows are left out.
            case R.id.btn_right1:
                List<String> temp = new ArrayList<>();
                for (ScreenBean bean : mAdapter.getData()) {
                    if (bean.isSelect()) {
                        temp.add(bean.getName());
                    }
                }
                String serial_no = StringUtil.toListSplit(temp, ",");
                Intent intent = new Intent();
                intent.putExtra("serial_no", serial_no);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is taken by position before the switch, so the position must still be valid in
        // the adapter's data.
        ScreenBean bean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_mark:
                // Flips just this row's selection and redraws the list.
                bean.setSelect(!bean.isSelect());
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_delete:
                // Removal goes through RefreshUtils, and updateTotal below then reflects the
                // smaller count.
                mRefreshUtils.removeItem(position);
                break;
        }
        // Runs after every child click, whatever the id, so the totals stay current.
        updateTotal();
    }
}
