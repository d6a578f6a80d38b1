/*
 * Turns a list of ScanSetBean sections into setting cards, one per row, where the row position
 * picks the header: row 0 shows the top bar and a label button, row 1 a second label button, and
 * later rows a numbered tag plus a name. Each card holds a nested list that does not scroll
 * vertically, fed by a new ScanSettingBodyListAdapter built for that row. The item's type string
 * decides which section controls are shown and what fills the name, split and sum texts. The
 * function id given at construction sets two flags and is the key for the enable code read from
 * SPHelper, which hides card content by position.
 */
package com.braralin.supplychain3.collector.wo_receipt.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.collector.wo_receipt.ScanSetBean;
import com.braralin.supplychain3.utils.SPHelper;

public class MultScanListAdapter extends BaseQuickAdapter<ScanSetBean, BaseViewHolder> {

    /**
     * Function id handed to every nested body adapter and used as the key when reading the stored
     * enable code.
     */
    private String funId;
    /**
     * True only for function ids 0312 and ch_0204; on higherlevel rows it hides the scan area, the
     * scan view and the set button.
     */
    private boolean onlyshowCombo = false;
    /**
     * True only for function id 0633, in which case only rows 1 and 2 keep a normal size.
     */
    private  boolean isFieldConfig = false;


    public MultScanListAdapter(String funId) {
        super(R.layout.item_root_scan_setting);
        this.funId = funId;
        onlyshowCombo = "0312".equals(funId) || "ch_0204".equals(funId);
        isFieldConfig = "0633".equals(funId);
    }

