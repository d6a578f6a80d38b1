/*
 * Shows picture beans in a RecyclerView grid that may end in an add-button placeholder, whose
 * presence is tracked by the isAddBtnVisible flag rather than found in the data. show() builds the
 * non-scrolling grid and adapter, appends the button and routes child taps to
 * ImageShowPickerListener. It must run before getList, addData, cleanData or deleteData, because
 * they use the adapter without a null check. The add methods insert pictures before the button so
 * it stays last, trim or drop input at MAX_NUM, and remove the button once pictures fill every
 * slot.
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

public class ShowImageView extends LinearLayout {
    private RecyclerView mRecyclerView;
    private ShowImageViewAdapter mAdapter;

    /**
     * Grid column count, read only when show() creates the GridLayoutManager, so a later change
     * does not reach an existing grid.
     */
    private int SPAN_COUNT = 3;
    private int MAX_NUM = 9;
    private boolean ONLY_READ = true;
    /**
     * Free slots computed at the last add-button tap and handed to addPic; 0 until the first tap.
     */
    private int mEnableNum;

    ImageLoaderInterface mImageLoaderInterface;
    ImageShowPickerListener mImageShowPickerListener;
    /**
     * True while the last adapter item is the add-button placeholder; getList, addData, deleteData
     * and setOnlyRead rely on it instead of inspecting the data.
     */
    private boolean isAddBtnVisible = false;

    public ShowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getContext());
    }

    public ShowImageView(Context context) {
        this(context, null);
    }

    public ShowImageView(Context context, AttributeSet attrs) {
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
        this.ONLY_READ = onlyRead;
        if (mAdapter != null) {
            // Going read-only drops the trailing add button; going editable restores it only while
            // a slot is free.
            if (onlyRead && isAddBtnVisible) {
                mAdapter.remove(mAdapter.getItemCount() - 1);
                isAddBtnVisible = false;
            } else if (!onlyRead && !isAddBtnVisible && mAdapter.getItemCount() < MAX_NUM) {
                addBtnView();
            }
            // Rebinding every row makes each picture's delete icon follow the new mode.
            mAdapter.setOnlyRead(onlyRead);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Used by the add and delete checks in this view; ShowImageViewAdapter keeps the value it was
     * given in show().
     */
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
        // Copies the adapter data and drops the last element when it is the add button, so callers
        // get only pictures; the cast to List<T> is unchecked, so callers must ask for the bean
        // type they inserted.
        List<ImageShowPickerBean> temp = new ArrayList<>();
        temp.addAll(mAdapter.getData());
        if (isAddBtnVisible) {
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
            // old_size counts the add button when it is visible, and the button case below
            // corrects for that.
            boolean over = old_size + now_size > MAX_NUM;
            if (over) {
                // Example, MAX_NUM 9 with 6 pictures plus button (old_size 7) and 5 new: i = 2,
                // the button is removed and i becomes 3, so the first 3 beans are added for 9
                // pictures and no button.
                int i = MAX_NUM - old_size;
                if (isAddBtnVisible) {
                    mAdapter.remove(mAdapter.getItemCount() - 1);
                    isAddBtnVisible = false;
                    i++;
                }
                List<T> ts = list.subList(0, i);
                mAdapter.addData(ts);
            } else {
                // Inserts in front of the add button, which stays last, or at the end without it.
                mAdapter.addData(isAddBtnVisible ? old_size - 1 : old_size, list);
            }
        }
    }

    /**
     * 清空数据
     */
    public void cleanData() {
        // Empties the data, then appends a fresh add button as the only item.
        mAdapter.setNewData(null);
        addBtnView();
    }

    /**
     * 添加图片，不用考虑是否超过上限
     *
     * @param bean
     */
    public <T extends ImageShowPickerBean> void addData(T bean) {
        // A null bean is ignored.
        if (bean != null) {
            int size = mAdapter.getItemCount();
            // Without the button, the bean is appended only while a slot is free; otherwise it is
            // dropped silently.
            if (!isAddBtnVisible) {
                if (size < MAX_NUM) {
                    mAdapter.addData(size, bean);
                }
                return;
            }
            // Inserts before the button. If the grid was full counting the button (size ==
            // MAX_NUM), the button is pushed to index size and removed. Example, MAX_NUM 9 with 8
            // pictures plus button: the insert goes to 8, the button moves to 9 and is removed,
            // and 9 pictures remain.
            mAdapter.addData(size - 1, bean);
            if (size == MAX_NUM) {
                mAdapter.remove(size);
                isAddBtnVisible = false;
            }
        }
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
        // position is the adapter index, as passed to deletePic; after removal the button is
        // restored if it is missing and a slot is free.
        mAdapter.remove(position);
        if (mAdapter.getItemCount() < MAX_NUM && !isAddBtnVisible) {
            addBtnView();
        }
        mAdapter.notifyDataSetChanged();
    }

    public void show(ImageLoaderInterface imageLoaderInterface) {
        setImageLoaderInterface(imageLoaderInterface);
        // Vertical scrolling is disabled, so the grid does not scroll on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // ONLY_READ and MAX_NUM are copied into the adapter at this point.
        mAdapter = new ShowImageViewAdapter(ONLY_READ, MAX_NUM, mImageLoaderInterface);
        mRecyclerView.setAdapter(mAdapter);
        // Clears the data, so the size test below passes and the grid starts with just the add
        // button.
        mAdapter.setNewData(null);
        List<ImageShowPickerBean> data = mAdapter.getData();
        if (data.size() == 0 || data.size() < MAX_NUM) {
            addBtnView();
        }

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (mImageShowPickerListener != null) {
                    // library R.id values are not constants, so no switch here
                    int id = view.getId();
                    if (id == R.id.iv_add) {
                        if (!ONLY_READ) {
                            // The +1 discounts the add button counted in getItemCount. Example,
                            // MAX_NUM 9 with 4 pictures plus button: 9 - 5 + 1 = 5 free slots.
                            mEnableNum = MAX_NUM - mAdapter.getItemCount() + 1;
                            mImageShowPickerListener.addPic(position, mEnableNum);
                        }
                    } else if (id == R.id.iv_delete) {
                        mImageShowPickerListener.deletePic(position);
                    } else if (id == R.id.tv_reUpload) {
                        mImageShowPickerListener.reUpload(position);
                    } else if (id == R.id.iv_pic) {
                        // The URLs come from getList, which excludes the button; because the
                        // button is last, the lists index the same pictures as position.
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
        });
    }

    public int getEnableNum() {
        return mEnableNum;
    }

    /**
     * 添加添加按钮
     */
    private void addBtnView() {
        // The flag is set before the insert; the placeholder has empty URLs and no reload and is
        // always appended at the end.
        isAddBtnVisible = true;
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
}
