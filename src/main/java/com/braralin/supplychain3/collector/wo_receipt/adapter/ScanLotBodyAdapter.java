/*
 * Binds ScanLnoBody fields in one of three layouts chosen by the item type. Type 0 shows the value
 * read-only, type 1 gives an editable field that writes typing back into the item, and type 2
 * shows the value in tv_content. Every layout gets the field name as its title.
 */
package com.braralin.supplychain3.collector.wo_receipt.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ScanLnoBody;

import java.util.List;

public class ScanLotBodyAdapter extends BaseMultiItemQuickAdapter<ScanLnoBody, BaseViewHolder> {
    public ScanLotBodyAdapter(List<ScanLnoBody> data) {
        super(data);
        // These type numbers must match what ScanLnoBody.getItemType returns, because they pick
        // both the layout and the branch taken in convert.
        addItemType(0, R.layout.item_scan_body_lot_unable);
        addItemType(1, R.layout.item_scan_body_lot_edit);
        addItemType(2, R.layout.item_scan_body_lot_select);
    }

    @Override protected void convert(BaseViewHolder helper, ScanLnoBody item) {
        helper.setText(R.id.tv_title, item.getName());
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_descr, item.getFieldValue());
                break;
            case 1:
                // 先判断 editText 上绑定的 watcher
                EditText editText = helper.getView(R.id.et_content);
                // The previous watcher is kept in the view's tag. Removing it stops a recycled
                // field from writing into the item it was bound to before.
                if (editText.getTag() instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                }

                TextWatcher watcher = new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    }

                    @Override public void afterTextChanged(Editable editable) {
                        String text = editable.toString();
                        // Each change stores the whole current text into the item, so the bean
                        // holds the latest text shown on screen.
                        item.setFieldValue(text);

                    }
                };
                editText.addTextChangedListener(watcher);
                // 为 editText 设置新的 watcher
                editText.setTag(watcher);
                // The text is set after the new watcher is attached, so this call also fires
                // afterTextChanged and writes the same value back into the item.
                helper.setText(R.id.et_content, item.getFieldValue());
                break;
            case 2:
                helper.setText(R.id.tv_content, item.getFieldValue());
                break;
        }

        // Taps on tv_content, the view used by type 2, go to the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_content);
    }
}
