/*
 * Fills an AdapterView with bank cards. Each row shows a logo loaded from the app's assets by bank
 * id, the bank name with spaces removed, and the card number decrypted with AESUtil and masked to
 * its last four characters. A per-row checkbox is visible only while isShow is true, and ticking
 * it writes the choice into the bean, so the beans themselves hold the selection. Row views are
 * recycled through a ViewHolder stored as the view's tag.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.BankCardListBean;
import com.braralin.supplychain3.utils.AESUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class BankCardListAdapter extends BaseAdapter {

    private Context context;
    private List<BankCardListBean> list;
    private LayoutInflater inflater;
    /**
     * Controls checkbox visibility; the caller must refresh the adapter for a change to reach
     * visible rows.
     */
    private boolean isShow = false;

    public BankCardListAdapter(Context context, List<BankCardListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean b) {
        isShow = b;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // On first use of a row view, inflate it and cache the child lookups in its tag so
        // recycled views skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_bank_card_list, null);

            holder.iv_bankLogo = (ImageView) convertView
                    .findViewById(R.id.iv_bankLogo);
            holder.tv_bankName = (TextView) convertView
                    .findViewById(R.id.tv_bankName);
            holder.tv_bankNo = (TextView) convertView
                    .findViewById(R.id.tv_bankNo);
            holder.cb_check = (CheckBox) convertView.findViewById(R.id.cb_check);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BankCardListBean bean = list.get(position);

        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = context.getAssets().open(bean.getBankId() + ".png");
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed even when decoding fails; errors while closing are only logged.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Clearing the image when no logo loads stops a recycled row from showing the previous
        // bank's logo.
        if (bitmap != null)
            holder.iv_bankLogo.setImageBitmap(bitmap);
        else
            holder.iv_bankLogo.setImageDrawable(null);
        holder.tv_bankName.setText(bean.getBankName().replace(" ",""));

        String bankNo = null;
        try {
            // Line breaks are removed from the stored cipher text before decrypting; any failure
            // leaves bankNo null.
            bankNo = AESUtil.getInstance().decrypt(bean.getBankCardNo().replace("\n", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: a 16-character number ending 1234 shows "****  ****  ****  1234". Four or fewer
        // characters are shown unmasked, and null gives empty text.
        if (bankNo != null && bankNo.length() > 4) {
            holder.tv_bankNo.setText("****  ****  ****  " + bankNo.substring(bankNo.length() - 4));
        } else {
            holder.tv_bankNo.setText(bankNo);
        }
        holder.cb_check.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // A recycled row shows this bean's state, not the previous row's; setChecked does not fire
        // the click listener below.
        holder.cb_check.setChecked(bean.isChoosed());

        if (bean != null) {
            // Captures this row's current bean; each bind replaces the listener, so a recycled
            // checkbox updates the right bean.
            holder.cb_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bean.setChoosed(((CheckBox) view).isChecked());
                }
            });
        }
        return convertView;
    }

    final class ViewHolder {
        public ImageView iv_bankLogo;
        public TextView tv_bankName;
        public TextView tv_bankNo;
        public CheckBox cb_check;
    }
}
