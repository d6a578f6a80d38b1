/*
 * Adapter that shows a list of plain strings, one item_f_me row for each.
 */
package com.braralin.supplychain3.finance.main;

import com.braralin.supplychain3.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FMeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FMeAdapter(List<String> data) {
        super(R.layout.item_f_me, data);
    }

    /**
     * Writes the string into the row's tv_title as it is, with no formatting.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
