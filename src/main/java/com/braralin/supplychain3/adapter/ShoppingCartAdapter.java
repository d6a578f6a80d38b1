/*
 * Shows a shopping cart as an expandable list, with one group row per vendor and one child row per
 * item, and passes every user action back to the host through ShoppingCartEditInterface. Items are
 * looked up by each vendor's getId() in the children map. The isShow flag switches the whole list
 * between a browsing mode and a mode with quantity editors. Checkbox taps update the beans at
 * once. Collect, delete and quantity changes are left to the interface, and the adapter only shows
 * the new state when the rows are bound again.
 */
package com.braralin.supplychain3.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.ProductDetailActivity;
import com.braralin.supplychain3.activity.VendorDetailActivity;
import com.braralin.supplychain3.bean.GoodsBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ShoppingCartAdapter extends BaseExpandableListAdapter {
    /**
     * Items keyed by VendorBean.getId(); getChildrenCount and getChild expect an entry for every
     * vendor in groups.
     */
    private Map<String, List<GoodsBean>> children;
    private List<VendorBean> groups;
    /**
     * When true, rows are disabled for navigation and each item shows a quantity editor in place
     * of its "x" count label.
     */
    private boolean isShow = false;
    private Context context;
    /**
     * Activity that starts the vendor and product detail screens, so it receives their results.
     */
    private Activity fragment;
    private ShoppingCartEditInterface shoppingCartEditInterface;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;
    /**
     * One listener shared by every child row; its fade-in record is static, so it is shared across
     * adapters too.
     */
    private ImageLoadingListenerImpl mImageLoadingListenerImpl;

    public ShoppingCartAdapter(List<VendorBean> groups, Map<String, List<GoodsBean>> children,
                               Context context, Activity fragment, ImageLoader imageLoader) {
        this.groups = groups;
        this.children = children;
        this.context = context;
        this.fragment = fragment;
        this.imageLoader = imageLoader;
        // The same placeholder drawable covers loading, empty URIs and failures.
        // resetViewBeforeLoading clears a recycled ImageView so it does not show the previous
        // product's picture while the new one loads. Images are cached in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.no_product)
                .showImageForEmptyUri(R.drawable.no_product)
                .showImageOnFail(R.drawable.no_product)
                .cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(true)
                .build();
        mImageLoadingListenerImpl = new ImageLoadingListenerImpl();
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Only stores the flag; nothing is redrawn until the host refreshes the list, for example with
     * notifyDataSetChanged.
     */
    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Must be set before any row is tapped, since every checkbox, quantity, collect and delete
     * action calls it without a null check.
     */
    public void setShoppingCartEditInterface(ShoppingCartEditInterface shoppingCartEditInterface) {
        this.shoppingCartEditInterface = shoppingCartEditInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child counts are resolved through the vendor's id, so a group with no map entry cannot
        // be counted.
        String groupId = groups.get(groupPosition).getId();
        return children.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<GoodsBean> childs = children.get(groups.get(groupPosition).getId());
        return childs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder gholder;
        // A view is inflated only when none is recycled; the holder in its tag saves repeated
        // findViewById lookups.
        if (convertView == null) {
            gholder = new GroupHolder();
            convertView = View.inflate(context, R.layout.item_shoppingcart_vendor, null);
            gholder.cb_checkGroup = (CheckBox) convertView.findViewById(R.id.cb_checkGroup);
            gholder.tv_vendorName = (TextView) convertView.findViewById(R.id.tv_vendorName);
            gholder.v_space = convertView.findViewById(R.id.v_space);
            gholder.ll_group = (LinearLayout) convertView.findViewById(R.id.ll_group);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupHolder) convertView.getTag();
        }
        final VendorBean vendorBean = (VendorBean) getGroup(groupPosition);
        if (vendorBean != null) {
            gholder.tv_vendorName.setText(vendorBean.getVendorName());
            // The listener is replaced on every bind so it refers to the vendor and position now
            // shown in this recycled view.
            gholder.cb_checkGroup.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The bean is updated before the host is told, so a redraw triggered by the
                    // host shows the new state.
                    vendorBean.setChoosed(((CheckBox) v).isChecked());
                    shoppingCartEditInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());
                }
            });
            // Set after the listener is attached; setChecked does not fire an OnClickListener, so
            // restoring the saved state never reports back to the host.
            gholder.cb_checkGroup.setChecked(vendorBean.isChoosed());
        }
        // A disabled view does not pass taps to its click listener, so opening the vendor screen
        // is blocked while isShow is true.
        if (isShow) {
            gholder.ll_group.setEnabled(false);
        } else {
            gholder.ll_group.setEnabled(true);
        }
        gholder.ll_group.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VendorDetailActivity.class);
                intent.putExtra("vendor_id", vendorBean.getVendor_id());
                // Same request code as the product detail screen opened from child rows.
                fragment.startActivityForResult(intent, 111);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder cholder;
        if (convertView == null) {
            cholder = new ChildHolder();
            convertView = View.inflate(context, R.layout.item_shoppingcart_goods, null);
            cholder.cb_checkChild = (CheckBox) convertView.findViewById(R.id.cb_checkChild);
            cholder.tv_productName = (TextView) convertView.findViewById(R.id.tv_productName);
            cholder.tv_description = (TextView) convertView.findViewById(R.id.tv_description);
            cholder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            cholder.tv_originalPrice = (TextView) convertView.findViewById(R.id.tv_originalPrice);
            cholder.tv_count = (TextView) convertView.findViewById(R.id.tv_num);
            cholder.iv_imgPath = (ImageView) convertView.findViewById(R.id.iv_imgPath);
            cholder.ll_num2 = (LinearLayout) convertView.findViewById(R.id.ll_num2);
            cholder.et_count = (EditText) convertView.findViewById(R.id.et_count);
            cholder.tv_reduce = (TextView) convertView.findViewById(R.id.tv_reduce);
            cholder.tv_add = (TextView) convertView.findViewById(R.id.tv_add);
            convertView.setTag(cholder);
        } else {
            cholder = (ChildHolder) convertView.getTag();
        }
        final GoodsBean goodsBean = (GoodsBean) getChild(groupPosition, childPosition);
        // As with groups, disabling the row while isShow is true stops the detail-screen tap
        // below.
        if (isShow) {
            convertView.setEnabled(false);
        } else {
            convertView.setEnabled(true);
        }
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("part_id", goodsBean.getPartID());
                intent.putExtra("vendor_id", goodsBean.getVendorID());
                fragment.startActivityForResult(intent, 111);
            }
        });
        // Long press offers collect and delete. Collect acts at once, while delete first goes
        // through the confirmation dialog from deleteDialog.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // The long press opens an action dialog. Returning true consumes the long-click
                // event.
                final Dialog dialog = new Dialog(context, R.style.MyDialog2);
                dialog.show();
                Window window = dialog.getWindow();
                window.setContentView(R.layout.dialog_edit_shopcart);
                TextView btn_collect = (TextView) window.findViewById(R.id.btn_collect);
                TextView btn_delete = (TextView) window.findViewById(R.id.btn_delete);
                btn_collect.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        shoppingCartEditInterface.collectChildItem(groupPosition, childPosition);
                        dialog.cancel();
                    }
                });
                btn_delete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        deleteDialog(groupPosition, childPosition);
                        dialog.cancel();
                    }
                });
                return true;
            }
        });
        if (goodsBean != null) {
            cholder.cb_checkChild.setChecked(goodsBean.isChoosed());
            final ChildHolder holder = cholder;
            cholder.cb_checkChild.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The bean is updated, the box is set to match, and then the host is told
                    // which item changed.
                    goodsBean.setChoosed(((CheckBox) v).isChecked());
                    holder.cb_checkChild.setChecked(((CheckBox) v).isChecked());
                    shoppingCartEditInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());
                }
            });
        }
        // Final copy of the holder so the quantity listeners can read the EditText and the
        // checkbox state when tapped.
        final ChildHolder holder = cholder;
        cholder.tv_reduce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The adapter never changes the count itself. The host gets the EditText and the
                // current check state, and the bean's count appears only after a rebind.
                shoppingCartEditInterface.subtractQty(groupPosition, childPosition, holder.et_count, holder.cb_checkChild.isChecked());
            }
        });
        cholder.tv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shoppingCartEditInterface.addQty(groupPosition, childPosition, holder.et_count, holder.cb_checkChild.isChecked());

            }
        });
        //商品数据展示
        imageLoader.displayImage(goodsBean.getImgPath(), cholder.iv_imgPath, options, mImageLoadingListenerImpl);
        cholder.tv_productName.setText(goodsBean.getPart_name());
        cholder.tv_description.setText(goodsBean.getPart_Spec() + "  " + goodsBean.getPara_description());
        // Shown with two decimals, so a value of 12.5 appears as "12.50".
        double goodsPrice = CommonUtil.getDecimalValue(goodsBean.getGoodsPrice());
        cholder.tv_price.setText(String.format("%.2f", goodsPrice));
        // An old price is struck through only when it is present. A non-numeric string makes
        // Double.parseDouble throw NumberFormatException.
        if (goodsBean.getOld_part_price() != null && !goodsBean.getOld_part_price().equals("")) {
            //原价做删除线处理
            double originalPrice = Double.parseDouble(goodsBean.getOld_part_price());
            double originalPrice1 = CommonUtil.getDecimalValue(originalPrice);
            cholder.tv_originalPrice.setText("￥" + String.format("%.2f", originalPrice1));
            // setFlags replaces all paint flags with strike-through plus anti-aliasing.
            cholder.tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            // Cleared so a recycled row does not keep the previous item's old price.
            cholder.tv_originalPrice.setText("");
        }
        cholder.tv_count.setText("x" + goodsBean.getGoodsCount());
        // isShow chooses between the read-only "x3" style label and the editable quantity row.
        cholder.tv_count.setVisibility(isShow ? View.GONE : View.VISIBLE);
        cholder.ll_num2.setVisibility(isShow ? View.VISIBLE : View.GONE);
        cholder.et_count.setText(goodsBean.getGoodsCount() + "");
        // At a count of 1 the minus button is drawn greyed out; any other count gets the active
        // colours.
        if (goodsBean.getGoodsCount() == 1) {
            cholder.tv_reduce.setTextColor(Color.rgb(101, 101, 101));
            cholder.tv_reduce.setBackgroundColor(Color.rgb(233, 233, 233));
        } else {
            cholder.tv_reduce.setTextColor(Color.rgb(255, 255, 255));
            cholder.tv_reduce.setBackgroundColor(Color.rgb(255, 129, 67));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows handle their own taps through the listeners above, so list-level child selection is
        // turned off.
        return false;
    }

    /**
     * Caches the views of one vendor row, stored in that row's tag.
     */
    private class GroupHolder {
        CheckBox cb_checkGroup;
        TextView tv_vendorName;
        View v_space;
        LinearLayout ll_group;
    }

    /**
     * Caches the views of one item row, including both the label and the editor forms of the
     * quantity.
     */
    private class ChildHolder {
        CheckBox cb_checkChild;
        TextView tv_productName;
        TextView tv_description;
        TextView tv_price;
        TextView tv_originalPrice;
        TextView tv_count;
        ImageView iv_imgPath;
        LinearLayout ll_num2;
        EditText et_count;
        TextView tv_reduce;
        TextView tv_add;
    }

    /**
     * Confirmation step before deletion. Cancel only closes the dialog, while confirm calls
     * deleteChildItem with the positions captured when the row was bound, then closes it.
     */
    public void deleteDialog(final int groupPosition, final int childPosition) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog2);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_delete_shopcart);
        window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        window.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shoppingCartEditInterface.deleteChildItem(groupPosition, childPosition);
                dialog.cancel();
            }
        });
    }

    /**
     * Callbacks the host implements. Positions are the group and child indexes as they were when
     * the row was last bound.
     */
    public interface ShoppingCartEditInterface {
        public void collectChildItem(int groupPosition, int childPosition);

        public void deleteChildItem(int groupPosition, int childPosition);

        public void checkGroup(int groupPosition, boolean isChecked);

        public void checkChild(int groupPosition, int childPosition, boolean isChecked);

        public void addQty(int groupPosition, int childPosition, View view, boolean isChecked);

        public void subtractQty(int groupPosition, int childPosition, View view, boolean isChecked);

        public void inputQty(int groupPosition, int childPosition, String qty, boolean isChecked);
    }

    //优化图片加载显示问题
    public static class ImageLoadingListenerImpl extends SimpleImageLoadingListener {

        /**
         * Static and synchronized. It records every URI already faded in, for all listeners in the
         * process, and grows by one entry per new URI.
         */
        public static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A failed load gives no bitmap, so no animation runs and the URI is not recorded.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // contains is a linear scan over the list of every URI seen so far.
                boolean firstDisplay = !displayedImages.contains(imageUri);//key:uri
                if (firstDisplay) {
                    // A 500 ms fade only on the first display of a URI; later displays of the same
                    // image appear without animation.
                    FadeInBitmapDisplayer.animate(imageView, 500);//使用渐现效果
                    displayedImages.add(imageUri);
                    System.out.println("===> loading " + imageUri);
                }
            }
        }

    }
}
