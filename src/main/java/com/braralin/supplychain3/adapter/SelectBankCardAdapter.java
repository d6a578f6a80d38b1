/*
 * ListView adapter that shows bank cards as the bank name followed by the last four digits of the
 * decrypted card number. One row at a time is marked as checked, using red text and a check icon.
 * setCheckItem moves that mark and redraws the list.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.BankCardListBean;
import com.braralin.supplychain3.utils.AESUtil;

import java.util.List;

public class SelectBankCardAdapter extends BaseAdapter {
    private Context context;
    private List<BankCardListBean> list;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first card is shown as checked until setCheckItem is called; -1 skips
     * the check styling.
     */
    private int checkItemPosition = 0;
    public SelectBankCardAdapter(Context context, List<BankCardListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just its position.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
//声明一个ViewHolder
        ViewHolder holder = null;
        if (convertView == null) {
//实例化出一个holder
            holder = new ViewHolder();
//加载布局
            convertView = inflater.inflate(R.layout.item_select_list, null);
//使用holder找到布局中的id
            holder.tv_bankName = (TextView) convertView.findViewById(R.id.tv_bankName);
//返回一个holder到缓存中
            convertView.setTag(holder);
        } else {
//获得holder
            holder = (ViewHolder) convertView.getTag();
        }
//从list中获取与位置相对应的对象，实例化
        BankCardListBean bean = list.get(i);
//对holder中的控件赋值
        String bankCardNo = null;
        try {
            // Strips newlines before decrypting. If decryption throws, bankCardNo stays null and
            // only the bank name is shown.
            bankCardNo = AESUtil.getInstance().decrypt(bean.getBankCardNo().replace("\n",""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removes spaces from the bank name and appends the last four characters of the card
        // number in brackets, e.g. "Bank A" with "6222001234" becomes "BankA(1234)".
        holder.tv_bankName.setText(bean.getBankName().replace(" ","") + (bankCardNo == null ? "" : "(" + bankCardNo.substring(bankCardNo.length() - 4) + ")"));
        // Both inner branches set colour and icon, so a recycled row does not keep the check mark
        // of another card.
        if (checkItemPosition != -1) {
            if (checkItemPosition == i) {
                holder.tv_bankName.setTextColor(context.getResources().getColor(R.color.red_normal));
                holder.tv_bankName.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.ic_checked),null);
            } else {
                holder.tv_bankName.setTextColor(context.getResources().getColor(R.color.gray9));
                holder.tv_bankName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        }
        return convertView;
    }

    final class ViewHolder {
        public TextView tv_bankName;
    }
}
