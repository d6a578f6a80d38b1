/*
 * Lists contacts for import using BaseQuickAdapter, which inflates item_import_contact for each
 * row and calls convert to bind it. convert sets the contact's name and mobile number, and shows
 * the marked icon when the contact is selected or the plain mark icon when it is not.
 */
package com.braralin.supplychain3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.slider.ContactBean;

public class ImportContactAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {
    public ImportContactAdapter() {
        super(R.layout.item_import_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean item) {
        helper.setText(R.id.tvCity, item.getLinkName());
        helper.setText(R.id.tv_mobile, item.getMobile());
        helper.setImageResource(R.id.iv_mark,item.isSelect() ? R.drawable.ic_marked: R.drawable.ic_mark);
    }
}
