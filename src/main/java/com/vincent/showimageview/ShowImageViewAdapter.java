/*
 * Binds picture-grid items into a single item_image layout. For the placeholder, convert shows
 * only the add icon. For a picture it shows the image, the delete icon unless read-only, and the
 * re-upload label when the bean asks for reload. Images load from the network URL when it is
 * non-empty and otherwise from the local path; nothing loads without an ImageLoaderInterface.
 */
package com.vincent.showimageview;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShowImageViewAdapter extends BaseQuickAdapter<ImageShowPickerBean, BaseViewHolder> {

    private ImageLoaderInterface mImageLoaderInterface;

    private int mMaxNum;

    /**
     * Read on each bind, so a change shows after notifyDataSetChanged.
     */
    private boolean onlyRead;

    //读为true
    public void setOnlyRead(boolean onlyRead) {
        this.onlyRead = onlyRead;
    }

    public ShowImageViewAdapter(boolean onlyRead, int picSize, ImageLoaderInterface imageLoaderInterface) {
        super(R.layout.item_image);
        this.onlyRead = onlyRead;
        mMaxNum = picSize;
        this.mImageLoaderInterface = imageLoaderInterface;

    }

    @Override
    protected void convert(BaseViewHolder helper, ImageShowPickerBean item) {

        if (item.isAddBtn()) {
            helper.setVisible(R.id.iv_delete, false);
            helper.setVisible(R.id.tv_reUpload, false);
            helper.setVisible(R.id.iv_add, true);
            helper.setVisible(R.id.iv_pic, false);
        } else {
            helper.setVisible(R.id.iv_delete, !onlyRead);
            helper.setVisible(R.id.tv_reUpload, item.getImageReload());//如果__true，显示
            helper.setVisible(R.id.iv_add, false);
            helper.setVisible(R.id.iv_pic, true);

            ImageView view = helper.getView(R.id.iv_pic);
            if (mImageLoaderInterface != null) {
                if (!TextUtils.isEmpty(item.getImagNetUrl())) {
                    mImageLoaderInterface.displayNetImage(mContext, item.getImagNetUrl(), view);
                } else {
                    mImageLoaderInterface.displayLocalImage(mContext, item.getImageLocalUrl(), view);
                }
            }
        }

        // All four child ids are registered on every row, so the host's OnItemChildClickListener
        // receives taps from whichever ones are visible.
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_pic);
        helper.addOnClickListener(R.id.tv_reUpload);
    }
}
