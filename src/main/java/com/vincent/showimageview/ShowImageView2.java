/*
 * Same picture grid as ShowImageView, but the add-button placeholder is found by scanning the
 * data, and dealWithAdd reconciles it after each change: it is removed when read-only or no slot
 * is left, and appended otherwise. getEnableNum derives free slots live from MAX_NUM and the item
 * count. The view itself handles child taps and forwards them to ImageShowPickerListener. show()
 * creates the adapter, so it must run before getList, addData, cleanData, deleteData or
 * getEnableNum. It starts editable and rejects an over-limit batch with an exception instead of
 * trimming it.
 */
package com.vincent.showimageview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowImageView2 extends LinearLayout implements BaseQuickAdapter.OnItemChildClickListener {
    private RecyclerView mRecyclerView;
    private ShowImageViewAdapter2 mAdapter;

    private int SPAN_COUNT = 3;
    private int MAX_NUM = 9;
    /**
     * Starts editable, so show() adds the add button at once.
     */
    private boolean ONLY_READ = false;
    /**
     * Cache of the last getEnableNum result; dealWithAdd also refreshes it through that call.
     */
    private int mEnableNum;


    ImageLoaderInterface mImageLoaderInterface;
    ImageShowPickerListener mImageShowPickerListener;

    public ShowImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getContext());
    }

    public ShowImageView2(Context context) {
        this(context, null);
    }

    public ShowImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setSPAN_COUNT(int SPAN_COUNT) {
        this.SPAN_COUNT = SPAN_COUNT;
    }

    /**
     * 设置是否只读，false允许编辑，则可以新增图片
     *
     * @param onlyRead
     */
    public void setOnlyRead(boolean onlyRead) {
        // Assigned before dealWithAdd, which reads it to drop or restore the button.
        this.ONLY_READ = onlyRead;
        if (mAdapter != null) {
            dealWithAdd();
            mAdapter.setOnlyRead(onlyRead);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setMaxNum(int maxNum) {
        this.MAX_NUM = maxNum;
    }

    public void setImageShowPickerListener(ImageShowPickerListener imageShowPickerListener) {
        mImageShowPickerListener = imageShowPickerListener;
    }

    private void setImageLoaderInterface(ImageLoaderInterface imageLoaderInterface) {
        this.mImageLoaderInterface = imageLoaderInterface;
    }

    /**
     * 获取全部数据
     *
     * @return
     */
    public <T extends ImageShowPickerBean> List<T> getList() {
        List<ImageShowPickerBean> temp = new ArrayList<>();
        temp.addAll(mAdapter.getData());
        // The button is only appended at the end, and pictures are inserted before it, so removing
        // the last element removes the button.
        if (haveAddBtnView()) {
            temp.remove(mAdapter.getItemCount() - 1);
        }
        return (List<T>) temp;
    }

    private void init(Context context) {
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView);
    }

    /**
     * 上传多张图片，将新增图片添加至添加按钮前面
     *
     * @param list
     */
    public <T extends ImageShowPickerBean> void addData(List<T> list) {
        if (list != null && list.size() != 0) {
            int old_size = mAdapter.getItemCount();
            int now_size = list.size();

            boolean flag = haveAddBtnView();
            // Counts pictures after the insert, excluding the button. Example, MAX_NUM 9 with 6
            // pictures plus button (7 items) and 3 new: 7 + 3 - 1 = 9, which is allowed. With 4
            // new the count is 10, and it throws before anything is added.
            boolean over = (old_size + now_size - (flag ? 1 : 0)) > MAX_NUM;
            if (over) {
                throw new IllegalArgumentException("超出限制可上传数量");
            } else {
                if (flag) {
                    // Inserting before the button keeps it last.
                    mAdapter.addData(old_size - 1, list);
                } else {
                    mAdapter.addData(list);
                }
            }
        }
        // Runs even for a null or empty list; once the last slot is filled it removes the button.
        dealWithAdd();
    }

    /**
     * 清空数据
     */
    public void cleanData() {
        // Empties the data; dealWithAdd then re-adds the button unless the view is read-only or
        // MAX_NUM is 0.
        mAdapter.setNewData(null);
        dealWithAdd();
    }

    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除图片
     */
    public <T extends ImageShowPickerBean> void deleteData(int position) {
        // After removal, dealWithAdd restores the button if a slot has opened.
        mAdapter.remove(position);
        dealWithAdd();
        mAdapter.notifyDataSetChanged();
    }

    public void show(ImageLoaderInterface imageLoaderInterface) {
        setImageLoaderInterface(imageLoaderInterface);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets its own empty list, and the image loader is passed to it separately.
        mAdapter = new ShowImageViewAdapter2(new ArrayList<ImageShowPickerBean>());
        mAdapter.setImageLoaderInterface(mImageLoaderInterface);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(null);
        dealWithAdd();

        // Taps on child views go to onItemChildClick below.
        mAdapter.setOnItemChildClickListener(this);
    }

    public int getEnableNum() {
        boolean flag = haveAddBtnView();
        // The item count includes the button when present, hence the +1. Example, MAX_NUM 9: 4
        // pictures plus button gives 1 + 9 - 5 = 5; 9 pictures plus button gives 1 + 9 - 10 = 0.
        mEnableNum = (flag ? 1 : 0) + (MAX_NUM - mAdapter.getItemCount());
        return mEnableNum;
    }

    /**
     * 添加添加按钮
     */
    private void addImageView() {
        // Placeholder with empty URLs and no reload, flagged as the add button and appended last.
        ImageShowPickerBean imageShowPickerBean = new ImageShowPickerBean() {
            @Override
            public String setImageNetUrl() {
                return "";
            }

            @Override
            public String setImageLocalUrl() {
                return "";
            }

            @Override
            public boolean setImageReload() {
                return false;
            }
        };
        imageShowPickerBean.setAddBtn(true);
        mAdapter.addData(mAdapter.getItemCount(), imageShowPickerBean);
    }

    /**
     * 如果超过最大数量，则删除添加栏，如果没有则添加
     */
    private void dealWithAdd() {
        // Example, MAX_NUM 9: after a ninth picture is inserted before the button, getEnableNum
        // returns 0 and the button is removed. After a delete it returns 1, and the button is
        // appended again.
        if (ONLY_READ || getEnableNum() == 0) {
            deletAddView();
        } else {
            if (!haveAddBtnView()) {
                addImageView();
            }
        }
    }

    /**
     * 删除添加栏
     */
    private void deletAddView() {
        // Removes only the first add-button item found, then stops, so the loop never indexes past
        // the shrunk list.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ImageShowPickerBean bean = mAdapter.getData().get(i);
            if (bean.isAddBtn()) {
                mAdapter.remove(i);
                break;
            }
        }
    }

    /**
     * The button is located by its flag, not by its position.
     */
    private boolean haveAddBtnView() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ImageShowPickerBean bean = mAdapter.getData().get(i);
            if (bean.isAddBtn()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (mImageShowPickerListener != null) {
            // library R.id values are not constants, so no switch here
            int id = view.getId();
            if (id == R.id.iv_add) {
                if (!ONLY_READ) {
                    // Free slots are computed at tap time, so the count reflects the current data.
                    mImageShowPickerListener.addPic(position, getEnableNum());
                }
            } else if (id == R.id.iv_delete) {
                mImageShowPickerListener.deletePic(position);
            } else if (id == R.id.tv_reUpload) {
                mImageShowPickerListener.reUpload(position);
            } else if (id == R.id.iv_pic) {
                // The lists exclude the button and share indexes with position because the button
                // is last.
                List<ImageShowPickerBean> list = getList();
                List<String> photoList = new ArrayList<>();
                List<String> netList = new ArrayList<>();
                for (ImageShowPickerBean bean : list) {
                    photoList.add(bean.getImageLocalUrl());
                    netList.add(bean.getImagNetUrl());
                }
                mImageShowPickerListener.showPic(position, photoList, netList);
            }
        }
    }
}
