/*
 * Binds editable name rows with a mark icon and a delete button. Clicks on those two go to the
 * adapter's child-click listener, and typing in the name field writes straight back into the bound
 * ScreenBean.
 */
package com.braralin.supplychain3.collector.wo_receipt.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ScreenBean;

public class SnoAdapter extends BaseQuickAdapter<ScreenBean, BaseViewHolder> {

    public SnoAdapter() {
        super(R.layout.item_scan_sno);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenBean item) {
        helper.setImageResource(R.id.iv_mark, item.isSelect() ? R.drawable.ic_marked : R.drawable.ic_mark);
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.iv_mark);

        final EditText et_name = helper.getView(R.id.et_name);
        // A recycled EditText still has the previous row's watcher. Without removing it, the
        // setText below would write this row's name into the old item.
        if (et_name.getTag() instanceof TextWatcher) {
            et_name.removeTextChangedListener((TextWatcher) et_name.getTag());
        }
        // The text is set before the new watcher is added, so binding doesn't write back into the
        // item.
        helper.setText(R.id.et_name, item.getName());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                item.setName(editable.toString());
            }
        };
        et_name.addTextChangedListener(watcher);
        // The watcher is stored in the tag so the next bind of this view can find and remove it.
        et_name.setTag(watcher);

    }

}
