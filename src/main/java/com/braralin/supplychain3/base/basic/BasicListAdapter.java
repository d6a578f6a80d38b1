/*
 * Base adapter for a RecyclerView list of BasicDataBean items that always shows one extra trailing
 * row: an empty placeholder when the list is empty, otherwise a load-more footer. Subclasses
 * create and bind body rows through mOnCreateViewHolder and onBindBodyViewHolder. Clicks other
 * than item_root and errorView go to the subclass through setOnClick. Item clicks and load-more
 * requests go to a CommonListEditAction, which must be set before footers are bound or rows are
 * clicked.
 */
package com.braralin.supplychain3.base.basic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.EmptyViewHolder;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.callback.CommonListEditAction;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 基础frament的adapter基类
 */

public abstract class BasicListAdapter<T extends BasicDataBean, U extends RecyclerView.ViewHolder> extends RecyclerView.Adapter implements View.OnClickListener {
    //基础类型
    public static final int TYPE_EMPTY= 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_BODY = 2;
    public static final int TYPE_FOOTER = 3;
    //数据源
    private List<T> dataList;
    public LayoutInflater inflate;
    public Context mContext;
    /**
     * Both flags are read only when the footer is next bound: isLoadMore false shows the
     * no-more-data text, and isLoadMoreOk false shows the retry state.
     */
    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;
    //加载全部，不显示加载更多
    private boolean isLoadAll = false;
    //回调
    protected CommonListEditAction commonListEditAction;


    /**
     * The list is kept by reference, so getDataList and addAll work on the caller's list object.
     */
    public BasicListAdapter(Context context, List<T> list){
        this.mContext = context;
        this.dataList = list;
        inflate = LayoutInflater.from(mContext);
    }

    public void setCommonListEditAction(CommonListEditAction commonListEditAction) {
        this.commonListEditAction = commonListEditAction;
    }

    //后面用到的获取数据源的方法
    public List<T> getDataList(){
        return dataList;
    }

    //list集合追加数据
    public void addAll(List<T> list){
        // Only appends. The caller must notify the adapter, or the footer position and count stay
        // stale.
        dataList.addAll(list);
    }

    public BasicListAdapter(Context context, List<T> list, boolean isLoadAll){
        this(context, list);
        this.isLoadAll = isLoadAll;
    }

    @Override
    public void onClick(View v){
        // item_root must carry its row position as an int tag, because the tag is unboxed
        // directly.
        switch (v.getId()){
            case R.id.item_root:
                //获取item的tag
                int layoutPosition= (int) v.getTag();
                commonListEditAction.onItemClick(v,layoutPosition);
                break;
            case R.id.errorView:
                // The error view is not a row, so -1 is passed as its position.
                commonListEditAction.onItemClick(v,-1);
                break;
            default:
                // Any other clicked id goes to the subclass, which handles its own row controls.
                setOnClick(v);
                break;

        }
    }

    private String getBeanId(int position){
        String id = "";
        T t = dataList.get(position);
        Class cls = t.getClass();
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields){
            if (field.getAnnotation(BasicDataId.class) != null){
                field.setAccessible(true);
                try {
                    id = (String) field.get(t);
                    break;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return id;
    }

    @Override
    public int getItemViewType(int position) {
        // A count of 1 means an empty list, so the single row is the empty view. Otherwise the
        // last position is the footer. Example: 2 items give positions 0 and 1 as body rows and 2
        // as the footer.
        return getItemCount() == 1 ? TYPE_EMPTY : position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_BODY;

    }

    /**
     * Unlike BasicDataListAdapter, the subclass inflates its own layout because no inflater is
     * passed in.
     */
    abstract protected U mOnCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract class BodyViewHolder extends RecyclerView.ViewHolder {

        public BodyViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Any viewType other than the three handled here returns null.
        switch (viewType) {
            case TYPE_BODY:
                holder = mOnCreateViewHolder(parent, viewType);
                break;
            case TYPE_FOOTER:
                holder = new FooterViewHolder(inflate.inflate(R.layout.footer_load_more1,
                        parent, false));
                break;
            case TYPE_EMPTY:
                holder = new EmptyViewHolder(inflate.inflate(
                        R.layout.in_empty_view, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_EMPTY:
                EmptyViewHolder evHolder = (EmptyViewHolder) holder;
                evHolder.iv_noData_order.setVisibility(View.VISIBLE);
                evHolder.tv_noData.setVisibility(View.GONE);
                evHolder.btn_add.setVisibility(View.GONE);
                break;
            case TYPE_BODY:
                // Body positions 0 to size - 1 map directly onto dataList.
                T bean = dataList.get(position);
                U bodyViewHolder = (U) holder;
                onBindBodyViewHolder(bodyViewHolder, bean, position);
                break;
            case TYPE_FOOTER:
                final FooterViewHolder fHolder = (FooterViewHolder) holder;
                if (isLoadAll){
                    fHolder.footerView.setVisibility(View.GONE);
                }else {
                    // A recycled footer may still hold the retry listener from an earlier failed
                    // state, so it is cleared first.
                    fHolder.footerView.setOnClickListener(null);
                    if (!isLoadMoreOk) {
                        fHolder.progressBar.setVisibility(View.GONE);
                        fHolder.tv_footer.setText("数据加载失败，点击重试!");
                        fHolder.footerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fHolder.progressBar.setVisibility(View.VISIBLE);
                                fHolder.tv_footer.setText("正在加载...");
                                commonListEditAction.onLoadMore(true);
                            }
                        });
                    } else if (!isLoadMore) {
                        fHolder.progressBar.setVisibility(View.GONE);
                        fHolder.tv_footer.setText("----没有更多数据了----");
                    } else {
                        fHolder.progressBar.setVisibility(View.VISIBLE);
                        fHolder.tv_footer.setText("正在加载...");
                        // Binding the footer in the normal state starts the next page load as soon
                        // as the footer scrolls into view.
                        commonListEditAction.onLoadMore(false);
                    }
                }
                break;
            }

    }

    protected abstract void setOnClick(View v);

    protected abstract void onBindBodyViewHolder(U bodyViewHolder, T bean, int position);

    @Override
    public int getItemCount() {
        // The extra row is the footer, or the empty view when dataList is empty.
        return dataList.size() + 1;
    }

}
