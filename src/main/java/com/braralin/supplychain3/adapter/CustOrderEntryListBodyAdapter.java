/*
 * Renders the line items of one customer order as cells in the nested horizontal list of
 * CustOrderEntryListAdapter. Each cell shows the part's description, id, specification,
 * tax-inclusive unit price and quantity, and loads the product image through the shared
 * ImageLoader with a fixed placeholder. A cell tap calls back with no position, so the parent
 * decides which order it belongs to. The image listener fades in each image URI only the first
 * time it finishes loading.
 */
package com.braralin.supplychain3.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CustOrderEntryListBodyBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class CustOrderEntryListBodyAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<CustOrderEntryListBodyBean> list;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private ImageLoadingListenerImpl mImageLoadingListenerImpl;
    private DisplayImageOptions options;
    private PurchaseOrderListBodyAdapter.ItemClick itemClick;

    CustOrderEntryListBodyAdapter(Activity context, List<CustOrderEntryListBodyBean> list, ImageLoader imageLoader) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        // The same placeholder is used while loading, for an empty URI and after a failure; images
        // are cached in memory and on disk, and the view is cleared first so a recycled cell does
        // not briefly show an old image.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_good1)
                .showImageForEmptyUri(R.drawable.img_good1)
                .showImageOnFail(R.drawable.img_good1).cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .build();
        mImageLoadingListenerImpl = new ImageLoadingListenerImpl();

    }

    /**
     * Must be called before any cell is tapped, since the click handler calls it without a null
     * check.
     */
    public void setItemClick(PurchaseOrderListBodyAdapter.ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_purchase_order_list_body, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final CustOrderEntryListBodyBean bean = list.get(position);
        ((BodyViewHolder) viewHolder).tv_descr.setText(bean.getPart_description());
        ((BodyViewHolder) viewHolder).tv_productCode.setText("编号：" + bean.getPart_id());
        ((BodyViewHolder) viewHolder).tv_productSKU.setText("规格：" + bean.getPart_specification());
        ((BodyViewHolder) viewHolder).tv_productColor.setText("含税单价：" + ConvertUtils.roundPceStr(bean.getUnit_price() * (1 + bean.getTax_rate())));
        ((BodyViewHolder) viewHolder).tv_productQty.setText("x" + ConvertUtils.roundQtyStr(bean.getQuantity()));
        // The image address is the configured image host prefix joined directly with the item's
        // relative path, with no separator added here.
        imageLoader.displayImage(Config.ImgUrlIP + bean.getImg_path(), ((BodyViewHolder) viewHolder).iv_img, options, mImageLoadingListenerImpl);
        ((BodyViewHolder) viewHolder).item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.onItemClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ItemClick {
        void onItemClick();
    }


    /**
     * A new listener is created per adapter, but the record of shown URIs is static and
     * synchronized, so it is shared across every instance and thread and grows by one entry for
     * each distinct URI.
     */
    public static class ImageLoadingListenerImpl extends SimpleImageLoadingListener {
        public static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap means nothing is animated or recorded, so a later successful load of
            // that URI still fades in.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // The fade runs only on a URI's first completed load; a second completion of the
                // same URI, even in another cell, appears without animation.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    // Fades the image in over 500 milliseconds.
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                    System.out.println("collectspimg" + imageUri);
                }
            }
        }
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;
        private ImageView iv_img;
        private TextView tv_descr;
        private TextView tv_productCode;
        private TextView tv_productSKU;
        private TextView tv_productColor;
        private TextView tv_productQty;


        private BodyViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_descr = itemView.findViewById(R.id.tv_descr);
            tv_productCode = itemView.findViewById(R.id.tv_productCode);
            tv_productSKU = itemView.findViewById(R.id.tv_productSKU);
            tv_productColor = itemView.findViewById(R.id.tv_productColor);
            tv_productQty = itemView.findViewById(R.id.tv_productQty);

        }
    }
}