    /**
     * Binds one card. The result depends on getLayoutPosition as well as on the item, so the same
     * bean looks different at another position. Holders are recycled across positions, so the
     * position branches set all four header views on every call. A fresh body adapter and layout
     * manager are created on every bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, ScanSetBean item) {
        int position = helper.getLayoutPosition();
        // The content area's visibility comes from the enable code stored for funId, combined with
        // this row's position.
        loadEnableScanCode(helper, position);
        if (position == 0) {
            helper.setVisible(R.id.rl_top, true);
            helper.setVisible(R.id.v_tag, false);
            helper.setVisible(R.id.tv_name, false);
            helper.setText(R.id.btn_lable,"上级信息条码");
            helper.setVisible(R.id.btn_lable, true);
        } else if (position == 1) {
            helper.setVisible(R.id.rl_top, false);
            helper.setVisible(R.id.v_tag, false);
            helper.setVisible(R.id.tv_name, false);
            helper.setText(R.id.btn_lable,"组合条码");
            helper.setVisible(R.id.btn_lable, true);
        } else {
            helper.setVisible(R.id.rl_top, false);
            helper.setVisible(R.id.v_tag, true);
            helper.setVisible(R.id.tv_name, true);
            helper.setVisible(R.id.btn_lable, false);
            // From position 2 onward the tag shows the raw position, so the third row reads 2.
            helper.setText(R.id.v_tag, position + "");
        }

        LinearLayout rootView = helper.getView(R.id.root);
        if(isFieldConfig){
            // Other rows collapse to a 0x0 size instead of being removed. Every branch sets fresh
            // params because recycled rows keep the previous ones.
            if (position != 1 &&position != 2) {
                rootView.setLayoutParams(new LinearLayout.LayoutParams(0,0));
            }else{
                rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }else{
            rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        }



        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The position goes in as a string, for example 3 becomes "3", together with funId.
        ScanSettingBodyListAdapter bodyAdapter = new ScanSettingBodyListAdapter(position + "",funId);
        recyclerView.setAdapter(bodyAdapter);
        // Vertical scrolling is turned off so vertical drags go to the outer list and not to the
        // nested one.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The item's data list becomes the body rows of the freshly created adapter.
        bodyAdapter.setNewData(item.getDataList());
        // Type strings other than scan, control, higherlevel and part set none of the section
        // controls and no name text.
        if ("scan".equals(item.getType())) { //扫描字段显示
            helper.setVisible(R.id.ll_scan, false);
            helper.setVisible(R.id.ll_expand, true); //展开更多设置
            helper.setVisible(R.id.btn_sort, true);
            helper.setText(R.id.tv_name, "扫描字段显示");
        } else if ("control".equals(item.getType())) {//扫描控制项
            helper.setVisible(R.id.ll_expand, false);
            helper.setVisible(R.id.ll_scan, false);
            helper.setVisible(R.id.btn_sort, false);
            helper.setText(R.id.tv_name, "扫描控制项");

        } else if ("higherlevel".equals(item.getType())) {//上级信息条码
            // For the combo-only function ids the higherlevel row hides its scan controls.
            // Otherwise the scan area and the sort button are shown.
            if (onlyshowCombo) {
                helper.setVisible(R.id.ll_scan, false);
                helper.setVisible(R.id.rl_view_scan, false);
                helper.setVisible(R.id.btn_set, false);
            } else {
                helper.setVisible(R.id.ll_scan, true);
                helper.setVisible(R.id.btn_sort, true);
            }
            helper.setVisible(R.id.ll_expand, false);
            helper.setText(R.id.tv_name, "上级信息条码");
            // The split text becomes an empty string when the split list cannot be read; see
            // getSplitParameter_value.
            helper.setText(R.id.tv_split, getSplitParameter_value(item));
            helper.setText(R.id.tv_sum, item.getSumStr());

        } else if ("part".equals(item.getType())) { //组合条码设置
            helper.setVisible(R.id.ll_expand, true);
            helper.setVisible(R.id.ll_scan, true);
            helper.setVisible(R.id.btn_sort, true);
            helper.setText(R.id.tv_name, "组合条码");
            helper.setText(R.id.tv_split, getSplitParameter_value(item));
            helper.setText(R.id.tv_sum, item.getSumStr());
        }
        // The expand label reads 展开更多 while the item is collapsed (isGone true) and 折叠 otherwise.
        helper.setText(R.id.tv_expand,item.isGone()?"展开更多":"折叠");
        // Registers these views so their taps reach the adapter's child click listener, where the
        // owner tells them apart by view id.
        helper.addOnClickListener(R.id.btn_sort);
        helper.addOnClickListener(R.id.ll_setting);
        helper.addOnClickListener(R.id.btn_set);
        helper.addOnClickListener(R.id.ll_expand);
    }

    /**
     * Sets ll_content visibility from the enable code stored for funId. Code 0 shows every row, 1
     * hides only row 1, 2 hides only row 0, and 4 hides rows 0 and 1. For example, with code 2,
     * row 0 is hidden while rows 1 and 3 are shown. Codes not listed here set nothing.
     */
    private void loadEnableScanCode(BaseViewHolder helper, int position) {
        int enableCode = SPHelper.getEnableCode(mContext, funId);
        switch (enableCode) {
            case 0:
                helper.setVisible(R.id.ll_content, true);
                break;
            case 1://只有上级信息
                if (position == 0) {
                    helper.setVisible(R.id.ll_content, true);
                } else if (position == 1) {
                    helper.setVisible(R.id.ll_content, false);
                } else {
                    helper.setVisible(R.id.ll_content, true);
                }
                break;
            case 2:
                if (position == 0) {
                    helper.setVisible(R.id.ll_content, false);
                } else if (position == 1) {
                    helper.setVisible(R.id.ll_content, true);
                } else {
                    helper.setVisible(R.id.ll_content, true);
                }
                break;
            case 4://隐藏上级信息条码和组合条码
                if (position == 0 || position == 1) {
                    helper.setVisible(R.id.ll_content, false);
                } else {
                    helper.setVisible(R.id.ll_content, true);
                }
                break;
        }

    }


    /**
     * Returns the split list's parameter value, or an empty string if reading it throws, for
     * example when getSplitList returns null.
     */
    private String getSplitParameter_value(ScanSetBean item) {
        String value = "";
        try {
            value = item.getSplitList().getParameter_value();
        } catch (Exception e) {

        }
        return value;
    }
}
