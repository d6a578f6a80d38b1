/*
 * Binds each UploadPicBean to one picture tile that takes one of three looks: a placeholder when
 * neither a remote nor a local path is set, the loaded picture when a path is set and the item has
 * not failed, or the placeholder with a re-upload control when it has failed. The isCanEdit flag,
 * set through setCanEdit, decides whether the change, re-upload and delete controls appear. The
 * flag is read only in convert, so a change shows up only on rows bound after it.
 */
package com.braralin.supplychain3.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ImageLoaderUtil;

import java.util.List;

public class UploadPicAdapter extends BaseQuickAdapter<UploadPicBean,BaseViewHolder> {
    /**
     * Prefix joined in front of every remote path before the image is loaded.
     */
    private String imgUrlIP;
    private boolean isCanEdit;//是否可编辑
    public UploadPicAdapter(@Nullable List<UploadPicBean> data,String imgUrlIP) {
        super(R.layout.item_uploadpic, data);
        this.imgUrlIP=imgUrlIP;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadPicBean item) {
        // BaseQuickAdapter sends taps on these four views to its item-child-click listener, so the
        // hosting screen tells them apart by view id.
        helper.addOnClickListener(R.id.rl_item);
        helper.addOnClickListener(R.id.tv_change);
        helper.addOnClickListener(R.id.tv_reUpload);
        helper.addOnClickListener(R.id.iv_delete);
        helper.setText(R.id.tv_title,item.getTitle());
        ImageView iv_pic = (ImageView) helper.getView(R.id.iv_pic);

        // The single & evaluates both checks, which gives the same result as && for these
        // booleans; a row needs at least one path to leave the placeholder state.
        if (TextUtils.isEmpty(item.getPath())&TextUtils.isEmpty(item.getLocalpath())) {
            //本地没有，远程也没有
            iv_pic.setVisibility(View.GONE);
            helper.setVisible(R.id.iv_def,true);
            helper.setVisible(R.id.tv_change,false);
            helper.setVisible(R.id.tv_reUpload,false);
            helper.setVisible(R.id.iv_delete,false);
        } else if (!item.isFail()) {
            //本地/远程图片
            iv_pic.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.iv_def,false);
            helper.setVisible(R.id.tv_change,isCanEdit);//可编辑时显示
            helper.setVisible(R.id.tv_reUpload,false);
            // A remote path is shown as imgUrlIP followed directly by it, with no separator
            // added; without one the local file is shown.
            ImageLoaderUtil.showImage(TextUtils.isEmpty(item.getPath())?Config.ImgUrlLocal+item.getLocalpath():imgUrlIP+item.getPath(),iv_pic);
            helper.setVisible(R.id.iv_delete,isCanEdit);//可编辑时显示
        } else if (item.isFail()) {
            iv_pic.setVisibility(View.GONE);
            helper.setVisible(R.id.iv_def,true);
            helper.setVisible(R.id.tv_change,false);
            helper.setVisible(R.id.tv_reUpload,isCanEdit);//可编辑时显示
            helper.setVisible(R.id.iv_delete,isCanEdit);//可编辑时显示
        }
    }
    /**
     * 是否可编辑
     */
    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }
}
