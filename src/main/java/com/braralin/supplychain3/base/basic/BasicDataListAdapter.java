/*
 * Base adapter for a RecyclerView list of BasicDataBean items that always shows one extra trailing
 * row: an empty placeholder when the list has no items, otherwise a load-more footer. Subclasses
 * create the body holders and bind each item through mOnCreateViewHolder and onBindBodyViewHolder,
 * and this class then adds the mark icon, the swipe switch, position tags and click listeners.
 * Clicks, deletes and load-more requests go to a CommonListEditAction. It must be set through
 * setCommonListEditAction before footers are bound or rows are clicked, because it is called
 * without a null check. Item identity is the value of the field annotated with BasicDataId, read
 * by reflection.
 */
package com.braralin.supplychain3.base.basic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.EmptyViewHolder;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.callback.CommonListEditAction;
import com.braralin.supplychain3.utils.annotation.BasicDataId;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基础数据管理列表adapter基类
 */

public abstract class BasicDataListAdapter<T extends BasicDataBean, U extends BasicDataListAdapter.BodyViewHolder>
        extends RecyclerView.Adapter implements View.OnClickListener {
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
     * Callers set these flags, and they take effect only the next time the footer row is bound:
     * isLoadMore false means no further pages, and isLoadMoreOk false means the last load failed.
     */
    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;
    public boolean isShowSwipeMenu = true;
    /**
     * When true, every body row shows iv_mark, and the icon follows the bean's own isSelected
     * flag.
     */
    private boolean showIvMark = false;
    //加载全部，不显示加载更多
    private boolean isLoadAll = false;
    //回调
    private CommonListEditAction commonListEditAction;
    //选中项集合
    private Map<String, T> mChooseMap = new HashMap<>();


    /**
     * The list is kept by reference, so getDataList, addAll and removeItem change the caller's
     * list object itself.
     */
    public BasicDataListAdapter(Context context, List<T> list){
        this.mContext = context;
        this.dataList = list;
        inflate = LayoutInflater.from(mContext);
    }

    public BasicDataListAdapter(Context context, List<T> list, boolean isLoadAll){
        this(context, list);
        this.isLoadAll = isLoadAll;
    }

    /**
     * Toggles selection by the bean's BasicDataId value rather than by position, so two beans with
     * the same id share one map entry. A first call for a bean adds it and a second call removes
     * it. All rows are then rebound.
     */
    public void chooseAction(T t, int position){
        String id = getBeanId(position);
        if (mChooseMap.containsKey(id)){
            mChooseMap.remove(id);
        }else {
            mChooseMap.put(id, t);
        }
        notifyDataSetChanged();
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
        // Only appends. The caller must notify the adapter afterwards, or RecyclerView keeps the
        // old count and footer position.
        dataList.addAll(list);
    }

    //删除对应位置数据及更新对应的列表
    public void removeItem(int position){
        dataList.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row from the removed position to the end, footer included, so the position
        // tags set in onBindViewHolder match the shifted rows. Example: with 5 items, removing
        // position 2 leaves 4, and the count is 4 + 1 - 2 = 3, covering positions 2, 3 and 4,
        // where 4 is the footer.
        notifyItemRangeChanged(position,dataList.size()+1-position);
    }

    @Override
    public void onClick(View view){
        // Dispatches on the view id, and each branch reads the row position stored as the view's
        // tag.
        switch (view.getId()){
            case R.id.rl_itemContent:
                //获取item的tag
                int layoutPosition= (int) view.getTag();
                commonListEditAction.onItemClick(view,layoutPosition);
                break;
            case R.id.errorView:
                // The error view has no row, so -1 is passed as its position.
                commonListEditAction.onItemClick(view,-1);
                break;
            case R.id.btn_delete:
                int position = (int)view.getTag();
                // The delete callback gets both the position and the bean id, so the caller can
                // delete remotely by id and locally by position.
                commonListEditAction.onDelete(position, getBeanId(position));
                break;
            case R.id.iv_mark:
                int pos = (int)view.getTag();
                commonListEditAction.onItemClick(view, pos);
                break;
        }
    }

    /**
     * Finds the first field of the bean's class that carries BasicDataId and reads it as a String.
     * If no field is annotated, id keeps its initial value.
     */
    private String getBeanId(int position){
        String id = "";
        T t = dataList.get(position);
        Class cls = t.getClass();
        // getDeclaredFields returns only the fields declared on the runtime class, so an id field
        // inherited from a superclass is not found.
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields){
            if (field.getAnnotation(BasicDataId.class) != null){
                field.setAccessible(true);
                try {
                    // The value must be a String or the cast throws. If reading one field fails,
                    // the loop moves on to the next annotated field.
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
        // A count of 1 means dataList is empty, so the single row is the empty view. Otherwise the
        // last position is the footer. Example: 3 items give a count of 4, positions 0 to 2 are
        // body rows and 3 is the footer.
        return getItemCount() == 1 ? TYPE_EMPTY : position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_BODY;

    }

    abstract protected U mOnCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Only the three types returned by getItemViewType are handled, and any other viewType
        // yields null.
        switch (viewType) {
            case TYPE_BODY:
                holder = mOnCreateViewHolder(inflate, parent, viewType);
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
                // Body positions run from 0 to size - 1, so the adapter position indexes dataList
                // directly.
                T bean = dataList.get(position);
                U bodyViewHolder = (U) holder;
                onBindBodyViewHolder(bodyViewHolder, bean, position);
                if(showIvMark){
                    bodyViewHolder.iv_mark.setVisibility(View.VISIBLE);
                    if (bean.isSelected()){
                        bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_marked);
                    }else {
                        bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_mark);
                    }
                }else{
                    bodyViewHolder.iv_mark.setVisibility(View.GONE);
                }
                // Swipe is set on every bind because holders are recycled and may keep the
                // previous state.
                if(isShowSwipeMenu){
                    ((BodyViewHolder) bodyViewHolder).swipeMenuLayout.setSwipeEnable(true);
                }else{
                    ((BodyViewHolder) bodyViewHolder).swipeMenuLayout.setSwipeEnable(false);
                }

                // The tags carry the current position to onClick, which is why removeItem rebinds
                // the shifted rows.
                bodyViewHolder.rl_itemContent.setTag(position);
                bodyViewHolder.btn_delete.setTag(position);
                bodyViewHolder.rl_itemContent.setOnClickListener(this);
                bodyViewHolder.btn_delete.setOnClickListener(this);
                break;
            case TYPE_FOOTER:
                final FooterViewHolder fHolder = (FooterViewHolder) holder;
                // When everything is loaded, the footer row stays in the count but is hidden.
                if (isLoadAll){
                    fHolder.footerView.setVisibility(View.GONE);
                }else {
                    // isLoadMoreOk false means the last load failed. The footer then waits for
                    // a tap, which calls onLoadMore(true).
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
                        // Binding the footer starts the next page load, so scrolling to the end
                        // triggers loading with no tap.
                        commonListEditAction.onLoadMore(false);
                    }
                }
                break;
            }

    }

    public void setShowSwipeMenu(boolean isShowSwipeMenu){
        this.isShowSwipeMenu = isShowSwipeMenu;
        // A full rebind applies the new swipe state to rows already on screen.
        notifyDataSetChanged();
    }

    public void setShowIvMark(boolean isShow){
        this.showIvMark = isShow;
        // A full rebind shows or hides the mark on rows already on screen.
        notifyDataSetChanged();
    }

    protected abstract void onBindBodyViewHolder(U bodyViewHolder, T bean, int position);

    @Override
    public int getItemCount() {
        // The extra row is the footer, or the empty view when the list is empty.
        return dataList.size() + 1;
    }

    /**
     * It is an inner class, so holders need an adapter instance. Every body layout must contain
     * rl_itemContent, iv_mark, btn_delete and swipeMenuLayout, because binding uses them without a
     * null check.
     */
    public abstract class BodyViewHolder extends RecyclerView.ViewHolder {
        protected RelativeLayout rl_itemContent;
        protected ImageView iv_mark;
        protected Button btn_delete;
        protected SwipeMenuLayout swipeMenuLayout;

        public BodyViewHolder(View itemView) {
            super(itemView);
            //依赖于butterKnife
            ButterKnife.bind(this, itemView);
            // These shared views are looked up by id after ButterKnife binds the subclass's
            // annotated fields.
            rl_itemContent = (RelativeLayout) itemView.findViewById(R.id.rl_itemContent);
            iv_mark = (ImageView) itemView.findViewById(R.id.iv_mark);
            btn_delete = (Button) itemView.findViewById(R.id.btn_delete);
            swipeMenuLayout = (SwipeMenuLayout)itemView.findViewById(R.id.swipeMenuLayout);
        }
    }
}
