/*
 * Plugs a currency list into BasicDataListAdapter, with each currency carried in a
 * PayConditionBean. This subclass supplies only holder creation and binding. The context, list and
 * isLoadAll flag go straight to the base class.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.PayConditionBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class CurrencyListAdapter extends BasicDataListAdapter<PayConditionBean, CurrencyListAdapter.BodyViewHolder> {

    public CurrencyListAdapter(Context context, List<PayConditionBean> list, boolean isLoadAll) {
        super(context, list, isLoadAll);
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the root layout parameters declared in
        // item_basic_simple_list are not applied.
        return new BodyViewHolder(inflate.inflate(R.layout.item_basic_simple_list, null));
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, PayConditionBean bean, int position) {
        // Name and rate share one TextView on two lines; for example, a name of USD with a rate of
        // 7.1 shows "USD" above "汇率：7.1".
        bodyViewHolder.tv_name.setText(bean.getName() + "\n汇率：" + bean.getExchange_rate());
    }

    /**
     * Extends the base holder and adds the name text view and the swipe container, both found by
     * id when the holder is created.
     */
    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {
        private TextView tv_name;
        private SwipeMenuLayout swipeMenuLayout;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            swipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(R.id.swipeMenuLayout);
        }
    }
}
