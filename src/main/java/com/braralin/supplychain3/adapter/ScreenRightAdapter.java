/*
 * Fills the right side of the filter drawer using a multi-type BaseQuickAdapter, with one layout
 * for each ScreenBean item type. convert binds each row from its bean and registers child clicks
 * for the screen to handle. For amount ranges, bindEdit writes typed text straight back into the
 * bean. The beans themselves therefore hold the filter state that the screen reads back.
 */
package com.braralin.supplychain3.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ScreenBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Right side of the filter drawer. A TYPE_DEF item is a choice (tap on root), a TYPE_TIME item the
 * custom date range (taps on tv_startTime / tv_endTime), a TYPE_EDIT item a min/max amount range
 * typed into its start and end, selected while either is filled.
 */
public class ScreenRightAdapter extends BaseMultiItemQuickAdapter<ScreenBean, BaseViewHolder> {

    /**
     * Text colour of a selected choice. NORMAL is for unselected ones.
     */
    private static final int SELECTED = Color.parseColor("#F44336");
    private static final int NORMAL = Color.parseColor("#333333");

    public ScreenRightAdapter(@Nullable List<ScreenBean> data) {
        super(data);
        // Registers which layout each item type inflates. An item whose type is not registered has
        // no layout here.
        addItemType(ScreenBean.TYPE_DEF, R.layout.item_screen_right);
        addItemType(ScreenBean.TYPE_TIME, R.layout.item_screen_right_time);
        addItemType(ScreenBean.TYPE_EDIT, R.layout.item_screen_right_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ScreenBean item) {
        // TYPE_DEF and any other type go to the default branch.
        switch (item.getItemType()) {
            case ScreenBean.TYPE_TIME:
                helper.setText(R.id.tv_startTime, item.getStartTime());
                helper.setText(R.id.tv_endTime, item.getEndTime());
                // Only clicks are registered here. The date picking and writing the result into
                // the bean happen in the screen's child-click listener.
                helper.addOnClickListener(R.id.tv_startTime);
                helper.addOnClickListener(R.id.tv_endTime);
                break;
            case ScreenBean.TYPE_EDIT:
                // The min box edits startTime and the max box edits endTime. The amount range
                // reuses the bean's date fields.
                bindEdit((EditText) helper.getView(R.id.et_min), item, true);
                bindEdit((EditText) helper.getView(R.id.et_max), item, false);
                break;
            default:
                helper.setText(R.id.tv_name, item.getName());
                ((TextView) helper.getView(R.id.tv_name)).setTextColor(item.isSelect() ? SELECTED : NORMAL);
                helper.addOnClickListener(R.id.root);
                break;
        }
    }

    /**
     * Keeps the watcher in the EditText's tag so it can be found and removed the next time this
     * view is bound.
     */
    private void bindEdit(EditText editText, final ScreenBean item, final boolean isStart) {
        // A recycled row still has the watcher of the item it showed before.
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        // Runs after the old watcher is removed and before the new one is added. Otherwise setText
        // would fire a watcher and copy this item's value into the wrong field.
        editText.setText(isStart ? item.getStartTime() : item.getEndTime());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isStart) {
                    item.setStartTime(s.toString().trim());
                } else {
                    item.setEndTime(s.toString().trim());
                }
                // The item is selected while either bound is non-empty after trimming. For
                // example, a min of " 100 " stores "100" and selects the item, and clearing both
                // boxes clears the selection.
                item.setSelect(!TextUtils.isEmpty(item.getStartTime()) || !TextUtils.isEmpty(item.getEndTime()));
            }
        };
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }
}
