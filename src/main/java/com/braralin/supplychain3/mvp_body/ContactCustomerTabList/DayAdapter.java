/*
 * Draws each day label as a MyButton chip. The chip at mSelect gets an orange fill and white text,
 * and the others a gray outline and gray text. The fragment calls setSelect and then rebinds every
 * item so the highlight moves.
 */
package com.braralin.supplychain3.mvp_body.ContactCustomerTabList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.widget.MyButton;

import java.util.List;

public class DayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, the position of the "全部" chip that the fragment puts first.
     */
    private int mSelect = 0;

    public DayAdapter() {
        super(R.layout.item_day);
    }

    public DayAdapter(List<String> list) {
        super(R.layout.item_day, list);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_day, item);
        MyButton myButton = helper.getView(R.id.tv_day);
        // Compares layout positions, so the highlight follows a position rather than a label when
        // the chips are replaced.
        if (helper.getLayoutPosition() == mSelect) {

            myButton.makeIsOnlyStroke(false);
            myButton.makeBackgroundColor(R.color.orange1);
            CommonUtil.setTextColor(mContext,R.color.white,myButton);
        }else {

            myButton.makeIsOnlyStroke(true);
            myButton.makeBackgroundColor(R.color.gray0);
            CommonUtil.setTextColor(mContext,R.color.gray0,myButton);
        }

    }

    public void setSelect(int select) {
        mSelect = select;
    }
}
