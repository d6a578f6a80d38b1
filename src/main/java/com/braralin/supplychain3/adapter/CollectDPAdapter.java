/*
 * Rows of favourite shops, each with a checkbox, a logo loaded through Universal Image Loader, a
 * short name and a full name. Checking a box writes the state into that row's bean and reports the
 * position and state to the CheckInterface. Tapping the short name opens VendorDetailActivity with
 * the shop's platform id as "vendor_id". Because of this, selection is held in the beans rather
 * than in the recycled views.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.VendorDetailActivity;
import com.braralin.supplychain3.bean.CollectDPBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 收藏店铺列表：每行一个复选框、店铺logo和名称，点击名称进入店铺。勾选变化经CheckInterface通知。
 */
public class CollectDPAdapter extends BaseAdapter {
    private Context context;
    private List<CollectDPBean> list;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Must be set through setCheckInterface before any checkbox is tapped, because the click
     * handler calls it directly.
     */
    private CheckInterface checkInterface;

    public interface CheckInterface {
        void checkOne(int position, boolean isChecked);
    }

    public CollectDPAdapter(Context context, List<CollectDPBean> list, ImageLoader imageLoader) {
        this.context = context;
        this.list = list;
        this.imageLoader = imageLoader;
        // no_product is shown while loading, for an empty url and on failure. Loaded images are
        // kept in the memory cache.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.no_product)
                .showImageForEmptyUri(R.drawable.no_product)
                .showImageOnFail(R.drawable.no_product)
                .cacheInMemory(true)
                .build();
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_collect_shop, parent, false);
        }
        final CollectDPBean bean = list.get(position);
        CheckBox cb_check = (CheckBox) convertView.findViewById(R.id.cb_check);
        // The box is set from the bean on every bind, so a recycled row does not carry another
        // shop's check.
        cb_check.setChecked(bean.isChoosed());
        // An OnClickListener is used because the setChecked call above does not fire it, so only
        // user taps report. It is replaced on each bind, capturing this row's position and bean.
        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is updated before the callback, so a listener that scans the list
                // already sees the new state.
                bean.setChoosed(((CheckBox) v).isChecked());
                checkInterface.checkOne(position, ((CheckBox) v).isChecked());
            }
        });
        imageLoader.displayImage(bean.getIcon_image(), (ImageView) convertView.findViewById(R.id.iv_logo), options);
        TextView tv_shortName = (TextView) convertView.findViewById(R.id.tv_shortName);
        tv_shortName.setText(bean.getShort_name());
        ((TextView) convertView.findViewById(R.id.tv_fullName)).setText(bean.getFull_name());
        // Only the short name opens the shop; the logo and full name have no click handler.
        tv_shortName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VendorDetailActivity.class);
                intent.putExtra("vendor_id", bean.getPlatform_ID());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
