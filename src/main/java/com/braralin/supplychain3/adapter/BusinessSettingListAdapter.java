/*
 * Lists merchant types with their audit state, a logo read from assets, and a QR code icon, built
 * on BasicListAdapter. onBindBodyViewHolder tags the row root and the QR icon with the position
 * and registers the adapter as their click listener. setOnClick then passes QR icon clicks to
 * commonListEditAction with that position. Binding also turns off editing on beans whose audit
 * state is submitted or approved.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicListAdapter;
import com.braralin.supplychain3.bean.MerchantBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class BusinessSettingListAdapter extends BasicListAdapter<MerchantBean, BusinessSettingListAdapter.BodyViewHolder> {
    public BusinessSettingListAdapter(Context context, List<MerchantBean> list, boolean isLoadAll) {
        super(context, list, isLoadAll);
    }

    @Override
    protected void setOnClick(View view) {
        // Only the QR icon is handled here, and any other id, the row root included, falls to the
        // default branch and does nothing in this method.
        switch (view.getId()) {
            case R.id.iv_qrCode:
                // The tag set during binding holds the row position as an Integer, and it is
                // unboxed here.
                commonListEditAction.onItemClick(view, (int) (view.getTag()));
                break;
            default:
                break;
        }
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BusinessSettingListAdapter.BodyViewHolder(inflate.inflate(R.layout.item_businesssetting_list, parent, false));
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, MerchantBean merchant, int position) {
        bodyViewHolder.tv_name.setText(merchant.getMerchantType());
        String stateStr;
        // A null or empty audit value is replaced by "" before the switch, since switching on a
        // null string throws, and "" then lands on 未开通.
        switch (TextUtils.isEmpty(merchant.getAuditor_Checked()) ? "" : merchant.getAuditor_Checked()) {
            case "4":
                stateStr = "审核中";
                break;
            case "1":
                stateStr = "已提交";
                // States "1" and "2" lock editing by changing the bean itself during bind, and no
                // state here sets it back to editable.
                merchant.setCanEdit(false);
                break;
            case "2":
                stateStr = "审核通过";
                merchant.setCanEdit(false);
                break;
            case "3":
                stateStr = "审核不通过";
                break;
            default:
                stateStr = "未开通";
                break;
        }
        bodyViewHolder.tv_state.setText(stateStr);
        // Tags are reset on every bind because recycled holders would otherwise keep an earlier
        // row's position.
        bodyViewHolder.item_root.setTag(position);
        bodyViewHolder.item_root.setOnClickListener(this);
        bodyViewHolder.iv_qrCode.setTag(position);
        bodyViewHolder.iv_qrCode.setOnClickListener(this);
        // The asset name is the merchant value plus ".png", and try-with-resources closes the
        // stream.
        try (InputStream logoStream = mContext.getAssets().open(merchant.getValue() + ".png")) {//从 assets 读取商户图标
            Bitmap bitmap = BitmapFactory.decodeStream(logoStream);
            bodyViewHolder.iv_logo.setImageBitmap(bitmap);
        } catch (IOException e) {
            // If the asset is missing, the logo is cleared so a recycled row does not keep showing
            // another merchant's logo.
            bodyViewHolder.iv_logo.setImageBitmap(null);
        }
    }

    protected class BodyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_state;
        private TextView tv_accountNo;
        private ImageView iv_logo;
        private ImageView iv_qrCode;
        private View item_root;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_accountNo = itemView.findViewById(R.id.tv_accountNo);
            tv_state = itemView.findViewById(R.id.tv_state);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            iv_qrCode = itemView.findViewById(R.id.iv_qrCode);
            item_root = itemView.findViewById(R.id.item_root);
        }
    }
}
